/*
 * Shows one 480 by 800 landscape image, swaps its texture to match weather.choice, and while
 * gameStage is 2 scrolls it down by the player's speed each update until its y reaches -800, then
 * holds it there and reports completion through complete().
 */
package com.jalnetor.objects;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.jalnetor.tools.textureManager;

public class landscape {
	public Sprite sprite;
	public Boolean isCompleted = false;
	public double change = 0;
	
	public landscape() {
		sprite = new Sprite(textureManager.landscape);
		sprite.setOriginCenter();
		sprite.setSize(480, 400 * 2);
		sprite.setPosition(0, 0);
	}

	
	 public int hit(Rectangle rectangle) {
		return 0;
	}

	 public void action(int type, float x, float y) {
	
	}

	 /**
	  * Only choices 1 to 4 change the texture; any other value keeps the current one.
	  */
	 public void update(float delta, int gameStage, int menuStage, player player, weather weather) {
		 if(weather.choice == 1) {
			 sprite.setTexture(textureManager.landscape);
		 }
		 if(weather.choice == 2) {
			 sprite.setTexture(textureManager.landscapeTwo);
		 }
		 if(weather.choice == 3) {
			 sprite.setTexture(textureManager.landscapeThree);
		 }
		 if(weather.choice == 4) {
			 sprite.setTexture(textureManager.landscapeFour);
		 }
        if(gameStage == 2) {
        	// Once y is clamped at exactly -800, this test fails and scrolling stops.
        	if(sprite.getY() != -800) {
        		change -= player.speed;
        		sprite.setPosition(0, 0 + (float)change);
        	}
        	// A step can overshoot, so y is clamped. With speed 30, change runs -30, -60 and so on
        	// to -810, which is pulled back to -800.
        	if(sprite.getY() <= -800) {
        		change = 0;
        		isCompleted = true;
        		sprite.setPosition(0, -800);
        	}
        }

	
	}

    public void setPosition(float x, float y) {
    }

    public void moveLeft(float delta) {
     	
    }

	public void moveRight(float delta) {

    }

	public void draw(SpriteBatch spriteBatch) {
		sprite.draw(spriteBatch);
	}

	public Rectangle getHitBox() {
		return null;
	}

	public int hitAction() {
		return 0;
	}

	public Boolean complete() {
		
		return isCompleted;
	}

}
