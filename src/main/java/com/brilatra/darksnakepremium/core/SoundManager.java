/*
 * A single shared instance, created on first request, holds the music tracks and sound effects
 * that loadAssets reads from audio files, plus two flags seeded from GameSettings. loadAssets must
 * run before any play, stop or dispose method and before setMusicEnabled, since those call members
 * of fields that stay null until then. Each setter updates its flag here and then writes it back
 * to GameSettings. setMusicEnabled picks between the ambient track and the alternating loops by
 * checking whether the current screen is a GameScreen.
 */
package com.brilatra.darksnakepremium.core;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.brilatra.darksnakepremium.game.GameScreen;

public class SoundManager {

    /**
     * Stays null until the first getInstance call.
     */
    private static SoundManager instance;
    public boolean fxEnabled;
    public boolean musicEnabled;

    // ── Musiques ───────────────────────────────
    private com.badlogic.gdx.b.a ambientMusic;
    private com.badlogic.gdx.b.a musicLoop1, musicLoop2;

    // ── Sons ──────────────────────────────────────────────────────────────
    private com.badlogic.gdx.b.c popSound,
        clickSound, clickSfx,
        errorSound, successSound,
        teleportSound;

    private SoundManager() {
    }
    /**
     * Synchronized so that concurrent first calls share one instance instead of each building its
     * own.
     */
    public static synchronized SoundManager getInstance() {
        if (instance == null) instance = new SoundManager();
        return instance;
    }

    /**
     * Even indexes use musicLoop1 and odd ones musicLoop2; for example, index 3 gives 3 % 2 == 1
     * and takes the else branch. A negative odd index such as -3 gives -1, which also lands in the
     * else branch.
     */
    public void playAlternating(int index) {
        // The ambient step runs whatever musicEnabled is; only the loop branch checks the flag.
        stopAmbientMusic();
        if (musicEnabled) {

            if (index%2 == 0) {
                if (musicLoop2.c()) musicLoop2.b();
                if (!musicLoop1.c()) musicLoop1.a();
            }
            else {
                if (musicLoop1.c()) musicLoop1.b();
                if (!musicLoop2.c()) musicLoop2.a();
            }
        }
    }

    /**
     * Only stores the flag; no sound is started or stopped here.
     */
    public void setFxEnabled(boolean enabled) {
        fxEnabled = enabled;

        GameSettings.getInstance().setFxEnabled(enabled);
    }

    public void loadAssets() {
        // Music follows GameSettings' sound flag.
        fxEnabled = GameSettings.getInstance().isFxEnabled();
        musicEnabled = GameSettings.getInstance().isSoundEnabled();
        // MUSIQUES
        ambientMusic = Gdx.c.b(Gdx.files.b("audio/250754__cebuana__one.ogg"));
        ambientMusic.a(true);
        musicLoop1 = Gdx.c.b(Gdx.files.b("audio/music_loop_001.ogg"));
        musicLoop1.a(true);
        musicLoop2 = Gdx.c.b(Gdx.files.b("audio/music_loop_002.ogg"));
        musicLoop2.a(true);

        //  SONS
        clickSound = Gdx.c.a(Gdx.files.b("audio/click5.wav"));
        errorSound = Gdx.c.a(Gdx.files.b("audio/error.wav"));
        clickSfx = Gdx.c.a(Gdx.files.b("audio/click-sfx6.wav"));
        successSound = Gdx.c.a(Gdx.files.b("audio/success.wav"));
        teleportSound = Gdx.c.a(Gdx.files.b("audio/teleport.wav"));
        popSound = Gdx.c.a(Gdx.files.b("audio/pop.wav"));
    }

    /**
     * When enabling, a GameScreen passes its level index to playAlternating and any other screen
     * gets playAmbientMusic. When disabling, both the ambient track and the loops are handled. The
     * setting is saved last in both cases.
     */
    public void setMusicEnabled(boolean enabled) {
        this.musicEnabled = enabled;
        if (enabled) {
            Screen currentScreen = ScreenManager.getInstance().getGame().f();
            if (currentScreen instanceof GameScreen) {
                playAlternating(((GameScreen) currentScreen).getLevelIndex());
            } else {
                playAmbientMusic();
            }
        } else {
            stopAmbientMusic();
            stopLoopMusic();
        }
        GameSettings.getInstance().setSoundEnabled(enabled);
    }

    public void playAmbientMusic() {
        // This runs even when music is disabled; only the ambient step depends on the flag.
        stopLoopMusic();
        if (musicEnabled) {
            if (!ambientMusic.c()) ambientMusic.a();
        }
    }

    public void stopAmbientMusic() {
        if (ambientMusic.c()) ambientMusic.b();
    }

    public void stopLoopMusic() {
        if (musicLoop1.c()) musicLoop1.b();
        if (musicLoop2.c()) musicLoop2.b();
    }

    // ── Sons ──────────────────────────────────────────────────────────────
    public void playPopSound() {
        // Effects follow fxEnabled only, whatever musicEnabled is.
        if (fxEnabled) popSound.a();
    }

    public void playClickSound() {
        if (fxEnabled) clickSound.a();
    }

    public void playClickSfx() {
        if (fxEnabled) clickSfx.a();
    }

    public void playErrorSound() {
        if (fxEnabled) errorSound.a();
    }

    public void playSuccessSound() {
        if (fxEnabled) successSound.a();
    }

    public void playTeleportSound() {
        if (fxEnabled) teleportSound.a();
    }

    // ── Nettoyage complet ─────────────────────
    public void disposeAll() {
        // Covers all nine fields that loadAssets fills, so loadAssets must run again before these
        // objects are used.
        ambientMusic.e();
        musicLoop1.e();
        musicLoop2.e();
        clickSound.e();
        errorSound.e();
        clickSfx.e();
        successSound.e();
        teleportSound.e();
        popSound.e();
    }
}
