/*
 * Draws one frame of the game world through a 10x15-unit orthographic camera that follows the
 * player upward. render moves the camera, sets the batch projection, then draws the tiled
 * background and level bands before the actors, reading positions, states and stateTimes from
 * World and sprites from Assets' static fields. The level height, in 15-unit screens, comes from
 * the level class picked by World.level at construction, so the renderer must be built after the
 * level is set and Assets.loadLevel has run.
 */
package it.pelbelio.casualgame.jumperled;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import it.pelbelio.casualgame.jumperled.actors.Bob;
import it.pelbelio.casualgame.jumperled.actors.Castle;
import it.pelbelio.casualgame.jumperled.actors.Coin;
import it.pelbelio.casualgame.jumperled.actors.Platform;
import it.pelbelio.casualgame.jumperled.actors.Spring;
import it.pelbelio.casualgame.jumperled.actors.Squirrel;
import it.pelbelio.casualgame.jumperled.levels.Level1;
import it.pelbelio.casualgame.jumperled.levels.Level2;
import it.pelbelio.casualgame.jumperled.levels.Level3;

public class WorldRenderer {
	
	/**
	 * Visible world area in units; at 64 pixels per unit it matches the 640x960 art.
	 */
	public static final float FRUSTUM_WIDTH = 10;
	public static final float FRUSTUM_HEIGHT = 15;
	
	/**
	 * Level height in 15-unit screens; stays 0 when World.level is not 1, 2 or 3.
	 */
	private int nScreens;
	private World world;
	private OrthographicCamera cam;
	private SpriteBatch batch;
	
	public WorldRenderer(SpriteBatch batch, World world) {
		this.world = world;
		this.cam = new OrthographicCamera(FRUSTUM_WIDTH, FRUSTUM_HEIGHT);
		this.cam.position.set(FRUSTUM_WIDTH / 2, FRUSTUM_HEIGHT / 2, 0);
		this.batch = batch;
		if (World.level == 1) nScreens = Level1.nScreens;
		if (World.level == 2) nScreens = Level2.nScreens;
		if (World.level == 3) nScreens = Level3.nScreens;
	}


	public void render () {
		// Prima di renderizzare, controlla se il bob arriva ad un limite di screen, in tal caso aggiorna la camera.
		// cam.position.y è il valore correntemente raggiunto. world.bob.y è il valore dove si trova l'omino.
		if(world.bob.position.y > cam.position.y && cam.position.y <= nScreens * FRUSTUM_HEIGHT - 8){
			// The camera only moves up to the player's height, never down, and stops following
			// once past nScreens*15-8; with 10 screens that is 142, whose view top is 149.5, near
			// the 150-unit level end.
			cam.position.y = world.bob.position.y;
		}
		cam.update();
		batch.setProjectionMatrix(cam.combined);
		renderBackground();
		renderObjects();
	}
	
	public void renderBackground () {
		// offSet is how far the view's bottom lies above the last multiple of 15, so both tiles
		// start on a boundary: cam y 20 gives bottom 12.5, offSet 12.5, tiles at 15 and 0 covering
		// the 12.5..27.5 view.
		float offSet = (cam.position.y - FRUSTUM_HEIGHT / 2) % FRUSTUM_HEIGHT;
		/*NON CARICARE LE TEXTURE ALL'INTERNO DEL RENDERING PER CARITA DI DIO*/
		batch.disableBlending();
		// With blending off, background pixels replace what the previous frame left, alpha
		// ignored.
		batch.begin();
		batch.draw(Assets.backgroundLevel, 0, cam.position.y - FRUSTUM_HEIGHT / 2 - offSet + FRUSTUM_HEIGHT, FRUSTUM_WIDTH, FRUSTUM_HEIGHT);
		batch.draw(Assets.backgroundLevel, 0, cam.position.y - FRUSTUM_HEIGHT / 2 - offSet, FRUSTUM_WIDTH, FRUSTUM_HEIGHT);
		batch.end();
	    batch.enableBlending();
	    batch.begin();
	    // Footer at world y 0, 10 wide and 1.56 tall, about 50*10/320; the level-start band sits
	    // right above it.
	    batch.draw(Assets.footerRegion,0,0,FRUSTUM_WIDTH,1.56f);
	    // The region's pixel height scaled to world units in float: 240*15/960 gives 3.75.
	    batch.draw(Assets.levelEnds, 0, 1.56f, FRUSTUM_WIDTH, Assets.levelEnds.getRegionHeight()*FRUSTUM_HEIGHT/Assets.textureHeight);
	    batch.end();
	    batch.enableBlending();
	    batch.begin();
	    // Anchored so its top meets the level top nScreens*15; a 240-pixel band is 3.75 units
	    // tall, starting at 146.25 with 10 screens.
	    batch.draw(Assets.levelUp,0, (nScreens * FRUSTUM_HEIGHT) - (Assets.levelUp.getRegionHeight()*FRUSTUM_HEIGHT/Assets.textureHeight),FRUSTUM_WIDTH, Assets.levelUp.getRegionHeight()*FRUSTUM_HEIGHT/Assets.textureHeight);
	    batch.end();
	}

	/**
	 * Later draws cover earlier ones, so platforms, items, squirrels and the castle appear over
	 * the player.
	 */
	public void renderObjects () {
		batch.enableBlending();
		batch.begin();
		renderBob();
		renderPlatforms();
		renderItems();
		renderSquirrels();
		renderCastle();
		batch.end();
	}

	private void renderBob () {
		TextureRegion keyFrame;
		switch (world.bob.state) {
		case Bob.BOB_STATE_JUMP:
			keyFrame = Assets.bobJump.getKeyFrame(world.bob.stateTime, true);
			break;
		case Bob.BOB_STATE_FALL:
			keyFrame = Assets.bobFall.getKeyFrame(world.bob.stateTime, true);
			break;
		case Bob.BOB_STATE_HIT:
			keyFrame = Assets.bobHit;
			break;
		default:
			keyFrame = Assets.bobHit;
		}
		// Faces left only when moving left faster than 1, so slow leftward drift keeps the
		// right-facing sprite.
		float side = world.bob.velocity.x < -1 ? -1 : 1;
		// A negative width mirrors the sprite leftward from x; starting at x+0.5 keeps the flipped
		// 1x1 image on the cell centred on the player.
		if (side < 0)
			batch.draw(keyFrame, world.bob.position.x + 0.5f, world.bob.position.y - 0.5f, side * 1, 1);
		else
			batch.draw(keyFrame, world.bob.position.x - 0.5f, world.bob.position.y - 0.5f, side * 1, 1);
	}
	
	private void renderPlatforms () {
		int len = world.platforms.size();
		for (int i = 0; i < len; i++) {
			Platform platform = world.platforms.get(i);
			TextureRegion keyFrame = Assets.platform;
			// stato 1: piattaforma che si sta rompendo
			if (platform.state == Platform.PLATFORM_STATE_PULVERIZING) {
				// Non-looping, so once its frames run out the platform holds the last one.
				keyFrame = Assets.breakingPlatform.getKeyFrame(platform.stateTime, false);
			}
			batch.draw(keyFrame, platform.position.x - 1, platform.position.y - 0.25f, 2, 0.5f);
		}
	}
	
	private void renderItems () {
		int len = world.springs.size();
		for (int i = 0; i < len; i++) {
			Spring spring = world.springs.get(i);
			// Disegna breakingSpring in funzione del suo stateTime
			TextureRegion keyFrame =Assets.spring;
			if(spring.state==Spring.SPRING_HIT){
				// Non-looping, so a hit spring ends on the animation's last frame.
				keyFrame = Assets.breakingSpring.getKeyFrame(spring.stateTime, false);
			}
			batch.draw(keyFrame, spring.position.x - 0.5f, spring.position.y - 0.5f, 1, 1);
		}
		len = world.coins.size();
		for (int i = 0; i < len; i++) {
			Coin coin = world.coins.get(i);
			TextureRegion keyFrame = Assets.coinAnim.getKeyFrame(coin.stateTime, true);
			batch.draw(keyFrame, coin.position.x - 0.5f, coin.position.y - 0.5f, 1, 1);
		}
	}
	
	private void renderSquirrels () {
		int len = world.squirrels.size();
		for (int i = 0; i < len; i++) {
			Squirrel squirrel = world.squirrels.get(i);
			TextureRegion keyFrame = Assets.squirrelFly.getKeyFrame(squirrel.stateTime, true);
			// Unlike the player, any leftward speed flips the squirrel.
			float side = squirrel.velocity.x < 0 ? -1 : 1;
			if (side < 0)
				batch.draw(keyFrame, squirrel.position.x + 0.5f, squirrel.position.y - 0.5f, side * 1, 1);
			else
				batch.draw(keyFrame, squirrel.position.x - 0.5f, squirrel.position.y - 0.5f, side * 1, 1);
		}
	}
	
	private void renderCastle () {
		Castle castle = world.castle;
		// Drawn as 2x2 units centred on the castle's position.
		batch.draw(Assets.castle, castle.position.x - 1, castle.position.y - 1, 2, 2);
	}
}
