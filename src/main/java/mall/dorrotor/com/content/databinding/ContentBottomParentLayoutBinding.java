/*
 * Binds a layout made of a single LinearLayout with no children looked up. Both inflate overloads
 * end in bind, which wraps the root and exposes it again as contentBottomParentLayout, so
 * getRoot() and that field return the same view.
 */
package mall.dorrotor.com.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvavan.nicobox.R;

import java.util.Objects;

public final class ContentBottomParentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentBottomParentLayout;

  private ContentBottomParentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentBottomParentLayout) {
    this.rootView = rootView;
    this.contentBottomParentLayout = contentBottomParentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentBottomParentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentBottomParentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false during inflation; the root is added only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.content_bottom_parent_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentBottomParentLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path, so a null root is caught here instead and
    // gives a NullPointerException whose message is "rootView".
    Objects.requireNonNull(rootView, "rootView");

    // The field is the root itself, so a root that is not a LinearLayout throws ClassCastException
    // here.
    LinearLayout contentBottomParentLayout = (LinearLayout) rootView;

    return new ContentBottomParentLayoutBinding((LinearLayout) rootView, contentBottomParentLayout);
  }
}
