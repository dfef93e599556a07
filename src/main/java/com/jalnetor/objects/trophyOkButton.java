package com.jalnetor.objects;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.jalnetor.tools.textureManager;

/**
 * OK button that rises from y -740 to y 60 on menu stage 2 and drops back otherwise, 20 px per update.
 */
public class trophyOkButton extends gameObject{
    Boolean isPressed = false;
    public double change;
    Rectangle hitPoint;
    public Sprite sprite= new Sprite(textureManager.trophyOkButton);

    public trophyOkButton() {

        sprite.setOriginCenter();
        sprite.setPosition(144,-740);
        sprite.setSize(192,108);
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
    if(menuStage==2)
    {
        // change is taken from the current y, so a slide that turns back midway goes on from
        // where the button is.
        change = sprite.getY() + 740 + 20;
        if(sprite.getY()<60) {
            sprite.setPosition(144, (float) (-740 + change));
        }
    }else
    {
            if (sprite.getY() > -740)
            {
                change = sprite.getY() - 60 - 20;
                sprite.setPosition(144, (float) (60 + change));
            }
    }
    // Resetting at either end makes the next slide start from its own base of -740 or 60.
    if(sprite.getY()>=60||sprite.getY()<=-740)
    {
        change=0;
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
        // Grown and shrunk positions both assume the button is fully raised at y 60.
        sprite.setPosition(120,60);
        sprite.setSize(240,135);
    }

    public void shrink()
    {
        isPressed=false;
        sprite.setPosition(144,60);
        sprite.setSize(192,108);
    }
    public Boolean pressed()
    {
        return isPressed;
    }
}
