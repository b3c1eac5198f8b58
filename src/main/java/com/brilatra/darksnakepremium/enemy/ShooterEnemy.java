/*
 * Fires bullets from an enemy on a wall. init() hands its image a construct that includes a
 * FireRunnable, whose run() calls fireBullet(). fireBullet() maps the shooter type to a bullet
 * type and a spawn point and passes both to the play screen's addEnemy(). The play screen is
 * looked up from ScreenManager when the first shot fires, so shots are dropped while none exists.
 */
package com.brilatra.darksnakepremium.enemy;

import com.badlogic.gdx.e.a.a.a;
import com.badlogic.gdx.math.aa;
import com.badlogic.gdx.math.Vector2;
import com.brilatra.darksnakepremium.core.GameSettings;
import com.brilatra.darksnakepremium.core.ScreenManager;
import com.brilatra.darksnakepremium.game.GameScreen;
import com.brilatra.darksnakepremium.model.EnemyType;

/**
 * Base class for wall shooter enemies
 */
public class ShooterEnemy extends EnemyBase {
    private GameScreen playScreen;

    /**
     * Constructor
     *
     * @param type The {@link EnemyType} for this enemy
     */
    public ShooterEnemy(EnemyType type) {
        super(type);

        // Left unset until a shot needs it, when fireBullet() looks it up.
        this.playScreen = null;
    }

    /**
     * Initializes this enemy and starts an endless loop: a random wait, a squash and stretch, a shot and
     * a return to the normal scale
     */
    @Override
    public void init() {
        super.init();

        // The first value, taken from the range 1 to 2, is divided by the difficulty multiplier,
        // so a higher multiplier shortens it; for example, 1.5 with a multiplier of 2 gives 0.75.
        this.image.a(a.a(-1, a.a(
                a.c(aa.a(1f, 2f) / GameSettings.getInstance().getDifficultyMultiplier()),
                a.c(1.1f, 0.9f, 0.15f),
                a.c(0.9f, 1.1f, 0.15f),
                a.a(new FireRunnable(this)),
                a.c(1f, 1f, 0.25f))));
    }

    public void fireBullet() {
        float y = 0f;
        // Cached after the first non-null lookup; a null result is tried again on the next shot.
        if (this.playScreen == null) this.playScreen = ScreenManager.getInstance().getPlayScreen();

        if (this.playScreen != null) {
            // BULLET_UP is the fallback, so SHOOTER_UP and any non-shooter type both fire
            // BULLET_UP.
            EnemyType bulletType = EnemyType.BULLET_UP;
            switch (this.type) {
                case SHOOTER_DOWN:
                    bulletType = EnemyType.BULLET_DOWN;
                    break;
                case SHOOTER_LEFT:
                    bulletType = EnemyType.BULLET_LEFT;
                    break;
                case SHOOTER_RIGHT:
                    bulletType = EnemyType.BULLET_RIGHT;
                    break;
                default:
                    break;
            }

            // Each direction reads its own pair of coordinates from this actor; any other type
            // gets x 0 and keeps y at 0.
            float x;
            switch (this.type) {
                case SHOOTER_UP:
                    x = this.a(1);
                    y = this.m();
                    break;
                case SHOOTER_DOWN:
                    x = this.a(1);
                    y = this.j();
                    break;
                case SHOOTER_LEFT:
                    x = this.i();
                    y = this.b(1);
                    break;
                case SHOOTER_RIGHT:
                    x = this.n();
                    y = this.b(1);
                    break;
                default:
                    x = 0f;
                    break;
            }

            // The bullet joins the screen as an ordinary enemy of the chosen type at that point.
            this.playScreen.addEnemy(bulletType, new Vector2(x, y));
        }
    }
}
