/*
 * Square game object whose size comes from two shared static fields.
 */
package it.pelbelio.casualgame.jumperled.actors;

import it.pelbelio.casualgame.jumperled.utils.GameObject;

public class Castle extends GameObject {
	public static float CASTLE_WIDTH = 1.7f;
	public static float CASTLE_HEIGHT = 1.7f;
	
	public Castle(float x, float y) {
		super(x, y, CASTLE_WIDTH, CASTLE_HEIGHT);
	}
}
