/*
 * Builds the end-of-game screen. A dark red overlay sits under a content group that holds a
 * background image, a return button and a retry button anchored at (0.35, 0.4) and (0.65, 0.4),
 * and the localized "game_over" label at height 430. The visibility override starts a two-step
 * action on the content when the dialog is shown. When it is hidden, the override sets the content
 * back to g(0), the same value build gives it, so each showing starts from the same point.
 */
package com.brilatra.darksnakepremium.dialogs;

import com.badlogic.gdx.e.a.b.aa;
import com.badlogic.gdx.e.a.b.f;
import com.badlogic.gdx.e.a.b.g;
import com.brilatra.darksnakepremium.core.GameAtlases;
import com.brilatra.darksnakepremium.core.Layout;
import com.brilatra.darksnakepremium.core.Localization;
import com.brilatra.darksnakepremium.factories.ButtonFactory;
import com.brilatra.darksnakepremium.model.Alignment;
import com.brilatra.darksnakepremium.model.LabelStyle;
import com.brilatra.darksnakepremium.ui.ShadowedLabel;

public class GameOverDialog extends aa
{
    private ColorOverlay overlay;
    
    private aa content;
    
    private f background;
    
    private g leftButton;
    private g rightButton;
    
    public GameOverDialog()
    {
        // Order matters here: bindButtons uses the buttons that build creates, and the visibility
        // override uses content, so build has to run first.
        build();
        
        bindButtons();
        
        a(false);
    }
    
    private void build()
    {
        // The overlay is added before the content, so it sits under the background and the
        // buttons.
        overlay = new ColorOverlay(new com.badlogic.gdx.graphics.b(0.16f, 0.04f, 0.04f, 0.5f));
        b(overlay);
        
        content = new aa();
        content.g(0.0f);
        content.c(1280.0f, 720.0f);
        content.d(640.0f, 360.0f);
        b(content);
        
        background = new f(GameAtlases.getInstance().layerItemsAtlas.a("layer-base"));
        Layout.anchorActor(background, 0.5f, 0.5f, Alignment.CENTER);
        background.b(1.0f, 1.0f, 1.0f, 0.9f);
        content.b(background);
        
        leftButton = ButtonFactory.createReturnButton();
        Layout.anchorActor(leftButton, 0.35f, 0.4f, Alignment.CENTER);
        content.b(leftButton);
        
        rightButton = ButtonFactory.createRetryButton();
        Layout.anchorActor(rightButton, 0.65f, 0.4f, Alignment.CENTER);
        content.b(rightButton);
        
        String message = Localization.getInstance().getString("game_over");
        ShadowedLabel label = new ShadowedLabel(message, LabelStyle.WHITE_BLACK_52_C);
        label.a(content.k() / 2.0f, 430.0f);
        content.b(label);
        
        c(1280.0f, 720.0f);
    }
    
    /**
     * Each listener keeps this dialog as its owner. The left button leads to level select and the
     * right one restarts the level.
     */
    public void bindButtons()
    {
        leftButton.a(new GameOverLevelSelectListener(this));
        rightButton.a(new GameOverRetryListener(this));
    }
    
    @Override
    public void a(boolean visible)
    {
        super.a(visible);
        if (visible) {
            // Shown: a sequence of two steps, (1.1, 1.1, 0.3) and then (1.0, 1.0, 0.1), so the
            // content ends at 1.0 after the extra 1.1 step.
            content.a(com.badlogic.gdx.e.a.a.a.a(
                com.badlogic.gdx.e.a.a.a.c(1.1f, 1.1f, 0.3f),
                com.badlogic.gdx.e.a.a.a.c(1.0f, 1.0f, 0.1f)));
        } else {
            content.g(0.0f);
        }
    }
}
