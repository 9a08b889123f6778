/*
 * Binds the math_interaction_fragment layout, whose root is a SmartRefreshLayout. inflate builds
 * the tree and hands its root to bind. bind finds one required RecyclerView descendant by id and
 * takes the refresh layout from the root itself, so srlMathInteractionItemRefreshLayout and
 * getRoot give the same object.
 */
package com.dorrotor.niangaomama.math.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MathInteractionFragmentBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvMathInteractionItemRecyclerview;

  @NonNull
  public final SmartRefreshLayout srlMathInteractionItemRefreshLayout;

  private MathInteractionFragmentBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView rvMathInteractionItemRecyclerview,
      @NonNull SmartRefreshLayout srlMathInteractionItemRefreshLayout) {
    this.rootView = rootView;
    this.rvMathInteractionItemRecyclerview = rvMathInteractionItemRecyclerview;
    this.srlMathInteractionItemRefreshLayout = srlMathInteractionItemRefreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MathInteractionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MathInteractionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for parent without adding
    // the root. addView attaches only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.math_interaction_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MathInteractionFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rv_math_interaction_item_recyclerview;
      RecyclerView rvMathInteractionItemRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (rvMathInteractionItemRecyclerview == null) {
        break missingId;
      }

      // Cast, not looked up. Because the cast comes after the RecyclerView lookup, a root of
      // another type produces a ClassCastException only if that child was found.
      SmartRefreshLayout srlMathInteractionItemRefreshLayout = (SmartRefreshLayout) rootView;

      return new MathInteractionFragmentBinding((SmartRefreshLayout) rootView,
          rvMathInteractionItemRecyclerview, srlMathInteractionItemRefreshLayout);
    }
    // Reached only when the RecyclerView lookup returned null; the message carries that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
