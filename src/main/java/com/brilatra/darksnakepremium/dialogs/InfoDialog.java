/*
 * Builds a message dialog from a shade, a 1280 by 720 content group, a background image, an OK
 * button and a label showing the given text, then binds the close listener and starts with
 * a(false). The overridden a(boolean) passes the flag to the superclass first; on true it hands
 * content two chained c(...) results with arguments (1.1, 1.1, 0.3) and (1, 1, 0.1), and on false
 * it calls content.g(0f) again. InfoCloseListener is what calls a(false) from the button.
 */
package com.brilatra.darksnakepremium.dialogs;

import com.badlogic.gdx.e.a.b.aa;
import com.brilatra.darksnakepremium.ui.ShadowedLabel;
import com.brilatra.darksnakepremium.core.GameAtlases;
import com.brilatra.darksnakepremium.core.Layout;
import com.brilatra.darksnakepremium.factories.ButtonFactory;
import com.brilatra.darksnakepremium.model.Alignment;
import com.brilatra.darksnakepremium.model.LabelStyle;

public class InfoDialog extends aa {

	private aa content;
	private com.badlogic.gdx.e.a.b.f background;
	private com.badlogic.gdx.e.a.b.g okButton;
	private ColorOverlay shade;
	private String message;
	
	public InfoDialog(String text) {
        // message has to be set before buildUi runs, because buildUi reads it for the label; in
        // the other order the label would get null.
        this.message = text;
        buildUi();
        bindListeners();
        this.a(false);
	}

    private void buildUi() {
        shade = new ColorOverlay(new com.badlogic.gdx.graphics.b(0.5f, 0.53f, 0.53f, 0.5f));
        b(shade);

        content = new aa();
        content.g(0f);
        content.c(1280.0f, 720.0f);
        content.d(640.0f, 360.0f);
        b(content);

        background = new com.badlogic.gdx.e.a.b.f(GameAtlases.getInstance().layerItemsAtlas.a("layer-base"));
        Layout.anchorActor(background, 0.5f, 0.5f, Alignment.CENTER);
        background.b(1, 1, 1, 0.9f);
        content.b(background);

        okButton = ButtonFactory.createQuitButton();
        // The button sits 30 in from both background.n() and background.m(); for example, values
        // of 800 and 500 give arguments 770 and 470.
        okButton.a(background.n() - 30, background.m() - 30, 1);
        content.b(okButton);

        ShadowedLabel messageLabel = new ShadowedLabel(message, LabelStyle.WHITE_BLACK_36_C);
        messageLabel.a(640.0f, 240.0f);
        content.b(messageLabel);

        c(content.k(), content.l());
    }
	
	public void bindListeners() {
		okButton.a(new InfoCloseListener(this));
	}

    @Override
    public void a(boolean visible) {
        super.a(visible);

        if(visible) {
            content.a(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.c(1.1f, 1.1f, 0.3f), com.badlogic.gdx.e.a.a.a.c(1, 1, 0.1f)));
        } else {
            content.g(0f);
        }
    }
}
