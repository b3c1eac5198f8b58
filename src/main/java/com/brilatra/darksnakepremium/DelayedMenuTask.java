/*
 * Task whose run shows the main menu. ResourceLoadRunnable hands it to Timer with whatever remains
 * of the minimum splash time, in seconds.
 */
package com.brilatra.darksnakepremium;

import com.badlogic.gdx.utils.az;
import com.brilatra.darksnakepremium.core.ScreenManager;
import com.brilatra.darksnakepremium.model.ScreenType;

class DelayedMenuTask extends az {
    final ResourceLoadRunnable splash;

    DelayedMenuTask(ResourceLoadRunnable resourceLoadRunnable) {
        this.splash = resourceLoadRunnable;
    }

    @Override
    public void run() {
        ScreenManager.getInstance().showScreen(ScreenType.MAIN_MENU);
    }
}
