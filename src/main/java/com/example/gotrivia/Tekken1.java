/*
 * Question screen that shows activity_tekken1 and starts tekkenfinal when correcto is called;
 * wrong answers use pregunta's incorrecto.
 */
package com.example.gotrivia;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class Tekken1 extends pregunta
{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tekken1);
    }

    /**
     * The question stays on the back stack, because nothing finishes it.
     */
    public void correcto(View view)
    {
        startActivity(new Intent(this, tekkenfinal.class));
    }
}
