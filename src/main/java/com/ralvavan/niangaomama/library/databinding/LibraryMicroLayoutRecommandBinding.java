/*
 * Binds the library_micro_layout_recommand layout. inflate creates the tree and hands the root to
 * bind. bind takes the root itself as containerMicroRecommend and finds five children by id, among
 * them a RecyclerView and arrow views, storing all in final fields. The cast of the root comes
 * first, so a wrong root type fails before any lookup. After that, the first missing id ends bind
 * with an exception.
 */
package com.ralvavan.niangaomama.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.exposure.view.ExFrameLayout;
import com.dorrotor.base_lib.exposure.view.ExImageView;
import com.dorrotor.base_lib.exposure.view.ExLinearLayout;
import com.ralvavan.nicobox.R;

public final class LibraryMicroLayoutRecommandBinding implements ViewBinding {
  @NonNull
  private final ExFrameLayout rootView;

  /**
   * Refers to the root view, the same object getRoot returns.
   */
  @NonNull
  public final ExFrameLayout containerMicroRecommend;

  @NonNull
  public final FrameLayout flArrowContainer;

  @NonNull
  public final ExImageView ivArrow;

  @NonNull
  public final ImageView ivTransparentView;

  @NonNull
  public final ExLinearLayout llArrowContainer;

  @NonNull
  public final RecyclerView rvRecommend;

  private LibraryMicroLayoutRecommandBinding(@NonNull ExFrameLayout rootView,
      @NonNull ExFrameLayout containerMicroRecommend, @NonNull FrameLayout flArrowContainer,
      @NonNull ExImageView ivArrow, @NonNull ImageView ivTransparentView,
      @NonNull ExLinearLayout llArrowContainer, @NonNull RecyclerView rvRecommend) {
    this.rootView = rootView;
    this.containerMicroRecommend = containerMicroRecommend;
    this.flArrowContainer = flArrowContainer;
    this.ivArrow = ivArrow;
    this.ivTransparentView = ivTransparentView;
    this.llArrowContainer = llArrowContainer;
    this.rvRecommend = rvRecommend;
  }

  @Override
  @NonNull
  public ExFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryMicroLayoutRecommandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryMicroLayoutRecommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params suited to parent, while
    // inflate still returns the layout's own root for bind.
    View root = inflater.inflate(R.layout.library_micro_layout_recommand, parent, false);
    // A true flag needs a non-null parent; null fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryMicroLayoutRecommandBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    ExFrameLayout containerMicroRecommend = (ExFrameLayout) rootView;

    int id;
    // Each of the five lookups sets id first, so a break leaves id on the view that was missing.
    // E.g. with iv_arrow absent, the three lookups after it are skipped and iv_arrow is reported.
    missingId: {
      id = R.id.fl_arrow_container;
      FrameLayout flArrowContainer = ViewBindings.findChildViewById(rootView, id);
      if (flArrowContainer == null) {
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

      id = R.id.ll_arrow_container;
      ExLinearLayout llArrowContainer = ViewBindings.findChildViewById(rootView, id);
      if (llArrowContainer == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      // The root object goes in twice, once as the cast root and once as containerMicroRecommend.
      return new LibraryMicroLayoutRecommandBinding((ExFrameLayout) rootView,
          containerMicroRecommend, flArrowContainer, ivArrow, ivTransparentView, llArrowContainer,
          rvRecommend);
    }
    // Runs only after a break; getResourceName turns the numeric id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
