/*
 * Holds typed references to the views of the sample_data layout: a text view plus delete and share
 * image views inside a sample box. Callers either inflate the layout or bind an existing view
 * tree, and both paths end in bind. bind resolves all four IDs and constructs the holder only when
 * none is missing, so every public field is non-null once an instance exists. Lookups run
 * delete_song, edt, sample_box, share_song, and the first miss aborts with an exception naming
 * that ID.
 */
package com.pelmezo.birthdaysongwithname.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmezo.birthdaysongwithname.R;

public final class SampleDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView deleteSong;

  @NonNull
  public final TextView edt;

  @NonNull
  public final RelativeLayout sampleBox;

  @NonNull
  public final ImageView shareSong;

  private SampleDataBinding(@NonNull RelativeLayout rootView, @NonNull ImageView deleteSong,
      @NonNull TextView edt, @NonNull RelativeLayout sampleBox, @NonNull ImageView shareSong) {
    this.rootView = rootView;
    this.deleteSong = deleteSong;
    this.edt = edt;
    this.sampleBox = sampleBox;
    this.shareSong = shareSong;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SampleDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SampleDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater give the root layout params for
    // that parent while still returning the root; addView below then needs parent to be non-null.
    View root = inflater.inflate(R.layout.sample_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SampleDataBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // If, say, edt is absent, id is left at R.id.edt when the break fires, and the sample_box and
    // share_song lookups never run.
    missingId: {
      id = R.id.delete_song;
      ImageView deleteSong = ViewBindings.findChildViewById(rootView, id);
      if (deleteSong == null) {
        break missingId;
      }

      id = R.id.edt;
      TextView edt = ViewBindings.findChildViewById(rootView, id);
      if (edt == null) {
        break missingId;
      }

      id = R.id.sample_box;
      RelativeLayout sampleBox = ViewBindings.findChildViewById(rootView, id);
      if (sampleBox == null) {
        break missingId;
      }

      id = R.id.share_song;
      ImageView shareSong = ViewBindings.findChildViewById(rootView, id);
      if (shareSong == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws a ClassCastException rather than
      // the missing-view error.
      return new SampleDataBinding((RelativeLayout) rootView, deleteSong, edt, sampleBox,
          shareSong);
    }
    // Reached only via a break, so id is always the ID of the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
