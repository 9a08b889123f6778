/*
 * Ties the content_home_course_dialog_remain_switch layout to typed references: agree, content and
 * disagree TextViews under a LinearLayout root. inflate creates the views and passes the root to
 * bind. bind finds each TextView by ID and fails with a named NullPointerException if any is
 * absent.
 */
package mall.dorrotor.com.content.databinding;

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

public final class ContentHomeCourseDialogRemainSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDisagree;

  /**
   * Private. Only bind calls it, and only after all three lookups succeed.
   */
  private ContentHomeCourseDialogRemainSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAgree, @NonNull TextView tvContent, @NonNull TextView tvDisagree) {
    this.rootView = rootView;
    this.tvAgree = tvAgree;
    this.tvContent = tvContent;
    this.tvDisagree = tvDisagree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentHomeCourseDialogRemainSwitchBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The root returned here is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentHomeCourseDialogRemainSwitchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching sets layout params. With attachToParent true,
    // the parent must not be null for addView.
    View root = inflater.inflate(R.layout.content_home_course_dialog_remain_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentHomeCourseDialogRemainSwitchBinding bind(@NonNull View rootView) {
    int id;
    // IDs like tv_agree and tv_content are short, but the lookup only searches this root, so a
    // view with the same ID elsewhere is never picked up. The first missing view ends the block
    // with id pointing at it.
    missingId: {
      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_disagree;
      TextView tvDisagree = ViewBindings.findChildViewById(rootView, id);
      if (tvDisagree == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ContentHomeCourseDialogRemainSwitchBinding((LinearLayout) rootView, tvAgree,
          tvContent, tvDisagree);
    }
    // Turns the failed numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
