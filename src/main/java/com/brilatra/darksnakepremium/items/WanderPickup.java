/*
 * Item of type ITEM_2 that moves across the level from target to target. Each start() takes its
 * grid cell from its position and picks a target offset on each axis. It picks again while the
 * target is off the map or on the excluded value, then queues a move there followed by a
 * WanderStep, which calls start() again. The move time is 0.4 / speed, with speed read once from
 * the difficulty multiplier in the constructor.
 */
package com.brilatra.darksnakepremium.items;

import com.badlogic.gdx.math.aa;
import com.brilatra.darksnakepremium.core.GameSettings;
import com.brilatra.darksnakepremium.core.ScreenManager;
import com.brilatra.darksnakepremium.snake.Snake;
import com.brilatra.darksnakepremium.game.GameScreen;
import com.brilatra.darksnakepremium.model.CellType;

public class WanderPickup extends PickupItem
{
    private float speed;
    
    private int targetX;
    private int targetY;
    
    private int gridX;
    private int gridY;
    
    private boolean started;
    
    public WanderPickup()
    {
        super(CellType.ITEM_2);
        
        speed = GameSettings.getInstance().getDifficultyMultiplier();
    }
    
    @Override
    public void start()
    {
        // The position is cast to int before the integer division, so 57.8 becomes 57 and then
        // cell 5.
        gridX = (int) i() / 10;
        gridY = (int) j() / 10;
        // The sign comes from Math.pow(-1, n): n = 1 gives -1 and n = 2 gives +1. From cell 20, an
        // offset of 10 gives 10 or 30.
        targetX = gridX + aa.a(9, 12) * (int) Math.pow(-1, aa.a(1, 2));
        targetY = gridY + aa.a(9, 12) * (int) Math.pow(-1, aa.a(1, 2));
        // pick again while the target is off the map or on a cell of value 0xFF0000FF
        while (targetX < 0 ||
            targetX > level.getWidth() - 1 ||
            targetY < 0 ||
            targetY > level.getHeight() - 1 ||
            -16776961 == level.getCell(targetX, targetY)) {
            
            targetX = gridX + aa.a(9, 12) * (int) Math.pow(-1, aa.a(1, 2));
            targetY = gridY + aa.a(9, 12) * (int) Math.pow(-1, aa.a(1, 2));
        }
        
        // With a multiplier of 2 the move takes 0.2, and with 0.5 it takes 0.8; the final step
        // calls start() from the target cell.
        a(com.badlogic.gdx.e.a.a.a.a(
            com.badlogic.gdx.e.a.a.a.a(targetX * 10.0f, targetY * 10.0f, 0.4f / speed),
            com.badlogic.gdx.e.a.a.a.a(new WanderStep(this))));
        
        // Guarded by started, so this repeating step is added only on the first start() and not on
        // each restart from WanderStep.
        if (!started) {
            started = true;
            c(1);
            a(com.badlogic.gdx.e.a.a.a.a(-1,
                com.badlogic.gdx.e.a.a.a.b(-60.0f, 0.5f)));
        }
    }
    
    @Override
    public boolean collect(com.badlogic.gdx.e.a.b.aa actor)
    {
        // Only a Snake can collect this item; it grows by 2, and the length label is refreshed
        // when a play screen exists.
        if (actor instanceof Snake) {
            ((Snake) actor).grow(2);
            GameScreen screen = ScreenManager.getInstance().getPlayScreen();
            if (null != screen) {
                screen.updateLengthLabel();
            }
            return true;
        }
        
        return false;
    }
}
