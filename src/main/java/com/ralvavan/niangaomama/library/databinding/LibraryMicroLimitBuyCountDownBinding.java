/*
 * Binds a layout with a LinearLayout root and nine required children into a holder with final
 * fields. The children are a container, a prefix text, and day, hour, minute and second texts with
 * dot views between them. Both inflate overloads end in bind, which searches for each child by id
 * in a fixed order and throws naming the first one missing. The hour, minute and second fields are
 * DinBoldTextView, while the day, prefix and dot views are plain TextView. A child whose view
 * class does not match its field type fails with ClassCastException at that assignment.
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

import com.dorrotor.base_lib.widget.DinBoldTextView;
import com.ralvavan.nicobox.R;

public final class LibraryMicroLimitBuyCountDownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout timeLay;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDayDot;

  @NonNull
  public final DinBoldTextView tvHour;

  @NonNull
  public final TextView tvHourDot;

  @NonNull
  public final DinBoldTextView tvMin;

  @NonNull
  public final TextView tvMinDot;

  @NonNull
  public final TextView tvPrefix;

  @NonNull
  public final DinBoldTextView tvSec;

  private LibraryMicroLimitBuyCountDownBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout timeLay, @NonNull TextView tvDay, @NonNull TextView tvDayDot,
      @NonNull DinBoldTextView tvHour, @NonNull TextView tvHourDot, @NonNull DinBoldTextView tvMin,
      @NonNull TextView tvMinDot, @NonNull TextView tvPrefix, @NonNull DinBoldTextView tvSec) {
    this.rootView = rootView;
    this.timeLay = timeLay;
    this.tvDay = tvDay;
    this.tvDayDot = tvDayDot;
    this.tvHour = tvHour;
    this.tvHourDot = tvHourDot;
    this.tvMin = tvMin;
    this.tvMinDot = tvMinDot;
    this.tvPrefix = tvPrefix;
    this.tvSec = tvSec;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryMicroLimitBuyCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means nothing is attached and the root's layout parameters from the resource are
    // not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryMicroLimitBuyCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters resolve; when attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.library_micro_limit_buy_count_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryMicroLimitBuyCountDownBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      // id changes before each lookup, so a missing view is named by the break; if tv_min_dot is
      // absent, six lookups succeed and the error names tv_min_dot. Lookups search below the root,
      // not the root itself.
      id = R.id.time_lay;
      LinearLayout timeLay = ViewBindings.findChildViewById(rootView, id);
      if (timeLay == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_day_dot;
      TextView tvDayDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDayDot == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      // The declared type decides the cast of the looked-up view, so a tv_hour that is not a
      // DinBoldTextView throws ClassCastException here rather than breaking out.
      DinBoldTextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_hour_dot;
      TextView tvHourDot = ViewBindings.findChildViewById(rootView, id);
      if (tvHourDot == null) {
        break missingId;
      }

      id = R.id.tv_min;
      DinBoldTextView tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tv_min_dot;
      TextView tvMinDot = ViewBindings.findChildViewById(rootView, id);
      if (tvMinDot == null) {
        break missingId;
      }

      id = R.id.tv_prefix;
      TextView tvPrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvPrefix == null) {
        break missingId;
      }

      id = R.id.tv_sec;
      DinBoldTextView tvSec = ViewBindings.findChildViewById(rootView, id);
      if (tvSec == null) {
        break missingId;
      }

      // Reached after all nine lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new LibraryMicroLimitBuyCountDownBinding((LinearLayout) rootView, timeLay, tvDay,
          tvDayDot, tvHour, tvHourDot, tvMin, tvMinDot, tvPrefix, tvSec);
    }
    // Only a break reaches this point, so id is the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
