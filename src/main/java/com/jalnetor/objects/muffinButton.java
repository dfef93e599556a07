package com.jalnetor.objects;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.jalnetor.tools.textureManager;

/**
 * Button that slides in from x -200 to 0 while gameStage and menuStage are both 0 and the timer is
 * at most 500, and slides back out otherwise.
 */
public class muffinButton {
	public Sprite sprite;
	public Boolean isPressed = false;
	public double change = 0;
	public Boolean isCompleted = false;
	Rectangle hitPoint;
	
	public muffinButton() {
		sprite = new Sprite(textureManager.muffinButton);
		sprite.setOriginCenter();
		sprite.setPosition(0, 9 + 263f);
		sprite.setSize(64 * 2, 64 * 2);
	}

	
	 public int hit(Rectangle rectangle) {
		return 0;
	}

	 public void action(int type, float x, float y) {
	
	}
 
	 public void update(float delta, int gameStage, int menuStage, double timer) {
        if(gameStage == 0 && menuStage == 0 && !(timer > 500)) {        	
        	if(sprite.getX() < 0) {
        		// change is taken from the current x, so a slide that turns back midway goes on
        		// from where the button is.
        		change = sprite.getX() + 200 + 10;
        		sprite.setPosition(-200 + (float)change, 9 + 263f);
        	}
        }
        else {
        	if(sprite.getX() > -200) {
        		change = sprite.getX() - 10;
        		sprite.setPosition(0 + (float)change, 9 + 263f);
        	}
        }
        
        // Exact float compares work because steps of 10 from -200 land on 0 and -200 exactly; only
        // the hidden end sets isCompleted.
        if(sprite.getX() == -200 || sprite.getX() == 0) {
        	change = 0;
        	if(sprite.getX() == -200) {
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

	public void draw(SpriteBatch spriteBatch) {
		sprite.draw(spriteBatch);
	}

	public Rectangle getHitBox() {
		return null;
	}

	public int hitAction() {
		return 0;
	}
	
	public void grow() {
		isPressed = true;
		sprite.setSize(80 * 2, 80 * 2);
		// The larger size is set at y 256, 16 below 272, to keep it centred; shrink restores y
		// only when fully shown.
		sprite.setPosition(0, 256);
	}
	
	public void shrink() {
		// Avoids snapping a button that is still sliding.
		if(sprite.getX() == 0) {
			sprite.setPosition(0, 9 + 263f);
		}
		sprite.setSize(64 * 2, 64 * 2);
	}
	
	public Boolean pressed() {
		return isPressed;
	}


	public Boolean completed() {
		return isCompleted;
	}

}
