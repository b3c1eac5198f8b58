package com.brilatra.darksnakepremium.factories;

import com.brilatra.darksnakepremium.core.LevelMap;
import com.brilatra.darksnakepremium.model.CellType;
import com.brilatra.darksnakepremium.items.PickupItem;
import com.brilatra.darksnakepremium.items.SpinPickup;
import com.brilatra.darksnakepremium.items.TimedPickup;
import com.brilatra.darksnakepremium.items.WanderPickup;

/**
 * Factory responsible for creating level pickup items.
 */
public class ItemFactory {

    /**
     * Singleton instance.
     */
    private static ItemFactory instance;

    /**
     * Returns the singleton item factory instance.
     */
    public static synchronized ItemFactory getInstance() {
        // Created lazily on first call; synchronized so concurrent first calls share one instance.
        if (null == instance) {
            instance = new ItemFactory();
        }
        return instance;
    }

    /**
     * Empty body; nothing is loaded ahead of time.
     */
    public void preload() {
    }

    /**
     * Creates a pickup item for the given marker within the active level.
     *
     * @param marker item marker used to select pickup type
     * @param level active level map
     * @return configured pickup instance
     */
    public PickupItem createItem(CellType marker, LevelMap level) {

        PickupItem item = null;
        // Only ITEM_1, ITEM_2 and ITEM_3 select a pickup class.
        switch (marker) {
            case ITEM_1:
                item = new SpinPickup();
                break;
            case ITEM_2:
                item = new WanderPickup();
                break;
            case ITEM_3:
                item = new TimedPickup();
                break;
            default:
                break;
        }
        // Every created item receives the level map before it is returned.
        item.setLevel(level);
        return item;
    }

    public void reset() {
    }
}
