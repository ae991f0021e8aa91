/*
 * Binds the activity_main_new layout: inflate builds the view tree and bind looks up the included
 * mainNative view and wraps it in a MainSmallNativeBinding, failing with an exception if that view
 * is absent.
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
 * Binds activity_main_new. mainNative is the nested MainSmallNativeBinding of an included
 * layout.
 */
public final class ActivityMainNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MainSmallNativeBinding mainNative;

  private ActivityMainNewBinding(@NonNull RelativeLayout rootView,
      @NonNull MainSmallNativeBinding mainNative) {
    this.rootView = rootView;
    this.mainNative = mainNative;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root still gets layout params from the parent; when
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_main_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainNewBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block leaves id holding the missing view's id, which the code after it
    // turns into an error naming that resource.
    missingId: {
      id = R.id.mainNative;
      View mainNative = ViewBindings.findChildViewById(rootView, id);
      if (mainNative == null) {
        break missingId;
      }
      MainSmallNativeBinding binding_mainNative = MainSmallNativeBinding.bind(mainNative);

      // The cast assumes the layout's root is a RelativeLayout.
      return new ActivityMainNewBinding((RelativeLayout) rootView, binding_mainNative);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
