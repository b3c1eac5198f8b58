/*
 * Handler holding an AndroidLauncher. handleMessage has an empty body, so messages posted to it
 * have no effect.
 */
package com.brilatra.darksnakepremium;

import android.os.Handler;
import android.os.Message;

class LauncherHandler extends Handler {
    final AndroidLauncher launcher;

    LauncherHandler(AndroidLauncher androidLauncher) {
        this.launcher = androidLauncher;
    }

    @Override
    public void handleMessage(Message message) {
    }
}
