package com.jalnetor.objects;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.jalnetor.tools.textureManager;

public class controlLeft {

    public Boolean isPressed = false;

    public double change = 0;
    public Boolean isCompleted =false;
    private int gameStage = 0;

    public Sprite sprite = new Sprite(textureManager.controlButton);
    Rectangle hitPoint;

    public controlLeft() {
        sprite.setOriginCenter();
        sprite.setPosition(0, -192);
        sprite.setSize(192, 192);
        // The hit box is fixed at the on-screen spot, y 0, even while the sprite is slid down to
        // -192.
        hitPoint = new Rectangle(0, 0, 192, 192);
    }

   public int hit(Rectangle rectangle){
       return 0;
   }

   public void action(int action, float x, float y){

   }
    //method for updating all actions and logic for this object
   public void update(float delta, int gameStage, int menuStage, player player1, cancelButton cancelButton){   
        this.gameStage = gameStage;
       // Slides down 8 per update on the menu or once the player falls below y -400; 192 is 24
       // steps.
       if(gameStage == 0 ||player1.sprite.getY() < -400){
        if(sprite.getY() > -192){
            change-=8;         
            // change goes negative here, so change + 8 is the y the sprite moves to from the
            // bottom of a slide-up cycle.
            sprite.setPosition(0, (float) (change + 8));
        }
       }
       // Slides up 8 per update from -192 toward 0 while playing and the player is above y -400.
       if(gameStage != 0 && player1.sprite.getY() >= -400){
        if(sprite.getY() < 0){
            change+=8;         
            sprite.setPosition(0, (float) (-192 + change));
        }
        }
       
        // Only at either end is change reset, so the next slide starts from zero.
        if(sprite.getY() == 0 || sprite.getY() == -192){
          
            // While the player is destroyed change is kept at y 0, so the slide in progress carries
            // on; at -192 it is always cleared, so the next slide-up starts from there.
            if(!player1.destroyed && gameStage != 0 || sprite.getY() == -192){
                change = 0;
            }
           
            // The sprite x is always 0 in this class, so any stop at either end marks it
            // completed.
            if(sprite.getX() == 0){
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
        // Not drawn on the menu, stage 0, even though update still moves it.
        if(gameStage > 0){
        sprite.draw(batch);  
        }     
       
    }

    //return hit box
    public Rectangle getHitBox() {
        return hitPoint;
    }  

    
    public int hitAction() {
        return 0;
    } 


    //dims the button while it is pressed
    public void grow() {
        sprite.setAlpha(0.75f);
        isPressed = true;
    }
    //restores full opacity when released
    public void shrink() {
        sprite.setAlpha(1f);
        isPressed = false;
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
