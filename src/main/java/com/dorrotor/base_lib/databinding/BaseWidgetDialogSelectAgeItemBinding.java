/*
 * Binds base_widget_dialog_select_age_item, a LinearLayout root around one TextView, tvAge.
 * inflate creates the tree, and bind fetches tvAge, throwing if it is absent. The three-argument
 * inflate passes parent so the root receives layout params from it.
 */
package com.dorrotor.base_lib.databinding;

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

public final class BaseWidgetDialogSelectAgeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAge;

  private BaseWidgetDialogSelectAgeItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAge) {
    this.rootView = rootView;
    this.tvAge = tvAge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, cast once in bind.
    return rootView;
  }

  @NonNull
  public static BaseWidgetDialogSelectAgeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseWidgetDialogSelectAgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is non-null it supplies the layout params for the root; attachToParent alone
    // decides whether the view is added to it.
    View root = inflater.inflate(R.layout.base_widget_dialog_select_age_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseWidgetDialogSelectAgeItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      // Only reached after tvAge is found, so the instance never holds a null tvAge.
      return new BaseWidgetDialogSelectAgeItemBinding((LinearLayout) rootView, tvAge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
