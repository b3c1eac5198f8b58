package com.brilatra.darksnakepremium.platform;

import com.brilatra.darksnakepremium.data.GameData;

/**
 * What the launcher calls on the game: merge loaded progress, set auto sign-in, refresh the sign-in
 * buttons and give the current progress.
 */
public interface ItemHolder {
    public GameData mergeProgress(GameData remote);

    public void setAutoSignIn(boolean autoSignIn);

    public void refreshSignInButtons();

    public GameData getProgress();
}
