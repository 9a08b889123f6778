/*
 * Binds a small month indicator layout whose LinearLayout root doubles as the switch container, so
 * only one child, the month TextView, needs a lookup. bind casts the root, finds that text view,
 * and throws with its full resource name if the view is absent. The two inflate overloads create
 * the tree and delegate to bind.
 */
package com.dorrotor.niangaomama.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class LearnWidgetMusicMonthIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, since bind assigns both from the root.
   */
  @NonNull
  public final LinearLayout llSwitchMonth;

  @NonNull
  public final TextView tvIndicatorMonth;

  private LearnWidgetMusicMonthIndicatorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSwitchMonth, @NonNull TextView tvIndicatorMonth) {
    this.rootView = rootView;
    this.llSwitchMonth = llSwitchMonth;
    this.tvIndicatorMonth = tvIndicatorMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnWidgetMusicMonthIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnWidgetMusicMonthIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.learn_widget_music_month_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnWidgetMusicMonthIndicatorBinding bind(@NonNull View rootView) {
    // The root view itself is the month switch container.
    LinearLayout llSwitchMonth = (LinearLayout) rootView;

    // There is only one lookup, so no labeled block is needed; a missing text view throws
    // immediately.
    int id = R.id.tv_indicator_month;
    TextView tvIndicatorMonth = ViewBindings.findChildViewById(rootView, id);
    if (tvIndicatorMonth == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The same root reference is passed twice, once as the binding root and once as llSwitchMonth.
    return new LearnWidgetMusicMonthIndicatorBinding((LinearLayout) rootView, llSwitchMonth,
        tvIndicatorMonth);
  }
}
