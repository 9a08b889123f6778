/*
 * Holds typed references to the views of the vertical limited-time member layout: a goods
 * RecyclerView, an avatar group, a countdown, a path indicator and several tip texts inside nested
 * containers. inflate creates the layout resource and passes its root to bind. bind looks up each
 * of eleven children by id under the root and builds the instance, or throws naming the first
 * missing id. One field, llBaseMicroContainer, is not looked up but is the root itself, so it and
 * getRoot refer to the same view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.exposure.view.ExLinearLayout;
import com.dorrotor.base_lib.widget.AvatarGroupViewGroup;
import com.ralvavan.niangaomama.micropage.component.limittimemembertobuy.widget.MicroMemberLimitCountDownView;
import com.ralvavan.niangaomama.micropage.component.limittimemembertobuy.widget.PathIndicator;
import com.ralvavan.nicobox.R;

public final class LibraryMicroLayoutMemberLimittimebuyVerticalAllBinding implements ViewBinding {
  /**
   * The object passed to bind, cast to ExLinearLayout; it is the same reference stored in
   * llBaseMicroContainer.
   */
  @NonNull
  private final ExLinearLayout rootView;

  @NonNull
  public final AvatarGroupViewGroup avatarContainer;

  @NonNull
  public final TextView avatarTip;

  @NonNull
  public final RecyclerView goodsRv;

  @NonNull
  public final TextView leftTip;

  /**
   * Always the same object as rootView, so changes made through either field affect one view.
   */
  @NonNull
  public final ExLinearLayout llBaseMicroContainer;

  @NonNull
  public final RelativeLayout marginContainer;

  @NonNull
  public final PathIndicator pathIndicator;

  @NonNull
  public final TextView rightTip;

  @NonNull
  public final LinearLayout startedContainer;

  @NonNull
  public final MicroMemberLimitCountDownView verticalCountdown;

  @NonNull
  public final TextView verticalNotStartTip;

  @NonNull
  public final RelativeLayout verticalStyleContainer;

  /**
   * Private, so instances come only from bind, after every looked-up child has been found.
   */
  private LibraryMicroLayoutMemberLimittimebuyVerticalAllBinding(@NonNull ExLinearLayout rootView,
      @NonNull AvatarGroupViewGroup avatarContainer, @NonNull TextView avatarTip,
      @NonNull RecyclerView goodsRv, @NonNull TextView leftTip,
      @NonNull ExLinearLayout llBaseMicroContainer, @NonNull RelativeLayout marginContainer,
      @NonNull PathIndicator pathIndicator, @NonNull TextView rightTip,
      @NonNull LinearLayout startedContainer, @NonNull MicroMemberLimitCountDownView verticalCountdown,
      @NonNull TextView verticalNotStartTip, @NonNull RelativeLayout verticalStyleContainer) {
    this.rootView = rootView;
    this.avatarContainer = avatarContainer;
    this.avatarTip = avatarTip;
    this.goodsRv = goodsRv;
    this.leftTip = leftTip;
    this.llBaseMicroContainer = llBaseMicroContainer;
    this.marginContainer = marginContainer;
    this.pathIndicator = pathIndicator;
    this.rightTip = rightTip;
    this.startedContainer = startedContainer;
    this.verticalCountdown = verticalCountdown;
    this.verticalNotStartTip = verticalNotStartTip;
    this.verticalStyleContainer = verticalStyleContainer;
  }

  @Override
  @NonNull
  public ExLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryMicroLayoutMemberLimittimebuyVerticalAllBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent with no attachment: the root is left detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryMicroLayoutMemberLimittimebuyVerticalAllBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params; attachment happens below.
    View root = inflater.inflate(R.layout.library_micro_layout_member_limittimebuy_vertical_all, parent, false);
    // With attachToParent true the parent must be non-null, as addView is called on it before
    // bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryMicroLayoutMemberLimittimebuyVerticalAllBinding bind(
      @NonNull View rootView) {
    // id is assigned before each lookup so that after a break it still holds the id that returned
    // null, which the code after the block turns into a message.
    int id;
    // Lookups stop at the first missing view; findChildViewById searches below the root, and a
    // found view of the wrong type throws ClassCastException at its assignment.
    missingId: {
      id = R.id.avatar_container;
      AvatarGroupViewGroup avatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (avatarContainer == null) {
        break missingId;
      }

      id = R.id.avatar_tip;
      TextView avatarTip = ViewBindings.findChildViewById(rootView, id);
      if (avatarTip == null) {
        break missingId;
      }

      id = R.id.goods_rv;
      RecyclerView goodsRv = ViewBindings.findChildViewById(rootView, id);
      if (goodsRv == null) {
        break missingId;
      }

      id = R.id.left_tip;
      TextView leftTip = ViewBindings.findChildViewById(rootView, id);
      if (leftTip == null) {
        break missingId;
      }

      // The root view itself serves as the base micro container
      ExLinearLayout llBaseMicroContainer = (ExLinearLayout) rootView;

      // The root was cast to ExLinearLayout just before this lookup, so a root of another type
      // throws ClassCastException before margin_container and the later ids are checked.
      id = R.id.margin_container;
      RelativeLayout marginContainer = ViewBindings.findChildViewById(rootView, id);
      if (marginContainer == null) {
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

      id = R.id.started_container;
      LinearLayout startedContainer = ViewBindings.findChildViewById(rootView, id);
      if (startedContainer == null) {
        break missingId;
      }

      id = R.id.vertical_countdown;
      MicroMemberLimitCountDownView verticalCountdown = ViewBindings.findChildViewById(rootView, id);
      if (verticalCountdown == null) {
        break missingId;
      }

      id = R.id.vertical_not_start_tip;
      TextView verticalNotStartTip = ViewBindings.findChildViewById(rootView, id);
      if (verticalNotStartTip == null) {
        break missingId;
      }

      id = R.id.vertical_style_container;
      RelativeLayout verticalStyleContainer = ViewBindings.findChildViewById(rootView, id);
      if (verticalStyleContainer == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root is passed twice, as rootView and
      // as llBaseMicroContainer.
      return new LibraryMicroLayoutMemberLimittimebuyVerticalAllBinding((ExLinearLayout) rootView,
          avatarContainer, avatarTip, goodsRv, leftTip, llBaseMicroContainer, marginContainer,
          pathIndicator, rightTip, startedContainer, verticalCountdown, verticalNotStartTip,
          verticalStyleContainer);
    }
    // Example: if path_indicator is absent, the lookups after it are never attempted and the
    // message names only path_indicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
