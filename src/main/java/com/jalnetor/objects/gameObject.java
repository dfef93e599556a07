package com.jalnetor.objects;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;

/**
 * Base of the panel buttons: a frame-step update, drawing, and the hit and move hooks that each
 * button fills in or leaves blank.
 */
public abstract class gameObject {

	public abstract int hit(Rectangle hitPoint);

	public abstract void action(int type, float x, float y);

	/**
	 * This is called once per frame with the stages. exitNoButton moves a fixed step and ignores
	 * delta.
	 */
	public abstract void update(float delta, int gameStage, int menuStage);

	public abstract void setPosition(float x, float y);

	public abstract void moveLeft(float delta);

	public abstract void moveRight(float delta);

	public abstract void draw(SpriteBatch spriteBatch);

	/**
	 * This may return null, as exitNoButton does.
	 */
	public abstract Rectangle getHitBox();

	public abstract int hitAction();

}
