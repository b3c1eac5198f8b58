/*
 * Moves the front node and sets its heading. Movement happens only while the current screen is a
 * GameScreen in PLAYING state, advancing by velocity times delta on each axis.
 */
package com.brilatra.darksnakepremium.snake;

import com.badlogic.gdx.math.aa;
import com.badlogic.gdx.Screen;
import com.brilatra.darksnakepremium.core.Angles;
import com.brilatra.darksnakepremium.core.GameAtlases;
import com.brilatra.darksnakepremium.core.ScreenManager;
import com.brilatra.darksnakepremium.game.GameScreen;
import com.brilatra.darksnakepremium.model.GameState;

public class SnakeHead extends SnakeNode {
    public SnakeHead(Snake snake) {
        super(GameAtlases.getInstance().getSnakeHead());
        this.index = 0;
        this.snake = snake;
    }

    public void a(float delta) {
        super.a(delta);
        Screen screen = ScreenManager.getInstance().getGame().f();
        if (screen instanceof GameScreen && ((GameScreen)screen).getState() == GameState.PLAYING) {
            this.a(this.i() + this.velocityX * delta, this.j() + this.velocityY * delta);
        }

    }

    public void turn(float degrees) {
        // Velocity uses snake.speed, not baseSpeed. The normalized angle in degrees is multiplied
        // by pi/180 to give radians, and the velocity fields and rotation are set from the same
        // angle.
        float angle = Angles.normalizeAngle(this.u() + degrees);
        this.velocityX = this.snake.speed * aa.b(0.017453292F * angle);
        this.velocityY = this.snake.speed * aa.a(0.017453292F * angle);
        this.h(angle);
        this.setVelocity(this.velocityX, this.velocityY);
    }
}
