/*
 * Wraps the inflated learn_sign_reward_switch_calendar layout, whose root is a
 * SignCalendarChangeView, and keeps direct references to its calendar, two image views and text
 * view. Callers get an instance from one of the inflate overloads, which always end in bind, or by
 * handing an existing root straight to bind. bind looks up each child by id in a fixed order and
 * builds the instance only when all four are found. The first missing child ends the call with an
 * exception naming its id, so every public field is non-null once an instance exists.
 */
package com.dorrotor.niangaomama.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.niangaomama.learn.sign.widget.sign.change.SignCalendarChangeView;
import com.dorrotor.niangaomama.learn.sign.widget.sign.change.calendar.SignCalendarView;
import com.ralvavan.nicobox.R;

public final class LearnSignRewardSwitchCalendarBinding implements ViewBinding {
  @NonNull
  private final SignCalendarChangeView rootView;

  @NonNull
  public final SignCalendarView learnSignSwitchCalendarCalendar;

  @NonNull
  public final ImageView learnSignSwitchCalendarLeft;

  @NonNull
  public final ImageView learnSignSwitchCalendarRight;

  @NonNull
  public final TextView learnSignSwitchCalendarText;

  /**
   * Private, so bind is the only way to create an instance; it stores the views it is given with
   * no further checks.
   */
  private LearnSignRewardSwitchCalendarBinding(@NonNull SignCalendarChangeView rootView,
      @NonNull SignCalendarView learnSignSwitchCalendarCalendar,
      @NonNull ImageView learnSignSwitchCalendarLeft, @NonNull ImageView learnSignSwitchCalendarRight,
      @NonNull TextView learnSignSwitchCalendarText) {
    this.rootView = rootView;
    this.learnSignSwitchCalendarCalendar = learnSignSwitchCalendarCalendar;
    this.learnSignSwitchCalendarLeft = learnSignSwitchCalendarLeft;
    this.learnSignSwitchCalendarRight = learnSignSwitchCalendarRight;
    this.learnSignSwitchCalendarText = learnSignSwitchCalendarText;
  }

  @Override
  @NonNull
  public SignCalendarChangeView getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnSignRewardSwitchCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root unattached, with no layout params taken from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnSignRewardSwitchCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root's layout params are resolved against it.
    // Attaching is always a separate step below, so passing attachToParent as true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.learn_sign_reward_switch_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnSignRewardSwitchCalendarBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last, reported by name if that view is missing.
    int id;
    // A lookup that returns null breaks out of this block, which skips the return and falls
    // through to the throw with id still set to that view. For example, if the calendar is found
    // but the left image is not, the message names the left image's id.
    missingId: {
      id = R.id.learn_sign_switch_calendar_calendar;
      SignCalendarView learnSignSwitchCalendarCalendar = ViewBindings.findChildViewById(rootView, id);
      if (learnSignSwitchCalendarCalendar == null) {
        break missingId;
      }

      id = R.id.learn_sign_switch_calendar_left;
      ImageView learnSignSwitchCalendarLeft = ViewBindings.findChildViewById(rootView, id);
      if (learnSignSwitchCalendarLeft == null) {
        break missingId;
      }

      id = R.id.learn_sign_switch_calendar_right;
      ImageView learnSignSwitchCalendarRight = ViewBindings.findChildViewById(rootView, id);
      if (learnSignSwitchCalendarRight == null) {
        break missingId;
      }

      id = R.id.learn_sign_switch_calendar_text;
      TextView learnSignSwitchCalendarText = ViewBindings.findChildViewById(rootView, id);
      if (learnSignSwitchCalendarText == null) {
        break missingId;
      }

      // The lookups above search only beneath rootView, while this cast needs rootView itself to
      // be a SignCalendarChangeView.
      return new LearnSignRewardSwitchCalendarBinding((SignCalendarChangeView) rootView,
          learnSignSwitchCalendarCalendar, learnSignSwitchCalendarLeft, learnSignSwitchCalendarRight,
          learnSignSwitchCalendarText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
