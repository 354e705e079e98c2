/*
 * Plays the real app on a Phone and checks how MainGame moves between levels: the castle advances
 * the level and swaps its texture set, a fall out of view rebuilds level 1, and the camera follows
 * Bob up to level 1's top.
 */
package it.pelbelio.casualgame.jumperled;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Matrix4;

import device.DeviceRunner;
import device.Phone;
import it.pelbelio.casualgame.jumperled.levels.Level1;
import it.pelbelio.casualgame.jumperled.levels.Level2;
import it.pelbelio.casualgame.jumperled.levels.Level3;

@RunWith(DeviceRunner.class)
public class LevelsTest {
	private Phone phone;

	@Before
	public void startGame() {
		phone = new Phone();
	}

	@Test
	public void castleMovesOnToTheNextLevelAndAfterThreeBackToOne() throws InterruptedException {
		int[] next = { 2, 3, 1 };
		int[] castles = { Level2.CastelPosition, Level3.CastelPosition, Level1.CastelPosition };
		for (int i = 0; i < 3; i++) {
			World old = phone.game.world;
			Texture oldSet = Assets.levelAssets;
			// No squirrel may hit Bob first, since a hit skips the castle check.
			old.squirrels.clear();
			// Bob's centre on the castle's centre makes the bounds overlap in the next frame.
			old.bob.position.set(old.castle.position);
			phone.frame();
			assertEquals(next[i], World.level);
			assertNotSame(old, phone.game.world);
			assertNotSame(oldSet, Assets.levelAssets);
			assertEquals(castles[i], phone.game.world.castle.position.y, 0);
			phone.frame();
		}
	}

	@Test
	public void fallingOutOfViewRestartsTheLevel() throws InterruptedException {
		World old = phone.game.world;
		// The frame at 100 lifts heightSoFar; at 90 Bob is below the view, so the same level
		// restarts with a new World.
		old.bob.position.y = 100;
		phone.frame();
		assertTrue(old == phone.game.world);
		old.bob.position.y = 90;
		phone.frame();
		assertEquals(1, World.level);
		assertNotSame(old, phone.game.world);
		assertEquals(Level1.CastelPosition, phone.game.world.castle.position.y, 0);
	}

	@Test
	public void cameraFollowsBobUpToTheLevelTop() throws InterruptedException {
		World world = phone.game.world;
		world.squirrels.clear();
		float camY = 0;
		// Steps of 5 up to 600, then 0.5 near the top; 100 is reached exactly, as 20 + 5k is exact
		// in float.
		for (float y = 20; y < 640; y += y < 600 ? 5 : 0.5f) {
			world.bob.position.set(1, y);
			// Zero speed each frame keeps Bob near y, so the camera's highest point tracks it.
			world.bob.velocity.set(0, 0);
			phone.frame();
			// The batch's projection maps the camera's centre y to 0.
			camY = -phone.game.batch.getProjectionMatrix().val[Matrix4.M13] * WorldRenderer.FRUSTUM_HEIGHT / 2;
			if (y == 100) assertEquals(world.bob.position.y, camY, 0.1f);
		}
		assertTrue(camY < Level1.nScreens * 15 - WorldRenderer.FRUSTUM_HEIGHT / 2);
		assertTrue(camY > Level1.nScreens * 15 - 9);
	}
}
