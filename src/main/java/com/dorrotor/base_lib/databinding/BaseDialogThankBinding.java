/*
 * Wraps the inflated base_dialog_thank layout, whose root is an RCRelativeLayout, and exposes a
 * top RelativeLayout with its text and a description TextView. Both inflate methods produce the
 * view tree and call bind. bind looks up the three children by ID in a fixed order and builds the
 * binding when all of them are present. Otherwise it throws, naming the first ID that is absent.
 */
package com.dorrotor.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.widget.corner.RCRelativeLayout;
import com.ralvavan.nicobox.R;

public final class BaseDialogThankBinding implements ViewBinding {
  @NonNull
  private final RCRelativeLayout rootView;

  @NonNull
  public final TextView baseDialogThankDesc;

  @NonNull
  public final RelativeLayout baseDialogThankTop;

  @NonNull
  public final TextView baseDialogThankTopText;

  private BaseDialogThankBinding(@NonNull RCRelativeLayout rootView,
      @NonNull TextView baseDialogThankDesc, @NonNull RelativeLayout baseDialogThankTop,
      @NonNull TextView baseDialogThankTopText) {
    this.rootView = rootView;
    this.baseDialogThankDesc = baseDialogThankDesc;
    this.baseDialogThankTop = baseDialogThankTop;
    this.baseDialogThankTopText = baseDialogThankTopText;
  }

  @Override
  @NonNull
  public RCRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogThankBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form: inflates detached, with no parent to supply layout params and nothing added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogThankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_dialog_thank, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, so parent must then be non-null. The root is
      // added with the layout params the inflater derived from parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogThankBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      TextView baseDialogThankDesc;
      id = R.id.base_dialog_thank_desc;
      baseDialogThankDesc = ViewBindings.findChildViewById(rootView, R.id.base_dialog_thank_desc);
      if (baseDialogThankDesc == null) {
        break missingId;
      }

      RelativeLayout baseDialogThankTop;
      id = R.id.base_dialog_thank_top;
      baseDialogThankTop = ViewBindings.findChildViewById(rootView, R.id.base_dialog_thank_top);
      if (baseDialogThankTop == null) {
        break missingId;
      }

      TextView baseDialogThankTopText;
      id = R.id.base_dialog_thank_top_text;
      baseDialogThankTopText = ViewBindings.findChildViewById(rootView, R.id.base_dialog_thank_top_text);
      if (baseDialogThankTopText == null) {
        break missingId;
      }

      // The root is cast to RCRelativeLayout. A layout whose root has another type fails here with
      // ClassCastException rather than the missing-ID exception.
      return new BaseDialogThankBinding((RCRelativeLayout) rootView, baseDialogThankDesc,
          baseDialogThankTop, baseDialogThankTopText);
    }
    // id holds the last ID assigned before the break, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
