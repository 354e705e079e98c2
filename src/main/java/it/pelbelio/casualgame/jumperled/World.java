/*
 * Holds one level's actors and steps its rules. The constructor fills the lists through the
 * generator picked by the static level, which MainGame sets before building a World. Each update
 * moves Bob under tilt and gravity, ages platforms, squirrels, coins and springs, resolves
 * collisions against Bob's new bounds, and then may set state for MainGame to act on.
 */
package it.pelbelio.casualgame.jumperled;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import com.badlogic.gdx.math.Vector2;

import it.pelbelio.casualgame.jumperled.actors.Bob;
import it.pelbelio.casualgame.jumperled.actors.Castle;
import it.pelbelio.casualgame.jumperled.actors.Coin;
import it.pelbelio.casualgame.jumperled.actors.Platform;
import it.pelbelio.casualgame.jumperled.actors.Spring;
import it.pelbelio.casualgame.jumperled.actors.Squirrel;
import it.pelbelio.casualgame.jumperled.levels.Level1;
import it.pelbelio.casualgame.jumperled.levels.Level2;
import it.pelbelio.casualgame.jumperled.levels.Level3;

/**
 * One level in play: generates it by World.level and applies the rules in update.
 */
public class World {
	public static final int WORLD_STATE_RUNNING = 0;
	public static final int WORLD_STATE_NEXT_LEVEL = 1;
	public static final int WORLD_STATE_GAME_OVER = 2;
	// Bob's centre when he stands on the footer's top (1.56), the ground he starts on.
	public static final float GROUND = 1.56f + Bob.BOB_HEIGHT / 2;

	/**
	 * Shared by every World and read only in the constructor, so a change affects only the next
	 * World built.
	 */
	public static int level;

	public final Bob bob;
	public final List<Platform> platforms = new ArrayList<Platform>();
	public final List<Spring> springs = new ArrayList<Spring>();
	public final List<Squirrel> squirrels = new ArrayList<Squirrel>();
	public final List<Coin> coins = new ArrayList<Coin>();
	public final Castle castle = new Castle(0, 0);
	public final Random rand = new Random();
	/**
	 * Handed to the level generators as well as to Bob.update each frame.
	 */
	public final Vector2 gravity = new Vector2(0, -12);

	/**
	 * Highest y Bob has reached; it only grows, and game over is measured from it.
	 */
	public float heightSoFar;
	public int score;
	public int state = WORLD_STATE_RUNNING;

	public World() {
		bob = new Bob(Assets.worldCameraWidth / 2, GROUND);
		// Only levels 1 to 3 generate actors; any other value leaves the lists empty and the
		// castle at the origin.
		if (level == 1) Level1.generate(rand, gravity, platforms, springs, squirrels, coins, castle);
		if (level == 2) Level2.generate(rand, gravity, platforms, springs, squirrels, coins, castle);
		if (level == 3) Level3.generate(rand, gravity, platforms, springs, squirrels, coins, castle);
	}

	public void update(float deltaTime, float accelX) {
		updateBob(deltaTime, accelX);
		updatePlatforms(deltaTime);
		for (Squirrel squirrel : squirrels) squirrel.update(deltaTime);
		for (Coin coin : coins) coin.update(deltaTime);
		updateSprings(deltaTime);
		// While Bob is hit, no collision runs, so he drops through platforms and takes no coins or
		// castle.
		if (bob.state != Bob.BOB_STATE_HIT) checkCollisions();
		// Below the camera's view, which is centred on the highest point bob reached.
		if (bob.position.y < heightSoFar - WorldRenderer.FRUSTUM_HEIGHT / 2) state = WORLD_STATE_GAME_OVER;
	}

	private void updateBob(float deltaTime, float accelX) {
		// Tilting the phone right gives a negative x.
		if (bob.state != Bob.BOB_STATE_HIT) bob.velocity.x = -accelX / 10 * Bob.BOB_MOVE_VELOCITY;
		bob.update(deltaTime, gravity);
		// The ground acts as a platform: reaching it puts y back at GROUND and bounces Bob at the
		// jump speed, unless he is hit.
		if (bob.state != Bob.BOB_STATE_HIT && bob.position.y <= GROUND) {
			bob.position.y = GROUND;
			bob.hitPlatform();
		}
		heightSoFar = Math.max(bob.position.y, heightSoFar);
	}

	private void updatePlatforms(float deltaTime) {
		// Walks backwards so remove(i) doesn't shift an unvisited platform into index i. A broken
		// platform goes once its stateTime passes 0.48 s, about 29 frames at 60 fps.
		for (int i = platforms.size() - 1; i >= 0; i--) {
			Platform platform = platforms.get(i);
			platform.update(deltaTime);
			if (platform.state == Platform.PLATFORM_STATE_PULVERIZING && platform.stateTime > Platform.PLATFORM_PULVERIZE_TIME)
				platforms.remove(i);
		}
	}

	private void updateSprings(float deltaTime) {
		for (Spring spring : springs) {
			spring.update(deltaTime);
			// Once broken, the spring leaves its platform and falls.
			if (spring.state == Spring.SPRING_HIT && spring.stateTime > Spring.PLATFORM_PULVERIZE_TIME)
				spring.state = Spring.SPRING_FLYING;
		}
	}

	private void checkCollisions() {
		// Platforms and springs catch bob only while he falls onto them from above.
		if (bob.velocity.y <= 0) {
			for (Platform platform : platforms) {
				if (platform.state == Platform.PLATFORM_STATE_NORMAL && bob.position.y > platform.position.y
						&& bob.bounds.overlaps(platform.bounds)) {
					bob.hitPlatform();
					Assets.jumpSound.play();
					if (platform.type == Platform.PLATFORM_TYPE_BREAKING) platform.pulverize();
					// At most one platform bounces Bob per frame.
					break;
				}
			}
			// Runs after the platform loop, so a spring touched in the same frame replaces a plain
			// bounce with the higher one.
			for (Spring spring : springs) {
				if (spring.state == Spring.SPRING_NOTHit && bob.position.y > spring.position.y
						&& bob.bounds.overlaps(spring.bounds)) {
					bob.hitSpring();
					Assets.highJumpSound.play();
					spring.pulverize();
				}
			}
		}
		for (Squirrel squirrel : squirrels) {
			if (squirrel.bounds.overlaps(bob.bounds)) {
				bob.hitSquirrel();
				Assets.hitSound.play();
				// A squirrel hit ends the checks for this frame, skipping coins and the castle.
				return;
			}
		}
		// Backwards for the same removal reason; several coins can be taken in one frame, each
		// adding COIN_SCORE.
		for (int i = coins.size() - 1; i >= 0; i--) {
			if (coins.get(i).bounds.overlaps(bob.bounds)) {
				coins.remove(i);
				score += Coin.COIN_SCORE;
				Assets.coinSound.play();
			}
		}
		if (castle.bounds.overlaps(bob.bounds)) state = WORLD_STATE_NEXT_LEVEL;
	}
}
