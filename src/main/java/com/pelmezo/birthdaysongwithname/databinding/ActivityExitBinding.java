/*
 * Gives typed access to the fourteen required views of the activity_exit layout, whose root is a
 * RelativeLayout. inflate builds the tree from that layout and always finishes through bind. bind
 * finds each id under the root in field order and fails fast on the first one that is absent. The
 * holder keeps no other state: every field is final and set once in the private constructor, so
 * instances come only from bind or inflate.
 */
package com.pelmezo.birthdaysongwithname.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmezo.birthdaysongwithname.R;

public final class ActivityExitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomLay;

  @NonNull
  public final ImageView exitBtn;

  @NonNull
  public final ImageView ivLater;

  @NonNull
  public final ImageView ivSubmit;

  @NonNull
  public final ImageView logo;

  /**
   * Typed as ConstraintLayout, so the view found under rate_dialog must be that class or a
   * subclass. Otherwise the assignment of the generic lookup result in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rateDialog;

  /**
   * s1 through s5 are five separate required ImageViews, each with its own id and its own null
   * check in bind.
   */
  @NonNull
  public final ImageView s1;

  @NonNull
  public final ImageView s2;

  @NonNull
  public final ImageView s3;

  @NonNull
  public final ImageView s4;

  @NonNull
  public final ImageView s5;

  @NonNull
  public final LinearLayout starContainer;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  private ActivityExitBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bottomLay,
      @NonNull ImageView exitBtn, @NonNull ImageView ivLater, @NonNull ImageView ivSubmit,
      @NonNull ImageView logo, @NonNull ConstraintLayout rateDialog, @NonNull ImageView s1,
      @NonNull ImageView s2, @NonNull ImageView s3, @NonNull ImageView s4, @NonNull ImageView s5,
      @NonNull LinearLayout starContainer, @NonNull TextView text1, @NonNull TextView text2) {
    this.rootView = rootView;
    this.bottomLay = bottomLay;
    this.exitBtn = exitBtn;
    this.ivLater = ivLater;
    this.ivSubmit = ivSubmit;
    this.logo = logo;
    this.rateDialog = rateDialog;
    this.s1 = s1;
    this.s2 = s2;
    this.s3 = s3;
    this.s4 = s4;
    this.s5 = s5;
    this.starContainer = starContainer;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is called with false and addView is called separately, so the value passed on
    // is the inflated root, which bind needs as its starting point.
    View root = inflater.inflate(R.layout.activity_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExitBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order. If both bottom_lay and text_2 are missing, the message names
      // bottom_lay because it is checked first.
      id = R.id.bottom_lay;
      RelativeLayout bottomLay = ViewBindings.findChildViewById(rootView, id);
      if (bottomLay == null) {
        break missingId;
      }

      id = R.id.exit_btn;
      ImageView exitBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.ivLater;
      ImageView ivLater = ViewBindings.findChildViewById(rootView, id);
      if (ivLater == null) {
        break missingId;
      }

      id = R.id.ivSubmit;
      ImageView ivSubmit = ViewBindings.findChildViewById(rootView, id);
      if (ivSubmit == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.rate_dialog;
      ConstraintLayout rateDialog = ViewBindings.findChildViewById(rootView, id);
      if (rateDialog == null) {
        break missingId;
      }

      // Each of s1 to s5 needs its own id. A layout missing only s3 passes the s1 and s2 checks
      // and then fails there, and the message names s3.
      id = R.id.s1;
      ImageView s1 = ViewBindings.findChildViewById(rootView, id);
      if (s1 == null) {
        break missingId;
      }

      id = R.id.s2;
      ImageView s2 = ViewBindings.findChildViewById(rootView, id);
      if (s2 == null) {
        break missingId;
      }

      id = R.id.s3;
      ImageView s3 = ViewBindings.findChildViewById(rootView, id);
      if (s3 == null) {
        break missingId;
      }

      id = R.id.s4;
      ImageView s4 = ViewBindings.findChildViewById(rootView, id);
      if (s4 == null) {
        break missingId;
      }

      id = R.id.s5;
      ImageView s5 = ViewBindings.findChildViewById(rootView, id);
      if (s5 == null) {
        break missingId;
      }

      id = R.id.starContainer;
      LinearLayout starContainer = ViewBindings.findChildViewById(rootView, id);
      if (starContainer == null) {
        break missingId;
      }

      id = R.id.text_1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text_2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // Reached only when all fourteen views were found; the root cast needs the layout's top view
      // to be a RelativeLayout.
      return new ActivityExitBinding((RelativeLayout) rootView, bottomLay, exitBtn, ivLater,
          ivSubmit, logo, rateDialog, s1, s2, s3, s4, s5, starContainer, text1, text2);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message. It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
