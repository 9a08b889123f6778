/*
 * Binds the content_course_directory_fragment layout, whose root is a SmartRefreshLayout holding a
 * RecyclerView. bind looks up only the RecyclerView by id. The refresh layout field is the root
 * itself, so it and getRoot return the same object. A missing rv id makes bind throw with that
 * id's resource name.
 */
package mall.dorrotor.com.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ContentCourseDirectoryFragmentBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rv;

  /**
   * Same object as rootView, not a separate child view.
   */
  @NonNull
  public final SmartRefreshLayout widgetContentSourceDirectoryRefreshLayout;

  private ContentCourseDirectoryFragmentBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout widgetContentSourceDirectoryRefreshLayout) {
    this.rootView = rootView;
    this.rv = rv;
    this.widgetContentSourceDirectoryRefreshLayout = widgetContentSourceDirectoryRefreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCourseDirectoryFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCourseDirectoryFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Added to parent after inflation only when attachToParent is true, and that case needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.content_course_directory_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCourseDirectoryFragmentBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one is reported by name.
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // No lookup here. ViewBindings.findChildViewById searches beneath the root, not the root
      // itself, so the view carrying this id is taken from rootView by cast. The cast throws
      // ClassCastException if the root is another type.
      SmartRefreshLayout widgetContentSourceDirectoryRefreshLayout = (SmartRefreshLayout) rootView;

      return new ContentCourseDirectoryFragmentBinding((SmartRefreshLayout) rootView, rv,
          widgetContentSourceDirectoryRefreshLayout);
    }
    // Reached only when rv is absent, since it is the one id this method looks up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
