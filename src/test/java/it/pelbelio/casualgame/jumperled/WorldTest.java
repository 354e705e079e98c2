/*
 * Tests World's rules one at a time. Each test builds the app on a Phone for its assets, empties
 * the generated lists, places single actors and calls update with a 60 fps step. One test instead
 * builds all three levels and checks their layout.
 */
package it.pelbelio.casualgame.jumperled;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import device.DeviceRunner;
import device.Phone;
import it.pelbelio.casualgame.jumperled.actors.Bob;
import it.pelbelio.casualgame.jumperled.actors.Coin;
import it.pelbelio.casualgame.jumperled.actors.Platform;
import it.pelbelio.casualgame.jumperled.actors.Spring;
import it.pelbelio.casualgame.jumperled.actors.Squirrel;
import it.pelbelio.casualgame.jumperled.levels.Level1;
import it.pelbelio.casualgame.jumperled.levels.Level2;
import it.pelbelio.casualgame.jumperled.levels.Level3;

@RunWith(DeviceRunner.class)
public class WorldTest {
	private static final float FRAME = 1 / 60f;
	private World world;

	@Before
	public void startGame() {
		// The start loads level 1's set, whose sounds the rules play.
		world = new Phone().game.world;
		// With the lists empty, only the actors a test adds can collide.
		world.platforms.clear();
		world.springs.clear();
		world.squirrels.clear();
		world.coins.clear();
	}

	private void fallOnto(float x, float y) {
		world.bob.position.set(x, y);
		// A downward speed, since platforms and springs only catch a falling Bob.
		world.bob.velocity.set(0, -1);
	}

	@Test
	public void generatesEachLevel() {
		int[] castles = { Level1.CastelPosition, Level2.CastelPosition, Level3.CastelPosition };
		// World.level is static and read by the constructor, so each pass generates the next
		// level.
		for (World.level = 1; World.level <= 3; World.level++) {
			World level = new World();
			assertEquals(2, level.platforms.get(0).position.y, 0);
			float top = level.platforms.get(level.platforms.size() - 1).position.y;
			assertTrue(top > 42 * 15 - 10 && top < 42 * 15 - 5);
			assertFalse(level.coins.isEmpty());
			assertEquals(castles[World.level - 1], level.castle.position.y, 0);
			assertEquals(castles[World.level - 1] - level.castle.bounds.height / 2, level.castle.bounds.y, 1e-4);
			// True only for level 3, whose first squirrel sits at y 6.
			assertEquals(World.level == 3, !level.squirrels.isEmpty() && level.squirrels.get(0).position.y == 6);
		}
	}

	@Test
	public void bobJumpsOffPlatformsAndBreaksTypeOne() {
		Platform plain = new Platform(0, 5, 10);
		world.platforms.add(plain);
		// After one frame Bob is at about 10.58, so his bottom at 10.18 lies inside the platform's
		// top at 10.25 while his centre stays above its centre.
		fallOnto(5, 10.6f);
		world.update(FRAME, 0);
		assertEquals(Bob.BOB_JUMP_VELOCITY, world.bob.velocity.y, 0);
		assertEquals(Bob.BOB_STATE_JUMP, world.bob.state);
		assertEquals(0, plain.state);

		Platform breaking = new Platform(1, 5, 20);
		world.platforms.add(breaking);
		fallOnto(5, 20.6f);
		world.update(FRAME, 0);
		assertEquals(1, breaking.state);
		assertTrue(world.platforms.contains(breaking));
		// 30 more frames are 0.5 s, past the 0.48 s break time counted from the hit.
		for (int i = 0; i < 30; i++) world.update(FRAME, 0);
		assertFalse(world.platforms.contains(breaking));
		assertTrue(world.platforms.contains(plain));
	}

	@Test
	public void springJumpsHigherBreaksAndFalls() {
		Spring spring = new Spring(5, 10);
		world.springs.add(spring);
		fallOnto(5, 10.5f);
		world.update(FRAME, 0);
		// A spring gives 1.5 times the jump speed, 16.5.
		assertTrue(world.bob.velocity.y > Bob.BOB_JUMP_VELOCITY);
		assertEquals(Spring.SPRING_HIT, spring.state);
		for (int i = 0; i < 40; i++) world.update(FRAME, 0);
		assertEquals(Spring.SPRING_FLYING, spring.state);
		assertTrue(spring.position.y < 10);
	}

	@Test
	public void coinScoresAndSquirrelHits() {
		Coin coin = new Coin(5, 10);
		world.coins.add(coin);
		fallOnto(5, 10);
		world.update(FRAME, 0);
		assertEquals(Coin.COIN_SCORE, world.score);
		assertTrue(world.coins.isEmpty());

		world.squirrels.add(new Squirrel(5, 20));
		// Bob's bottom at 19.6 is above this platform's top at 19.25, so only the squirrel is
		// touched.
		Platform below = new Platform(0, 5, 19);
		world.platforms.add(below);
		fallOnto(5, 20);
		world.update(FRAME, 0);
		assertEquals(Bob.BOB_STATE_HIT, world.bob.state);
		// Hit, bob falls through the platform under him.
		world.squirrels.clear();
		// Falling from rest at 12 per second squared, 40 frames (0.67 s) drop Bob about 2.7, to
		// roughly 17.3.
		for (int i = 0; i < 40; i++) world.update(FRAME, 0);
		assertTrue(world.bob.position.y < 18.5f);
		assertEquals(Bob.BOB_STATE_HIT, world.bob.state);
	}

	@Test
	public void tiltMovesBobWithinTheWidth() {
		world.bob.position.set(5, 10);
		// A tilt of -5 gives 5 / 10 * 20 = 10 units per second to the right; 120 frames later Bob
		// rests at the right clamp.
		world.update(FRAME, -5);
		assertTrue(world.bob.position.x > 5);
		for (int i = 0; i < 120; i++) world.update(FRAME, -5);
		assertEquals(Assets.worldCameraWidth - Bob.BOB_WIDTH / 2, world.bob.position.x, 1e-4);
	}

	@Test
	public void fallingOutEndsTheGameAndTheCastleTheLevel() {
		fallOnto(5, 100);
		world.update(FRAME, 0);
		assertEquals(World.WORLD_STATE_RUNNING, world.state);
		// heightSoFar is about 100 from the frame before, so this y lies about one unit below the
		// view's bottom edge.
		fallOnto(5, 100 - WorldRenderer.FRUSTUM_HEIGHT / 2 - 1);
		world.update(FRAME, 0);
		assertEquals(World.WORLD_STATE_GAME_OVER, world.state);

		world.state = World.WORLD_STATE_RUNNING;
		fallOnto(world.castle.position.x, world.castle.position.y);
		world.update(FRAME, 0);
		assertEquals(World.WORLD_STATE_NEXT_LEVEL, world.state);
	}
}
