/*
 * Builds an end-of-level dialog with a title passed in by the caller. A red overlay sits under a
 * content group with a background image, a return button and a next button. The title is not an
 * actor; the draw override draws it twice with the title font, once as a shadow and once in front.
 * Its placement is measured once in build, and bindButtons adds the next listener only when a
 * later level exists.
 */
package com.brilatra.darksnakepremium.dialogs;

import com.badlogic.gdx.e.a.b.aa;
import com.badlogic.gdx.e.a.b.f;
import com.badlogic.gdx.e.a.b.g;
import com.brilatra.darksnakepremium.SnakeGame;
import com.brilatra.darksnakepremium.core.GameAtlases;
import com.brilatra.darksnakepremium.core.Layout;
import com.brilatra.darksnakepremium.core.ScreenManager;
import com.brilatra.darksnakepremium.factories.ButtonFactory;
import com.brilatra.darksnakepremium.factories.FontFactory;
import com.brilatra.darksnakepremium.model.Alignment;

public class MessageDialog extends aa
{
    private ColorOverlay overlay;
    
    private aa content;
    
    private f background;
    
    private g leftButton;
    private g rightButton;
    
    private String title;
    private float titleX;
    private float titleY;
    private float titleWidth;
    
    public MessageDialog(String title)
    {
        // The title must be set before build, because build measures it.
        this.title = title;
        
        build();
        
        bindButtons();
        
        a(false);
    }
    
    private void build()
    {
        overlay = new ColorOverlay(new com.badlogic.gdx.graphics.b(0.63f, 0.17f, 0.17f, 0.5f));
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
        Layout.anchorActor(leftButton, 0.35f, 0.35f, Alignment.CENTER);
        content.b(leftButton);
        
        rightButton = ButtonFactory.createNextButton();
        Layout.anchorActor(rightButton, 0.65f, 0.35f, Alignment.CENTER);
        content.b(rightButton);
        
        // Measured only here; title is private and never reassigned, so titleX and titleWidth stay
        // valid for the life of the dialog.
        com.badlogic.gdx.graphics.g2d.i titleBounds = FontFactory.getInstance().titleFont.b(title);
        // Centres the measured width in 1280: a measured value of 400 gives (1280 - 400) / 2 =
        // 440.
        titleX = (1280.0f - titleBounds.a) / 2.0f;
        titleY = 540.0f;
        titleWidth = titleBounds.a;
        
        c(1280.0f, 720.0f);
    }
    
    public void bindButtons()
    {
        leftButton.a(new LevelSelectClickListener(this));
        
        // A play screen must exist when the dialog is built. The right button gets a listener only
        // while the level index is below SnakeGame.lastLevel; otherwise this method attaches
        // none.
        if (ScreenManager.getInstance().getPlayScreen().getLevelIndex() < SnakeGame.lastLevel) {
            rightButton.a(new NextClickListener(this));
        }
    }
    
    @Override
    public void a(com.badlogic.gdx.graphics.g2d.d batch, float parentAlpha)
    {
        // The title is drawn after the superclass call, so it lands on top of whatever that call
        // draws, overlay and background included.
        super.a(batch, parentAlpha);
        
        // shadow first, then the title itself
        FontFactory.getInstance().titleFont.a(com.badlogic.gdx.graphics.b.c);
        // The first copy is offset by -4 on both axes with the same width and CENTER alignment, so
        // it sits just behind the second copy at titleX, titleY.
        FontFactory.getInstance().titleFont.a(batch, title, titleX - 4.0f, titleY - 4.0f, titleWidth,
                com.badlogic.gdx.graphics.g2d.h.CENTER);
        FontFactory.getInstance().titleFont.a(com.badlogic.gdx.graphics.b.b);
        FontFactory.getInstance().titleFont.a(batch, title, titleX, titleY, titleWidth,
                com.badlogic.gdx.graphics.g2d.h.CENTER);
    }
    
    @Override
    public void a(boolean visible)
    {
        super.a(visible);
        if (visible) {
            // Same show and hide steps as GameOverDialog: a two-step action when shown, and the
            // content set back to g(0), its build value, when hidden.
            content.a(com.badlogic.gdx.e.a.a.a.a(
                com.badlogic.gdx.e.a.a.a.c(1.1f, 1.1f, 0.3f),
                com.badlogic.gdx.e.a.a.a.c(1.0f, 1.0f, 0.1f)));
        } else {
            content.g(0.0f);
        }
    }
}
