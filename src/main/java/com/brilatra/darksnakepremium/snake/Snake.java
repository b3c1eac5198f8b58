/*
 * Holds the head and an ordered list of segments as children, and steers the head from two turn
 * flags. Each head move is recorded in a PathHistory that segments read in order to follow. Speed
 * and turn rate scale with the difficulty multiplier read when the snake is built: a multiplier of
 * 1.5 gives 450 and 540. addSegment links each new segment behind the current last node and
 * refreshes the play screen's length label.
 */
package com.brilatra.darksnakepremium.snake;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.e.a.b.aa;
import com.badlogic.gdx.math.Vector2;
import com.brilatra.darksnakepremium.core.GameSettings;
import com.brilatra.darksnakepremium.core.ScreenManager;
import com.brilatra.darksnakepremium.game.GameScreen;

import java.util.ArrayList;
import java.util.List;

public class Snake extends aa {
    /**
     * Null until the first addSegment, so getSegments can return null while getSegmentCount
     * reports 0.
     */
    private List segments;
    private float scale = GameSettings.getInstance().getDifficultyMultiplier();
    public float speed = 300.0F * scale;
    public float turnSpeed = 360.0F * scale;
    private boolean turningClockwise = false;
    private boolean turningCounterclockwise = false;
    protected PathHistory path = new PathHistory();
    private SnakeHead head;

    public Snake() {
        this.head = new SnakeHead(this);
        this.b(head);
    }

    public SnakeHead getHead() {
        return this.head;
    }

    public void addSegment() {
        SnakeNode previous;
        if (this.segments == null) {
            this.segments = new ArrayList();
            // The first segment follows the head, and setIndex gives it 1, leaving 0 to the head.
            previous = this.head;
        } else {
            previous = (SnakeNode)this.segments.get(this.segments.size() - 1);
        }

        SnakeSegment segment = new SnakeSegment(previous);
        this.segments.add(segment);
        segment.setIndex(this.segments.size());
        this.b(segment);
        segment.g(0.1F);
        segment.a(com.badlogic.gdx.e.a.a.a.c(1.0F, 1.0F, 1.5F, com.badlogic.gdx.math.c.I));
        GameScreen playScreen = ScreenManager.getInstance().getPlayScreen();
        if (playScreen != null) {
            playScreen.updateLengthLabel();
        }

    }

    public int getSegmentCount() {
        return this.segments == null ? 0 : this.segments.size();
    }

    public boolean hasSelfCollision() {
        // Checks run only past 8 segments and skip indices 0 to 4, which sit close behind the
        // head. Overlap is tested per axis: |dX| under segment.k() and |dY| under segment.l().
        if (this.segments != null && this.segments.size() > 8) {
            for(int i = 5; i < this.segments.size(); ++i) {
                SnakeSegment segment = (SnakeSegment)this.segments.get(i);
                float dX = this.head.i() - segment.i();
                float dY = this.head.j() - segment.j();
                if (Math.abs(dX) < segment.k() && Math.abs(dY) < segment.l()) {
                    Gdx.app.c("INTERNAL COLLISION", "Node: " + i + " - Distance: " + Math.abs(dX) + "," + Math.abs(dY));
                    return true;
                }
            }
        }

        return false;
    }

    public void pulseHead() {
        this.head.pulse();
    }

    public PathHistory getPath() {
        return this.path;
    }

    public List getSegments() {
        return this.segments;
    }

    public void a(float delta) {
        // getPosition returns a new vector, so this snapshot survives the update below, and a
        // point is added only when the head actually moved.
        Vector2 previousPosition = this.head.getPosition();
        super.a(delta);
        // Holding both turn flags cancels out. Clockwise is a negative angle change: turnSpeed 360
        // at delta 0.02 turns the head by -7.2 degrees.
        if (this.turningClockwise ^ this.turningCounterclockwise) {
            if (this.turningClockwise) {
                this.head.turn(-this.turnSpeed * delta);
            }

            if (this.turningCounterclockwise) {
                this.head.turn(this.turnSpeed * delta);
            }
        }

        if (!previousPosition.equals(this.head.getPosition())) {
            this.path.addPoint(this.head.getPosition());
        }

    }

    public void startTurn(TurnDirection direction) {
        // Any value other than CLOCKWISE sets the counterclockwise flag, and a null direction
        // throws NullPointerException from the switch.
        switch(direction) {
            case CLOCKWISE:
                this.turningClockwise = true;
                break;
            default:
                this.turningCounterclockwise = true;
        }
    }

    public void stopTurn(TurnDirection direction) {
        switch(direction) {
            case CLOCKWISE:
                this.turningClockwise = false;
                break;
            default:
                this.turningCounterclockwise = false;
        }
    }

    public void grow(int count) {
        // Zero or negative counts add nothing.
        if (count > 0) {
            for(int i = 0; i < count; ++i) {
                this.addSegment();
            }
            return;
        }

    }
}
