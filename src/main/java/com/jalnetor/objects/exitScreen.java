/*
 * Moves the settings panel sprite 20 px per update toward y 0 while menuStage is 4, and toward
 * -800 otherwise, so a full slide takes 40 updates. completed() reports that the panel has reached
 * 0 at least once, since nothing here clears the flag.
 */
package com.jalnetor.objects;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.jalnetor.tools.textureManager;

/**
 * Settings panel that slides from y -800 to 0 on menu stage 4 and back otherwise; the music and sound
 * toggles follow its y.
 */
public class exitScreen {
    public Boolean isCompleted = false;
    public double change;
    Rectangle hitPoint;
    public Sprite sprite;

    public exitScreen() {
        sprite = new Sprite(textureManager.exitScreen);
        sprite.setOriginCenter();
        sprite.setPosition(0,-800);
        sprite.setSize(480,800);
    }
    public int hit(Rectangle rectangle)
    {
        return 0;
    }
    public void action(int type, float x, float y)
    {
    }
    public void update(float delta,int gameStage,int menuStage)
    {
        if(menuStage==4)
        {
            if(sprite.getY()<0) {
                // change is taken from the current y, so a slide reversed midway carries on from
                // where the panel is. From -800, change is 20 and y becomes -780.
                change = sprite.getY() + 800 + 20;
                sprite.setPosition(0, (float) (-800 + change));
            }
        }else
        {
            if (sprite.getY() > -800)
            {
                change = sprite.getY() - 20;
                sprite.setPosition(0, (float) (0 + change));
            }
        }
        // Steps of 20 starting at -800 land exactly on 0 and -800, so both ends are reached
        // without overshooting.
        if(sprite.getY()>=0||sprite.getY()<=-800)
        {
            change=0;
            if(sprite.getY()>=0) {
                isCompleted = true;
            }
        }
    }
    public void setPosition(float x, float y)
    {

    }
    public void moveLeft(float delta )
    {

    }

    public void moveRight(float delta)
    {

    }

    public void draw(SpriteBatch batch)
    {
        sprite.draw(batch);
    }
    public Rectangle getHitBox()
    {
        return null;
    }
    public int hitAction()
    {
        return 0;
    }
    public Boolean completed()
    {
        return isCompleted;
    }
}
