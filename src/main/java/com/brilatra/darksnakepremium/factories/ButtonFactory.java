/*
 * Static builders for the game's menu widgets: each takes images from GameAtlases by string key,
 * often adds a ShadowedLabel with text from Localization, and returns the assembled object for a
 * screen to place. Settings are read only at build time: toggle and difficulty buttons take their
 * starting value from SoundManager or GameSettings once, and nothing here updates them later. Only
 * the back, config, sound and fx builders pass a listener of their own; every other builder
 * returns without one, so callers add behaviour. createLevelSelectListener and
 * createDifficultyListener are how code outside this package gets those listeners, since both
 * classes are package-private.
 */
package com.brilatra.darksnakepremium.factories;

import com.badlogic.gdx.e.a.a.a;
import com.badlogic.gdx.e.a.b.aa;
import com.badlogic.gdx.e.a.b.f;
import com.badlogic.gdx.e.a.b.g;
import com.badlogic.gdx.e.a.c.h;
import com.brilatra.darksnakepremium.ui.ShadowedLabel;
import com.brilatra.darksnakepremium.core.GameAtlases;
import com.brilatra.darksnakepremium.core.Layout;
import com.brilatra.darksnakepremium.core.Localization;
import com.brilatra.darksnakepremium.game.LevelSelectScreen;
import com.brilatra.darksnakepremium.model.Difficulty;
import com.brilatra.darksnakepremium.model.LabelStyle;
import com.brilatra.darksnakepremium.model.ScreenType;
import com.brilatra.darksnakepremium.core.GameSettings;
import com.brilatra.darksnakepremium.core.SoundManager;

public class ButtonFactory {

    /**
     * The base image is added first and its k() and l() values size the container, so the label
     * placed from button.k() and button.l() is measured against the image.
     */
    public static aa createLevelIndicator(final int level) {
        final aa button = new aa();

        // Drawables
        final f buttonBase = new f(GameAtlases.getInstance().layerItemsAtlas.a("indicator-level"));

        button.b(buttonBase);
        button.c(buttonBase.k(), buttonBase.l());

        // Level label
        final String levelStr = Localization.getInstance().getString("level");
        // level is zero-based and shown one-based; the parentheses make level+1 add numerically,
        // so level 2 shows the localized word, a space and 3, where plain concatenation would give
        // 21.
        final ShadowedLabel level_lbl = new ShadowedLabel(levelStr + " " + (level+1), LabelStyle.BLACK_32_C);
        // The second argument halves the difference of the two l() values and adds 10f: a button
        // value of 100 and a label value of 40 give 30 + 10 = 40.
        level_lbl.a(button.k() / 2f, (button.l() - level_lbl.l()) / 2f + 10f);
        button.b(level_lbl);

        button.a(160, 630);
        button.b(1, 1, 1, 0.80f);
        return button;
    }

    public static g createPauseButton() {
        return new g(new h(
                GameAtlases.getInstance().layerItemsAtlas.a("pause-button")));
    }

    /**
     * Positioned with Layout.centerActor at fractions 0.10f and 0.90f, then given a BackListener,
     * so a press plays the click sound and shows the screen passed in.
     */
    public static g createBackButton(final ScreenType screen) {
        final g button = new g(new h(
                GameAtlases.getInstance().layerItemsAtlas.a("back-button")));

        Layout.centerActor(button, 0.10f, 0.90f);
        button.a(new BackListener(screen));
        return button;
    }

    /**
     * A null text gives an image-only button; selected both picks the darker label style and adds
     * the four-value b call at the end, so selection changes two things.
     */
    public static g createLevelButton(final String text, final boolean selected) {
        // Drawables
        final g button = new g(new h(
                GameAtlases.getInstance().layerItemsAtlas.a("level-button")));

        if (text != null) {
            final LabelStyle textColor = selected ? LabelStyle.DARK_RED_32_L : LabelStyle.WHITE_DARK_RED_32_L;
            final ShadowedLabel label = new ShadowedLabel(text, textColor);
            // The second argument is two thirds of button.l(): with 90 it is 60.
            label.a(button.k() / 2f, button.l() / 3f * 2f, 1);

            button.b(label);
        }

        if (selected) {
            button.b(1, 1, 1, 0.8f);
        }
        return button;
    }

    /**
     * Images go off first, null second, on third, the same order the sound, fx and difficulty
     * builders use; no listener is passed, so any setting behind on is the caller's to change.
     */
    public static g createToggleButton(final boolean on) {
        // Drawables
        final h onImage = new h(
                GameAtlases.getInstance().layerItemsAtlas.a("toggle-button-on"));

        final h offImage = new h(
                GameAtlases.getInstance().layerItemsAtlas.a("toggle-button-off"));

        // Button
        final g toggle = new g(offImage, null, onImage);
        toggle.d(on);
        return toggle;
    }

    /**
     * The factory takes (worldIndex, levelIndex, screen), but the listener constructor takes (screen,
     * worldIndex, levelIndex).
     */
    public static com.badlogic.gdx.e.a.h createLevelSelectListener(final int worldIndex, final int levelIndex, final LevelSelectScreen screen) {
        // Both indices are int, so swapping them in this reordering would still compile and
        // silently start the wrong level.
        return new LevelSelectListener(screen, worldIndex, levelIndex);
    }

    /**
     * None of the Easy, Medium or Hard builders pass this listener themselves; callers pair them.
     */
    public static com.badlogic.gdx.e.a.h createDifficultyListener(final Difficulty difficulty) {
        return new DifficultyListener(difficulty);
    }

    public static g createSoundToggleButton() {

        // The "sound" button follows the musicEnabled flag, not fxEnabled. SoundToggleListener
        // flips the same flag.
        final h offImage = new h(GameAtlases.getInstance().layerItemsAtlas.a("sound-off-button"));

        final h onImage = new h(GameAtlases.getInstance().layerItemsAtlas.a("sound-on-button"));

        // Button
        final g toggle = new g(offImage, null, onImage);
        toggle.d(SoundManager.getInstance().musicEnabled);

        // This listener and the FxToggleListener passed below flip their flag without the click
        // sound that the back, config and difficulty listeners play.
        toggle.a(new SoundToggleListener());

        return toggle;
    }

    /**
     * The "fx" button follows the fxEnabled flag, the same one FxToggleListener flips.
     */
    public static g createFxToggleButton() {

        final h offImage = new h(GameAtlases.getInstance().layerItemsAtlas.a("fx-off-button"));

        final h onImage = new h(GameAtlases.getInstance().layerItemsAtlas.a("fx-on-button"));

        // Button
        final g toggle = new g(offImage, null, onImage);
        toggle.d(SoundManager.getInstance().fxEnabled);

        toggle.a(120, 0);
        toggle.a(new FxToggleListener());

        return toggle;
    }

    public static g createConfigButton() {

        final g button = new g(new h(
                GameAtlases.getInstance().layerItemsAtlas.a("config-button")));
        button.a(240, 0);
        // ConfigListener plays the click sound and opens the CONFIGURATION screen on each press.
        button.a(new ConfigListener());

        return button;
    }

    public static g createPlayButton() {
        final g button = new g(new h(
                GameAtlases.getInstance().layerItemsAtlas.a("play-button")));

        final String text = Localization.getInstance().getString("main_menu_play");
        final ShadowedLabel play_text = new ShadowedLabel(text, LabelStyle.WHITE_BLACK_36_L);
        // Both arguments halve the difference between the button's and the label's values, and the
        // second then adds 10f; a button k() of 300 and a label k() of 120 give 90 as the first.
        play_text.a((button.k() - play_text.k()) / 2f, (button.l() - play_text.l()) / 2f + 10f);

        button.b(play_text);

        return button;
    }

    /**
     * Shares the 'next-button' image with createNextButton; only the localized 'start' text
     * differs.
     */
    public static g createStartButton() {
        final g button = new g(new h(
                GameAtlases.getInstance().layerItemsAtlas.a("next-button")));

        final String text = Localization.getInstance().getString("start");
        final ShadowedLabel label = new ShadowedLabel(text, LabelStyle.WHITE_BLACK_32_L);
        // The second argument reduces to button.l() / 2f, because half of label.l() is subtracted
        // and then added back: 100 and 40 give 30 + 20 = 50. The first argument is a fixed 40f.
        label.a(40f, (button.l() - label.l())/2f + label.l()/2f);

        button.b(label);

        return button;
    }

    public static g createNextButton() {
        final g button = new g(new h(
                GameAtlases.getInstance().layerItemsAtlas.a("next-button")));

        final String text = Localization.getInstance().getString("next");
        final ShadowedLabel label = new ShadowedLabel(text, LabelStyle.WHITE_BLACK_32_L);
        label.a(40f, (button.l() - label.l())/2f + label.l()/2f);

        button.b(label);

        return button;
    }

    public static g createReturnButton() {
        final g button = new g(new h(
                GameAtlases.getInstance().layerItemsAtlas.a("return-button")));

        final String text = Localization.getInstance().getString("return");
        final ShadowedLabel label = new ShadowedLabel(text, LabelStyle.WHITE_BLACK_36_L);
        // Same cancelling second argument; the first is 120f here, against 40f for start, next,
        // resume and retry and 60f for yes and no.
        label.a(120f, (button.l() - label.l())/2f + label.l()/2f);

        button.b(label);

        return button;
    }

    public static g createResumeButton() {
        final g button = new g(new h(
                GameAtlases.getInstance().layerItemsAtlas.a("resume-button")));

        final String text = Localization.getInstance().getString("resume");
        final ShadowedLabel label = new ShadowedLabel(text, LabelStyle.WHITE_BLACK_32_L);
        label.a(40f, (button.l() - label.l())/2f + label.l()/2f);

        button.b(label);

        return button;
    }

    public static g createRetryButton() {
        final g button = new g(new h(
                GameAtlases.getInstance().layerItemsAtlas.a("retry-button")));

        final String text = Localization.getInstance().getString("retry");
        final ShadowedLabel label = new ShadowedLabel(text, LabelStyle.WHITE_BLACK_36_L);
        label.a(40f, (button.l() - label.l())/2f + label.l()/2f);

        button.b(label);

        return button;
    }

    /**
     * The exit and quit buttons carry no label and no listener.
     */
    public static g createExitButton() {
        return new g(new h(
                GameAtlases.getInstance().layerItemsAtlas.a("exit-button")));
    }

    public static g createYesButton() {
        final g button = new g(new h(
                GameAtlases.getInstance().layerItemsAtlas.a("yes-button")));

        final String text = Localization.getInstance().getString("yes");
        final ShadowedLabel label = new ShadowedLabel(text, LabelStyle.WHITE_BLACK_36_L);
        label.a(60f, (button.l() - label.l())/2f + label.l()/2f);

        button.b(label);

        return button;
    }

    public static g createNoButton() {
        final g button = new g(new h(
                GameAtlases.getInstance().layerItemsAtlas.a("no-button")));

        final String text = Localization.getInstance().getString("no");
        final ShadowedLabel label = new ShadowedLabel(text, LabelStyle.WHITE_BLACK_36_L);
        label.a(60f, (button.l() - label.l())/2f + label.l()/2f);

        button.b(label);

        return button;
    }

    /**
     * The three difficulty builders share the 'level-button-on' and 'level-button-off' images and
     * differ only in the Difficulty constant compared and the localization key.
     */
    public static g createEasyButton() {

        final h onImage = new h(GameAtlases.getInstance().layerItemsAtlas.a("level-button-on"));
        final h offImage = new h(GameAtlases.getInstance().layerItemsAtlas.a("level-button-off"));

        final g diff_btn = new g(offImage, null, onImage);
        // The case-insensitive name comparison is true when the stored difficulty is EASY; a null
        // from getDifficulty() would throw NullPointerException at name().
        diff_btn.d(Difficulty.EASY.name().equalsIgnoreCase(GameSettings.getInstance().getDifficulty().name()));

        final String text = Localization.getInstance().getString("config_diffculty_easy");
        final ShadowedLabel diff_text = new ShadowedLabel(text, LabelStyle.BLACK_32_C);
        // The first argument is half of diff_btn.k(); the second adds 8f to the halved difference,
        // against 10f in the level indicator and the play button.
        diff_text.a(diff_btn.k()/2f, (diff_btn.l() - diff_text.l()) / 2f + 8f);

        diff_btn.b(diff_text);
        return diff_btn;
    }

    public static g createMediumButton() {

        final h onImage = new h(GameAtlases.getInstance().layerItemsAtlas.a("level-button-on"));
        final h offImage = new h(GameAtlases.getInstance().layerItemsAtlas.a("level-button-off"));

        final g diff_btn = new g(offImage, null, onImage);
        // True when the stored difficulty is MEDIUM, by the same name comparison as
        // createEasyButton.
        diff_btn.d(Difficulty.MEDIUM.name().equalsIgnoreCase(GameSettings.getInstance().getDifficulty().name()));

        final String text = Localization.getInstance().getString("config_diffculty_medium");
        final ShadowedLabel diff_text = new ShadowedLabel(text, LabelStyle.BLACK_32_C);
        diff_text.a(diff_btn.k()/2f, (diff_btn.l() - diff_text.l()) / 2f + 8f);

        diff_btn.b(diff_text);
        return diff_btn;
    }

    public static g createHardButton() {

        final h onImage = new h(GameAtlases.getInstance().layerItemsAtlas.a("level-button-on"));
        final h offImage = new h(GameAtlases.getInstance().layerItemsAtlas.a("level-button-off"));

        final g diff_btn = new g(offImage, null, onImage);
        // True when the stored difficulty is HARD.
        diff_btn.d(Difficulty.HARD.name().equalsIgnoreCase(GameSettings.getInstance().getDifficulty().name()));

        final String text = Localization.getInstance().getString("config_diffculty_hard");
        final ShadowedLabel diff_text = new ShadowedLabel(text, LabelStyle.BLACK_32_C);
        diff_text.a(diff_btn.k()/2f, (diff_btn.l() - diff_text.l()) / 2f + 8f);

        diff_btn.b(diff_text);
        return diff_btn;
    }

    public static aa createExitDialog() {
        final aa dialog = new aa();

        // Dialog
        final f square = new f(GameAtlases.getInstance().layerItemsAtlas.a("exit-message"));
        dialog.b(square);

        // Text
        final String text = Localization.getInstance().getString("go_exit");
        final ShadowedLabel desc = new ShadowedLabel(text, LabelStyle.WHITE_32_L);

        // Fixed offsets 36 and 42, not derived from the image or text, so a longer localized
        // 'go_exit' string keeps the same origin.
        desc.a(36, 42);
        dialog.b(desc);
        dialog.c(square.k(), square.l());

        return dialog;
    }

    public static aa createSpinningBadge() {
        // Badge
        final f badge1 = new f(GameAtlases.getInstance().layerItemsAtlas.a("out-1"));
        final f badge2 = new f(GameAtlases.getInstance().layerItemsAtlas.a("out-2"));

        final aa badge = new aa();

        badge.b(badge1);
        badge.b(badge2);
        // Size comes from badge1 only; badge2's own k() and l() are not used.
        badge.c(badge1.k(), badge1.l());

        badge1.c(1);
        badge2.c(1);

        // Both parts keep turning by a random angle, endlessly
        badge1.a(a.a(-1, a.b(com.badlogic.gdx.math.aa.a(0f, 45f), 1f)));
        badge2.a(a.a(-1, a.b(com.badlogic.gdx.math.aa.a(-45f, 0), 1f)));

        return badge;
    }

    public static g createQuitButton() {
        return new g(new h(
                GameAtlases.getInstance().layerItemsAtlas.a("quit-button")));
    }

    public static g createPlayGameButton() {
        final g button = new g(new h(
                GameAtlases.getInstance().layerItemsAtlas.a("play-game-button")));

        button.a(240, 0);
        return button;
    }

    /**
     * Sign-in and achievements take a base and a press image from uiAtlas, while sign-out takes
     * one; the other builders use layerItemsAtlas.
     */
    public static g createSignInButton() {
        final g button = new g(new h(
                GameAtlases.getInstance().uiAtlas.a("btn_signin_base")),
                new h(GameAtlases.getInstance().uiAtlas.a("btn_signin_press")));

        button.a(240, 0);
        return button;
    }

    public static g createSignOutButton() {
        final g button = new g(new h(
                GameAtlases.getInstance().uiAtlas.a("btn_signout")));

        button.a(240, 0);
        return button;
    }

    public static g createAchievementsButton() {
        final g button = new g(new h(
                GameAtlases.getInstance().uiAtlas.a("btn_see_achievements_base")),
                new h(GameAtlases.getInstance().uiAtlas.a("btn_see_achievements_press")));

        button.a(240, 0);
        return button;
    }
}
