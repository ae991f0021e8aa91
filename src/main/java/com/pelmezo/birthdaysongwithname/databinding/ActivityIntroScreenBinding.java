/*
 * Gives typed access to the views of the activity_intro_screen layout under a RelativeLayout root,
 * including a ViewPager, a TabLayout and a nested holder for the view with id mainbanner. bind
 * checks each id in turn. For mainbanner it hands the found view to
 * ShimmerSmallAllBannerLayoutBinding.bind. The holder is built only after every lookup, the nested
 * bind included, has returned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pelmezo.birthdaysongwithname.R;

public final class ActivityIntroScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnGetStarted;

  @NonNull
  public final ConstraintLayout btnNext;

  @NonNull
  public final ImageView indicatorImg;

  /**
   * Stored as the nested binding object produced in bind, not as the raw View found under
   * mainbanner.
   */
  @NonNull
  public final ShimmerSmallAllBannerLayoutBinding mainbanner;

  @NonNull
  public final TextView nextImg;

  @NonNull
  public final TextView nextText;

  /**
   * ViewPager and TabLayout are found separately and bind does not link them, so any pairing
   * between them is left to the caller.
   */
  @NonNull
  public final ViewPager screenViewpager;

  @NonNull
  public final TabLayout tabIndicator;

  private ActivityIntroScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnGetStarted, @NonNull ConstraintLayout btnNext,
      @NonNull ImageView indicatorImg, @NonNull ShimmerSmallAllBannerLayoutBinding mainbanner,
      @NonNull TextView nextImg, @NonNull TextView nextText, @NonNull ViewPager screenViewpager,
      @NonNull TabLayout tabIndicator) {
    this.rootView = rootView;
    this.btnGetStarted = btnGetStarted;
    this.btnNext = btnNext;
    this.indicatorImg = indicatorImg;
    this.mainbanner = mainbanner;
    this.nextImg = nextImg;
    this.nextText = nextText;
    this.screenViewpager = screenViewpager;
    this.tabIndicator = tabIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is called with false and the view is added separately, so bind always starts
    // from the layout's own RelativeLayout root.
    View root = inflater.inflate(R.layout.activity_intro_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroScreenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so with several ids missing the message names the earliest
      // one, btn_get_started before tab_indicator.
      id = R.id.btn_get_started;
      TextView btnGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStarted == null) {
        break missingId;
      }

      id = R.id.btn_next;
      ConstraintLayout btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.indicator_img;
      ImageView indicatorImg = ViewBindings.findChildViewById(rootView, id);
      if (indicatorImg == null) {
        break missingId;
      }

      id = R.id.mainbanner;
      // Looked up as a plain View because its type matters only to the nested binding's bind.
      View mainbanner = ViewBindings.findChildViewById(rootView, id);
      if (mainbanner == null) {
        break missingId;
      }
      // The nested bind runs at once, before next_img and the later ids are checked, so anything
      // it raises surfaces ahead of their checks.
      ShimmerSmallAllBannerLayoutBinding binding_mainbanner = ShimmerSmallAllBannerLayoutBinding.bind(mainbanner);

      id = R.id.next_img;
      TextView nextImg = ViewBindings.findChildViewById(rootView, id);
      if (nextImg == null) {
        break missingId;
      }

      id = R.id.next_text;
      TextView nextText = ViewBindings.findChildViewById(rootView, id);
      if (nextText == null) {
        break missingId;
      }

      id = R.id.screen_viewpager;
      ViewPager screenViewpager = ViewBindings.findChildViewById(rootView, id);
      if (screenViewpager == null) {
        break missingId;
      }

      id = R.id.tab_indicator;
      TabLayout tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the root to be a
      // RelativeLayout.
      return new ActivityIntroScreenBinding((RelativeLayout) rootView, btnGetStarted, btnNext,
          indicatorImg, binding_mainbanner, nextImg, nextText, screenViewpager, tabIndicator);
    }
    // id holds the id assigned just before the lookup that failed, and it is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
