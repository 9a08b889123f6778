/*
 * Wraps the content_course_detail_cover layout, whose root must be a FrameLayout. Unlike the other
 * bindings, it exposes no child views, only the root through getRoot.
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

public final class ContentCourseDetailCoverBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ContentCourseDetailCoverBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCourseDetailCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCourseDetailCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_course_detail_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCourseDetailCoverBinding bind(@NonNull View rootView) {
    // bind does no id lookups. Its only checks are this null test, which runs even though the
    // parameter is marked @NonNull, and the FrameLayout cast below, which throws
    // ClassCastException for any other root type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ContentCourseDetailCoverBinding((FrameLayout) rootView);
  }
}
