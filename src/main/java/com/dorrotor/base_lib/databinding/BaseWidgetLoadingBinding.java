/*
 * Binds the loading layout, whose root is a CardView holding a ProgressBar and a title TextView.
 * Each inflate overload inflates that layout and passes the root to bind. bind resolves the two
 * children by id, in that order. It returns a holder of final references, or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.dorrotor.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class BaseWidgetLoadingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ProgressBar loadingAnimato;

  @NonNull
  public final TextView loadingTitle;

  /**
   * Private, so instances come only from bind with both children already found.
   */
  private BaseWidgetLoadingBinding(@NonNull CardView rootView,
      @NonNull ProgressBar loadingAnimato, @NonNull TextView loadingTitle) {
    this.rootView = rootView;
    this.loadingAnimato = loadingAnimato;
    this.loadingTitle = loadingTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseWidgetLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from one, and the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseWidgetLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the CardView itself because attachToRoot is false. Attaching happens
    // through addView, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.base_widget_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseWidgetLoadingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out with that id.
    int id;
    missingId: {
      id = R.id.loading_animato;
      ProgressBar loadingAnimato = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimato == null) {
        break missingId;
      }

      // The title is looked up only after the progress bar has been found, so a layout missing
      // both reports the progress bar's id.
      id = R.id.loading_title;
      TextView loadingTitle = ViewBindings.findChildViewById(rootView, id);
      if (loadingTitle == null) {
        break missingId;
      }

      // The cast happens after both lookups, so a root that is not a CardView fails here with
      // ClassCastException.
      return new BaseWidgetLoadingBinding((CardView) rootView, loadingAnimato, loadingTitle);
    }
    // id still names the lookup that broke out, and its resource name becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
