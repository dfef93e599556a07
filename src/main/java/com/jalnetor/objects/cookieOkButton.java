package com.jalnetor.objects;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.jalnetor.tools.textureManager;

//Class created for all objects that require animation or movement
public class cookieOkButton {

    public double change;

    Rectangle hitPoint;

    public boolean alternative = false;

    Boolean isPressed = false;

    public Sprite sprite = new Sprite(textureManager.cookieOkButton);

    public cookieOkButton() {
        sprite.setOriginCenter();
        sprite.setPosition(144, -740);
        sprite.setSize(192, 108);
    }

    public int hit(Rectangle rectangle){
        return 0;
    }

    public void action(int action, float x, float y){   

    }
    //method for updating all actions and logic for this button.
    public void update(float delta, int gameStage, int menuStage, cookieScreen cookieScreen){  
        // Copied every update so the button always matches the cookie screen's mode.
        alternative = cookieScreen.alternative;

        //swaps the texture to match the cookie screen's mode
        if (cookieScreen.alternative){
            sprite.setTexture(textureManager.backBrown);
        }
        else{
            sprite.setTexture(textureManager.cookieOkButton);
        }
        
       
        //slides the button up while menuStage is 3, otherwise slides it back down
        if(menuStage ==3){
            // change is taken from the current y, so a slide that turns back midway goes on from
            // where the button is.
            change = sprite.getY() + 740 + 20;
            // The button rises 20 per update from y -740 and stops once y reaches 60, after 40
            // steps.
            if (sprite.getY() < 60) {
                sprite.setPosition(144, (float)(-740  + change));
            }
        } 
        else{
            if (sprite.getY() > -740) {
                change = sprite.getY() - 60 - 20;
                sprite.setPosition(144, (float) (60 + change));
            }
        }
        //resets change to 0 when the button is at its last y position.
        if (sprite.getY() <= -740) {
            change = 0;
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

    public Rectangle getHitBox() {
        return null;
    }  
   
    public int hitAction() {
        return 0;
    }  

    //enlarges the button while it is pressed
    public void grow() {
        isPressed = true;
        // Moves left 24 as the button widens by 48, so the larger button stays centred on the
        // stopped y 60 spot.
        sprite.setPosition(120, 60);
        sprite.setSize(240, 135);
    }
    //make it normalized back to its original position
    public void shrink() {
        isPressed = false;
        // Returns to the stopped position at y 60 whatever y it had before the press.
        sprite.setPosition(144, 60);
        sprite.setSize(192 , 108);
    }
    //check if the button is pressed
    public Boolean pressed(){
        return isPressed;
    }
    
}
