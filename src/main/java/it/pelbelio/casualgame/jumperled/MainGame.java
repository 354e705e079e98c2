/*
 * Runs the game loop over World. create loads the shared assets and level 1's set and starts a
 * World with its renderer. Each render advances the World by the frame time and tilt, swaps the
 * level set at the castle, and rebuilds World and renderer whenever the state is no longer
 * running.
 */
package it.pelbelio.casualgame.jumperled;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * The game's ApplicationListener: plays World.level and moves on at its castle.
 */
public class MainGame extends ApplicationAdapter {
	public SpriteBatch batch;
	public World world;
	public WorldRenderer renderer;

	@Override
	public void create() {
		Assets.loadStructure();
		Assets.music.play();
		World.level = 1;
		Assets.loadLevel(World.level);
		batch = new SpriteBatch();
		startLevel();
	}

	private void startLevel() {
		world = new World();
		renderer = new WorldRenderer(batch, world);
	}

	@Override
	public void render() {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		world.update(Gdx.graphics.getDeltaTime(), Gdx.input.getAccelerometerX());
		if (world.state == World.WORLD_STATE_NEXT_LEVEL) {
			Assets.disposeLevel();
			// Cycles 1, 2, 3, then back to 1: for level 3, 3 % 3 + 1 = 1.
			World.level = World.level % 3 + 1;
			Assets.loadLevel(World.level);
		}
		if (world.state != World.WORLD_STATE_RUNNING) startLevel();
		renderer.render();
	}

	@Override
	public void dispose() {
		Assets.disposeLevel();
	}
}
