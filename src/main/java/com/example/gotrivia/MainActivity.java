/*
 * Holds the app's one interstitial ad and lends it to other screens through the static instance
 * field. onCreate stores itself in that field, starts the Mobile Ads SDK and asks for a first ad;
 * result screens later call ShowIntAd and then LoaderInt through instance. The mai handler opens
 * the main2 menu.
 */
package com.example.gotrivia;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MainActivity extends AppCompatActivity
{
    /**
     * Set only in onCreate; ShowIntAd and LoaderInt dereference it, so they may be called only
     * after onCreate has run.
     */
    private InterstitialAd mInterstitialAd;

    /**
     * Static and shared with every result screen, each of which reads it directly and skips the ad
     * while it is null.
     */
    public static MainActivity instance;

    /**
     * Returns the stored activity if one is set; otherwise stores this one first, so whichever
     * activity fills the field first stays there.
     */
    public MainActivity getInstance()
    {
        if (instance != null)
        {
            return instance;
        }

        setInstance(this);
        return instance;
    }

    public static void setInstance(MainActivity instance)
    {
        MainActivity.instance = instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Must run before any result screen calls MainActivity.instance, or they show no ad.
        MainActivity.setInstance(this);

        // The completion listener is empty, so the load request below is made without waiting for
        // initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());


    }

    /**
     * Opens the main2 menu screen; the View argument is not used.
     */
    public void mai(View view)
    {
        Intent intent = new Intent(this, main2.class);
        startActivity(intent);
    }

    public void LoaderInt()
    {
        // Registers a listener and loads nothing itself; from then on, each time the ad is closed
        // a fresh ad is requested, so a later ShowIntAd call can find one loaded.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Load the next interstitial.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }

        });

    }

    public void ShowIntAd()
    {
        // With no ad loaded, nothing is shown and only a debug line is logged; the caller gets no
        // signal either way.
        if (mInterstitialAd.isLoaded())
        {
            mInterstitialAd.show();
        }
        else
        {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }
}
