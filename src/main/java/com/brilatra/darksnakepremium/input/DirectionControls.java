/*
 * Turns arrow keys and touches into snake turning. Held keys live in keysHeld and touch directions
 * in touchDirections, with one slot per pointer. The handlers update these entries and then call
 * applyDirections, which recomputes both directions from every source and calls startTurn or
 * stopTurn on game.getSnake() for each. Touches count only after enable and while the state is
 * PLAYING; key presses check only PLAYING.
 */
package com.brilatra.darksnakepremium.input;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.e.a.f;
import com.badlogic.gdx.e.a.h;
import com.brilatra.darksnakepremium.game.GameScreen;
import com.brilatra.darksnakepremium.model.GameState;
import com.brilatra.darksnakepremium.snake.TurnDirection;

public class DirectionControls extends h {

    /**
     * Index 0 is set by keycode 22 and means clockwise; index 1 is set by keycode 21 and means
     * counterclockwise.
     */
    private final boolean[] keysHeld;
    /**
     * One slot for each pointer from 0 to 9, null when that pointer adds no direction; pointers
     * above 9 share slot 9.
     */
    private final TurnDirection[] touchDirections;
    private GameScreen game;
    private boolean enabled = false;

    public DirectionControls(GameScreen game) {
        this.game = game;
        keysHeld = new boolean[2];
        touchDirections = new TurnDirection[10];
    }

    public void enable() {
        this.enabled = true;
    }

    public void disable() {
        this.enabled = false;
    }

    private void applyDirections() {

        boolean clockwise = keysHeld[0];
        for (int i = 0; i < touchDirections.length && !clockwise; i++) {
            clockwise = touchDirections[i] == TurnDirection.CLOCKWISE;
        }
        // The two directions are decided separately, so clockwise and counterclockwise sources can
        // both be active, and both then get startTurn.
        if (clockwise) {
            game.getSnake().startTurn(TurnDirection.CLOCKWISE);
        }
        else {
            game.getSnake().stopTurn(TurnDirection.CLOCKWISE);
        }
        boolean counterClockwise = keysHeld[1];
        for (int i = 0; i < touchDirections.length && !counterClockwise; i++) {
            counterClockwise = touchDirections[i] == TurnDirection.COUNTERCLOCKWISE;
        }
        if (counterClockwise) {
            game.getSnake().startTurn(TurnDirection.COUNTERCLOCKWISE);
        }
        else {
            game.getSnake().stopTurn(TurnDirection.COUNTERCLOCKWISE);
        }
    }


    @Override
    public boolean a(f event, float x, float y, int pointer, int button) {
        if (GameState.PLAYING.equals(game.getState()) && enabled) {
            int pointerIndex = pointer;
            // For example, pointer 12 is stored in slot 9, the same slot as pointer 9.
            if (pointerIndex > 9) {
                pointerIndex = 9;
            }
            // A touch at (700, 200) sets CLOCKWISE and one at (300, 200) sets COUNTERCLOCKWISE.
            // With y at 480 or more the slot keeps its old value, yet true is still returned.
            if (y < 480 ) {
                if(x < 640) {
                    touchDirections[pointerIndex] = TurnDirection.COUNTERCLOCKWISE;
                }
                else {
                    touchDirections[pointerIndex] = TurnDirection.CLOCKWISE;
                }
            }
            applyDirections();
            return true;
        }
        return false;
    }

    @Override
    public void b(f event, float x, float y, int pointer, int button) {
        // Unlike a, this clears the slot in any state, whether or not enabled is set, and passes
        // the clamped index on to super.b.
        int pointerIndex = pointer;
        if (pointerIndex > 9) {
            pointerIndex = 9;
        }
        touchDirections[pointerIndex] = null;
        applyDirections();
        super.b(event, x, y, pointerIndex, button);
    }

    @Override
    public boolean a(f event, int keycode) {
        // escape key
        if (131 == keycode) {
    		Gdx.app.d();
    	}
        // Keycode 131 above is handled in every state. Arrow keys count only while PLAYING;
        // otherwise true is returned without touching keysHeld.
        if (GameState.PLAYING.equals(game.getState())) {
            // right arrow
            if (22 == keycode) {
                keysHeld[0] = true;
            }
            // left arrow
            if (21 == keycode) {
                keysHeld[1] = true;
            }
            applyDirections();
            return super.a(event, keycode);
        }
        return true;
    }

    @Override
    public boolean b(f event, int keycode) {
        // Releases clear keysHeld in any state, so a key let go outside PLAYING does not stay
        // marked as held.
        if (22 == keycode) {
            keysHeld[0] = false;
        }
        if (21 == keycode) {
            keysHeld[1] = false;
        }
        applyDirections();
        return super.b(event, keycode);
    }
}
