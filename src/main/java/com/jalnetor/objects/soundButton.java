/*
 * Draws a 60 px switch sprite that rides on an exit screen's panel and keeps a hit box on it for
 * touch tests. The box only moves inside draw, so getHitBox gives the position of the last draw;
 * before the first draw it is the 1x1 box at -5,-5.
 */
package com.jalnetor.objects;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.jalnetor.tools.textureManager;

public class soundButton {
    public Boolean on = true;
    public double change;
    public Boolean touched = false;
    public Boolean isCompleted = false;
    public Sprite sprite= new Sprite(textureManager.switchOn);
    Rectangle hitPoint= new Rectangle(-5,-5,1,1);

    public soundButton() {
        hitPoint= new Rectangle(-5,-5,1,1);
        sprite.setOriginCenter();
        sprite.setPosition(80,730);
        sprite.setSize(60,60);
    }
    public int hit(Rectangle rectangle)
    {
        return 0;
    }
    public void action(int type, float x, float y)
    {
    }
public void update(float delta,int gameStage,int menuStage,OrthographicCamera camera)
{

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

    public void draw(SpriteBatch batch,exitScreen exitScreen)
    {
        // Recomputed every frame from the exit screen sprite's y, so the switch sits 395 px above
        // that panel's bottom and slides with it; the constructor's 80,730 is overwritten here.
        sprite.setPosition(310,395+exitScreen.sprite.getY());
        sprite.draw(batch);
        hitPoint.setPosition(sprite.getX(),sprite.getY());
        hitPoint.setSize(60,60);
    }
    public Rectangle getHitBox()
    {
        return hitPoint;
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
