/*
 * Run on the UI thread by AndroidLauncher.signOut. It calls gameHelper.e(), then turns automatic
 * sign-in off and refreshes the buttons. An exception at any step is logged, and the steps after
 * it are skipped.
 */
package com.brilatra.darksnakepremium;

import com.badlogic.gdx.Gdx;

class SignOutRunnable implements Runnable {
    final AndroidLauncher launcher;

    SignOutRunnable(AndroidLauncher androidLauncher) {
        this.launcher = androidLauncher;
    }

    @Override
    public void run() {
        try {
            this.launcher.gameHelper.e();
            this.launcher.game.setAutoSignIn(false);
            this.launcher.game.refreshSignInButtons();
        } catch (Exception e) {
            Gdx.app.a("PlayGameServices", "Failed at sign out: " + e.getMessage(), e);
        }
    }
}
