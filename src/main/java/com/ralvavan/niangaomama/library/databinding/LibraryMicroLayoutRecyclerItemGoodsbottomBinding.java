/*
 * Holds typed references to the children of a list-row layout whose root is an ExRelativeLayout.
 * The inflate overloads create the tree and delegate to bind. bind looks up nine required
 * descendants by id in a fixed order and throws at the first one that is absent; otherwise it
 * hands them all to the private constructor. bottomContainer is not looked up, because it is the
 * root itself. Every field is final and is set exactly once, so a binding always reflects the tree
 * it was built from.
 */
package com.ralvavan.niangaomama.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.exposure.view.ExRelativeLayout;
import com.ralvavan.nicobox.R;

public final class LibraryMicroLayoutRecyclerItemGoodsbottomBinding implements ViewBinding {
  @NonNull
  private final ExRelativeLayout rootView;

  @NonNull
  public final TextView baseViewSearchEmptyNotice;

  /**
   * Same instance as rootView and getRoot(), because bind assigns the root to it instead of
   * searching for it.
   */
  @NonNull
  public final ExRelativeLayout bottomContainer;

  @NonNull
  public final ImageView imgRecommend;

  @NonNull
  public final LinearLayout linNo;

  @NonNull
  public final LinearLayout linRecommend;

  /**
   * Declared as a TextView, so the view with id lin_top must be a TextView or the assignment in
   * bind fails.
   */
  @NonNull
  public final TextView linTop;

  @NonNull
  public final LinearLayout linType;

  @NonNull
  public final TextView noMoreTip;

  @NonNull
  public final TextView noMoreTip1;

  @NonNull
  public final TextView tvTip;

  /**
   * Private; bind is the only caller, and it passes only non-null views.
   */
  private LibraryMicroLayoutRecyclerItemGoodsbottomBinding(@NonNull ExRelativeLayout rootView,
      @NonNull TextView baseViewSearchEmptyNotice, @NonNull ExRelativeLayout bottomContainer,
      @NonNull ImageView imgRecommend, @NonNull LinearLayout linNo,
      @NonNull LinearLayout linRecommend, @NonNull TextView linTop, @NonNull LinearLayout linType,
      @NonNull TextView noMoreTip, @NonNull TextView noMoreTip1, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.baseViewSearchEmptyNotice = baseViewSearchEmptyNotice;
    this.bottomContainer = bottomContainer;
    this.imgRecommend = imgRecommend;
    this.linNo = linNo;
    this.linRecommend = linRecommend;
    this.linTop = linTop;
    this.linType = linType;
    this.noMoreTip = noMoreTip;
    this.noMoreTip1 = noMoreTip1;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ExRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryMicroLayoutRecyclerItemGoodsbottomBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the row root's layout parameters are not derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryMicroLayoutRecyclerItemGoodsbottomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens separately below, so the binding wraps the row root and not the parent.
    View root = inflater.inflate(R.layout.library_micro_layout_recycler_item_goodsbottom, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryMicroLayoutRecyclerItemGoodsbottomBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.base_view_search_empty_notice;
      // findChildViewById searches below rootView. Its generic result is cast to the declared type
      // on assignment, so a view of the wrong class throws ClassCastException instead of taking
      // the missing-view path.
      TextView baseViewSearchEmptyNotice = ViewBindings.findChildViewById(rootView, id);
      if (baseViewSearchEmptyNotice == null) {
        break missingId;
      }

      // No lookup happens here, so this step can never break out. id keeps its previous value, but
      // nothing reads it before the next assignment.
      ExRelativeLayout bottomContainer = (ExRelativeLayout) rootView;

      id = R.id.img_recommend;
      ImageView imgRecommend = ViewBindings.findChildViewById(rootView, id);
      if (imgRecommend == null) {
        break missingId;
      }

      id = R.id.lin_no;
      LinearLayout linNo = ViewBindings.findChildViewById(rootView, id);
      if (linNo == null) {
        break missingId;
      }

      id = R.id.lin_recommend;
      LinearLayout linRecommend = ViewBindings.findChildViewById(rootView, id);
      if (linRecommend == null) {
        break missingId;
      }

      id = R.id.lin_top;
      TextView linTop = ViewBindings.findChildViewById(rootView, id);
      if (linTop == null) {
        break missingId;
      }

      id = R.id.lin_type;
      LinearLayout linType = ViewBindings.findChildViewById(rootView, id);
      if (linType == null) {
        break missingId;
      }

      id = R.id.no_more_tip;
      TextView noMoreTip = ViewBindings.findChildViewById(rootView, id);
      if (noMoreTip == null) {
        break missingId;
      }

      id = R.id.no_more_tip1;
      TextView noMoreTip1 = ViewBindings.findChildViewById(rootView, id);
      if (noMoreTip1 == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not an ExRelativeLayout, after every child lookup
      // has already passed.
      return new LibraryMicroLayoutRecyclerItemGoodsbottomBinding((ExRelativeLayout) rootView,
          baseViewSearchEmptyNotice, bottomContainer, imgRecommend, linNo, linRecommend, linTop,
          linType, noMoreTip, noMoreTip1, tvTip);
    }
    // If the layout lacked tv_tip, the message would end with the resource name ending in
    // ":id/tv_tip". If img_recommend were also missing, it would be reported instead, because it
    // is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
