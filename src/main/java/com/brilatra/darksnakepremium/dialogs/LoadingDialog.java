/*
 * Builds a wait screen: a gray overlay at alpha 0.8 over a centred content group with two
 * localized labels. The "please_wait" label uses the red 40 style and sits above "loading" in the
 * white 52 style. It has no buttons, listeners or visibility override.
 */
package com.brilatra.darksnakepremium.dialogs;

import com.badlogic.gdx.e.a.b.aa;
import com.brilatra.darksnakepremium.core.Localization;
import com.brilatra.darksnakepremium.model.LabelStyle;
import com.brilatra.darksnakepremium.ui.ShadowedLabel;

public class LoadingDialog extends aa
{
    private ColorOverlay overlay;
    
    private aa content;
    
    public LoadingDialog()
    {
        build();
    }
    
    private void build()
    {
        overlay = new ColorOverlay(new com.badlogic.gdx.graphics.b(0.25f, 0.25f, 0.25f, 0.8f));
        b(overlay);
        
        content = new aa();
        content.c(1280.0f, 720.0f);
        content.d(640.0f, 360.0f);
        b(content);
        
        Localization localization = Localization.getInstance();
        
        ShadowedLabel label = new ShadowedLabel(localization.getString("please_wait"), LabelStyle.RED_LABEL_40_C);
        // The two labels sit at 6/8 and 5/8 of the same content.l() value, which keeps
        // "please_wait" one eighth of that value above "loading".
        label.a(content.k() / 2.0f, content.l() / 8.0f * 6.0f);
        content.b(label);
        
        label = new ShadowedLabel(localization.getString("loading"), LabelStyle.WHITE_BLACK_52_C);
        label.a(content.k() / 2.0f, content.l() / 8.0f * 5.0f);
        content.b(label);
        
        c(1280.0f, 720.0f);
    }
}
