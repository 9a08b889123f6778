/*
 * Binds a layout whose root is a MathUnlockSuccessView holding a close ImageView and an
 * enter-study TextView. inflate inflates the layout detached and hands the root to bind. bind
 * exposes the root both through getRoot and as the mathUnlockSuccess field, then looks up the two
 * children by id. It throws NullPointerException with the resource name of the first child it
 * cannot find.
 */
package com.dorrotor.niangaomama.math.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.niangaomama.math.widget.MathUnlockSuccessView;
import com.ralvavan.nicobox.R;

public final class MathUnlockSuccessBinding implements ViewBinding {
  @NonNull
  private final MathUnlockSuccessView rootView;

  /**
   * Holds the same object as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final MathUnlockSuccessView mathUnlockSuccess;

  @NonNull
  public final ImageView mathUnlockSuccessClose;

  @NonNull
  public final TextView mathUnlockSuccessEnterStudy;

  private MathUnlockSuccessBinding(@NonNull MathUnlockSuccessView rootView,
      @NonNull MathUnlockSuccessView mathUnlockSuccess,
      @NonNull ImageView mathUnlockSuccessClose, @NonNull TextView mathUnlockSuccessEnterStudy) {
    this.rootView = rootView;
    this.mathUnlockSuccess = mathUnlockSuccess;
    this.mathUnlockSuccessClose = mathUnlockSuccessClose;
    this.mathUnlockSuccessEnterStudy = mathUnlockSuccessEnterStudy;
  }

  @Override
  @NonNull
  public MathUnlockSuccessView getRoot() {
    return rootView;
  }

  @NonNull
  public static MathUnlockSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MathUnlockSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the MathUnlockSuccessView root rather than the parent; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.math_unlock_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MathUnlockSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Not a lookup, so it can never break the block; the cast throws ClassCastException if the
      // root has another type, before any child is checked.
      MathUnlockSuccessView mathUnlockSuccess = (MathUnlockSuccessView) rootView;

      // The close button is checked before the enter-study text, so when both are missing the
      // message names math_unlock_success_close.
      id = R.id.math_unlock_success_close;
      ImageView mathUnlockSuccessClose = ViewBindings.findChildViewById(rootView, id);
      if (mathUnlockSuccessClose == null) {
        break missingId;
      }

      id = R.id.math_unlock_success_enter_study;
      TextView mathUnlockSuccessEnterStudy = ViewBindings.findChildViewById(rootView, id);
      if (mathUnlockSuccessEnterStudy == null) {
        break missingId;
      }

      return new MathUnlockSuccessBinding((MathUnlockSuccessView) rootView, mathUnlockSuccess,
          mathUnlockSuccessClose, mathUnlockSuccessEnterStudy);
    }
    // Reached only through a break, so id always holds a real child id from one of the two lookups
    // when its name is resolved here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
