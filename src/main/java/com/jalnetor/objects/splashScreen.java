/*
 * Shows a full-screen splash image that fades in over half a second, holds, and then switches the
 * game to its next screen. show queues the fade-and-switch sequence on the Image and adds it to a
 * scene2d Stage. render clears to white and lets the Stage run and draw that sequence each frame.
 * hide disposes the textures, the batch and the Stage, so an instance can't be shown again.
 */
package com.jalnetor.objects;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class splashScreen implements Screen {
	public Stage stage=new Stage();
    public Image screen;
	float alpha=0, alphaIncrement=0;
	public double splashScreenTime = 1250;
	/**
	 * Textures are created at construction, so the object must be built after the graphics context
	 * exists.
	 */
	public Texture screenTexture = new Texture(Gdx.files.internal("Splash Screen.png"));
	public Texture loadCircle = new Texture(Gdx.files.internal("Load Circle.png"));
	public Sprite circle = new Sprite(loadCircle);
    SpriteBatch batch;

    public splashScreen()
	{
        circle.setPosition(200,250);
        circle.setSize(80,80);
        circle.setOriginCenter();
		screen=new Image(screenTexture);
		// Sized once to the window here; resize does nothing, so later window changes leave the
		// image size as it was.
		screen.setSize(Gdx.graphics.getWidth(),Gdx.graphics.getHeight());
        batch=new SpriteBatch();
	}
	public void action(int type, float x, float y)
	{}

	public void draw(SpriteBatch spriteBatch)
    {
        spriteBatch.begin();
        spriteBatch.draw(screenTexture, 0,0, 480, 800);
        spriteBatch.end();
    }

	@Override
	public void show() {
		// Actions.delay takes seconds, so this waits 5 s after a 0.5 s fade before it hands over to
		// the game, which is its own Screen.
		screen.addAction(Actions.sequence(Actions.alpha(0),Actions.fadeIn(0.5f),Actions.delay(5),Actions.run(new Runnable() {
			@Override
			public void run() {
				((Game) Gdx.app.getApplicationListener()).setScreen((Screen) Gdx.app.getApplicationListener());
			}
		})));
		stage.addActor(screen);
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(1,1,1,1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

            // act with no argument advances the actions by the frame delta, which is what drives
            // the fade and the delay.
            stage.act();
            stage.draw();

	}

    @Override
    public void resize(int width, int height) {

    }

    @Override
    public void pause() {

    }

    @Override
	public void resume() {

	}

	@Override
	public void hide() {
	dispose();
	}

	@Override
	public void dispose() {
		screenTexture.dispose();
		loadCircle.dispose();
		batch.dispose();
		stage.dispose();
	}
}
