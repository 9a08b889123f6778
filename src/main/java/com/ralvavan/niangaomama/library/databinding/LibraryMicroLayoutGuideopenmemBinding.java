/*
 * Resolves the twelve child views of the guideopenmem layout into typed fields and keeps the root
 * as an ExRelativeLayout. inflate builds the tree and calls bind. bind looks up each child by ID
 * in a fixed order and constructs the binding only after every lookup has succeeded. The first ID
 * in that order that has no matching view aborts binding with a NullPointerException naming it, so
 * the views after it are never looked up.
 */
package com.ralvavan.niangaomama.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.exposure.view.ExImageView;
import com.dorrotor.base_lib.exposure.view.ExLinearLayout;
import com.dorrotor.base_lib.exposure.view.ExRelativeLayout;
import com.ralvavan.niangaomama.micropage.component.childcare.widget.RollingViewSwitcher;
import com.ralvavan.niangaomama.micropage.component.guideopenmem.MicroGuideOpenMemItemView;
import com.ralvavan.nicobox.R;

/**
 * Holds no state beyond the final view references set once in the constructor, so one instance
 * stays valid for as long as its view tree does.
 */
public final class LibraryMicroLayoutGuideopenmemBinding implements ViewBinding {
  @NonNull
  private final ExRelativeLayout rootView;

  @NonNull
  public final LinearLayout imgLin;

  @NonNull
  public final ExImageView ivImage;

  @NonNull
  public final ConstraintLayout llBody;

  @NonNull
  public final ExLinearLayout llMemberHead;

  @NonNull
  public final LinearLayout llMemberLook;

  @NonNull
  public final LinearLayout llRolling;

  @NonNull
  public final RollingViewSwitcher rollingSwitcher;

  @NonNull
  public final TextView tvMemberCardName;

  @NonNull
  public final TextView tvMemberLook;

  /**
   * The three item views share one class but sit under separate IDs, and bind requires all three,
   * so the layout must contain viewMemItem0, viewMemItem1 and viewMemItem2.
   */
  @NonNull
  public final MicroGuideOpenMemItemView viewMemItem0;

  @NonNull
  public final MicroGuideOpenMemItemView viewMemItem1;

  @NonNull
  public final MicroGuideOpenMemItemView viewMemItem2;

  /**
   * Private, so the only way to get an instance is through bind, which supplies every view only
   * after confirming it is non-null.
   */
  private LibraryMicroLayoutGuideopenmemBinding(@NonNull ExRelativeLayout rootView,
      @NonNull LinearLayout imgLin, @NonNull ExImageView ivImage,
      @NonNull ConstraintLayout llBody, @NonNull ExLinearLayout llMemberHead,
      @NonNull LinearLayout llMemberLook, @NonNull LinearLayout llRolling,
      @NonNull RollingViewSwitcher rollingSwitcher, @NonNull TextView tvMemberCardName,
      @NonNull TextView tvMemberLook, @NonNull MicroGuideOpenMemItemView viewMemItem0,
      @NonNull MicroGuideOpenMemItemView viewMemItem1,
      @NonNull MicroGuideOpenMemItemView viewMemItem2) {
    this.rootView = rootView;
    this.imgLin = imgLin;
    this.ivImage = ivImage;
    this.llBody = llBody;
    this.llMemberHead = llMemberHead;
    this.llMemberLook = llMemberLook;
    this.llRolling = llRolling;
    this.rollingSwitcher = rollingSwitcher;
    this.tvMemberCardName = tvMemberCardName;
    this.tvMemberLook = tvMemberLook;
    this.viewMemItem0 = viewMemItem0;
    this.viewMemItem1 = viewMemItem1;
    this.viewMemItem2 = viewMemItem2;
  }

  @Override
  @NonNull
  public ExRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryMicroLayoutGuideopenmemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the inflated root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryMicroLayoutGuideopenmemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params and attachToParent is forced to false. Attaching,
    // when wanted, happens explicitly below, before bind runs.
    View root = inflater.inflate(R.layout.library_micro_layout_guideopenmem, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryMicroLayoutGuideopenmemBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw below.
    // This lets all twelve checks share one error path.
    missingId: {
      // The order of these lookups decides which ID is reported. If both ll_body and
      // tv_member_look are absent, only ll_body is named, because the block is left at its check.
      id = R.id.img_lin;
      LinearLayout imgLin = ViewBindings.findChildViewById(rootView, id);
      if (imgLin == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ExImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_body;
      ConstraintLayout llBody = ViewBindings.findChildViewById(rootView, id);
      if (llBody == null) {
        break missingId;
      }

      id = R.id.ll_member_head;
      ExLinearLayout llMemberHead = ViewBindings.findChildViewById(rootView, id);
      if (llMemberHead == null) {
        break missingId;
      }

      id = R.id.ll_member_look;
      LinearLayout llMemberLook = ViewBindings.findChildViewById(rootView, id);
      if (llMemberLook == null) {
        break missingId;
      }

      id = R.id.ll_rolling;
      LinearLayout llRolling = ViewBindings.findChildViewById(rootView, id);
      if (llRolling == null) {
        break missingId;
      }

      id = R.id.rolling_switcher;
      RollingViewSwitcher rollingSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (rollingSwitcher == null) {
        break missingId;
      }

      id = R.id.tv_member_card_name;
      TextView tvMemberCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberCardName == null) {
        break missingId;
      }

      id = R.id.tv_member_look;
      TextView tvMemberLook = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberLook == null) {
        break missingId;
      }

      id = R.id.viewMemItem0;
      MicroGuideOpenMemItemView viewMemItem0 = ViewBindings.findChildViewById(rootView, id);
      if (viewMemItem0 == null) {
        break missingId;
      }

      id = R.id.viewMemItem1;
      MicroGuideOpenMemItemView viewMemItem1 = ViewBindings.findChildViewById(rootView, id);
      if (viewMemItem1 == null) {
        break missingId;
      }

      id = R.id.viewMemItem2;
      MicroGuideOpenMemItemView viewMemItem2 = ViewBindings.findChildViewById(rootView, id);
      if (viewMemItem2 == null) {
        break missingId;
      }

      // The root cast runs only after all twelve lookups succeed. A root of another class
      // therefore fails with ClassCastException only when every child was found.
      return new LibraryMicroLayoutGuideopenmemBinding((ExRelativeLayout) rootView, imgLin, ivImage,
          llBody, llMemberHead, llMemberLook, llRolling, rollingSwitcher, tvMemberCardName,
          tvMemberLook, viewMemItem0, viewMemItem1, viewMemItem2);
    }
    // id holds the ID of the lookup that broke out, and getResourceName turns it into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
