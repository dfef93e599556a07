package com.jalnetor.objects;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.jalnetor.tools.textureManager;

/**
 * Trophy button that slides between x 360 (shown) and x 600 (off screen right) 10 px per update.
 */
public class trophyButton {
    public Boolean isPressed = false;
    public double change = 0;
    public Boolean isCompleted = false;
    public Sprite sprite= new Sprite(textureManager.trophyButton);
    Rectangle hitPoint;

    public trophyButton() {
        sprite.setOriginCenter();
        sprite.setPosition(360,272);
        sprite.setFlip(true,false);
        sprite.setSize(128,128);

    }
    public int hit(Rectangle rectangle)
    {
        return 0;
    }
    public void action(int type, float x, float y)
    {
    }
    public void update(float delta,int gameStage,int menuStage,double timer) {

        // Slides in only on menu stage 0, game stage 0 and with the timer at most 500; any other
        // input slides it out.
        if (menuStage==0 && gameStage==0 && !(timer>500)) {
            if (sprite.getX() > 360) {
                // change counts from 0 down, so x = 600 + change moves left from 600 toward 360.
                // It is taken from the current x, so a slide that turns back midway goes on from
                // where the button is.
                change = sprite.getX() - 600 - 10;
                sprite.setPosition((float) (600  + change), 272);
            }
        }else{
                if (sprite.getX() < 600) {
                    change = sprite.getX() - 360 + 10;
                    sprite.setPosition((float) (360 + change), 272);
                }
            }
            // Exact float equality works only because the 240 px gap is a whole number of 10 px
            // steps.
            if (sprite.getX() == 600 || sprite.getX() == 360) {
            change = 0;
            if(sprite.getX()==600)
            {
                // Completion latches on the first arrival at 600 and is never cleared here.
                isCompleted=true;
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
    public void grow()
    {
        isPressed=true;
        sprite.setSize(160,160);
        // The 32 px larger size is offset by 16 px each way to grow about the centre.
        sprite.setPosition(328,256);
    }

    public void shrink()
    {
        // Restores position only if still at the grown spot, so shrinking a button mid-slide
        // leaves its x alone.
        if(sprite.getX()==328) {
            sprite.setPosition(360, 272);
        }
        sprite.setSize(128,128);

    }
    public Boolean pressed()
    {
        return isPressed;
    }
    public Boolean completed()
    {
        return isCompleted;
    }
}
