/*
 * Shows four season icons in a row near the top, an outline over the selected one, and fixed hit
 * rectangles for picking one. update moves the outline to the icon matching the public choice
 * field and applies one shared fade alpha to all five sprites. draw then shows each icon only once
 * the cookie total passes its threshold.
 */
package com.jalnetor.objects;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.jalnetor.tools.textureManager;

public class weather {
    public boolean fadingOut=false;
    public double change;
    Rectangle hitPoint;
    Boolean isPressed = false;
    public float alpha=1;
    public int choice=1;
    public Sprite sprite2, sprite3, sprite4,sprite=new Sprite(textureManager.spring),outline;
    Rectangle springBox,summerBox,winterBox,autumnBox;

    public weather() {
        sprite.setPosition(165,715);
        sprite.setSize(65,65);

         sprite2 = new Sprite(textureManager.summer);
        sprite2.setPosition(240,715);
        sprite2.setSize(65,65);

         sprite3= new Sprite(textureManager.winter);
        sprite3.setPosition(315,715);
        sprite3.setSize(65,65);

        sprite4 = new Sprite(textureManager.autumn);
        sprite4.setPosition(390,715);
        sprite4.setSize(65,65);

        outline = new Sprite(textureManager.outline);
        outline.setPosition(165,715);
        outline.setSize(65,65);

        // Built once from the icons' constructor positions; nothing here moves them, so they stay
        // aligned only while the sprites keep those positions.
        springBox=new Rectangle(165,715,65,65);
        summerBox=new Rectangle(240,715,65,65);
        winterBox=new Rectangle(315,715,65,65);
        autumnBox=new Rectangle(390,715,65,65);
    }
    public int hit(Rectangle rectangle)
    {
        return 0;
    }
    public void action(int type, float x, float y)
    {
    }
public void update(float delta,int gameStage,int menuStage,cookieScreen cookieScreen)
{
    // Choice 1 to 4 maps to spring, summer, winter and autumn in sprite order; any other value
    // leaves the outline where it was.
    switch (choice)
    {
        case 1:
            outline.setPosition(165,715);
            break;
        case 2:
            outline.setPosition(240,715);
            break;
        case 3:
            outline.setPosition(315,715);
            break;
        case 4:
            outline.setPosition(390,715);
            break;
    }
    // Game stage 0 fades the icons in at 2 per second and clamps at 1, so a full fade takes half a
    // second.
    if(gameStage==0)
    {
        if(alpha<1)
        {
            alpha+=delta*2;
        }
        if(alpha>1)
        {
            alpha=1;
        }
    }
    // Any positive game stage fades them out at the same rate, clamped at 0.
    if(gameStage>0) {
        alpha -= delta*2;
        if (alpha < 0) {
            alpha = 0;
        }
    }
    // A negative game stage enters neither branch above, so the alpha keeps its last value.
    sprite.setAlpha(alpha);
    sprite2.setAlpha(alpha);
    sprite3.setAlpha(alpha);
    sprite4.setAlpha(alpha);
    outline.setAlpha(alpha);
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

    public void draw(SpriteBatch batch,int cookiesTotal)
    {
        // Spring and summer appear from 2500 cookies, winter from 25000 and autumn from 100000;
        // below 2500 nothing is drawn.
        if(cookiesTotal>=2500) {
            sprite.draw(batch);
        }
        if(cookiesTotal>=2500)
        {
            sprite2.draw(batch);
        }
        if(cookiesTotal>=25000)
        {
            sprite3.draw(batch);
        }
        if(cookiesTotal>=100000)
        {
            sprite4.draw(batch);
        }
        // Drawn last so the outline lies over the selected icon, and gated like spring so it
        // appears with the first icons.
        if(cookiesTotal>=2500) {
        outline.draw(batch);
        }
    }
    public Rectangle getSpringBox()
    {
        return springBox;
    }

    public Rectangle getSummerBox()
    {
        return summerBox;
    }

    public Rectangle getWinterBox()
    {
        return winterBox;
    }

    public Rectangle getAutumnBox()
    {
        return autumnBox;
    }
    public int hitAction()
    {
        return 0;
    }
    /**
     * Only sets fadingOut; isPressed stays false, so pressed always returns false.
     */
    public void grow()
    {
        fadingOut=true;
    }

    public void shrink()
    {

    }
    public Boolean pressed()
    {
        return isPressed;
    }
}
