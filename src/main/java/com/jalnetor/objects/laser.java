/*
 * Draws a laser beam and a ball that grow while player.activateLaser is true and shrink back to
 * nothing when it is false. Both stay anchored to the player's x at fixed heights. The 30-wide hit
 * box follows the beam's length.
 */
package com.jalnetor.objects;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.jalnetor.tools.textureManager;

public class laser {
	public Sprite sprite;
	public Sprite sprite2;
	public Boolean isPressed = false;
	public Boolean visible = false;
	public double change;
	public double adjust;
	public double opening;
	public Boolean isCompleted = false;
	public Boolean on = false;
	
	public double barMax = 100;
	public double barSize = 0;
	public double heightIncrement = 0;
	
	public float laserIncrement = 0;
	public float ballIncrement = 0;
	
	Rectangle hitPoint;

	public laser() {
		change = 0;
		adjust = 0;
		opening = 0;
		sprite = new Sprite(textureManager.laser);
		sprite.setOriginCenter();
		sprite.setPosition(0, 0);
		sprite.setSize(80, 0);
		
		sprite2 = new Sprite(textureManager.laserBall);
		sprite2.setOrigin(75, 75);
		sprite2.setPosition(0, 0);
		sprite2.setSize(150, 150);
		sprite2.setScale(0);
		
		hitPoint = new Rectangle(0, 0, 30, 0);
		
	}

	public int hit(Rectangle rectangle) {
		return 0;
	}

	public void action(int type, float x, float y) {
	}

	public void update(float delta, int gameStage, int menuStage, player player, int height, int cookies, gameoverScreen gameoverPanel, bar bar) {
		
		// The hit box is set from the beam's position and height before they change below, so it
		// trails the drawn beam by one update.
		hitPoint.setPosition(sprite.getX(), sprite.getY());
		hitPoint.setSize(30, sprite.getHeight());
		
		 if(player.activateLaser == true) {
	    	  on = true;
	      }
	      else {
	    	  on = false;
	      }
		 
		if(player.activateLaser) {
			// Timing uses Gdx.graphics.getDeltaTime(), not the delta argument. The beam grows 1500
			// per second and stops at 800, so it reaches full length in about 0.53 s. The ball's
			// scale grows 5 per second up to 1, so it reaches full size in 0.2 s.
			laserIncrement += Gdx.graphics.getDeltaTime() * 1500;
			ballIncrement += Gdx.graphics.getDeltaTime() * 5;
			if(laserIncrement > 800) {
				laserIncrement = 800;
			}
			if(ballIncrement > 1) {
				ballIncrement = 1;
			}
			sprite.setSize(80, laserIncrement);
			sprite2.setScale(ballIncrement);
		}
		
		if(!player.activateLaser) {
			// Both shrink at the same rates as they grow, and neither goes below 0.
			laserIncrement -= Gdx.graphics.getDeltaTime() * 1500;
			ballIncrement -= Gdx.graphics.getDeltaTime() * 5;
			if(laserIncrement < 0) {
				laserIncrement = 0;
			}
			if(ballIncrement < 0) {
				ballIncrement = 0;
			}
			sprite.setSize(80, laserIncrement);
			sprite2.setScale(ballIncrement);
		}

		// The ball's origin is (75, 75), the centre of its 150 by 150 size, so it scales about its
		// centre.
		sprite.setPosition(player.sprite.getX() + 216, 210);
		sprite2.setPosition(player.sprite.getX() + 180, 225);
		

		
	}

	public void setPosition(float x, float y) {
	}

	public void moveLeft(float delta) {
	}

	public void moveRight(float delta) {

	}

	public Rectangle getHitBox() {
		return hitPoint;
	}

	public void draw(SpriteBatch batch) {
		sprite.draw(batch);
		sprite2.draw(batch);
	}

	
}
