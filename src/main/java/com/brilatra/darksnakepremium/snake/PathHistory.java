/*
 * Records head positions newest first at index 0, storing a copy of each so later changes to the
 * caller's vector leave history intact.
 */
package com.brilatra.darksnakepremium.snake;

import com.badlogic.gdx.math.Vector2;

import java.util.LinkedList;
import java.util.List;

public class PathHistory {
    private List points = new LinkedList();

    public PathHistory() {
    }

    public List getPoints() {
        return this.points;
    }

    public void addPoint(Vector2 point) {
        this.points.add(0, new Vector2(point));
    }
}
