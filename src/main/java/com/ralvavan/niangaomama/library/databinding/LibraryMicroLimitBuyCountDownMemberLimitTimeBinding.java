/*
 * Binds a layout with a LinearLayout root and nine required children into a holder with final
 * fields. The children are a container, a prefix text, and day, hour, minute and second texts with
 * dot views between them. Both inflate overloads finish in bind, which looks up the children in a
 * fixed order and throws on the first one missing. It uses the same ids as
 * LibraryMicroLimitBuyCountDownBinding but a different layout resource. Every text field here is
 * typed as plain TextView, so any TextView subclass bound to those ids is accepted.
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

public final class LibraryMicroLimitBuyCountDownMemberLimitTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout timeLay;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDayDot;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvHourDot;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvMinDot;

  @NonNull
  public final TextView tvPrefix;

  @NonNull
  public final TextView tvSec;

  private LibraryMicroLimitBuyCountDownMemberLimitTimeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout timeLay, @NonNull TextView tvDay, @NonNull TextView tvDayDot,
      @NonNull TextView tvHour, @NonNull TextView tvHourDot, @NonNull TextView tvMin,
      @NonNull TextView tvMinDot, @NonNull TextView tvPrefix, @NonNull TextView tvSec) {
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
  public static LibraryMicroLimitBuyCountDownMemberLimitTimeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the resource's root layout parameters are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryMicroLimitBuyCountDownMemberLimitTimeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout parameters while attaching happens below; attachToParent true
    // needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.library_micro_limit_buy_count_down_member_limit_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryMicroLimitBuyCountDownMemberLimitTimeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      // Each lookup first stores its id, so a break names the failing child; if tv_sec is the only
      // one absent, eight lookups succeed and tv_sec is reported. The root itself is not searched.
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
      // Unlike the bold-typed field in the other countdown binding, tvHour here is a plain
      // TextView, so this assignment accepts any TextView at tv_hour.
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_hour_dot;
      TextView tvHourDot = ViewBindings.findChildViewById(rootView, id);
      if (tvHourDot == null) {
        break missingId;
      }

      id = R.id.tv_min;
      TextView tvMin = ViewBindings.findChildViewById(rootView, id);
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
      TextView tvSec = ViewBindings.findChildViewById(rootView, id);
      if (tvSec == null) {
        break missingId;
      }

      // All nine children were found; a root that is not a LinearLayout throws ClassCastException
      // at this cast.
      return new LibraryMicroLimitBuyCountDownMemberLimitTimeBinding((LinearLayout) rootView,
          timeLay, tvDay, tvDayDot, tvHour, tvHourDot, tvMin, tvMinDot, tvPrefix, tvSec);
    }
    // Reachable only through a break, so id identifies the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
