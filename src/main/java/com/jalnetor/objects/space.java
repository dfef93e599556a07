/*
 * Scrolls a 480x1600 space backdrop downward during game stage 2 at the player's speed and wraps
 * it back to y 0 after 800 px. The offset lives in change, which update both advances and resets.
 * getHitBox returns null.
 */
package com.jalnetor.objects;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.jalnetor.tools.textureManager;

public class space {
    public Boolean isCompleted = false;
    public double change = 0;
    public Sprite sprite= new Sprite(textureManager.space);

    public space() {
        sprite.setOriginCenter();
        sprite.setSize(480,1600);
        // The first stage-2 update replaces this y with y = change, so the backdrop jumps from 800
        // to near 0 at once.
        sprite.setPosition(0,800);
    }
    public int hit(Rectangle rectangle)
    {
        return 0;
    }
    public void action(int type, float x, float y)
    {
    }
    /**
     * Only game stage 2 scrolls; each call moves the sprite down by player.speed.
     */
    public void update(float delta,int gameStage,int menuStage,player player)
    {
        if(gameStage==2) {
            // Not scaled by delta, so the scroll rate follows the frame rate. Example: speed 5
            // gives y -5, -10, and so on; after 160 calls y reaches -800 and wraps.
            change -= player.speed;
            sprite.setPosition(0, (float) (0 + change));
            // At y -800 the upper 800 px occupy the span the lower 800 px held at y 0, and
            // resetting both sprite and change keeps them in step.
            if(sprite.getY()<=-800) {
                sprite.setPosition(0,0);
                change = 0;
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
    public Boolean complete()
    {
        return isCompleted;
    }
}
