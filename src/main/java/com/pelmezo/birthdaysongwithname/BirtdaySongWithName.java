/*
 * Shows the start screen and opens StartCreating when the processed button is clicked. Clicks that
 * come within 2000 ms of the last accepted one are dropped, so a quick double tap opens a single
 * screen, and back simply finishes this activity.
 */
package com.pelmezo.birthdaysongwithname;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public class BirtdaySongWithName extends AppCompatActivity {
    private long mLastClickTime = 0;
    Button processed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_birtday_song_with_name);

        processed =findViewById(R.id.processed);
        processed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // mLastClickTime starts at 0 and elapsedRealtime counts from boot, so the first
                // click passes; a second click 1500 ms later gives 1500 < 2000 and is ignored.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 2000){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                Intent startcreating = new Intent(BirtdaySongWithName.this,StartCreating.class);
                startActivity(startcreating);
            }
        });
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
