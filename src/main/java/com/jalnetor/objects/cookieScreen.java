package com.jalnetor.objects;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.jalnetor.tools.textureManager;

//Cookie panel: the lifetime cookie total and a button that switches to the alternative page
public class cookieScreen {

    /**
     * isCompleted latches true the first time the panel reaches y 0, and sliding back down never
     * clears it.
     */
    public Boolean isCompleted = false;
    public Boolean isPressed = false;
    public boolean alternative = false;
    public double change;
    /**
     * s is the leftward shift of the total in pixels, ten for each digit past the first.
     */
    public int s;

    Rectangle hitPoint;

    public Sprite sprite = new Sprite(textureManager.cookieScreen);
    public Sprite button = new Sprite(textureManager.arrow);
    public BitmapFont font;

    public cookieScreen() {
        sprite.setOriginCenter();
        sprite.setPosition(0, -800);
        sprite.setSize(480, 800);

        button.setSize(128, 128);
        // The button sits above the OK button, clear of its 152, 72, 176 x 70 box.
        hitPoint = new Rectangle(176, -600, 128, 128);

        font = new BitmapFont(Gdx.files.internal("font2.fnt"), Gdx.files.internal("font2.png"), false);
        font.getData().setScale(0.5f);
    }

    public int hit(Rectangle rectangle){
        return 0;
    }

    public void action(int action, float x, float y){

    }
    //method for updating all actions and logic for this panel.
    public void update(float delta, int gameStage, int menuStage, OrthographicCamera camera, int cookiesTotal){

        // shift the total left by 10 per extra digit
        for(int k = 0; k < 10; k++){
            // 1234 lies in [10^3, 10^4), so k is 3 and s is 30. A total of 0 or below matches no k
            // and leaves s as it was. Ten values of k cover every positive int.
            if(cookiesTotal >= Math.pow(10, k) && cookiesTotal < Math.pow(10, k + 1)){
                s = k * 10;
            }
        }

        //slides the panel up while menuStage is 3, otherwise slides it back down
        if(menuStage == 3){
            if(sprite.getY() < 0){
                // Each update adds 20. From y -800, change is 20 and y becomes -780. 800 is 40
                // whole steps, so the slide stops exactly at 0.
                change = sprite.getY() + 800 + 20;
                sprite.setPosition(0, (float) (-800 + change));
            }
        }
        else{
            if(sprite.getY() > -800){
                // The slide down mirrors this at 20 per update and ends exactly at -800.
                change = sprite.getY() - 20;
                sprite.setPosition(0, (float) (0 + change));
            }
        }
        if(sprite.getY() >= 0 || sprite.getY() <= -800){
            change = 0;
            if(sprite.getY() >= 0){
                isCompleted = true;
            }
        }

        // The button and its hit box follow the panel; while pressed, grow has placed the button.
        if(!isPressed){
            button.setPosition(sprite.getX() + 176, sprite.getY() + 200);
        }
        // The hit box keeps the 128 px rest spot even while the button is drawn at 160 px.
        hitPoint.setPosition(sprite.getX() + 176, sprite.getY() + 200);
    }

    //Method for taking in the x and y float values
    public void setPosition(float x, float y){

    }

    public void moveLeft(float delta){

    }

    public void moveRight(float delta){

    }

    //render update; the alternative page has no button
    public void draw(SpriteBatch batch, int cookiesTotal){
        if(alternative){
            // The alternative page is drawn at the panel's place and size.
            batch.draw(textureManager.cookieD, sprite.getX(), sprite.getY(), 480, 800);
        }
        else{
            sprite.draw(batch);
            button.draw(batch);
        }
        // The total starts at x 230 minus s, so longer numbers begin further left.
        font.draw(batch, cookiesTotal + "", sprite.getX() + 230 - s, sprite.getY() + 450);
    }

    public Rectangle getHitBox() {
        return hitPoint;
    }

    public int hitAction() {
        return 0;
    }

    //enlarges the button while it is pressed
    public void grow() {
        isPressed = true;
        button.setSize(160, 160);
        // The extra 32 px is split as 16 on each side, which keeps the button centred on its rest
        // spot.
        button.setPosition(sprite.getX() + 160, sprite.getY() + 184);
    }
    //make it normalized back to its original size
    public void shrink() {
        isPressed = false;
        button.setSize(128, 128);
        button.setPosition(sprite.getX() + 176, sprite.getY() + 200);
    }

    public Boolean completed(){
        return isCompleted;
    }

}
