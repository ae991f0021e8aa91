/*
 * Gives typed access to the twelve required views of the activity_main layout under a
 * RelativeLayout root, one of them wrapped in a nested MainSmallNativeBinding. inflate builds the
 * tree and finishes through bind, which checks each id in declaration order. For mainNative, bind
 * first finds the view and then binds it with the nested holder before moving on. The first
 * missing id is turned into a resource name and thrown in a NullPointerException, so a half-built
 * holder never escapes.
 */
package com.pelmezo.birthdaysongwithname.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmezo.birthdaysongwithname.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as Button, so the view under exit must be a Button or a subclass, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final Button exit;

  @NonNull
  public final ImageView langbt;

  @NonNull
  public final ImageView logo;

  /**
   * Holds the nested binding built from the view found under mainNative, not that view itself.
   */
  @NonNull
  public final MainSmallNativeBinding mainNative;

  @NonNull
  public final RelativeLayout myCreation;

  @NonNull
  public final ImageView privacy;

  @NonNull
  public final ImageView rate;

  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final RelativeLayout start;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull Button exit,
      @NonNull ImageView langbt, @NonNull ImageView logo,
      @NonNull MainSmallNativeBinding mainNative, @NonNull RelativeLayout myCreation,
      @NonNull ImageView privacy, @NonNull ImageView rate, @NonNull RelativeLayout rel1,
      @NonNull RelativeLayout start, @NonNull TextView t1, @NonNull TextView text,
      @NonNull TextView text1) {
    this.rootView = rootView;
    this.exit = exit;
    this.langbt = langbt;
    this.logo = logo;
    this.mainNative = mainNative;
    this.myCreation = myCreation;
    this.privacy = privacy;
    this.rate = rate;
    this.rel1 = rel1;
    this.start = start;
    this.t1 = t1;
    this.text = text;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is called with false and addView runs only when attachToParent is true, so bind
    // always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order, so with both exit and text1 missing, exit is the one
      // named in the exception.
      id = R.id.exit;
      Button exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.langbt;
      ImageView langbt = ViewBindings.findChildViewById(rootView, id);
      if (langbt == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.mainNative;
      // Found as a plain View because only the nested binding's bind depends on its concrete type.
      View mainNative = ViewBindings.findChildViewById(rootView, id);
      if (mainNative == null) {
        break missingId;
      }
      // The nested bind runs right here, before myCreation and the later ids are looked up, so
      // anything it raises comes ahead of their checks.
      MainSmallNativeBinding binding_mainNative = MainSmallNativeBinding.bind(mainNative);

      id = R.id.myCreation;
      RelativeLayout myCreation = ViewBindings.findChildViewById(rootView, id);
      if (myCreation == null) {
        break missingId;
      }

      id = R.id.privacy;
      ImageView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.rate;
      ImageView rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      // The field rel1 maps to the resource id rel_1; renaming one without the other breaks this
      // lookup.
      id = R.id.rel_1;
      RelativeLayout rel1 = ViewBindings.findChildViewById(rootView, id);
      if (rel1 == null) {
        break missingId;
      }

      id = R.id.start;
      RelativeLayout start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Here the field text1 maps to R.id.text1, while the create-song and exit layouts bind a
      // field of the same name to R.id.text_1.
      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root must be a RelativeLayout for the
      // cast.
      return new ActivityMainBinding((RelativeLayout) rootView, exit, langbt, logo,
          binding_mainNative, myCreation, privacy, rate, rel1, start, t1, text, text1);
    }
    // id still holds the value set just before the failing lookup, and it is turned into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
