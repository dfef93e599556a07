/*
 * Loads the game's images as libGDX Textures into public static fields and frees them again.
 * create reads each file from internal assets and uploads it to the GPU, so it must run on the
 * rendering thread once an OpenGL context exists; dispose releases the same textures. Because the
 * fields are static, the instance that calls create acts only as a loader, and other code reads
 * textureManager fields directly. Until create runs each field is null, and after dispose each one
 * still refers to a released texture.
 */
package com.jalnetor.tools;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;

public class textureManager {

    /**
     * Shared static state: a null field here means create has not run, so drawing it would throw.
     * Several fields hold separate Texture objects made from the same file, and each of those is
     * disposed on its own.
     */
    public static Texture plainMuffin, blueberryMuffin, lemonMuffin, chocolateMuffin, pumpkinMuffin, cherryMuffin, cookiesNCreamMuffin, greenTeaMuffin, royalMuffin, landscape,
            muffinButton, trophyButton, exitButton, cookieButton, muffinScreen, trophyScreen, cookieScreen, exitScreen, gameoverScreen, pauseScreen, muffinOkButton, trophyOkButton, cookieOkButton, exitOkButton, exitOkOkButton, exitNoButton, introOne, introTwo, introThree,
            skyPhaseOne, skyPhaseTwo, lightSky, darkSky, space, controlButton, mars, jupiter, saturn, uranus, neptune, cookie, kite, blimp, balloon, meteor, comet, ufo, rocket,
            healthGreen, healthSheet, circle, greyBar, pause, musicOn, musicOff, soundOn, soundOff, resumeButton, endButton, doneButton, cancelButton, settingsButton, fade, backBrown,
            laser, laser2, laser3, laser4, laser5, laser6, laser7, laser8, laser9, laserBall, laserBall2, laserBall3, laserBall4, laserBall5, laserBall6, laserBall7, laserBall8, laserBall9, arrow,
             round, flames, title, landscapeTwo, landscapeThree, landscapeFour, spring, summer, winter, autumn, outline, lock, check, loadCircle, medal, pauseButton, resume, skyPhaseOne2, skyPhaseTwo2,
            lightSky2, darkSky2, skyPhaseOne3, skyPhaseTwo3, lightSky3, darkSky3, switchOn, switchOff, cookieD;

    /**
     * Each new Texture decodes its file and creates the GPU texture at once. A missing or
     * unreadable file makes the constructor throw, leaving later fields unassigned while earlier
     * textures stay loaded. Calling create a second time overwrites the references, so dispose can
     * no longer reach the first set.
     */
    public void create(){
        plainMuffin = new Texture(Gdx.files.internal("Plain Muffin.png"));
        blueberryMuffin = new Texture(Gdx.files.internal("Blueberry Muffin.png"));
        lemonMuffin = new Texture(Gdx.files.internal("Lemon Muffin.png"));
        chocolateMuffin = new Texture(Gdx.files.internal("Chocolate Muffin.png"));
        pumpkinMuffin = new Texture(Gdx.files.internal("Pumpkin Muffin.png"));
        cherryMuffin = new Texture(Gdx.files.internal("Cherry Muffin.png"));
        cookiesNCreamMuffin = new Texture(Gdx.files.internal("Cookies N Cream Muffin.png"));
        greenTeaMuffin = new Texture(Gdx.files.internal("Green Tea Muffin.png"));
        royalMuffin = new Texture(Gdx.files.internal("Royal Muffin.png"));
        // The landscape is a JPEG, which has no alpha channel, unlike the PNG images around it;
        // landscapeThree and landscapeFour below are JPEGs too.
        landscape = new Texture(Gdx.files.internal("landscape.jpg"));

        muffinButton = new Texture(Gdx.files.internal("Muffin Button.png"));
        trophyButton = new Texture(Gdx.files.internal("Trophy Button.png"));
        exitButton = new Texture(Gdx.files.internal("Settings Button.png"));
        cookieButton = new Texture(Gdx.files.internal("Cookie Button.png"));
        settingsButton = new Texture(Gdx.files.internal("Settings Button.png"));

        muffinScreen = new Texture(Gdx.files.internal("Muffin Screen.png"));
        trophyScreen = new Texture(Gdx.files.internal("Trophy Screen.png"));
        cookieScreen = new Texture(Gdx.files.internal("Cookie Screen.png"));
        exitScreen = new Texture(Gdx.files.internal("Exit Screen.png"));
        pauseScreen = new Texture(Gdx.files.internal("Pause Screen.png"));
        gameoverScreen = new Texture(Gdx.files.internal("Gameover Screen.png"));

        // Each OK button loads its own coloured image file, so the buttons are separate textures
        // that can be drawn independently of one another.
        muffinOkButton = new Texture(Gdx.files.internal("Ok Yellow.png"));
        trophyOkButton = new Texture(Gdx.files.internal("Ok Blue.png"));
        cookieOkButton = new Texture(Gdx.files.internal("Ok Brown.png"));
        exitOkButton = new Texture(Gdx.files.internal("Ok Red.png"));
        exitOkOkButton = new Texture(Gdx.files.internal("OkOk Red.png"));
        exitNoButton = new Texture(Gdx.files.internal("No Red.png"));

        introOne = new Texture(Gdx.files.internal("Intro One.png"));
        introTwo = new Texture(Gdx.files.internal("Intro Two.png"));
        introThree = new Texture(Gdx.files.internal("Intro Three.png"));

        // The sky images come in three sets: the unsuffixed set here, then sets suffixed 2 and 3,
        // each with four images. Only this first set also loads space.
        skyPhaseOne = new Texture(Gdx.files.internal("Sky Phase One.png"));
        skyPhaseTwo = new Texture(Gdx.files.internal("Sky Phase Two.png"));
        lightSky = new Texture(Gdx.files.internal("Light Sky.png"));
        darkSky = new Texture(Gdx.files.internal("Dark Sky.png"));
        space = new Texture(Gdx.files.internal("Space.png"));

        skyPhaseOne2 = new Texture(Gdx.files.internal("Sky Phase One 2.png"));
        skyPhaseTwo2 = new Texture(Gdx.files.internal("Sky Phase Two 2.png"));
        lightSky2 = new Texture(Gdx.files.internal("Light Sky 2.png"));
        darkSky2 = new Texture(Gdx.files.internal("Dark Sky 2.png"));

        skyPhaseOne3 = new Texture(Gdx.files.internal("Sky Phase One 3.png"));
        skyPhaseTwo3 = new Texture(Gdx.files.internal("Sky Phase Two 3.png"));
        lightSky3 = new Texture(Gdx.files.internal("Light Sky 3.png"));
        darkSky3 = new Texture(Gdx.files.internal("Dark Sky 3.png"));

        controlButton = new Texture(Gdx.files.internal("Control Button.png"));
        mars = new Texture(Gdx.files.internal("Mars.png"));
        jupiter = new Texture(Gdx.files.internal("Jupiter.png"));
        saturn = new Texture(Gdx.files.internal("Saturn.png"));
        uranus = new Texture(Gdx.files.internal("Uranus.png"));
        neptune = new Texture(Gdx.files.internal("Neptune.png"));
        cookie = new Texture(Gdx.files.internal("Cookie.png"));
        // cookieD is loaded here beside cookie but released at the very end of dispose. Its
        // position does not matter, as long as it is still disposed.
        cookieD = new Texture(Gdx.files.internal("CookieD.png"));
        kite = new Texture(Gdx.files.internal("Kite.png"));
        blimp = new Texture(Gdx.files.internal("Blimp.png"));
        // The field name balloon differs from the file name Hot Air Balloon.png, so search by the
        // file name when replacing this asset.
        balloon = new Texture(Gdx.files.internal("Hot Air Balloon.png"));
        meteor = new Texture(Gdx.files.internal("Meteor.png"));
        comet = new Texture(Gdx.files.internal("Comet.png"));
        rocket = new Texture(Gdx.files.internal("Rocket.png"));
        ufo = new Texture(Gdx.files.internal("UFO.png"));

        healthGreen = new Texture(Gdx.files.internal("Health Green.png"));
        healthSheet = new Texture(Gdx.files.internal("Health Sheet.png"));
        circle = new Texture(Gdx.files.internal("Circle.png"));
        greyBar = new Texture(Gdx.files.internal("Grey Bar.png"));
        // pause is one of two Texture objects loaded from Pause.png; pauseButton further down is
        // the other, and each needs its own dispose call.
        pause = new Texture(Gdx.files.internal("Pause.png"));
        musicOn = new Texture(Gdx.files.internal("Music.png"));
        musicOff = new Texture(Gdx.files.internal("MusicOff.png"));
        soundOn = new Texture(Gdx.files.internal("Sound.png"));
        soundOff = new Texture(Gdx.files.internal("SoundOff.png"));
        resumeButton = new Texture(Gdx.files.internal("Resume Grey.png"));
        endButton = new Texture(Gdx.files.internal("End Grey.png"));
        doneButton = new Texture(Gdx.files.internal("Done Green.png"));
        cancelButton = new Texture(Gdx.files.internal("Cancel Button.png"));
        fade = new Texture(Gdx.files.internal("Fade.png"));
        backBrown = new Texture(Gdx.files.internal("Back Brown.png"));

        // The nine laser and nine laserBall images are numbered from unsuffixed up to 9 and kept
        // in separate fields rather than an array. Adding a tenth image therefore means adding a
        // field, a load here and a dispose below.
        laser = new Texture(Gdx.files.internal("Laser.png"));
        laser2 = new Texture(Gdx.files.internal("Laser 2.png"));
        laser3 = new Texture(Gdx.files.internal("Laser 3.png"));
        laser4 = new Texture(Gdx.files.internal("Laser 4.png"));
        laser5 = new Texture(Gdx.files.internal("Laser 5.png"));
        laser6 = new Texture(Gdx.files.internal("Laser 6.png"));
        laser7 = new Texture(Gdx.files.internal("Laser 7.png"));
        laser8 = new Texture(Gdx.files.internal("Laser 8.png"));
        laser9 = new Texture(Gdx.files.internal("Laser 9.png"));
        laserBall = new Texture(Gdx.files.internal("Laserball.png"));
        laserBall2 = new Texture(Gdx.files.internal("Laserball 2.png"));
        laserBall3 = new Texture(Gdx.files.internal("Laserball 3.png"));
        laserBall4 = new Texture(Gdx.files.internal("Laserball 4.png"));
        laserBall5 = new Texture(Gdx.files.internal("Laserball 5.png"));
        laserBall6 = new Texture(Gdx.files.internal("Laserball 6.png"));
        laserBall7 = new Texture(Gdx.files.internal("Laserball 7.png"));
        laserBall8 = new Texture(Gdx.files.internal("Laserball 8.png"));
        laserBall9 = new Texture(Gdx.files.internal("Laserball 9.png"));
        arrow = new Texture(Gdx.files.internal("Arrow.png"));
        round = new Texture(Gdx.files.internal("Round.png"));
        flames = new Texture(Gdx.files.internal("Flames.png"));
        title = new Texture(Gdx.files.internal("Title.png"));
        // landscapeTwo is a PNG while landscapeThree and landscapeFour are JPEGs, so each
        // extension must match its asset file exactly.
        landscapeTwo = new Texture(Gdx.files.internal("landscape2.png"));
        landscapeThree = new Texture(Gdx.files.internal("landscape3.jpg"));
        landscapeFour = new Texture(Gdx.files.internal("landscape4.jpg"));
        spring = new Texture(Gdx.files.internal("Spring.png"));
        summer = new Texture(Gdx.files.internal("Summer.png"));
        winter = new Texture(Gdx.files.internal("Winter.png"));
        autumn = new Texture(Gdx.files.internal("Autumn.png"));

        outline = new Texture(Gdx.files.internal("Outline.png"));
        lock = new Texture(Gdx.files.internal("Lock.png"));
        check = new Texture(Gdx.files.internal("Check.png"));
        loadCircle = new Texture(Gdx.files.internal("Load Circle.png"));
        medal = new Texture(Gdx.files.internal("Medal.png"));

        // pauseButton repeats Pause.png and switchOn below repeats Check.png. Each constructor
        // call creates a distinct GPU texture, so memory is used for both copies and each copy is
        // disposed separately.
        pauseButton = new Texture(Gdx.files.internal("Pause.png"));
        resume = new Texture(Gdx.files.internal("Resume.png"));

        switchOn = new Texture(Gdx.files.internal("Check.png"));
        switchOff = new Texture(Gdx.files.internal("Check Grey.png"));

    }

    /**
     * Releases the GPU memory of each texture loaded by create, in an order that does not matter.
     * A field that is still null, because create never ran or stopped on an exception, throws
     * NullPointerException here, and the textures after it stay loaded.
     */
    public void dispose(){
        plainMuffin.dispose();
        blueberryMuffin.dispose();
        lemonMuffin.dispose();
        chocolateMuffin.dispose();
        // cherryMuffin and pumpkinMuffin are released in the opposite order to create, which is
        // harmless because the textures do not depend on each other.
        cherryMuffin.dispose();
        pumpkinMuffin.dispose();
        cookiesNCreamMuffin.dispose();
        greenTeaMuffin.dispose();
        royalMuffin.dispose();
        landscape.dispose();
        muffinButton.dispose();
        trophyButton.dispose();
        exitButton.dispose();
        cookieButton.dispose();

        muffinScreen.dispose();
        trophyScreen.dispose();
        cookieScreen.dispose();
        exitScreen.dispose();
        gameoverScreen.dispose();
        pauseScreen.dispose();

        muffinOkButton.dispose();
        trophyOkButton.dispose();
        cookieOkButton.dispose();
        exitOkButton.dispose();
        exitOkOkButton.dispose();
        exitNoButton.dispose();

        introOne.dispose();
        introTwo.dispose();
        introThree.dispose();

        skyPhaseOne.dispose();
        skyPhaseTwo.dispose();
        lightSky.dispose();
        darkSky.dispose();
        space.dispose();

        // The suffixed sky sets have no space texture, so four releases per set match the four
        // loads in create.
        skyPhaseOne2.dispose();
        skyPhaseTwo2.dispose();
        lightSky2.dispose();
        darkSky2.dispose();

        skyPhaseOne3.dispose();
        skyPhaseTwo3.dispose();
        lightSky3.dispose();
        darkSky3.dispose();

        controlButton.dispose();
        mars.dispose();
        jupiter.dispose();
        saturn.dispose();
        uranus.dispose();
        neptune.dispose();
        cookie.dispose();
        kite.dispose();
        blimp.dispose();
        balloon.dispose();
        meteor.dispose();
        comet.dispose();
        ufo.dispose();
        rocket.dispose();

        healthGreen.dispose();
        healthSheet.dispose();
        circle.dispose();
        greyBar.dispose();
        pause.dispose();
        musicOn.dispose();
        musicOff.dispose();
        soundOn.dispose();
        soundOff.dispose();
        resumeButton.dispose();
        endButton.dispose();
        doneButton.dispose();
        cancelButton.dispose();
        // settingsButton is disposed here among the game UI textures rather than beside the other
        // buttons above. When adding a texture, check both the create list and the dispose list.
        settingsButton.dispose();
        fade.dispose();
        backBrown.dispose();

        laser.dispose();
        laser2.dispose();
        laser3.dispose();
        laser4.dispose();
        laser5.dispose();
        laser6.dispose();
        laser7.dispose();
        laser8.dispose();
        laser9.dispose();
        laserBall.dispose();
        laserBall2.dispose();
        laserBall3.dispose();
        laserBall4.dispose();
        laserBall5.dispose();
        laserBall6.dispose();
        laserBall7.dispose();
        laserBall8.dispose();
        laserBall9.dispose();
        arrow.dispose();
        round.dispose();
        flames.dispose();
        title.dispose();
        landscapeTwo.dispose();
        landscapeThree.dispose();
        landscapeFour.dispose();
        spring.dispose();
        summer.dispose();
        winter.dispose();
        autumn.dispose();

        outline.dispose();
        lock.dispose();
        check.dispose();
        loadCircle.dispose();
        medal.dispose();

        pauseButton.dispose();
        resume.dispose();

        // switchOn and check are two separate textures from one file, so disposing both releases
        // each GPU texture only once.
        switchOn.dispose();
        switchOff.dispose();

        // cookieD comes last here although create loads it next to cookie. A new texture can go
        // anywhere, as long as it appears in both methods.
        cookieD.dispose();
    }

}
