package com.brilatra.darksnakepremium.game;

import com.brilatra.darksnakepremium.core.GameSettings;
import com.brilatra.darksnakepremium.core.ScreenManager;
import com.brilatra.darksnakepremium.model.BaseScreen;
import com.brilatra.darksnakepremium.platform.Controllable;

/**
 * Splash screen that owns its own batch and texture. Both are created in initContent and have e()
 * called on them in e().
 */
public class SplashScreen extends BaseScreen {

    private com.badlogic.gdx.graphics.r splashTexture;
    private com.badlogic.gdx.graphics.g2d.n batch;

    @Override
    public void initContent() {
        this.batch = new com.badlogic.gdx.graphics.g2d.n();
        splashTexture = new com.badlogic.gdx.graphics.r(com.badlogic.gdx.h.e.b("img/bg/splash-screen.png"));
        splashTexture.a(com.badlogic.gdx.graphics.t.Linear, com.badlogic.gdx.graphics.t.Linear);
    }

    @Override
    public void a() {
        super.a();

        // Only the listener is null-checked here, so getGame() must be non-null when this runs.
        Controllable listener = ScreenManager.getInstance().getGame().getListener();
        if (listener != null && GameSettings.getInstance().isAutoSignIn()) {
            listener.pause();
        }
    }

    /**
     * Every frame clears to opaque black, then draws the texture from (0,0) with size h.b.a() by
     * h.b.b().
     */
    @Override
    public void a(float delta) {
        com.badlogic.gdx.h.g.glClearColor(0f, 0f, 0f, 1f);
        // 16384 is the colour buffer bit
        com.badlogic.gdx.h.g.glClear(16384);

        batch.a();
        batch.a(splashTexture, 0.0F, 0.0F, com.badlogic.gdx.h.b.a(), com.badlogic.gdx.h.b.b());
        batch.b();
    }

    @Override
    public void b() {
    }

    @Override
    public void c() {
    }

    @Override
    public void d() {
    }

    @Override
    public void e() {
        splashTexture.e();
        batch.e();
    }
}
