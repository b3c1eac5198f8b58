/*
 * Item of type ITEM_1 that, once started, repeats a step built from aa.a(-90, 90) and 0.5. When a
 * Snake collects it, the snake gets one extra segment.
 */
package com.brilatra.darksnakepremium.items;

import com.badlogic.gdx.math.aa;
import com.brilatra.darksnakepremium.core.ScreenManager;
import com.brilatra.darksnakepremium.snake.Snake;
import com.brilatra.darksnakepremium.game.GameScreen;
import com.brilatra.darksnakepremium.model.CellType;

public class SpinPickup extends PickupItem
{
    public SpinPickup()
    {
        super(CellType.ITEM_1);
    }
    
    @Override
    public void start()
    {
        a(com.badlogic.gdx.e.a.a.a.a(-1,
            com.badlogic.gdx.e.a.a.a.b(aa.a(-90, 90), 0.5f)));
    }
    
    @Override
    public boolean collect(com.badlogic.gdx.e.a.b.aa actor)
    {
        // Only a Snake can collect this item; any other actor gets false.
        if (actor instanceof Snake) {
            ((Snake) actor).addSegment();
            GameScreen screen = ScreenManager.getInstance().getPlayScreen();
            // The length label is refreshed only when a play screen exists; the segment is added
            // in either case.
            if (null != screen) {
                screen.updateLengthLabel();
            }
            return true;
        }
        
        return false;
    }
}
