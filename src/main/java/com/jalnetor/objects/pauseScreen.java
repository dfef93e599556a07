/*
 * Slides a full-screen pause overlay down into view while gameStage is 4, and back up otherwise,
 * 20 pixels per update. change counts the distance moved since the last end was reached.
 * isCompleted is set whenever the overlay rests at y 0 or y 800, including its starting position,
 * and nothing here clears it.
 */
package com.jalnetor.objects;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.jalnetor.tools.textureManager;

public class pauseScreen{

	public Boolean isCompleted = false;
	public double change;
	
	Sprite sprite = new Sprite(textureManager.pauseScreen);
	Rectangle hitPoint;
	
	public pauseScreen(){
		
		sprite.setOriginCenter();
		sprite.setPosition(0,800);
		sprite.setSize(480, 800);
		
	}

	public int hit(Rectangle hitPoint){
		
		return 0;
	}
	
	public void action(int type, float x, float y){	
		
	}

	public void setPosition(float x, float y) {
		
	}

	public void moveLeft(float delta) {
		
	}
	
	public void moveRight(float delta) {
		
	}
	
	public void update(float delta, int gameStage, int menuStage, OrthographicCamera cam){
		
		Vector3 touchPosition = new Vector3();
		touchPosition.set(Gdx.input.getX(), Gdx.input.getY(), 0);
		cam.unproject(touchPosition);
		touchPosition.set(touchPosition.x - 8, touchPosition.y - 8, 0);
		Rectangle touch = new Rectangle(touchPosition.x, touchPosition.y, 16, 16);
		
		// From y 800, forty updates of 20 bring the overlay to exactly 0, so the end checks below
		// match.
		if(gameStage == 4){
			if(sprite.getY() > 0){
				change+=20;
				sprite.setPosition(0,(float) (800 - change));
			}
			
		}else{
			// Rising is measured from 0, so change must start at zero when a slide up begins.
			if(sprite.getY() < 800){
				change+=20;
				sprite.setPosition(0,(float) (0 + change));
			}
		}
		
		// Resetting change at either end lets the next slide, in the other direction, start from a
		// zero offset.
		if(sprite.getY() <= 0 || sprite.getY() >= 800){
			change = 0;
			if(sprite.getY() >= 0){
				isCompleted = true;
			}
		}			
	}
	
	public void draw(SpriteBatch spriteBatch){
		
		sprite.draw(spriteBatch);
		
	}

	public Rectangle getHitBox() {
		
		return null; 
		
	}
	
	public int hitAction() { 
		
		return 0; 
		
	}

	public Boolean completed() { 
		
		return isCompleted; 
		
	}
}
