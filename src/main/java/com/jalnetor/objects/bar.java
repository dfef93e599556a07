/*
 * Drives a vertical meter made of two stacked sprites: a translucent grey backing whose height
 * opens and closes, and a yellow fill that tracks the cookie count. update runs each frame with
 * the game state and must come before draw, which shows nothing until update has seen a height
 * above 1. While the player's laser is active the fill drains, and the laser ends when the fill is
 * empty.
 */
package com.jalnetor.objects;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.jalnetor.tools.textureManager;

//Class created for all objects that require animation or movement
public class bar {

    public Boolean isPressed = false;
    public Boolean visible = false;
    public double change = 0;
    public double adjust = 0;
    /**
     * Height of the grey backing in pixels, kept between 0 and 200.
     */
    public double opening = 0;
    public Boolean isCompleted =false;
    /**
     * Cookie count that fills the bar; 140 cookies gives the full 200-pixel fill.
     */
    public double barMax = 140;
    public int cookieAmount;
    public double barSize = 0;
    /**
     * Actual fill height; it moves in 0.5 steps, which stay exact, so the == 0 check below can
     * match.
     */
    public double heightIncrement  = 0;

    Rectangle hitPoint;

    public Sprite sprite = new Sprite(textureManager.greyBar);

    public Sprite sprite2;

    public bar() {
        sprite.setOriginCenter();
        sprite.setPosition(15, 510);
        sprite.setSize(30, 0);
        sprite.setAlpha(0.75f);
        sprite2 = new Sprite(textureManager.greyBar);
        sprite2.setOriginCenter();
        sprite2.setPosition(15, 510);
        sprite2.setSize(30, 0);
        sprite2.setColor(Color.YELLOW);
    }

    public int hit(Rectangle rectangle){
        return 0;
    }

    public void action(int action, float x, float y){   

    }
    //method for updating all actions and logic for bar.   
    public void update(float delta, int gameStage, int menuStage, player player1, int height, int cookies, gameoverScreen gameoverPanel){
       
        // Hides the fill while the game-over panel sits below y 300.
        if (gameoverPanel.sprite.getY() < 300){
            sprite2.setAlpha(0);
        }
        else {
            sprite2.setAlpha(1f);
        }

        if(cookieAmount == barMax){
            cookieAmount = (int) barMax;
        }

        // Double division because barMax is a double: 70 cookies gives 70 / 140 * 200 = 100.
        barSize = (cookieAmount/barMax) * 200;
        //sets a max to the bar's size
        if(barSize > 200){
            barSize = 200;
        }
        // The fill grows half a pixel per update toward the target, except in stage 3 or while the
        // laser drains it.
        if (sprite2.getHeight() < barSize && gameStage !=3){
            if(!player1.activateLaser){
                heightIncrement+=0.5;
                sprite2.setSize(30, (float) heightIncrement);
            }
        }
        if(player1.activateLaser){
            barSize = 0;
        }
        //drains the bar while the laser is active
        if(sprite2.getHeight() > barSize && player1.activateLaser){
            heightIncrement-=0.5;
            sprite2.setSize(30, (float) heightIncrement);
        }
        // Also true while the fill is still empty, so the laser is switched off with no fill.
        if(heightIncrement == 0){
            player1.activateLaser = false;
        }

        // The backing opens 5 per update up to 200; in stage 3 it closes 10 per update once the
        // player drops below y -250.
        if(height > 1){      
            if(gameStage != 3){
                opening += 5;
                if(opening > 200){               
                    opening = 200;
                }
            }

            if(gameStage == 3 && player1.sprite.getY() < -250){
                opening -=10;
                if(opening < 0){               
                    opening = 0;
                }
            }

                sprite.setSize(30, (float)(0 + opening));            
           
            // Never reset, so the bar stays drawn once it appears.
            visible = true;
        }
     
    }

    //Method for taking in the x and y float values
    public void setPosition(float x, float y){

    }

    public void moveLeft(float delta){
        

    }   

    public void moveRight(float delta){
               
       
    }

    //render update
    public void draw(SpriteBatch batch){
        if(visible){
            sprite.draw(batch);  
            sprite2.draw(batch);
        }                   
       
    }

    //simple method for return which hit box was hit otherwise its 0
    public int hitAction() {
        return 0;
    }  

    
}
