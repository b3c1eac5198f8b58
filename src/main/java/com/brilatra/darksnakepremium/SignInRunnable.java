/*
 * Calls gameHelper.f() on the UI thread, where AndroidLauncher.signIn posts it. Any exception is
 * logged with its message instead of propagating.
 */
package com.brilatra.darksnakepremium;

import com.badlogic.gdx.Gdx;

class SignInRunnable implements Runnable {
    final AndroidLauncher launcher;

    SignInRunnable(AndroidLauncher androidLauncher) {
        this.launcher = androidLauncher;
    }

    @Override
    public void run() {
        try {
            this.launcher.gameHelper.f();
        } catch (Exception e) {
            Gdx.app.a("PlayGameServices", "Failed at sign in: " + e.getMessage(), e);
        }
    }
}
