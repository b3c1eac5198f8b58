/*
 * Sets up the title screen: a background, a play button leading to level selection, an exit button
 * that opens a confirmation dialog, FX and sound toggles, a settings button, a play game services
 * button, a back key listener and an overlay added last. On a, the overlay gets an action, ambient
 * music starts and up to two info dialogs may be added. e passes on to the background texture
 * before super.e.
 */
package com.brilatra.darksnakepremium.game;

import com.badlogic.gdx.e.a.a.a;
import com.badlogic.gdx.e.a.b.f;
import com.badlogic.gdx.graphics.Texture;
import com.brilatra.darksnakepremium.model.Alignment;
import com.brilatra.darksnakepremium.factories.ButtonFactory;
import com.brilatra.darksnakepremium.factories.UiFactory;
import com.brilatra.darksnakepremium.core.GameAtlases;
import com.brilatra.darksnakepremium.core.GameSettings;
import com.brilatra.darksnakepremium.core.Layout;
import com.brilatra.darksnakepremium.core.Localization;
import com.brilatra.darksnakepremium.core.SoundManager;
import com.brilatra.darksnakepremium.dialogs.ColorOverlay;
import com.brilatra.darksnakepremium.dialogs.InfoDialog;
import com.brilatra.darksnakepremium.dialogs.ConfirmDialog;

/**
 * Title screen
 */
public class TitleScreen extends com.brilatra.darksnakepremium.model.BaseScreen {

	/**
	 * background image
	 */
	private Texture background;
    private ColorOverlay fadeOverlay;
    /**
     * Built in initContent but added to the screen only in showExitDialog; its yes answer goes to
     * ConfirmExitListener.
     */
    private ConfirmDialog exitDialog;

	@Override
	public void a() {
		super.a();
		
		// fadeOverlay is assigned only in initContent, so a must come after it.
		fadeOverlay.a(a.a(a.c(1f), a.a(1f), a.b()));

        SoundManager.getInstance().playAmbientMusic();

        if (GameSettings.getInstance().isFirstLaunch()) {
            String message = Localization.getInstance().getString("user_message_first_time");
            InfoDialog infoDialog = new InfoDialog(message);
            b(infoDialog);
            infoDialog.a(a.a(a.c(1f), a.a()));
        }

        // This check is independent of the one above, so a single call can add both dialogs, each
        // with its own action.
        if (GameSettings.getInstance().checkRatePrompt()) {
            String message = Localization.getInstance().getString("user_message_rate_game");
            InfoDialog infoDialog = new InfoDialog(message);
            b(infoDialog);
            infoDialog.a(a.a(a.c(1f), a.a()));
        }
	}

    @Override
    public void e() {
        background.e();

        super.e();
    }
    
	@Override
	public void initContent() {
		background = GameAtlases.getInstance().loadTexture("img/bg/title.xcf");
		f backgroundImage = new f(background);
		backgroundImage.c(j().b(), j().c());
		b(backgroundImage);
		
		// play button
		com.badlogic.gdx.e.a.b.a playButton = ButtonFactory.createPlayButton();

        Layout.anchorActor(playButton, 0.5f, 0.3f, Alignment.CENTER);

        playButton.a(new PlayListener(this));
		b(playButton);
        
        // exit button
        com.badlogic.gdx.e.a.b.a exitButton = ButtonFactory.createExitButton();
        // Offset from j().b() by the button's own k() plus 10.
        exitButton.a(j().b() - exitButton.k() - 10, 0);
        exitButton.a(new ExitListener(this));
        b(exitButton);

        // FX toggle button
        b(ButtonFactory.createFxToggleButton());

        // Sound toggle button
        b(ButtonFactory.createSoundToggleButton());

        // settings button
		com.badlogic.gdx.e.a.b.a configButton = ButtonFactory.createConfigButton();
		// Depends on exitButton's i() after its placement above, so the exit button must be
		// positioned first.
		configButton.a(exitButton.i() - 120, 0);
		b(configButton);

        exitDialog = new ConfirmDialog(Localization.getInstance().getString("question_exit"));
        exitDialog.addYesListener(new ConfirmExitListener(this));

        // back key listener
        a(UiFactory.createBackKeyListener(this));

		// play game services button
		com.badlogic.gdx.e.a.b.a playGameButton = ButtonFactory.createPlayGameButton();
		playGameButton.a(240, 0);
		playGameButton.a(new PlayServicesListener(this));
		b(playGameButton);

		fadeOverlay = new ColorOverlay(new com.badlogic.gdx.graphics.b(0.0f, 0.0f, 0.0f, 1.0f));
		b(fadeOverlay);

	}

    public void showExitDialog() {
        SoundManager.getInstance().playClickSfx();

        // Each call adds exitDialog again before making it visible.
        b(exitDialog);

        exitDialog.setVisible(true);
    }

}
