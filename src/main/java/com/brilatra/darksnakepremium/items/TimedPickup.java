/*
 * Item of type ITEM_3 that places itself on a level cell and runs a timed cycle. Each start()
 * picks a grid cell with aa.a, picking again while the cell holds the excluded value. It then
 * queues a wait of duration, a pair of steps, a wait of visibleTime, another pair of steps and
 * finally a TimedStep that calls start() again. Each cycle therefore moves the item to a new cell.
 * The started flag keeps the one-time setup from being repeated.
 */
package com.brilatra.darksnakepremium.items;

import com.badlogic.gdx.math.aa;
import com.brilatra.darksnakepremium.core.GameSettings;
import com.brilatra.darksnakepremium.core.ScreenManager;
import com.brilatra.darksnakepremium.snake.Snake;
import com.brilatra.darksnakepremium.game.GameScreen;
import com.brilatra.darksnakepremium.model.CellType;

public class TimedPickup extends PickupItem
{
    private float duration;
    
    private int gridX;
    private int gridY;
    
    private boolean started;
    
    public TimedPickup()
    {
        super(CellType.ITEM_3);
        
        g(0.0f);
        b(1.0f, 1.0f, 1.0f, 0.0f);
    }
    
    @Override
    public void start()
    {
        // level must be set through setLevel before the first start(), or this throws a
        // NullPointerException.
        gridX = aa.a(0, level.getWidth() - 1);
        gridY = aa.a(0, level.getHeight() - 1);
        // pick again while the cell has value 0xFF0000FF
        while (-16776961 == level.getCell(gridX, gridY)) {
            gridX = aa.a(0, level.getWidth() - 1);
            gridY = aa.a(0, level.getHeight() - 1);
        }
        // Cells are 10 units apart, so cell (3, 5) is placed at (30, 50).
        a(gridX * 10.0f, gridY * 10.0f);
        
        duration = aa.a(1.0f, 3.0f);
        
        // visibleTime scales 4 by the difficulty multiplier, so 1.5 gives 6. An infinite
        // multiplier falls back to plain 4.
        float multiplier = GameSettings.getInstance().getDifficultyMultiplier();
        float visibleTime;
        if (!Float.isInfinite(multiplier)) {
            visibleTime = 4.0f * multiplier;
        } else {
            visibleTime = 4.0f;
        }
        
        // The last step runs TimedStep, which calls start() again, so every cycle picks a fresh
        // cell and a fresh duration.
        a(com.badlogic.gdx.e.a.a.a.a(
            com.badlogic.gdx.e.a.a.a.c(duration),
            com.badlogic.gdx.e.a.a.a.b(
                com.badlogic.gdx.e.a.a.a.c(1.0f, 1.0f, 0.5f),
                com.badlogic.gdx.e.a.a.a.b(0.5f)),
            com.badlogic.gdx.e.a.a.a.c(visibleTime),
            com.badlogic.gdx.e.a.a.a.b(
                com.badlogic.gdx.e.a.a.a.c(0.0f, 0.0f, 0.5f),
                com.badlogic.gdx.e.a.a.a.a(0.5f)),
            com.badlogic.gdx.e.a.a.a.a(new TimedStep(this))));
        
        // Guarded by started, so this repeating step is added only on the first start() and not
        // again each time TimedStep begins a new cycle.
        if (!started) {
            started = true;
            c(1);
            a(com.badlogic.gdx.e.a.a.a.a(-1,
                com.badlogic.gdx.e.a.a.a.b(-360.0f, 0.5f)));
        }
    }
    
    @Override
    public boolean collect(com.badlogic.gdx.e.a.b.aa actor)
    {
        // The item refuses collection while s() is below 0.1, so touching it then gives nothing.
        if (s() < 0.1f) {
            return false;
        }
        
        if (actor instanceof Snake) {
            ((Snake) actor).grow(3);
            GameScreen screen = ScreenManager.getInstance().getPlayScreen();
            if (null != screen) {
                screen.updateLengthLabel();
            }
            return true;
        }
        
        return false;
    }
}
