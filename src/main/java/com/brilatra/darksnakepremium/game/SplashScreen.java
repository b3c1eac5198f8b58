/*
 * Shows a full-frame splash image. initContent builds the batch and loads the texture, a() may
 * start a game-services sign-in, and each frame redraws the image. Both fields stay null until
 * initContent runs, so it must come before the frame method or e().
 */
package com.brilatra.darksnakepremium.game;

import com.badlogic.gdx.GL20;
import com.badlogic.gdx.Gdx;
import com.brilatra.darksnakepremium.core.GameSettings;
import com.brilatra.darksnakepremium.core.ScreenManager;
import com.brilatra.darksnakepremium.model.BaseScreen;
import com.brilatra.darksnakepremium.platform.Controllable;

public class SplashScreen extends BaseScreen {

    private com.badlogic.gdx.graphics.Texture splashTexture;
    private com.badlogic.gdx.graphics.g2d.n batch;

    @Override
    public void initContent() {
        this.batch = new com.badlogic.gdx.graphics.g2d.n();
        splashTexture = new com.badlogic.gdx.graphics.Texture(Gdx.files.b("img/bg/splash-screen.png"));
        splashTexture.a(com.badlogic.gdx.graphics.Texture.TextureFilter.Linear, com.badlogic.gdx.graphics.Texture.TextureFilter.Linear);
    }

    @Override
    public void a() {
        super.a();

        // Only the game services are null-checked here, so getGame() must be non-null when this runs.
        Controllable gameServices = ScreenManager.getInstance().getGame().getGameServices();
        // Sign-in runs only when the services exist and auto sign-in is enabled. With null
        // services, the setting is never read.
        if (gameServices != null && GameSettings.getInstance().isAutoSignIn()) {
            gameServices.signIn();
        }
    }

    /**
     * Every frame clears to opaque black, then draws the texture from (0,0) with size Gdx.b.a() by
     * Gdx.b.b().
     */
    @Override
    public void a(float delta) {
        Gdx.g.glClearColor(0f, 0f, 0f, 1f);
        Gdx.g.glClear(GL20.GL_COLOR_BUFFER_BIT);

        batch.a();
        batch.a(splashTexture, 0.0F, 0.0F, Gdx.b.a(), Gdx.b.b());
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
        // Both objects come from initContent, so calling this without it throws
        // NullPointerException.
        splashTexture.e();
        batch.e();
    }
}
