/*
 * Picks the controls by sign-in state. initContent adds the background, a back button and a
 * navigator, then creates all five controls and calls refreshButtons. refreshButtons calls a() on
 * every control whose f() is non-null, then passes one set to b: sign-out label, sign-out and
 * achievements when signed in, or sign-in label and button otherwise. The three listeners get this
 * screen so they can reach game. fadeOverlay is added last and gets an action whenever a() runs.
 */
package com.brilatra.darksnakepremium.game;

import com.brilatra.darksnakepremium.SnakeGame;
import com.brilatra.darksnakepremium.core.GameAtlases;
import com.brilatra.darksnakepremium.core.ScreenManager;
import com.brilatra.darksnakepremium.factories.ButtonFactory;
import com.brilatra.darksnakepremium.factories.UiFactory;
import com.brilatra.darksnakepremium.model.BaseScreen;
import com.brilatra.darksnakepremium.model.ScreenType;
import com.brilatra.darksnakepremium.platform.Controllable;
import com.brilatra.darksnakepremium.dialogs.ColorOverlay;

/**
 * Play Games screen that shows one of two control sets, chosen by whether the game services report
 * isSignedIn. With no game services, neither set is shown.
 */
public class PlayServicesScreen extends BaseScreen {

    /**
     * Null when ScreenManager has no game at construction time. Every use checks for null first.
     */
    Controllable game;

    /**
     * Comes from loadTexture in initContent, and e() calls e() on it before super.e().
     */
    private com.badlogic.gdx.graphics.Texture background;

    private com.badlogic.gdx.e.a.b.g signInButton;
    private com.badlogic.gdx.e.a.b.g signOutButton;
    private com.badlogic.gdx.e.a.b.g achievementsButton;
    private com.badlogic.gdx.e.a.b.f signInLabel;
    private com.badlogic.gdx.e.a.b.f signOutLabel;
    /**
     * Created after refreshButtons, so a() must not run before initContent or fadeOverlay is null.
     */
    private ColorOverlay fadeOverlay;

    public PlayServicesScreen() {
        // game is read once here. Services set on SnakeGame later are never picked up by this
        // screen.
        SnakeGame snakeGame = ScreenManager.getInstance().getGame();
        if (snakeGame != null) {
            this.game = snakeGame.getGameServices();
        }
    }

    /**
     * Each control is acted on only when its f() is non-null, so repeat calls are fine. All five
     * fields must exist first, or this throws NullPointerException.
     */
    private void resetButtons() {
        if (signInLabel.f() != null) {
            signInLabel.a();
        }
        if (signOutLabel.f() != null) {
            signOutLabel.a();
        }
        if (signInButton.f() != null) {
            signInButton.a();
        }
        if (signOutButton.f() != null) {
            signOutButton.a();
        }
        if (achievementsButton.f() != null) {
            achievementsButton.a();
        }
    }

    private void showSignedInButtons() {
        b(signOutLabel);
        b(signOutButton);
        b(achievementsButton);
        // With these calls the signed-in layout is label at y 440, achievements at 300 and
        // sign-out at 100.
        b(achievementsButton);
    }

    private void showSignedOutButtons() {
        // The signed-out set has no achievements button. The sign-out controls are left to
        // resetButtons.
        b(signInLabel);
        b(signInButton);

    }

    @Override
    public void a() {
        super.a();
        // super.a() runs before fadeOverlay gets the chain built from a(1.0F) then b().
        fadeOverlay.a(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.a(1.0F), com.badlogic.gdx.e.a.a.a.b()));
    }

    /**
     * The background only exists after initContent has run.
     */
    @Override
    public void e() {
        background.e();
        super.e();
    }

    @Override
    public void initContent() {
        // Background
        background = GameAtlases.getInstance().loadTexture("img/bg/play_games.png");
        com.badlogic.gdx.e.a.b.f bg = new com.badlogic.gdx.e.a.b.f(background);
        // The image gets both sizes from j(), whose b() also centres every control below.
        bg.c(j().b(), j().c());
        b(bg);

        // The back button and the navigator both lead to MAIN_MENU.
        b(ButtonFactory.createBackButton(ScreenType.MAIN_MENU));
        a(UiFactory.createScreenNavigator(ScreenType.MAIN_MENU));

        // Sign-in / Sign-out
        signInLabel = new com.badlogic.gdx.e.a.b.f(GameAtlases.getInstance().uiAtlas.a("msg_signin"));
        // (j().b() − k()) / 2 centres the label. For example, 480 and 200 give x = 140. Both
        // labels share y 440 because only one is shown at a time.
        signInLabel.a((j().b() - signInLabel.k()) / 2.0f, 440.0f);
        signOutLabel = new com.badlogic.gdx.e.a.b.f(GameAtlases.getInstance().uiAtlas.a("msg_signout"));
        signOutLabel.a((j().b() - signOutLabel.k()) / 2.0f, 440.0f);

        // Sign-in button
        signInButton = ButtonFactory.createSignInButton();
        // The sign-in and achievements buttons share y 300 because they belong to different sets.
        signInButton.a((j().b() - signInButton.k()) / 2.0f, 300.0f);
        signInButton.a(new SignInListener(this));

        signOutButton = ButtonFactory.createSignOutButton();
        // Placed at y 100, below the achievements button it is shown with.
        signOutButton.a((j().b() - signOutButton.k()) / 2.0f, 100.0f);
        signOutButton.a(new SignOutListener(this));

        // Achievements button
        achievementsButton = ButtonFactory.createAchievementsButton();
        achievementsButton.a((j().b() - achievementsButton.k()) / 2.0f, 300.0f);
        achievementsButton.a(new AchievementsListener(this));

        // This must come after all five controls are created. The fade overlay is added after this
        // call.
        refreshButtons();

        // The fourth value is 1.0.
        fadeOverlay = new ColorOverlay(new com.badlogic.gdx.graphics.b(0.6f, 0.8f, 0.0f, 1.0f));
        b(fadeOverlay);
    }

    /**
     * This can run again when sign-in state changes. resetButtons runs before either set is shown,
     * and with no game services only the reset happens.
     */
    public void refreshButtons() {
        resetButtons();
        // isSignedIn is asked on each call, so the set shown follows the state at the time of the
        // call.
        if (game != null) {
            if (game.isSignedIn()) {
                showSignedInButtons();
            } else {
                showSignedOutButtons();
            }
        }
    }
}
