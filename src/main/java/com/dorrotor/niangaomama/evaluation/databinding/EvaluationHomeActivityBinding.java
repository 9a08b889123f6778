/*
 * Binds the evaluation_home_activity layout, whose root is a RelativeLayout holding a text view, a
 * RecyclerView and an included title layout, to typed fields. The inflate methods inflate the
 * layout and pass the root to bind. bind looks up each child by id, wraps the title view in its
 * own binding, and throws a NullPointerException naming the first id it cannot find.
 */
package com.dorrotor.niangaomama.evaluation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.databinding.BaseWidgetViewTitleBinding;
import com.ralvavan.nicobox.R;

public final class EvaluationHomeActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView goEvaluation;

  @NonNull
  public final RecyclerView rv;

  /**
   * A nested binding for the included title layout rather than a plain view; that layout's
   * children are reached through this object.
   */
  @NonNull
  public final BaseWidgetViewTitleBinding title;

  private EvaluationHomeActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView goEvaluation, @NonNull RecyclerView rv,
      @NonNull BaseWidgetViewTitleBinding title) {
    this.rootView = rootView;
    this.goEvaluation = goEvaluation;
    this.rv = rv;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluationHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluationHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the addView call attaches the view and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.evaluation_home_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluationHomeActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.go_evaluation;
      TextView goEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (goEvaluation == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title view is handed to the title binding's own bind only after it has been found, so
      // a missing title is reported by the throw below.
      BaseWidgetViewTitleBinding titleBinding = BaseWidgetViewTitleBinding.bind(title);

      return new EvaluationHomeActivityBinding((RelativeLayout) rootView, goEvaluation, rv,
          titleBinding);
    }
    // id still holds the lookup that broke out of the block, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
