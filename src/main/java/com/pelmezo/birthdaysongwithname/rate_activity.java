/*
 * Shows a rating prompt as a dialog over the screen that created it, using the same star-to-tier
 * scheme as the exit screen. One to three stars lead to a prefilled feedback mail, four or five to
 * the app's store page, and the later button simply closes the dialog. Every path that closes the
 * dialog then calls the optional onRateListener, so the caller can continue its own flow once the
 * prompt is gone. Submitting without a star only shows a toast and keeps the dialog open.
 */
package com.pelmezo.birthdaysongwithname;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

public class rate_activity extends Dialog {
    ImageView ivlater, ivsubmit;
    /**
     * The passed-in context is kept because the dialog starts activities, shows toasts and reads
     * the package name through it.
     */
    Context context;
    private ImageView one_star, two_star, three_star, four_star, five_star;
    // -1: no star selected, 0: one to three stars (feedback mail), 1: four or five stars (store page)
    private int tier = -1;

    /**
     * Optional callback; each use checks it for null, so passing null just skips the notification.
     */
    private final onRateListener listener;

    public interface onRateListener {
        void onComplete();
    }

    public rate_activity(Context context, onRateListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rate);
        // Clears the default dialog window background so only the layout's own images show around
        // the content.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        one_star = findViewById(R.id.s1);
        two_star = findViewById(R.id.s2);
        three_star = findViewById(R.id.s3);
        four_star = findViewById(R.id.s4);
        five_star = findViewById(R.id.s5);
        ivlater = findViewById(R.id.ivLater);
        ivsubmit = findViewById(R.id.ivSubmit);
        // setSize must follow setContentView since it finds the views by id in the dialog's
        // inflated layout.
        setSize();

        ivlater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The dialog is dismissed before the listener runs, so the callback sees it
                // already closing.
                if (listener != null) listener.onComplete();
            }
        });

        // As on the exit screen, each star rewrites all five images and sets tier: stars one to
        // three give 0, four and five give 1. For example, tapping five then three leaves three
        // stars pressed and tier at 0.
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

                // Tier 1 opens the store listing for this app's package name, then resets tier,
                // dismisses the dialog and notifies the listener.
                if (tier == 1) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
                    tier = -1;
                    dismiss();
                    if (listener != null) listener.onComplete();
                } else if (tier == 0) {

                    // Builds a mailto intent with a fixed recipient, subject and starter body,
                    // limited to one mail app package and shown through a chooser.
                    Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                    emailIntent.setType("text/plain");
                    emailIntent.setData(Uri.parse("mailto:"));

                    emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Response For Birthday Song with Name  Application");
                    emailIntent.putExtra(Intent.EXTRA_TEXT, "Thank you For your Response. If you have Any Suggestion then You may type Here. \n");
                    emailIntent.setPackage("com.google.android.gm");
                    // If no activity can take the chooser, the exception becomes a toast instead
                    // of a crash, and the dialog still closes and notifies below.
                    try {
                        context.startActivity(Intent.createChooser(emailIntent, "Send mail..."));
                    } catch (ActivityNotFoundException ex) {
                        Toast.makeText(context, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
                    }
                    tier = -1;
                    dismiss();
                    if (listener != null) listener.onComplete();
                } else {
                    // With tier still -1, the dialog stays open and the listener is not called.
                    Toast.makeText(context, "Please Select at least one Star", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    public void setSize() {
        // Measures the screen through the stored context first, then gives each view a fixed width
        // and height; the stars here use a smaller pair than on the exit screen.
        HelperResizer.getheightandwidth(context);
        HelperResizer.setSize(findViewById(R.id.s1), 86, 82, false);
        HelperResizer.setSize(findViewById(R.id.s2), 86, 82, false);
        HelperResizer.setSize(findViewById(R.id.s3), 86, 82, false);
        HelperResizer.setSize(findViewById(R.id.s4), 86, 82, false);
        HelperResizer.setSize(findViewById(R.id.s5), 86, 82, false);
        HelperResizer.setSize(findViewById(R.id.ivLater), 362, 130, false);
        HelperResizer.setSize(findViewById(R.id.ivSubmit), 362, 130, false);
        HelperResizer.setSize(findViewById(R.id.rate_dialog), 911, 1066, false);
        HelperResizer.setSize(findViewById(R.id.logo), 911, 443, false);
    }
}
