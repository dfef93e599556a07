package com.jalnetor.objects;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.jalnetor.tools.textureManager;

/**
 * Launch countdown banner "3": slides in from x -480 to 0 in stage 1, then on out to 480 in stage
 * 2, 20 per update. introTwo and introOne move the same way with their own texture.
 */
public class introThree {
	public Sprite sprite;
	public double change = 0;

	public introThree() {
		this(textureManager.introThree);
	}

	/**
	 * This is protected so introTwo and introOne can supply their own texture.
	 */
	protected introThree(Texture texture) {
		sprite = new Sprite(texture);
		sprite.setOriginCenter();
		sprite.setSize(480, 250);
		// The banner starts one full 480 px width off the left edge.
		sprite.setPosition(-480, 550);
	}

	public void update(float delta, int gameStage, int menuStage) {
		// Steps of 20 from -480 land exactly on 0 and 480, where the caller's checks wait.
		if(gameStage == 1) {
			if(sprite.getX() < 0) {
				// 24 updates of 20 carry it from -480 to 0.
				change += 20;
				sprite.setPosition(-480 + (float)change, 550);
			}
		}
		// The caller zeroes change once all three banners rest at 0, so this slide starts there.
		if(gameStage == 2) {
			if(sprite.getX() < 480) {
				// 24 more updates carry it from 0 to 480, fully off the right edge.
				change += 20;
				sprite.setPosition(0 + (float)change, 550);
			}
		}
	}

	public void draw(SpriteBatch spriteBatch) {
		sprite.draw(spriteBatch);
	}

}
