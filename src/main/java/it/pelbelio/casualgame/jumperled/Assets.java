/*
 * Holds every texture region, animation, font and sound the game draws or plays as public static
 * fields, so screens and renderers read them directly. loadStructure fills the menu, interface,
 * font and music fields; loadLevel(level) replaces the per-level sheets, animations and sounds by
 * cutting pixel rectangles from that level's images; disposeLevel frees those per-level textures
 * and sounds. WorldRenderer reads the footer from the first and the level regions from the second,
 * so both must have run before it draws. The sizes below relate 640x960 art to a 10x15 world, 64
 * pixels per unit.
 */
package it.pelbelio.casualgame.jumperled;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Assets {
	// Texture
	public static Texture bobTexture, footer, items, levelAssets, levelSelector,levelUpEnds;

	// TextureRegion
	public static TextureRegion footerRegion, backgroundMenuRegion, resetScores, mainMenu, ready, logo, soundOn, soundOff, arrow,
								backgroundLevel, bob, castle, platform, spring, pause, pauseMenu, gameOver,
								bobHit, star1, star2, endlevelRegion, share, levelSelectorRegion,levelUp;
	
	// Level TextureRegion
	public static TextureRegion levelEnds;
	
	// Animation
	public static Animation<TextureRegion> coinAnim, bobJump, bobFall, squirrelFly, breakingPlatform, breakingSpring;

	// Font
	public static BitmapFont font;
	
	public static Music music;
	/**
	 * Click and denied sounds are created once by loadStructure; the other four are replaced by
	 * each loadLevel call and freed by disposeLevel.
	 */
	public static Sound clickSound,jumpSound,coinSound, highJumpSound, hitSound,deniedSound;
	
	/**
	 * Besides the 640x960 menu background, this texture carries two 64x64 star cells to its right,
	 * at x=640 and x=704.
	 */
	public static Texture backgroundMenu;
	
	//Screen Parameter
	public static int textureHeight=960, textureWidth=640;
	
	/**
	 * Half of textureHeight and textureWidth: 480x320 against 960x640.
	 */
	public static int screenCameraHeight=480, screenCameraWidth=320;
	
	/**
	 * Matches WorldRenderer's 10x15 frustum; 640/10 and 960/15 both give 64 pixels per world unit,
	 * the size of most sprite cells below.
	 */
	public static int worldCameraHeight=15, worldCameraWidth=10;
	
	/**
	 * None of the fields set here is touched by loadLevel or disposeLevel.
	 */
	public static void loadStructure(){
		footer = loadTexture("footer.png"); //caricamento del footer
	    footer.setFilter(TextureFilter.Linear,TextureFilter.Linear); //setFilter della texture serve per mantenerla nitida in risoluzioni diverse
	    // Only 320x50 pixels; WorldRenderer stretches it to 10x1.56 units, keeping about the same
	    // aspect.
	    footerRegion = new TextureRegion(footer,0,0,320,50);//dalla texture prendo la regione definita dal footer
	    
	    backgroundMenu = loadTexture("backgroundmenu.png");
	    backgroundMenu.setFilter(TextureFilter.Linear,TextureFilter.Linear); //setFilter della texture serve per mantenerla nitida in risoluzioni diverse
	    backgroundMenuRegion = new TextureRegion(backgroundMenu,0,0,640,960);//dalla texture prendo la regione dello sfondo del menu
	
	    // Built directly rather than through loadTexture, so no mipmaps exist; the Linear filters
	    // it gets do not need them.
	    levelSelector = new Texture("levelselector.png"); //selezione del livello
	    levelSelector.setFilter(TextureFilter.Linear, TextureFilter.Linear); //setFilter della texture serve per mantenerla nitida in risoluzioni diverse
	    levelSelectorRegion = new TextureRegion(levelSelector,0,0,640,960);
	    
	    star1 = new TextureRegion(backgroundMenu,640,0,64,64);
	    star2 = new TextureRegion(backgroundMenu,704,0,64,64);
	    
	    // Regions are x, y, width, height in pixels from the sheet's top-left corner; menus,
	    // dialogs and 64x64 buttons all come from this one texture.
	    items = loadTexture("items.png"); //caricamento dell'immagine recante gli oggetti e le icone
	    items.setFilter(TextureFilter.Linear,TextureFilter.Linear); //setFilter della texture serve per mantenerla nitida in risoluzioni diverse
	    resetScores = new TextureRegion(items,140,630,150,64);
	    mainMenu = new TextureRegion(items,0,0,600,330);
	    share = new TextureRegion(items,815,820,200,200);
	    pauseMenu = new TextureRegion(items, 0, 430, 384, 192);//pauseMenu
	    ready = new TextureRegion(items, 0, 350, 384, 64);
	    endlevelRegion = new TextureRegion(items,400,370,280,280);
	    gameOver = new TextureRegion(items, 650, 0, 280, 280);
	    logo = new TextureRegion(items, 0, 770, 548, 248);
	
	    soundOff = new TextureRegion(items, 0, 630, 64, 64);//bottone soundOff
	    soundOn = new TextureRegion(items, 64, 630, 64, 64);//bottone soundOn
	    arrow = new TextureRegion(items, 0, 694, 64, 64);
	    pause = new TextureRegion(items, 64, 694, 64, 64);
	    
	    // The glyph page is loaded as its own texture so it gets linear filtering before
	    // BitmapFont wraps it; false leaves glyphs unflipped, for a y-up camera.
	    Texture font_tex = new Texture(Gdx.files.internal("dsa.png"));
	    font_tex.setFilter(TextureFilter.Linear, TextureFilter.Linear);
	    font = new BitmapFont(Gdx.files.internal("dsa.fnt"), new TextureRegion(font_tex), false);
	    //song
	    music = Gdx.audio.newMusic(Gdx.files.internal("music.ogg"));
	    //click
	    clickSound = Gdx.audio.newSound(Gdx.files.internal("coinlevel1.ogg"));
	    deniedSound = Gdx.audio.newSound(Gdx.files.internal("deniedsound.wav"));
	    // Configured only: looping at 0.23 on the 0..1 volume scale, but playback is not started
	    // here.
	    music.setLooping(true);
	    music.setVolume(0.23f);
		
	}
	
	
	/**
	 * Every case assigns the same set of fields, overwriting earlier references without disposing
	 * them, so disposeLevel has to run first when switching levels. A level other than 1, 2 or 3
	 * matches no case and leaves every field as it was, null if no level was ever loaded.
	 */
	public static void loadLevel(int level) {
		switch (level) {
		case 1:
			
		    levelAssets = loadTexture("itemslevel1.png");
		    // MipMapLinearNearest shrinking relies on the mipmaps loadTexture builds; Nearest
		    // enlarging keeps pixel edges hard.
		    levelAssets.setFilter(TextureFilter.MipMapLinearNearest, TextureFilter.Nearest); //setFilter della texture serve per mantenerla nitida in risoluzioni diverse
		    
		    levelUpEnds = loadTexture("levelsupends.png");
		    levelUpEnds.setFilter(TextureFilter.MipMapLinearNearest, TextureFilter.Nearest);
		    
		    // WorldRenderer draws these bands at pixel height times 15/960 units: 64 pixels become
		    // 1 unit for levelUp and 44 become 0.6875 for levelEnds.
		    levelUp = new TextureRegion(Assets.levelUpEnds,0,960,640,64);
	    	levelEnds = new TextureRegion(Assets.levelUpEnds,0,980,640,44);
		    
		    // One player sheet serves every level, each reading its own 64-pixel row, here y=0:
		    // jump at x 0 and 64, fall at 128 and 192, hit pose at 256.
		    bobTexture = loadTexture("omino.png");
		    bobTexture.setFilter(TextureFilter.MipMapLinearNearest, TextureFilter.Nearest);
		    bobHit = new TextureRegion(bobTexture, 256, 0, 64, 64);//PORTACHIAVI FRONTE
		    
		    
		    // Starts one pixel in and is 641x959; WorldRenderer stretches it to one 10x15 screen
		    // and stacks copies vertically.
		    backgroundLevel = new TextureRegion(levelAssets,1,1,641,959);
		    
		    //OBSTACLES
		    spring = new TextureRegion(levelAssets,650,280,64,64);
		    // Everything below comes from the column starting at x=650, right of the background;
		    // the coin animation walks the 64-pixel cells 650 to 906 and back without repeating
		    // either end, 8 frames at 0.09 s, one loop every 0.72 s.
		    castle = new TextureRegion(levelAssets,650,370,128,128);
		    // This is the same rectangle as the first breakingPlatform frame, so a platform that
		    // starts breaking shows no visual jump.
		    platform = new TextureRegion(levelAssets,650,150,128,32);//inizio pedane
		    
		    //ANIMATIONS
		    coinAnim = new Animation(0.09f,new TextureRegion(levelAssets,650,0,64,64),
		    		                       new TextureRegion(levelAssets,650+64,0,64,64),
		    		                       new TextureRegion(levelAssets,650+128,0,64,64),
		    		                       new TextureRegion(levelAssets,650+192,0,64,64),
		    		                       new TextureRegion(levelAssets,650+256,0,64,64),
		    		                       new TextureRegion(levelAssets,650+192,0,64,64),
		    		                       new TextureRegion(levelAssets,650+128,0,64,64),
		    		                       new TextureRegion(levelAssets,650+64,0,64,64));
		    
		    bobJump = new Animation(0.2f,new TextureRegion(bobTexture, 0, 0, 64, 64),//PORTACHIAVI FRONTE
		    							 new TextureRegion(bobTexture, 64, 0, 64, 64));
		    
		    bobFall = new Animation(0.2f,new TextureRegion(bobTexture, 128, 0, 64, 64),//PORTACHIAVI FRONTE
		    		   					 new TextureRegion(bobTexture, 192, 0, 64, 64));
		    
		    // Four frames at 0.2 s turning back at x=778, so one looped flight cycle lasts 0.8 s.
		    squirrelFly = new Animation(0.2f,new TextureRegion(levelAssets,650,70,64,64),
		    			   					 new TextureRegion(levelAssets,714,70,64,64),
		    			   					 new TextureRegion(levelAssets,778,70,64,64),
		    			   					 new TextureRegion(levelAssets,714,70,64,64));
		    
		    // Four 128x32 rows stacked 32 pixels apart from y=150; at 0.12 s each, the renderer's
		    // single non-looping play finishes after 0.48 s.
		    breakingPlatform = new Animation(0.12f,new TextureRegion(levelAssets, 650, 150, 128, 32),
		    						     	new TextureRegion(levelAssets, 650, 182, 128, 32),
		    							 	new TextureRegion(levelAssets, 650, 214, 128, 32),
		    							 	new TextureRegion(levelAssets, 650, 246, 128, 32));
		    
		    // Starts on the 650 cell, the same as the static spring region, and ping-pongs through
		    // 8 frames at 0.02 s, so its single play in the renderer ends after 0.16 s on the 714
		    // cell.
		    breakingSpring = new Animation(0.02f,new TextureRegion(levelAssets,650,280,64,64),
		    							         new TextureRegion(levelAssets,714,280,64,64),
		    							         new TextureRegion(levelAssets,778,280,64,64),
		    							         new TextureRegion(levelAssets,842,280,64,64),					 
		    							         new TextureRegion(levelAssets,906,280,64,64),
		    							         new TextureRegion(levelAssets,842,280,64,64),
		    							         new TextureRegion(levelAssets,778,280,64,64),
		    							         new TextureRegion(levelAssets,714,280,64,64));
		    
		    // Jump and hit sounds come from the same files in every level; only the high-jump and
		    // coin sounds change.
		    jumpSound = Gdx.audio.newSound(Gdx.files.internal("jump.ogg"));//caricamento suono di salto
		    highJumpSound = Gdx.audio.newSound(Gdx.files.internal("highjumplevel1.wav"));
		    hitSound = Gdx.audio.newSound(Gdx.files.internal("hitsound.ogg"));//caricamento suono di caduta
		    coinSound = Gdx.audio.newSound(Gdx.files.internal("coinlevel1.ogg"));//caricamento suono di raccolta moneta
		    
			break;
			
		case 2:
		
			levelAssets = loadTexture("itemslevel2.png");
		    levelAssets.setFilter(TextureFilter.MipMapLinearNearest, TextureFilter.Nearest); //setFilter della texture serve per mantenerla nitida in risoluzioni diverse
		    
		    levelUpEnds = loadTexture("levelsupends.png");
		    levelUpEnds.setFilter(TextureFilter.MipMapLinearNearest, TextureFilter.Nearest);
		    
		    // Level 2 cuts 240-pixel bands from the top of the sheet, levelEnds at y=0 and levelUp
		    // below it at y=240, each drawn 3.75 units tall.
		    levelUp = new TextureRegion(Assets.levelUpEnds,0,240,640,240);
	    	levelEnds = new TextureRegion(Assets.levelUpEnds,0,0,640,240);
		    
		    bobTexture = loadTexture("omino.png");
		    bobTexture.setFilter(TextureFilter.MipMapLinearNearest, TextureFilter.Nearest);
		    // Row y=64 of the player sheet belongs to level 2, here and in the jump and fall
		    // frames below.
		    bobHit = new TextureRegion(bobTexture, 256, 64, 64, 64);//PORTACHIAVI FRONTE
	   
		    backgroundLevel = new TextureRegion(levelAssets,1,1,641,959);
		   
		    //OBSTACLES
		    spring = new TextureRegion(levelAssets,650,280,64,64);
		    castle = new TextureRegion(levelAssets,650,370,128,128);
		    // The coin animation below turns back at the 650+192 cell, six frames at 0.15 s, one
		    // loop every 0.9 s.
		    platform = new TextureRegion(levelAssets,650,150,128,32);//inizio pedane
		    
		    //ANIMATIONS
		    coinAnim = new Animation(0.15f,new TextureRegion(levelAssets,650,0,64,64),
		    		                       new TextureRegion(levelAssets,650+64,0,64,64),
		    		                       new TextureRegion(levelAssets,650+128,0,64,64),
		    		                       new TextureRegion(levelAssets,650+192,0,64,64),
		    		                       new TextureRegion(levelAssets,650+128,0,64,64),
		    		                       new TextureRegion(levelAssets,650+64,0,64,64));
		    
		    bobJump = new Animation(0.2f,new TextureRegion(bobTexture, 0, 64, 64, 64),//PORTACHIAVI FRONTE
		    							 new TextureRegion(bobTexture, 64, 64, 64, 64));
		    
		    bobFall = new Animation(0.2f,new TextureRegion(bobTexture, 128, 64, 64, 64),//PORTACHIAVI FRONTE
		    		   					 new TextureRegion(bobTexture, 192, 64, 64, 64));
		    
		    // Five frames played forward only, so the loop jumps from x=906 straight back to 650;
		    // one cycle lasts 1.0 s.
		    squirrelFly = new Animation(0.2f,new TextureRegion(levelAssets,650,70,64,64),
		    			   					 new TextureRegion(levelAssets,714,70,64,64),
		    			   					 new TextureRegion(levelAssets,778,70,64,64),
		    			   					 new TextureRegion(levelAssets,842,70,64,64),
		    			   					 new TextureRegion(levelAssets,906,70,64,64));
		    
		    breakingPlatform = new Animation(0.12f,new TextureRegion(levelAssets, 650, 150, 128, 32),
		    								 new TextureRegion(levelAssets, 650, 182, 128, 32),
		    								 new TextureRegion(levelAssets, 650, 214, 128, 32),
		    								 new TextureRegion(levelAssets, 650, 246, 128, 32));
		    
		    // Five frames played forward once, 0.1 s in all, ending on the x=906 cell.
		    breakingSpring = new Animation(0.02f,new TextureRegion(levelAssets,650,280,64,64),
		    							         new TextureRegion(levelAssets,714,280,64,64),
		    							         new TextureRegion(levelAssets,778,280,64,64),
		    							         new TextureRegion(levelAssets,842,280,64,64),					 
		    							         new TextureRegion(levelAssets,906,280,64,64));
		    
		    jumpSound = Gdx.audio.newSound(Gdx.files.internal("jump.ogg"));//caricamento suono di salto
		    highJumpSound = Gdx.audio.newSound(Gdx.files.internal("highjumplevel2.wav"));
		    hitSound = Gdx.audio.newSound(Gdx.files.internal("hitsound.ogg"));//caricamento suono di caduta
		    coinSound = Gdx.audio.newSound(Gdx.files.internal("coinlevel2.wav"));//caricamento suono di raccolta moneta
			
			break;
			
		case 3:
			
			levelAssets = loadTexture("itemslevel3.png");
		    levelAssets.setFilter(TextureFilter.MipMapLinearNearest, TextureFilter.Nearest); //setFilter della texture serve per mantenerla nitida in risoluzioni diverse
		    
		    levelUpEnds = loadTexture("levelsupends.png");
		    levelUpEnds.setFilter(TextureFilter.MipMapLinearNearest, TextureFilter.Nearest);
		    
		    // Level 3's bands lie lower on the same sheet, levelEnds at y=495 and levelUp at
		    // y=740.
		    levelUp = new TextureRegion(Assets.levelUpEnds,0,740,640,240);
	    	levelEnds = new TextureRegion(Assets.levelUpEnds,0,495,640,240);
		    
		    bobTexture = loadTexture("omino.png");
		    bobTexture.setFilter(TextureFilter.MipMapLinearNearest, TextureFilter.Nearest);
		    bobHit = new TextureRegion(bobTexture, 256, 128, 64, 64);//PORTACHIAVI FRONTE
		    
		    backgroundLevel = new TextureRegion(levelAssets,1,1,641,959);
		    
		    //OBSTACLES
		    spring = new TextureRegion(levelAssets,906,280,64,64);
		    castle = new TextureRegion(levelAssets,650,370,128,128);
		    platform = new TextureRegion(levelAssets,650,150,128,32);//inizio pedane
		    
		    //ANIMATIONS
		    coinAnim = new Animation(0.09f,new TextureRegion(levelAssets,650,0,64,64),
		    		                       new TextureRegion(levelAssets,650+64,0,64,64),
		    		                       new TextureRegion(levelAssets,650+128,0,64,64),
		    		                       new TextureRegion(levelAssets,650+192,0,64,64),
		    		                       new TextureRegion(levelAssets,650+256,0,64,64),
		    		                       new TextureRegion(levelAssets,650+192,0,64,64),
		    		                       new TextureRegion(levelAssets,650+128,0,64,64),
		    		                       new TextureRegion(levelAssets,650+64,0,64,64));
		    
		    bobJump = new Animation(0.2f,new TextureRegion(bobTexture, 0, 128, 64, 64),//PORTACHIAVI FRONTE
		    							 new TextureRegion(bobTexture, 64, 128, 64, 64));
		    
		    bobFall = new Animation(0.2f,new TextureRegion(bobTexture, 128, 128, 64, 64),//PORTACHIAVI FRONTE
		    		   					 new TextureRegion(bobTexture, 192, 128, 64, 64));
		    
		    // Eight ping-pong frames at 0.1 s, from 650 out to 906 and back, give a 0.8 s cycle.
		    squirrelFly = new Animation(0.1f,new TextureRegion(levelAssets,650,70,64,64),
		    			   					 new TextureRegion(levelAssets,714,70,64,64),
		    			   					 new TextureRegion(levelAssets,778,70,64,64),
		    			   					 new TextureRegion(levelAssets,842,70,64,64),
		    			   					 new TextureRegion(levelAssets,906,70,64,64),
		    			   					 new TextureRegion(levelAssets,842,70,64,64),
		    			   					 new TextureRegion(levelAssets,778,70,64,64),
		    			   					 new TextureRegion(levelAssets,714,70,64,64));
		    
		    breakingPlatform = new Animation(0.12f,new TextureRegion(levelAssets, 650, 150, 128, 32),
		    								 new TextureRegion(levelAssets, 650, 182, 128, 32),
		    								 new TextureRegion(levelAssets, 650, 214, 128, 32),
		    								 new TextureRegion(levelAssets, 650, 246, 128, 32));
		    
		    // Runs in reverse, 906 down to 650, so its first frame matches level 3's static spring
		    // cell at x=906; 5 frames at 0.1 s play once in 0.5 s and end on 650.
		    breakingSpring = new Animation(0.1f,
		    							         new TextureRegion(levelAssets,906,280,64,64),
		    							         new TextureRegion(levelAssets,842,280,64,64),
		    							         new TextureRegion(levelAssets,778,280,64,64),
		    							         new TextureRegion(levelAssets,714,280,64,64),
		    							         new TextureRegion(levelAssets,650,280,64,64));
		    
		    jumpSound = Gdx.audio.newSound(Gdx.files.internal("jump.ogg"));//caricamento suono di salto
		    highJumpSound = Gdx.audio.newSound(Gdx.files.internal("highjumplevel3.wav"));
		    hitSound = Gdx.audio.newSound(Gdx.files.internal("hitsound.ogg"));//caricamento suono di caduta
		    coinSound = Gdx.audio.newSound(Gdx.files.internal("coinlevel3.mp3"));//caricamento suono di raccolta moneta
			
			break;

		}
		
	}
	/**
	 * Only per-level textures and sounds are released; checking levelAssets covers the rest
	 * because every loadLevel case sets all seven together. The fields keep their references
	 * afterwards, so loadLevel must run again before anything draws.
	 */
	public static void disposeLevel(){
		if(levelAssets!=null){
			System.out.println("dispose chamatooooo");
			levelAssets.dispose();
			levelUpEnds.dispose();
			bobTexture.dispose();
			jumpSound.dispose();
			highJumpSound.dispose();
			hitSound.dispose();
			coinSound.dispose();
			
		}
	}
	
	/**
	 * Reads from the app's internal assets; true builds mipmaps, which the MipMapLinearNearest
	 * filter on level textures needs.
	 */
	public static Texture loadTexture(String file) {
		return new Texture(Gdx.files.internal(file), true);
	}
}
