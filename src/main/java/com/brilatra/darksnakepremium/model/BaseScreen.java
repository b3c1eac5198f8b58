package com.brilatra.darksnakepremium.model;

import com.badlogic.gdx.e.a.j;
import com.badlogic.gdx.t;
import com.brilatra.darksnakepremium.SnakeGame;
import com.brilatra.darksnakepremium.core.Layout;

/**
 * Shared base for screens that provide a stage, input, and lifecycle helpers.
 */
public abstract class BaseScreen extends j implements t {

    /**
     * The debug flag is read once here, when the screen is built.
     */
    protected BaseScreen() {
        super(Layout.createViewport());
        this.a(SnakeGame.debugEnabled);
    }

    @Override
    public void a() {
        com.badlogic.gdx.h.d.a(this);
    }

    @Override
    public void a(float delta) {
        // Clears to opaque black before b and f run each frame.
        com.badlogic.gdx.h.g.glClearColor(0, 0, 0, 1);
        // color buffer bit
        com.badlogic.gdx.h.g.glClear(16384);
        b(delta);
        f();
    }

    @Override
    public void a_(int width, int height) {
        j().a(width, height, true);
    }

    /**
     * b, c and d have empty bodies; subclasses may override them.
     */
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
