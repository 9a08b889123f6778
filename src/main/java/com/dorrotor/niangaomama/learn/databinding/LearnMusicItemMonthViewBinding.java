/*
 * Binds a month item view with a RelativeLayout root, a LinearLayout and a TextView. inflate
 * creates the tree from the layout resource and then calls bind. bind looks up both children by
 * ID, checking ll_month before tv_month. If a child is missing, bind throws a NullPointerException
 * naming the first missing ID.
 */
package com.dorrotor.niangaomama.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class LearnMusicItemMonthViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llMonth;

  @NonNull
  public final TextView tvMonth;

  private LearnMusicItemMonthViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llMonth, @NonNull TextView tvMonth) {
    this.rootView = rootView;
    this.llMonth = llMonth;
    this.tvMonth = tvMonth;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnMusicItemMonthViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false and adds the view itself afterwards, so a non-null
   * parent is required when attachToParent is true.
   */
  @NonNull
  public static LearnMusicItemMonthViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.learn_music_item_month_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnMusicItemMonthViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so when both views are missing, the error names ll_month.
      id = R.id.ll_month;
      LinearLayout llMonth = ViewBindings.findChildViewById(rootView, id);
      if (llMonth == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The cast requires the layout's root to be a
      // RelativeLayout.
      return new LearnMusicItemMonthViewBinding((RelativeLayout) rootView, llMonth, tvMonth);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
