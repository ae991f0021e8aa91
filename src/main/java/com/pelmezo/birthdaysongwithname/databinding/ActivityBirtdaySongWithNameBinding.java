/*
 * Wraps the inflated activity_birtday_song_with_name layout, whose root must be a
 * LinearLayoutCompat, and exposes its one required button. Both inflate overloads end in bind.
 * bind looks the button up under the root and either builds the holder or throws with the missing
 * id's name.
 */
package com.pelmezo.birthdaysongwithname.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmezo.birthdaysongwithname.R;

public final class ActivityBirtdaySongWithNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button processed;

  private ActivityBirtdaySongWithNameBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button processed) {
    this.rootView = rootView;
    this.processed = processed;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBirtdaySongWithNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBirtdaySongWithNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with false and the view is added afterwards, so the view that
    // reaches bind is the layout's own root, not parent. Passing true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_birtday_song_with_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBirtdaySongWithNameBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.processed;
      Button processed = ViewBindings.findChildViewById(rootView, id);
      if (processed == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a LinearLayoutCompat.
      return new ActivityBirtdaySongWithNameBinding((LinearLayoutCompat) rootView, processed);
    }
    // Only reached after a break, when id holds the lookup that failed; it is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
