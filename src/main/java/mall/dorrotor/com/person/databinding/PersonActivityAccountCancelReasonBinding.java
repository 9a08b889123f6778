/*
 * Binds the account-cancel reason screen layout to typed fields. inflate builds the tree from
 * person_activity_account_cancel_reason, and bind resolves ten child views by id, including an
 * EditText and a RecyclerView, while container is taken from the root itself. Lookups run in a
 * fixed order, and the first missing id ends binding with a NullPointerException that names it, so
 * every public field of a returned binding is non-null.
 */
package mall.dorrotor.com.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class PersonActivityAccountCancelReasonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cancelContainer;

  @NonNull
  public final TextView cancelTitle;

  /**
   * The same RelativeLayout as the root, not a separate child.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final FrameLayout editContainer;

  @NonNull
  public final TextView editNumber;

  @NonNull
  public final EditText editView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Bound as a TextView, so it takes text and click handling rather than image calls.
   */
  @NonNull
  public final TextView ivNext;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout titleContainer;

  /**
   * Private; only bind calls this, after every lookup has returned a view.
   */
  private PersonActivityAccountCancelReasonBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout cancelContainer, @NonNull TextView cancelTitle,
      @NonNull RelativeLayout container, @NonNull FrameLayout editContainer,
      @NonNull TextView editNumber, @NonNull EditText editView, @NonNull ImageView ivClose,
      @NonNull TextView ivNext, @NonNull RecyclerView rv, @NonNull TextView title,
      @NonNull FrameLayout titleContainer) {
    this.rootView = rootView;
    this.cancelContainer = cancelContainer;
    this.cancelTitle = cancelTitle;
    this.container = container;
    this.editContainer = editContainer;
    this.editNumber = editNumber;
    this.editView = editView;
    this.ivClose = ivClose;
    this.ivNext = ivNext;
    this.rv = rv;
    this.title = title;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonActivityAccountCancelReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonActivityAccountCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the flag is honoured by the addView below, which throws a
    // NullPointerException if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.person_activity_account_cancel_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonActivityAccountCancelReasonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break from inside this labelled block skips the return and lands on the error path with id
    // still holding the failed lookup.
    missingId: {
      id = R.id.cancel_container;
      LinearLayout cancelContainer = ViewBindings.findChildViewById(rootView, id);
      if (cancelContainer == null) {
        break missingId;
      }

      id = R.id.cancel_title;
      TextView cancelTitle = ViewBindings.findChildViewById(rootView, id);
      if (cancelTitle == null) {
        break missingId;
      }

      // Unlike the other fields, container is not searched for. It is the root cast to
      // RelativeLayout, so it sits between cancel_title and edit_container in the order without
      // being able to fail the id check. A root of another type throws ClassCastException here,
      // after the first two lookups.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.edit_container;
      FrameLayout editContainer = ViewBindings.findChildViewById(rootView, id);
      if (editContainer == null) {
        break missingId;
      }

      id = R.id.edit_number;
      TextView editNumber = ViewBindings.findChildViewById(rootView, id);
      if (editNumber == null) {
        break missingId;
      }

      id = R.id.edit_view;
      EditText editView = ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_next;
      TextView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      // bind only finds the RecyclerView and sets no adapter on it.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_container;
      FrameLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      // Field order matches the constructor, with container passed separately from the root
      // although both are the same view.
      return new PersonActivityAccountCancelReasonBinding((RelativeLayout) rootView,
          cancelContainer, cancelTitle, container, editContainer, editNumber, editView, ivClose,
          ivNext, rv, title, titleContainer);
    }
    // If, say, edit_view is absent, id here equals that view's id, and its resource name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
