/*
 * Binds the order item layout's root and three required children, a button, an image and a text,
 * into a holder with final fields. Both inflate overloads end in bind, which finds each child by
 * id in a fixed order and throws on the first missing one. Only after all three are found does it
 * cast the root to ExRelativeLayout.
 */
package com.ralvavan.niangaomama.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.exposure.view.ExRelativeLayout;
import com.ralvavan.nicobox.R;

public final class LibraryMicroLayoutWidgetMyorderItemBinding implements ViewBinding {
  @NonNull
  private final ExRelativeLayout rootView;

  @NonNull
  public final Button btnNumber;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvText;

  private LibraryMicroLayoutWidgetMyorderItemBinding(@NonNull ExRelativeLayout rootView,
      @NonNull Button btnNumber, @NonNull ImageView ivIcon, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.btnNumber = btnNumber;
    this.ivIcon = ivIcon;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ExRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryMicroLayoutWidgetMyorderItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout parameters from the resource are
    // left unresolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryMicroLayoutWidgetMyorderItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout parameters, but the view is added separately; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.library_micro_layout_widget_myorder_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryMicroLayoutWidgetMyorderItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      // Updating id before each lookup lets the error name the failing child; if iv_icon is
      // missing, btn_number resolves and iv_icon is reported.
      id = R.id.btn_number;
      Button btnNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnNumber == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the root is another type, even with all
      // children present.
      return new LibraryMicroLayoutWidgetMyorderItemBinding((ExRelativeLayout) rootView, btnNumber,
          ivIcon, tvText);
    }
    // Only a break leads here, so id is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
