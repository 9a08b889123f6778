/*
 * Binds the base_pager_status_empty_f7 layout with the same IDs and field types as
 * BasePagerStatusEmptyBinding, differing only in the layout resource it inflates. The title child
 * becomes a nested BaseWidgetViewTitleBinding before the text and image children are checked, and
 * the first absent ID is named in a NullPointerException.
 */
package com.dorrotor.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class BasePagerStatusEmptyF7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseWidgetViewTitleBinding titleBarEmpty;

  @NonNull
  public final TextView tvEmptyDesc;

  @NonNull
  public final ImageView tvMsgEmpty;

  private BasePagerStatusEmptyF7Binding(@NonNull LinearLayout rootView,
      @NonNull BaseWidgetViewTitleBinding titleBarEmpty, @NonNull TextView tvEmptyDesc,
      @NonNull ImageView tvMsgEmpty) {
    this.rootView = rootView;
    this.titleBarEmpty = titleBarEmpty;
    this.tvEmptyDesc = tvEmptyDesc;
    this.tvMsgEmpty = tvMsgEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasePagerStatusEmptyF7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasePagerStatusEmptyF7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only this resource ID separates the class's inflation from the non-f7 binding; the inflated
    // root must still be a LinearLayout for bind.
    View root = inflater.inflate(R.layout.base_pager_status_empty_f7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasePagerStatusEmptyF7Binding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource ID when the block is left.
    int id;
    missingId: {
      id = R.id.titleBar_empty;
      // Found under titleBar_empty, which the nested binding then treats as its own root.
      View titleBarEmpty = ViewBindings.findChildViewById(rootView, id);
      if (titleBarEmpty == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates as is, skipping the remaining lookups and
      // the message built below.
      BaseWidgetViewTitleBinding binding_titleBarEmpty = BaseWidgetViewTitleBinding.bind(titleBarEmpty);

      id = R.id.tv_empty_desc;
      TextView tvEmptyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyDesc == null) {
        break missingId;
      }

      id = R.id.tv_msg_empty;
      ImageView tvMsgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgEmpty == null) {
        break missingId;
      }

      // The cast to LinearLayout is the last thing that can fail before the binding exists.
      return new BasePagerStatusEmptyF7Binding((LinearLayout) rootView, binding_titleBarEmpty,
          tvEmptyDesc, tvMsgEmpty);
    }
    // id was last set just before the failing lookup, so the name matches the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
