/*
 * Scrolls a second screen-sized sky texture down from y 800 while gameStage is 2, by player.speed
 * per update, with y = 800 + change. Pausing does not stop it.
 */
package com.jalnetor.objects;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.jalnetor.tools.textureManager;

public class skyPhaseTwo{

	public double change = 0;
	public Boolean isCompleted = false;
	
	public Sprite sprite = new Sprite(textureManager.skyPhaseTwo);
	
	public skyPhaseTwo(){
		
		sprite.setOriginCenter();
		sprite.setSize(480,800);
		sprite.setPosition(0,800);
		
	}

	public int hit(Rectangle hitPoint){
		
		return 0;
	}
	
	public void action(int type, float x, float y){	
		
	}

	public void update(float delta, int gameStage, int menuStage, player player, weather weather){
		
		if(gameStage == 2){
			// Scrolling stops only at exactly -800, which the clamp below guarantees.
			if(sprite.getY() != -800){
				change -= player.speed;
				sprite.setPosition(0,(float) (800 + change));
			}
			
			// At speed 8, y reaches 0 after 100 updates and isCompleted is set. The texture
			// continues down to -800, another 100 updates.
			if(sprite.getY() <= 0) isCompleted = true;
			
			if(sprite.getY() <= -800){
				change = 0;
				sprite.setPosition(0,-800);
			}
				
		}
			
	}

	public void setPosition(float x, float y) {
		
	}

	public void moveLeft(float delta) {
		
	}
	
	public void moveRight(float delta) {
		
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
	
	public Boolean complete(){return isCompleted;}
	
}
