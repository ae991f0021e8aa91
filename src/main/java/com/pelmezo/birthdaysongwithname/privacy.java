/*
 * Displays the privacy policy page in a WebView, loading the address from a string resource, under
 * a sized header with a back button.
 */
package com.pelmezo.birthdaysongwithname;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.pelmezo.birthdaysongwithname.Languages.BaseActivity;

public class privacy extends BaseActivity {

    WebView wv_privacy_policy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        HelperResizer.getheightandwidth(this);
        HelperResizer.setSize(findViewById(R.id.header), 1080, 150, false);
        HelperResizer.setSize(findViewById(R.id.back), 120, 120, false);
        HelperResizer.setSize(findViewById(R.id.back_1), 62, 41, false);
        // The back button defers to onBackPressed, so whatever back handling this activity
        // inherits applies to both.
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        wv_privacy_policy = findViewById(R.id.wv_privacy_policy);
        wv_privacy_policy.loadUrl(getString(R.string.privacy_link));
    }
}
