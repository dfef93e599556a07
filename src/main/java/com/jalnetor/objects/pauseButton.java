/*
 * Draws and times the pause control. Callers set the public pauseMode and timeStart flags, since
 * nothing here sets them true. update moves the touch box between the pause and resume icons,
 * shrinks a grey countdown bar while timeStart holds, and clears both flags once the bar empties.
 * draw picks what to show from those flags and the gameStage saved by update.
 */
package com.jalnetor.objects;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.jalnetor.tools.textureManager;

public class pauseButton{
	
	public Boolean isPressed = false;
	public double change = 0;
	/**
	 * Countdown bar width in pixels. 200 is full, and each update during the countdown removes
	 * 2.5, so the bar empties after 80 calls.
	 */
	public double barChange = 200;
	public Boolean isCompleted = false;
	public boolean pauseMode = false;
	public boolean timeStart = false;
	private int gameStage = 0;
	
	public Sprite sprite = new Sprite(textureManager.pauseButton);
	public Sprite sprite2;
	public Sprite sprite3;
	
	Rectangle hitPoint;
	
	public pauseButton(){
		
		sprite.setOriginCenter();
		sprite.setPosition(192,-192);
		sprite.setSize(96,92);
		sprite.setAlpha(0.75f);
		
		sprite2 = new Sprite(textureManager.resume);
		sprite2.setOriginCenter();
		sprite2.setPosition(176,336);
		sprite2.setSize(128,128);
		sprite2.setAlpha(0.75f);
		
		sprite3 = new Sprite(textureManager.greyBar);
		sprite3.setOriginCenter();
		sprite3.setSize(200,30);
		sprite3.setPosition(140,385);
		sprite3.setAlpha(0.75f);
		
		hitPoint = new Rectangle(192, 12, 96 ,92);
		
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
	
	public void update(float delta, int gameStage, int menuStage, player player, cancelButton cancel, controlRight controlRight){
		
		// The pause icon follows the right control vertically, 12 pixels above it.
		sprite.setPosition(192, controlRight.sprite.getY()+12);
		
		this.gameStage = gameStage;
	
		// The touch box must match whichever icon is drawn: the small pause icon normally, and the
		// 128-pixel resume icon while paused.
		if(!pauseMode){
			hitPoint.setPosition(192,12);
			hitPoint.setSize(96,92);
		}else{
			hitPoint.setPosition(176,336);
			hitPoint.setSize(128,128);
		}
		
		if (timeStart) {
			barChange -= 2.5;
			sprite3.setSize((float) (barChange), 50);
			// Shifting x by half the lost width keeps the bar centred. At barChange 150 the bar
			// starts at 140 + 25 = 165.
			sprite3.setPosition((float) (140+((200-barChange)/2)), 385);
		}
		
		// Once the bar is empty, play resumes and the bar refills, ready for the next pause.
		if(barChange <= 0){
			pauseMode = false;
			timeStart = false;
			barChange = 200;
		}
		
	}
	
	public void draw(SpriteBatch spriteBatch){
		System.out.println(pauseMode+ "  " + timeStart + " " + barChange );
		// The resume icon shows only while paused and before the countdown has begun.
		if(gameStage > 0 && pauseMode == false)
			sprite.draw(spriteBatch);
		else if(gameStage > 0 && timeStart == false)
			sprite2.draw(spriteBatch);
		if(timeStart == true)
			sprite3.draw(spriteBatch);
		
	}

	public Rectangle getHitBox() {
		
		return hitPoint;
	}
	
	public int hitAction() { 
		
		return 0; 
		
	}

	public Boolean pressed() { 
		
		return isPressed; 
		
	}
	
	public Boolean completed() { 
		
		return isCompleted; 
		
	}

}
