/*
 * Builds the level-objective dialog from a LevelConfig: a dark shade, a 1280 by 720 content group,
 * two copies of the tap-here region, a start button, a title, the objective text and, for
 * SURVIVE_TIME only, an extra note. A switch on config.target picks the objective string and
 * formats it through Localization. The start button gets its TargetCloseListener at construction,
 * and unlike the other dialogs this constructor makes no a(false) call.
 */
package com.brilatra.darksnakepremium.dialogs;

import com.badlogic.gdx.e.a.b.aa;
import com.brilatra.darksnakepremium.ui.ShadowedLabel;
import com.brilatra.darksnakepremium.core.GameAtlases;
import com.brilatra.darksnakepremium.core.Layout;
import com.brilatra.darksnakepremium.core.LevelConfig;
import com.brilatra.darksnakepremium.core.Localization;
import com.brilatra.darksnakepremium.factories.ButtonFactory;
import com.brilatra.darksnakepremium.model.Alignment;
import com.brilatra.darksnakepremium.model.LabelStyle;
import com.brilatra.darksnakepremium.model.ObjectiveType;

public class TargetDialog extends aa {

	private aa content;
	private com.badlogic.gdx.e.a.b.g okButton;
	private ColorOverlay shade;
	private String targetText;

    /**
     * itemCount is read only when config.target is COLLECT_ITEMS; every other target ignores it.
     */
    public TargetDialog(LevelConfig config, int itemCount) {
        buildFromTarget(config, itemCount);
        bindListeners();
    }

    public void bindListeners() {
		okButton.a(new TargetCloseListener(this));
	}
	
	private void buildFromTarget(LevelConfig config, int itemCount) {
		shade = new ColorOverlay(new com.badlogic.gdx.graphics.b(0.25f, 0.25f, 0.25f, 0.8f));
		b(shade);

        content = new aa();
		content.c(1280.0f, 720.0f);
		content.d(640.0f, 360.0f);
		b(content);

        com.badlogic.gdx.graphics.g2d.t tapHereRegion = GameAtlases.getInstance().layerItemsAtlas.a("tap-here");

        com.badlogic.gdx.e.a.b.f flipLeft = new com.badlogic.gdx.e.a.b.f(tapHereRegion);
        content.b(flipLeft);
        com.badlogic.gdx.e.a.b.f flipRight = new com.badlogic.gdx.e.a.b.f(tapHereRegion);
        // Both images use the same region; only flipRight gets f(-1f) and b(content.k()), while
        // flipLeft keeps its defaults.
        flipRight.f(-1f);
        flipRight.b(content.k());
        content.b(flipRight);

		okButton = ButtonFactory.createStartButton();
		Layout.anchorActor(okButton, 0.5f, 0.3f, Alignment.CENTER);
		content.b(okButton);

        Localization loc = Localization.getInstance();

        //add target texts
        targetText = null;
        switch (config.target) {
            case SNAKE_LENGTH:
                targetText = loc.formatString("target_snake_length", config.snakeLength);
                break;
            case FIND_EXIT:
                targetText = loc.getString("target_find_exit");
                break;
            case SURVIVE_TIME:
                targetText = loc.formatString("target_survive_time", config.surviveSeconds);
                break;
            case COLLECT_ITEMS:
                targetText = loc.formatString("target_collect_items", itemCount);
                break;
        }

        ShadowedLabel title = new ShadowedLabel(loc.getString("target"), LabelStyle.RED_LABEL_40_C);
		// The three labels stack at 6/8, 5/8 and 4/8 of content.l(); if l() returns 720, that is
		// 540, 450 and 360.
		title.a(content.k() / 2f, content.l() / 8f * 6f);

        content.b(title);

        ShadowedLabel targetLabel = new ShadowedLabel(targetText, LabelStyle.WHITE_BLACK_52_C);
        targetLabel.a(content.k() / 2f, content.l() / 8f * 5f);

        content.b(targetLabel);
		
		if (config.target == ObjectiveType.SURVIVE_TIME) {
			// The note is formatted with config.growInterval, while the main survive text uses
			// config.surviveSeconds.
			ShadowedLabel targetNote = new ShadowedLabel(loc.formatString("target_survive_time_note", config.growInterval), LabelStyle.WHITE_BLACK_40_C);
			targetNote.a(content.k() / 2f, content.l() / 8f * 4f);
			content.b(targetNote);
		} 

		c(1280.0f, 720.0f);	
	}
	
}
