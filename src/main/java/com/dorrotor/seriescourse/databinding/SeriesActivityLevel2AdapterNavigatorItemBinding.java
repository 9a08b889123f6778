/*
 * Binds the series_activity_level2_adapter_navigator_item layout, whose root is a FrameLayout, to
 * typed fields for four views looked up by id. These are a center LinearLayout, an arrow image, a
 * navigator FrameLayout and a tip text. inflate builds the tree and passes it to bind, which also
 * accepts a tree inflated elsewhere. It checks the ids in order and throws on the first missing
 * one, so a returned binding has no null fields.
 */
package com.dorrotor.seriescourse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class SeriesActivityLevel2AdapterNavigatorItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout centerLay;

  @NonNull
  public final ImageView ivNavigatorArrow;

  @NonNull
  public final FrameLayout navigatorLay;

  @NonNull
  public final TextView tvTip;

  /**
   * Called only from bind once all four lookups have returned views, so no argument is null.
   */
  private SeriesActivityLevel2AdapterNavigatorItemBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout centerLay, @NonNull ImageView ivNavigatorArrow,
      @NonNull FrameLayout navigatorLay, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.centerLay = centerLay;
    this.ivNavigatorArrow = ivNavigatorArrow;
    this.navigatorLay = navigatorLay;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeriesActivityLevel2AdapterNavigatorItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent for layout params but never attaches. addView runs afterwards only
   * when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static SeriesActivityLevel2AdapterNavigatorItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.series_activity_level2_adapter_navigator_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeriesActivityLevel2AdapterNavigatorItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every failed check breaks out of this block with id still naming the view it was looking
    // for.
    missingId: {
      id = R.id.center_lay;
      LinearLayout centerLay = ViewBindings.findChildViewById(rootView, id);
      if (centerLay == null) {
        break missingId;
      }

      // Example: if center_lay is found but iv_navigator_arrow is not, the break below leaves id
      // as R.id.iv_navigator_arrow, and the error names that resource.
      id = R.id.iv_navigator_arrow;
      ImageView ivNavigatorArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivNavigatorArrow == null) {
        break missingId;
      }

      id = R.id.navigator_lay;
      FrameLayout navigatorLay = ViewBindings.findChildViewById(rootView, id);
      if (navigatorLay == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The root cast to FrameLayout happens only here, after the lookups, so a root of another
      // type fails with ClassCastException only when all four views exist.
      return new SeriesActivityLevel2AdapterNavigatorItemBinding((FrameLayout) rootView, centerLay,
          ivNavigatorArrow, navigatorLay, tvTip);
    }
    // getResourceName makes the message show the missing id's resource name rather than its
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
