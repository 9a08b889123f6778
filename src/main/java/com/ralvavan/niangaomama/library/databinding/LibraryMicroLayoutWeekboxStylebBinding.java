/*
 * Binds the week-box layout's root and six required child views into one holder whose final fields
 * give callers each view without repeated lookups. Both inflate overloads end in bind, which looks
 * up every child by id in a fixed order. It then either builds the holder or throws an exception
 * naming the first id it could not find. The root must be an ExRelativeLayout, because bind casts
 * it to that type only after all six lookups succeed.
 */
package com.ralvavan.niangaomama.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.exposure.view.ExImageView;
import com.dorrotor.base_lib.exposure.view.ExRelativeLayout;
import com.ralvavan.niangaomama.micropage.component.weekbook.style_b.pile_layout.PileLayout6;
import com.ralvavan.niangaomama.widget.MicroGuideView;
import com.ralvavan.nicobox.R;

public final class LibraryMicroLayoutWeekboxStylebBinding implements ViewBinding {
  @NonNull
  private final ExRelativeLayout rootView;

  @NonNull
  public final MicroGuideView guideContainer;

  @NonNull
  public final ExImageView ivMore;

  @NonNull
  public final LinearLayout llPileParent;

  @NonNull
  public final PileLayout6 pileLayout;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvLabel;

  private LibraryMicroLayoutWeekboxStylebBinding(@NonNull ExRelativeLayout rootView,
      @NonNull MicroGuideView guideContainer, @NonNull ExImageView ivMore,
      @NonNull LinearLayout llPileParent, @NonNull PileLayout6 pileLayout,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.guideContainer = guideContainer;
    this.ivMore = ivMore;
    this.llPileParent = llPileParent;
    this.pileLayout = pileLayout;
    this.rlTop = rlTop;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ExRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryMicroLayoutWeekboxStylebBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout parameters from the resource are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryMicroLayoutWeekboxStylebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the resource's layout parameters are
    // resolved against it while the add stays under this method's control; when attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.library_micro_layout_weekbox_styleb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryMicroLayoutWeekboxStylebBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a null result leaves id holding the failing view's
      // id; for example, if rl_top is absent, four lookups succeed and the error names rl_top.
      // findChildViewById searches below the root, not the root itself.
      id = R.id.guide_container;
      MicroGuideView guideContainer = ViewBindings.findChildViewById(rootView, id);
      if (guideContainer == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ExImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_pile_parent;
      LinearLayout llPileParent = ViewBindings.findChildViewById(rootView, id);
      if (llPileParent == null) {
        break missingId;
      }

      id = R.id.pileLayout;
      PileLayout6 pileLayout = ViewBindings.findChildViewById(rootView, id);
      if (pileLayout == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not an ExRelativeLayout, even though
      // every child was found.
      return new LibraryMicroLayoutWeekboxStylebBinding((ExRelativeLayout) rootView, guideContainer,
          ivMore, llPileParent, pileLayout, rlTop, tvLabel);
    }
    // Reached only through a break, since the labelled block otherwise returns, so id here is
    // always the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
