package com.brilatra.darksnakepremium.factories;

import com.badlogic.gdx.e.a.f;
import com.badlogic.gdx.e.a.h;
import com.brilatra.darksnakepremium.core.ScreenManager;
import com.brilatra.darksnakepremium.core.SoundManager;
import com.brilatra.darksnakepremium.model.ScreenType;

/**
 * Listener that navigates to a configured screen on back-key press.
 */
class ScreenNavigator extends h {

    private final ScreenType target;
    private final Object[] args;

    /**
     * @param target destination screen type
     * @param args destination screen constructor arguments
     */
    ScreenNavigator(ScreenType target, Object[] args) {
        this.target = target;
        // When built through createScreenNavigator without params, args is an empty array.
        this.args = args;
    }

    @Override
    public boolean b(f event, int keyCode) {
        // Back or Backspace key
        if (4 == keyCode || 67 == keyCode) {
            // The click plays before the screen switch; both happen only for the two listed keys.
            SoundManager.getInstance().playClickSound();
            ScreenManager.getInstance().showScreen(this.target, this.args);
        }
        return super.b(event, keyCode);
    }

}
