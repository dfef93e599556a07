package com.jalnetor.objects;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.jalnetor.tools.textureManager;

public class cancelButton {

    public boolean fadingOut = false;

    Boolean isPressed = false;

    public double change;
    public float alpha = 0;

    public Sprite sprite = new Sprite(textureManager.cancelButton);
    Rectangle hitPoint;

    public cancelButton() {
        sprite.setOriginCenter();
        sprite.setPosition(210, 475);
        sprite.setSize(60, 60);
        sprite.setAlpha(0);
        
        hitPoint = new Rectangle(210, 475, 60, 60);
    }

    public int hit(Rectangle rectangle){
        return 0;
    }

    public void action(int action, float x, float y){   

    }
    //method for updating all actions and logic for this object
    
    public void update(float delta, int gameStage, int menuStage, cookieScreen cookieScreen){   
        // Reaching zero alpha clears the fade-out request, so the button can fade in again in
        // stage 1.
        if(alpha == 0){
            fadingOut = false;
        }
        //if gameStage is 1 and fadingOut is false it will increase alpha value by 4% until it is 100%
        if (gameStage ==1 && fadingOut != true) {
            alpha+=0.04;
            if(alpha > 1){
                alpha = 1;
            }
        }
        //fades out once pressed or when gameStage is past 1
        if(fadingOut == true || gameStage > 1){            
            alpha-=0.04;
            if(alpha < 0){
                alpha = 0;
            }
        }   
        // The hit box stays at 210, 475 whatever the alpha, so an invisible button still has a hit
        // area.
        sprite.setAlpha(alpha);
       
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

    //return hit box
    public Rectangle getHitBox() {
        return hitPoint;
    }  

    public int hitAction() {
        return 0;
    } 

    //starts fading the button out
    public void grow() {
        fadingOut = true;
    }

    public void shrink() {
      
    }
    //checks if its pressed
    public Boolean pressed(){
        return isPressed;
   }

}
