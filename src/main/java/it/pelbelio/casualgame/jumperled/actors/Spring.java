/*
 * Small game object with three integer states: it starts not hit, pulverize switches it to hit and
 * restarts stateTime, and in the flying state each update moves it down.
 */
package it.pelbelio.casualgame.jumperled.actors;

import com.badlogic.gdx.math.Vector2;

import it.pelbelio.casualgame.jumperled.utils.GameObject;

public class Spring extends GameObject {
	public static final float PLATFORM_PULVERIZE_TIME = 0.5f;
	public static float SPRING_WIDTH = 0.3f;
	public static float SPRING_HEIGHT = 0.3f;
	public static int SPRING_FLYING = 2;
	public static int SPRING_HIT = 1;
	public static int SPRING_NOTHit = 0;
	
	
	public int state;
	public float stateTime;
	Vector2 gravity = new Vector2(0,-0.1f);
	
	public Spring(float x, float y) {
		super(x, y, SPRING_WIDTH, SPRING_HEIGHT);
		state = SPRING_NOTHit;
	}

	public void update(float deltaTime) {
		// The gravity step is not scaled by deltaTime, so the fall per second depends on how often
		// update runs.
		if(state==SPRING_FLYING)
			position.add(gravity);
		
		stateTime += deltaTime;
	}

	public void pulverize() {
		state = SPRING_HIT;
		stateTime = 0;
	}
}
