/*
 * Keeps a body segment a fixed distance behind the node ahead of it along the snake's recorded
 * path. The last segment also trims points that no segment needs.
 */
package com.brilatra.darksnakepremium.snake;

import com.badlogic.gdx.math.Vector2;
import com.brilatra.darksnakepremium.core.GameAtlases;
import com.brilatra.darksnakepremium.core.ScreenManager;
import com.brilatra.darksnakepremium.game.GameScreen;
import com.brilatra.darksnakepremium.model.GameState;

import java.util.List;

public class SnakeSegment extends SnakeNode {
    public SnakeSegment(SnakeNode previous) {
        super(GameAtlases.getInstance().getSnakeBody());
        // Links both ways and copies snake, rotation, position and velocity from the node ahead,
        // so a new segment starts on top of it.
        this.previous = previous;
        previous.next = this;
        this.snake = previous.getSnake();
        this.h(previous.u());
        this.a(previous.i(), previous.j(), 1);
        this.velocityX = previous.velocityX;
        this.velocityY = previous.velocityY;
    }

    public void a(float delta) {
        super.a(delta);
        GameScreen playScreen = ScreenManager.getInstance().getPlayScreen();
        if ((playScreen == null || GameState.PLAYING == playScreen.getState()) && this.previous != null) {
            List points = this.snake.getPath().getPoints();
            int i = this.previous.pathIndex;
            // Walks older points from the previous node's pathIndex, subtracting
            // point.c(previousPoint) from a budget of 30 at each step. At 4 per step the budget
            // goes negative after 8 steps, placing this segment 8 points behind.
            float distance = 30.0F;
            Vector2 previousPoint = null;

            int x;
            for(x = i; x < points.size(); ++x) {
                Vector2 point = (Vector2)points.get(x);
                if (previousPoint != null) {
                    distance -= point.c(previousPoint);
                    if (distance < 0.0F) {
                        this.pathIndex = x;
                        this.a(point.d, point.e, 1);
                        float dX = previousPoint.d - point.d;
                        float dY = previousPoint.e - point.e;
                        // Rotation comes from the offset between this point and the newer one.
                        this.h((new Vector2(dX, dY)).b());
                        break;
                    }
                }

                previousPoint = point;
            }

            // No point far enough back: trim relative to the start of the path.
            if (x >= points.size()) {
                x = 0;
            }

            if (this.next == null) {
                // Only the tail trims, keeping indices 0 to x+200. With x of 50 and 400 points,
                // indices 251 to 399 are removed.
                for(int index = points.size() - 1; index > x + 200; --index) {
                    points.remove(index);
                }
            }

        }
    }
}
