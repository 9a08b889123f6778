/*
 * Gives typed access to the content_combine_course_view layout, whose root must be a
 * CombineCourseView that contains a RecyclerView and a title text. inflate creates the tree and
 * passes it to bind, which checks that both children exist and casts the root. Callers reach the
 * list through rvCombineRecyclerview and the custom root through getRoot.
 */
package mall.dorrotor.com.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

import mall.dorrotor.com.content.detail.combine.item.CombineCourseView;

public final class ContentCombineCourseViewBinding implements ViewBinding {
  @NonNull
  private final CombineCourseView rootView;

  @NonNull
  public final RecyclerView rvCombineRecyclerview;

  @NonNull
  public final TextView tvCombineCourse;

  private ContentCombineCourseViewBinding(@NonNull CombineCourseView rootView,
      @NonNull RecyclerView rvCombineRecyclerview, @NonNull TextView tvCombineCourse) {
    this.rootView = rootView;
    this.rvCombineRecyclerview = rvCombineRecyclerview;
    this.tvCombineCourse = tvCombineCourse;
  }

  @Override
  @NonNull
  public CombineCourseView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCombineCourseViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCombineCourseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never does the attaching. A parent, when given, only shapes the root's layout
    // params, and addView runs only when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.content_combine_course_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCombineCourseViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rv_combine_recyclerview;
      RecyclerView rvCombineRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (rvCombineRecyclerview == null) {
        break missingId;
      }

      // id is overwritten before every search, so if only tv_combine_course is absent, the
      // exception names that id and not the list's id.
      id = R.id.tv_combine_course;
      TextView tvCombineCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvCombineCourse == null) {
        break missingId;
      }

      // This cast throws ClassCastException when bind is given a view that is not a
      // CombineCourseView.
      return new ContentCombineCourseViewBinding((CombineCourseView) rootView,
          rvCombineRecyclerview, tvCombineCourse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
