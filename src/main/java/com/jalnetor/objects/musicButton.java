/*
 * Shows a 60 by 60 switch sprite that moves with the exit screen's panel: each draw places it 310
 * across and 485 above that panel's y, draws it, and then moves the hit rectangle onto it.
 * getHitBox therefore returns the area from the most recent draw.
 */
package com.jalnetor.objects;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.jalnetor.tools.textureManager;

public class musicButton {
        Rectangle hitPoint;
        public Sprite sprite;
        public Boolean on = true;
        public Boolean touched = false;
        public Boolean isCompleted = false;
        public double change;

        public musicButton() {
                sprite = new Sprite(textureManager.switchOn);
                sprite.setOriginCenter();
                sprite.setPosition(10, 730);
                sprite.setSize(60, 60);

                // Before the first draw, the hit area is a single-unit square at (-5, -5).
                hitPoint = new Rectangle(-5, -5, 1, 1);
        }

        public int hit(Rectangle rectangle) {
        return 0;
        }

        public void action(int type, float x, float y) {

        }

        public void update(float delta, int gameStage, int menuStage, OrthographicCamera camera) {

        }

        public void setPosition(float x, float y) {

        }
        public void moveLeft(float delta) {
        }
        public void moveRight(float delta) {
        }
        public void draw(SpriteBatch batch, exitScreen exitScreen) {
                sprite.setPosition(310, exitScreen.sprite.getY() + 485);
                sprite.draw(batch);

                // The hit area is updated after drawing and resized to the sprite's 60 square each
                // time.
                hitPoint.setPosition(sprite.getX(), sprite.getY());
                hitPoint.setSize(60, 60);
        }
        public Rectangle getHitBox() {
        return hitPoint;
        }

        public int hitAction() {
        return 0;
        }

        public Boolean completed() {
        return isCompleted;
        }
}
