/*
 * Menu screen whose buttons start other activities. Preview opens Preview, start creating opens
 * CreateSong, and my creation opens MyCreation, each without finishing this screen, so back
 * returns here. Share sends a fixed text line through the system chooser.
 */
package com.pelmezo.birthdaysongwithname;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

import com.pelmezo.birthdaysongwithname.ButtonActivity.Preview;

public class StartCreating extends AppCompatActivity {
ImageButton preview,Share,Rateus;
Button startcreating,myCreation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_creating);

        preview=findViewById(R.id.preview);
        Share=findViewById(R.id.share);
        Rateus=findViewById(R.id.rate);
        startcreating=findViewById(R.id.startCreating);
        myCreation=findViewById(R.id.mycreation);

        preview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(StartCreating.this, Preview.class);
                startActivity(intent);
            }
        });
        Share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A plain-text ACTION_SEND wrapped in createChooser makes the user pick a target
                // app each time.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT,"share anything");
                startActivity(Intent.createChooser(intent,"share using"));
            }
        });
        startcreating.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This screen stays in the back stack beneath CreateSong.
                Intent intent=new Intent(StartCreating.this, CreateSong.class);
                startActivity(intent);

            }
        });
        myCreation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // MyCreation lists the saved files, and it returns here when closed.
                Intent intent=new Intent(StartCreating.this, MyCreation.class);
                startActivity(intent);

            }
        });





    }

    @Override
    public void onBackPressed() {
        // Closes this screen directly rather than through the default back handling.
        finish();
    }
}
