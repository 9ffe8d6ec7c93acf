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
     * Opens the menu, then shows the ad over it. MainActivity.instance must already have been set
     * by MainActivity.onCreate.
     */
    public void menu(View view)
    {
        Intent intent = new Intent(this, main2.class);
        startActivity(intent);

        MainActivity.instance.ShowIntAd();
        MainActivity.instance.LoaderInt();


    }
}
