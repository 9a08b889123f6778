/*
 * Binds the tag-picking screen layout and exposes its tab indicator, search title bar and
 * ViewPager as fields. inflate builds the layout unattached, optionally adds it to the parent, and
 * calls bind. bind looks up the three children in order and throws a NullPointerException naming
 * the first ID it cannot find. An instance is therefore built only with all three views present.
 */
package com.dorrotor.app.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dorrotor.base_lib.widget.SearchTitleBar;
import com.ralvavan.nicobox.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class PostActivityPickTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final SearchTitleBar vSearchTitle;

  @NonNull
  public final ViewPager viewpager;

  private PostActivityPickTagBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator indicator, @NonNull SearchTitleBar vSearchTitle,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.vSearchTitle = vSearchTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostActivityPickTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostActivityPickTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to the parent by hand, and only when attachToParent is true. With a null
    // parent, that step fails.
    View root = inflater.inflate(R.layout.post_activity_pick_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostActivityPickTagBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before checking the result. Breaking out of the block then
    // leaves the failing ID for the message.
    missingId: {
      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.v_search_title;
      SearchTitleBar vSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (vSearchTitle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one.
      return new PostActivityPickTagBinding((LinearLayout) rootView, indicator, vSearchTitle,
          viewpager);
    }
    // Reports the missing view by resource name rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
