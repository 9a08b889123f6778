/*
 * Binds the person_collect_old_know_item layout to typed fields. inflate builds the view tree and
 * hands it to bind, which looks up the image and book-name views and takes the container from the
 * root itself; if a view is absent, it throws a NullPointerException naming the first absent ID.
 */
package mall.dorrotor.com.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.exposure.view.ExLinearLayout;
import com.dorrotor.base_lib.widget.corner.RCImageView;
import com.ralvavan.nicobox.R;

public final class PersonCollectOldKnowItemBinding implements ViewBinding {
  /**
   * Same object as llContainer, since bind passes the root for both.
   */
  @NonNull
  private final ExLinearLayout rootView;

  @NonNull
  public final RCImageView ivImg;

  @NonNull
  public final ExLinearLayout llContainer;

  @NonNull
  public final TextView tvBookName;

  private PersonCollectOldKnowItemBinding(@NonNull ExLinearLayout rootView,
      @NonNull RCImageView ivImg, @NonNull ExLinearLayout llContainer,
      @NonNull TextView tvBookName) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.llContainer = llContainer;
    this.tvBookName = tvBookName;
  }

  @Override
  @NonNull
  public ExLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonCollectOldKnowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonCollectOldKnowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies layout parameters; the view is then added by hand,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.person_collect_old_know_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonCollectOldKnowItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_img;
      RCImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // The root is the container, so it is cast rather than searched for; a root of another type
      // fails here with ClassCastException, but only after the image lookup has passed.
      ExLinearLayout llContainer = (ExLinearLayout) rootView;

      id = R.id.tv_book_name;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      return new PersonCollectOldKnowItemBinding((ExLinearLayout) rootView, ivImg, llContainer,
          tvBookName);
    }
    // Example: with no tv_book_name view, id still holds R.id.tv_book_name and the message ends
    // with its package-qualified name, ending in id/tv_book_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
