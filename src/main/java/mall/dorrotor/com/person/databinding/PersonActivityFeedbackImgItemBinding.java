/*
 * Binds an image item layout with a FrameLayout root and four children: two RCImageView and two
 * ImageView. bind finds iv_close, iv_error, iv_img and iv_load in that order and throws a
 * NullPointerException naming the first absent one; otherwise the private constructor stores them
 * with the root.
 */
package mall.dorrotor.com.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.widget.corner.RCImageView;
import com.ralvavan.nicobox.R;

public final class PersonActivityFeedbackImgItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * RCImageView from the shared base library rather than a plain ImageView; a view with this id of
   * another class makes bind throw ClassCastException.
   */
  @NonNull
  public final RCImageView ivClose;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final RCImageView ivImg;

  @NonNull
  public final ImageView ivLoad;

  private PersonActivityFeedbackImgItemBinding(@NonNull FrameLayout rootView,
      @NonNull RCImageView ivClose, @NonNull ImageView ivError, @NonNull RCImageView ivImg,
      @NonNull ImageView ivLoad) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivError = ivError;
    this.ivImg = ivImg;
    this.ivLoad = ivLoad;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonActivityFeedbackImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonActivityFeedbackImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflated root is returned; a true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.person_activity_feedback_img_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonActivityFeedbackImgItemBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set before its lookup; for example, if only iv_load is missing, the first three
    // pass and id is R.id.iv_load when the break reaches the throw.
    missingId: {
      id = R.id.iv_close;
      RCImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_error;
      ImageView ivError = ViewBindings.findChildViewById(rootView, R.id.iv_error);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RCImageView ivImg = ViewBindings.findChildViewById(rootView, R.id.iv_img);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_load;
      ImageView ivLoad = ViewBindings.findChildViewById(rootView, R.id.iv_load);
      if (ivLoad == null) {
        break missingId;
      }

      // Built only after all four lookups pass; a root that is not a FrameLayout fails this cast
      // with ClassCastException.
      return new PersonActivityFeedbackImgItemBinding((FrameLayout) rootView, ivClose, ivError,
          ivImg, ivLoad);
    }
    // getResourceName gives the package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
