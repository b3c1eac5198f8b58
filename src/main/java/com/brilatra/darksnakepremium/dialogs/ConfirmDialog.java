/*
 * Builds a message dialog from a shade, a panel and yes and no buttons, and draws the message
 * itself after the children: first in b.c offset by -4, then in b.b. The constructor builds the
 * controls and binds only closeButton, then calls a(false). Every a(false) resets background with
 * g(0f) and resumes any play screen. A later a(true) gives background the chain built from the two
 * c calls.
 */
package com.brilatra.darksnakepremium.dialogs;

import com.badlogic.gdx.e.a.b.aa;
import com.brilatra.darksnakepremium.core.GameAtlases;
import com.brilatra.darksnakepremium.core.Layout;
import com.brilatra.darksnakepremium.core.ScreenManager;
import com.brilatra.darksnakepremium.factories.ButtonFactory;
import com.brilatra.darksnakepremium.factories.FontFactory;
import com.brilatra.darksnakepremium.game.GameScreen;
import com.brilatra.darksnakepremium.model.Alignment;

/**
 * Yes/no dialog. Only the no button is wired here; a yes handler must come from the caller through
 * addYesListener.
 */
public class ConfirmDialog extends aa {

	/**
	 * Receives the panel and both buttons, so the g(0f) and action calls in a(boolean) reach them
	 * but not shade, which goes to the dialog's own b.
	 */
	private aa background;
	private com.badlogic.gdx.e.a.b.f panelImage;
    private com.badlogic.gdx.e.a.b.g yesButton;
	private com.badlogic.gdx.e.a.b.g closeButton;
	private ColorOverlay shade;
	private float textX, textY;
	/**
	 * Set only by the constructor, and textX and textY are measured from it once, so nothing here
	 * follows a later change.
	 */
	private String message;
	
	/**
	 * The order is needed. buildUi measures message, bindListeners needs closeButton and a(false)
	 * reads background, so moving any later call earlier throws NullPointerException.
	 */
	public ConfirmDialog(String text) {
        this.message = text;
        buildUi();
        bindListeners();
        // Runs the a(boolean) override, so creating this dialog calls startPlaying on any existing
        // play screen.
        this.a(false);
	}
	
	private void buildUi() {
		shade = new ColorOverlay(new com.badlogic.gdx.graphics.b(0.4f, 0.3f, 0.3f, 0.5f));
		b(shade);
		
		background = new aa();
		// Starts at 0, matching the reset in the hidden branch before each show animation.
		background.g(0f);
		background.c(1280.0f, 720.0f);
		background.d(640.0f, 360.0f);
		b(background);

        panelImage = new com.badlogic.gdx.e.a.b.f(GameAtlases.getInstance().layerItemsAtlas.a("layer-base"));
		Layout.anchorActor(panelImage, 0.5f, 0.5f, Alignment.CENTER);
		panelImage.b(1, 1, 1, 0.9f);
		background.b(panelImage);
		
		yesButton = ButtonFactory.createYesButton();
		// Yes at 0.35 and no at 0.65 mirror each other about the panel's centre at 0.5, on the
		// same height 0.4.
		Layout.anchorActor(yesButton, 0.35f, 0.4f, Alignment.CENTER);
		background.b(yesButton);

		closeButton = ButtonFactory.createNoButton();
		Layout.anchorActor(closeButton, 0.65f, 0.4f, Alignment.CENTER);
		background.b(closeButton);

        //calc text position
        textX = (1280.0f - FontFactory.getInstance().dialogFont.b(message).a) / 2;
        // The vertical position is fixed and only x depends on the message width. For example, a
        // width of 600 gives textX = (1280 - 600) / 2 = 340.
        textY = 467.99997f;
		
		// Takes its size from background, which was given 1280 by 720 above.
		c(background.k(), background.l());	
	}
	
	public void bindListeners() {
		closeButton.a(new MessageCloseListener(this));
	}
	
	@Override
	public void a(com.badlogic.gdx.graphics.g2d.d batch, float parentAlpha) {
		super.a(batch, parentAlpha);
		
		// dialogFont is the one shared FontFactory instance. Nothing restores the value from the
		// last a call, so other users of dialogFont see b.b.
		FontFactory.getInstance().dialogFont.a(com.badlogic.gdx.graphics.b.c);
        // Shadow pass at -4 on both axes, drawn before the main text so the text sits on top.
        FontFactory.getInstance().dialogFont.b(batch, message, textX - 4, textY - 4);
        FontFactory.getInstance().dialogFont.a(com.badlogic.gdx.graphics.b.b);
        FontFactory.getInstance().dialogFont.b(batch, message, textX, textY);
	}

    @Override
    public void a(boolean visible) {
        super.a(visible);

        if(visible) {
            // Nothing is reset on show. background relies on the g(0f) from the last a(false),
            // which the constructor makes sure has run once.
            background.a(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.c(1.1f, 1.1f, 0.3f), com.badlogic.gdx.e.a.a.a.c(1, 1, 0.1f)));
        } else {
            background.g(0f);
            GameScreen screen = ScreenManager.getInstance().getPlayScreen();
            if(screen != null) {
                // Any hide, including the one from the constructor, resumes play when a play
                // screen exists.
                screen.startPlaying();
            }
        }
    }

    /**
     * The listener goes to the yes button, not to the background group.
     */
    public void addYesListener(com.badlogic.gdx.e.a.d listener) {
		yesButton.a(listener);
    }
	
}
