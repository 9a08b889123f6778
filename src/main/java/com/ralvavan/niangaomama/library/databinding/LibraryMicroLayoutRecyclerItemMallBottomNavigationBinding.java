/*
 * Binds one item layout whose root is an ExLinearLayout and exposes its ten named children as
 * typed fields, including two RecyclerViews and a nested ExLinearLayout. Callers can inflate the
 * layout through either inflate method or pass an existing view to bind. Both paths end in bind,
 * which resolves every ID before the private constructor runs. The class sets no content on these
 * views and only holds references to them.
 */
package com.ralvavan.niangaomama.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.exposure.view.ExImageView;
import com.dorrotor.base_lib.exposure.view.ExLinearLayout;
import com.ralvavan.nicobox.R;

public final class LibraryMicroLayoutRecyclerItemMallBottomNavigationBinding implements ViewBinding {
  /**
   * The same object as the view handed to bind, cast to ExLinearLayout there.
   */
  @NonNull
  private final ExLinearLayout rootView;

  @NonNull
  public final ExLinearLayout ageLin;

  @NonNull
  public final FrameLayout flArrowContainer;

  @NonNull
  public final ImageView imageAgeDirection;

  @NonNull
  public final ExImageView ivArrow;

  @NonNull
  public final ImageView ivTransparentView;

  @NonNull
  public final LinearLayout linAgeSelect;

  @NonNull
  public final ExLinearLayout llArrowContainer;

  /**
   * Only the reference is held here; this class sets no adapter or layout manager on either list.
   */
  @NonNull
  public final RecyclerView rvAge;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final TextView tvAgeNow;

  private LibraryMicroLayoutRecyclerItemMallBottomNavigationBinding(@NonNull ExLinearLayout rootView,
      @NonNull ExLinearLayout ageLin, @NonNull FrameLayout flArrowContainer,
      @NonNull ImageView imageAgeDirection, @NonNull ExImageView ivArrow,
      @NonNull ImageView ivTransparentView, @NonNull LinearLayout linAgeSelect,
      @NonNull ExLinearLayout llArrowContainer, @NonNull RecyclerView rvAge,
      @NonNull RecyclerView rvRecommend, @NonNull TextView tvAgeNow) {
    this.rootView = rootView;
    this.ageLin = ageLin;
    this.flArrowContainer = flArrowContainer;
    this.imageAgeDirection = imageAgeDirection;
    this.ivArrow = ivArrow;
    this.ivTransparentView = ivTransparentView;
    this.linAgeSelect = linAgeSelect;
    this.llArrowContainer = llArrowContainer;
    this.rvAge = rvAge;
    this.rvRecommend = rvRecommend;
    this.tvAgeNow = tvAgeNow;
  }

  @Override
  @NonNull
  public ExLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryMicroLayoutRecyclerItemMallBottomNavigationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the result is detached and
    // the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryMicroLayoutRecyclerItemMallBottomNavigationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false and then added by hand when requested, so bind
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.library_micro_layout_recycler_item_mall_bottom_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryMicroLayoutRecyclerItemMallBottomNavigationBinding bind(
      @NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // Lookups run alphabetically by ID and stop at the first null. For example, if rv_age is
    // missing, the seven lookups from age_lin to ll_arrow_container succeed and id is set to
    // R.id.rv_age. The break then skips rv_recommend and tv_age_now, and the exception names
    // rv_age.
    missingId: {
      id = R.id.age_lin;
      ExLinearLayout ageLin = ViewBindings.findChildViewById(rootView, id);
      if (ageLin == null) {
        break missingId;
      }

      id = R.id.fl_arrow_container;
      FrameLayout flArrowContainer = ViewBindings.findChildViewById(rootView, id);
      if (flArrowContainer == null) {
        break missingId;
      }

      id = R.id.image_age_direction;
      ImageView imageAgeDirection = ViewBindings.findChildViewById(rootView, id);
      if (imageAgeDirection == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ExImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_transparent_view;
      ImageView ivTransparentView = ViewBindings.findChildViewById(rootView, id);
      if (ivTransparentView == null) {
        break missingId;
      }

      id = R.id.lin_age_select;
      LinearLayout linAgeSelect = ViewBindings.findChildViewById(rootView, id);
      if (linAgeSelect == null) {
        break missingId;
      }

      id = R.id.ll_arrow_container;
      ExLinearLayout llArrowContainer = ViewBindings.findChildViewById(rootView, id);
      if (llArrowContainer == null) {
        break missingId;
      }

      id = R.id.rv_age;
      // The generic result is cast to RecyclerView on assignment, so a view with this ID but
      // another class throws ClassCastException before the null check is reached.
      RecyclerView rvAge = ViewBindings.findChildViewById(rootView, id);
      if (rvAge == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_age_now;
      TextView tvAgeNow = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeNow == null) {
        break missingId;
      }

      // The search covered only descendants, so the root itself is cast here; a root that is not
      // an ExLinearLayout throws ClassCastException.
      return new LibraryMicroLayoutRecyclerItemMallBottomNavigationBinding((ExLinearLayout) rootView,
          ageLin, flArrowContainer, imageAgeDirection, ivArrow, ivTransparentView, linAgeSelect,
          llArrowContainer, rvAge, rvRecommend, tvAgeNow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
