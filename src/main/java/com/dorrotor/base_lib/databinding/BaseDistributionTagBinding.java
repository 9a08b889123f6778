/*
 * Binds the base_distribution_tag layout, whose tag TextView is inflated directly into a
 * caller-supplied parent. That parent then serves as the binding's root. Only the two-argument
 * inflate is offered, and it always needs a parent. bind searches the given view for the tag text
 * by ID.
 */
package com.dorrotor.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

import java.util.Objects;

public final class BaseDistributionTagBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView baseDistributionTagText;

  private BaseDistributionTagBinding(@NonNull View rootView,
      @NonNull TextView baseDistributionTagText) {
    this.rootView = rootView;
    this.baseDistributionTagText = baseDistributionTagText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // This is the parent passed to inflate, not a view from the layout itself.
    return rootView;
  }

  @NonNull
  public static BaseDistributionTagBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the layout's views to parent, so bind then searches parent
    // for the tag text.
    inflater.inflate(R.layout.base_distribution_tag, parent);
    return bind(parent);
  }

  @NonNull
  public static BaseDistributionTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      TextView baseDistributionTagText;
      id = R.id.base_distribution_tag_text;
      baseDistributionTagText = ViewBindings.findChildViewById(rootView, R.id.base_distribution_tag_text);
      if (baseDistributionTagText == null) {
        break missingId;
      }

      return new BaseDistributionTagBinding(rootView, baseDistributionTagText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
