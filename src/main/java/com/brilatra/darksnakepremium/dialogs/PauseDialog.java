/*
 * Builds the pause overlay: a shade, a 1280 by 720 content group with sound and effects toggles, a
 * background and four buttons, plus a title string drawn straight onto the batch in a(batch,
 * parentAlpha). The constructor does not bind listeners; the first a(true) calls bindListeners,
 * which reads the play screen, level index and best score from the singletons. Every a(true)
 * disables play-screen input and gives content its entry calls. a(false) resets content and calls
 * startPlaying on the play screen when ScreenManager returns one.
 */
package com.brilatra.darksnakepremium.dialogs;

import com.badlogic.gdx.e.a.b.aa;
import com.brilatra.darksnakepremium.SnakeGame;
import com.brilatra.darksnakepremium.core.GameAtlases;
import com.brilatra.darksnakepremium.core.GameSettings;
import com.brilatra.darksnakepremium.core.Layout;
import com.brilatra.darksnakepremium.core.Localization;
import com.brilatra.darksnakepremium.core.ScreenManager;
import com.brilatra.darksnakepremium.factories.ButtonFactory;
import com.brilatra.darksnakepremium.factories.FontFactory;
import com.brilatra.darksnakepremium.game.GameScreen;
import com.brilatra.darksnakepremium.model.Alignment;

public class PauseDialog extends aa {

    private aa content;
    private com.badlogic.gdx.e.a.b.f background;
    private com.badlogic.gdx.e.a.b.g levelSelectButton;
    private com.badlogic.gdx.e.a.b.g resumeButton;
    private com.badlogic.gdx.e.a.b.g restartButton;
    private com.badlogic.gdx.e.a.b.g nextButton;
    private ColorOverlay shade;
    private String pauseText;
    private float textX, textY;

    /**
     * Set after the first bindListeners call so that later a(true) calls skip binding and each
     * button keeps the listeners from that first show.
     */
    private boolean listenersBound = false;

    public PauseDialog() {
        buildUi();
        // This a(false) already runs the hide branch, so building the dialog calls startPlaying on
        // the play screen if ScreenManager returns one at that moment.
        this.a(false);
    }

    private void buildUi() {
        shade = new ColorOverlay(new com.badlogic.gdx.graphics.b(0.3f, 0.4f, 0.5f, 0.5f));
        b(shade);

        content = new aa();
        content.g(0f);
        content.c(1280.0f, 720.0f);
        content.d(640.0f, 360.0f);
        b(content);

        content.b(ButtonFactory.createSoundToggleButton());
        content.b(ButtonFactory.createFxToggleButton());

        background = new com.badlogic.gdx.e.a.b.f(GameAtlases.getInstance().layerItemsAtlas.a("layer-base"));
        Layout.anchorActor(background, 0.5f, 0.52f, Alignment.CENTER);
        background.b(1, 1, 1, 0.9f);
        content.b(background);

        levelSelectButton = ButtonFactory.createReturnButton();
        Layout.anchorActor(levelSelectButton, 0.25f, 0.4f, Alignment.CENTER);
        content.b(levelSelectButton);

        resumeButton = ButtonFactory.createResumeButton();
        Layout.anchorActor(resumeButton, 0.5f, 0.3f, Alignment.CENTER);
        content.b(resumeButton);

        restartButton = ButtonFactory.createRetryButton();
        Layout.anchorActor(restartButton, 0.5f, 0.5f, Alignment.CENTER);
        content.b(restartButton);

        nextButton = ButtonFactory.createNextButton();
        Layout.anchorActor(nextButton, 0.75f, 0.4f, Alignment.CENTER);
        content.b(nextButton);

        pauseText = Localization.getInstance().getString("pause");
        // The x position is half of what remains after taking the .a field of
        // pauseFont.a(pauseText) from 1280; a value of 400 gives (1280 - 400) / 2 = 440.
        textX = (1280.0f - FontFactory.getInstance().pauseFont.a(pauseText).a) / 2;
        textY = 540.0f;

        c(1280.0f, 720.0f);
    }

    public void bindListeners() {
        GameScreen playScreen = ScreenManager.getInstance().getPlayScreen();
        levelSelectButton.a(new PauseLevelSelectClickListener(this, playScreen));

        resumeButton.a(new ResumeClickListener(this));

        restartButton.a(new RestartClickListener(this, playScreen));

        // Both values are read only on the first show, so the next button's listener or faded
        // colour stays fixed for this dialog even if the best score changes later. With lastLevel
        // 10, level 3 and a best score of 3 the listener is attached, while a best score of 2
        // gives the faded colour.
        int currentLevel = playScreen.getLevelIndex();
        int bestScore = GameSettings.getInstance().getBestScore(playScreen.getWorldIndex());

        // The next button gets a listener only when currentLevel is below SnakeGame.lastLevel and
        // not above the world's best score. Otherwise it only gets a half-alpha colour.
        if (currentLevel < SnakeGame.lastLevel && currentLevel <= bestScore) {
            nextButton.a(new PauseNextClickListener(this));
        } else {
            nextButton.a(new com.badlogic.gdx.graphics.b(1, 1, 1, 0.5f));
        }
    }

    @Override
    public void a(com.badlogic.gdx.graphics.g2d.d batch, float parentAlpha) {
        // The superclass call comes first, so the title text is issued after the shade, background
        // and buttons.
        super.a(batch, parentAlpha);

        // The text is drawn twice with the same font: first in colour c at an offset of 4 on both
        // axes, then in colour b at (textX, textY), so the plain pass is issued last.
        FontFactory.getInstance().pauseFont.a(com.badlogic.gdx.graphics.b.c);
        FontFactory.getInstance().pauseFont.a(batch, pauseText, textX - 4, textY - 4);
        FontFactory.getInstance().pauseFont.a(com.badlogic.gdx.graphics.b.b);
        FontFactory.getInstance().pauseFont.a(batch, pauseText, textX, textY);
    }

    @Override
    public void a(boolean visible) {
        super.a(visible);

        if(visible) {
            if(!listenersBound) {
                bindListeners();
                listenersBound = true;
            }
            // Play-screen input stays off while paused, on every show. ResumeClickListener turns it
            // back on when the press is released.
            ScreenManager.getInstance().getPlayScreen().disableInput();
            content.a(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.c(1.1f, 1.1f, 0.3f), com.badlogic.gdx.e.a.a.a.c(1, 1, 0.1f)));
        } else {
            content.g(0f);
            GameScreen screen = ScreenManager.getInstance().getPlayScreen();
            if(screen != null) {
                screen.startPlaying();
            }
        }
    }

}
