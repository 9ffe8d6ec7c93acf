/*
 * Splash screen that shows its layout and, three seconds later, opens MainActivity.
 */
package com.example.gotrivia;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

public class meinboton extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meinboton);


        // The delay is 3000 milliseconds; this screen is never finished, so it stays behind
        // MainActivity on the back stack.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run()
            {
                Intent intent = new Intent(meinboton.this, MainActivity.class);
                startActivity(intent);
            }
        }, 3000);
    }
}
