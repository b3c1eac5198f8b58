package com.brilatra.darksnakepremium.factories;

import com.badlogic.gdx.e.a.h;
import com.brilatra.darksnakepremium.game.TitleScreen;
import com.brilatra.darksnakepremium.model.ScreenType;

/**
 * Factory for reusable UI listeners used by screens.
 */
public class UiFactory {

    /**
     * Creates a back-key listener for the game screen.
     *
     * @return listener for gameplay back-key handling
     */
    public static h createGameBackListener() {
        // Each call builds a new listener; nothing is cached or shared between callers.
        return new GameBackListener();
    }

    /**
     * Creates a back-key listener that navigates to the configured screen.
     *
     * @param target destination screen type
     * @param params destination screen arguments
     * @return listener for navigation
     */
    public static h createScreenNavigator(
            ScreenType target, Object... params) {
        // The varargs array is stored as is, so later changes to an explicitly passed array alter
        // the navigation arguments.
        return new ScreenNavigator(target, params);
    }

    /**
     * Creates a back-key listener for the title screen.
     *
     * @param titleScreen title screen owner
     * @return listener for title-screen back handling
     */
    public static h createBackKeyListener(TitleScreen titleScreen) {
        return new BackKeyListener(titleScreen);
    }
}
