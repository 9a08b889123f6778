/*
 * Wraps the nicobox_activity_my_baby layout, giving typed references to a linear layout, a
 * relative layout, a RecyclerView, a text view and the binding of an included title widget.
 * inflate creates the view tree and hands its root to bind. bind resolves five ids in a fixed
 * order and either builds the holder or throws an error naming the first id it did not find. All
 * fields are final and set once by the private constructor, which only bind calls.
 */
package com.ralvavan.nicobox.databinding;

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

import com.dorrotor.base_lib.databinding.BaseWidgetViewTitleBinding;
import com.ralvavan.nicobox.R;

public final class NicoboxActivityMyBabyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPersonMyBabyHaveBaby;

  @NonNull
  public final RelativeLayout rlPersonMyBabyContainer;

  @NonNull
  public final RecyclerView rvPersonMyBabyRecyclerview;

  /**
   * A binding rather than a View, so the title's own children are reached through this object.
   */
  @NonNull
  public final BaseWidgetViewTitleBinding tbPersonMyBabyTitle;

  @NonNull
  public final TextView tvPersonMyBabyAddBaby;

  private NicoboxActivityMyBabyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPersonMyBabyHaveBaby,
      @NonNull RelativeLayout rlPersonMyBabyContainer,
      @NonNull RecyclerView rvPersonMyBabyRecyclerview,
      @NonNull BaseWidgetViewTitleBinding tbPersonMyBabyTitle,
      @NonNull TextView tvPersonMyBabyAddBaby) {
    this.rootView = rootView;
    this.llPersonMyBabyHaveBaby = llPersonMyBabyHaveBaby;
    this.rlPersonMyBabyContainer = rlPersonMyBabyContainer;
    this.rvPersonMyBabyRecyclerview = rvPersonMyBabyRecyclerview;
    this.tbPersonMyBabyTitle = tbPersonMyBabyTitle;
    this.tvPersonMyBabyAddBaby = tvPersonMyBabyAddBaby;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NicoboxActivityMyBabyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so bind gets the layout root and not parent; parent only supplies
   * layout parameters, and it must be non-null when attachToParent is true.
   */
  @NonNull
  public static NicoboxActivityMyBabyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nicobox_activity_my_baby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NicoboxActivityMyBabyBinding bind(@NonNull View rootView) {
    // The first child view that is not found leaves the block with its id for the error below.
    int id;
    // Any lookup that returns null breaks out of this block to the error code after it; only the
    // success path returns from inside.
    missingId: {
      id = R.id.ll_person_my_baby_have_baby;
      LinearLayout llPersonMyBabyHaveBaby = ViewBindings.findChildViewById(rootView, id);
      if (llPersonMyBabyHaveBaby == null) {
        break missingId;
      }

      id = R.id.rl_person_my_baby_container;
      RelativeLayout rlPersonMyBabyContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlPersonMyBabyContainer == null) {
        break missingId;
      }

      id = R.id.rv_person_my_baby_recyclerview;
      RecyclerView rvPersonMyBabyRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (rvPersonMyBabyRecyclerview == null) {
        break missingId;
      }

      // Only the root of the included title is checked here. BaseWidgetViewTitleBinding.bind below
      // resolves the title's children, and it runs before tv_person_my_baby_add_baby is looked up.
      id = R.id.tb_person_my_baby_title;
      View tbPersonMyBabyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbPersonMyBabyTitle == null) {
        break missingId;
      }
      BaseWidgetViewTitleBinding binding_tbPersonMyBabyTitle = BaseWidgetViewTitleBinding.bind(tbPersonMyBabyTitle);

      id = R.id.tv_person_my_baby_add_baby;
      TextView tvPersonMyBabyAddBaby = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonMyBabyAddBaby == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise, even after
      // all five lookups have succeeded.
      return new NicoboxActivityMyBabyBinding((LinearLayout) rootView, llPersonMyBabyHaveBaby,
          rlPersonMyBabyContainer, rvPersonMyBabyRecyclerview, binding_tbPersonMyBabyTitle,
          tvPersonMyBabyAddBaby);
    }
    // Reached only through a break. For example, if rv_person_my_baby_recyclerview is absent, id
    // still holds that id, and the title and add-baby lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
