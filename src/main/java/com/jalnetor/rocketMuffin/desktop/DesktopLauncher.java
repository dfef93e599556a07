package com.jalnetor.rocketMuffin.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.jalnetor.rocketMuffin.RocketMuffin;

/**
 * Desktop start: a 480 x 800 window, the size of RocketMuffin's world.
 */
public class DesktopLauncher {

	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("RocketMuffin");
		config.setWindowedMode(480, 800);
		// A fixed size keeps the window matching the 480 x 800 pixel positions that every object
		// uses.
		config.setResizable(false);
		// Every object moves a fixed step per frame, so the frame rate is held at 60.
		config.setForegroundFPS(60);
		new Lwjgl3Application(new RocketMuffin(new NoAdsController()), config);
	}

}
