package com.blizzard.toolmodularui.bean;

/**
 * An entry of a modular list that can be clicked.
 */
public class ModularInner {
    public final String title;

    public ModularInner(String title) {
        this.title = title;
    }
}
