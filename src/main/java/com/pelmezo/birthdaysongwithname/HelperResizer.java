package com.pelmezo.birthdaysongwithname;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

/**
 * Sizes views from a 1080x1920 design scaled to the screen.
 */
public class HelperResizer {
    public static int width, height;

    public static void getheightandwidth(Context context) {
        getwidth(context);
        getHeight(context);
    }

    public static void getwidth(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        width = displayMetrics.widthPixels;
    }

    public static void getHeight(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        height = displayMetrics.heightPixels;
    }

    /**
     * With sameRatio true the height also scales by the width factor, keeping the shape.
     */
    public static void setSize(View view, int w, int h, boolean sameRatio) {
        if (width == 0 || height == 0) {
            getheightandwidth(view.getContext());
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width * w / 1080;
        params.height = sameRatio ? width * h / 1080 : height * h / 1920;
        view.setLayoutParams(params);
    }
}
