/*
 * Runs a portrait libGDX game on a stretched 480 by 800 view: a home menu with sub-screens and a
 * theme picker, an intro where three panels slide in, then a climb in which the player sprite is
 * steered left and right, picks up cookies, dodges spawned obstacles and can fire a laser once a
 * charge bar fills. The class is at once the application listener and the input processor. Its
 * behaviour hangs off two shared integers, gameStage and menuStage, which render reads every frame
 * and touchDown, touchUp and reset write. create only loads the splash; render calls
 * createAfterSplash about half a second later, and input is ignored until clickable turns true.
 * When a run ends, a tap on the game-over panel starts a fade during which reset saves cookies and
 * top heights to preferences and puts every object back to its start state.
 */
package com.jalnetor.rocketMuffin;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.jalnetor.collect.balloon;
import com.jalnetor.collect.blimp;
import com.jalnetor.collect.collectObject;
import com.jalnetor.collect.comet;
import com.jalnetor.collect.cookie;
import com.jalnetor.collect.kite;
import com.jalnetor.collect.meteor;
import com.jalnetor.collect.rocket;
import com.jalnetor.collect.ufo;
import com.jalnetor.objects.bar;
import com.jalnetor.objects.cancelButton;
import com.jalnetor.objects.controlLeft;
import com.jalnetor.objects.controlRight;
import com.jalnetor.objects.cookieButton;
import com.jalnetor.objects.cookieOkButton;
import com.jalnetor.objects.cookieScreen;
import com.jalnetor.objects.darkSky;
import com.jalnetor.objects.exitButton;
import com.jalnetor.objects.exitNoButton;
import com.jalnetor.objects.exitOkButton;
import com.jalnetor.objects.exitScreen;
import com.jalnetor.objects.gameoverScreen;
import com.jalnetor.objects.introOne;
import com.jalnetor.objects.introThree;
import com.jalnetor.objects.introTwo;
import com.jalnetor.objects.landscape;
import com.jalnetor.objects.laser;
import com.jalnetor.objects.muffinButton;
import com.jalnetor.objects.muffinOkButton;
import com.jalnetor.objects.muffinScreen;
import com.jalnetor.objects.musicButton;
import com.jalnetor.objects.pauseButton;
import com.jalnetor.objects.pauseScreen;
import com.jalnetor.objects.planet;
import com.jalnetor.objects.player;
import com.jalnetor.objects.sky;
import com.jalnetor.objects.skyPhaseOne;
import com.jalnetor.objects.skyPhaseTwo;
import com.jalnetor.objects.soundButton;
import com.jalnetor.objects.space;
import com.jalnetor.objects.splashScreen;
import com.jalnetor.objects.trophyButton;
import com.jalnetor.objects.trophyOkButton;
import com.jalnetor.objects.trophyScreen;
import com.jalnetor.objects.weather;
import com.jalnetor.tools.soundManager;
import com.jalnetor.tools.textureManager;
import com.jalnetor.tools.variableManager;

import java.util.ArrayList;
import java.util.Random;
import java.util.StringTokenizer;

/**
 * Besides being the Game listener, it implements Screen only with empty callbacks, and it receives
 * touch input itself once createAfterSplash registers it as the input processor.
 */
public class RocketMuffin extends Game implements Screen, InputProcessor
{	
	AssetManager assetManager;
	SpriteBatch batch;
	Viewport viewport;
	OrthographicCamera camera;
	BitmapFont font;
	/**
	 * Screen width divided by 480 using integer division, so a 1080-pixel-wide display gives 2.
	 */
	float adjust;
	int height;
	/**
	 * Leftward shift in virtual pixels for the height counter, 35 per digit beyond the first,
	 * recomputed each frame in render.
	 */
	int heightIncrement;
	/**
	 * The three best heights as loaded from preferences; after loading, the live copies are
	 * trophyScreen's firstScore, secondScore and thirdScore, which reset updates.
	 */
	int first;
	int second;
	int third;
	/**
	 * Ids 1 to 9 for the textures shown beside the three trophy scores; createAfterSplash maps
	 * each id to a texture, and reset shifts the ids down in step with the scores.
	 */
	int displayOne;
	int displayTwo;
	int displayThree;
	/**
	 * Run phase: -1 while the splash shows, 0 on the home menu, 1 while the intro slides in, 2
	 * during play and 3 once the player is destroyed; render also handles a value of 4 in its
	 * intro updates.
	 */
	int gameStage;
	/**
	 * Which home sub-screen is open: 0 none, 1 from the muffin button, 2 trophy, 3 cookie and 4
	 * exit. touchUp and back set it, and the OK and No buttons and reset return it to 0.
	 */
	int menuStage;
	/**
	 * cookies counts pickups in the current run and is zeroed by reset; cookiesTotal is the
	 * lifetime count saved under "Cookies", and touchDown uses it to gate the weather choices.
	 */
	int cookies;
	int cookiesTotal;
	/**
	 * Counts down from 1000 at 1000 per second and is clamped at 0; its only job is triggering the
	 * one-time call to createAfterSplash.
	 */
	Double timer;
	/**
	 * Falls from 1000 at 500 per second once loading is done. Until it reaches 0 the splash keeps
	 * drawing and clickable stays false. The four menu buttons also receive it in their update
	 * calls.
	 */
	Double timer2;
	double splashScreenTime;
	/**
	 * fadeTime holds the screen fully covered after fadeAmount reaches 1: it drops 15 per second
	 * from 5, about a third of a second. fadeAmount is the alpha applied to the full-screen fade
	 * sprite each frame.
	 */
	double fadeTime;
	float fadeAmount;
	/**
	 * musicVolume is 1 or 0 from the music toggle and is applied to the home and main music;
	 * volume is 0.25 or 0 from the sound toggle and is passed to every effect play call.
	 */
	float musicVolume;
	float volume;
	/**
	 * True only once a stage has been entered and timer2 has run out; touchDown and touchUp do
	 * nothing while it is false.
	 */
	Boolean clickable;
	/**
	 * twoSwitch and oneSwitch each let the start sound play once, as the second and first intro
	 * panels slide in; cancel and reset set them back to true.
	 */
	Boolean twoSwitch;
	Boolean oneSwitch;
	Boolean loaded;
	/**
	 * Lets the charged sound play once per fill of the charge bar. It is cleared when the bar
	 * fills and rearmed when the bar drops to zero.
	 */
	Boolean chargedSwitch;
	/**
	 * Stays set until the player first climbs above height 0 in a run. At that point the launch
	 * sound and the looping flight sound start and the flag is cleared; reset rearms it.
	 */
	Boolean launchSwitch;
	/**
	 * Flips on every launch and is saved under "Play Count", so reset shows an interstitial only
	 * on alternate runs.
	 */
	Boolean playCount;
	Boolean restriction;
	Boolean laserSwitch;
	
	/**
	 * Menu hit areas in the 480 by 800 virtual space that touches are unprojected into. The
	 * muffin, trophy and cookie OK rectangles are identical, so which one acts depends on which
	 * screen reports completed.
	 */
	Rectangle muffinButtonRectangle;
	Rectangle cookieButtonRectangle;
	Rectangle trophyButtonRectangle;
	Rectangle exitButtonRectangle;
	Rectangle muffinOkButtonRectangle;
	Rectangle cookieOkButtonRectangle;
	Rectangle trophyOkButtonRectangle;
	Rectangle exitOkButtonRectangle;
	Rectangle exitNoButtonRectangle;
	/**
	 * After the chain of getPreferences calls in createAfterSplash, this refers to the store named
	 * "Play Count", and every read and write of scores, cookies and display ids goes to that one
	 * store.
	 */
	Preferences prefs;
	Preferences firstPrefs;
	Preferences secondPrefs;
	Preferences thirdPrefs;
	
	/**
	 * Full-screen sprite drawn last over the game; its alpha follows fadeAmount so that it covers
	 * the reset after a run.
	 */
	Sprite fade;
	
	soundManager sounds = new soundManager();
	textureManager textures = new textureManager();
	variableManager variableManager = new variableManager();
	
	player player;
	planet planet;
	bar bar;
	weather weather;
	laser laser;
	musicButton musicButton;
	soundButton soundButton;
	cancelButton cancelButton;
	
	splashScreen splashScreen;
	
	introOne introOne;
	introTwo introTwo;
	introThree introThree;
	
	landscape landscape;
	sky sky;
	darkSky darkSky;
	space space;
	skyPhaseOne skyPhaseOne;
	skyPhaseTwo skyPhaseTwo;
	
	muffinButton muffinButton;
	cookieButton cookieButton;
	trophyButton trophyButton;
	exitButton exitButton;
	
	muffinScreen muffinScreen;
	cookieScreen cookieScreen;
	trophyScreen trophyScreen;
	exitScreen exitScreen;
	gameoverScreen gameoverScreen;
	pauseScreen pauseScreen;
	
	muffinOkButton muffinOkButton;
	trophyOkButton trophyOkButton;
	cookieOkButton cookieOkButton;
	exitOkButton exitOkButton;
	exitNoButton exitNoButton;
	
	/**
	 * startFade is set by releasing on the game-over panel and makes render raise fadeAmount.
	 * toggleTouched marks that the current touch hit the music or sound toggle, so its release
	 * cannot fire the laser; it is cleared when no finger is down.
	 */
	Boolean startFade;
	Boolean toggleTouched;

	/**
	 * Spawn interval in the same units as generateTime. It is recomputed every unpaused frame from
	 * generateAlpha and height and never goes below 75.
	 */
	int generateConstant = 175;
	/**
	 * Countdown to the next spawn, falling 100 per second, so the starting 300 gives about three
	 * seconds before the first pattern.
	 */
	int generateTime = 300;
	/**
	 * Copied from player.speedFall on each unpaused frame before generateConstant is derived from
	 * it.
	 */
	int generateAlpha = 175;
	/**
	 * Speed passed to the constructor of every spawned collectable.
	 */
	int speed = 650;
	
	controlLeft controlLeft;
	controlRight controlRight;
	pauseButton pauseButton;
	
	/**
	 * All live cookies and obstacles. render draws, updates and hit-tests each one, and generate
	 * appends whole patterns to it.
	 */
	public ArrayList<collectObject> list = new ArrayList<collectObject>();
	/**
	 * Items to drop from list. They are collected while list is being iterated and removed
	 * afterwards, since removing during a for-each over an ArrayList throws
	 * ConcurrentModificationException.
	 */
	public ArrayList<collectObject> deleteList = new ArrayList<collectObject>();
	private AdsController adsController;

	/**
	 * The ads controller is used only in reset, to check the network and show an interstitial on
	 * Android.
	 */
	public RocketMuffin(AdsController adsController)
	{
		this.adsController = adsController;
	}
	
	/**
	 * Called once at start-up. Only the batch, camera, viewport, timers and splash exist after it,
	 * so render must not touch game objects until loaded is true.
	 */
	@Override
	public void create() 
	{	
		assetManager = new AssetManager();
		assetManager.load("Splash Screen.png", Texture.class);
		loaded = false;
		batch = new SpriteBatch();
		// -1 marks the splash phase; render waits for timer to drop below 500 while gameStage is
		// -1.
		gameStage = -1;
		splashScreen = new splashScreen();
		clickable = false;
		//viewport code
		camera = new OrthographicCamera();
		// StretchViewport maps the 480 by 800 virtual area onto any window size by stretching it
		// rather than adding bars, so every rectangle and position here uses fixed coordinates.
		viewport = new StretchViewport(480, 800, camera);
		viewport.apply();
		// Centres the camera on the virtual area at 240, 400, so world coordinates start at the
		// bottom-left corner.
		camera.position.set(camera.viewportWidth / 2.0f, camera.viewportHeight / 2.0f,  0.0f);
		timer = 1000.0;
		timer2 = 1000.0;
	}
	/**
	 * Builds every texture, sound, sprite object and saved value the game needs. render calls it
	 * once, on the frame when timer drops below 500 while gameStage is -1, and render takes a
	 * non-null weather as the sign that loading has finished.
	 */
	public void createAfterSplash()
	{		
		twoSwitch = true;
		oneSwitch = true;
		laserSwitch = true;
		launchSwitch = true;
		chargedSwitch = true;
		
		// Textures and sounds load before the objects below, since the trophy image setup further
		// down reads from textures.
		textures.create();
		
		sounds.create();
		
		player = new player();
		
		menuStage = 0;
		
		landscape = new landscape();
		sky = new sky();
		darkSky = new darkSky();
		space = new space();
		skyPhaseOne = new skyPhaseOne();
		skyPhaseTwo = new skyPhaseTwo();
		
		muffinButton = new muffinButton();
		trophyButton = new trophyButton();
		exitButton = new exitButton();
		cookieButton = new cookieButton();
		
		muffinOkButton = new muffinOkButton();
		trophyOkButton = new trophyOkButton();
		cookieOkButton = new cookieOkButton();
		exitOkButton = new exitOkButton();
		exitNoButton = new exitNoButton();
		
		// Left buttons sit at x 0 and right ones at x 352, in two rows at y 286 and 128. touchDown
		// also requires each button sprite to be at its resting x before a press counts.
		muffinButtonRectangle = new Rectangle(0, 286, 118, 96);
		trophyButtonRectangle = new Rectangle(352, 286, 118, 96);
		exitButtonRectangle = new Rectangle(352, 128, 118, 96);
		cookieButtonRectangle = new Rectangle(0, 128, 118, 96);
		
		// OK and No buttons are 176 wide starting at x 152, so they are centred on x 240.
		muffinOkButtonRectangle = new Rectangle(152, 72, 176, 70);
		trophyOkButtonRectangle = new Rectangle(152, 72, 176, 70);
		exitOkButtonRectangle = new Rectangle(152, 392, 176, 70);
		exitNoButtonRectangle = new Rectangle(152, 277, 176, 70);
		cookieOkButtonRectangle = new Rectangle(152, 72, 176, 70);
		
		muffinScreen = new muffinScreen();
		trophyScreen = new trophyScreen();
		cookieScreen = new cookieScreen();
		exitScreen = new exitScreen();
		gameoverScreen = new gameoverScreen();
		pauseScreen = new pauseScreen();
		
		splashScreen = new splashScreen();
		
		prefs = Gdx.app.getPreferences("Cookies");
		prefs = Gdx.app.getPreferences("First");
		prefs = Gdx.app.getPreferences("Second");
		prefs = Gdx.app.getPreferences("Third");
		prefs = Gdx.app.getPreferences("First Texture");
		prefs = Gdx.app.getPreferences("Second Texture");
		prefs = Gdx.app.getPreferences("Third Texture");
		prefs = Gdx.app.getPreferences("First Display");
		prefs = Gdx.app.getPreferences("Second Display");
		prefs = Gdx.app.getPreferences("Third Display");
		prefs = Gdx.app.getPreferences("Play Count");
		
		// Read here so that the flip at each launch starts from the saved value; it is false if
		// nothing was ever stored.
		playCount = prefs.getBoolean("Play Count", false);
		
		// The default of 1 means a first install shows the id 1 texture in all three trophy slots;
		// an id outside 1 to 9 leaves that slot's texture as trophyScreen set it.
		displayOne = prefs.getInteger("First Display", 1);
		displayTwo = prefs.getInteger("Second Display", 1);
		displayThree = prefs.getInteger("Third Display", 1);
		
		if(displayOne == 1)
		{
			trophyScreen.first.setTexture(textures.plainMuffin);
		}
		else if(displayOne == 2)
		{
			trophyScreen.first.setTexture(textures.blueberryMuffin);
		}
		else if(displayOne == 3)
		{
			trophyScreen.first.setTexture(textures.lemonMuffin);
		}
		else if(displayOne == 4)
		{
			trophyScreen.first.setTexture(textures.chocolateMuffin);
		}
		else if(displayOne == 5)
		{
			trophyScreen.first.setTexture(textures.greenTeaMuffin);
		}
		else if(displayOne == 6)
		{
			trophyScreen.first.setTexture(textures.cookiesNCreamMuffin);
		}
		else if(displayOne == 7)
		{
			trophyScreen.first.setTexture(textures.pumpkinMuffin);
		}
		else if(displayOne == 8)
		{
			trophyScreen.first.setTexture(textures.cherryMuffin);
		}
		else if(displayOne == 9)
		{
			trophyScreen.first.setTexture(textures.royalMuffin);
		}
		
		if(displayTwo == 1)
		{
			trophyScreen.second.setTexture(textures.plainMuffin);
		}
		else if(displayTwo == 2)
		{
			trophyScreen.second.setTexture(textures.blueberryMuffin);
		}
		else if(displayTwo == 3)
		{
			trophyScreen.second.setTexture(textures.lemonMuffin);
		}
		else if(displayTwo == 4)
		{
			trophyScreen.second.setTexture(textures.chocolateMuffin);
		}
		else if(displayTwo == 5)
		{
			trophyScreen.second.setTexture(textures.greenTeaMuffin);
		}
		else if(displayTwo == 6)
		{
			trophyScreen.second.setTexture(textures.cookiesNCreamMuffin);
		}
		else if(displayTwo == 7)
		{
			trophyScreen.second.setTexture(textures.pumpkinMuffin);
		}
		else if(displayTwo == 8)
		{
			trophyScreen.second.setTexture(textures.cherryMuffin);
		}
		else if(displayTwo == 9)
		{
			trophyScreen.second.setTexture(textures.royalMuffin);
		}
		
		if(displayThree == 1)
		{
			trophyScreen.third.setTexture(textures.plainMuffin);
		}
		else if(displayThree == 2)
		{
			trophyScreen.third.setTexture(textures.blueberryMuffin);
		}
		else if(displayThree == 3)
		{
			trophyScreen.third.setTexture(textures.lemonMuffin);
		}
		else if(displayThree == 4)
		{
			trophyScreen.third.setTexture(textures.chocolateMuffin);
		}
		else if(displayThree == 5)
		{
			trophyScreen.third.setTexture(textures.greenTeaMuffin);
		}
		else if(displayThree == 6)
		{
			trophyScreen.third.setTexture(textures.cookiesNCreamMuffin);
		}
		else if(displayThree == 7)
		{
			trophyScreen.third.setTexture(textures.pumpkinMuffin);
		}
		else if(displayThree == 8)
		{
			trophyScreen.third.setTexture(textures.cherryMuffin);
		}
		else if(displayThree == 9)
		{
			trophyScreen.third.setTexture(textures.royalMuffin);
		}
		
		// Missing scores default to 0, so any positive height on the first run takes first place
		// in reset.
		first = prefs.getInteger("First", 0);
		second = prefs.getInteger("Second", 0);
		third = prefs.getInteger("Third", 0);
		
		trophyScreen.firstScore = first;
		trophyScreen.secondScore = second;
		trophyScreen.thirdScore = third;
		
		introOne = new introOne();
		introTwo = new introTwo();
		introThree = new introThree();
		
		adjust = 0;
		adjust = (Gdx.graphics.getWidth() / 480);
		
		controlLeft = new controlLeft();
		controlRight = new controlRight();
		pauseButton = new pauseButton();
		
		font = new BitmapFont(Gdx.files.internal("font.fnt"), Gdx.files.internal("font.png"), false);
		// Scales the font to 35 percent for the height counter drawn in render.
		font.getData().setScale(.35f);
		
		height = 0;
		heightIncrement = 0;
		
		planet = new planet();
		
		// Registering here rather than in create means no touch reaches touchDown or touchUp
		// during the splash. Catching the back key keeps Android from closing the app on its own.
		Gdx.input.setInputProcessor(this);
		Gdx.input.setCatchBackKey(true);		
		
		musicButton = new musicButton();
		soundButton = new soundButton();
		cancelButton = new cancelButton();
		splashScreenTime = 1000;
		cookies = 0;
		
		cookiesTotal = prefs.getInteger("Cookies", 0);
		
		// The fade sprite covers the whole 480 by 800 area and starts invisible.
		fade = new Sprite(new Texture(Gdx.files.internal("Fade.png")));
		fade.setOriginCenter();
		fade.setSize(480, 800);
		fade.setAlpha(0f);
		fade.setPosition(0, 0);
		startFade = false;
		
		fadeTime = 5;
		fadeAmount = 0;
		
		bar = new bar();
		laser = new laser();
		toggleTouched = false;
		weather = new weather();
		restriction = false;
		// Effects start at 0.25 and music at full level; the toggles in touchDown switch between
		// these values and 0.
		volume = 0.25f;
		musicVolume = 1.0f;
	}
	
	/**
	 * Per-frame loop: clears to white, then, once loaded, draws back to front and updates every
	 * object, runs collisions and spawning, checks stage changes and runs the end-of-run fade.
	 * After the batch ends it advances the splash timers. Most play-object updates are skipped
	 * while paused, but every draw still runs.
	 */
	@Override
	public void render() 
	{
		//CLEARS SCREEN
		camera.update();
		Gdx.gl.glClearColor(1, 1, 1, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
		batch.setProjectionMatrix(camera.combined);
		batch.begin();
		
		//RENDER CODE
		if(loaded)
		{
			// The sky stack and the landscape are drawn first so everything later paints over
			// them; their textures are chosen by weather.choice further down.
			sky.draw(batch);
			darkSky.draw(batch);
			space.draw(batch);
			skyPhaseOne.draw(batch);
			skyPhaseTwo.draw(batch);
			
			landscape.draw(batch);
			
			planet.draw(batch);
			
			// The pause flag gates nearly every play update in this method, but draws always run,
			// so a paused frame shows a frozen scene.
			if(!pauseButton.pauseMode)
			{
				planet.update(Gdx.graphics.getDeltaTime(), gameStage, menuStage, height, player);
			}
			
			// Hardware back on the home stage exits the app. Back is caught in createAfterSplash, so
			// it otherwise does nothing here.
			if(Gdx.input.isKeyPressed(Keys.BACK) && gameStage == 0)
			{
				textures.dispose();
				Gdx.app.exit();
			}
			
			// Each item is first checked against the laser and then drawn; only during play is it
			// also moved and tested against the player.
			for(collectObject c: list)
			{
				// destroy() is called on any item the active laser overlaps, cookies included; the
				// hit tests further down skip items whose destroy field is set.
				if(laser.getHitBox().overlaps(c.getProperBox()) && player.activateLaser)
				{
					c.destroy();
				}
				c.draw(batch);
				if(gameStage == 2)
				{
					if(!pauseButton.pauseMode)
					{
						c.update(Gdx.graphics.getDeltaTime(), gameStage, menuStage, height);
						if(player.getHitBox().overlaps(c.getHitBox()))
						{
							// A cookie pickup plays its sound, counts toward the run and lifetime
							// totals, feeds the charge bar unless the laser is already firing, and
							// is queued for removal.
							if(c instanceof cookie)
							{
								// With effects muted, volume is 0 and 0 - 0.075 would be negative,
								// so the cookie sound plays at 0 instead; otherwise it plays 0.075
								// below the effects level, which is 0.175 at the default.
								if(volume == 0)
								{
									sounds.cookie.play(0f);
								}
								else
								{
									sounds.cookie.play(volume - 0.075f);
								}
								cookies++;
								cookiesTotal++;
								
								if(!player.activateLaser)
								{
									bar.cookieAmount++;
								}
								deleteList.add(c);
							}
							else
							{
								// Obstacles take two hits. The first, while the player is not
								// damaged, halves the player and flame alpha and sets damaged. A
								// later hit destroys the player only once the sprite alpha is back
								// above 0.99, and since the first hit sets it to 0.5 in the same
								// pass, that hit cannot also destroy. Items at 0.95 alpha or below
								// never count, and nothing counts while the laser is active.
								if(!player.damaged)
								{
									if(!player.activateLaser && c.getAlpha() > .95)
									{
										player.sprite.setAlpha(.5f);
										player.flames.setAlpha(.5f);
									}
									if(!player.activateLaser && !c.destroy && c.getAlpha() > .95)
									{
										sounds.hit.play(volume);
										player.damaged = true;
									}
								}
								// Destruction stops the flight and main music; the switch to stage
								// 3 happens further down, once player.destroyed is seen.
								if(player.damaged && player.sprite.getColor().a > .99f)
								{
									if(!player.activateLaser && !c.destroy && c.getAlpha() > .95)
									{
										sounds.hit.play(volume);
										sounds.flight.stop();
										player.destroyed = true;
										sounds.main.stop();
									}
								}
							}
						}
					}
					// Items more than 1000 high are past the top of the 800-high view and are
					// dropped, but only while gameStage is 2.
					if(c.getHeight() > 1000)
					{
						deleteList.add(c);
					}
				}
			}
			
			// Removing by object takes out the first matching entry of list; the queue is drained
			// from the front until it is empty.
			while(!deleteList.isEmpty())
			{
				list.remove(deleteList.get(0));
				deleteList.remove(0);
			}
			
			// Laser, player and charge bar receive height and cookies to react to the current run;
			// the player update also reads both controls and the pause button.
			laser.draw(batch);
			if(!pauseButton.pauseMode)
			{
				laser.update(Gdx.graphics.getDeltaTime(), gameStage, menuStage, player, height, cookies, gameoverScreen, bar);
			}
			
			if(!pauseButton.pauseMode)
			{
				player.update(Gdx.graphics.getDeltaTime(), gameStage, menuStage, controlLeft, controlRight, muffinScreen, height, introThree, pauseButton);
			}
			player.draw(batch);
			
			// These menu and screen updates are not gated by pause, unlike the play objects above.
			muffinButton.draw(batch);
			muffinButton.update(Gdx.graphics.getDeltaTime(), gameStage, menuStage, timer2);
			
			trophyButton.draw(batch);
			trophyButton.update(Gdx.graphics.getDeltaTime(), gameStage, menuStage, timer2);
			
			exitButton.draw(batch);
			exitButton.update(Gdx.graphics.getDeltaTime(), gameStage, menuStage, timer2);
			
			cookieButton.draw(batch);
			cookieButton.update(Gdx.graphics.getDeltaTime(), gameStage, menuStage, timer2);
			
			weather.draw(batch, cookiesTotal);
			weather.update(Gdx.graphics.getDeltaTime(), gameStage, menuStage, cookieScreen);
			
			muffinScreen.draw(batch, cookiesTotal);
			muffinScreen.update(Gdx.graphics.getDeltaTime(), gameStage, menuStage, camera, player, bar, laser, volume);

			trophyScreen.draw(batch);
			trophyScreen.update(Gdx.graphics.getDeltaTime(), gameStage, menuStage);
			
			cookieScreen.draw(batch, cookiesTotal);
			cookieScreen.update(Gdx.graphics.getDeltaTime(), gameStage, menuStage, camera, cookiesTotal);
			
			exitScreen.draw(batch);
			exitScreen.update(Gdx.graphics.getDeltaTime(), gameStage, menuStage);

			pauseScreen.draw(batch);
			pauseScreen.update(Gdx.graphics.getDeltaTime(), gameStage, menuStage, camera);
			
			muffinOkButton.draw(batch);
			muffinOkButton.update(Gdx.graphics.getDeltaTime(), gameStage, menuStage);
			
			trophyOkButton.draw(batch);
			trophyOkButton.update(Gdx.graphics.getDeltaTime(), gameStage, menuStage);
			
			exitNoButton.draw(batch);
			exitNoButton.update(Gdx.graphics.getDeltaTime(), gameStage, menuStage);
			
			cookieOkButton.draw(batch);
			cookieOkButton.update(Gdx.graphics.getDeltaTime(), gameStage, menuStage, cookieScreen);
			
			// The intro panels move as a chain. In stage 1, introTwo updates only once introThree
			// reaches x 0, and introOne only once introTwo does. In stage 2, each panel updates
			// once the one before it is past x 240. In stage 4, each panel's update runs twice a
			// frame, once before and once after its draw.
			if(gameStage == 1 || gameStage == 4)
			{
				introThree.update(Gdx.graphics.getDeltaTime(), gameStage, menuStage);
			}
			introThree.draw(batch);
			if(gameStage == 2 || gameStage == 4)
			{
				introThree.update(Gdx.graphics.getDeltaTime(), gameStage, menuStage);
			}
			// && binds tighter than ||, so this reads (x is 0 and stage 1) or stage 4; the
			// matching tests below group the same way.
			if(introThree.sprite.getX() == 0 && gameStage == 1 || gameStage == 4)
			{
				introTwo.update(Gdx.graphics.getDeltaTime(), gameStage, menuStage);
			}
			introTwo.draw(batch);
			if(gameStage == 2 && introThree.sprite.getX() > 240 || gameStage == 4)
			{
				introTwo.update(Gdx.graphics.getDeltaTime(), gameStage, menuStage);
			}
			// Plays the start sound once as each panel crosses its threshold, introTwo beyond -360
			// and introOne beyond -240; the switch flags stop it repeating on every frame.
			if(introTwo.sprite.getX() > -360 && gameStage == 1 && twoSwitch)
			{
				sounds.start.play(volume);
				twoSwitch = false;
			}
			if(introOne.sprite.getX() > -240  && gameStage == 1 && oneSwitch)
			{
				sounds.start.play(volume);
				oneSwitch = false;
			}
			if(introTwo.sprite.getX() == 0 && gameStage == 1 || gameStage == 4)
			{
				introOne.update(Gdx.graphics.getDeltaTime(), gameStage, menuStage);
			}
			introOne.draw(batch);
			if(gameStage == 2 && introTwo.sprite.getX() > 240 || gameStage == 4)
			{
				introOne.update(Gdx.graphics.getDeltaTime(), gameStage, menuStage);
			}
			
			// While the cancel button fades out, the intro panels take its alpha, so they fade
			// together with it.
			if(cancelButton.fadingOut)
			{
				introOne.sprite.setAlpha(cancelButton.sprite.getColor().a);
				introTwo.sprite.setAlpha(cancelButton.sprite.getColor().a);
				introThree.sprite.setAlpha(cancelButton.sprite.getColor().a);
			}
			else
			{
				// Once the panels are fully faded and the game is back on the home stage, they are
				// parked at x -480, and their change values and the controls' are zeroed ready for
				// the next start. Outside a cancel fade, every panel is shown fully opaque.
				if(introOne.sprite.getColor().a == 0 && gameStage == 0)
				{
					introOne.sprite.setPosition(-480, 550);
					introTwo.sprite.setPosition(-480, 550);
					introThree.sprite.setPosition(-480, 550);
					introOne.change = 0;
					introTwo.change = 0;
					introThree.change = 0;
					
					controlLeft.change = 0;
					controlRight.change = 0;
				}
				introOne.sprite.setAlpha(1f);
				introTwo.sprite.setAlpha(1f);
				introThree.sprite.setAlpha(1f);
			}
			// play() is called on every home frame, so the home music starts here and follows the
			// music toggle.
			if(gameStage == 0)
			{
				sounds.home.play();
				sounds.home.setVolume(musicVolume);
			}
			// All three panels at x 0 means the intro has landed. This starts play and the looping
			// main music, and because it is checked every frame it repeats for as long as the
			// panels stay at 0.
			if(introOne.sprite.getX() == 0 && introTwo.sprite.getX() == 0 && introThree.sprite.getX() == 0)
			{
				introOne.change = 0;
				introTwo.change = 0;
				introThree.change = 0;
				gameStage = 2;
				sounds.main.play();
				sounds.main.setLooping(true);
				sounds.main.setVolume(musicVolume);
			}
			
			// Whenever pauseButton.barChange is at or below 2.5, the main music and laser sound
			// are resumed every frame, undoing the pause from touchDown.
			if(pauseButton.barChange <= 2.5)
			{
				sounds.main.play();
				sounds.laser.resume();
			}
			
			// Example: a playCount loaded as false becomes true on the first launch and false on
			// the next. The value is written here but reaches storage only through the flush in
			// reset.
			if(launchSwitch && player.height > 0)
			{
				if(playCount)
				{
					playCount = false;
				}
				else
				{
					playCount = true;
				}
				prefs.putBoolean("Play Count", playCount);
				sounds.launch.play(volume);
				sounds.flight.loop(volume);
				launchSwitch = false;
			}
			
			// weather.choice picks one of four landscape and sky texture sets; choices 1 and 3
			// share the same sky textures and differ only in the landscape.
			if(weather.choice == 1)
			{
				landscape.sprite.setTexture(textures.landscape);
				sky.sprite.setTexture(textures.lightSky);
				darkSky.sprite.setTexture(textures.darkSky);
				skyPhaseOne.sprite.setTexture(textures.skyPhaseOne);
				skyPhaseTwo.sprite.setTexture(textures.skyPhaseTwo);
			}
			if(weather.choice == 2)
			{
				landscape.sprite.setTexture(textures.landscapeTwo);
				sky.sprite.setTexture(textures.lightSky2);
				darkSky.sprite.setTexture(textures.darkSky2);
				skyPhaseOne.sprite.setTexture(textures.skyPhaseOne2);
				skyPhaseTwo.sprite.setTexture(textures.skyPhaseTwo2);
			}
			if(weather.choice == 3)
			{
				landscape.sprite.setTexture(textures.landscapeThree);
				sky.sprite.setTexture(textures.lightSky);
				darkSky.sprite.setTexture(textures.darkSky);
				skyPhaseOne.sprite.setTexture(textures.skyPhaseOne);
				skyPhaseTwo.sprite.setTexture(textures.skyPhaseTwo);
			}
			if(weather.choice == 4)
			{
				landscape.sprite.setTexture(textures.landscapeFour);
				sky.sprite.setTexture(textures.lightSky3);
				darkSky.sprite.setTexture(textures.darkSky3);
				skyPhaseOne.sprite.setTexture(textures.skyPhaseOne3);
				skyPhaseTwo.sprite.setTexture(textures.skyPhaseTwo3);
			}
			
			// Landscape and sky advance only after introOne has moved past x 240, and each later
			// layer only after the one before it reports isCompleted, in the order sky,
			// skyPhaseOne, darkSky, skyPhaseTwo, space. generate also reads
			// skyPhaseTwo.isCompleted to switch obstacle kinds.
			if(!pauseButton.pauseMode)
			{
				if(introOne.sprite.getX() > 240)
				{
					landscape.update(Gdx.graphics.getDeltaTime(), gameStage, menuStage, player, weather);
					sky.update(Gdx.graphics.getDeltaTime(), gameStage, menuStage, player, weather, pauseButton);
				}
				if(sky.isCompleted)
				{
					skyPhaseOne.update(Gdx.graphics.getDeltaTime(), gameStage, menuStage, player, weather);
				}
				if(skyPhaseOne.isCompleted)
				{
					darkSky.update(Gdx.graphics.getDeltaTime(), gameStage, menuStage, player, weather);
				}
				if(darkSky.isCompleted)
				{
					skyPhaseTwo.update(Gdx.graphics.getDeltaTime(), gameStage, menuStage, player, weather);
				}
				if(skyPhaseTwo.isCompleted)
				{
					space.update(Gdx.graphics.getDeltaTime(), gameStage, menuStage, player);
				}
			}
			
			controlLeft.draw(batch);
			controlLeft.update(Gdx.graphics.getDeltaTime(), gameStage, menuStage, player, cancelButton);
			controlRight.draw(batch);
			controlRight.update(Gdx.graphics.getDeltaTime(), gameStage, menuStage, player, cancelButton);
			
			// The pause button is drawn and updated only once the climb has started, with height
			// above 0.
			if(height > 0)
			{
				pauseButton.draw(batch);
				pauseButton.update(Gdx.graphics.getDeltaTime(), gameStage, menuStage, player, cancelButton, controlRight);
			}
			
			// Holding a pressed control steers the player every frame; with a finger down but
			// neither control pressed, horizontal acceleration is zeroed.
			if(Gdx.input.isTouched() && introOne.sprite.getX() > 240)
			{
				if(controlRight.isPressed)
				{
					player.moveRight(Gdx.graphics.getDeltaTime());
				}
				if(controlLeft.isPressed)
				{
					player.moveLeft(Gdx.graphics.getDeltaTime());
				}
				if(!controlRight.isPressed && !controlLeft.isPressed)
				{
					player.acceleration = 0.0f;
				}
			}
			
			// With no finger down, every pressable item returns to its released state, so a
			// control or button released outside its own area still comes back to rest.
			if(!Gdx.input.isTouched())
			{ 
				controlLeft.shrink();
				controlRight.shrink();
				musicButton.touched = false;
				soundButton.touched = false;
				trophyButton.shrink();
				cookieButton.shrink();
				muffinButton.shrink();
				exitButton.shrink();
				toggleTouched = false;
			}
			
			// height is an int, so += truncates each frame's gain. At 60 frames per second with
			// speedAdjust 1 the gain is about 1.67, which adds 1, so height climbs about 60 per
			// second.
			if(introOne.sprite.getX() > 240 && !player.destroyed && !pauseButton.pauseMode)
			{
				height += Gdx.graphics.getDeltaTime() * 100 * muffinScreen.speedAdjust;
			}
			
			// shift the height display left for every extra digit
			for(int x = 0; x < 10; x++)
			{
				// Example: height 1234 matches x = 3, so heightIncrement is 105 and the text
				// starts at 430 - 105 = 325. Height 0 matches no x and keeps the last value, which
				// reset sets to 0.
				if(height >= Math.pow(10, x) && height < Math.pow(10, x + 1))
				{
					heightIncrement = 0 + (x * 35);
				}
			}
			
			if(gameStage > 0)
			{
				font.draw(batch, height+"", 430 - heightIncrement, 780);
			}

			if(!pauseButton.pauseMode)
			{
				generateAlpha = player.speedFall;
				
				if(gameStage == 2 && !player.destroyed)
				{
					// Example: with generateConstant at 175, a pattern spawns every 1.75 seconds.
					// n is drawn from 1 to 100 and decides the pattern kind in generate.
					generateTime -= Gdx.graphics.getDeltaTime() * 100;
					if(generateTime < 0)
					{
						int n = new Random().nextInt(100) + 1;
						generate(n, height);
						generateTime = generateConstant;
					}
				}
				
				// height/50 is integer division, so Math.ceil changes nothing. With generateAlpha
				// at 175 and height 3000 the interval is 175 - 60 = 115, and from height 5000 on
				// it is held at the floor of 75.
				generateConstant = (int)(generateAlpha - Math.ceil(height/50));
				if(generateConstant < 75)
				{
					generateConstant = 75;
				}
				
				// Stage 3 follows destruction; the !player.destroyed tests above have already
				// stopped spawning and the height gain.
				if(player.destroyed)
				{
					gameStage = 3;
				}
			}
			
			bar.draw(batch);
			if(!pauseButton.pauseMode)
			{
				bar.update(Gdx.graphics.getDeltaTime(), gameStage, menuStage, player, height, cookies, gameoverScreen);
			}
			
			// The bar counts as full when its fill sprite is as tall as the frame sprite. The
			// sound needs the player above height 100 and plays only in stage 2, but the switch is
			// cleared either way.
			if(bar.sprite2.getHeight() == bar.sprite.getHeight() && chargedSwitch && player.height > 100)
			{
				if(gameStage == 2)
				{
					sounds.charged.play(volume);
				}
				chargedSwitch = false;
			}
			
			if(bar.sprite2.getHeight() == 0)
			{
				chargedSwitch = true;
			}
			
			// The game-over panel, toggles and cancel button are drawn after the play scene so
			// they sit above it, and the fade sprite is drawn last of all.
			gameoverScreen.draw(batch, trophyScreen, height);
			gameoverScreen.update(Gdx.graphics.getDeltaTime(), gameStage, menuStage, camera, height, cookies);
			
			musicButton.draw(batch, exitScreen);
			musicButton.update(Gdx.graphics.getDeltaTime(), gameStage, menuStage, camera);
			
			soundButton.draw(batch, exitScreen);
			soundButton.update(Gdx.graphics.getDeltaTime(), gameStage, menuStage, camera);
			cancelButton.draw(batch);	
			cancelButton.update(Gdx.graphics.getDeltaTime(), gameStage, menuStage, cookieScreen);
			
			fade.draw(batch);
			
			// The end-of-run fade has three phases. fadeAmount rises 1 per second to 1. While it
			// is exactly 1, reset runs on every such frame as fadeTime falls from 5 at 15 per
			// second. When fadeTime reaches 0, the cover fades out over 1.5 seconds and fadeTime
			// returns to 5 for the next run.
			if(startFade)
			{
				fadeAmount += Gdx.graphics.getDeltaTime();
				if(fadeAmount >= 1)
				{
					fadeAmount = 1;
				}
			}
			
			if(fadeAmount == 1.0f)
			{
				reset();
				fadeTime -= Gdx.graphics.getDeltaTime() * 15;
				if(fadeTime <= 0)
				{
					fadeTime = 0;
				}
			}
			
			if(fadeTime == 0)
			{
				startFade = false;
				fadeAmount -= Gdx.graphics.getDeltaTime() / 1.5;
				if(fadeAmount <= 0)
				{
					fadeAmount = 0;
					fadeTime = 5;
				}
			}
			
			fade.setAlpha(fadeAmount);
			
			
		}
		
			batch.end();
		
		// Runs on every frame, loaded or not, because the splash logic below depends on it.
		timer = timer - Gdx.graphics.getDeltaTime() * 1000;
		// Touches are accepted only once a stage has been entered and timer2 is spent; before that
		// the splash is drawn.
		if(gameStage >= 0 && !(timer2 > 0))
		{
			clickable = true;
		}
		else
		{
			splashScreen.draw(batch);
			clickable = false;
		}
		// Runs once: while on the splash, timer falls 1000 per second from 1000, so after about
		// half a second createAfterSplash builds everything else and gameStage leaves -1.
		if(!loaded && gameStage == -1 && timer < 500)
		{	
			gameStage = 0;
			createAfterSplash();
		}
		
		// weather is only non-null after createAfterSplash, so this switches on the full render
		// path. timer2 then falls 500 per second from 1000, about two seconds.
		if(weather != null)
		{
			loaded = true;
			timer2 = timer2 - Gdx.graphics.getDeltaTime() * 500;
		}
		
		if(timer < 0)
	    {
			timer = 0.0;
	    }
	}
	
	
	/**
	 * Keeps the 480 by 800 virtual view filling the new window. update(width, height) leaves the
	 * camera where it is, so the camera is recentred here.
	 */
	@Override
	public void resize(int width, int height) {
		viewport.update(width, height);
		camera.position.set(camera.viewportWidth / 2.0f, camera.viewportHeight / 2.0f, 0.0f);
	}

	/**
	 * textures and sounds exist only after createAfterSplash, so they are disposed only once
	 * loaded is true.
	 */
	@Override
	public void dispose() {
		batch.dispose();
		if(loaded)
		{
			textures.dispose();
			sounds.dispose();
		}
	}

	/**
	 * Key events are left unhandled, and returning false lets another processor see them; the back
	 * key is instead polled in render.
	 */
	@Override
	public boolean keyDown(int keycode) {
		return false;
	}

	@Override
	public boolean keyUp(int keycode) {
		return false;
	}

	@Override
	public boolean keyTyped(char character) {
		return false;
	}

	/**
	 * Handles presses in virtual space: theme picks on the home stage, cancel, panel presses, the
	 * two toggles, menu and OK buttons, the steering controls and pause. Buttons only grow here;
	 * the action they trigger happens on release in touchUp.
	 */
	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button)
	{
		if(clickable)
		{
			Vector3 touchPosition = new Vector3(screenX, screenY, 0);
			camera.unproject(touchPosition);
			// A 16 by 16 box centred on the touch gives some tolerance, so the overlaps tests hit
			// items up to 8 units outside their bounds.
			Rectangle touch = new Rectangle(touchPosition.x-8, touchPosition.y-8, 16, 16);
			
			if(gameStage == 0)
			{
				// Each theme needs a lifetime cookie count: 2500 for choices 1 and 2, 25000 for 3
				// and 100000 for 4. Without it, the touch does nothing.
				if(touch.overlaps(weather.getSpringBox()) && cookiesTotal >= 2500)
				{
					weather.choice = 1;
					sounds.choose.play(volume);
				}
				
				if(touch.overlaps(weather.getSummerBox()) && cookiesTotal >= 2500)
				{
					weather.choice = 2;
					sounds.choose.play(volume);
				}
				
				if(touch.overlaps(weather.getWinterBox()) && cookiesTotal >= 25000)
				{
					weather.choice = 3;
					sounds.choose.play(volume);
				}
				
				if(touch.overlaps(weather.getAutumnBox()) && cookiesTotal >= 100000)
				{
					weather.choice = 4;
					sounds.choose.play(volume);
				}
			}
		
			// Cancel works only once the button is fully shown and the left control is at y 0. It
			// sends the game back home, rearms the start sounds and begins the cancel fade that
			// render copies onto the intro panels.
			if(touch.overlaps(cancelButton.getHitBox()) && cancelButton.sprite.getColor().a >= .99 && controlLeft.sprite.getY() == 0)
			{
				sounds.choose.play(volume);
				gameStage = 0;
				oneSwitch = true;
				twoSwitch = true;
				cancelButton.fadingOut = true;
				introThree.change = 0;
			}
			// Pressing the cookie panel grows it only when it is not showing its alternative view;
			// the toggle itself happens on release.
			if(touch.overlaps(cookieScreen.getHitBox()) && !cookieScreen.alternative)
			{
				sounds.choose.play(volume);
				cookieScreen.grow();
			}
			
			if(touch.overlaps(gameoverScreen.getHitBox()))
			{
				sounds.select.play(volume);
				gameoverScreen.grow();
			}
			
			// The music toggle switches musicVolume between 1 and 0 and applies it to the main
			// music at once.
			if(touch.overlaps(musicButton.getHitBox()))
			{
				musicButton.touched = true;
				toggleTouched = true;
				if(musicButton.on)
				{
					// musicVolume is the music level and volume the effects level. Turning effects
					// off also stops the looping flight sound.
					musicVolume = 0;
					sounds.main.setVolume(musicVolume);
					sounds.choose.play(volume);
					musicButton.sprite.setTexture(textures.switchOff);
					musicButton.on = false;
				}
				else
				{
					musicVolume = 1;
					sounds.main.setVolume(musicVolume);
					sounds.choose.play(volume);
					musicButton.sprite.setTexture(textures.switchOn);
					musicButton.on = true;
				}
			}
			
			// Turning effects back on plays the click and restarts the flight loop at 0.25,
			// whatever the current stage.
			if(touch.overlaps(soundButton.getHitBox()))
			{
				toggleTouched = true;
				soundButton.touched = true;
				if(soundButton.on)
				{
					volume = 0;
					sounds.flight.stop();
					soundButton.sprite.setTexture(textures.switchOff);
					soundButton.on = false;
				}
				else
				{
					volume = 0.25f;
					sounds.choose.play(volume);
					sounds.flight.loop(volume);
					soundButton.sprite.setTexture(textures.switchOn);
					soundButton.on = true;
				}
			}
			
			// pointer 0 limits menu presses to the first finger, and the x test requires the
			// button to be at its resting place: 0 on the left, 360 on the right.
			if(touch.overlaps(muffinButtonRectangle) && pointer == 0 && muffinButton.sprite.getX() == 0)
			{
				muffinButton.grow();	
				sounds.select.play(volume);
			}
			if(touch.overlaps(trophyButtonRectangle) && pointer == 0 && trophyButton.sprite.getX() == 360)
			{
				trophyButton.grow();
				sounds.select.play(volume);
			}
			if(touch.overlaps(exitButtonRectangle) && pointer == 0 && exitButton.sprite.getX() == 360)
			{
				exitButton.grow();
				sounds.select.play(volume);
			}
			if(touch.overlaps(cookieButtonRectangle) && pointer == 0 && cookieButton.sprite.getX() == 0)
			{
				cookieButton.grow();
				sounds.select.play(volume);
			}
			
			// OK buttons accept presses only while their screen reports completed().
			if(touch.overlaps(muffinOkButtonRectangle) && pointer == 0 && muffinScreen.completed())
			{
				muffinOkButton.grow();
				sounds.select.play(volume);
			}
			if(touch.overlaps(trophyOkButtonRectangle) && pointer == 0 && trophyScreen.completed())
			{
				trophyOkButton.grow();
				sounds.select.play(volume);
			}
			if(touch.overlaps(exitOkButtonRectangle))
			{
				
			}
			if(touch.overlaps(exitNoButtonRectangle) && pointer == 0 && exitScreen.completed())
			{
				exitNoButton.grow();
				sounds.select.play(volume);
			}
			if(touch.overlaps(cookieOkButtonRectangle) && pointer == 0 && cookieScreen.completed())
			{
				cookieOkButton.grow();
				sounds.select.play(volume);
			}
			
			//CONTROL LEFT
			if(!pauseButton.pauseMode)
			{
				// Pressing one control while the other is held releases the other and clears
				// acceleration, so only one direction is active at a time.
				if(touch.overlaps(controlLeft.getHitBox()))
				{
					controlLeft.grow();
					if(controlRight.isPressed)
					{
						player.acceleration = 0.0f;
						controlRight.shrink();
					}
				}
				
				//CONTROL RIGHT
				if(touch.overlaps(controlRight.getHitBox()))
				{
					controlRight.grow();
					if(controlLeft.isPressed)
					{
						player.acceleration = 0.0f;
						controlLeft.shrink();
					}
				}
			}
			//PAUSE BUTTON
			if(touch.overlaps(pauseButton.getHitBox()) && gameStage == 2 && !player.destroyed)
			{
				// The first tap during play pauses the main music and laser sound and enters pause
				// mode. A tap while paused does not clear pauseMode here but sets
				// pauseButton.timeStart. The click plays only when barChange is at least 200.
				if(!pauseButton.pauseMode)
				{
					sounds.main.pause();
					sounds.laser.pause();
					pauseButton.pauseMode = true;
					if(pauseButton.barChange >= 200)
					{
						sounds.choose.play(volume);
					}
				}
				else
				{
					pauseButton.timeStart = true;
					if(pauseButton.barChange >= 200)
					{
						sounds.choose.play(volume);
					}
					
				}
			}
		}
		return false;
	}
	
	/**
	 * Closes whichever sub-screen is completed, resetting its OK or No button and returning
	 * menuStage to 0. With no sub-screen open on the home menu, it shrinks the exit button and
	 * opens the exit screen if that button is at x 360.
	 */
	private void back()
	{
		if(muffinScreen.completed())
		{
			muffinOkButton.shrink();
			muffinOkButton.change = 0;
			muffinScreen.change = 0;
			muffinScreen.isCompleted = false;
			menuStage = 0;
		}
		
		if(trophyScreen.completed())
		{
			trophyOkButton.shrink();
			trophyOkButton.change = 0;
			trophyScreen.change = 0;
			trophyScreen.isCompleted = false;
			menuStage = 0;
		}
		
		if(cookieScreen.completed())
		{
			cookieOkButton.shrink();
			cookieOkButton.change = 0;
			cookieScreen.change = 0;
			cookieScreen.isCompleted = false;
			menuStage = 0;
		}
		
		if(exitScreen.completed())
		{
			exitNoButton.shrink();
			exitNoButton.change = 0;
			exitScreen.change = 0;
			exitScreen.isCompleted = false;
			menuStage = 0;
		}
		
		if(!cookieScreen.completed() && !muffinScreen.completed() && !trophyScreen.completed() && !exitScreen.completed())
		{
			if(gameStage == 0 && menuStage == 0)
			{
				exitButton.shrink();
				if(exitButton.sprite.getX() == 360)
				{
					menuStage = 4;
				}
				
				muffinButton.isPressed = false;
				cookieButton.isPressed = false;
				trophyButton.isPressed = false;
				exitButton.isPressed = false;
			}
		}
	}
	
	/**
	 * Release handling: fires the laser, completes cookie-panel and game-over taps, opens
	 * sub-screens and closes them through their OK buttons, releases the controls, and starts the
	 * intro on a bare tap of the home screen. Most actions need the matching press in touchDown
	 * first, checked through isPressed, pressed() or the button width.
	 */
	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) 
	{
		if(clickable)
		{
			
			Vector3 touchPosition = new Vector3(screenX, screenY, 0);
			camera.unproject(touchPosition);
			Rectangle touch = new Rectangle(touchPosition.x-8, touchPosition.y-8, 16, 16);
			
			
			if(gameStage == 2 && !controlLeft.isPressed && !controlRight.isPressed)
			{
				// The laser fires on a release anywhere that is not a control, the pause button or
				// a toggle, only during play with neither control held, when not paused and with
				// the bar fill at least 200 high. Firing empties the bar's cookie count.
				if(!touch.overlaps(controlLeft.getHitBox()) && !touch.overlaps(controlRight.getHitBox()) && !touch.overlaps(pauseButton.getHitBox()) && !touch.overlaps(musicButton.getHitBox()) && !touch.overlaps(soundButton.getHitBox()) && !toggleTouched && !pauseButton.pauseMode && bar.sprite2.getHeight() >= 200)
				{
					sounds.laser.play(volume);
					player.activateLaser = true;
					bar.cookieAmount = 0;
				}
			}
			
			// A press on the cookie panel followed by a release on it flips alternative; a release
			// elsewhere only shrinks the panel.
			if(touch.overlaps(cookieScreen.getHitBox()))
			{
				if(cookieScreen.isPressed)
				{
					cookieScreen.shrink();
					if(!cookieScreen.alternative)
					{
						cookieScreen.alternative = true;
					}
					else
					{
						cookieScreen.alternative = false;
					}
				}
			}
			else
			{
				cookieScreen.shrink();
			}
			
			// Releasing on the pressed game-over panel starts the fade, during which render calls
			// reset.
			if(touch.overlaps(gameoverScreen.getHitBox()))
			{
				if(gameoverScreen.isPressed)
				{
					startFade = true;
					gameoverScreen.shrink();
				}
			}
			else
			{
				gameoverScreen.shrink();
			}
			
			// A release on a menu button opens its screen only if the same button was pressed
			// first and is at its resting x; the isPressed flags of all four buttons are cleared
			// either way.
			if(touch.overlaps(muffinButtonRectangle) && pointer == 0)
			{
				muffinButton.shrink();
				if(muffinButton.pressed() && muffinButton.sprite.getX() == 0)
				{
					menuStage = 1;
				}
				muffinButton.isPressed = false;
				cookieButton.isPressed = false;
				trophyButton.isPressed = false;
				exitButton.isPressed = false;
			}
			if(touch.overlaps(trophyButtonRectangle) && pointer == 0)
			{
				trophyButton.shrink();
				if(trophyButton.pressed() && trophyButton.sprite.getX() == 360)
				{
					menuStage = 2;
				}
				muffinButton.isPressed = false;
				cookieButton.isPressed = false;
				trophyButton.isPressed = false;
				exitButton.isPressed = false;
			}
			
			if(touch.overlaps(cookieButtonRectangle) && pointer == 0)
			{
				cookieButton.shrink();
				if(cookieButton.pressed() && cookieButton.sprite.getX() == 0)
				{
					menuStage = 3;
				}
				muffinButton.isPressed = false;
				cookieButton.isPressed = false;
				trophyButton.isPressed = false;
				exitButton.isPressed = false;
			}
			if(touch.overlaps(exitButtonRectangle) && pointer == 0)
			{
				exitButton.shrink();
				if(exitButton.pressed() && exitButton.sprite.getX() == 360)
				{
					menuStage = 4;
				}
				muffinButton.isPressed = false;
				cookieButton.isPressed = false;
				trophyButton.isPressed = false;
				exitButton.isPressed = false;
			}
			
			// Only a release while the OK button is wider than 192 counts; it then closes the
			// screen and returns menuStage to 0.
			if(touch.overlaps(muffinOkButtonRectangle) && pointer == 0 && muffinScreen.completed() && muffinOkButton.sprite.getWidth() > 192)
			{
				muffinOkButton.shrink();
				muffinOkButton.change = 0;
				muffinScreen.change = 0;
				muffinScreen.isCompleted = false;
				menuStage = 0;
			}
			if(touch.overlaps(trophyOkButtonRectangle) && pointer == 0 && trophyScreen.completed() && trophyOkButton.sprite.getWidth() > 192)
			{
				trophyOkButton.shrink();
				trophyOkButton.change = 0;
				trophyScreen.change = 0;
				trophyScreen.isCompleted = false;
				menuStage = 0;
			}
			if(touch.overlaps(cookieOkButtonRectangle) && pointer == 0 && cookieScreen.completed() && cookieOkButton.sprite.getWidth() > 192)
			{
				cookieOkButton.shrink();
				cookieOkButton.change = 0;
				cookieScreen.change = 0;
				cookieScreen.isCompleted = false;
				// In the cookie screen's alternative view, OK switches back to the main view and
				// leaves menuStage at 3; a second OK then leaves the screen.
				if(!cookieScreen.alternative)
				{
					menuStage = 0;
				}
				else
				{
					cookieScreen.alternative = false;
				}
			}
			if(touch.overlaps(exitOkButtonRectangle) && pointer == 0 && exitScreen.completed())
			{
				exitOkButton.sprite.getWidth();
			}
			if(touch.overlaps(exitNoButtonRectangle) && pointer == 0 && exitScreen.completed() && exitNoButton.sprite.getWidth() > 192)
			{
				exitNoButton.shrink();
				exitNoButton.change = 0;
				exitScreen.change = 0;
				exitScreen.isCompleted = false;
				menuStage = 0;
			}
			
			// Any first-finger release off the muffin rectangle shrinks all four menu buttons,
			// including a release on one of the other three, after that button's own check above
			// has run.
			if(!touch.overlaps(muffinButtonRectangle) && pointer == 0)
			{
				muffinButton.shrink();
				trophyButton.shrink();
				exitButton.shrink();
				cookieButton.shrink();
			}
			
			if(!touch.overlaps(muffinOkButtonRectangle) && menuStage == 1 && muffinScreen.completed())
			{
				muffinOkButton.shrink();
			}
			if(!touch.overlaps(trophyOkButtonRectangle) && menuStage == 2 && trophyScreen.completed())
			{
				trophyOkButton.shrink();
			}
			if(!touch.overlaps(cookieOkButtonRectangle) && menuStage == 3 && cookieScreen.completed())
			{
				cookieOkButton.shrink();
			}
			if(!touch.overlaps(exitOkButtonRectangle) && menuStage == 4 && exitScreen.completed())
			{
				exitOkButton.shrink();
			}
			if(!touch.overlaps(exitNoButtonRectangle) && menuStage == 4 && exitScreen.completed())
			{
				exitNoButton.shrink();
			}
			
			// Controls are released by screen half, measured in raw pixels: a release in the left
			// half frees the left control and one in the right half frees the right, whether or
			// not it lands on the control.
			if(touch.overlaps(controlLeft.getHitBox()) && screenX < Gdx.graphics.getWidth()/2)
			{
				player.acceleration = 0.0f;
				controlLeft.shrink();
			}
			
			if(touch.overlaps(controlRight.getHitBox()) && screenX > Gdx.graphics.getWidth()/2)
			{
				player.acceleration = 0.0f;
				controlRight.shrink();
			}
			
			if((screenX < Gdx.graphics.getWidth()/2) && controlLeft.isPressed)
			{
				player.acceleration = 0.0f;
				controlLeft.shrink();
			}
			if((screenX > Gdx.graphics.getWidth()/2) && controlRight.isPressed)
			{
				player.acceleration = 0.0f;
				controlRight.shrink();
			}
	
			// A release on none of the menu buttons, with all four at rest and unpressed, off the
			// toggles and theme boxes and with no fade running, starts the intro from the home
			// stage and stops the home music.
			if(!touch.overlaps(muffinButtonRectangle) && !touch.overlaps(cookieButtonRectangle) && !touch.overlaps(trophyButtonRectangle) && !touch.overlaps(exitButtonRectangle))
			{
				if(!muffinButton.pressed() && !cookieButton.pressed() && !trophyButton.pressed() && !exitButton.pressed() && muffinButton.sprite.getX() == 0 && cookieButton.sprite.getX() == 0 && trophyButton.sprite.getX() == 360 && exitButton.sprite.getX() == 360 && !musicButton.touched && !touch.overlaps(musicButton.getHitBox()) && !soundButton.touched && !touch.overlaps(soundButton.getHitBox()) && fadeAmount == 0 && !touch.overlaps(weather.getSpringBox()) && !touch.overlaps(weather.getSummerBox()) && !touch.overlaps(weather.getWinterBox()) && !touch.overlaps(weather.getAutumnBox()))
				{
					if(gameStage == 0 && loaded)
					{
						sounds.start.play(volume);
						sounds.home.stop();
						gameStage = 1;
					}
				}
				
				muffinButton.isPressed = false;
				cookieButton.isPressed = false;
				trophyButton.isPressed = false;
				exitButton.isPressed = false;
			}
		}
		return false;
	}

	/**
	 * Ends a run. It saves the lifetime cookie count, inserts the run's height into the top three
	 * together with its texture and id, and puts the intro panels, backgrounds, bar, laser, planet
	 * and player back to their start values. It also empties the item list, flushes preferences
	 * and may show an ad. render calls it on every frame the fade is full, and later calls see
	 * height already at 0, so they leave the scores alone.
	 */
	public void reset()
	{
		prefs.putInteger("Cookies", cookiesTotal);
		// Example: with scores 900, 500, 200, height 700 goes to the second branch and gives 900,
		// 700, 500. Height 500 ties second, falls to the third branch and gives 900, 500, 500.
		// Height 200 or less changes nothing.
		if(height > trophyScreen.firstScore)
		{
			trophyScreen.thirdScore = trophyScreen.secondScore;
			trophyScreen.secondScore = trophyScreen.firstScore;
			trophyScreen.firstScore = height;
			prefs.putInteger("First", trophyScreen.firstScore);
			prefs.putInteger("Second", trophyScreen.secondScore);
			prefs.putInteger("Third", trophyScreen.thirdScore);
			trophyScreen.third.setTexture(trophyScreen.second.getTexture());
			trophyScreen.second.setTexture(trophyScreen.first.getTexture());
			// The muffin texture and muffinScreen.choice move together with the scores, so the
			// display ids saved below match the trophy images restored in createAfterSplash.
			trophyScreen.first.setTexture(player.sprite.getTexture());
			displayThree = displayTwo;
			displayTwo = displayOne;
			displayOne = muffinScreen.choice;
		}
		else if(height > trophyScreen.secondScore && height <= trophyScreen.firstScore)
		{
			trophyScreen.thirdScore = trophyScreen.secondScore;
			trophyScreen.secondScore = height;
			prefs.putInteger("Second", trophyScreen.secondScore);
			prefs.putInteger("Third", trophyScreen.thirdScore);
			trophyScreen.third.setTexture(trophyScreen.second.getTexture());
			trophyScreen.second.setTexture(player.sprite.getTexture());
			displayThree = displayTwo;
			displayTwo = muffinScreen.choice;
		}
		else if(height > trophyScreen.thirdScore && height <= trophyScreen.secondScore)
		{
			trophyScreen.thirdScore = height;
			prefs.putInteger("Third", trophyScreen.thirdScore);
			trophyScreen.third.setTexture(player.sprite.getTexture());
			displayThree = muffinScreen.choice;
		}
		
		// Display ids are saved on every call, changed or not, so the trophy images still match
		// after a restart.
		prefs.putInteger("First Display", displayOne);
		prefs.putInteger("Second Display", displayTwo);
		prefs.putInteger("Third Display", displayThree);
		
		introOne.sprite.setPosition(-480, 550);
		introOne.change = 0;
		introTwo.sprite.setPosition(-480, 550);
		introTwo.change = 0;
		introThree.sprite.setPosition(-480, 550);
		introThree.change = 0;

		// 300 gives three seconds before the first spawn of the next run, with generateTime
		// falling 100 per second.
		generateConstant = 300;
		generateTime = generateConstant;
		player.lift = 0;
		player.activateLift = true;
		heightIncrement = 0;
		
		// Every item is queued and then removed one by one, leaving list empty.
		if(!list.isEmpty())
		{
			for(collectObject c: list)
			{
				deleteList.add(c);
			}
		}
		while(!deleteList.isEmpty())
		{
			list.remove(deleteList.get(0));
			deleteList.remove(0);
		}
		
		gameStage = 0;
		menuStage = 0;
		player.destroyed = false;
		player.damaged = false;
		player.respawn = player.respawnMax;
		height = 0;
		cookies = 0;
		player.movePoint.setPosition(-8, 0);
		landscape.sprite.setPosition(0, 0);
		sky.sprite.setPosition(0, 800);
		skyPhaseOne.sprite.setPosition(0, 800);
		skyPhaseTwo.sprite.setPosition(0, 800);
		darkSky.sprite.setPosition(0, 800);
		space.sprite.setPosition(0, 800);
		sky.change = 0;
		sky.count = 9;
		skyPhaseOne.change = 0;
		skyPhaseTwo.change = 0;
		darkSky.change = 0;
		darkSky.count = 9;
		space.change = 0;
		sky.isCompleted = false;
		skyPhaseOne.isCompleted = false;
		skyPhaseTwo.isCompleted = false;
		darkSky.isCompleted = false;
		space.isCompleted = false;
		
		// The bar goes back to empty, with a maximum of 100.
		bar.barSize = 0;
		bar.heightIncrement = 0;
		bar.sprite2.setSize(30, 0);
		cookies = 0;
		bar.cookieAmount = 0;
		bar.barMax = 100;
		bar.barSize = 0;
		bar.heightIncrement = 0;
		laser.laserIncrement = 0;
		laser.ballIncrement = 0;
		player.activateLaser = false;
		player.flameCharge = 0;
		planet.adjust = 850;
		planet.adjustBegin = false;
		planet.phase = 1;
		weather.alpha = 1f;
		oneSwitch = true;
		twoSwitch = true;
		laserSwitch = true;
		launchSwitch = true;
		
		// flush writes this call's puts and the play count from render to storage; before it, they
		// exist only in memory.
		prefs.flush();
		
		// Example: with the saved flag starting false, the first launch sets it true and no ad
		// follows that run; the second launch sets it false, and an ad is shown if wifi is
		// connected.
		if(!playCount && Gdx.app.getType() == Application.ApplicationType.Android)
		{
			Boolean wifi = adsController.isWifiConnected();
			Boolean mobileNetwork = adsController.isMobileNetworkConnected();
			if(wifi)
			{
				adsController.showInterstitialAd(new Runnable() {
					@Override
					public void run() {
							//Nothing to run	
					}
				});
			}
		}
	}
	
	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		return false;
	}

	@Override
	public boolean mouseMoved(int screenX, int screenY) {
		return false;
	}

	@Override
	public boolean scrolled(float amountX, float amountY) {
		return false;
	}
	
	/**
	 * Appends one pattern of items to list, read from a text asset chosen at random. n, from 1 to
	 * 100, picks a cookies-only pattern, a mixed pattern or an obstacle pattern, and the split
	 * shifts toward obstacles as height grows.
	 */
	public void generate(int n, int height)
	{
		int oneZone = 20;
		int twoZone = 75;
	
		// Example: at height 10000, n from 1 to 10 gives cookies only, 11 to 65 a mixed pattern
		// and 66 to 100 an obstacle pattern. From 20000 on, oneZone is 0, so cookies-only patterns
		// stop and the rest splits evenly.
		if(height < 5000)
		{		
			oneZone = 20;
			twoZone = 75;
		}
		if(height >= 5000 && height < 8500)
		{
			oneZone = 15;
			twoZone = 75;
		}
		if(height >= 8500 && height < 12500)
		{
			oneZone = 10;
			twoZone = 65;
		}
		if(height >= 12500 && height < 15000)
		{
			oneZone = 5;
			twoZone = 60;
		}
		if(height >= 15000 && height < 20000)
		{
			oneZone = 1;
			twoZone = 60;
		}
		if(height >= 20000)
		{
			oneZone = 0;
			twoZone = 50;
		}
		
		Random r = new Random();
		
		// Cookie patterns, collect_coin_1 to 10, are bare pairs of integers, each pair the two
		// constructor arguments of one cookie. An odd number of tokens makes nextToken throw
		// NoSuchElementException.
		if(n <= oneZone)
		{
			int id = r.nextInt(10) + 1;
			
			FileHandle file = Gdx.files.internal("collect_coin_"+id+".txt");
			
			StringTokenizer tokens = new StringTokenizer(file.readString());
			
			while(tokens.hasMoreTokens())
			{
				list.add(new cookie(Integer.parseInt(tokens.nextToken()), Integer.parseInt(tokens.nextToken()), speed));
			}
		}
		
		// Mixed patterns, both_1 to 15, are a type word followed by two integers. double, triple
		// and long become kite, blimp and balloon until skyPhaseTwo completes, then meteor, ufo
		// and rocket. A word matching no type consumes only itself.
		if(n > oneZone && n <= twoZone)
		{
			int id = r.nextInt(15) + 1;
			
			FileHandle file = Gdx.files.internal("both_"+id+".txt");
			
			StringTokenizer tokens = new StringTokenizer(file.readString());
			
			String type;
			while(tokens.hasMoreTokens())
			{				
				type = tokens.nextToken();
				
				if(type.equals("cookie"))
				{
					list.add(new cookie(Integer.parseInt(tokens.nextToken()), Integer.parseInt(tokens.nextToken()), speed));
				}
				
				if(type.equals("double"))
				{
					if(!skyPhaseTwo.isCompleted)
					{
						list.add(new kite(Integer.parseInt(tokens.nextToken()), Integer.parseInt(tokens.nextToken()), speed));
					}
					else
					{
						list.add(new meteor(Integer.parseInt(tokens.nextToken()), Integer.parseInt(tokens.nextToken()), speed));
					}
				}
				
				if(type.equals("triple"))
				{
					if(!skyPhaseTwo.isCompleted)
					{
						list.add(new blimp(Integer.parseInt(tokens.nextToken()), Integer.parseInt(tokens.nextToken()), speed));
					}
					else
					{
						list.add(new ufo(Integer.parseInt(tokens.nextToken()), Integer.parseInt(tokens.nextToken()), speed));
					}
				}
				
				if(type.equals("long"))
				{
					if(!skyPhaseTwo.isCompleted)
					{
						list.add(new balloon(Integer.parseInt(tokens.nextToken()), Integer.parseInt(tokens.nextToken()), speed));
					}
					else
					{
						list.add(new rocket(Integer.parseInt(tokens.nextToken()), Integer.parseInt(tokens.nextToken()), speed));
					}
				}
			}	
		}
		
		// Obstacle patterns come from obstacle_1 to 15 before skyPhaseTwo completes and from 1 to
		// 19 after it, and they add the comet type to the words of the mixed patterns.
		if(n > twoZone)
		{
			int id;
			
			if(!skyPhaseTwo.isCompleted)
			{
				id = r.nextInt(15) + 1;
			}
			else
			{
				id = r.nextInt(19) + 1;
			}
			
			FileHandle file = Gdx.files.internal("obstacle_"+id+".txt");
			
			StringTokenizer tokens = new StringTokenizer(file.readString());
			
			String type;
			while(tokens.hasMoreTokens())
			{				
				type = tokens.nextToken();
				
				if(type.equals("cookie"))
				{
					list.add(new cookie(Integer.parseInt(tokens.nextToken()), Integer.parseInt(tokens.nextToken()), speed));
				}
				
				if(type.equals("double"))
				{
					if(!skyPhaseTwo.isCompleted)
					{
						list.add(new kite(Integer.parseInt(tokens.nextToken()), Integer.parseInt(tokens.nextToken()), speed));
					}
					else
					{
						list.add(new meteor(Integer.parseInt(tokens.nextToken()), Integer.parseInt(tokens.nextToken()), speed));
					}
				}
				
				if(type.equals("triple"))
				{
					if(!skyPhaseTwo.isCompleted)
					{
						list.add(new blimp(Integer.parseInt(tokens.nextToken()), Integer.parseInt(tokens.nextToken()), speed));
					}
					else
					{
						list.add(new ufo(Integer.parseInt(tokens.nextToken()), Integer.parseInt(tokens.nextToken()), speed));
					}
				}
				
				if(type.equals("comet"))
				{
					// A comet entry has a direction word before its two integers. Both branches
					// build the same comet and pass the pattern id, so the word is consumed here
					// and nothing else.
					if(tokens.nextToken().equals("right"))
					{
						list.add(new comet(Integer.parseInt(tokens.nextToken()), Integer.parseInt(tokens.nextToken()), speed, id));
					}
					else
					{
						list.add(new comet(Integer.parseInt(tokens.nextToken()), Integer.parseInt(tokens.nextToken()), speed, id));
					}
				}
				
				if(type.equals("long"))
				{
					if(!skyPhaseTwo.isCompleted)
					{
						list.add(new balloon(Integer.parseInt(tokens.nextToken()), Integer.parseInt(tokens.nextToken()), speed));
					}
					else
					{
						list.add(new rocket(Integer.parseInt(tokens.nextToken()), Integer.parseInt(tokens.nextToken()), speed));
					}
				}
			}
		}
	}
	/**
	 * Screen callbacks with empty bodies; the per-frame work lives in the no-argument render that
	 * Game receives from the application.
	 */
	@Override
	public void render(float delta) {
		
	}
	@Override
	public void show() {
		
	}
	@Override
	public void hide() {
		
	}
}
