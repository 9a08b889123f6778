/*
 * Binds the base_one_step_share_items layout to typed fields, so callers reach its twelve child
 * views without their own lookups. Both inflate overloads build the view tree and pass its root to
 * bind, and bind is the only place a binding is constructed. bind fetches every required child by
 * ID in a fixed order and stops at the first absent one, turning its resource ID into a name for
 * the exception message. A finished binding keeps the root and children in final fields, so it
 * always describes the one tree it was bound to.
 */
package com.dorrotor.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class BaseOneStepShareItemsBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed through getRoot; bind casts the view it is given to
   * ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Its ID starts with base_activity rather than base_one_step_share_items like the others, yet
   * bind requires it all the same.
   */
  @NonNull
  public final TextView baseActivityOneStepShareTextWx;

  /**
   * The suffixes Hb, Lj, Py and Wx each name a RelativeLayout, an ImageView and a TextView; this
   * class pairs them only by name and sets up no link between them.
   */
  @NonNull
  public final RelativeLayout baseOneStepShareItemsHb;

  @NonNull
  public final ImageView baseOneStepShareItemsImgHb;

  @NonNull
  public final ImageView baseOneStepShareItemsImgLj;

  @NonNull
  public final ImageView baseOneStepShareItemsImgPy;

  @NonNull
  public final ImageView baseOneStepShareItemsImgWx;

  @NonNull
  public final RelativeLayout baseOneStepShareItemsLj;

  @NonNull
  public final RelativeLayout baseOneStepShareItemsPy;

  @NonNull
  public final TextView baseOneStepShareItemsTextHb;

  @NonNull
  public final TextView baseOneStepShareItemsTextLj;

  @NonNull
  public final TextView baseOneStepShareItemsTextPy;

  @NonNull
  public final RelativeLayout baseOneStepShareItemsWx;

  /**
   * Private, so an instance exists only after bind has found all twelve children non-null.
   */
  private BaseOneStepShareItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView baseActivityOneStepShareTextWx,
      @NonNull RelativeLayout baseOneStepShareItemsHb, @NonNull ImageView baseOneStepShareItemsImgHb,
      @NonNull ImageView baseOneStepShareItemsImgLj, @NonNull ImageView baseOneStepShareItemsImgPy,
      @NonNull ImageView baseOneStepShareItemsImgWx, @NonNull RelativeLayout baseOneStepShareItemsLj,
      @NonNull RelativeLayout baseOneStepShareItemsPy, @NonNull TextView baseOneStepShareItemsTextHb,
      @NonNull TextView baseOneStepShareItemsTextLj, @NonNull TextView baseOneStepShareItemsTextPy,
      @NonNull RelativeLayout baseOneStepShareItemsWx) {
    this.rootView = rootView;
    this.baseActivityOneStepShareTextWx = baseActivityOneStepShareTextWx;
    this.baseOneStepShareItemsHb = baseOneStepShareItemsHb;
    this.baseOneStepShareItemsImgHb = baseOneStepShareItemsImgHb;
    this.baseOneStepShareItemsImgLj = baseOneStepShareItemsImgLj;
    this.baseOneStepShareItemsImgPy = baseOneStepShareItemsImgPy;
    this.baseOneStepShareItemsImgWx = baseOneStepShareItemsImgWx;
    this.baseOneStepShareItemsLj = baseOneStepShareItemsLj;
    this.baseOneStepShareItemsPy = baseOneStepShareItemsPy;
    this.baseOneStepShareItemsTextHb = baseOneStepShareItemsTextHb;
    this.baseOneStepShareItemsTextLj = baseOneStepShareItemsTextLj;
    this.baseOneStepShareItemsTextPy = baseOneStepShareItemsTextPy;
    this.baseOneStepShareItemsWx = baseOneStepShareItemsWx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseOneStepShareItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseOneStepShareItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent lets the inflater build the root's layout params from it, while attachToRoot
    // stays false so attaching is left to the step below; attachToParent true therefore needs a
    // non-null parent or addView throws.
    View root = inflater.inflate(R.layout.base_one_step_share_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseOneStepShareItemsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource ID when the block is left.
    int id;
    // Every failed lookup breaks out of this labeled block to the shared error path; success
    // leaves only through the return inside it.
    missingId: {
      // Lookups follow the order of the fields, so when several views are absent only the first is
      // reported: with both img_lj and text_hb missing, id still holds
      // R.id.base_one_step_share_items_img_lj at the break.
      id = R.id.base_activity_one_step_share_text_wx;
      TextView baseActivityOneStepShareTextWx = ViewBindings.findChildViewById(rootView, id);
      if (baseActivityOneStepShareTextWx == null) {
        break missingId;
      }

      id = R.id.base_one_step_share_items_hb;
      RelativeLayout baseOneStepShareItemsHb = ViewBindings.findChildViewById(rootView, id);
      if (baseOneStepShareItemsHb == null) {
        break missingId;
      }

      id = R.id.base_one_step_share_items_img_hb;
      ImageView baseOneStepShareItemsImgHb = ViewBindings.findChildViewById(rootView, id);
      if (baseOneStepShareItemsImgHb == null) {
        break missingId;
      }

      id = R.id.base_one_step_share_items_img_lj;
      ImageView baseOneStepShareItemsImgLj = ViewBindings.findChildViewById(rootView, id);
      if (baseOneStepShareItemsImgLj == null) {
        break missingId;
      }

      id = R.id.base_one_step_share_items_img_py;
      ImageView baseOneStepShareItemsImgPy = ViewBindings.findChildViewById(rootView, id);
      if (baseOneStepShareItemsImgPy == null) {
        break missingId;
      }

      id = R.id.base_one_step_share_items_img_wx;
      ImageView baseOneStepShareItemsImgWx = ViewBindings.findChildViewById(rootView, id);
      if (baseOneStepShareItemsImgWx == null) {
        break missingId;
      }

      id = R.id.base_one_step_share_items_lj;
      RelativeLayout baseOneStepShareItemsLj = ViewBindings.findChildViewById(rootView, id);
      if (baseOneStepShareItemsLj == null) {
        break missingId;
      }

      id = R.id.base_one_step_share_items_py;
      RelativeLayout baseOneStepShareItemsPy = ViewBindings.findChildViewById(rootView, id);
      if (baseOneStepShareItemsPy == null) {
        break missingId;
      }

      id = R.id.base_one_step_share_items_text_hb;
      TextView baseOneStepShareItemsTextHb = ViewBindings.findChildViewById(rootView, id);
      if (baseOneStepShareItemsTextHb == null) {
        break missingId;
      }

      id = R.id.base_one_step_share_items_text_lj;
      TextView baseOneStepShareItemsTextLj = ViewBindings.findChildViewById(rootView, id);
      if (baseOneStepShareItemsTextLj == null) {
        break missingId;
      }

      id = R.id.base_one_step_share_items_text_py;
      TextView baseOneStepShareItemsTextPy = ViewBindings.findChildViewById(rootView, id);
      if (baseOneStepShareItemsTextPy == null) {
        break missingId;
      }

      id = R.id.base_one_step_share_items_wx;
      RelativeLayout baseOneStepShareItemsWx = ViewBindings.findChildViewById(rootView, id);
      if (baseOneStepShareItemsWx == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, and a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new BaseOneStepShareItemsBinding((ConstraintLayout) rootView,
          baseActivityOneStepShareTextWx, baseOneStepShareItemsHb, baseOneStepShareItemsImgHb,
          baseOneStepShareItemsImgLj, baseOneStepShareItemsImgPy, baseOneStepShareItemsImgWx,
          baseOneStepShareItemsLj, baseOneStepShareItemsPy, baseOneStepShareItemsTextHb,
          baseOneStepShareItemsTextLj, baseOneStepShareItemsTextPy, baseOneStepShareItemsWx);
    }
    // getResourceName turns the int ID into a package:id/name string, so the message names the
    // absent view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The local String can share the label's name because Java keeps labels in a separate
    // namespace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
