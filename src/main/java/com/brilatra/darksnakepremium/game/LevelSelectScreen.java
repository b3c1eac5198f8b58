/*
 * Builds the level picker for one world: a background chosen by world, a title, a line naming the
 * current difficulty, a back button, a navigator to MAIN_MENU and a 4 by 10 grid of level buttons.
 * Only the buttons up to one past the world's best value get a listener. startLevel adds a loading
 * dialog and queues LevelStartTask. Both a and e use fields that only initContent assigns, so
 * initContent has to run before either.
 */
package com.brilatra.darksnakepremium.game;

import com.badlogic.gdx.e.a.a.a;
import com.badlogic.gdx.e.a.b.f;
import com.badlogic.gdx.e.a.b.g;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.au;
import com.brilatra.darksnakepremium.ui.ShadowedLabel;
import com.brilatra.darksnakepremium.model.BaseScreen;
import com.brilatra.darksnakepremium.model.LabelStyle;
import com.brilatra.darksnakepremium.model.ScreenType;
import com.brilatra.darksnakepremium.factories.ButtonFactory;
import com.brilatra.darksnakepremium.factories.UiFactory;
import com.brilatra.darksnakepremium.core.GameAtlases;
import com.brilatra.darksnakepremium.core.GameSettings;
import com.brilatra.darksnakepremium.core.Layout;
import com.brilatra.darksnakepremium.core.Localization;
import com.brilatra.darksnakepremium.core.SoundManager;
import com.brilatra.darksnakepremium.dialogs.LoadingDialog;

public class LevelSelectScreen extends BaseScreen {

    /**
     * Fixed at construction; it picks the background file, the getBestScore lookup and the world
     * handed to each level listener.
     */
    private int world;
	private Texture background;

	private com.brilatra.darksnakepremium.dialogs.ColorOverlay fadeOverlay;

	public LevelSelectScreen(int world) {
        super();
        this.world = world;
	}

    @Override
    public void a() {
        super.a();
        fadeOverlay.a(a.a(a.a(1.0f), a.b()));

        SoundManager.getInstance().playAmbientMusic();
    }

    /**
     * The loading dialog is added first. The switch to the game screen is handed to LevelStartTask
     * through Gdx.app.a instead of running inline.
     */
    public void startLevel(int worldIndex, int levelIndex) {
        b(new LoadingDialog());
        Gdx.app.a(new LevelStartTask(this, worldIndex, levelIndex));
    }

	@Override
    public void e() {
        background.e();
        super.e();
    }
	
	@Override
	public void initContent() {
		// For world 2 this loads "img/bg/level_select_2.xcf".
		background = GameAtlases.getInstance().loadTexture("img/bg/level_select_" + world + ".xcf");
		f backgroundImage = new f(background);
		backgroundImage.c(j().b(), j().c());
		b(backgroundImage);

        au title = new au(Localization.getInstance().getString("config_diffculty"));
        title.b(" ");
        // The key ends in the lower-case difficulty name, so MEDIUM reads
        // "config_diffculty_medium", appended after the "config_diffculty" text and a space.
        title.b(Localization.getInstance().getString("config_diffculty_" + GameSettings.getInstance().getDifficulty().name().toLowerCase()));
        ShadowedLabel difficultyLabel = new ShadowedLabel(title.toString(), LabelStyle.RED_LABEL_40_C);

        difficultyLabel.a(j().b() / 2f, 20);
		b(difficultyLabel);

        ShadowedLabel lblTitle = new ShadowedLabel(Localization.getInstance().getString("select_level"), LabelStyle.BLACK_RED_60_L);
        Layout.centerActor(lblTitle, 0.5f, 0.8f);
        b(lblTitle);

        // back button
        b(ButtonFactory.createBackButton(ScreenType.MAIN_MENU));

        // Compared below with zero-based level indices, not with points: levels 0 through
        // bestHighScore + 1 are open.
        int bestHighScore = GameSettings.getInstance().getBestScore(world);

		for (int row = 0; row < 4; row++) {
            for (int col = 0; col < 10; col++) {
                // Levels run from 0 to 39. For example, row 1, col 3 gives level 13 with label
                // "14", placed at 60 + 3*120 = 420 and 400 - 100 = 300.
                int level = col + (row * 10);
                g button = ButtonFactory.createLevelButton(String.format("%2d", level + 1), level > bestHighScore + 1);
                button.a(60 + col * 120, 400 - (100 * row));
                b(button);

                // This is the negation of the flag passed above. With bestHighScore 5, levels 0 to
                // 6 (labels 1 to 7) get a listener, while levels 7 to 39 get the flag set and no
                // listener.
                if (level <= bestHighScore + 1) {
                    button.a(ButtonFactory.createLevelSelectListener(world, level, this));
                }
            }
        }

        a(UiFactory.createScreenNavigator(ScreenType.MAIN_MENU));

		fadeOverlay = new com.brilatra.darksnakepremium.dialogs.ColorOverlay(com.badlogic.gdx.graphics.b.c);
		b(fadeOverlay);
	}

}
