/*
 * Fixed-size game object carrying a score constant; update adds elapsed time to stateTime, which
 * starts at zero and is never reset here.
 */
package it.pelbelio.casualgame.jumperled.actors;

import it.pelbelio.casualgame.jumperled.utils.GameObject;

public class Coin extends GameObject {
	public static final float COIN_WIDTH = 0.5f;
	public static final float COIN_HEIGHT = 0.8f;
	public static final int COIN_SCORE = 10;

	public float stateTime = 0;

	public Coin(float x, float y) {
		super(x, y, COIN_WIDTH, COIN_HEIGHT);
	}

	public void update(float deltaTime) {
		stateTime += deltaTime;
	}
}
