/*
 * Moves a cookie sprite in decreasing y from its spawn point at speed units per second and keeps
 * two rectangles in step with it. update must run before draw or any hit test each frame, because
 * it alone moves the sprite and copies its corner into the hit box and the proper box. The fade in
 * update runs only while the public destroy field is true.
 */
package com.jalnetor.collect;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.jalnetor.tools.textureManager;

/**
 * Small 60 by 60 falling collectible.
 */
public class cookie extends collectObject{
	public double change = 0;
	public int speed = 650;
	private int x = 0;
	private int y = 0;
	public Boolean isCompleted = false;
	public Boolean shrink = false;
	public float alpha = 1;
	public Boolean destroy = false;
	public Sprite sprite = new Sprite(textureManager.cookie);
	Rectangle hitPoint;
	public Rectangle properBox;
	
	public cookie (int x, int y, int s){
		sprite.setOriginCenter();
		sprite.setSize(60, 60);
		sprite.setPosition(x, y);
		this.x = x;
		this.y = y;
		// The hit box is half the sprite each way, 30 by 30. After each update it is offset by
		// -155 in x and -100 in y from the sprite corner.
		hitPoint = new Rectangle (x, y, sprite.getWidth() / 2, sprite.getHeight() / 2);
		speed = s;
		properBox = new Rectangle (0, 0, 60, 60);
	}

	@Override
	public void update(float delta, int gameStage, int menuStage, int height) {
			change = change + (speed * delta);
			sprite.setPosition(x, (float) (y - change));
		hitPoint.x = sprite.getX() - 155;
		hitPoint.y = sprite.getY() - 100;
		properBox.x = sprite.getX();
		properBox.y = sprite.getY();

		if (destroy == true){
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
	public Rectangle getProperBox() {
		return properBox;
	}
	
	@Override
	public double getHeight() {
		return change;
	}	

	@Override
	public void destroy() {
		
	}
	
	public float getAlpha(){
		return sprite.getColor().a;
	}

}
