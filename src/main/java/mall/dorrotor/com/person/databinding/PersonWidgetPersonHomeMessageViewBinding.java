/*
 * Provides typed access to the person_widget_person_home_message_view layout: a FrameLayout root,
 * an ImageView and an RCImageView. Inflation and binding follow one path, with inflate producing
 * the tree and bind resolving both children before the private constructor stores them; if either
 * is absent, bind throws instead of returning a partial object.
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

public final class PersonWidgetPersonHomeMessageViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivMessage;

  /**
   * Typed as RCImageView, so the lookup in bind casts to that class; a different view under the id
   * throws ClassCastException.
   */
  @NonNull
  public final RCImageView ivRedPointPersonWidgetPersonHomeMessageView;

  private PersonWidgetPersonHomeMessageViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivMessage,
      @NonNull RCImageView ivRedPointPersonWidgetPersonHomeMessageView) {
    this.rootView = rootView;
    this.ivMessage = ivMessage;
    this.ivRedPointPersonWidgetPersonHomeMessageView = ivRedPointPersonWidgetPersonHomeMessageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonWidgetPersonHomeMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root's layout params are not generated from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonWidgetPersonHomeMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false only to build layout params; attaching happens
    // below.
    View root = inflater.inflate(R.layout.person_widget_person_home_message_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonWidgetPersonHomeMessageViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Checked first, so when both children are absent the error names iv_message.
      id = R.id.iv_message;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_red_point_person_widget_person_home_message_view;
      RCImageView ivRedPointPersonWidgetPersonHomeMessageView =
          ViewBindings.findChildViewById(rootView, id);
      if (ivRedPointPersonWidgetPersonHomeMessageView == null) {
        break missingId;
      }

      // Casting the root to FrameLayout fails with ClassCastException for any other root type.
      return new PersonWidgetPersonHomeMessageViewBinding((FrameLayout) rootView, ivMessage,
          ivRedPointPersonWidgetPersonHomeMessageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
