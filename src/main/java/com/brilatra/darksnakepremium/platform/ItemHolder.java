package com.brilatra.darksnakepremium.platform;

import com.brilatra.darksnakepremium.data.GameData;

/**
 * Contract for holders of a GameData item that can be replaced, locked and reset.
 */
public interface ItemHolder {
    public GameData replaceItem(GameData item);

    public void setLocked(boolean locked);

    public void reset();

    public GameData getItem();
}
