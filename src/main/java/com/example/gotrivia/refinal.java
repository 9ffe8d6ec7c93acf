/*
 * Closing screen whose menu handler opens main2 and, through MainActivity.instance, shows the
 * loaded interstitial and registers its reload listener.
 */
package com.example.gotrivia;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class refinal extends AppCompatActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refinal);
    }

    /**
     * Opens the menu, then shows the ad over it when MainActivity.instance is set.
     */
    public void menu(View view)
    {
        Intent intent = new Intent(this, main2.class);
        startActivity(intent);

        if (MainActivity.instance != null)
        {
            // ShowIntAd only logs when no ad is loaded yet, and LoaderInt still attaches the
            // listener in that case.
            MainActivity.instance.ShowIntAd();
            MainActivity.instance.LoaderInt();
        }


    }
}
