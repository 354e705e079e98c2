package it.pelbelio.casualgame.jumperled.levels;

import com.badlogic.gdx.math.Vector2;

import it.pelbelio.casualgame.jumperled.Assets;
import it.pelbelio.casualgame.jumperled.actors.Castle;
import it.pelbelio.casualgame.jumperled.actors.Coin;
import it.pelbelio.casualgame.jumperled.actors.Platform;
import it.pelbelio.casualgame.jumperled.actors.Spring;
import it.pelbelio.casualgame.jumperled.actors.Squirrel;

import java.util.List;
import java.util.Random;

public class Level3 {
	public static float lastY; // The y of the last platform
	public static int nScreens = 42; // How many device screens high is the level

	// Should not be touched because it is set automatically by nScreens.
	public static int levelWidthMt = 10; // Level width in world units.
	/**
	 * Computed once at class load from nScreens = 42, giving 630.
	 */
	public static int levelHeightMt = nScreens * 15; // Level height in world units.
	public static int levelWidthPx = 320;
	public static int levelHeightPx = nScreens * 480;
	/**
	 * Castle centre y: 42 * 15 - 1 = 629.
	 */
	public static int CastelPosition = nScreens * 15 - 1;

	public static void generate(Random rand, Vector2 gravity,
			List<Platform> platformList, List<Spring> springList,
			List<Squirrel> squirrelList, List<Coin> coinList, Castle c) {
		// gravity.y must be negative; -12 gives a max jump height of 121 / 24 ≈ 5.04.
		float y = 2; // Start y position
		// The max reachable height of a jump.
		float maxJumpHeight = 121 / (2 * -gravity.y);
		int type;
		float x;

		// Extra squirrel near the start of the level
		Squirrel s = new Squirrel(6, 6);
		// Placed at y = 6, well below the 157 threshold the generated squirrels need, and added
		// before any of them.
		squirrelList.add(s);
		
		// Level Generation
		while (y < Assets.worldCameraHeight * (nScreens) - 5) {
			// Arrange platforms so they appear on the wide of the screen
			// 15% chance that is a RP (Regenerative platform)
			lastY = y;
			type = rand.nextFloat() > 0.85f ? 1 : 0;
			// x falls in [1, worldCameraWidth - 1).
			x = rand.nextFloat() * (Assets.worldCameraWidth - 2) + 1;
			Platform platform = new Platform(type, x, y);
			platformList.add(platform);

			// Create a spring on top of the platform (not on RP's)
			// spring chance 0.92f
			
			if ((rand.nextFloat()>0.92f) && type != 1) {
				Spring spring = new Spring(platform.position.x,platform.position.y + 0.25f + Spring.SPRING_HEIGHT/2);
				springList.add(spring);
			}


			// Create a squirrel to place on the platform
			// Squirrels appear only on the last 3/4 of the level
			if (rand.nextFloat()>0.9678f && y>levelHeightMt/4) {
				// levelHeightMt / 4 uses integer division: 630 / 4 = 157.
				Squirrel squirrel = new Squirrel(platform.position.x + rand.nextFloat(), platform.position.y + 0.6f + rand.nextFloat() * (2));
				squirrelList.add(squirrel);
			} // End if squirrel spawn chance

			// Create a coin to place above the platform
				if (rand.nextFloat() > 0.002f) {
				Coin coin = new Coin(platform.position.x + rand.nextFloat(), platform.position.y + 0.8f + rand.nextFloat() * (3));
				coinList.add(coin);
			} // End if create coins

			// Randomize jump heights within the max jump distance
			// The min distance to the next jump
			do {
				// Gaps fall in [0.5, 0.8 * maxJumpHeight); if that upper bound is at most 0.5 the
				// loop never ends.
				y += rand.nextFloat() * maxJumpHeight * 0.8f;
			} while (y - lastY < 0.5f);

		} // While Generating
		
		//collocate the castle on top of the level
		c.position.x=Assets.worldCameraWidth/2;
		c.position.y = CastelPosition;
		// Bounds hold the lower-left corner, so they are recomputed after moving the position.
		c.bounds.x=c.position.x - Castle.CASTLE_WIDTH/2;
		c.bounds.y=c.position.y - Castle.CASTLE_HEIGHT/2;
	} // End generate
}  // End Class
