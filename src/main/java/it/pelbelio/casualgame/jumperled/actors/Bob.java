/*
 * Player actor: integrates its velocity under the gravity World passes in, keeps its centre inside
 * the level width, and moves between jump, fall and hit, which World's collision code triggers
 * through the hit methods.
 */
package it.pelbelio.casualgame.jumperled.actors;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;

import it.pelbelio.casualgame.jumperled.Assets;
import it.pelbelio.casualgame.jumperled.utils.GameObject;

public class Bob extends GameObject {
	// The states WorldRenderer draws.
	public static final int BOB_STATE_JUMP = 0;
	public static final int BOB_STATE_FALL = 1;
	public static final int BOB_STATE_HIT = 3;
	// The level generators space platforms for a jump speed whose square is 121.
	public static final float BOB_JUMP_VELOCITY = 11;
	public static final float BOB_MOVE_VELOCITY = 20;
	public static final float BOB_WIDTH = 0.8f;
	public static final float BOB_HEIGHT = 0.8f;

	public final Vector2 velocity = new Vector2();
	public int state;
	public float stateTime;

	public Bob(float x, float y) {
		super(x, y, BOB_WIDTH, BOB_HEIGHT);
		state = BOB_STATE_FALL;
	}

	public void update(float deltaTime, Vector2 gravity) {
		velocity.add(gravity.x * deltaTime, gravity.y * deltaTime);
		position.add(velocity.x * deltaTime, velocity.y * deltaTime);
		// Clamping the centre keeps the whole 0.8-wide body inside the width; the bounds are then
		// rebuilt from the clamped centre.
		position.x = MathUtils.clamp(position.x, BOB_WIDTH / 2, Assets.worldCameraWidth - BOB_WIDTH / 2);
		bounds.x = position.x - BOB_WIDTH / 2;
		bounds.y = position.y - BOB_HEIGHT / 2;
		// Only a jump turns into a fall, once the speed points downward; the hit state is kept.
		if (state == BOB_STATE_JUMP && velocity.y < 0) {
			state = BOB_STATE_FALL;
			stateTime = 0;
		}
		stateTime += deltaTime;
	}

	public void hitPlatform() {
		jump(BOB_JUMP_VELOCITY);
	}

	public void hitSpring() {
		// 16.5 instead of 11: under World's gravity of 12, the rise heights are 121 / 24 ≈ 5.0 and
		// 272.25 / 24 ≈ 11.3.
		jump(BOB_JUMP_VELOCITY * 1.5f);
	}

	public void hitSquirrel() {
		velocity.set(0, 0);
		state = BOB_STATE_HIT;
		stateTime = 0;
	}

	private void jump(float speed) {
		velocity.y = speed;
		state = BOB_STATE_JUMP;
		stateTime = 0;
	}
}
