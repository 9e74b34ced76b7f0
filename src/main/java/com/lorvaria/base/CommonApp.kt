/*
 * Sets up the application on start. It records itself as the instance and decides whether this is
 * the first launch before the daily init runs. It then runs the init module's steps in a fixed
 * order, passing the first-launch flag to the two steps that take it.
 */
package com.lorvaria.base

import android.app.Application
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import unnamed.AppContextHolder
import unnamed.AppInitModule
import unnamed.JsonConfigHelper
import unnamed.LaunchConfig
import unnamed.SensorsTrackCallback

class CommonApp : Application() {

    override fun onCreate() {
        super.onCreate()
        // Set first so that getInstance works for anything the later steps call; before this line,
        // getInstance throws because the lateinit field is unset.
        instance = this
        AppContextHolder.context = this
        // the first run is the one before runDailyInit stamps its first-call time
        val isFirstLaunch = LaunchConfig.getConfigTable().getLong("kfoat_dkqweqfkdkdf", 0L) == 0L
        LaunchConfig.runDailyInit()
        SensorsDataAPI.sharedInstance().setTrackEventCallBack(SensorsTrackCallback(this))
        val module = AppInitModule()
        module.initAppTask(this)
        module.initSdk(this)
        module.initSdkConfig(this, isFirstLaunch)
        module.initDelayed(this, isFirstLaunch)
        module.initAdSdk(this)
        module.registerPushCallback(this)
        module.reportAppOpen()
        module.reportLaunch()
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
