/*
 * Loads the sound effects and two music tracks from internal assets into public static fields, so
 * they can be reached anywhere without a soundManager reference. create fills the fields and
 * dispose releases them. create must run first, after libGDX has started, or the fields stay null
 * and dispose throws NullPointerException.
 */
package com.jalnetor.tools;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

public class soundManager {

    public static Sound cookie, hit, select, start, choose, launch, laser, flight, charged, eliminate, prevent;
    /**
     * Music streams from its file rather than being decoded fully into memory like Sound, which
     * suits these longer tracks.
     */
    public static Music home, main;

    public void create(){

        //loads the sound effects
        cookie = Gdx.audio.newSound(Gdx.files.internal("Cookie.wav"));
        hit = Gdx.audio.newSound(Gdx.files.internal("Hit.wav"));
        select = Gdx.audio.newSound(Gdx.files.internal("Select.wav"));
        start = Gdx.audio.newSound(Gdx.files.internal("Start.wav"));
        choose = Gdx.audio.newSound(Gdx.files.internal("Choose.wav"));
        launch = Gdx.audio.newSound(Gdx.files.internal("Launch.wav"));
        laser = Gdx.audio.newSound(Gdx.files.internal("Laser.wav"));
        charged = Gdx.audio.newSound(Gdx.files.internal("Charged.wav"));
        eliminate = Gdx.audio.newSound(Gdx.files.internal("Charged.wav"));
        prevent = Gdx.audio.newSound(Gdx.files.internal("Prevent.wav"));
        flight = Gdx.audio.newSound(Gdx.files.internal("Flight.wav"));

        //loads the music
        home = Gdx.audio.newMusic(Gdx.files.internal("RocketMuffin_Home_1.mp3"));
        main = Gdx.audio.newMusic(Gdx.files.internal("RocketMuffin_Main_Al.mp3"));
    }

    /**
     * Releases native audio resources, but the fields still point at the released objects, so call
     * create again before playing anything.
     */
    public void dispose(){
        cookie.dispose();
        hit.dispose();
        select.dispose();
        start.dispose();
        choose.dispose();
        launch.dispose();
        laser.dispose();
        flight.dispose();
        charged.dispose();
        eliminate.dispose();
        prevent.dispose();
        home.dispose();
        main.dispose();
    }
}
