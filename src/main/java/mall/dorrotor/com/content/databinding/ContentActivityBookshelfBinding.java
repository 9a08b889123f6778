/*
 * Binds the bookshelf activity layout, whose root is itself the bookshelf container FrameLayout.
 * inflate loads the layout, adds it to a parent when asked, and hands the root to bind, which
 * wraps it.
 */
package mall.dorrotor.com.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvavan.nicobox.R;

public final class ContentActivityBookshelfBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout containerBookshelf;

  private ContentActivityBookshelfBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerBookshelf) {
    this.rootView = rootView;
    this.containerBookshelf = containerBookshelf;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentActivityBookshelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentActivityBookshelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false and added by hand afterwards, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.content_activity_bookshelf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentActivityBookshelfBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done here. The root view serves as the container, so both fields point to
    // the same FrameLayout.
    FrameLayout containerBookshelf = (FrameLayout) rootView;

    return new ContentActivityBookshelfBinding((FrameLayout) rootView, containerBookshelf);
  }
}
