/*
 * Callbacks registered on gameHelper in AndroidLauncher.onCreate. a() turns automatic sign-in off.
 * b() turns it on and then loads slot "Snapshot-0" through loadGame. Both refresh the sign-in
 * buttons only when game exists.
 */
package com.brilatra.darksnakepremium;

import android.util.Log;

import com.google.a.a.a.d;

class SignInCallbacks implements d {
    final AndroidLauncher launcher;

    SignInCallbacks(AndroidLauncher androidLauncher) {
        this.launcher = androidLauncher;
    }

    @Override
    public void a() {
        Log.d("PlayGameServices", "User successfully sign out");
        if (this.launcher.game != null) {
            this.launcher.game.setAutoSignIn(false);
            this.launcher.game.refreshSignInButtons();
        }
    }

    @Override
    public void b() {
        Log.d("PlayGameServices", "User successfully sign in with Google");
        if (this.launcher.game != null) {
            this.launcher.game.setAutoSignIn(true);
            this.launcher.game.refreshSignInButtons();
        }
        this.launcher.loadGame();
    }
}
