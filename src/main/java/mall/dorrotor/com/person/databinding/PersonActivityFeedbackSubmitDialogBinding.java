/*
 * Binds the person_activity_feedback_submit_dialog layout, a ConstraintLayout root with a confirm
 * button and two text views. inflate creates the tree and passes its root to bind, which resolves
 * the three children by id. Any missing child makes bind throw, so a returned instance always has
 * all three fields set.
 */
package mall.dorrotor.com.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class PersonActivityFeedbackSubmitDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private PersonActivityFeedbackSubmitDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirm, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonActivityFeedbackSubmitDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonActivityFeedbackSubmitDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false means parent only supplies layout parameters; addView below attaches
    // the view and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.person_activity_feedback_submit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonActivityFeedbackSubmitDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first lookup that returns null leaves id on that view and skips the return. For example,
    // if btn_confirm and tv_content resolve but tv_title does not, the thrown message names
    // id/tv_title.
    missingId: {
      id = R.id.btn_confirm;
      // The found view is cast to Button, so a view of another class carrying this id fails with
      // ClassCastException rather than null.
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be the ConstraintLayout at the top of the layout, or this cast fails.
      return new PersonActivityFeedbackSubmitDialogBinding((ConstraintLayout) rootView, btnConfirm,
          tvContent, tvTitle);
    }
    // Resolved to its package:type/entry name only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
