/*
 * Collectible that moves diagonally, with the id passed to the constructor choosing its tilt and
 * direction. Ids 16 and 18 rotate it 30 degrees and move it toward higher x and lower y. Any other
 * id rotates it -30 degrees and moves it toward lower x and lower y, with change counting down
 * below zero. Each update repositions the sprite, the hit box, the proper box and sprite2, and
 * runs the fade once the destroy flag is set.
 */
package com.jalnetor.collect;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.jalnetor.tools.textureManager;

public class comet extends collectObject{
	public double change = 0;
	public int speed = 650;
	private int x = 0;
	private int y = 0;
	private int direction = 0;
	public Boolean isCompleted = false;
	public float alpha = 1;
	public Boolean destroy = false;
	public Sprite sprite = new Sprite(textureManager.comet);
	Rectangle hitPoint;
	public Sprite sprite2;
	public Rectangle properBox;
	
	public comet (int x, int y, int s, int id){
		sprite.setOriginCenter();
		sprite.setSize(120, 180);
		sprite.setPosition(x, y);
		this.x = x;
		this.y = y;
		hitPoint = new Rectangle (x, y, sprite.getWidth() / 2, sprite.getHeight() / 3);
		speed = s;
		direction = id;
		// sprite2 only tracks the hit box and is not drawn by draw.
		sprite2 = new Sprite (textureManager.greyBar);
		sprite2.setSize(hitPoint.getWidth(), hitPoint.getHeight());
		properBox = new Rectangle (0, 0, 120, 180);
	}

	@Override
	public void update(float delta, int gameStage, int menuStage, int height) {
		if (direction == 16 || direction == 18){
			sprite.setRotation(30);
			change = change + (speed * delta);
			// Example: with change at 100 the sprite sits 72.5 above its start x and 120 below its
			// start y.
			sprite.setPosition((float) (x + change * 0.725), (float) (y - change * 1.2));
		} else{
			change = change - (speed * delta);
			sprite.setRotation(-30);
			// With change at -100 the sprite sits 72.5 below its start x and 140 below its start
			// y.
			sprite.setPosition((float) (x + change * 0.725), (float) (y + change * 1.4));
		}
			if (direction == 16 || direction == 18){

			hitPoint.x = sprite.getX() - 45;
			hitPoint.y = sprite.getY() - 80;
		} if (direction == 17 || direction == 19 ){
			hitPoint.x = sprite.getX() - 210;
			hitPoint.y = sprite.getY() + 35;
		}
		
		properBox.x = sprite.getX();
		properBox.y = sprite.getY();
		sprite2.setPosition(hitPoint.x, hitPoint.y);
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
