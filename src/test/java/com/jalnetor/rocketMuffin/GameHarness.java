package com.jalnetor.rocketMuffin;

import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;
import static org.mockito.Mockito.withSettings;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Before;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.GL20;

/**
 * Runs RocketMuffin on the test thread as the desktop backend would: a headless application for
 * files and preferences, with GL, graphics (a 480 x 800 screen at 60 frames a second) and input
 * mocked.
 */
abstract class GameHarness {

	/**
	 * This is built once for all tests. Each test resets input, Gdx.app and the saves.
	 */
	static final HeadlessApplication headless;

	static {
		HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
		try {
			// Headless preferences live under the user's home folder; point them at a temporary one.
			config.preferencesDirectory = Paths.get(System.getProperty("user.home"))
					.relativize(Files.createTempDirectory("rocketMuffin-prefs")).toString();
		} catch (IOException e) {
			// The unchecked wrap lets the failure surface from the static initializer.
			throw new UncheckedIOException(e);
		}
		// The headless loop runs an empty listener, so the game advances only when a test calls
		// render.
		headless = new HeadlessApplication(new ApplicationAdapter() {}, config);

		// A GL that does nothing, where shaders and programs are created, compile and link, and
		// textures get a handle that dispose clears.
		GL20 gl = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] {GL20.class}, (proxy, method, args) -> {
			String name = method.getName();
			if (name.equals("glCreateShader") || name.equals("glCreateProgram") || name.equals("glGenTexture")) {
				// These return non-zero handles, so created shaders, programs and textures look
				// valid.
				return 1;
			}
			if ((name.equals("glGetShaderiv") || name.equals("glGetProgramiv"))
					&& ((int) args[1] == GL20.GL_COMPILE_STATUS || (int) args[1] == GL20.GL_LINK_STATUS)) {
				((IntBuffer) args[2]).put(0, 1);
			}
			Class<?> type = method.getReturnType();
			if (type == int.class) {
				return 0;
			}
			if (type == boolean.class) {
				return false;
			}
			return type == float.class ? (Object) 0f : null;
		});
		Gdx.gl = Gdx.gl20 = gl;

		// stubOnly records no calls, so long frame loops build up no invocation history.
		Graphics graphics = mock(Graphics.class, withSettings().stubOnly());
		when(graphics.getWidth()).thenReturn(480);
		when(graphics.getHeight()).thenReturn(800);
		when(graphics.getBackBufferWidth()).thenReturn(480);
		when(graphics.getBackBufferHeight()).thenReturn(800);
		// A fixed 1/60 delta makes every frame the same step, matching the desktop's 60 fps cap.
		when(graphics.getDeltaTime()).thenReturn(1 / 60f);
		Gdx.graphics = graphics;
	}

	RocketMuffin game;
	Input input;

	@Before
	public void freshInputAndSaves() {
		// Some tests swap in a mock Application. This puts the headless one back.
		Gdx.app = headless;
		input = mock(Input.class, withSettings().stubOnly());
		Gdx.input = input;
		// The saves are cleared and flushed so each test starts with no saved cookies or scores.
		saved().clear();
		saved().flush();
	}

	/** Every value RocketMuffin keeps ends up in this one preferences file. */
	static Preferences saved() {
		return headless.getPreferences("Play Count");
	}

	/** create(), the first resize, then frames until the splash is gone and touches count. */
	RocketMuffin start(AdsController ads) {
		game = new RocketMuffin(ads);
		game.create();
		game.resize(480, 800);
		// The loop is capped at 600 frames so a splash that never ends cannot hang the test.
		for (int i = 0; i < 600 && !game.clickable; i++) {
			game.render();
		}
		return game;
	}

	RocketMuffin start() {
		return start(null);
	}

	void frames(int n) {
		for (int i = 0; i < n; i++) {
			game.render();
		}
	}

	/** A press and release at a point of the 480 x 800 world (y up). */
	void tap(float x, float y) {
		// Touch y counts down from the top, so world y 600 becomes screen y 200.
		game.touchDown((int) x, (int) (800 - y), 0, 0);
		game.touchUp((int) x, (int) (800 - y), 0, 0);
	}

	/** A finger held at a world point, as muffinScreen and the controls read it each frame. */
	void hold(float x, float y) {
		when(input.isTouched()).thenReturn(true);
		// These answers stay until release, so every frame in between sees the finger.
		when(input.getX()).thenReturn((int) x);
		when(input.getY()).thenReturn((int) (800 - y));
	}

	void release() {
		when(input.isTouched()).thenReturn(false);
	}

	/** A tap on free ground, then frames until the intro has passed and the climb begins. */
	void launch() {
		tap(240, 600);
		// The loop is capped at 600 frames. The climb is taken to have begun once introOne is past
		// x 240.
		for (int i = 0; i < 600 && game.introOne.sprite.getX() <= 240; i++) {
			game.render();
		}
	}
}
