package com.jalnetor.objects;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.jalnetor.tools.textureManager;

/**
 * Game over panel that slides down from y 1500 to 0 while gameStage is 3 and back up otherwise,
 * carrying a cookie icon, a medal and a done button that follow its position.
 */
public class gameoverScreen {
	public Sprite sprite;
	public Sprite cookie;
	public Sprite medal;
	public Sprite button;
	public BitmapFont font;
	public BitmapFont font2;
	public BitmapFont font3;
	public BitmapFont font4;
	public BitmapFont font5;
	public double change;
	Rectangle hitPoint;
	public int heightShift;
	public int buttonShift;
	public int cookiesShift;
	public Boolean isCompleted = false;
	public Boolean isPressed = false;
	public int height;
	public int cookies;


	public gameoverScreen() {
		sprite = new Sprite(textureManager.gameoverScreen);
		sprite.setOriginCenter();
		sprite.setPosition(0, 1500);
		sprite.setSize(480, 800);
		
		cookie = new Sprite(textureManager.cookie);
		cookie.setOriginCenter();
		cookie.setSize(50, 50);
		
		medal = new Sprite(textureManager.medal);
		medal.setOriginCenter();
		medal.setSize(45, 60);
		
		button = new Sprite(textureManager.doneButton);
		button.setSize(192, 108);
		
		font = new BitmapFont(Gdx.files.internal("font2.fnt"), Gdx.files.internal("font2.png"), false);
		font.getData().setScale(0.6f);
		
		font2 = new BitmapFont(Gdx.files.internal("font2.fnt"), Gdx.files.internal("font2.png"), false);
		font2.getData().setScale(0.5f);
		
		font3 = new BitmapFont(Gdx.files.internal("font2.fnt"), Gdx.files.internal("font2.png"), false);
		font3.getData().setScale(0.55f);
		
		font4 = new BitmapFont(Gdx.files.internal("font2.fnt"), Gdx.files.internal("font2.png"), false);
		font4.getData().setScale(0.5f);
		
		font5 = new BitmapFont(Gdx.files.internal("font2.fnt"), Gdx.files.internal("font2.png"), false);
		font5.getData().setScale(0.55f);
		
		hitPoint = new Rectangle(0, 0, button.getWidth(), button.getHeight());
		
		heightShift = 0;
		buttonShift = 0;
		cookiesShift = 0;
		
		height = 0;
		cookies = 0;
		
	}

	
	public int hit(Rectangle rectangle) {
		return 0;
		}

	public void action(int type, float x, float y) {
		}

	public void update(float delta, int gameStage, int menuStage, OrthographicCamera camera, int height, int cookies) {
		medal.setPosition(377.5f, button.getY() + 240);
		
		this.height = height;
		this.cookies = cookies;
		
		// shift the displayed numbers left by 10 per extra digit
		heightShift = 0;
		for(int k=0; k<10; k++) {
		     // heightShift becomes 10 times one less than the digit count, so 7 gives 0, 42 gives 10
		     // and 1234 gives 30; zero and negatives give 0.
		     if(this.height>= Math.pow(10, k) && this.height < Math.pow(10, k+1)) {
		    	heightShift = k * 10;
		     }
		}
		
		// Same rule for the cookie count into cookiesShift, used to pull its text left in draw.
		cookiesShift = 0;
		for(int k=0; k<10; k++) {
		     if(this.cookies>= Math.pow(10, k) && this.cookies < Math.pow(10, k+1)) {
		    	cookiesShift = k * 10;
		     }
		}
		
			cookie.setPosition(sprite.getX() + 142.5f, sprite.getY() + 375);
			
			if(!isPressed) {
				// While pressed, grow has already placed the larger button, so it is not reset
				// here.
				button.setPosition(sprite.getX() + 150 - buttonShift, sprite.getY() + 240);
			}
			hitPoint.setPosition(button.getX(), button.getY());
		    

	        Vector3 touchPosition = new Vector3(Gdx.input.getX(), Gdx.input.getY(), 0);
			camera.unproject(touchPosition);
			Rectangle touch = new Rectangle(touchPosition.x - 8, touchPosition.y - 8, 16, 16);

		
		if(gameStage == 3) {
				if(sprite.getY() > 0) {
						// Moves 20 per frame regardless of delta; the panel passes 0 or 1500 only
						// in steps of 20, so it may overshoot past the end value.
						change += 20;
						sprite.setPosition(0, 1500 - (float)change);
					}
		}
		else {
				if(sprite.getY() < 1500) {
						change+= 20;
						sprite.setPosition(0, 0 + (float)change);
					}
		}
		
			if(sprite.getY() > 0 && sprite.getY() < 1500) {
				
			}
			else {
				// Once at or past an end, change is reset so the next slide starts fresh from that
				// end; isCompleted is set once the panel is down at 0.
				change = 0;
					if(sprite.getY() <= 0) {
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

	public void draw(SpriteBatch batch, trophyScreen trophy, int height) {
		sprite.draw(batch);
		cookie.draw(batch);
		button.draw(batch);
		// The medal shows only when this height beats the trophy's first score.
		if(height > trophy.firstScore) {
			medal.draw(batch);
		}
		font.draw(batch, "Game Over", sprite.getX() + 135, sprite.getY() + 535);
		
		
		font2.draw(batch, "Height :", sprite.getX() + 90, sprite.getY() + 470);
		font3.draw(batch, " " + height, sprite.getX() + 285 - heightShift, sprite.getY() + 470);
		
		font4.draw(batch, ":", sprite.getX() + 193, sprite.getY() + 415);
		font5.draw(batch, " " + cookies, sprite.getX() + 287.75f - cookiesShift, sprite.getY() + 415);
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
	
	public void grow() {
		isPressed = true;
		button.setSize(240, 135);
		// Shifts left by 24, half the 48 added width, to keep the enlarged button centred.
		button.setPosition(sprite.getX() + 150 - 24, sprite.getY() + 240);
	}
	
	public void shrink() {
		button.setSize(192, 108);
		isPressed = false;
		button.setPosition(sprite.getX() + 150, sprite.getY() + 240);
	}


	
}
