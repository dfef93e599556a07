/*
 * Moves a 120 by 180 balloon sprite in decreasing y from its spawn point and fades it out once it
 * is flagged for removal. update is the only method that moves the sprite and copies its corner
 * into the hit box and proper box, so it must run each frame before draw or any overlap test.
 * destroy only raises the flag, and the fade happens over later updates.
 */
package com.jalnetor.collect;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.jalnetor.tools.textureManager;

public class balloon extends collectObject{
	public double change = 0;
	public int speed = 650;
	private int x = 0;
	private int y = 0;
	public Boolean isCompleted = false;
	public float alpha = 1;
	public Boolean destroy = false;
	public Sprite sprite = new Sprite(textureManager.balloon);
	Rectangle hitPoint;
	public Rectangle properBox;
	
	public balloon (int x, int y, int s){
		sprite.setOriginCenter();
		sprite.setSize(120, 180);
		sprite.setPosition(x, y);
		this.x = x;
		this.y = y;
		hitPoint = new Rectangle (x, y, sprite.getWidth() / 3, sprite.getHeight() / 3);
		speed = s;
		properBox = new Rectangle (0, 0, 120, 180);
	}

	@Override
	public void update(float delta, int gameStage, int menuStage, int height) {
		// speed is in units per second: at 650 with a 0.016 s frame, change grows by 10.4 and the
		// sprite's y drops by that much.
		change = change + (speed * delta);
		sprite.setPosition(x, (float) (y - change));
		hitPoint.x = sprite.getX() - 130;
		hitPoint.y = sprite.getY() - 50;
		properBox.x = sprite.getX();
		properBox.y = sprite.getY();
		if (destroy == true){
			// Alpha falls by 2 per second of frame time, so a full fade takes about half a second.
			alpha = alpha - Gdx.graphics.getDeltaTime() * 2;
			if (alpha < 0) alpha = 0;
			sprite.setAlpha(alpha);
		}
	}

	@Override
	public void draw(SpriteBatch batch) {
		sprite.draw(batch);
	}

	@Override
	public Rectangle getHitBox() {
		return hitPoint;
	}
	
	@Override
	public double getHeight() {
		return change;
	}	

	@Override
	public Rectangle getProperBox() {
		return properBox;
	}
	
	public void destroy(){
		destroy = true;
	}
	
	public float getAlpha(){
		return sprite.getColor().a;
	}
}
