/*
 * Contract shared by falling collectibles: callers advance each object with update, render it with
 * draw and test overlap with getHitBox or getProperBox. getHeight reports progress along the path
 * and getAlpha reports fade progress.
 */
package com.jalnetor.collect;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;

public abstract class collectObject {
	public Sprite sprite;
	public boolean destroy;
	public float alpha;
	
	/**
	 * The stage and height arguments are ignored by every implementation.
	 */
	public abstract void update(float delta, int gameStage, int menuStage, int height);
	public abstract void draw(SpriteBatch batch);
	public abstract Rectangle getHitBox();
	public abstract Rectangle getProperBox();
	public abstract double getHeight();
	public abstract void destroy();
	public abstract float getAlpha();

}
