/*
 * Binds the countdown layout to typed fields for its day, hour, minute and second text views. The
 * root LinearLayout is exposed twice, as the root and as llCountdown, so both refer to one view.
 * The inflate overloads create the tree and call bind, which checks the four text views in order
 * and throws with the first missing ID.
 */
package com.ralvavan.niangaomama.library.databinding;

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

/**
 * A view binding class for the layout file R.layout.library_micro_layout_countdown.
 */
public final class LibraryMicroLayoutCountdownBinding implements ViewBinding {
  /**
   * Root of the layout, also exposed as llCountdown.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view field associated with the ID ll_countdown.
   */
  @NonNull
  public final LinearLayout llCountdown;

  /**
   * The view field associated with the ID tv_day.
   */
  @NonNull
  public final TextView tvDay;

  /**
   * The view field associated with the ID tv_hour.
   */
  @NonNull
  public final TextView tvHour;

  /**
   * The view field associated with the ID tv_minute.
   */
  @NonNull
  public final TextView tvMinute;

  /**
   * The view field associated with the ID tv_second.
   */
  @NonNull
  public final TextView tvSecond;

  /**
   * Private so that bind is the only entry point; it receives the root twice, once as rootView and
   * once as llCountdown.
   */
  private LibraryMicroLayoutCountdownBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCountdown, @NonNull TextView tvDay, @NonNull TextView tvHour,
      @NonNull TextView tvMinute, @NonNull TextView tvSecond) {
    this.rootView = rootView;
    this.llCountdown = llCountdown;
    this.tvDay = tvDay;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvSecond = tvSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryMicroLayoutCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryMicroLayoutCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.library_micro_layout_countdown, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryMicroLayoutCountdownBinding bind(@NonNull View rootView) {
    // The cast of rootView to LinearLayout comes before any lookup, so a root of another class
    // fails with ClassCastException before any view ID is checked.
    int id;
    missingId: {
      // The root view itself is the countdown container.
      LinearLayout llCountdown = (LinearLayout) rootView;

      // Because llCountdown is taken from the root, no lookup or null check exists for
      // ll_countdown, and the first ID that can be reported missing is tv_day.
      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      // rootView is passed for both the root and llCountdown, so getRoot() and llCountdown return
      // the same LinearLayout.
      return new LibraryMicroLayoutCountdownBinding((LinearLayout) rootView, llCountdown, tvDay,
          tvHour, tvMinute, tvSecond);
    }
    // Reached only by a break; the failing ID from the order tv_day, tv_hour, tv_minute, tv_second
    // is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
