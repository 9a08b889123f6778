/*
 * Binds the system permission item layout, whose ConstraintLayout root holds four text views and
 * two arrow images. inflate creates the tree, and bind finds the six children by id. bind returns
 * the holder only when all six exist; otherwise it throws a NullPointerException naming the first
 * missing id. Fields are final and set once by the private constructor.
 */
package mall.dorrotor.com.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class PersonLayoutSystemPermissionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView leftArrow;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private PersonLayoutSystemPermissionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView desc, @NonNull ImageView leftArrow, @NonNull ImageView rightArrow,
      @NonNull TextView status, @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.desc = desc;
    this.leftArrow = leftArrow;
    this.rightArrow = rightArrow;
    this.status = status;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonLayoutSystemPermissionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the root gets no layout params from a
    // container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonLayoutSystemPermissionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The following addView does the attaching,
    // so a null parent must be paired with false.
    View root = inflater.inflate(R.layout.person_layout_system_permission_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonLayoutSystemPermissionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step stores the id first, then looks it up. On a null result the break skips the
      // constructor with id left at the failing resource, for example R.id.status if desc and both
      // arrows were found but status was not.
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.left_arrow;
      ImageView leftArrow = ViewBindings.findChildViewById(rootView, id);
      if (leftArrow == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout; another root type
      // throws a ClassCastException here.
      return new PersonLayoutSystemPermissionItemBinding((ConstraintLayout) rootView, desc,
          leftArrow, rightArrow, status, subTitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
