/*
 * Platform actor that never moves; World bounces Bob on it while it is normal and, for the
 * breaking type, pulverizes it and removes it once stateTime exceeds the pulverize time.
 */
package it.pelbelio.casualgame.jumperled.actors;

import it.pelbelio.casualgame.jumperled.utils.GameObject;

public class Platform extends GameObject {
	public static final float PLATFORM_WIDTH = 2;
	public static final float PLATFORM_HEIGHT = 0.5f;
	public static final int PLATFORM_TYPE_BREAKING = 1;
	public static final int PLATFORM_STATE_NORMAL = 0;
	public static final int PLATFORM_STATE_PULVERIZING = 1;
	// The renderer's breaking animation: 4 frames of 0.12 s.
	public static final float PLATFORM_PULVERIZE_TIME = 0.12f * 4;

	public int type;
	public int state;
	public float stateTime;

	public Platform(int type, float x, float y) {
		super(x, y, PLATFORM_WIDTH, PLATFORM_HEIGHT);
		this.type = type;
		state = PLATFORM_STATE_NORMAL;
	}

	public void update(float deltaTime) {
		// Counts from creation and restarts at pulverize, so removal comes 0.48 s after the break.
		stateTime += deltaTime;
	}

	public void pulverize() {
		state = PLATFORM_STATE_PULVERIZING;
		stateTime = 0;
	}
}
