package com.jalnetor.rocketMuffin;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.IntBuffer;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Before;
import org.mockito.stubbing.Answer;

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

	static final HeadlessApplication headless;

	static {
		HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
		try {
			// Headless preferences live under the user's home folder; point them at a temporary one.
			config.preferencesDirectory = Paths.get(System.getProperty("user.home"))
					.relativize(Files.createTempDirectory("rocketMuffin-prefs")).toString();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		headless = new HeadlessApplication(new ApplicationAdapter() {}, config);

		GL20 gl = mock(GL20.class);
		when(gl.glCreateShader(anyInt())).thenReturn(1);
		when(gl.glCreateProgram()).thenReturn(1);
		// Compile and link report success, so SpriteBatch's shader is usable.
		Answer<Void> status = inv -> {
			int pname = inv.getArgument(1);
			if (pname == GL20.GL_COMPILE_STATUS || pname == GL20.GL_LINK_STATUS) {
				((IntBuffer) inv.getArgument(2)).put(0, 1);
			}
			return null;
		};
		doAnswer(status).when(gl).glGetShaderiv(anyInt(), anyInt(), any());
		doAnswer(status).when(gl).glGetProgramiv(anyInt(), anyInt(), any());
		Gdx.gl = Gdx.gl20 = gl;

		Graphics graphics = mock(Graphics.class);
		when(graphics.getWidth()).thenReturn(480);
		when(graphics.getHeight()).thenReturn(800);
		when(graphics.getBackBufferWidth()).thenReturn(480);
		when(graphics.getBackBufferHeight()).thenReturn(800);
		when(graphics.getDeltaTime()).thenReturn(1 / 60f);
		Gdx.graphics = graphics;
	}

	RocketMuffin game;
	Input input;

	@Before
	public void freshInputAndSaves() {
		Gdx.app = headless;
		input = mock(Input.class);
		Gdx.input = input;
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
		while (!game.clickable) {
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
		game.touchDown((int) x, (int) (800 - y), 0, 0);
		game.touchUp((int) x, (int) (800 - y), 0, 0);
	}

	/** A finger held at a world point, as muffinScreen and the controls read it each frame. */
	void hold(float x, float y) {
		when(input.isTouched()).thenReturn(true);
		when(input.getX()).thenReturn((int) x);
		when(input.getY()).thenReturn((int) (800 - y));
	}

	void release() {
		when(input.isTouched()).thenReturn(false);
	}

	/** A tap on free ground, then frames until the intro has passed and the climb begins. */
	void launch() {
		tap(240, 600);
		while (game.introOne.sprite.getX() <= 240) {
			game.render();
		}
	}
}
