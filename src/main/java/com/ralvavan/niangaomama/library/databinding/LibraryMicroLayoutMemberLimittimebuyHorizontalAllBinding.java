/*
 * Binds one inflated layout whose ExLinearLayout root holds a RecyclerView, a
 * MicroMemberLimitCountDownView, a PathIndicator and several text, image and placeholder views.
 * Instances come only from bind, which inflate calls on a freshly inflated root. bind finds eight
 * children by id and throws a NullPointerException naming the first absent one, rather than
 * returning a partial binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.exposure.view.ExLinearLayout;
import com.ralvavan.niangaomama.micropage.component.limittimemembertobuy.widget.MicroMemberLimitCountDownView;
import com.ralvavan.niangaomama.micropage.component.limittimemembertobuy.widget.PathIndicator;
import com.ralvavan.nicobox.R;

public final class LibraryMicroLayoutMemberLimittimebuyHorizontalAllBinding implements ViewBinding {
  @NonNull
  private final ExLinearLayout rootView;

  /**
   * Only the view reference is held; nothing in this class sets an adapter or a layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView goodsRv;

  @NonNull
  public final MicroMemberLimitCountDownView horizontalCountdown;

  @NonNull
  public final LinearLayout horizontalLeftContainer;

  @NonNull
  public final TextView horizontalNoticeTip;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final PathIndicator pathIndicator;

  @NonNull
  public final TextView rightTip;

  /**
   * Kept as a plain View, since bind asks for no more specific type.
   */
  @NonNull
  public final View viewPlaceholder;

  private LibraryMicroLayoutMemberLimittimebuyHorizontalAllBinding(@NonNull ExLinearLayout rootView,
      @NonNull RecyclerView goodsRv, @NonNull MicroMemberLimitCountDownView horizontalCountdown,
      @NonNull LinearLayout horizontalLeftContainer, @NonNull TextView horizontalNoticeTip,
      @NonNull ImageView ivTopBg, @NonNull PathIndicator pathIndicator,
      @NonNull TextView rightTip, @NonNull View viewPlaceholder) {
    this.rootView = rootView;
    this.goodsRv = goodsRv;
    this.horizontalCountdown = horizontalCountdown;
    this.horizontalLeftContainer = horizontalLeftContainer;
    this.horizontalNoticeTip = horizontalNoticeTip;
    this.ivTopBg = ivTopBg;
    this.pathIndicator = pathIndicator;
    this.rightTip = rightTip;
    this.viewPlaceholder = viewPlaceholder;
  }

  @Override
  @NonNull
  public ExLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryMicroLayoutMemberLimittimebuyHorizontalAllBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryMicroLayoutMemberLimittimebuyHorizontalAllBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.library_micro_layout_member_limittimebuy_horizontal_all, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a failed lookup throws with the root already inside the
    // parent.
    return bind(root);
  }

  @NonNull
  public static LibraryMicroLayoutMemberLimittimebuyHorizontalAllBinding bind(
      @NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still set
    // to the view that was not found.
    missingId: {
      // Example: in a layout lacking goods_rv, the first check below breaks out and id stays
      // goods_rv, so the message names it even if later views are also missing.
      id = R.id.goods_rv;
      RecyclerView goodsRv = ViewBindings.findChildViewById(rootView, id);
      if (goodsRv == null) {
        break missingId;
      }

      id = R.id.horizontal_countdown;
      MicroMemberLimitCountDownView horizontalCountdown = ViewBindings.findChildViewById(rootView, id);
      if (horizontalCountdown == null) {
        break missingId;
      }

      id = R.id.horizontal_left_container;
      LinearLayout horizontalLeftContainer = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLeftContainer == null) {
        break missingId;
      }

      id = R.id.horizontal_notice_tip;
      TextView horizontalNoticeTip = ViewBindings.findChildViewById(rootView, id);
      if (horizontalNoticeTip == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.path_indicator;
      PathIndicator pathIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pathIndicator == null) {
        break missingId;
      }

      id = R.id.right_tip;
      TextView rightTip = ViewBindings.findChildViewById(rootView, id);
      if (rightTip == null) {
        break missingId;
      }

      id = R.id.view_placeholder;
      View viewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceholder == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast requires the layout root to be an
      // ExLinearLayout.
      return new LibraryMicroLayoutMemberLimittimebuyHorizontalAllBinding((ExLinearLayout) rootView,
          goodsRv, horizontalCountdown, horizontalLeftContainer, horizontalNoticeTip, ivTopBg,
          pathIndicator, rightTip, viewPlaceholder);
    }
    // Resolves the id of the failed lookup to its resource name so the exception identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
