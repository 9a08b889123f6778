/*
 * Wraps the content_activity_new_purchased layout, whose root must be a LinearLayout holding a
 * FrameLayout container, and gives typed access to both. Both inflate overloads lead into bind.
 * bind looks up the container and throws if it is absent, so any returned binding holds a non-null
 * container.
 */
package mall.dorrotor.com.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

/**
 * Inflated from {@code content_activity_new_purchased}.
 */
public final class ContentActivityNewPurchasedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /** {@code content_activity_new_purchased_container}. */
  @NonNull
  public final FrameLayout contentActivityNewPurchasedContainer;

  private ContentActivityNewPurchasedBinding(
      @NonNull LinearLayout rootView,
      @NonNull FrameLayout contentActivityNewPurchasedContainer) {
    this.rootView = rootView;
    this.contentActivityNewPurchasedContainer = contentActivityNewPurchasedContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentActivityNewPurchasedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentActivityNewPurchasedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // is left false here and done by hand below, so setting attachToParent to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.content_activity_new_purchased, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentActivityNewPurchasedBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump past the return to the error path, with id still
    // naming the view that was not found.
    missingId: {
      id = R.id.content_activity_new_purchased_container;
      FrameLayout contentActivityNewPurchasedContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentActivityNewPurchasedContainer == null) {
        break missingId;
      }

      return new ContentActivityNewPurchasedBinding((LinearLayout) rootView,
          contentActivityNewPurchasedContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
