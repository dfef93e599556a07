/*
 * Shows one planet at a time, scrolling down past the player at set climb heights. update picks
 * texture, size and x from phase. A pass starts when height falls strictly inside a 25-unit window
 * above 3500, 6000, 8500, 11000 or 13500. The planet then moves down 8 per update while the player
 * is not destroyed, and after the pass phase advances to the next planet.
 */
package com.jalnetor.objects;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.jalnetor.tools.textureManager;

public class planet{
	
	public int gameStage;
	public double change = 0;
	public Boolean isCompleted = false;
	public Boolean adjustBegin = false;
	public int adjust = 850;
	public int phase = 1;
	
	public float xPos = 0;
	
	public Sprite sprite = new Sprite(textureManager.jupiter);

	public planet(){
		
		sprite.setScale(1);
		sprite.setPosition(0,0);
		
	}

	public int hit(Rectangle hitPoint){
		
		return 0;
	}
	
	public void action(int type, float x, float y){	
		
	}

	public void update(float delta, int gameStage, int menuStage, int height, player player){
		
		this.gameStage = gameStage;
		
		// Phases past 5 match no case and keep the last texture, size and x.
		switch (phase){
		
			case 1:
				sprite.setTexture(textureManager.mars);
				sprite.setSize(150f, 150f);
				xPos = 300f;
				break;
				
			case 2:
				sprite.setTexture(textureManager.jupiter);
				sprite.setSize(300f, 300f);
				xPos = -50f;
				break;
				
			case 3:
				sprite.setTexture(textureManager.saturn);
				sprite.setSize(350f, 175f);
				xPos = 200f;
				break;
				
			case 4:
				sprite.setTexture(textureManager.uranus);
				sprite.setSize(200f, 300f);
				xPos = 15f;
				break;
				
			case 5:
				sprite.setTexture(textureManager.neptune);
				sprite.setSize(225f, 225f);
				xPos = 250f;
				break;
		}

		for (int x = 0; x < 5; x++) {
			if (height > 2500 * x + 3500 && height < 2500 * x + 3500 + 25
					) {
				adjustBegin = true;
			}
		}
			
		
		// Checked before the move, so the reset below runs in the same call. From 850, 151 steps
		// of 8 reach -358, and the next update advances phase and puts adjust back to 850.
		if(adjust < -350){
			phase++;
			adjustBegin = false;
		}
		
		if(adjustBegin == true){
			if(player.destroyed == false)
				adjust -= 8;
		}else{
			adjust = 850;
		}
		
		sprite.setPosition(xPos,adjust);
		
	}
	
	public void draw(SpriteBatch spriteBatch){
		
		if(gameStage >= 2 )
			sprite.draw(spriteBatch);
		
	}
	
	public Boolean complete(){return isCompleted;}
	
}
