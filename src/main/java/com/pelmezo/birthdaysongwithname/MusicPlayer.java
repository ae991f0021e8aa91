/*
 * Plays one audio file named by the "path" extra and toggles it with a single button whose icon
 * follows the player's state. The player is prepared synchronously and started in onCreate and
 * released in onDestroy.
 */
package com.pelmezo.birthdaysongwithname;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmezo.birthdaysongwithname.Languages.BaseActivity;

import java.io.File;
import java.io.IOException;

/**
 * Plays the song file given in the "path" extra, with a play/pause toggle.
 */
public class MusicPlayer extends BaseActivity {
    public static int musicplayerAdFlag;
    MediaPlayer mediaPlayer;
    ImageView play_pause;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_music_player);
        String path = getIntent().getStringExtra("path");
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        ((TextView) findViewById(R.id.song_name)).setText(new File(path).getName());
        play_pause = findViewById(R.id.play_pause);

        mediaPlayer = new MediaPlayer();
        // After completion the icon shows play again; a later tap calls start, which replays from
        // the beginning.
        mediaPlayer.setOnCompletionListener(mp -> play_pause.setImageResource(R.drawable.play));
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
            mediaPlayer.start();
            play_pause.setImageResource(R.drawable.pause);
        } catch (IOException e) {
            Log.e("MusicPlayer", "io error", e);
        }

        play_pause.setOnClickListener(v -> {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                play_pause.setImageResource(R.drawable.play);
            } else {
                mediaPlayer.start();
                play_pause.setImageResource(R.drawable.pause);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Opened from My Creations, which closed itself, so it is reopened.
        if (!getIntent().getBooleanExtra("from_create", true)) {
            startActivity(new Intent(MusicPlayer.this, MyCreation.class));
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player's native resources; the instance cannot be used after this.
        mediaPlayer.release();
    }
}
