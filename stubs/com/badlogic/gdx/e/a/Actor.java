// Stand-in for the engine, written from this game's calls.
package com.badlogic.gdx.e.a;

import com.badlogic.gdx.e.a.b.aa;
import com.badlogic.gdx.graphics.b;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.t;
import com.badlogic.gdx.math.Matrix4;
import java.util.ArrayList;

/**
 * Actor: position and size in its parent's coordinates, origin, scale, rotation, colour, visibility,
 * actions and listeners; a group's children live here too. Align bits: centre 1, top 2, bottom 4,
 * left 8, right 16.
 */
public class Actor {
	Actor parent;
	ArrayList<Actor> kids;
	float x, y, w, h, ox, oy, sx = 1, sy = 1, rot;
	boolean visible = true;
	final b color = new b(1, 1, 1, 1);
	final ArrayList<Action> actions = new ArrayList<>();
	final ArrayList<d> listeners = new ArrayList<>();
	/** what it draws: a region, a texture or a region drawable */
	private Object look;

	/** act: runs the actions, then the children in order; any of them may be added or removed meanwhile */
	public void a(float delta) {
		if (!actions.isEmpty())
			for (Action act : actions.toArray(new Action[0]))
				if (actions.contains(act) && act.act(this, delta)) actions.remove(act);
		if (kids != null)
			for (Actor k : kids.toArray(new Actor[0]))
				if (k.parent == this) k.a(delta);
	}

	/** draw: its look stretched over its scaled bounds, then its visible children */
	public void a(com.badlogic.gdx.graphics.g2d.d batch, float parentAlpha) {
		// Only alpha is used: the batch call takes no colour, so red, green and blue never tint
		// the drawing as libGDX's batch colour would.
		float alpha = parentAlpha * color.x, bw = w * sx, bh = h * sy;
		if (look != null && alpha > 0 && bw != 0 && bh != 0) {
			float bx = x + ox - ox * sx, by = y + oy - oy * sy;
			Object o = look instanceof com.badlogic.gdx.e.a.c.h ? ((com.badlogic.gdx.e.a.c.h) look).g() : look;
			// A negative scale only shifts the box; the image is not mirrored, whereas libGDX's
			// Image draws it flipped.
			if (o instanceof t) batch.a((t) o, Math.min(bx, bx + bw), Math.min(by, by + bh), Math.abs(bw), Math.abs(bh));
			else batch.a((Texture) o, Math.min(bx, bx + bw), Math.min(by, by + bh), Math.abs(bw), Math.abs(bh));
		}
		if (kids == null) return;
		// Children are moved and scaled into the stage's coordinates but never rotated, though hit
		// and local undo rotation; libGDX's Group applies its full transform when drawing.
		Moved in = new Moved(batch, x + ox - ox * sx, y + oy - oy * sy, sx, sy);
		for (Actor k : kids.toArray(new Actor[0]))
			if (k.visible) k.a(in, alpha);
	}

	/** sets what it draws; with size, takes that size */
	protected final void setLook(Object o, boolean size) {
		look = o;
		Object v = o instanceof com.badlogic.gdx.e.a.c.h ? ((com.badlogic.gdx.e.a.c.h) o).g() : o;
		if (size && v instanceof t) c(((t) v).getRegionWidth(), ((t) v).getRegionHeight());
		else if (size && v instanceof Texture) c(((Texture) v).b(), ((Texture) v).c());
	}

	/** addActor for groups: on top of the others, taken from its former parent */
	protected final void addChild(Actor a) {
		if (a.parent != null) a.parent.kids.remove(a);
		if (kids == null) kids = new ArrayList<>();
		kids.add(a);
		a.parent = this;
	}

	/** the topmost visible actor under a point given in the parent's coordinates, or null */
	Actor hit(float px, float py) {
		// There is no touchable flag, so any visible actor with nonzero scale can be hit, whereas
		// libGDX also skips actors set untouchable.
		if (!visible || sx == 0 || sy == 0) return null;
		float[] p = local(px, py);
		if (kids != null)
			for (int i = kids.size() - 1; i >= 0; i--) {
				Actor t = kids.get(i).hit(p[0], p[1]);
				if (t != null) return t;
			}
		return p[0] >= 0 && p[0] < w && p[1] >= 0 && p[1] < h ? this : null;
	}

	/** parent's coordinates to this actor's, undoing position, rotation and scale around the origin */
	float[] local(float px, float py) {
		px -= x + ox;
		py -= y + oy;
		if (rot != 0) {
			double a = Math.toRadians(-rot);
			float c = (float) Math.cos(a), s = (float) Math.sin(a), t = px * c - py * s;
			py = px * s + py * c;
			px = t;
		}
		return new float[] { px / sx + ox, py / sy + oy };
	}

	/** stage coordinates to this actor's */
	float[] stageToLocal(float px, float py) {
		if (parent == null) return local(px, py);
		float[] p = parent.stageToLocal(px, py);
		return local(p[0], p[1]);
	}

	/** getX */
	public float i() {
		return x;
	}

	/** getY */
	public float j() {
		return y;
	}

	/** getWidth */
	public float k() {
		return w;
	}

	/** getHeight */
	public float l() {
		return h;
	}

	/** getTop */
	public float m() {
		return y + h;
	}

	/** getRight */
	public float n() {
		return x + w;
	}

	/** getX(align) */
	public float a(int align) {
		return (align & 16) != 0 ? x + w : (align & 8) != 0 ? x : x + w / 2;
	}

	/** getY(align) */
	public float b(int align) {
		return (align & 2) != 0 ? y + h : (align & 4) != 0 ? y : y + h / 2;
	}

	/** setPosition of the bottom left corner */
	public void a(float x, float y) {
		this.x = x;
		this.y = y;
	}

	/** setPosition(x, y, align) */
	public void a(float x, float y, int align) {
		this.x = (align & 16) != 0 ? x - w : (align & 8) != 0 ? x : x - w / 2;
		this.y = (align & 2) != 0 ? y - h : (align & 4) != 0 ? y : y - h / 2;
	}

	/** setX */
	public void b(float x) {
		this.x = x;
	}

	/** setSize */
	public void c(float w, float h) {
		this.w = w;
		this.h = h;
	}

	/** setWidth */
	public void d(float w) {
		this.w = w;
	}

	/** setHeight */
	public void e(float h) {
		this.h = h;
	}

	/** setOrigin(align), from the present size */
	public void c(int align) {
		ox = (align & 16) != 0 ? w : (align & 8) != 0 ? 0 : w / 2;
		oy = (align & 2) != 0 ? h : (align & 4) != 0 ? 0 : h / 2;
	}

	/** setOrigin */
	public void d(float ox, float oy) {
		this.ox = ox;
		this.oy = oy;
	}

	/** setScale */
	public void g(float s) {
		sx = sy = s;
	}

	/** setScaleX */
	public void f(float s) {
		sx = s;
	}

	/** getScaleX */
	public float s() {
		return sx;
	}

	/** setRotation, degrees */
	public void h(float deg) {
		rot = deg;
	}

	/** getRotation */
	public float u() {
		return rot;
	}

	/** rotateBy */
	public void j(float deg) {
		rot += deg;
	}

	/** setColor */
	public void b(float r, float g, float b, float a) {
		color.u = r;
		color.v = g;
		color.w = b;
		color.x = a;
	}

	/** setColor */
	public void a(b c) {
		b(c.u, c.v, c.w, c.x);
	}

	/** getColor: the live colour, {@code x} is alpha */
	public b v() {
		return color;
	}

	/** setVisible */
	public void a(boolean visible) {
		this.visible = visible;
	}

	/** addAction */
	public void a(Action action) {
		actions.add(action);
	}

	/** addListener */
	public void a(d listener) {
		listeners.add(listener);
	}

	/** remove from the parent */
	public void a() {
		if (parent == null) return;
		parent.kids.remove(this);
		parent = null;
	}

	/** getParent: null once removed */
	public aa f() {
		return (aa) parent;
	}

	/** clearActions */
	public void b() {
		actions.clear();
	}

	/** clear: actions and listeners */
	public void d() {
		actions.clear();
		listeners.clear();
	}

	/** getName: no name is ever set, so the class's */
	public String F() {
		// libGDX returns null for an actor without a name.
		return getClass().getSimpleName();
	}

	public void setVisible(boolean visible) {
		a(visible);
	}

	public float getX() {
		return i();
	}

	public float getY() {
		return j();
	}

	public float getX(int align) {
		return a(align);
	}

	public float getY(int align) {
		return b(align);
	}

	public void setX(float x) {
		b(x);
	}

	public void setY(float y) {
		this.y = y;
	}

	public void setPosition(float x, float y) {
		a(x, y);
	}

	public void setPosition(float x, float y, int align) {
		a(x, y, align);
	}

	public float getWidth() {
		return k();
	}

	public float getHeight() {
		return l();
	}

	public float getTop() {
		return m();
	}

	/** Hands a group's children's draws to the batch, moved from the group's coordinates to the stage's. */
	static final class Moved implements com.badlogic.gdx.graphics.g2d.d {
		private final com.badlogic.gdx.graphics.g2d.d to;
		private final float tx, ty, mx, my;

		Moved(com.badlogic.gdx.graphics.g2d.d to, float tx, float ty, float mx, float my) {
			this.to = to;
			this.tx = tx;
			this.ty = ty;
			this.mx = mx;
			this.my = my;
		}

		public void a() {
			to.a();
		}

		public void b() {
			to.b();
		}

		public Matrix4 d() {
			return to.d();
		}

		public Matrix4 f() {
			return to.f();
		}

		public void a(Texture texture, float x, float y, float w, float h) {
			to.a(texture, tx + x * mx, ty + y * my, w * mx, h * my);
		}

		public void a(t region, float x, float y, float w, float h) {
			to.a(region, tx + x * mx, ty + y * my, w * mx, h * my);
		}

		public void text(CharSequence text, float x, float y) {
			to.text(text, tx + x * mx, ty + y * my);
		}
	}
}
