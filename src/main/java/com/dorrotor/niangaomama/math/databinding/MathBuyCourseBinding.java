/*
 * Binds the unlock prompt layout, whose root is a MathUnlockFailView. bind keeps the root as both
 * rootView and mathToUnlock, then finds the close icon, the close zone and the prompt text by ID.
 * It throws a NullPointerException naming the first absent ID, and the inflate overloads always
 * route through bind.
 */
package com.dorrotor.niangaomama.math.databinding;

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

import com.dorrotor.niangaomama.math.widget.MathUnlockFailView;
import com.ralvavan.nicobox.R;

public final class MathBuyCourseBinding implements ViewBinding {
  @NonNull
  private final MathUnlockFailView rootView;

  /**
   * The same object as rootView. bind assigns the root to both fields, so changes through either
   * field affect one view.
   */
  @NonNull
  public final MathUnlockFailView mathToUnlock;

  @NonNull
  public final ImageView mathToUnlockClose;

  @NonNull
  public final LinearLayout mathToUnlockCloseZone;

  @NonNull
  public final TextView mathToUnlockText;

  private MathBuyCourseBinding(@NonNull MathUnlockFailView rootView,
      @NonNull MathUnlockFailView mathToUnlock, @NonNull ImageView mathToUnlockClose,
      @NonNull LinearLayout mathToUnlockCloseZone, @NonNull TextView mathToUnlockText) {
    this.rootView = rootView;
    this.mathToUnlock = mathToUnlock;
    this.mathToUnlockClose = mathToUnlockClose;
    this.mathToUnlockCloseZone = mathToUnlockCloseZone;
    this.mathToUnlockText = mathToUnlockText;
  }

  @Override
  @NonNull
  public MathUnlockFailView getRoot() {
    return rootView;
  }

  @NonNull
  public static MathBuyCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MathBuyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.math_buy_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MathBuyCourseBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Three lookups follow, each setting id first, so a break leaves id naming the view that was
    // not found.
    missingId: {
      // Taken from the root by a cast, not a lookup, so it cannot be missing. If the layout root
      // is another type, the cast throws ClassCastException before any lookup.
      MathUnlockFailView mathToUnlock = (MathUnlockFailView) rootView;

      id = R.id.math_to_unlock_close;
      ImageView mathToUnlockClose = (ImageView) ViewBindings.findChildViewById(rootView, R.id.math_to_unlock_close);
      if (mathToUnlockClose == null) {
        break missingId;
      }

      id = R.id.math_to_unlock_close_zone;
      LinearLayout mathToUnlockCloseZone = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.math_to_unlock_close_zone);
      if (mathToUnlockCloseZone == null) {
        break missingId;
      }

      id = R.id.math_to_unlock_text;
      TextView mathToUnlockText = (TextView) ViewBindings.findChildViewById(rootView, R.id.math_to_unlock_text);
      if (mathToUnlockText == null) {
        break missingId;
      }

      return new MathBuyCourseBinding((MathUnlockFailView) rootView, mathToUnlock, mathToUnlockClose,
          mathToUnlockCloseZone, mathToUnlockText);
    }
    // For example, if the close icon is found but the close zone is not, id was last set to the
    // close zone ID, whose resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
