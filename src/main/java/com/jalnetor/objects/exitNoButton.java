package com.jalnetor.objects;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.jalnetor.tools.textureManager;

/**
 * Settings panel "No" button that rises from y -535 to 265 in steps of 20 while menuStage is 4 and
 * drops back otherwise.
 */
public class exitNoButton extends gameObject {
	public Sprite sprite;
	Boolean isPressed = false;
	public double change = 0;
	Rectangle hitPoint;
	
	public exitNoButton() {
		sprite = new Sprite(textureManager.exitNoButton);
		sprite.setOriginCenter();
		sprite.setPosition(144, -535);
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
        if(menuStage == 4) {        	
        	// change is taken from the current y, so a slide that turns back midway goes on from
        	// where the button is.
        	change = sprite.getY() + 535 + 20;
        	if(sprite.getY() < 265) {
        		// From -535 each update adds 20. The 800 px rise is 40 steps, so it stops exactly
        		// at 265.
        		sprite.setPosition(144, -535 + (float)change);
        	}
        }
        else {
        	if(sprite.getY() > -535) {
        		// The drop mirrors the rise and ends exactly at -535.
        		change = sprite.getY() - 265 - 20;
        		sprite.setPosition(144, 265 + (float)change);
        	}
        }
        
        // change is zeroed only at either end. Values in the middle of a slide are kept.
        if(sprite.getY() < 265 && sprite.getY() > -535) {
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
	
	public void grow() {
		isPressed = true;
		// Offsets of 24 and 15, each half the size gained, keep the grown button centred at y 265.
		sprite.setPosition(120, 265);
		// 240 x 135 is 1.25 times 192 x 108.
		sprite.setSize(240, 135);
	}

	public void shrink() {
		isPressed = false;
		// shrink always returns the button to the raised spot at y 265, not to wherever the slide
		// is.
		sprite.setPosition(144, 265);
		sprite.setSize(192, 108);
	}
	
	public Boolean pressed() {
		return isPressed;
	}

}
