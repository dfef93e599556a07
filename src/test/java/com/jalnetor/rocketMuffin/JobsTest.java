/*
 * Drives RocketMuffin through GameHarness taps, holds and frames, one test per thing a player
 * does. Saves are seeded into the shared preferences before start() and read back after a run.
 * Fonts, sounds and sprites are swapped for mocks through public fields so their draw or play
 * calls can be verified. Points are world coordinates with y up, so each tapped point names a
 * button's place on the 480 x 800 screen.
 */
package com.jalnetor.rocketMuffin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyFloat;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.atLeastOnce;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import java.lang.reflect.Field;

import org.junit.Test;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Application.ApplicationType;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.jalnetor.collect.cookie;
import com.jalnetor.objects.splashScreen;
import com.jalnetor.tools.soundManager;
import com.jalnetor.tools.textureManager;

/** One test for each thing a player can do, driven through RocketMuffin as the launcher runs it. */
public class JobsTest extends GameHarness {

	@Test
	public void startShowsTheSplashThenTheHomeScreen() {
		// The game is built by hand instead of through start(), so the first frame can be checked
		// while the splash is still up.
		game = new RocketMuffin(null);
		game.create();
		game.resize(480, 800);
		game.render();
		// Stage -1 is the splash, during which touches do not count.
		assertEquals(-1, game.gameStage);
		assertFalse(game.clickable);

		frames(200);
		assertTrue(game.clickable);
		assertEquals(0, game.gameStage);
		// The font is mocked only after the home screen appears, so the verify sees only the home
		// screen's draws.
		game.player.begin = mock(BitmapFont.class);
		frames(60);
		verify(game.player.begin, atLeastOnce()).draw(any(Batch.class), eq("Tap to launch..."), anyFloat(), anyFloat());
		// Home layout: the muffin and cookie buttons rest at x 0, and the trophy and settings
		// buttons at x 360.
		assertEquals(75, game.player.title.getX(), 0);
		assertEquals(0, game.muffinButton.sprite.getX(), 0);
		assertEquals(0, game.cookieButton.sprite.getX(), 0);
		assertEquals(360, game.trophyButton.sprite.getX(), 0);
		assertEquals(360, game.exitButton.sprite.getX(), 0);

		// Shown as a Screen of the game, the splash fades in, waits five seconds and hands over.
		Application app = mock(Application.class);
		when(app.getApplicationListener()).thenReturn(game);
		Gdx.app = app;
		splashScreen splash = new splashScreen();
		game.setScreen(splash);
		// Six seconds of frames at 1/60 s cover the fade and the five-second wait.
		for (int i = 0; i < 6 * 60; i++) {
			splash.render(1 / 60f);
		}
		// The splash hands over to the mocked application's listener, which is the game itself.
		assertSame(game, game.getScreen());
	}

	@Test
	public void muffinPanelPicksAnUnlockedMuffinAndOkCloses() {
		start();
		// A tap at (60, 330) opens the muffin panel as menu stage 1; 40 frames finish its slide.
		tap(60, 330);
		assertEquals(1, game.menuStage);
		frames(40);
		assertTrue(game.muffinScreen.completed());

		// The panel reads the held finger once per frame, so each pick is a hold for one frame
		// followed by a release.
		hold(235, 445);
		frames(1);
		release();
		frames(1);
		// Picking muffin 2 sets speed 10, the blueberry texture and the matching laser texture.
		assertEquals(2, game.muffinScreen.choice);
		assertEquals(10, game.player.speed, 0);
		assertSame(textureManager.blueberryMuffin, game.player.sprite.getTexture());
		assertSame(textureManager.laser2, game.laser.sprite.getTexture());

		// With no cookies saved, the muffin at (95, 335) is locked: the choice stays 2 and the
		// prevent sound plays at volume 0.15.
		Sound prevent = mock(Sound.class);
		soundManager.prevent = prevent;
		hold(95, 335);
		frames(1);
		release();
		frames(1);
		assertEquals(2, game.muffinScreen.choice);
		verify(prevent).play(0.15f);

		// (240, 107) is the panel's OK button, which returns to menu stage 0.
		tap(240, 107);
		assertEquals(0, game.menuStage);
	}

	@Test
	public void trophyPanelShowsTheBestThreeAndOkCloses() {
		// The scores are written before start(), which loads them into the trophy panel.
		saved().putInteger("First", 900);
		saved().putInteger("Second", 500);
		saved().putInteger("Third", 100);
		saved().flush();
		start();
		tap(410, 330);
		assertEquals(2, game.menuStage);
		frames(40);
		assertEquals(0, game.trophyScreen.sprite.getY(), 0);
		assertEquals(900, game.trophyScreen.firstScore);
		assertEquals(500, game.trophyScreen.secondScore);
		assertEquals(100, game.trophyScreen.thirdScore);

		tap(240, 107);
		assertEquals(0, game.menuStage);
		frames(40);
		assertEquals(-800, game.trophyScreen.sprite.getY(), 0);
	}

	@Test
	public void cookiePanelShowsTheTotalAndSwitchesPages() {
		saved().putInteger("Cookies", 1234);
		saved().flush();
		start();
		tap(60, 170);
		assertEquals(3, game.menuStage);
		frames(40);
		assertTrue(game.cookieScreen.completed());
		// The mock is installed after the slide, so the single frame that follows must draw the
		// saved total as the text "1234".
		game.cookieScreen.font = mock(BitmapFont.class);
		frames(1);
		verify(game.cookieScreen.font).draw(any(Batch.class), eq("1234"), anyFloat(), anyFloat());

		// (240, 264) is the centre of the arrow's hit box, which cookieScreen places at x 176 to
		// 304 and, with the panel at y 0, y 200 to 328.
		tap(240, 264);
		frames(1);
		assertTrue(game.cookieScreen.alternative);
		// On the alternative page the OK button shows the back texture; the first OK tap returns
		// to the first page, and only a second one closes the panel.
		assertSame(textureManager.backBrown, game.cookieOkButton.sprite.getTexture());

		tap(240, 107);
		frames(1);
		assertFalse(game.cookieScreen.alternative);
		assertEquals(3, game.menuStage);

		tap(240, 107);
		assertEquals(0, game.menuStage);
		frames(60);
		tap(60, 170);
		frames(40);
		// After closing and reopening, the OK button is back at y 60.
		assertEquals(60, game.cookieOkButton.sprite.getY(), 0);
	}

	@Test
	public void settingsPanelTogglesMusicAndSoundAndNoCloses() {
		start();
		tap(410, 170);
		assertEquals(4, game.menuStage);
		frames(40);
		assertTrue(game.exitScreen.completed());

		// (340, 515) toggles music and (340, 425) toggles sound; each toggle drops its volume to
		// 0.
		tap(340, 515);
		assertFalse(game.musicButton.on);
		assertEquals(0, game.musicVolume, 0);
		tap(340, 425);
		assertFalse(game.soundButton.on);
		assertEquals(0, game.volume, 0);

		// (240, 312) falls inside the No button, which exitNoButton raises to y 265 with a 192 x
		// 108 box starting at x 144.
		tap(240, 312);
		assertEquals(0, game.menuStage);
	}

	@Test
	public void anUnlockedSeasonChangesTheLandscapeAndSkies() {
		// 2500 saved cookies are enough for the season button at (272, 747) to switch the land and
		// both skies.
		saved().putInteger("Cookies", 2500);
		saved().flush();
		start();
		tap(272, 747);
		frames(1);
		assertEquals(2, game.weather.choice);
		assertSame(textureManager.landscapeTwo, game.landscape.sprite.getTexture());
		assertSame(textureManager.lightSky2, game.sky.sprite.getTexture());
		assertSame(textureManager.darkSky2, game.darkSky.sprite.getTexture());
	}

	@Test
	public void aTapOnFreeGroundLaunchesAndCancelReturnsHome() {
		start();
		// (240, 600) is free ground and starts the intro; (240, 505) cancels it, and 60 frames
		// return the first banner to x -480.
		tap(240, 600);
		assertEquals(1, game.gameStage);
		frames(30);
		tap(240, 505);
		assertEquals(0, game.gameStage);
		frames(60);
		assertEquals(-480, game.introThree.sprite.getX(), 0);

		tap(240, 600);
		assertEquals(1, game.gameStage);
		// A banner moves 20 per frame, so 24 frames bring it from -480 to 0; 72 frames are enough
		// for the climb, stage 2, to begin.
		frames(72);
		assertEquals(2, game.gameStage);
	}

	@Test
	public void playSteersClimbsAndDropsPatterns() {
		start();
		launch();
		frames(20);
		assertTrue(game.height > 0);

		// Both the touch event and the per-frame input are fed, since the controls read both; the
		// hold at (384, 96) moves movePoint.x above -8.
		game.touchDown(384, 800 - 96, 0, 0);
		hold(384, 96);
		frames(20);
		assertTrue(game.player.movePoint.x > -8);
		release();
		game.touchUp(384, 800 - 96, 0, 0);

		frames(200);
		assertFalse(game.list.isEmpty());
	}

	@Test
	public void gameOverShowsTheRunAndDoneSavesAndGoesHome() {
		start();
		launch();
		frames(30);
		// A cookie at (195, 215) lands on the player and counts; setting destroyed then ends the
		// run as stage 3.
		game.list.add(new cookie(195, 215, 0));
		frames(1);
		assertEquals(1, game.cookies);
		game.player.destroyed = true;
		frames(1);
		int height = game.height;
		assertEquals(3, game.gameStage);

		Sprite medal = mock(Sprite.class);
		game.gameoverScreen.medal = medal;
		frames(80);
		assertEquals(0, game.gameoverScreen.sprite.getY(), 0);
		verify(medal, atLeastOnce()).draw(any(Batch.class));

		// (246, 294) is the done button; 200 frames finish the fade home. The save then holds 1
		// cookie, the run's height as first and muffin 1 as its display.
		tap(246, 294);
		frames(200);
		assertEquals(0, game.gameStage);
		assertEquals(0, game.fadeAmount, 0);
		assertEquals(1, saved().getInteger("Cookies"));
		assertEquals(height, saved().getInteger("First"));
		assertEquals(1, saved().getInteger("First Display"));
	}

	@Test
	public void theNextStartBringsBackCookiesAndTheBestThree() {
		// Display numbers map to muffins: 2 is blueberry, 9 royal and 4 chocolate.
		saved().putInteger("Cookies", 4321);
		saved().putInteger("First", 900);
		saved().putInteger("Second", 500);
		saved().putInteger("Third", 100);
		saved().putInteger("First Display", 2);
		saved().putInteger("Second Display", 9);
		saved().putInteger("Third Display", 4);
		saved().flush();
		start();
		assertEquals(4321, game.cookiesTotal);
		assertEquals(900, game.trophyScreen.firstScore);
		assertEquals(500, game.trophyScreen.secondScore);
		assertEquals(100, game.trophyScreen.thirdScore);
		assertSame(textureManager.blueberryMuffin, game.trophyScreen.first.getTexture());
		assertSame(textureManager.royalMuffin, game.trophyScreen.second.getTexture());
		assertSame(textureManager.chocolateMuffin, game.trophyScreen.third.getTexture());
	}

	@Test
	public void onAndroidBackExitsHomeAndEveryOtherRunOffersAnAd() throws IllegalAccessException {
		Application android = mock(Application.class);
		when(android.getType()).thenReturn(ApplicationType.Android);
		// The Android mock forwards preferences to the headless application, so saves still reach
		// the shared file.
		when(android.getPreferences(anyString())).thenAnswer(inv -> headless.getPreferences(inv.getArgument(0)));
		Gdx.app = android;
		AdsController ads = mock(AdsController.class);
		when(ads.isWifiConnected()).thenReturn(true);
		start(ads);

		// With wifi reported, ending this run offers an interstitial ad.
		game.reset();
		verify(ads).showInterstitialAd(any(Runnable.class));

		// Back on the home screen exits. Every textureManager texture then has handle 0, which the
		// harness GL gives only after dispose.
		when(input.isKeyPressed(Keys.BACK)).thenReturn(true);
		frames(1);
		verify(android).exit();
		for (Field texture : textureManager.class.getFields()) {
			assertEquals(texture.getName(), 0, ((Texture) texture.get(null)).getTextureObjectHandle());
		}
	}
}
