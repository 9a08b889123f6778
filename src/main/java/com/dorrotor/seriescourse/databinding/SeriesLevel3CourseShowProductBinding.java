/*
 * Gives typed access to the series_level3_course_show_product layout: a FrameLayout root, a
 * LinearLayout named empty_view, a SmartRefreshLayout, a RecyclerView and a TextView. inflate
 * creates the view tree and hands its root to bind. bind looks up empty_view, refresh_layout, rv
 * and tv_publish in order and throws with the name of the first one missing. The root is not
 * looked up; it is stored as both rootView and root.
 */
package com.dorrotor.seriescourse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class SeriesLevel3CourseShowProductBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The same FrameLayout as rootView and as the value of getRoot.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvPublish;

  private SeriesLevel3CourseShowProductBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout emptyView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull FrameLayout root, @NonNull RecyclerView rv, @NonNull TextView tvPublish) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.refreshLayout = refreshLayout;
    this.root = root;
    this.rv = rv;
    this.tvPublish = tvPublish;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeriesLevel3CourseShowProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeriesLevel3CourseShowProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps bind's argument the layout's own root. A true
    // attachToParent then calls addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.series_level3_course_show_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeriesLevel3CourseShowProductBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root comes from a cast, not a lookup, so it cannot trigger the missing-view path and
      // does not change id.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      // Built only after all four child lookups succeed. The earlier cast has already required the
      // root to be a FrameLayout.
      return new SeriesLevel3CourseShowProductBinding((FrameLayout) rootView, emptyView,
          refreshLayout, root, rv, tvPublish);
    }
    // id is the ID whose lookup returned null. For example, if empty_view and refresh_layout exist
    // but rv does not, R.id.rv is named and tv_publish is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
