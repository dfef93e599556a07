/*
 * Controls the muffin the player steers. moveLeft and moveRight push a horizontal velocity held in
 * move. update then applies friction, keeps the muffin between x -204 and 174, eases its tilt
 * back, and runs launch lift, flame flicker, fade-in, damage recovery and texture choice.
 * movePoint holds the position that sprite and the collision box hitPoint follow. Flames, damage
 * recovery and the health animation freeze while the pause button's pauseMode is set.
 */
package com.jalnetor.objects;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.jalnetor.tools.textureManager;

public class player{
	
	TextureRegion currentFrame;
	
	private boolean paused;
	
	public float move = 0;
	public float acceleration = 10f;
	private double accelerationRate = 6;
	private double accelerationMax = 50;
	public double friction = 0.95;
	private int baseSpeed = 40;
	private float tiltSpeed = 100;
	private double alphaIncrement = 0;
	public Boolean activateLift = true;
	public boolean damaged = false;
	public boolean destroyed = false;
	public boolean activateLaser = false;
	public double respawnMax = 550;
	public double respawn = respawnMax;
	public double lift;
	public double flameSize = 55;
	public double flameCharge = 0;
	public boolean flameUp = true; 
	public int gameStage = 0;
	public int height = 0;
	public double blink = 10;
	public double speed = 8;
	public int speedFall = 175;
	
private float stateTime;
	
	/**
	 * Splits the health sheet into two side-by-side frames, which the constructor copies into
	 * redAndBlackFrames.
	 */
	TextureRegion [][] tmp = TextureRegion.split(textureManager.healthSheet,
            textureManager.healthSheet.getWidth()/2, textureManager.healthSheet.getHeight()/1);
	
	TextureRegion[] redAndBlackFrames = new TextureRegion[2];
	
	public Sprite green = new Sprite(textureManager.healthGreen);
	
	Animation<TextureRegion> redAndBlack;
	
	public Sprite sprite;
	public Sprite flames;
	public Sprite title;
	
	public Rectangle movePoint;
	Rectangle hitPoint;
	
	public Sprite hitPointVisual;
	
	public BitmapFont begin;
	
	public player(){
		
	    int index = 0;
		for (int i = 0; i < 1; i++) {
            for (int j = 0; j < 2; j++) {
            	redAndBlackFrames[index++] = tmp[i][j];
            }
		}
		// Alternates the two frames every 0.5 s. draw shows this in place of the green indicator
		// while damaged.
		redAndBlack = new Animation(0.5f, redAndBlackFrames);
		
		
		sprite = new Sprite(textureManager.plainMuffin);
		
		sprite.setOriginCenter();
		sprite.setScale(0.3f);
		sprite.setPosition(-8,0);
		
		flames = new Sprite(textureManager.flames);
		flames.setOrigin(25, 75);
		flames.setSize(50, 55);
		flames.setPosition(0, 0);
		
		title = new Sprite(textureManager.title);
		title.setSize(336, 189);
		title.setPosition(85, 500);
		
		// movePoint is the logical position. hitPoint sits 32 right and 96 up from it and is
		// smaller; both are sized from the sprite's unscaled texture.
		movePoint = new Rectangle(-8, 0, (float) (sprite.getWidth()*0.2), (float) (sprite.getHeight()*0.3));
		hitPoint = new Rectangle(32, 96, (float) (sprite.getWidth()*0.2), (float) (sprite.getHeight()*0.1));
		
		hitPointVisual = new Sprite(textureManager.greyBar);
		hitPointVisual.setSize(hitPoint.getY(), hitPoint.getY());
		
		begin = new BitmapFont(Gdx.files.internal("font2.fnt"), Gdx.files.internal("font2.png"), false);
		begin.getData().setScale(0.3f);
		begin.setColor(1,1,1,0.8f);
		
	}

	public int hit(Rectangle hitPoint){
		
		return 0;
	}
	
	public void action(int type, float x, float y){	
		
	}

	public void setPosition(float x, float y) {
		
	}

	public void moveLeft(float delta) {
	
		// Acceleration ramps by 6 per call from 10, so it reads 52 for one call before being
		// pinned at 50. Each call moves by (40 + acceleration) * delta, about 1.5 at 50 with delta
		// 1/60.
		if(paused == false && movePoint.getX() > -205){
			if(acceleration < accelerationMax)
				acceleration += accelerationRate;
			else
				acceleration = (float) accelerationMax;
			move -= baseSpeed*delta + acceleration*delta;
			if(sprite.getRotation() < 15)
				sprite.rotate(tiltSpeed*delta);
		}
		
	}
	
	public void moveRight(float delta) {
		
		if(paused == false && movePoint.getX() > -205){
			if(acceleration < accelerationMax)
				acceleration += accelerationRate;
			else
				acceleration = (float) accelerationMax;
			move += baseSpeed*delta + acceleration*delta;
			if(sprite.getRotation() > -15)
				sprite.rotate(-(tiltSpeed*delta));
		}
		
	}
		
	public void update(float delta, int gameStage, int menuStage, controlLeft pressedLeft, controlRight pressedRight, muffinScreen muffinScreen, int height, introThree intro, pauseButton pause){
	
		this.paused = pause.pauseMode;
		
		// blink runs from 10 to -10 at 12.5 per second and then wraps, a 1.6 s cycle. The launch
		// prompt is drawn only while it is positive.
		blink -= delta*12.5;
		if(blink < -10)
			blink = 10;
		
		title.setPosition(555 + intro.sprite.getX(), 500);
		
		this.gameStage = gameStage;
		this.height = height;
		
		if(paused == false){
			
			// Flames hang below the muffin, lowered by flameCharge. flameCharge grows 3 per update
			// to 42 while climbing undamaged and drains to 0 while damaged; draw hides the flames
			// at 0.
			flames.setPosition(sprite.getX()+230, (float) (sprite.getY()+180 - flameCharge));
			
			flames.setRotation(sprite.getRotation());
			
			if(height > 0 && damaged == false && destroyed == false){
				flameCharge+=3;
				if(flameCharge > 42){
					flameCharge = 42;
				}
			}
			
			if(height > 0 && damaged == true && destroyed == false){
				flameCharge-=3;
				if(flameCharge < 0){
					flameCharge = 0;
				}
			}
			
			// flameSize swings between 55 and 75 by one per update, reversing at each end, for a
			// 40-update flicker.
			if(flameSize < 75 && flameUp == true){
				flameSize += 1;
				flames.setSize(50,(float) flameSize);
			}
			
			if(flameSize > 55 && flameUp == false){
				flameSize -= 1;
				flames.setSize(50,(float) flameSize);
			}
			
			if(flameSize <= 55)
				flameUp = true;
			
			if(flameSize >= 75)
				flameUp = false;
				
		}
		
		hitPointVisual.setPosition(hitPoint.x,hitPoint.y);
		
		// activateLift sets lift to 15 on the first such update only, then lift drops 45 per
		// second. At delta 1/60 the muffin rises for about 20 updates before falling, until its y
		// passes -400. Side speed is capped at 5 meanwhile.
		if(gameStage == 3 && sprite.getY() > -400){
			if(activateLift)
				lift = 15;
			if(move > 5)
				move = 5;
			if(move < -5)
				move = -5;
			lift-=45*delta;
			movePoint.y+=lift;
			sprite.setPosition(movePoint.x,movePoint.getY());
			activateLift = false;
		}

		// Choices outside 1 to 9 keep the current texture.
		switch(muffinScreen.choice){

			case 1:
				sprite.setTexture(textureManager.plainMuffin);
				break;
			
			case 2:
				sprite.setTexture(textureManager.blueberryMuffin);
				break;
				
			case 3:	
				sprite.setTexture(textureManager.lemonMuffin);
				break;
			
			case 4:
				sprite.setTexture(textureManager.chocolateMuffin);
				break;
				
			case 5:
				sprite.setTexture(textureManager.greenTeaMuffin);
				break;
				
			case 6:
				sprite.setTexture(textureManager.cookiesNCreamMuffin);
				break;
				
			case 7:
				sprite.setTexture(textureManager.pumpkinMuffin);
				break;
				
			case 8:
				sprite.setTexture(textureManager.cherryMuffin);
				break;
			
			case 9:
				sprite.setTexture(textureManager.royalMuffin);
				break;
						
		}
		
		// Any alpha under 0.99 becomes 0.5 plus an increment growing by 0.5 per second. It reaches
		// full opacity after about a second, then is snapped to 1.
		if(sprite.getColor().a < 0.99f){
			alphaIncrement += delta/2;
			if(alphaIncrement > 0.5)
				alphaIncrement = 0.5;
			sprite.setAlpha((float) (0.5 + alphaIncrement));
			flames.setAlpha((float) (0.5 + alphaIncrement));
		}
		else {
			sprite.setAlpha(1);
			flames.setAlpha(1);
			alphaIncrement = 0;
		}
		
		if(paused == false){
		
			// Damage lasts respawnMax / 100 seconds, 5.5 s by default. After that damaged clears
			// and respawn refills.
			if(damaged == true && destroyed == false){
				respawn -= 100*delta;
			}
		
			if(respawn < 0){
				damaged = false;
				respawn = respawnMax;
			}
		    	
		}
		
		if(paused == false){
			// The animation clock uses the global frame time rather than delta.
			stateTime += Gdx.graphics.getDeltaTime();
			currentFrame = redAndBlack.getKeyFrame(stateTime, true);
		}
	
		// move decays by 5% per update, so a speed of 5 becomes 4.75 on the next frame.
		movePoint.x += move;
		move *= friction;
		
		sprite.setPosition(movePoint.getX(),movePoint.getY());
	
		hitPoint.x = movePoint.x+32; hitPoint.y = movePoint.y + 96;
		
		// Edge clamps stop the muffin one pixel inside each limit. They spin the tilt back at
		// double speed and snap it to 0 once it passes upright.
		if(movePoint.getX() < -205){
			move = 0;
			movePoint.x = -204;
			sprite.setPosition(movePoint.x,movePoint.getY());
			if(sprite.getRotation()>0)
				sprite.rotate(-(tiltSpeed*delta)*2);
			if(sprite.getRotation()<0)
				sprite.setRotation(0);
		}
		
		if(movePoint.getX() > 175){
			move = 0;
			movePoint.x = 174;
			sprite.setPosition(movePoint.x,movePoint.getY());
			if(sprite.getRotation()<0)
				sprite.rotate(tiltSpeed*delta*2);
			if(sprite.getRotation()>0)
				sprite.setRotation(0);
		}	
		
		// With neither control held, the tilt eases toward upright by 100 degrees per second.
		if(pressedLeft.isPressed == false && pressedRight.isPressed == false){
			if(sprite.getRotation()>0)
				sprite.rotate(-(tiltSpeed*delta));
			if(sprite.getRotation()<0)
				sprite.rotate(tiltSpeed*delta);		
		}
		
	}
	
	public void draw(SpriteBatch spriteBatch){
	
		if(gameStage == 0 && blink > 0)
			begin.draw(spriteBatch, "Tap to launch...", 180, 450); 
		
		if(flameCharge != 0)
			flames.draw(spriteBatch);
		sprite.draw(spriteBatch);
		
		title.draw(spriteBatch);
		
		// health indicator follows the muffin's position and rotation
		if(damaged == true)
			spriteBatch.draw(currentFrame, 240 + sprite.getX(), sprite.getY()+188
			,15
			,65 - 1,30,30,1,1,sprite.getRotation());
		else
			spriteBatch.draw(green, 240 + sprite.getX(), sprite.getY()+188
			,15
			,65 - 1,30,30,1,1,sprite.getRotation());
	}

	public Rectangle getHitBox() {
		
		return hitPoint;
	}
	
	public int hitAction() { 
		
		return 0; 
		
	}
	

}
