/*
 * Wraps the progress_dialogue layout so its container box, progress image and text1 label are held
 * as typed fields. The inflate overloads create the layout and pass its root to bind. bind finds
 * the three children by ID, checking box, then progressbar, then text1. It either builds the
 * holder or throws a NullPointerException naming the first ID it could not find.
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

public final class ProgressDialogueBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout box;

  @NonNull
  public final ImageView progressbar;

  @NonNull
  public final TextView text1;

  private ProgressDialogueBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout box,
      @NonNull ImageView progressbar, @NonNull TextView text1) {
    this.rootView = rootView;
    this.box = box;
    this.progressbar = progressbar;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressDialogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root itself; when attachToParent
    // is set, the root is added by hand, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.progress_dialogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDialogueBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id left at the missing view's ID and skips the remaining
    // lookups; for example, a missing progressbar means text1 is never searched for.
    missingId: {
      id = R.id.box;
      RelativeLayout box = ViewBindings.findChildViewById(rootView, id);
      if (box == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ImageView progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // This cast succeeds only when the view passed to bind is a RelativeLayout, which getRoot
      // then returns with that type.
      return new ProgressDialogueBinding((RelativeLayout) rootView, box, progressbar, text1);
    }
    // Reached only through a break, so id is always the ID of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
