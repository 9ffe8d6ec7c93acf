/*
 * Menu screen that plays background music and launches one trivia screen per topic. onCreate
 * builds a MediaPlayer for the menu song and wires the off and exit buttons; iniciar starts the
 * song, the off button releases the player, and onDestroy releases any player still held. The six
 * topic handlers each start a separate activity.
 */
package com.example.gotrivia;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public class main2 extends AppCompatActivity {

    Button btexit;
    Button bton;
    Button btof;
    int contador;
    MainActivity llama = new MainActivity();
    /**
     * Null when MediaPlayer.create fails and after the off button has released it; iniciar and
     * onDestroy skip it in both cases.
     */
    MediaPlayer music;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);

        this.btexit = findViewById(R.id.button9);
        this.bton = findViewById(R.id.btnon);
        this.btof = findViewById(R.id.btnoff);


        // MediaPlayer.create returns null if the player cannot be built, so every use of music
        // checks for null first.
        music = MediaPlayer.create(main2.this, R.raw.menusong1);

        // A released player cannot be restarted, so music is set to null and later iniciar calls
        // do nothing; a second press finds null and only assigns null again.
        btof.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (music != null)
                {
                    music.release();
                    music = null;
                }
                else
                {
                    music = null;
                }

            }
        });

        // Sends the user to the home screen, finishes this activity, then ends the whole process
        // with System.exit(0), which also stops any music still playing.
        btexit.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
                System.exit(0);
            }
        });

    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Null here when the off button already released the player, so the same player is never
        // released twice.
        if (music != null)
        {
            music.release();
        }
    }

    /**
     * Starts or resumes playback only while a player exists; after the off button it stays silent
     * until onCreate runs again and builds a new one.
     */
    public void iniciar(View view)
    {
        if (music != null)
        {
            music.start();

        }

    }

    /**
     * Each topic handler ignores its View argument and only starts its activity, leaving this menu
     * below it on the back stack.
     */
    public void residen(View view)
    {
        Intent intent = new Intent(this, re1.class);
        startActivity(intent);
    }

    public void la(View view)
    {
        Intent intent = new Intent(this, silen1.class);
        startActivity(intent);
    }

    public void callduty(View view)
    {
        Intent intent = new Intent(this, callduty.class);
        startActivity(intent);
    }

    public void mk(View view)
    {
        Intent intent = new Intent(this, mk1.class);
        startActivity(intent);
    }

    public void tekken(View view)
    {
        Intent intent = new Intent(this, Tekken1.class);
        startActivity(intent);
    }

    public void cs(View view)
    {
        Intent intent = new Intent(this, cs1.class);
        startActivity(intent);
    }

}
