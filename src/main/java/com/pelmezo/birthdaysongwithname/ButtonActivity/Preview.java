/*
 * Displays the activity_preview layout and does nothing else: it looks up no views, sets no
 * listeners and keeps no state.
 */
package com.pelmezo.birthdaysongwithname.ButtonActivity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pelmezo.birthdaysongwithname.R;

public class Preview extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);

    }
}
