/*
 * Holds the settings panel's OK button sprite, 192 x 108 at (144, 380); shrink puts it back at
 * that place and size.
 */
package com.jalnetor.objects;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.jalnetor.tools.textureManager;

/**
 * Settings panel "OK" button; it rests at (144, 380), under exitOkButtonRectangle.
 */
public class exitOkButton {
	public Sprite sprite;

	public exitOkButton() {
		sprite = new Sprite(textureManager.exitOkButton);
		sprite.setOriginCenter();
		sprite.setPosition(144, 380);
		sprite.setSize(192, 108);
	}

	public void shrink() {
		sprite.setPosition(144, 380);
		sprite.setSize(192, 108);
	}

}
