/*
 * Lets the user type a name, downloads the matching song into the app's data directory on a
 * background AsyncTask while a spinner dialog shows, and then opens MusicPlayer with the saved
 * file's path or shows an error toast. The Create click handler allows one tap per 2000 ms and
 * rejects an empty name before starting LoadSong. DownloadFiles runs off the UI thread and passes
 * its result back through the shared fields filePath and isCreated, which onPostExecute reads once
 * it finishes. setSize and InitializeComponents must run after setContentView because they look up
 * views in that layout.
 */
package com.pelmezo.birthdaysongwithname;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.pelmezo.birthdaysongwithname.Languages.BaseActivity;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

public class CreateSong extends BaseActivity {
    private long mLastClickTime = 0;
    /**
     * Public and static, so it is replaced by this instance's view each time InitializeComponents
     * runs.
     */
    public static EditText name;
      TextView Create;
    RelativeLayout back;
    ImageView progressBar;
    TextToSpeech tts;
    public static String createsongAdFlagOnline = "1";
    public static int createsongAdFlag = 0;
    /**
     * DownloadFiles appends the encoded, capitalized name and ".mp3" to this base address.
     */
    public static String songServerUrl = "https://s3-us-west-2.amazonaws.com/1hbcf/";
    Dialog progressDialog;
    String filePath;
Boolean isCreated;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_song);
       setSize();
        InitializeComponents();

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        Create.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same debounce as the start screen: with the last accepted tap at 10000 ms, a tap
                // at 11200 ms gives 1200 < 2000 and is dropped.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 2000){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();


                    // Only a truly empty field is rejected; a name of spaces passes and is sent as
                    // typed.
                    if (name.getText().toString().isEmpty()) {
                        Toast.makeText(CreateSong.this, getString(R.string.please_enter_name), Toast.LENGTH_SHORT).show();
                    } else {
                            // A fresh LoadSong is created for each accepted tap because an
                            // AsyncTask instance can be executed only once.
                            new LoadSong().execute(name.getText().toString());
                }

            }

        });
    }

    public CreateSong() {
    }
    public class LoadSong extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The spinner view is looked up in the dialog's own layout, so it replaces the
            // progressBar found in the activity layout.
            progressDialog = new Dialog(CreateSong.this);
            progressDialog.show();
            progressDialog.setContentView(R.layout.progress_dialogue);
            progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            progressDialog.findViewById(R.id.box);
            progressBar = progressDialog.findViewById(R.id.progressbar);
            Glide.with(CreateSong.this).load(R.drawable.l_1).into(progressBar);
            HelperResizer.setSize(progressDialog.findViewById(R.id.box), 821, 527, false);
            HelperResizer.setSize(progressDialog.findViewById(R.id.progressbar), 300, 300, false);

        }

        @Override
        protected String doInBackground(String... args) {

                // Only the first argument is used, and the null returned here reaches
                // onPostExecute as url, which does not read it.
                DownloadFiles(args[0]);



            return null;
        }


        @Override
        protected void onPostExecute(String url) {
            super.onPostExecute(url);
            // The dialog is dismissed before branching, so it closes on both success and failure.
            progressDialog.dismiss();
             if (isCreated) {
                 MusicPlayer.musicplayerAdFlag=0;
                // musicplayerAdFlag is reset to 0 before the player opens, and the downloaded
                // file's location goes in the "path" extra.
                Intent startSucess = new Intent(CreateSong.this, MusicPlayer.class);
                 startSucess.putExtra("path",filePath);
                startActivity(startSucess);
            }
            else{
                Toast.makeText(CreateSong.this,getString(R.string.please_enter_valid_name), Toast.LENGTH_SHORT).show();
            }

        }

    }

    /**
     * Returns true only when an active network exists and reports itself connected; a null from
     * getActiveNetworkInfo means no network.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    private void InitializeComponents() {
        name = findViewById(R.id.name);
        Create = findViewById(R.id.Create);
        back = findViewById(R.id.back);

        progressBar = findViewById(R.id.progressbar);


    }
    @Override
    public void onBackPressed() {
                // Back starts MainActivity instead of calling super, so the default finish does
                // not happen here.
                Intent backPressIntent = new Intent(CreateSong.this, MainActivity.class);
                startActivity(backPressIntent);
    }

/**
 * Runs on LoadSong's background thread with the name read on the UI thread, and sets filePath and
 * isCreated, which onPostExecute then reads on the UI thread. Each caught failure sets isCreated to
 * false.
 */
public void DownloadFiles(String typed)  {

    try {
        // Needs a non-empty name, since substring(0, 1) throws on an empty string; the Create
        // click handler checks for this before starting LoadSong.
        // Remote songs are stored under the capitalized name
        String name=typed.substring(0, 1).toUpperCase() + typed.substring(1).toLowerCase();
        // Uri.encode escapes spaces and reserved characters, e.g. typed "anna maria" becomes "Anna
        // maria" and then "Anna%20maria.mp3".
        URL url=new URL(songServerUrl+Uri.encode(name)+".mp3");
        // If the server has no file for the name, opening the HTTP stream throws an IOException,
        // such as FileNotFoundException for a 404, and isCreated ends up false.
        InputStream urlStream = url.openStream();
        try (DataInputStream dataInputStream = new DataInputStream(urlStream)) {
            byte[] buffer = new byte[1024];
            int length;
            // The local file keeps the name as typed, not the capitalized one, so "anna" and
            // "Anna" are saved as separate files; filePath is set before copying, so it holds the
            // attempted path even if the copy fails.
            filePath=getApplicationInfo().dataDir+"/"+typed+".mp3";
            File file = new File(filePath);
            // FileOutputStream truncates an existing file, so downloading the same name again
            // overwrites it.
            try (FileOutputStream outputStream = new FileOutputStream(file)) {
                // read returns -1 at end of stream, which ends the loop; 0 only comes back for an
                // empty buffer, which this 1024-byte buffer never is.
                while ((length = dataInputStream.read(buffer)) > 0) {
                    outputStream.write(buffer, 0, length);
                }
            }
        }
        // Reached only after the whole stream is copied and both try-with-resources blocks have
        // closed their streams.
        isCreated=true;


    } catch (MalformedURLException e) {
        Log.e("SYNC getUpdate", "malformed url error", e);
        isCreated=false;

    } catch (IOException e) {
        Log.e("SYNC getUpdate", "io error", e);
        isCreated=false;


    } catch (SecurityException e) {
        Log.e("SYNC getUpdate", "security error", e);
        isCreated=false;


    }
}
   public void setSize(){

// getheightandwidth is called before the setSize calls, each of which passes a fixed width and
// height pair for one view of this layout.
HelperResizer.getheightandwidth(this);
       HelperResizer.setSize(findViewById(R.id.header), 1080, 150,false);
       HelperResizer.setSize(findViewById(R.id.back), 120, 150,false);
       HelperResizer.setSize(findViewById(R.id.back_1), 62, 41,false);
       HelperResizer.setSize(findViewById(R.id.cake_lay), 980, 594,false);
       HelperResizer.setSize(findViewById(R.id.cake_img), 238, 238,false);
       HelperResizer.setSize(findViewById(R.id.name), 927, 143,false);
       HelperResizer.setSize(findViewById(R.id.Create),946,184, false);


    }
}
