/*
 * Runs a sliding muffin-picker panel: nine muffin icons in a three-by-three grid sit on a 480 by
 * 800 panel sprite, with a large preview of the chosen muffin, four stat bars and a selection
 * ring. Each frame, update reads the touch and plays a choose or refusal sound once per press.
 * When an icon is touched, it writes that muffin's tuning into the passed player, bar and laser
 * objects. It then lays every element out relative to the panel and slides the panel 20 units
 * toward its open or closed y. draw renders the layers and stores the cookie count that the next
 * update uses for every unlock check.
 */
package com.jalnetor.objects;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.jalnetor.tools.soundManager;
import com.jalnetor.tools.textureManager;

public class muffinScreen {
         Rectangle hitPoint;
         /**
          * Nine icons, one for each choice 1 to 9 in the same order; update places them on a grid
          * whose columns are 140 apart and whose rows are 110 apart.
          */
         public Sprite one;
         public Sprite two;
         public Sprite three;
         public Sprite four;
         public Sprite five;
         public Sprite six;
         public Sprite seven;
         public Sprite eight;
         public Sprite nine;
         /**
          * Large preview of the chosen muffin, drawn at twice the icon size near the panel's
          * top-left.
          */
         public Sprite main;
         BitmapFont font;
         BitmapFont font2;
         BitmapFont font3;
         BitmapFont font4;
         /**
          * The panel itself; every other element is positioned from its x and y each frame, so
          * moving only this sprite moves the whole screen.
          */
         Sprite sprite;
         /**
          * Selection ring, drawn after the icons so it lies on top of the chosen one.
          */
         Sprite circle;
         /**
          * Tap areas for the nine icons, in the same order; update moves each to its icon's
          * lower-left corner, so each covers the lower-left 100 by 100 of a 110 by 110 icon.
          */
         Rectangle r1;
         Rectangle r2;
         Rectangle r3;
         Rectangle r4;
         Rectangle r5;
         Rectangle r6;
         Rectangle r7;
         Rectangle r8;
         Rectangle r9;
         /**
          * Becomes true once the panel has fully risen to y 0; update only ever sets it to true.
          */
         public Boolean isCompleted = false;
         /**
          * Multiplier picked along with the muffin, ranging from 0.80 for choice 5 to 1.1 for
          * choice 4; update only stores it here for other code to read.
          */
         public double speedAdjust = 1;
         /**
          * Current muffin, 1 to 9; it starts at 1 so the first frame shows the plain muffin
          * chosen.
          */
         public int choice = 1;
         /**
          * Cookie count copied in by draw and read by the next update; it starts at 0, so until
          * draw has run only choices 1 to 3 can be picked.
          */
         public int cookiesTotal = 0;
         /**
          * Slide offset: while moving it holds the panel's next y measured from its start point,
          * and it is reset to 0 whenever the panel rests at either end.
          */
         public double change;
         /**
          * Grey tracks, each a full 210 wide; the y bar of the same number is drawn over each one
          * at the same spot, so a shorter y bar leaves grey showing as the unfilled part.
          */
         public Sprite b1;
         public Sprite b2;
         public Sprite b3;
         public Sprite b4;
         public Sprite y1;
         public Sprite y2;
         public Sprite y3;
         public Sprite y4;

         /**
          * Limits the choose sound to once per press: it is set false when the sound plays and
          * back to true only on a frame with no touch. The flag is shared by all icons, so
          * dragging from one icon to another during a single press plays no second sound.
          */
         private Boolean soundSwitch = true;
         /**
          * The same once-per-press gate for the refusal sound on locked icons, kept separate so a
          * single press can give one of each.
          */
         private Boolean preventSwitch = true;

         public muffinScreen() {
                  // All nine icons share the same 110 square size and start position, differing
                  // only in texture; the positions set here last only until the first update lays
                  // them out against the panel.
                  one = new Sprite(textureManager.plainMuffin);
                  one.setSize(110, 110);
                  one.setPosition(0, -250);
                  two = new Sprite(textureManager.blueberryMuffin);
                  two.setSize(110, 110);
                  two.setPosition(0, -250);
                  three = new Sprite(textureManager.lemonMuffin);
                  three.setSize(110, 110);
                  three.setPosition(0, -250);
                  four = new Sprite(textureManager.chocolateMuffin);
                  four.setSize(110, 110);
                  four.setPosition(0, -250);
                  five = new Sprite(textureManager.greenTeaMuffin);
                  five.setSize(110, 110);
                  five.setPosition(0, -250);
                  six = new Sprite(textureManager.cookiesNCreamMuffin);
                  six.setSize(110, 110);
                  six.setPosition(0, -250);
                  seven = new Sprite(textureManager.pumpkinMuffin);
                  seven.setSize(110, 110);
                  seven.setPosition(0, -250);
                  eight = new Sprite(textureManager.cherryMuffin);
                  eight.setSize(110, 110);
                  eight.setPosition(0, -250);
                  nine = new Sprite(textureManager.royalMuffin);
                  nine.setSize(110, 110);
                  nine.setPosition(0, -250);

                  main = new Sprite(textureManager.plainMuffin);
                  main.setSize(220, 220);
                  main.setPosition(0, -250);

                  // Each font is loaded from the same internal font pair and scaled down to 0.4.
                  font = new BitmapFont(Gdx.files.internal("font2.fnt"), Gdx.files.internal("font2.png"), false);
                  font.getData().setScale(0.4f);
                  font2 = new BitmapFont(Gdx.files.internal("font2.fnt"), Gdx.files.internal("font2.png"), false);
                  font2.getData().setScale(0.4f);
                  font3 = new BitmapFont(Gdx.files.internal("font2.fnt"), Gdx.files.internal("font2.png"), false);
                  font3.getData().setScale(0.4f);
                  font4 = new BitmapFont(Gdx.files.internal("font2.fnt"), Gdx.files.internal("font2.png"), false);
                  font4.getData().setScale(0.4f);

                  // Set at 480 by 800 and placed at y -800, so the panel begins a full height
                  // below its resting y of 0, and update raises it from there.
                  sprite = new Sprite(textureManager.muffinScreen);
                  sprite.setOriginCenter();
                  sprite.setPosition(0, -800);
                  sprite.setSize(480, 800);

                  circle = new Sprite(textureManager.circle);
                  // The ring is 125 square, a little larger than the 110 icons it marks.
                  circle.setSize(125, 125);

                  // Positions here are replaced in update before any test, so only the 100 by 100
                  // size matters.
                  r1 = new Rectangle(0, 0, 100, 100);
                  r2 = new Rectangle(0, 0, 100, 100);
                  r3 = new Rectangle(0, 0, 100, 100);
                  r4 = new Rectangle(0, 0, 100, 100);
                  r5 = new Rectangle(0, 0, 100, 100);
                  r6 = new Rectangle(0, 0, 100, 100);
                  r7 = new Rectangle(0, 0, 100, 100);
                  r8 = new Rectangle(0, 0, 100, 100);
                  r9 = new Rectangle(0, 0, 100, 100);

                  // The tracks use the same texture as y1 to y4; only the tint and the widths that
                  // update sets tell them apart.
                  b1 = new Sprite(textureManager.greyBar);
                  b1.setSize(210, 15);
                  b1.setColor(Color.LIGHT_GRAY);

                  b2 = new Sprite(textureManager.greyBar);
                  b2.setSize(210, 15);
                  b2.setColor(Color.LIGHT_GRAY);

                  b3 = new Sprite(textureManager.greyBar);
                  b3.setSize(210, 15);
                  b3.setColor(Color.LIGHT_GRAY);

                  b4 = new Sprite(textureManager.greyBar);
                  b4.setSize(210, 15);
                  b4.setColor(Color.LIGHT_GRAY);

                  // Fill bars drawn over the tracks; update sets each width, out of the track's
                  // 210, to show one stat of the chosen muffin.
                  y1 = new Sprite(textureManager.greyBar);
                  y1.setSize(210, 15);
                  y1.setColor(1, 25, 0, 1);

                  y2 = new Sprite(textureManager.greyBar);
                  y2.setSize(210, 15);
                  y2.setColor(1, 25, 0, 1);

                  y3 = new Sprite(textureManager.greyBar);
                  y3.setSize(210, 15);
                  y3.setColor(1, 25, 0, 1);

                  y4 = new Sprite(textureManager.greyBar);
                  y4.setSize(210, 15);
                  y4.setColor(1, 25, 0, 1);
         }

         public int hit(Rectangle rectangle) {
         return 0;
         }
         public void action(int type, float x, float y) {

         }
         /**
          * Per-frame step that handles the touch first, then the layout, then the slide. Tap areas
          * are moved before the icons are laid out again below, so a tap is tested against where
          * the icons were left by the previous frame. Icons, bars and ring are placed from the
          * panel's y before this frame's 20-unit slide step, while draw places the labels and
          * locks from the moved y, so during a slide these can sit 20 units apart.
          */
         public void update(float delta, int gameStage, int menuStage, OrthographicCamera camera, player player1, bar bar1, laser laser1, float volume) {
                  // Tracks and fills share one anchor per row, 215 right of the panel's left edge,
                  // with rows 55 apart from 683 down to 518. The labels in draw are written 47
                  // above each row.
                  b1.setPosition(sprite.getX() + 215, sprite.getY() + 683);
                  b2.setPosition(sprite.getX() + 215, sprite.getY() + 628);
                  b3.setPosition(sprite.getX() + 215, sprite.getY() + 573);
                  b4.setPosition(sprite.getX() + 215, sprite.getY() + 518);

                  y1.setPosition(sprite.getX() + 215, sprite.getY() + 683);
                  y2.setPosition(sprite.getX() + 215, sprite.getY() + 628);
                  y3.setPosition(sprite.getX() + 215, sprite.getY() + 573);
                  y4.setPosition(sprite.getX() + 215, sprite.getY() + 518);

                  // Each tap area follows its icon's lower-left corner as laid out at the end of
                  // the previous frame.
                  r1.setPosition(one.getX(), one.getY());
                  r2.setPosition(two.getX(), two.getY());
                  r3.setPosition(three.getX(), three.getY());
                  r4.setPosition(four.getX(), four.getY());
                  r5.setPosition(five.getX(), five.getY());
                  r6.setPosition(six.getX(), six.getY());
                  r7.setPosition(seven.getX(), seven.getY());
                  r8.setPosition(eight.getX(), eight.getY());
                  r9.setPosition(nine.getX(), nine.getY());

                  // Screen touch coordinates are converted into world units through the camera,
                  // then widened to a 16 by 16 square centred on the point. A touch at world (200,
                  // 300) tests the square from (192, 292) to (208, 308), so a touch up to 8 units
                  // outside a tap area still counts.
                  Vector3 touchPosition = new Vector3(Gdx.input.getX(), Gdx.input.getY(), 0);
                  camera.unproject(touchPosition);
                  Rectangle touch = new Rectangle(touchPosition.x - 8 , touchPosition.y - 8, 16, 16);

                  // Releasing the touch rearms both sounds, so the next press can play them again.
                  if(!Gdx.input.isTouched()) {
                           soundSwitch = true;
                           preventSwitch = true;
                  }

                  if(Gdx.input.isTouched()) {
                           // The first three icons are always open. Each later icon has a cookie
                           // threshold, and the sound step here, the selection step, the layout
                           // step and the lock drawing in draw all test the same numbers, so a
                           // change to one threshold must be made in all four places.
                           if(touch.overlaps(r1) && soundSwitch) {
                                    playSound();
                                    soundSwitch = false;
                           }

                           if(touch.overlaps(r2) && soundSwitch) {
                                    playSound();
                                    soundSwitch = false;
                           }

                           if(touch.overlaps(r3) && soundSwitch) {
                                    playSound();
                                    soundSwitch = false;
                           }

                           // For a gated icon, reaching its threshold gives the choose sound and
                           // falling short gives the refusal sound; with 99 cookies, a press on
                           // the fourth icon plays the refusal once and changes nothing else.
                           if(touch.overlaps(r4) && soundSwitch && cookiesTotal >= 100) {
                                    playSound();
                                    soundSwitch = false;
                           }
                           if(touch.overlaps(r4) && preventSwitch && cookiesTotal < 100) {
                                    playPrevent();
                                    preventSwitch = false;
                           }

                           if(touch.overlaps(r5) && soundSwitch && cookiesTotal >= 500) {
                                    playSound();
                                    soundSwitch = false;
                           }
                           if(touch.overlaps(r5) && preventSwitch && cookiesTotal < 500) {
                                    playPrevent();
                                    preventSwitch = false;
                           }

                           if(touch.overlaps(r6) && soundSwitch && cookiesTotal >= 7500) {
                                    playSound();
                                    soundSwitch = false;
                           }
                           if(touch.overlaps(r6) && preventSwitch && cookiesTotal < 7500) {
                                    playPrevent();
                                    preventSwitch = false;
                           }

                           if(touch.overlaps(r7) && soundSwitch && cookiesTotal >= 15000) {
                                    playSound();
                                    soundSwitch = false;
                           }
                           if(touch.overlaps(r7) && preventSwitch && cookiesTotal < 15000) {
                                    playPrevent();
                                    preventSwitch = false;
                           }

                           if(touch.overlaps(r8) && soundSwitch && cookiesTotal >= 50000) {
                                    playSound();
                                    soundSwitch = false;
                           }
                           if(touch.overlaps(r8) && preventSwitch && cookiesTotal < 50000) {
                                    playPrevent();
                                    preventSwitch = false;
                           }

                           if(touch.overlaps(r9) && soundSwitch && cookiesTotal >= 75000) {
                                    playSound();
                                    soundSwitch = false;
                           }
                           if(touch.overlaps(r9) && preventSwitch && cookiesTotal < 75000) {
                                    playPrevent();
                                    preventSwitch = false;
                           }

                           // Selection runs on every frame the touch stays on an icon, not only
                           // the first. The values below are written again each frame, and
                           // bar1.cookieAmount is held at 0 for as long as the press lasts. Each
                           // branch writes the same set of fields: movement and respawn values
                           // into player1, a zeroed count and a new maximum into bar1, matching
                           // textures into both laser sprites, and speedAdjust.
                           if(touch.overlaps(r1)) {
                                    choice = 1;

                                    player1.speed = 8;
                                    player1.speedFall = 175;
                                    player1.friction = 0.95;
                                    // Both respawn fields get the same value, so the current value
                                    // starts at the new maximum.
                                    player1.respawn = 600;
                                    player1.respawnMax = 600;

                                    // Any selection zeroes the bar's cookie count before the new
                                    // maximum applies, so an amount built with one muffin does not
                                    // carry over to the next.
                                    bar1.cookieAmount = 0;
                                    bar1.barMax = 140;

                                    // Both laser sprites switch together; the plain choice uses
                                    // the unnumbered texture pair, and choices 2 to 9 use the
                                    // pairs with the matching number.
                                    laser1.sprite.setTexture(textureManager.laser);
                                    laser1.sprite2.setTexture(textureManager.laserBall);

                                    speedAdjust = 1.0;
                           }
                           if(touch.overlaps(r2)) {
                                    choice = 2;

                                    player1.speed = 10;
                                    player1.speedFall = 160;
                                    player1.friction = 0.94;
                                    player1.respawn = 700;
                                    player1.respawnMax = 700;

                                    bar1.cookieAmount = 0;
                                    bar1.barMax = 140;

                                    laser1.sprite.setTexture(textureManager.laser2);
                                    laser1.sprite2.setTexture(textureManager.laserBall2);

                                    speedAdjust = 1.05;
                           }
                           if(touch.overlaps(r3)) {
                                    choice = 3;

                                    player1.speed = 8;
                                    player1.speedFall = 185;
                                    player1.friction = 0.96;
                                    player1.respawn = 600;
                                    player1.respawnMax = 600;

                                    bar1.cookieAmount = 0;
                                    bar1.barMax = 100;

                                    laser1.sprite.setTexture(textureManager.laser3);
                                    laser1.sprite2.setTexture(textureManager.laserBall3);

                                    speedAdjust = 0.925;
                           }
                           // A locked icon skips its whole block, so a press on it leaves choice
                           // and every tuning value as they were.
                           if(touch.overlaps(r4) && cookiesTotal >= 100) {
                                    choice = 4;

                                    player1.speed = 10;
                                    player1.speedFall = 140;
                                    player1.friction = 0.97;
                                    player1.respawn = 700;
                                    player1.respawnMax = 700;

                                    bar1.cookieAmount = 0;
                                    bar1.barMax = 100;

                                    laser1.sprite.setTexture(textureManager.laser4);
                                    laser1.sprite2.setTexture(textureManager.laserBall4);

                                    speedAdjust = 1.1;
                           }
                           if(touch.overlaps(r5) && cookiesTotal >= 500) {
                                    choice = 5;

                                    player1.speed = 8;
                                    player1.speedFall = 200;
                                    player1.friction = 0.94;
                                    player1.respawn = 400;
                                    player1.respawnMax = 400;

                                    bar1.cookieAmount = 0;
                                    bar1.barMax = 120;

                                    laser1.sprite.setTexture(textureManager.laser5);
                                    laser1.sprite2.setTexture(textureManager.laserBall5);

                                    speedAdjust = 0.80;
                           }
                           if(touch.overlaps(r6) && cookiesTotal >= 7500) {
                                    choice = 6;

                                    player1.speed = 8;
                                    player1.speedFall = 185;
                                    player1.friction = 0.925;
                                    player1.respawn = 500;
                                    player1.respawnMax = 500;

                                    bar1.cookieAmount = 0;
                                    bar1.barMax = 175;

                                    laser1.sprite.setTexture(textureManager.laser6);
                                    laser1.sprite2.setTexture(textureManager.laserBall6);

                                    speedAdjust = 0.925;
                           }
                           if(touch.overlaps(r7) && cookiesTotal >= 15000) {
                                    choice = 7;

                                    player1.speed = 8;
                                    player1.speedFall = 185;
                                    player1.friction = 0.93;
                                    player1.respawn = 850;
                                    player1.respawnMax = 850;

                                    bar1.cookieAmount = 0;
                                    bar1.barMax = 100;

                                    laser1.sprite.setTexture(textureManager.laser7);
                                    laser1.sprite2.setTexture(textureManager.laserBall7);

                                    speedAdjust = 0.925;
                           }
                           if(touch.overlaps(r8) && cookiesTotal >= 50000) {
                                    choice = 8;

                                    player1.speed = 10;
                                    player1.speedFall = 160;
                                    player1.friction = 0.975;
                                    player1.respawn = 650;
                                    player1.respawnMax = 650;

                                    bar1.cookieAmount = 0;
                                    bar1.barMax = 75;

                                    laser1.sprite.setTexture(textureManager.laser8);
                                    laser1.sprite2.setTexture(textureManager.laserBall8);

                                    speedAdjust = 1.05;
                           }
                           if(touch.overlaps(r9) && cookiesTotal >= 75000) {
                                    choice = 9;

                                    player1.speed = 10;
                                    player1.speedFall = 160;
                                    player1.friction = 0.93;
                                    player1.respawn = 450;
                                    player1.respawnMax = 450;

                                    bar1.cookieAmount = 0;
                                    bar1.barMax = 200;

                                    laser1.sprite.setTexture(textureManager.laser9);
                                    laser1.sprite2.setTexture(textureManager.laserBall9);

                                    speedAdjust = 1.05;
                           }
                  }

                  // Layout for the chosen muffin: the ring moves to its grid cell, the preview
                  // shows its texture, and the four fill widths show its stats in steps of 21 out
                  // of the 210 track. Here, 168 is 8 of 10 steps and 147 is 7.
                  if(choice == 1) {
                           circle.setPosition(sprite.getX() + 36.5f, sprite.getY() + 377.5f);
                           main.setTexture(textureManager.plainMuffin);
                           main.setSize(220, 220);

                           y1.setSize(168, 15);
                           y2.setSize(147, 15);
                           y3.setSize(168, 15);
                           y4.setSize(147, 15);
                  }

                  if(choice == 2) {
                           circle.setPosition(sprite.getX() + 176.5f, sprite.getY() + 377.5f);
                           main.setTexture(textureManager.blueberryMuffin);
                           main.setSize(220, 220);

                           y1.setSize(189, 15);
                           y2.setSize(168, 15);
                           y3.setSize(126, 15);
                           y4.setSize(147, 15);
                  }

                  if(choice == 3) {
                           circle.setPosition(sprite.getX() + 316.5f, sprite.getY() + 377.5f);
                           main.setTexture(textureManager.lemonMuffin);
                           main.setSize(220, 220);

                           y1.setSize(147, 15);
                           y2.setSize(126, 15);
                           y3.setSize(168, 15);
                           y4.setSize(189, 15);
                  }

                  // Later choices must also meet their threshold here; if the count is below it,
                  // no branch matches, and the ring, preview and fills keep what they showed last.
                  if(choice == 4 && cookiesTotal >= 100) {
                           circle.setPosition(sprite.getX() + 36.5f, sprite.getY() + 267.5f);
                           main.setTexture(textureManager.chocolateMuffin);
                           main.setSize(220, 220);

                           y1.setSize(210, 15);
                           y2.setSize(105, 15);
                           y3.setSize(126, 15);
                           y4.setSize(189, 15);
                  }

                  if(choice == 5 && cookiesTotal >= 500) {
                           circle.setPosition(sprite.getX() + 176.5f, sprite.getY() + 267.5f);
                           main.setTexture(textureManager.greenTeaMuffin);
                           main.setSize(220, 220);

                           y1.setSize(105, 15);
                           y2.setSize(168, 15);
                           y3.setSize(210, 15);
                           y4.setSize(168, 15);

                  }

                  if(choice == 6 && cookiesTotal >= 7500) {
                           circle.setPosition(sprite.getX() + 316.5f, sprite.getY() + 267.5f);
                           main.setTexture(textureManager.cookiesNCreamMuffin);
                           main.setSize(220, 220);

                           y1.setSize(147, 15);
                           y2.setSize(210, 15);
                           y3.setSize(189, 15);
                           y4.setSize(84, 15);

                  }

                  if(choice == 7 && cookiesTotal >= 15000) {
                           circle.setPosition(sprite.getX() + 36.5f, sprite.getY() + 160.5f);
                           main.setTexture(textureManager.pumpkinMuffin);
                           main.setSize(220, 220);

                           y1.setSize(147, 15);
                           y2.setSize(189, 15);
                           y3.setSize(84, 15);
                           y4.setSize(189, 15);

                  }

                  if(choice == 8 && cookiesTotal >= 50000) {
                           circle.setPosition(sprite.getX() + 176.5f, sprite.getY() + 160.5f);
                           main.setTexture(textureManager.cherryMuffin);
                           main.setSize(220, 220);

                           y1.setSize(189, 15);
                           y2.setSize(84, 15);
                           y3.setSize(147, 15);
                           y4.setSize(210, 15);

                  }

                  // The last bar here is 63 wide, 3 of 10 steps, which is the shortest width any
                  // choice sets.
                  if(choice == 9 && cookiesTotal >= 75000) {
                           circle.setPosition(sprite.getX() + 316.5f, sprite.getY() + 160.5f);
                           main.setTexture(textureManager.royalMuffin);
                           main.setSize(220, 220);

                           y1.setSize(189, 15);
                           y2.setSize(189, 15);
                           y3.setSize(189, 15);
                           y4.setSize(63, 15);

                  }

                  // Icons sit in a three-by-three grid measured from the panel's corner: columns
                  // at 45, 185 and 325 and rows at 395, 285 and 175. This leaves 30 units between
                  // icons across a row and none between rows.
                  one.setPosition(sprite.getX() + 45, sprite.getY() + 395);
                  two.setPosition(sprite.getX() + 185, sprite.getY() + 395);
                  three.setPosition(sprite.getX() + 325, sprite.getY() + 395);
                  four.setPosition(sprite.getX() + 45, sprite.getY() + 285);
                  five.setPosition(sprite.getX() + 185, sprite.getY() + 285);
                  six.setPosition(sprite.getX() + 325, sprite.getY() + 285);
                  seven.setPosition(sprite.getX() + 45, sprite.getY() + 175);
                  eight.setPosition(sprite.getX() + 185, sprite.getY() + 175);
                  nine.setPosition(sprite.getX() + 325, sprite.getY() + 175);

                  // The 220-square preview spans y 520 to 740 on the panel.
                  main.setPosition(sprite.getX() + 8, sprite.getY() + 520);

                  // Panel slide: menuStage 1 raises the panel and any other stage lowers it, by 20
                  // units on each call regardless of delta. From -800 it takes 40 calls to reach
                  // 0, and because every step is 20 from a start of -800, the panel always lands
                  // exactly on 0 or -800.
                  if(menuStage == 1) {
                           if(sprite.getY() < 0) {
                                    // change is taken from the current y, so a slide that turns
                                    // back midway goes on from where the panel is.
                                    change = sprite.getY() + 800 + 20;
                                    sprite.setPosition(0, (float) (-800 + change));
                           }
                  }
                  else {
                           if(sprite.getY() > -800) {
                                    // Lowering uses the same 20-unit step, so y -20 becomes -40,
                                    // and so on down to -800.
                                    change = sprite.getY() - 20;
                                    sprite.setPosition(0, (float) (0 + change));
                           }
                  }

                  // At either end the slide offset is cleared, but only the top end marks the
                  // screen as completed.
                  if(sprite.getY() >= 0 || sprite.getY() <= -800) {
                           change = 0;

                           if(sprite.getY() >= 0) {
                                    isCompleted = true;
                           }
                  }
         }

         public void setPosition(float x, float y) {

         }
         public void moveLeft(float delta) {
         }
         public void moveRight(float delta) {
         }
         /**
          * Draws from back to front: panel, icons, preview, labels, ring, grey tracks, fill bars,
          * then lock marks on top. It stores cookiesTotal first, and the next update uses that
          * value for every unlock test, so a new count takes effect only after a draw.
          */
         public void draw(SpriteBatch batch, int cookiesTotal) {
                  this.cookiesTotal = cookiesTotal;

                  sprite.draw(batch);

                  one.draw(batch);
                  two.draw(batch);
                  three.draw(batch);
                  four.draw(batch);
                  five.draw(batch);
                  six.draw(batch);
                  seven.draw(batch);
                  eight.draw(batch);
                  nine.draw(batch);

                  main.draw(batch);

                  // Labels are 55 apart, in the order speed, control, recovery and charge up,
                  // matching fills y1 to y4.
                  font.draw(batch, "Speed", sprite.getX() + 214, sprite.getY() + 730);
                  font.draw(batch, "Control", sprite.getX() + 214, sprite.getY() + 675);
                  font.draw(batch, "Recovery", sprite.getX() + 214, sprite.getY() + 620);
                  font.draw(batch, "Charge Up", sprite.getX() + 214, sprite.getY() + 565);

                  circle.draw(batch);

                  b1.draw(batch);
                  b2.draw(batch);
                  b3.draw(batch);
                  b4.draw(batch);

                  y1.draw(batch);
                  y2.draw(batch);
                  y3.draw(batch);
                  y4.draw(batch);

                  // Lock marks are 20 by about 26.7 and sit near the lower right edge of each
                  // locked icon. Their x is a fixed value not offset by the panel's x, which
                  // update always sets to 0, while their y follows the panel.
                  if(cookiesTotal < 100) {
                           batch.draw(textureManager.lock, 140, 290 + sprite.getY(), 20, 80f/3f);
                  }

                  if(cookiesTotal < 500) {
                           batch.draw(textureManager.lock, 280, 290 + sprite.getY(), 20, 80f/3f);
                  }

                  // Thresholds here are 100, 500, 7500, 15000, 50000 and 75000, the same as in
                  // update; a count of exactly 100 already hides the first lock.
                  if(cookiesTotal < 7500) {
                           batch.draw(textureManager.lock, 420, 290 + sprite.getY(), 20, 80f/3f);
                  }

                  if(cookiesTotal < 15000) {
                           batch.draw(textureManager.lock, 140, 180 + sprite.getY(), 20, 80f/3f);
                  }

                  if(cookiesTotal < 50000) {
                           batch.draw(textureManager.lock, 280, 180 + sprite.getY(), 20, 80f/3f);
                  }

                  if(cookiesTotal < 75000) {
                           batch.draw(textureManager.lock, 420, 180 + sprite.getY(), 20, 80f/3f);
                  }
         }
         public Rectangle getHitBox() {
         return null;
         }

         public int hitAction() {
         return 0;
         }

         /**
          * Reports whether the panel has reached its open position at y 0.
          */
         public Boolean completed() {
         return isCompleted;
         }

         /**
          * Plays at a fixed 0.15 volume.
          */
         public void playSound() {
                  soundManager.choose.play(0.15f);
         }

         /**
          * Uses the same fixed 0.15 volume as playSound.
          */
         public void playPrevent() {
                  soundManager.prevent.play(0.15f);
         }
}
