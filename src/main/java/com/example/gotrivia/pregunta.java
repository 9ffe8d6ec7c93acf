package com.example.gotrivia;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/** A question screen: its wrong answers call incorrecto, which tells the player and stays. */
public abstract class pregunta extends AppCompatActivity
{
    public void incorrecto(View view)
    {
        // Shows only a short toast; the question is neither finished nor left.
        Toast.makeText(this, R.string.wrong, Toast.LENGTH_SHORT).show();
    }
}
