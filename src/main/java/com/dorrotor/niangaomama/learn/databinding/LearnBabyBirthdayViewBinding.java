/*
 * Binds a RelativeLayout view holding three TextViews whose IDs share the learn_baby_birthday_view
 * prefix. Callers get the binding from inflate, which creates the view tree, or from bind on an
 * existing root. bind checks all three children before returning, so none of the public fields is
 * ever null.
 */
package com.dorrotor.niangaomama.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class LearnBabyBirthdayViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView learnBabyBirthdayViewBirthday;

  @NonNull
  public final TextView learnBabyBirthdayViewEdit;

  @NonNull
  public final TextView learnBabyBirthdayViewPhase;

  private LearnBabyBirthdayViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView learnBabyBirthdayViewBirthday,
      @NonNull TextView learnBabyBirthdayViewEdit, @NonNull TextView learnBabyBirthdayViewPhase) {
    this.rootView = rootView;
    this.learnBabyBirthdayViewBirthday = learnBabyBirthdayViewBirthday;
    this.learnBabyBirthdayViewEdit = learnBabyBirthdayViewEdit;
    this.learnBabyBirthdayViewPhase = learnBabyBirthdayViewPhase;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnBabyBirthdayViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form leaves the root detached; the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnBabyBirthdayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only informs the root's layout params. The addView call below does the
    // attaching, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.learn_baby_birthday_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnBabyBirthdayViewBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be reported by name.
    int id;
    // For example, if the edit view is absent, id was last set to its ID, so the break skips the
    // phase lookup and the message names the edit ID.
    missingId: {
      id = R.id.learn_baby_birthday_view_birthday;
      TextView learnBabyBirthdayViewBirthday = ViewBindings.findChildViewById(rootView, id);
      if (learnBabyBirthdayViewBirthday == null) {
        break missingId;
      }

      id = R.id.learn_baby_birthday_view_edit;
      TextView learnBabyBirthdayViewEdit = ViewBindings.findChildViewById(rootView, id);
      if (learnBabyBirthdayViewEdit == null) {
        break missingId;
      }

      id = R.id.learn_baby_birthday_view_phase;
      TextView learnBabyBirthdayViewPhase = ViewBindings.findChildViewById(rootView, id);
      if (learnBabyBirthdayViewPhase == null) {
        break missingId;
      }

      // This line is reached only when every lookup found a view, and the cast requires a
      // RelativeLayout root.
      return new LearnBabyBirthdayViewBinding((RelativeLayout) rootView,
          learnBabyBirthdayViewBirthday, learnBabyBirthdayViewEdit, learnBabyBirthdayViewPhase);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
