/*
 * Enemy actor that patrols sideways at a fixed height; World steps it each frame and ends Bob's
 * rules for the frame when their bounds overlap.
 */
package it.pelbelio.casualgame.jumperled.actors;

import com.badlogic.gdx.math.Vector2;

import it.pelbelio.casualgame.jumperled.Assets;
import it.pelbelio.casualgame.jumperled.utils.GameObject;

public class Squirrel extends GameObject {
	public static final float SQUIRREL_WIDTH = 1;
	public static final float SQUIRREL_HEIGHT = 0.6f;
	public static final float SQUIRREL_VELOCITY = 3f;

	/**
	 * Starts heading right at 3 units per second.
	 */
	public final Vector2 velocity = new Vector2(SQUIRREL_VELOCITY, 0);
	public float stateTime = 0;

	public Squirrel(float x, float y) {
		super(x, y, SQUIRREL_WIDTH, SQUIRREL_HEIGHT);
	}

	public void update(float deltaTime) {
		// Flies across the level width and turns back at each side.
		position.x += velocity.x * deltaTime;
		// The speed is set to a sign rather than negated, so a squirrel past an edge is pulled
		// back in and always leaves heading inward.
		if (position.x < SQUIRREL_WIDTH / 2) {
			position.x = SQUIRREL_WIDTH / 2;
			velocity.x = SQUIRREL_VELOCITY;
		}
		if (position.x > Assets.worldCameraWidth - SQUIRREL_WIDTH / 2) {
			position.x = Assets.worldCameraWidth - SQUIRREL_WIDTH / 2;
			velocity.x = -SQUIRREL_VELOCITY;
		}
		bounds.x = position.x - SQUIRREL_WIDTH / 2;
		bounds.y = position.y - SQUIRREL_HEIGHT / 2;
		stateTime += deltaTime;
	}
}
