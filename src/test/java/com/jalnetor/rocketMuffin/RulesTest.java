/*
 * Checks the rules beneath the player jobs: how the best three scores shift, which patterns and
 * objects generate spawns, and what cookies and obstacles do to the player. It also covers the
 * laser bar, locked items, pause, planets and the hand-off between skies. Each test starts the
 * game through GameHarness and sets public fields such as height, generateTime or sky flags
 * directly, so that one case is reached quickly. generateTime is set high wherever spawns would
 * get in the way.
 */
package com.jalnetor.rocketMuffin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

import com.badlogic.gdx.graphics.Texture;
import com.jalnetor.collect.balloon;
import com.jalnetor.collect.blimp;
import com.jalnetor.collect.collectObject;
import com.jalnetor.collect.comet;
import com.jalnetor.collect.cookie;
import com.jalnetor.collect.kite;
import com.jalnetor.collect.meteor;
import com.jalnetor.collect.rocket;
import com.jalnetor.collect.ufo;
import com.jalnetor.tools.textureManager;

/** The rules, branches and limits that the jobs rest on. */
public class RulesTest extends GameHarness {

	/** Flies muffin {@code choice} to {@code height} and ends the run. */
	private void endRun(int choice, int height) {
		// One frame runs between picking the muffin and ending the run, so the game applies the
		// choice before reset() records it.
		game.muffinScreen.choice = choice;
		frames(1);
		game.height = height;
		game.reset();
	}

	private void assertBest(int first, int second, int third, int one, int two, int three) {
		assertEquals(first, saved().getInteger("First"));
		assertEquals(second, saved().getInteger("Second"));
		assertEquals(third, saved().getInteger("Third"));
		assertEquals(one, saved().getInteger("First Display"));
		assertEquals(two, saved().getInteger("Second Display"));
		assertEquals(three, saved().getInteger("Third Display"));
	}

	/**
	 * Trace: 300 with muffin 2 fills first. 400 with muffin 3 pushes 300 down. 350 with muffin 4
	 * slots between them. 320 with muffin 5 takes third. 100 is below third and changes nothing.
	 * Empty slots display muffin 1.
	 */
	@Test
	public void resetShiftsTheBestThreeWithTheirMuffinsAndTheNextStartBringsThemBack() {
		start();
		endRun(2, 300);
		assertBest(300, 0, 0, 2, 1, 1);
		endRun(3, 400);
		assertBest(400, 300, 0, 3, 2, 1);
		endRun(4, 350);
		assertBest(400, 350, 300, 3, 4, 2);
		endRun(5, 320);
		assertBest(400, 350, 320, 3, 4, 5);
		endRun(6, 100);
		assertBest(400, 350, 320, 3, 4, 5);
		assertSame(textureManager.lemonMuffin, game.trophyScreen.first.getTexture());

		// A second start() reads the saves back: lemon is muffin 3, chocolate 4 and green tea 5.
		start();
		assertEquals(400, game.trophyScreen.firstScore);
		assertEquals(350, game.trophyScreen.secondScore);
		assertEquals(320, game.trophyScreen.thirdScore);
		assertSame(textureManager.lemonMuffin, game.trophyScreen.first.getTexture());
		assertSame(textureManager.chocolateMuffin, game.trophyScreen.second.getTexture());
		assertSame(textureManager.greenTeaMuffin, game.trophyScreen.third.getTexture());
	}

	/** The number of cookies among the objects one pattern spawns, and the number of others. */
	private int[] spawn(int n, int height) {
		// The list is cleared so that only this pattern's objects are counted.
		game.list.clear();
		game.generate(n, height);
		int cookies = 0;
		for (collectObject c : game.list) {
			if (c instanceof cookie) {
				cookies++;
			}
		}
		return new int[] {cookies, game.list.size() - cookies};
	}

	@Test
	public void generatePicksCookieMixedOrObstaclePatternsByNAndHeight() {
		start();
		// cookie patterns hold only cookies, mixed ones three cookies and one obstacle, obstacle
		// ones at most one cookie.
		assertEquals(0, spawn(15, 0)[1]);
		assertEquals(3, spawn(15, 10000)[0]);
		assertEquals(3, spawn(1, 20000)[0]);
		assertEquals(3, spawn(70, 0)[0]);
		assertTrue(spawn(70, 10000)[1] >= 2);
	}

	@Test
	public void generateSpawnsLowSkyObjectsUntilSpaceAndCometsMoveByTheirPattern() {
		start();
		// The managed texture count is taken before spawning and compared at the end.
		int textures = Texture.getNumManagedTextures();
		Set<Class<?>> kinds = new HashSet<>();
		for (int i = 0; i < 60; i++) {
			spawn(100, 0);
			for (collectObject c : game.list) {
				kinds.add(c.getClass());
			}
		}
		assertEquals(Set.of(cookie.class, kite.class, blimp.class, balloon.class), kinds);

		// Marking the second sky phase complete switches spawns to space objects.
		game.skyPhaseTwo.isCompleted = true;
		kinds.clear();
		boolean right = false, left = false;
		for (int i = 0; i < 200; i++) {
			spawn(100, 0);
			for (collectObject c : game.list) {
				kinds.add(c.getClass());
				if (c instanceof comet) {
					comet moving = (comet) c;
					float x = moving.sprite.getX();
					// One stage-2 update shows each comet's direction from its starting x.
					moving.update(1 / 60f, 2, 0, 0);
					// "right" comets start at x 0, "left" ones at 400.
					if (x == 0) {
						assertTrue(moving.sprite.getX() > x);
						right = true;
					} else {
						assertTrue(moving.sprite.getX() < x);
						left = true;
					}
				}
			}
		}
		assertTrue(right && left);
		assertTrue(kinds.containsAll(Set.of(meteor.class, ufo.class, rocket.class)));
		assertFalse(kinds.contains(kite.class) || kinds.contains(blimp.class) || kinds.contains(balloon.class));
		// Every spawn draws with the textures loaded once at start.
		assertEquals(textures, Texture.getNumManagedTextures());
	}

	@Test
	public void aCaughtCookieCountsAndChargesTheBarExceptWhileTheLaserIsOn() {
		start();
		launch();
		// A cookie at (195, 215) overlaps the player and adds 1 to the run count, the total and
		// the bar. While the laser is on, a caught cookie still counts but leaves the bar at 1.
		game.list.add(new cookie(195, 215, 0));
		frames(1);
		assertEquals(1, game.cookies);
		assertEquals(1, game.cookiesTotal);
		assertEquals(1, game.bar.cookieAmount);

		game.player.activateLaser = true;
		game.list.add(new cookie(195, 215, 0));
		frames(1);
		assertEquals(2, game.cookies);
		assertEquals(1, game.bar.cookieAmount);
	}

	private kite kiteOnThePlayer(float alpha) {
		// A kite at (175, 170) overlaps the player; a half-transparent one at alpha 0.5 does no
		// harm.
		kite k = new kite(175, 170, 0);
		k.sprite.setAlpha(alpha);
		game.list.add(k);
		return k;
	}

	@Test
	public void anObstacleHurtsOnlyWhenOpaqueAndASecondHitAfterTheGraceTimeDestroys() {
		start();
		launch();
		game.generateTime = 100000;
		kiteOnThePlayer(0.5f);
		frames(1);
		assertFalse(game.player.damaged);

		game.list.clear();
		kiteOnThePlayer(1f);
		frames(2);
		assertTrue(game.player.damaged);
		assertFalse(game.player.destroyed);

		game.list.clear();
		// After 70 frames the grace time has passed, so a second opaque hit destroys the player
		// and ends the run.
		frames(70);
		kiteOnThePlayer(1f);
		frames(1);
		assertTrue(game.player.destroyed);
		assertEquals(3, game.gameStage);
	}

	@Test
	public void theBarFillsAndOnlyAFullBarReleasedAwayFromTheControlsFiresTheLaser() {
		start();
		launch();
		game.generateTime = 100000;
		// With the bar at barMax, a release after 100 frames does not fire yet; after 300 more
		// frames the bar sprite is 200 tall and full.
		game.bar.cookieAmount = (int) game.bar.barMax;
		frames(100);
		game.touchUp(240, 200, 0, 0);
		assertFalse(game.player.activateLaser);

		frames(300);
		assertEquals(200, game.bar.sprite2.getHeight(), 0);
		// Screen y 704 is world y 96, on the controls, so a release there does not fire.
		game.touchUp(96, 800 - 96, 0, 0);
		assertFalse(game.player.activateLaser);

		game.touchUp(240, 200, 0, 0);
		assertTrue(game.player.activateLaser);
		assertEquals(0, game.bar.cookieAmount);
		kite k = new kite(150, 500, 0);
		game.list.add(k);
		frames(30);
		// The laser fades a kite in its path below 0.95 alpha, and 380 frames drain the bar and
		// switch the laser off.
		assertTrue(k.getAlpha() < 0.95f);

		frames(380);
		assertEquals(0, game.bar.sprite2.getHeight(), 0);
		assertFalse(game.player.activateLaser);
	}

	@Test
	public void lockedMuffinsAndSeasonsStayLockedBelowTheirThresholds() {
		// 7499 cookies unlock the season at (272, 747) but not the one at (347, 747).
		saved().putInteger("Cookies", 7499);
		saved().flush();
		start();
		tap(347, 747);
		assertEquals(1, game.weather.choice);
		tap(272, 747);
		assertEquals(2, game.weather.choice);

		tap(60, 330);
		frames(40);
		// The muffin at (375, 335) stays locked, leaving choice 1. The pick at (235, 335) is
		// asserted without a later frame because the choice is set while the finger is held.
		hold(375, 335);
		frames(1);
		release();
		frames(1);
		assertEquals(1, game.muffinScreen.choice);
		hold(235, 335);
		frames(1);
		release();
		assertEquals(5, game.muffinScreen.choice);
	}

	@Test
	public void pauseStopsTheClimbAndTheCountdownResumesIt() {
		start();
		launch();
		frames(10);
		// (240, 58) pauses and the height stays frozen. A tap at (240, 400) starts a countdown
		// that still pauses at 79 frames and resumes by 81.
		tap(240, 58);
		assertTrue(game.pauseButton.pauseMode);
		int height = game.height;
		frames(30);
		assertEquals(height, game.height);

		tap(240, 400);
		frames(79);
		assertTrue(game.pauseButton.pauseMode);
		frames(2);
		assertFalse(game.pauseButton.pauseMode);
		frames(10);
		assertTrue(game.height > height);
	}

	@Test
	public void planetsPassInTheirHeightWindows() {
		start();
		launch();
		game.generateTime = 100000;
		// At height 3000 the planet's adjust is 850. At 3505 the adjust begins, one frame takes it
		// to 842, and 160 frames bring phase 2 with Jupiter.
		game.height = 3000;
		frames(5);
		assertEquals(850, game.planet.adjust);

		game.height = 3505;
		frames(1);
		assertTrue(game.planet.adjustBegin);
		assertEquals(842, game.planet.adjust);
		frames(160);
		assertEquals(2, game.planet.phase);
		assertSame(textureManager.jupiter, game.planet.sprite.getTexture());
	}

	@Test
	public void theSkiesHandOnThroughTheDarkSkyToSpace() {
		start();
		launch();
		game.generateTime = 100000;
		int frames = 0;
		// The dark sky waits at y 800 until the first sky phase completes and moves on the next
		// frame. Space moves once the second phase completes; both loops stop at 5000 frames.
		while (!game.skyPhaseOne.isCompleted && frames < 5000) {
			assertEquals(800, game.darkSky.sprite.getY(), 0);
			frames(1);
			frames++;
		}
		frames(1);
		assertTrue(game.darkSky.sprite.getY() < 800);
		while (!game.skyPhaseTwo.isCompleted && frames < 5000) {
			frames(1);
			frames++;
		}
		assertTrue(game.darkSky.isCompleted);
		frames(1);
		assertTrue(game.space.sprite.getY() < 800);
	}
}
