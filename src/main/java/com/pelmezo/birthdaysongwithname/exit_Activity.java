/*
 * Shows a closing screen that doubles as a five-star rating prompt. Tapping a star lights it and
 * every star before it, and records a tier in a field that the submit handler reads. One to three
 * stars send the user to a mail chooser, four or five open the app's store page, and submitting
 * with no star only shows a toast. The exit and later buttons both end the app with
 * finishAffinity, while the back key opens MainActivity instead.
 */
package com.pelmezo.birthdaysongwithname;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class exit_Activity extends AppCompatActivity {

    ImageView exit_btn;
    ImageView ivlater, ivsubmit;
    private ImageView one_star, two_star, three_star, four_star, five_star;
    // -1: no star selected, 0: one to three stars (feedback mail), 1: four or five stars (store page)
    private int tier = -1;

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        // The exit button finishes this activity and every activity below it in the task, so the
        // app closes rather than returning to an earlier screen.
        exit_btn = findViewById(R.id.exit_btn);
        exit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishAffinity();
            }
        });



        // setSize runs right after setContentView because it looks the views up by id in the
        // inflated layout, before the fields below are assigned.
        setSize();

        one_star = findViewById(R.id.s1);
        two_star = findViewById(R.id.s2);
        three_star = findViewById(R.id.s3);
        four_star = findViewById(R.id.s4);
        five_star = findViewById(R.id.s5);
        ivlater = findViewById(R.id.ivLater);
        ivsubmit = findViewById(R.id.ivSubmit);


        ivlater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishAffinity();
            }
        });

        // Each star listener rewrites all five images, so a lower tap after a higher one clears
        // the stars above it; for example, tapping the fourth star then the second leaves stars
        // one and two pressed and moves tier from 1 to 0.
        one_star.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tier = 0;
                one_star.setImageResource(R.drawable.press_star);
                two_star.setImageResource(R.drawable.unpress_star);
                three_star.setImageResource(R.drawable.unpress_star);
                four_star.setImageResource(R.drawable.unpress_star);
                five_star.setImageResource(R.drawable.unpress_star);
            }
        });

        two_star.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tier = 0;
                one_star.setImageResource(R.drawable.press_star);
                two_star.setImageResource(R.drawable.press_star);
                three_star.setImageResource(R.drawable.unpress_star);
                four_star.setImageResource(R.drawable.unpress_star);
                five_star.setImageResource(R.drawable.unpress_star);
            }
        });

        three_star.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tier = 0;
                one_star.setImageResource(R.drawable.press_star);
                two_star.setImageResource(R.drawable.press_star);
                three_star.setImageResource(R.drawable.press_star);
                four_star.setImageResource(R.drawable.unpress_star);
                five_star.setImageResource(R.drawable.unpress_star);
            }
        });

        four_star.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tier = 1;
                one_star.setImageResource(R.drawable.press_star);
                two_star.setImageResource(R.drawable.press_star);
                three_star.setImageResource(R.drawable.press_star);
                four_star.setImageResource(R.drawable.press_star);
                five_star.setImageResource(R.drawable.unpress_star);
            }
        });
        five_star.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tier = 1;
                one_star.setImageResource(R.drawable.press_star);
                two_star.setImageResource(R.drawable.press_star);
                three_star.setImageResource(R.drawable.press_star);
                four_star.setImageResource(R.drawable.press_star);
                five_star.setImageResource(R.drawable.press_star);
            }
        });

        ivsubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a tier set by a star tap leads anywhere; after either action the stars are
                // cleared and tier goes back to -1, so a second submit without a new tap just
                // shows the toast.
                if (tier == 0) {

                    openEmail();
                    tier = -1;
                    deSelect();

                } else if (tier == 1) {
                    // The store link is built from this app's own package name, so it points at
                    // the listing for whatever package id the app is built with.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                    deSelect();
                    tier = -1;
                } else {
                    Toast.makeText(exit_Activity.this, "Please Select at least one Star", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Builds a mailto intent addressed to the email string resource, with an empty subject and
     * body, restricts it to a single mail app package, and wraps it in a chooser titled for
     * feedback.
     */
    private void openEmail() {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", getString(R.string.email), null));
        intent.putExtra(Intent.EXTRA_SUBJECT, "");
        intent.putExtra(Intent.EXTRA_TEXT, "");
        intent.setPackage("com.google.android.gm");
        startActivity(Intent.createChooser(intent, "Send feedback"));
    }

    /**
     * Resets every star to the unpressed image; it leaves tier alone, so callers reset that
     * themselves.
     */
    private void deSelect() {
        one_star.setImageResource(R.drawable.unpress_star);
        two_star.setImageResource(R.drawable.unpress_star);
        three_star.setImageResource(R.drawable.unpress_star);
        four_star.setImageResource(R.drawable.unpress_star);
        five_star.setImageResource(R.drawable.unpress_star);
    }
    public void setSize() {
        // The screen measurement call comes before every setSize call here; each view then gets
        // its own fixed width and height pair, with the five stars sharing one size.
        HelperResizer.getheightandwidth(this);
        HelperResizer.setSize(findViewById(R.id.exit_btn), 494, 152, false);
        HelperResizer.setSize(findViewById(R.id.rate_dialog), 1080, 714, false);
        HelperResizer.setSize(findViewById(R.id.s1), 110, 104, false);
        HelperResizer.setSize(findViewById(R.id.s2), 110, 104, false);
        HelperResizer.setSize(findViewById(R.id.s3), 110, 104, false);
        HelperResizer.setSize(findViewById(R.id.s4), 110, 104, false);
        HelperResizer.setSize(findViewById(R.id.s5), 110, 104, false);
        HelperResizer.setSize(findViewById(R.id.ivLater), 362, 130, false);
        HelperResizer.setSize(findViewById(R.id.ivSubmit), 362, 130, false);
        HelperResizer.setSize(findViewById(R.id.logo), 556, 592, false);


    }
    /**
     * Back does not close this screen: it starts MainActivity on top instead of the default
     * finish.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(exit_Activity.this, MainActivity.class));
    }
}
