/*
 * Starts the app on a Phone and checks its first level, that frames move Bob, and that finishing
 * the activity disposes the level's texture set.
 */
package it.pelbelio.casualgame.jumperled;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;

import device.DeviceRunner;
import device.Phone;
import it.pelbelio.casualgame.jumperled.levels.Level1;

@RunWith(DeviceRunner.class)
public class StartTest {
	@Test
	public void startsLevelOneAndPlaysFrames() throws InterruptedException {
		Phone phone = new Phone();
		World world = phone.game.world;
		assertNotNull(Assets.font);
		assertNotNull(Assets.levelAssets);
		assertEquals(1, World.level);
		assertEquals(Level1.CastelPosition, world.castle.position.y, 0);
		assertTrue(Assets.music.isPlaying());

		float startY = world.bob.position.y;
		// Bob starts falling at GROUND with no speed, so the first frame bounces him up at the
		// jump speed.
		for (int i = 0; i < 10; i++) phone.frame();
		assertNotEquals(startY, world.bob.position.y, 0);

		// Closing the app releases the level's set.
		assertNotEquals(0, Assets.levelAssets.getTextureObjectHandle());
		phone.finish();
		// A disposed texture has handle 0.
		assertEquals(0, Assets.levelAssets.getTextureObjectHandle());
	}
}
