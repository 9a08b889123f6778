/*
 * Wraps the series-course migrate dialog layout, whose only bound view is its FrameLayout root.
 * The inflate methods create the view tree and hand it to bind. Because there are no child
 * lookups, bind can fail only on a null view or on a root of the wrong type.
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

public final class ContentSeriesCourseMigrateDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as the private rootView; it is exposed under the layout's own ID name.
   */
  @NonNull
  public final FrameLayout root;

  private ContentSeriesCourseMigrateDialogBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSeriesCourseMigrateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSeriesCourseMigrateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root, not the parent;
    // attaching, if requested, happens through addView.
    View root = inflater.inflate(R.layout.content_series_course_migrate_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSeriesCourseMigrateDialogBinding bind(@NonNull View rootView) {
    // An explicit check is needed because there is no child lookup that would otherwise fail
    // first; the message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    FrameLayout root = (FrameLayout) rootView;

    return new ContentSeriesCourseMigrateDialogBinding((FrameLayout) rootView, root);
  }
}
