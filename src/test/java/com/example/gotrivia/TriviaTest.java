/*
 * Robolectric tests that walk the app screen by screen by clicking views found by their visible
 * text. Robolectric only records the intents that an activity starts and does not launch them.
 * Each flow is therefore followed by reading next(...) and opening that intent by hand. The tests
 * cover the launcher splash leading to MainActivity, the menu's Play, music and Exit buttons,
 * every category's question-to-result chain, the wrong-answer toast, and the interstitial ad shown
 * from result screens.
 */
package com.example.gotrivia;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.InterstitialAd;

import java.lang.reflect.Field;
import java.security.Permission;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TriviaTest
{
    /** Opens the screen that an intent names, as Android would. */
    static Activity open(Intent intent) throws Exception
    {
        // Needs an explicit intent, because getComponent is null for an implicit one and this line
        // would then throw.
        Class<?> screen = Class.forName(intent.getComponent().getClassName());
        // setup() drives create, start, resume and visible, and the intent is passed so that the
        // screen's getIntent returns it.
        return Robolectric.buildActivity(screen.asSubclass(Activity.class), intent).setup().get();
    }

    static Activity open(Class<?> screen) throws Exception
    {
        return open(new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    static Intent next(Activity screen)
    {
        // Removes and returns the oldest recorded start, or null if there is none, so each intent
        // is seen only once.
        return shadowOf(screen).getNextStartedActivity();
    }

    static void tap(Activity screen, String text)
    {
        ArrayList<View> found = new ArrayList<>();
        // Text matching is case-insensitive and by containment, so the first match wins; get(0)
        // throws if nothing matches.
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    /** The README's start command: the launcher's intent opens the splash, then the home screen. */
    @Test
    public void start() throws Exception
    {
        Activity splash = open(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.example.gotrivia"));
        // Nothing is started at once, so the splash must be waiting before it moves on.
        assertNull(next(splash));
        // Advancing the paused main looper by three seconds runs any task the splash posted with a
        // delay up to that long.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Activity home = open(next(splash));
        System.out.println("Started " + splash.getTitle() + ": " + splash.getLocalClassName() + " -> " + home.getLocalClassName());
        assertTrue(home instanceof MainActivity);
    }

    @Test
    public void playOpensTheMenu() throws Exception
    {
        Activity home = open(MainActivity.class);
        tap(home, "Play");
        assertTrue(open(next(home)) instanceof main2);
    }

    @Test
    public void musicOffStopsTheMusicForGood() throws Exception
    {
        // Without media info for its data source, the shadow player fails to prepare; this gives
        // default info for any source.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        main2 menu = (main2) open(main2.class);
        // The reference is kept because the test later checks that menu.music becomes null.
        MediaPlayer player = menu.music;
        tap(menu, "Music on");
        assertTrue(player.isPlaying());
        tap(menu, "Music off");
        // After Music off, Music on no longer restarts: the old player is released (END) and the
        // field is null.
        tap(menu, "Music on");
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        assertNull(menu.music);
        // A second menu checks that destroying the activity also releases its player.
        var left = Robolectric.buildActivity(main2.class).setup();
        player = left.get().music;
        left.destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    @Test
    public void exitLeavesForTheHomeScreenAndEndsTheProcess() throws Exception
    {
        Activity menu = open(main2.class);
        // Turns System.exit into a SecurityException so that the test JVM survives, and allows
        // every other permission, including replacing the manager.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException();
            }
        });
        try
        {
            assertThrows(SecurityException.class, () -> tap(menu, "Exit"));
        }
        finally
        {
            // Restored in finally so that later tests run without the manager, even if the assert
            // fails.
            System.setSecurityManager(null);
        }
        // Before exiting, the screen has started the home intent and called finish.
        assertTrue(next(menu).hasCategory(Intent.CATEGORY_HOME));
        assertTrue(menu.isFinishing());
    }

    @Test
    public void eachCategoryRunsFromTheMenuToItsResultScreen() throws Exception
    {
        // Each row gives the menu button text, the correct answer text, and the expected result
        // class name.
        String[][] quiz = {
            {"Resident Evil", "Umbrella", "refinal"},
            {"Silent Hill", "Harry Mason", "silenfinaly"},
            {"Call of Duty", "Infinity Ward", "callfinal"},
            {"Mortal Kombat", "Scorpion", "mkfinal"},
            {"Tekken", "Kazuya Mishima", "tekkenfinal"},
            {"Counter-Strike", "Half-Life", "csfinal"},
        };
        // Clears static state that an earlier test in the same JVM may have set, so the outcome
        // does not depend on test order.
        MainActivity.instance = null;
        // One menu serves all six rows, because each next(...) call consumes only that row's
        // intent.
        Activity menu = open(main2.class);
        for (String[] category : quiz)
        {
            tap(menu, category[0]);
            Activity question = open(next(menu));
            tap(question, category[1]);
            Activity result = open(next(question));
            // getLocalClassName is relative to the package, so plain names such as refinal match.
            assertEquals(category[2], result.getLocalClassName());
            tap(result, "Correct");
            assertTrue(open(next(result)) instanceof main2);
        }
    }

    @Test
    public void aWrongAnswerKeepsTheQuestion() throws Exception
    {
        Activity question = open(re1.class);
        tap(question, "Tricell");
        assertEquals(question.getString(R.string.wrong), ShadowToast.getTextOfLatestToast());
        assertNull(next(question));
    }

    @Test
    public void eachResultScreenShowsTheNextAd() throws Exception
    {
        // The private field is read through reflection from a MainActivity opened for this test.
        Field field = MainActivity.class.getDeclaredField("mInterstitialAd");
        field.setAccessible(true);
        InterstitialAd ad = (InterstitialAd) field.get(open(MainActivity.class));
        for (Class<?> result : new Class<?>[] {refinal.class, csfinal.class})
        {
            Activity screen = open(result);
            tap(screen, "Correct");
            // Tapping Correct shows the ad, which clears isLoaded; the close callback is posted to
            // the main looper.
            assertFalse(ad.isLoaded());
            assertTrue(open(next(screen)) instanceof main2);
            // Only after opening the next screen lets the looper run does the ad count as loaded
            // again, and this repeats for a second result screen.
            assertTrue(ad.isLoaded());
        }
    }
}
