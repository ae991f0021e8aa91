/*
 * Holds typed references to the eight required views of the activity_create_song layout, whose
 * root is a RelativeLayout. inflate builds the view tree from that layout and hands it to bind.
 * bind looks up each id in a fixed order and stops at the first miss, throwing a
 * NullPointerException that names it. Every field is final and set once, so a holder always points
 * into the tree it was bound to, and a new tree needs a new bind call.
 */
package com.pelmezo.birthdaysongwithname.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmezo.birthdaysongwithname.R;

public final class ActivityCreateSongBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * These public final fields are read directly by callers; none of them can be null once
   * construction has succeeded.
   */
  @NonNull
  public final TextView Create;

  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final ImageView back1;

  @NonNull
  public final ImageView cakeImg;

  @NonNull
  public final RelativeLayout cakeLay;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final EditText name;

  @NonNull
  public final TextView text1;

  private ActivityCreateSongBinding(@NonNull RelativeLayout rootView, @NonNull TextView Create,
      @NonNull RelativeLayout back, @NonNull ImageView back1, @NonNull ImageView cakeImg,
      @NonNull RelativeLayout cakeLay, @NonNull RelativeLayout header, @NonNull EditText name,
      @NonNull TextView text1) {
    this.rootView = rootView;
    this.Create = Create;
    this.back = back;
    this.back1 = back1;
    this.cakeImg = cakeImg;
    this.cakeLay = cakeLay;
    this.header = header;
    this.name = name;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateSongBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a parent, so
    // whoever adds it later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_create_song, parent, false);
    // attachToParent only decides this addView call; the inflater itself is always told not to
    // attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateSongBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of the lookups decides which id is reported when several are missing. For
      // example, if both Create and name are absent, Create is named because it is checked first.
      id = R.id.Create;
      TextView Create = ViewBindings.findChildViewById(rootView, id);
      if (Create == null) {
        break missingId;
      }

      id = R.id.back;
      RelativeLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_1;
      ImageView back1 = ViewBindings.findChildViewById(rootView, id);
      if (back1 == null) {
        break missingId;
      }

      id = R.id.cake_img;
      ImageView cakeImg = ViewBindings.findChildViewById(rootView, id);
      if (cakeImg == null) {
        break missingId;
      }

      id = R.id.cake_lay;
      RelativeLayout cakeLay = ViewBindings.findChildViewById(rootView, id);
      if (cakeLay == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.text_1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast requires the root to be a
      // RelativeLayout.
      return new ActivityCreateSongBinding((RelativeLayout) rootView, Create, back, back1, cakeImg,
          cakeLay, header, name, text1);
    }
    // id still holds the value set just before the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
