/*
 * Binds the fushi_activity_food_kind layout, whose LinearLayout root holds a content FrameLayout,
 * a RecyclerView and an included title exposed as a BaseWidgetViewTitleBinding. inflate builds the
 * view tree and hands its root to bind. bind resolves the three children in a fixed order and
 * builds the binding only once all of them are present. The first absent child stops the lookups,
 * and its resource name goes into the thrown NullPointerException.
 */
package com.ralvavan.fushi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.databinding.BaseWidgetViewTitleBinding;
import com.ralvavan.nicobox.R;

public final class FushiActivityFoodKindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fushiActivityFoodKindContent;

  @NonNull
  public final RecyclerView fushiActivityFoodKindRecycler;

  @NonNull
  public final BaseWidgetViewTitleBinding fushiActivityFoodKindTitle;

  private FushiActivityFoodKindBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fushiActivityFoodKindContent,
      @NonNull RecyclerView fushiActivityFoodKindRecycler,
      @NonNull BaseWidgetViewTitleBinding fushiActivityFoodKindTitle) {
    this.rootView = rootView;
    this.fushiActivityFoodKindContent = fushiActivityFoodKindContent;
    this.fushiActivityFoodKindRecycler = fushiActivityFoodKindRecycler;
    this.fushiActivityFoodKindTitle = fushiActivityFoodKindTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FushiActivityFoodKindBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller receives a detached root and must add
    // it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FushiActivityFoodKindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps the parent as a source of layout
    // parameters only. So a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fushi_activity_food_kind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FushiActivityFoodKindBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID reported in the exception.
    int id;
    missingId: {
      // Lookups run in the order content, recycler, title. If both the recycler and the title are
      // absent, the exception names fushi_activity_food_kind_recycler because it is checked first.
      id = R.id.fushi_activity_food_kind_content;
      FrameLayout fushiActivityFoodKindContent = ViewBindings.findChildViewById(rootView, id);
      if (fushiActivityFoodKindContent == null) {
        break missingId;
      }

      id = R.id.fushi_activity_food_kind_recycler;
      RecyclerView fushiActivityFoodKindRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fushiActivityFoodKindRecycler == null) {
        break missingId;
      }

      id = R.id.fushi_activity_food_kind_title;
      View fushiActivityFoodKindTitle = ViewBindings.findChildViewById(rootView, id);
      if (fushiActivityFoodKindTitle == null) {
        break missingId;
      }
      // The title view is found as a plain View and only then wrapped in its own binding. The
      // title lookup therefore succeeds whatever concrete View type it is.
      BaseWidgetViewTitleBinding binding_fushiActivityFoodKindTitle = BaseWidgetViewTitleBinding.bind(fushiActivityFoodKindTitle);

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FushiActivityFoodKindBinding((LinearLayout) rootView, fushiActivityFoodKindContent,
          fushiActivityFoodKindRecycler, binding_fushiActivityFoodKindTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
