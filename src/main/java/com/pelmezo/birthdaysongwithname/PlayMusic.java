package com.pelmezo.birthdaysongwithname;

import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

public class PlayMusic extends AppCompatActivity {
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_music);
        webView = findViewById(R.id.web);
        // Reads the static name field from CreateSong; the typed name plus ".mp3", encoded, becomes
        // the name parameter of the page loaded.
        webView.loadUrl("https://www.1happybirthday.com/play_song.php?name="+ Uri.encode(CreateSong.name.getText().toString()+".mp3"));
    }
    @Override
    public void onBackPressed() {
        finish();
    }

}
