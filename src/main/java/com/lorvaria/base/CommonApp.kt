package com.lorvaria.base

import android.app.Application
import unnamed.AppContextHolder
import unnamed.JsonConfigHelper

class CommonApp : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        AppContextHolder.context = this
    }

    fun getApplication(): Application = this

    /** The config list the backend last sent, or null before the first fetch. */
    fun getConfig(): String? = JsonConfigHelper.getConfig()

    companion object {
        private lateinit var instance: CommonApp

        @JvmStatic
        fun getInstance(): CommonApp = instance
    }
}
