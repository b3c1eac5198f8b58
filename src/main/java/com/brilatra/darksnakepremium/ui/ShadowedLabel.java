package com.brilatra.darksnakepremium.ui;

import com.badlogic.gdx.e.a.Actor;
import com.badlogic.gdx.graphics.g2d.d;
import com.badlogic.gdx.graphics.g2d.e;
import com.badlogic.gdx.graphics.g2d.h;
import com.badlogic.gdx.graphics.g2d.i;
import com.brilatra.darksnakepremium.factories.FontFactory;
import com.brilatra.darksnakepremium.model.LabelStyle;

public class ShadowedLabel extends Actor {
    private e font;
    private String text;
    private com.badlogic.gdx.graphics.b textColor;
    private com.badlogic.gdx.graphics.b shadowColor;
    private h align;

    public ShadowedLabel(String text, LabelStyle labelStyle) {
        // setText() runs first while font is still null, so its size update is skipped and the
        // size is computed inside setStyle().
        setText(text);
        setStyle(labelStyle);
    }

    private void updateSize() {
        // With no font or no text the size is left as it was.
        if (font != null && text != null) {
            i layout = font.b(text);
            this.c(layout.a, layout.b);
        }
    }

    /**
     * Sets the style for this label. This will also update it's font, may affect the size of this label as well
     *
     * @param labelStyle The {@link LabelStyle} to use
     */
    public void setStyle(LabelStyle labelStyle) {
        this.font = FontFactory.getInstance().getFont(labelStyle.getFontType());
        this.textColor = labelStyle.getTextColor();
        this.align = labelStyle.getAlign();
        this.shadowColor = labelStyle.getShadowColor();
        this.updateSize();
    }

    /**
     * Sets the text for this label
     *
     * @param text The text for this label
     */
    public void setText(String text) {
        this.text = text;
        this.updateSize();
    }

    /**
     * Draws the shadow, offset down and left, and then the text on top of it
     */
    @Override
    public void a(d batch, float parentAlpha) {
        super.a(batch, parentAlpha);
        float x = this.i();
        float y = this.j() + this.l();

        // The font holds one color for both draws, so it is set before each one. Both alphas are
        // multiplied by parentAlpha so the shadow fades with the text.
        this.font.a(shadowColor.u, shadowColor.v, shadowColor.w, shadowColor.x * parentAlpha);
        // The shadow is drawn first so the text drawn next covers it, 4 units to the right of and
        // above the shadow.
        this.font.a(batch, text, x - 4f, y - 4f, 0f, align);
        this.font.a(textColor.u, textColor.v, textColor.w, textColor.x * parentAlpha);
        this.font.a(batch, text, x, y, 0f, align);
    }
}
