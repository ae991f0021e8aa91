/*
 * Binds the activity_my_creation layout to typed fields: inflate creates the views and bind finds
 * the included mainbanner view, wrapping it in a ShimmerSmallAllBannerLayoutBinding; a missing
 * mainbanner ends in a NullPointerException.
 */
package com.pelmezo.birthdaysongwithname.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmezo.birthdaysongwithname.R;

/**
 * Binds activity_my_creation. mainbanner is the nested ShimmerSmallAllBannerLayoutBinding of
 * an included layout.
 */
public final class ActivityMyCreationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShimmerSmallAllBannerLayoutBinding mainbanner;

  private ActivityMyCreationBinding(@NonNull RelativeLayout rootView,
      @NonNull ShimmerSmallAllBannerLayoutBinding mainbanner) {
    this.rootView = rootView;
    this.mainbanner = mainbanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCreationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the root by hand lets the parent supply layout params while bind
    // always receives the inflated root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_creation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCreationBinding bind(@NonNull View rootView) {
    int id;
    // Only one view is required here, so the label is left only when mainbanner is missing.
    missingId: {
      id = R.id.mainbanner;
      View mainbanner = ViewBindings.findChildViewById(rootView, id);
      if (mainbanner == null) {
        break missingId;
      }
      // The nested bind can throw on its own if the included layout lacks one of its required
      // views.
      ShimmerSmallAllBannerLayoutBinding binding_mainbanner = ShimmerSmallAllBannerLayoutBinding.bind(mainbanner);

      return new ActivityMyCreationBinding((RelativeLayout) rootView, binding_mainbanner);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
