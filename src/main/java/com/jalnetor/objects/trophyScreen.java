/*
 * Draws a trophy panel listing three top scores, each with a muffin picture, a colored disc and a
 * rank label, and slides the whole panel between y -800 and 0. update must run before draw each
 * frame: it computes each score's digit shift, lays out the muffins and discs relative to the
 * panel and then advances the slide. draw places the text from the panel position. The three score
 * fields are public and only read here.
 */
package com.jalnetor.objects;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.jalnetor.tools.textureManager;

/**
 * Trophy panel with three top scores that slides from y -800 to 0 on menu stage 2.
 */
public class trophyScreen {
    public Boolean isCompleted = false;
    public double change;
    Rectangle hitPoint;
    BitmapFont font=new BitmapFont(Gdx.files.internal("font2.fnt"), Gdx.files.internal("font2.png"), false);
    BitmapFont font2,font3,score,score2,score3;
    public int firstShift,secondShift,thirdShift;
    {
        font.getData().setScale(0.5f);
         font2=new BitmapFont(Gdx.files.internal("font2.fnt"), Gdx.files.internal("font2.png"), false);
        font2.getData().setScale(0.5f);
         font3=new BitmapFont(Gdx.files.internal("font2.fnt"), Gdx.files.internal("font2.png"), false);
        font3.getData().setScale(0.5f);
        score=new BitmapFont(Gdx.files.internal("font2.fnt"), Gdx.files.internal("font2.png"), false);
        score.getData().setScale(0.5f);
         score2=new BitmapFont(Gdx.files.internal("font2.fnt"), Gdx.files.internal("font2.png"), false);
        score2.getData().setScale(0.5f);
         score3=new BitmapFont(Gdx.files.internal("font2.fnt"), Gdx.files.internal("font2.png"), false);
        score3.getData().setScale(0.5f);

    }
    public Sprite sprite,round,round2,round3;
    public Sprite first,second,third;
    public int firstScore,secondScore,thirdScore;
    public trophyScreen() {

        sprite = new Sprite(textureManager.trophyScreen);
        sprite.setOriginCenter();
        sprite.setPosition(0,-800);
        sprite.setSize(480,800);
        round=new Sprite(textureManager.round);
        round.setOriginCenter();
        round.setPosition(0,0);
        round.setSize(60,60);
        round.setColor(Color.YELLOW);

        round2=new Sprite(textureManager.round);
        round2.setOriginCenter();
        round2.setPosition(0,0);
        round2.setSize(60,60);
        round2.setColor(Color.LIGHT_GRAY);

        round3=new Sprite(textureManager.round);
        round3.setOriginCenter();
        round3.setPosition(0,0);
        round3.setSize(60,60);
        round3.setColor(0.80392157f,0.49803922f,0.19607843f,1f);

        first=new Sprite(textureManager.plainMuffin);
        second=new Sprite(textureManager.plainMuffin);
        third=new Sprite(textureManager.plainMuffin);
        firstScore=0;
        secondScore=0;
        thirdScore=0;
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
    // shift each score left by its digit count
    for(int x=0;x<10;x++) {
        // Finds the x with 10^x <= score < 10^(x+1), the digit count minus one. Example: 345
        // matches x=2, so the shift is 20 and draw puts it at 325-20=305. A score of 0 matches no
        // range and keeps its previous shift, initially 0; int scores never reach 10^10, so ten
        // passes cover every positive value.
        if(firstScore>=Math.pow(10,x)&&firstScore<Math.pow(10,(x+1))){
             firstShift=x*10;
        }
        if(secondScore>=Math.pow(10,x)&&secondScore<Math.pow(10,(x+1))){
             secondShift=x*10;
        }
        if(thirdScore>=Math.pow(10,x)&&thirdScore<Math.pow(10,(x+1))){
             thirdShift=x*10;
        }
    }
    // Rows are 180 px apart, matching the 180 px spacing of the label and score text in draw.
    first.setPosition(sprite.getX()+80,sprite.getY()+560);
    first.setSize(175,175);

    second.setPosition(sprite.getX()+80,sprite.getY()+380);
    second.setSize(175,175);

    third.setPosition(sprite.getX()+80,sprite.getY()+200);
    third.setSize(175,175);

    // Each disc sits 45 px left of and 41 px above its muffin's corner.
    round.setPosition(first.getX()-45,first.getY()+41);
    round2.setPosition(second.getX()-45,second.getY()+41);
    round3.setPosition(third.getX()-45,third.getY()+41);
    if(menuStage==2)
    {
        if(sprite.getY()<0) {
            // change rises 20 per update from 0, so the 800 px slide takes 40 updates. It is taken
            // from the current y, so a slide that turns back midway goes on from there.
            change = sprite.getY() + 800 + 20;
            sprite.setPosition(0, (float) (-800 + change));
        }
    }else
    {
            // Moves down 20 per update; since the panel only stops at multiples of 20 from -800,
            // it lands exactly on -800 or 0.
            if (sprite.getY() > -800)
            {
                change = sprite.getY() - 20;
                sprite.setPosition(0, (float) (0 + change));
            }
    }
    if(sprite.getY()>=0||sprite.getY()<=-800)
    {
        change=0;
        // Nothing here resets isCompleted, so once the panel has reached 0, completed keeps
        // returning true even after it slides away.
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
        // Later draws land on top, so the discs overlap the muffins and the text overlaps both.
        sprite.draw(batch);
        first.draw(batch);
        second.draw(batch);
        third.draw(batch);
        round.draw(batch);
        round2.draw(batch);
        round3.draw(batch);
        font.draw(batch,"1.",sprite.getX()+50,sprite.getY()+645);
        font2.draw(batch,"2.",sprite.getX()+50,sprite.getY()+465);
        font3.draw(batch,"3.",sprite.getX()+50,sprite.getY()+285);
        // Subtracting the shift moves longer numbers 10 px left per extra digit, so the scores end
        // at roughly the same x.
        score.draw(batch,firstScore+"",sprite.getX()+325-firstShift,sprite.getY()+645);
        score2.draw(batch,secondScore+"",sprite.getX()+325-secondShift,sprite.getY()+465);
        score3.draw(batch,thirdScore+"",sprite.getX()+325-thirdShift,sprite.getY()+285);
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
