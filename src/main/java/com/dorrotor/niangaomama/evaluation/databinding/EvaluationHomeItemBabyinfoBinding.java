/*
 * Binds the evaluation_home_item_babyinfo layout, a LinearLayout root holding three text views, to
 * final fields. Both inflate methods go through bind. bind returns a binding only when all three
 * ids are found under the root, and otherwise throws a NullPointerException naming the missing
 * one.
 */
package com.dorrotor.niangaomama.evaluation.databinding;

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

public final class EvaluationHomeItemBabyinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView babyAge;

  @NonNull
  public final TextView babyChange;

  @NonNull
  public final TextView babyName;

  private EvaluationHomeItemBabyinfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView babyAge, @NonNull TextView babyChange, @NonNull TextView babyName) {
    this.rootView = rootView;
    this.babyAge = babyAge;
    this.babyChange = babyChange;
    this.babyName = babyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluationHomeItemBabyinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluationHomeItemBabyinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed to the inflater only for layout params; attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.evaluation_home_item_babyinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluationHomeItemBabyinfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in age, change, name order; if change and name are both missing, only change
    // appears in the error, because the first break ends the search.
    missingId: {
      id = R.id.baby_age;
      TextView babyAge = ViewBindings.findChildViewById(rootView, id);
      if (babyAge == null) {
        break missingId;
      }

      id = R.id.baby_change;
      TextView babyChange = ViewBindings.findChildViewById(rootView, id);
      if (babyChange == null) {
        break missingId;
      }

      id = R.id.baby_name;
      TextView babyName = ViewBindings.findChildViewById(rootView, id);
      if (babyName == null) {
        break missingId;
      }

      // Casting the root assumes it is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new EvaluationHomeItemBabyinfoBinding((LinearLayout) rootView, babyAge, babyChange,
          babyName);
    }
    // getResourceName gives the full resource name of the id that failed, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
