package com.brilatra.darksnakepremium.enemy;

import com.badlogic.gdx.e.a.b.aa;
import com.badlogic.gdx.e.a.Actor;
import com.badlogic.gdx.graphics.g2d.x;
import com.badlogic.gdx.math.Vector2;
import com.brilatra.darksnakepremium.core.GameAtlases;
import com.brilatra.darksnakepremium.enemy.behavior.EnemyBehavior;
import com.brilatra.darksnakepremium.model.EnemyType;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

/**
 * Base class for all enemy actors
 */
public class EnemyBase extends aa {
    protected Vector2[] edgePoints;
    protected EnemyType type;
    protected com.badlogic.gdx.e.a.b.f image;
    protected x region;
    protected float width;
    protected float height;
    protected float offsetX;
    protected float offsetY;
    protected int pixel;
    protected int mapX;
    protected int mapY;
    protected List behaviors;

    protected EnemyBase() {
    }

    /**
     * Constructor
     *
     * @param type The {@link EnemyType} for this enemy
     */
    public EnemyBase(EnemyType type) {
        this.type = type;
        this.edgePoints = new Vector2[4];
        for (int i = 0; i < this.edgePoints.length; i++) this.edgePoints[i] = new Vector2();

        // Subclass overrides of init() run here, before the subclass constructor body, so that
        // body must not reset fields init() has set.
        this.init();
    }

    /**
     * Initialize this actor
     */
    public void init() {
        // Locale.ROOT keeps the lookup key the same whatever the device locale is.
        this.region = GameAtlases.getInstance().getEnemyRegion(this.type.name().toLowerCase(Locale.ROOT));
        this.image = new com.badlogic.gdx.e.a.b.f(region);
        this.b(this.image);
        this.c(this.image.k(), this.image.l());
        this.image.c(1);
    }

    /**
     * Returns the {@link EnemyType} for this enemy
     *
     * @return The {@link EnemyType} for this enemy
     */
    public EnemyType getType() {
        return this.type;
    }

    @Override
    public void a(float delta) {
        super.a(delta);

        // The list stays null until the first addBehavior(), so enemies without behaviors skip the
        // loop.
        if (this.behaviors != null) {
            Iterator it = this.behaviors.iterator();
            while (it.hasNext()) {
                EnemyBehavior behavior = (EnemyBehavior) it.next();
                behavior.update(delta);
            }
        }
    }

    /**
     * Add a new behavior {@link EnemyBehavior} for this enemy
     *
     * @param behavior to add to this enemy
     */
    public void addBehavior(EnemyBehavior behavior) {
        if (this.behaviors == null) this.behaviors = new LinkedList();
        this.behaviors.add(behavior);
    }

    /**
     * Returns `true` if this enemy collides with the given actor, checking the alpha of this enemy's texture
     * at four points of the actor's bounds
     *
     * @param snakePart The actor to test
     * @return `true` if this enemy collides with the given actor, `false` otherwise.
     */
    public boolean collidesWith(Actor snakePart) {
        // This cheap bounds test comes first. The pixel lookups below only run when it passes.
        if (snakePart.a(1) <= this.a(12)
                || snakePart.a(1) >= this.n()
                || snakePart.b(1) <= this.b(12)
                || snakePart.b(1) >= this.m()) return false;

        this.offsetX = snakePart.i() - this.i();
        this.offsetY = snakePart.j() - this.j();
        this.width = snakePart.k();
        this.height = snakePart.l();

        // The points are relative to this enemy. For example, offsetX 10 and width 8 put bottom
        // middle at x 14. New objects replace the constructor's array entries on every call.
        this.edgePoints[0] = new Vector2((this.offsetX + this.width / 2), this.offsetY); // bottom middle
        this.edgePoints[1] = new Vector2((this.offsetX + this.width / 2), (this.offsetY + this.height)); // top middle
        this.edgePoints[2] = new Vector2(this.offsetX, (this.offsetY + this.height / 2)); // left middle
        this.edgePoints[3] = new Vector2((this.offsetX + this.width), (this.offsetY + this.height / 2)); // right middle

        for (Vector2 point : this.edgePoints) {
            // Points outside the image are skipped one by one, so the remaining points are still
            // tested.
            if (point.d < 0 || point.d >= this.image.k()) continue;
            if (point.e < 0 || point.e >= this.image.l()) continue;

            // Lets get the pixel from the map
            this.mapX = (this.region.d() + (int) point.d);
            // The row is counted from the opposite edge. For example, l() = 32 and point.e = 5
            // give row region.e() + 26.
            this.mapY = (this.region.e() + (int) (this.image.l() - 1 - (int) point.e));
            this.pixel = GameAtlases.getInstance().getAtlasPixmap().a(this.mapX, this.mapY);

            // We are only interested on the alpha channel
            if ((this.pixel & 0x000000ff) == 255) return true;
        }

        return false;
    }

    /**
     * Changes the direction of this enemy
     *
     * @param direction Direction of this enemy: negative values flip it, any other value keeps it's original direction (depending on the texture)
     */
    public void flip(int direction) {
        // Any value of zero or more restores the unflipped image.
        if (direction < 0)
            this.image.f(-1f);
        else
            this.image.f(1f);
    }
}
