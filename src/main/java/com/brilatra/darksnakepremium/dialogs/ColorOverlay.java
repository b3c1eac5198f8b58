/*
 * Fills a rectangle with one translucent color and serves the dialogs here as a backdrop behind
 * their content. The constructor stores the color and creates its own shape renderer. The draw
 * override turns on standard source-alpha blending, draws the filled rectangle with that renderer,
 * and then hands control back to the batch.
 */
package com.brilatra.darksnakepremium.dialogs;

import com.badlogic.gdx.GL20;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.e.a.Actor;

public class ColorOverlay extends Actor
{
    /** Overlay color */
    private com.badlogic.gdx.graphics.b color;
    /** Shape renderer */
    private com.badlogic.gdx.graphics.glutils.o shapes;
    
    /**
     * Create new overlay.
     * 
     * @param color overlay color
     */
    public ColorOverlay(com.badlogic.gdx.graphics.b color) {
        
        this.color = color;
        
        shapes = new com.badlogic.gdx.graphics.glutils.o();
        
        a(0.0f, 0.0f);
        c(1280.0f, 720.0f);
    }
    
    @Override
    public void a(com.badlogic.gdx.graphics.g2d.d batch, float parentAlpha)
    {
        batch.b();
        
        // Blending has to be enabled because the rectangle is drawn by the shape renderer, not the
        // batch; without it, OpenGL ignores the color's alpha and the overlay is opaque.
        Gdx.g.glEnable(GL20.GL_BLEND);
        Gdx.g.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
        
        shapes.a(batch.d());
        shapes.b(batch.f());
        shapes.a(i(), j(), 0.0f);
        shapes.a(com.badlogic.gdx.graphics.glutils.p.Filled);
        // The final alpha multiplies three factors: the color's own alpha, parentAlpha and one
        // more. A 0.5 overlay under a parentAlpha of 0.5 comes out at 0.25 when the third factor
        // is 1.
        shapes.a(color.u, color.v, color.w, color.x * parentAlpha * super.v().x);
        shapes.b(i(), j(), k(), l());
        shapes.c();
        
        batch.a();
    }
    
    @Override
    public void d()
    {
        shapes.e();
        super.d();
    }
}
