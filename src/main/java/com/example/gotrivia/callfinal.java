package com.example.gotrivia;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class callfinal extends AppCompatActivity
{
    main2 llama = new main2();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_callfinal);
    }

    /**
     * Opens the menu first, then shows the ad over it. MainActivity.instance must already be set
     * by MainActivity.onCreate.
     */
    public void retro(View view)
    {
        Intent intent = new Intent(this, main2.class);
        startActivity(intent);
        MainActivity.instance.ShowIntAd();
        MainActivity.instance.LoaderInt();


    }
}
