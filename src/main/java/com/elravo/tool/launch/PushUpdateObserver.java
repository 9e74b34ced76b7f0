package com.elravo.tool.launch;

import androidx.lifecycle.Observer;

import unnamed.AdLog;

/**
 * Gets the push update posted on the event bus under PushConfig.updateKey.
 */
public final class PushUpdateObserver implements Observer<String> {
    @Override
    public void onChanged(String update) {
        AdLog.log("push update: " + update);
    }
}
