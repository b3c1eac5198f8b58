/*
 * Shows the options page: a background, a title, a back button, a navigator to MAIN_MENU, and
 * three difficulty buttons held in one group, each with a fixed difficulty listener. It also adds
 * a toggle whose start state comes from isShowGameControls and which GameUiToggleListener writes
 * back. An overlay added last gets an action in a, which also starts ambient music, and e passes
 * on to the background texture before super.e.
 */
package com.brilatra.darksnakepremium.game;

import com.badlogic.gdx.e.a.a.a;
import com.badlogic.gdx.e.a.b.d;
import com.badlogic.gdx.e.a.b.f;
import com.badlogic.gdx.e.a.b.g;
import com.badlogic.gdx.graphics.Texture;
import com.brilatra.darksnakepremium.ui.ShadowedLabel;
import com.brilatra.darksnakepremium.model.Difficulty;
import com.brilatra.darksnakepremium.model.LabelStyle;
import com.brilatra.darksnakepremium.model.ScreenType;
import com.brilatra.darksnakepremium.factories.ButtonFactory;
import com.brilatra.darksnakepremium.factories.UiFactory;
import com.brilatra.darksnakepremium.core.GameAtlases;
import com.brilatra.darksnakepremium.core.GameSettings;
import com.brilatra.darksnakepremium.core.Layout;
import com.brilatra.darksnakepremium.core.Localization;
import com.brilatra.darksnakepremium.core.SoundManager;

/**
 * Game options
 */
public class OptionsScreen extends com.brilatra.darksnakepremium.model.BaseScreen {
	
	private Texture background;
	
	private com.brilatra.darksnakepremium.dialogs.ColorOverlay fadeOverlay;

	
	@Override
	public void a() {
		super.a();
		// fadeOverlay and background are only assigned in initContent, so a and e need it to have
		// run first.
		fadeOverlay.a(a.a(a.a(1.0f), a.b()));
        SoundManager.getInstance().playAmbientMusic();
	}
	
	@Override
	public void e() {
		background.e();
		super.e();
	}
	
	@Override
	public void initContent() {
		// This is the same file LevelSelectScreen loads for world 0, since "img/bg/level_select_"
		// + 0 + ".xcf" builds this path.
		background = GameAtlases.getInstance().loadTexture("img/bg/level_select_0.xcf");
		f backgroundImage = new f(background);
		backgroundImage.c(j().b(), j().c());
		b(backgroundImage);
		
		ShadowedLabel lblTitle = new ShadowedLabel(Localization.getInstance().getString("config_title"), LabelStyle.BLACK_RED_60_L);
		Layout.centerActor(lblTitle, 0.5f, 0.8f);
		b(lblTitle);
		
		// back button
		b(ButtonFactory.createBackButton(ScreenType.MAIN_MENU));
		
		// back key listener
		a(UiFactory.createScreenNavigator(ScreenType.MAIN_MENU));

		// difficulty configuration
		ShadowedLabel difficultyLabel = new ShadowedLabel("- " + Localization.getInstance().getString("config_diffculty"), LabelStyle.BLACK_40_L);
		difficultyLabel.a(200, 400);
		b(difficultyLabel);
		
		// buttons and group
		g easyButton = ButtonFactory.createEasyButton();
		g mediumButton = ButtonFactory.createMediumButton();
		g hardButton = ButtonFactory.createHardButton();
		d group = new d(easyButton, mediumButton, hardButton);
		group.b(1);
		group.a(1);

		// position them
		easyButton.a(difficultyLabel.n() + 60, difficultyLabel.j() - 8.0f);
		mediumButton.a(easyButton.n() + 20, difficultyLabel.j() - 8.0f);
		hardButton.a(mediumButton.n() + 20, difficultyLabel.j() - 8.0f);
		// add to stage
		b(easyButton);
		b(mediumButton);
		b(hardButton);
		// listeners
		easyButton.a(ButtonFactory.createDifficultyListener(Difficulty.EASY));
		mediumButton.a(ButtonFactory.createDifficultyListener(Difficulty.MEDIUM));
		hardButton.a(ButtonFactory.createDifficultyListener(Difficulty.HARD));
		
		
		// label for showing the game UI
		ShadowedLabel showControlsLabel = new ShadowedLabel("- " + Localization.getInstance().getString("config_show_game_ui"), LabelStyle.BLACK_40_L);
		showControlsLabel.a(200, 260);
		b(showControlsLabel);
		// game UI toggle button
		g gameControlsButton = ButtonFactory.createToggleButton(GameSettings.getInstance().isShowGameControls());
		// Offsets of 60 and -15 from the label, where the difficulty buttons use 60 and -8.
		gameControlsButton.a(showControlsLabel.n() + 60f, showControlsLabel.j() - 15f);
		gameControlsButton.a(new GameUiToggleListener(this, gameControlsButton));
		b(gameControlsButton);
		
		// Created and added after every other actor of this screen; a then gives it its action.
		fadeOverlay = new com.brilatra.darksnakepremium.dialogs.ColorOverlay(com.badlogic.gdx.graphics.b.c);
		b(fadeOverlay);
	}

}
