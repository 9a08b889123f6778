/*
 * Holds typed references to the views of one inflated layout whose root is an ExRelativeLayout.
 * inflate builds the view tree from the layout resource and passes its root to bind, and bind can
 * also be called on a tree that already exists. bind looks up thirteen children by id in a fixed
 * order and builds the binding only if all of them are present. Otherwise it throws, naming the
 * first one that is missing.
 */
package com.ralvavan.niangaomama.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.exposure.view.ExLinearLayout;
import com.dorrotor.base_lib.exposure.view.ExRelativeLayout;
import com.ralvavan.niangaomama.micropage.component.member.MicroMemberItemView;
import com.ralvavan.nicobox.R;

public final class LibraryMicroLayoutMemberBinding implements ViewBinding {
  /**
   * No public field points at the root, so getRoot() is the only way to reach it.
   */
  @NonNull
  private final ExRelativeLayout rootView;

  @NonNull
  public final LinearLayout llBody;

  @NonNull
  public final ExLinearLayout llContainer;

  @NonNull
  public final ExLinearLayout llMemberHead;

  @NonNull
  public final LinearLayout llMemberLook;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final TextView tvMemberCardName;

  @NonNull
  public final TextView tvMemberLook;

  @NonNull
  public final TextView tvSave;

  /**
   * Typed as a plain View because bind needs nothing more specific for it; a caller that needs a
   * subclass must cast.
   */
  @NonNull
  public final View vSplit1;

  @NonNull
  public final View vSplit2;

  /**
   * viewMemItem0 to viewMemItem2 are three separate ids, each bound on its own; nothing here
   * groups them into a list or array.
   */
  @NonNull
  public final MicroMemberItemView viewMemItem0;

  @NonNull
  public final MicroMemberItemView viewMemItem1;

  @NonNull
  public final MicroMemberItemView viewMemItem2;

  /**
   * Only bind calls this, and only after all thirteen lookups returned non-null views.
   */
  private LibraryMicroLayoutMemberBinding(@NonNull ExRelativeLayout rootView,
      @NonNull LinearLayout llBody, @NonNull ExLinearLayout llContainer,
      @NonNull ExLinearLayout llMemberHead, @NonNull LinearLayout llMemberLook,
      @NonNull LinearLayout llSave, @NonNull TextView tvMemberCardName,
      @NonNull TextView tvMemberLook, @NonNull TextView tvSave, @NonNull View vSplit1,
      @NonNull View vSplit2, @NonNull MicroMemberItemView viewMemItem0,
      @NonNull MicroMemberItemView viewMemItem1, @NonNull MicroMemberItemView viewMemItem2) {
    this.rootView = rootView;
    this.llBody = llBody;
    this.llContainer = llContainer;
    this.llMemberHead = llMemberHead;
    this.llMemberLook = llMemberLook;
    this.llSave = llSave;
    this.tvMemberCardName = tvMemberCardName;
    this.tvMemberLook = tvMemberLook;
    this.tvSave = tvSave;
    this.vSplit1 = vSplit1;
    this.vSplit2 = vSplit2;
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
  public static LibraryMicroLayoutMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryMicroLayoutMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in the explicit addView
    // below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.library_micro_layout_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a child is missing, the exception comes after the root may already have been added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static LibraryMicroLayoutMemberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a break leaves id on the view that could not be
    // found.
    missingId: {
      id = R.id.ll_body;
      LinearLayout llBody = ViewBindings.findChildViewById(rootView, id);
      if (llBody == null) {
        break missingId;
      }

      id = R.id.ll_container;
      ExLinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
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

      id = R.id.ll_save;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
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

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.vSplit1;
      View vSplit1 = ViewBindings.findChildViewById(rootView, id);
      if (vSplit1 == null) {
        break missingId;
      }

      // Example: if only vSplit2 is missing, every lookup up to vSplit1 succeeds, the check below
      // breaks out, and the message names vSplit2.
      id = R.id.vSplit2;
      View vSplit2 = ViewBindings.findChildViewById(rootView, id);
      if (vSplit2 == null) {
        break missingId;
      }

      id = R.id.viewMemItem0;
      MicroMemberItemView viewMemItem0 = ViewBindings.findChildViewById(rootView, id);
      if (viewMemItem0 == null) {
        break missingId;
      }

      id = R.id.viewMemItem1;
      MicroMemberItemView viewMemItem1 = ViewBindings.findChildViewById(rootView, id);
      if (viewMemItem1 == null) {
        break missingId;
      }

      id = R.id.viewMemItem2;
      MicroMemberItemView viewMemItem2 = ViewBindings.findChildViewById(rootView, id);
      if (viewMemItem2 == null) {
        break missingId;
      }

      // The cast assumes the layout root is an ExRelativeLayout; any other root type throws
      // ClassCastException here even after every child was found.
      return new LibraryMicroLayoutMemberBinding((ExRelativeLayout) rootView, llBody, llContainer,
          llMemberHead, llMemberLook, llSave, tvMemberCardName, tvMemberLook, tvSave, vSplit1,
          vSplit2, viewMemItem0, viewMemItem1, viewMemItem2);
    }
    // Converts the id of the first failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
