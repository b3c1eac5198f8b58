/*
 * Screen base that passes a viewport from Layout and the debug flag to inherited setup, clears the
 * color buffer to opaque black each frame before calling b(delta) then f(), and forwards resizes
 * to j() with true; b(), c() and d() are empty, and subclasses must implement initContent.
 */
package com.brilatra.darksnakepremium.model;

import com.badlogic.gdx.GL20;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.e.a.j;
import com.badlogic.gdx.Screen;
import com.brilatra.darksnakepremium.SnakeGame;
import com.brilatra.darksnakepremium.core.Layout;

/**
 * Shared base for screens that provide a stage, input, and lifecycle helpers.
 */
public abstract class BaseScreen extends j implements Screen {

    protected BaseScreen() {
        super(Layout.createViewport());
        this.a(SnakeGame.debugEnabled);
    }

    @Override
    public void a() {
        Gdx.d.a(this);
    }

    @Override
    public void a(float delta) {
        // The clear runs first, so each frame starts from an empty color buffer.
        Gdx.g.glClearColor(0, 0, 0, 1);
        Gdx.g.glClear(GL20.GL_COLOR_BUFFER_BIT);
        b(delta);
        f();
    }

    @Override
    public void resize(int width, int height) {
        j().a(width, height, true);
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

    /**
     * Initializes actors and UI content for the screen.
     */
    public abstract void initContent();
}
