/*
 * Gives typed access to the two required children of the learn_activity_ece_home_v2 layout: a
 * FrameLayout content area and an included title bar wrapped in its own
 * BaseWidgetViewTitleBinding. Inflation never attaches during inflate; the code optionally adds
 * the root to the parent afterwards and then calls bind. bind looks up the content view before the
 * title and throws a NullPointerException naming whichever is missing first.
 */
package com.dorrotor.niangaomama.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.databinding.BaseWidgetViewTitleBinding;
import com.ralvavan.nicobox.R;

public final class LearnActivityEceHomeV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout learnActivityEceHomeV2Content;

  /**
   * Binding of the included title layout, not the raw view; that binding's own bind resolves the
   * title layout's views.
   */
  @NonNull
  public final BaseWidgetViewTitleBinding learnActivityEceHomeV2NullTitle;

  private LearnActivityEceHomeV2Binding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout learnActivityEceHomeV2Content,
      @NonNull BaseWidgetViewTitleBinding learnActivityEceHomeV2NullTitle) {
    this.rootView = rootView;
    this.learnActivityEceHomeV2Content = learnActivityEceHomeV2Content;
    this.learnActivityEceHomeV2NullTitle = learnActivityEceHomeV2NullTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnActivityEceHomeV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnActivityEceHomeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.learn_activity_ece_home_v2, parent, false);
    // parent may be null only when attachToParent is false, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnActivityEceHomeV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if the content FrameLayout exists but the title include does not, id holds the
    // title's id when the block is left, and the message names it.
    missingId: {
      id = R.id.learn_activity_ece_home_v2_content;
      FrameLayout learnActivityEceHomeV2Content = ViewBindings.findChildViewById(rootView, id);
      if (learnActivityEceHomeV2Content == null) {
        break missingId;
      }

      id = R.id.learn_activity_ece_home_v2_null_title;
      View learnActivityEceHomeV2NullTitle = ViewBindings.findChildViewById(rootView, id);
      if (learnActivityEceHomeV2NullTitle == null) {
        break missingId;
      }
      BaseWidgetViewTitleBinding binding_learnActivityEceHomeV2NullTitle = BaseWidgetViewTitleBinding.bind(learnActivityEceHomeV2NullTitle);

      // The root is cast to RelativeLayout only here, after both lookups succeed.
      return new LearnActivityEceHomeV2Binding((RelativeLayout) rootView,
          learnActivityEceHomeV2Content, binding_learnActivityEceHomeV2NullTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
