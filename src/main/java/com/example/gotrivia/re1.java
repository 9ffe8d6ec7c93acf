/*
 * Question screen that shows activity_re1 and starts refinal when correcto is called; wrong
 * answers use pregunta's incorrecto.
 */
package com.example.gotrivia;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class re1 extends pregunta
{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_re1);
    }

    /**
     * Nothing finishes this screen, so it stays underneath.
     */
    public void correcto(View view)
    {
        startActivity(new Intent(this, refinal.class));
    }
}
