package com.jalnetor.objects;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.jalnetor.tools.textureManager;

//Class created for all objects that require animation or movement
public class cookieButton {

    Rectangle hitPoint;
    public Boolean isPressed = false;
    public double change = 0;
    public Boolean isCompleted =false;
  
    public Sprite sprite = new Sprite(textureManager.cookieButton);

    public cookieButton() {
        sprite.setOriginCenter();
        // Starts on screen at x 0; on the menu before the timer passes 500 it stays there.
        sprite.setPosition(0, 112);
        sprite.setSize(128, 128);
    }

    public int hit(Rectangle rectangle){
        return 0;
    }

    public void action(int action, float x, float y){   

    }
    //method for updating all actions and logic for this button.   
    public void update(float delta, int gameStage, int menuStage, double timer){   
       
        //slides the button in while on the main menu, otherwise slides it out to the left
        if(menuStage ==0 && gameStage == 0 && timer <= 500){      
            if(sprite.getX() < 0){
                // change is taken from the current x, so a slide that turns back midway goes on
                // from where the button is.
                change = sprite.getX() + 200 + 10;
                sprite.setPosition( (float)(-200 + change), 112);
            } 
        }

        else {          
            if(sprite.getX() > -200){
                // The slide-out starts from 0, so change counts down to -200.
                change = sprite.getX() - 10;
                sprite.setPosition((float) (0 + change), 112);
            }
        }     
        //completed boolean true when animation completes
        if(sprite.getX() == -200 || sprite.getX() == 0){
            change = 0;
            if(sprite.getX() == -200){
                isCompleted = true;
            }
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
        sprite.draw(batch);      
    }

    //no hit box for this button
    public Rectangle getHitBox() {
        return null;
    }  

    public int hitAction() {
        return 0;
    } 

    //enlarges the button while it is pressed
    public void grow() {
        isPressed = true;
        sprite.setSize(160, 160);
        // Moves down and grows by 32 so the larger button stays at the left edge and grows around
        // its middle height.
        sprite.setPosition(0, 96);
    }
    //make it normalized back to its original position
    public void shrink() {
        // The y is put back only if the button is still at x 0, so a press during a slide does not
        // snap it back.
        if (sprite.getX() == 0){
        sprite.setPosition(0, 112);
        }
        sprite.setSize(128, 128);

    }
    //check if the button is pressed
    public Boolean pressed(){
        return isPressed;
   }
    //status of whether the animation completed or not?
   public Boolean completed(){
        return isCompleted;
   }

    
}
