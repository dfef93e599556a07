/*
 * Loops a 1600-pixel-tall sky while gameStage is 2. It scrolls down by player.speed per update and
 * jumps back to y 0 each time it passes -800, nine times, counted by count. After the last loop it
 * sets isCompleted at -800 and holds at -1600.
 */
package com.jalnetor.objects;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.jalnetor.tools.textureManager;

public class sky{

	public double change = 0;
	public Boolean isCompleted = false;
	public int count = 9;
	
	public Sprite sprite = new Sprite(textureManager.lightSky);

	public sky(){
		
		sprite.setOriginCenter();
		sprite.setSize(480,1600);
		sprite.setPosition(0,800);
		
	}

	public int hit(Rectangle hitPoint){
		
		return 0;
	}
	
	public void action(int type, float x, float y){	
		
	}

	public void update(float delta, int gameStage, int menuStage, player player, weather weather, pauseButton pause){
		
		if(gameStage == 2){
			if(sprite.getY() != -1600){	
				// While paused, the subtraction and addition cancel, so the offset holds still.
				if(pause.pauseMode == false)
					change -= player.speed;
				else{
					change -= player.speed;
					change += player.speed;
				}
				sprite.setPosition(0,(float) (change + 0));
			}
			
			// At speed 8 each loop takes 100 updates. Resetting change keeps the offset in step
			// with the new position.
			if(sprite.getY() <= -800 && count > 0){
				sprite.setPosition(0,0);
				change = 0;
				count--;
			}
			
			if(count == 0){
				if(sprite.getY() <= -800){
					isCompleted = true;
				}
				if(sprite.getY() <= -1600){
					sprite.setPosition(0,-1600);
					change = 0;
				}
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
