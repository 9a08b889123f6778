/*
 * Binds the library_micro_layout_age layout. The layout has an ExLinearLayout root and nine
 * required descendants, among them a RecyclerView, rv_age, inside a RelativeLayout, plus further
 * ExLinearLayout and ExRelativeLayout children. The inflate overloads produce the tree, and bind
 * resolves each id in sequence. Construction happens only when all nine are present. Otherwise
 * bind throws a NullPointerException that names the first id found missing.
 */
package com.ralvavan.niangaomama.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.exposure.view.ExLinearLayout;
import com.dorrotor.base_lib.exposure.view.ExRelativeLayout;
import com.ralvavan.nicobox.R;

public final class LibraryMicroLayoutAgeBinding implements ViewBinding {
  @NonNull
  private final ExLinearLayout rootView;

  @NonNull
  public final TextView ageTitle;

  @NonNull
  public final FrameLayout guideClose;

  @NonNull
  public final ExLinearLayout guideLin;

  @NonNull
  public final ImageView imageAgeDirection;

  @NonNull
  public final LinearLayout linAgeSelect;

  @NonNull
  public final RecyclerView rvAge;

  @NonNull
  public final RelativeLayout rvContainer;

  @NonNull
  public final ExRelativeLayout topRel;

  @NonNull
  public final TextView tvAgeNow;

  private LibraryMicroLayoutAgeBinding(@NonNull ExLinearLayout rootView,
      @NonNull TextView ageTitle, @NonNull FrameLayout guideClose, @NonNull ExLinearLayout guideLin,
      @NonNull ImageView imageAgeDirection, @NonNull LinearLayout linAgeSelect,
      @NonNull RecyclerView rvAge, @NonNull RelativeLayout rvContainer,
      @NonNull ExRelativeLayout topRel, @NonNull TextView tvAgeNow) {
    this.rootView = rootView;
    this.ageTitle = ageTitle;
    this.guideClose = guideClose;
    this.guideLin = guideLin;
    this.imageAgeDirection = imageAgeDirection;
    this.linAgeSelect = linAgeSelect;
    this.rvAge = rvAge;
    this.rvContainer = rvContainer;
    this.topRel = topRel;
    this.tvAgeNow = tvAgeNow;
  }

  @Override
  @NonNull
  public ExLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryMicroLayoutAgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryMicroLayoutAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the inflater can compute layout params. Attachment is left
    // to the branch below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.library_micro_layout_age, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryMicroLayoutAgeBinding bind(@NonNull View rootView) {
    int id;
    // The nine ids are tried in the order age_title, guide_close, guide_lin, image_age_direction,
    // lin_age_select, rv_age, rvContainer, top_rel, tv_age_now. The block breaks at the first
    // null. For example, if lin_age_select and tv_age_now are both missing, lin_age_select is
    // reported.
    missingId: {
      id = R.id.age_title;
      TextView ageTitle = ViewBindings.findChildViewById(rootView, id);
      if (ageTitle == null) {
        break missingId;
      }

      id = R.id.guide_close;
      FrameLayout guideClose = ViewBindings.findChildViewById(rootView, id);
      if (guideClose == null) {
        break missingId;
      }

      id = R.id.guide_lin;
      // findChildViewById is generic, and its result type is taken from this variable. A view
      // under guide_lin that is not an ExLinearLayout throws ClassCastException here instead of
      // counting as missing.
      ExLinearLayout guideLin = ViewBindings.findChildViewById(rootView, id);
      if (guideLin == null) {
        break missingId;
      }

      id = R.id.image_age_direction;
      ImageView imageAgeDirection = ViewBindings.findChildViewById(rootView, id);
      if (imageAgeDirection == null) {
        break missingId;
      }

      id = R.id.lin_age_select;
      LinearLayout linAgeSelect = ViewBindings.findChildViewById(rootView, id);
      if (linAgeSelect == null) {
        break missingId;
      }

      id = R.id.rv_age;
      RecyclerView rvAge = ViewBindings.findChildViewById(rootView, id);
      if (rvAge == null) {
        break missingId;
      }

      id = R.id.rvContainer;
      // rvContainer holds a RelativeLayout, not a RecyclerView. The list itself is rv_age, above.
      RelativeLayout rvContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvContainer == null) {
        break missingId;
      }

      id = R.id.top_rel;
      // top_rel must be an ExRelativeLayout. A plain RelativeLayout with this id fails the
      // implicit cast.
      ExRelativeLayout topRel = ViewBindings.findChildViewById(rootView, id);
      if (topRel == null) {
        break missingId;
      }

      id = R.id.tv_age_now;
      TextView tvAgeNow = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeNow == null) {
        break missingId;
      }

      // The root is cast to ExLinearLayout only after all nine lookups succeed. A wrong root type
      // therefore shows up as ClassCastException, not as a missing view.
      return new LibraryMicroLayoutAgeBinding((ExLinearLayout) rootView, ageTitle, guideClose,
          guideLin, imageAgeDirection, linAgeSelect, rvAge, rvContainer, topRel, tvAgeNow);
    }
    // getResourceName maps the failing id to its full name, so the message identifies the view,
    // for example rv_age, rather than a bare int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
