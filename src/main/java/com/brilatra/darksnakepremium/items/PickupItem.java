/*
 * Base type for items the snake can collect. Each item takes its image from the snake atlas by its
 * CellType name in lower case and records k() and l() at construction as its base size. Subclasses
 * place and move themselves in start() and apply their effect in collect(). Those that read level
 * in start() need setLevel called first.
 */
package com.brilatra.darksnakepremium.items;

import com.badlogic.gdx.e.a.b.aa;
import com.badlogic.gdx.e.a.b.f;
import com.brilatra.darksnakepremium.core.GameAtlases;
import com.brilatra.darksnakepremium.core.LevelMap;
import com.brilatra.darksnakepremium.model.CellType;

public abstract class PickupItem extends f
{
    protected LevelMap level;
    protected final CellType type;
    
    protected float baseWidth;
    protected float baseHeight;
    
    protected PickupItem(CellType type)
    {
        // The region name is the enum constant's name in lower case, so CellType.ITEM_1 looks up
        // "item_1".
        super(GameAtlases.getInstance().snakeAtlas.a(type.name().toLowerCase()));
        this.type = type;
        
        // Captured once at construction, before any later change to the item.
        baseWidth = k();
        baseHeight = l();
        
        c(1);
    }
    
    public CellType getType()
    {
        return type;
    }
    
    public float getBaseWidth()
    {
        return baseWidth;
    }
    
    public float getBaseHeight()
    {
        return baseHeight;
    }
    
    public void setLevel(LevelMap level)
    {
        this.level = level;
    }
    
    public abstract void start();
    
    /**
     * Returns true only when the actor took the item's effect.
     */
    public abstract boolean collect(aa actor);
}
