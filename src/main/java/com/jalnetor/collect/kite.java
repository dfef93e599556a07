/*
 * Moves a 120 by 120 kite sprite at a fixed speed in decreasing y from where it spawned, and fades
 * it after destroy. Position changes only in update, so draw and both rectangles show the state
 * left by the last update. getHeight reports the total distance travelled.
 */
package com.jalnetor.collect;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.jalnetor.tools.textureManager;

public class kite extends collectObject{
	public double change = 0;
	public int speed = 650;
	private int x = 0;
	private int y = 0;
	public Boolean isCompleted = false;
	public float alpha = 1;
	public Boolean destroy = false;
	public Sprite sprite = new Sprite(textureManager.kite);
	Rectangle hitPoint;
	public Rectangle properBox;
	
	public kite (int x, int y, int s){
		sprite.setOriginCenter();
		sprite.setSize(120, 120);
		sprite.setPosition(x, y);
		this.x = x;
		this.y = y;
		// The hit box is 40 by 40. After each update it is offset by -135 in x and -60 in y from
		// the sprite corner.
		hitPoint = new Rectangle (x, y, sprite.getWidth() / 3, sprite.getHeight() / 3);
		speed = s;
		properBox = new Rectangle (0, 0, 120, 120);
	}

	@Override
	public void update(float delta, int gameStage, int menuStage, int height) {
		// Example: speed 500 and delta 0.02 add 10 to change each frame.
		change = change + (speed * delta);
		sprite.setPosition(x, (float) (y - change));
		hitPoint.x = sprite.getX() - 135;
		hitPoint.y = sprite.getY() - 60;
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
