/*
 * Describes each enemy kind by four things: the class to build, an optional behaviour supplier, a
 * marker colour and frames looked up by lower-cased name. fromColor skips every kind whose colour
 * is 0, so no colour maps to a bullet, and bullets come from calls such as addEnemy. getBehaviors
 * calls the supplier once per call and returns a list of at most one entry.
 */
package com.brilatra.darksnakepremium.model;

import com.badlogic.gdx.graphics.g2d.c;
import com.badlogic.gdx.utils.Array;
import com.brilatra.darksnakepremium.core.GameAtlases;
import com.brilatra.darksnakepremium.enemy.AnimatedEnemy;
import com.brilatra.darksnakepremium.enemy.EnemyBase;
import com.brilatra.darksnakepremium.enemy.MultiAnimatedEnemy;
import com.brilatra.darksnakepremium.enemy.RectHitbox;
import com.brilatra.darksnakepremium.enemy.ShooterEnemy;
import com.brilatra.darksnakepremium.enemy.behavior.BouncingMover;
import com.brilatra.darksnakepremium.enemy.behavior.CircularXMover;
import com.brilatra.darksnakepremium.enemy.behavior.CircularYMover;
import com.brilatra.darksnakepremium.enemy.behavior.DownwardMover;
import com.brilatra.darksnakepremium.enemy.behavior.EnemyBehavior;
import com.brilatra.darksnakepremium.enemy.behavior.LeftwardMover;
import com.brilatra.darksnakepremium.enemy.behavior.OctopusSwimmer;
import com.brilatra.darksnakepremium.enemy.behavior.RightwardMover;
import com.brilatra.darksnakepremium.enemy.behavior.UpwardMover;
import com.brilatra.darksnakepremium.enemy.behavior.VerticalBouncer;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Supplier;

/**
 * Enemy kinds: the class to build, the behaviour it gets, its marker colour (RGBA8888, 0 = placed
 * only by shooters) and its enemy atlas regions (the lower-case name).
 */
public enum EnemyType {
	/**
	 * The shooters have no supplier, so hasBehaviors is false and getBehaviors gives them an empty
	 * list.
	 */
	SHOOTER_UP(ShooterEnemy.class, 0x800000FF, null),
	SHOOTER_DOWN(ShooterEnemy.class, 0x008000FF, null),
	SHOOTER_LEFT(ShooterEnemy.class, 0x000080FF, null),
	SHOOTER_RIGHT(ShooterEnemy.class, 0x808000FF, null),
	/**
	 * Each mover built by these references reads the difficulty multiplier at that moment, so a
	 * change of difficulty affects only bullets made afterwards.
	 */
	BULLET_UP(RectHitbox.class, 0, UpwardMover::new),
	BULLET_DOWN(RectHitbox.class, 0, DownwardMover::new),
	BULLET_LEFT(RectHitbox.class, 0, LeftwardMover::new),
	BULLET_RIGHT(RectHitbox.class, 0, RightwardMover::new),
	OCTOPUS(MultiAnimatedEnemy.class, 0x800080FF, OctopusSwimmer::new),
	FISH(AnimatedEnemy.class, 0x008080FF, BouncingMover::new),
	JELLYFISH(AnimatedEnemy.class, 0xFF8000FF, VerticalBouncer::new),
	/**
	 * CRAB and MINE use plain EnemyBase and take their movement from the circular movers.
	 */
	CRAB(EnemyBase.class, 0x0080FFFF, CircularXMover::new),
	MINE(EnemyBase.class, 0xFF0080FF, CircularYMover::new);

	private final Class enemyClass;
	private final int color;
	/**
	 * A constructor reference, so every get() returns a new behaviour object.
	 */
	private final Supplier<EnemyBehavior> behavior;

	EnemyType(Class enemyClass, int color, Supplier<EnemyBehavior> behavior) {
		this.enemyClass = enemyClass;
		this.color = color;
		this.behavior = behavior;
	}

	/** The enemy kind marked by the colour, or null. */
	public static EnemyType fromColor(int color) {
		// Without the check for 0, fromColor(0) would return BULLET_UP, the first kind with colour
		// 0.
		for (EnemyType t : values())
			if (t.color != 0 && t.color == color) return t;
		// Also the result for 0 and for any colour no kind uses.
		return null;
	}

	public Class getEnemyClass() {
		return enemyClass;
	}

	public boolean hasBehaviors() {
		return behavior != null;
	}

	/** New behaviour objects on every call, since each keeps the state of one enemy. */
	public List<EnemyBehavior> getBehaviors() {
		// A new ArrayList each call, so a caller may change it without affecting the type.
		List<EnemyBehavior> list = new ArrayList<>();
		if (behavior != null) list.add(behavior.get());
		return list;
	}

	public Array getRegions() {
		// BULLET_RIGHT looks up bullet_right, the name the rules test checks as drawn.
		return GameAtlases.getInstance().enemyAtlas.b(name().toLowerCase(Locale.ROOT));
	}

	public c getPlayMode() {
		// Only JELLYFISH plays ping-pong. Every other kind, shooters and bullets included, loops.
		return this == JELLYFISH ? c.LOOP_PINGPONG : c.LOOP;
	}
}
