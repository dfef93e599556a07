/*
 * Most of the overridden gameObject methods do nothing or return 0 or null; only update and draw
 * act. grow and shrink swap the button between a larger pressed look and its normal size, and
 * pressed() reports which was last applied.
 */
package com.jalnetor.objects;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.jalnetor.tools.textureManager;

/**
 * OK button that rises from y -740 to 60 in steps of 20 while menuStage is 1 and drops back
 * otherwise.
 */
public class muffinOkButton extends gameObject {
	public Sprite sprite;
	Boolean isPressed = false;
	public double change = 0;
	Rectangle hitPoint;
	
	public muffinOkButton() {
		sprite = new Sprite(textureManager.muffinOkButton);
		sprite.setOriginCenter();
		sprite.setPosition(144, -740);
		sprite.setSize(192, 108);
	}

	
	@Override
	public int hit(Rectangle rectangle) {
		return 0;
	}

	@Override
	public void action(int type, float x, float y) {
	
	}
 
	@Override
	public void update(float delta, int gameStage, int menuStage) {
        // change is taken from the current y, so each update moves the button 20. From -740, y
        // becomes -720, and from 40 it becomes 60. Since 800 is a multiple of 20, it lands exactly
        // on 60.
        if(menuStage == 1) {        	
        	// change is taken from the current y, so a slide that turns back midway goes on from
        	// where the button is.
        	change = sprite.getY() + 740 + 20;
        	if(sprite.getY() < 60) {
        		sprite.setPosition(144, -740 + (float)change);
        	}
        }
        else {
        	if(sprite.getY() > -740) {
        		// This works out to y minus 20 each update.
        		change = sprite.getY() - 60 - 20;
        		sprite.setPosition(144, 60 + (float)change);
        	}
        }
        
        if(sprite.getY() < 60 && sprite.getY() > -740) {
        }
        else {
        	change = 0;
        }

	
	}

    @Override
    public void setPosition(float x, float y) {
    }

    @Override
    public void moveLeft(float delta) {
     	
    }

	@Override
	public void moveRight(float delta) {

    }

	@Override
	public void draw(SpriteBatch spriteBatch) {
		sprite.draw(spriteBatch);
	}

	@Override
	public Rectangle getHitBox() {
		return null;
	}

	@Override
	public int hitAction() {
		return 0;
	}
	
	/**
	 * The new x keeps the centre at 240 (144 + 96 = 120 + 120), and y is fixed at 60.
	 */
	public void grow() {
		isPressed = true;
		sprite.setPosition(120, 60);
		sprite.setSize(240, 135);
	}

	public void shrink() {
		isPressed = false;
		sprite.setPosition(144, 60);
		sprite.setSize(192, 108);
	}
	
	public Boolean pressed() {
		return isPressed;
	}

}
