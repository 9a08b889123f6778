/*
 * Holds typed references to the views of the content_combine_course_item layout, which has a
 * LinearLayout root with a cover image and a name text. Both inflate overloads build the view tree
 * and pass it to bind, so bind is the one place where the layout and the fields must match. A view
 * that is already inflated can also be passed to bind directly.
 */
package mall.dorrotor.com.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

import io.github.rockerhieu.emojicon.EmojiconTextView;

public final class ContentCombineCourseItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCombineCourseCover;

  @NonNull
  public final LinearLayout llCombineCourseCoverContainer;

  @NonNull
  public final EmojiconTextView tvCombineCourseName;

  private ContentCombineCourseItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCombineCourseCover, @NonNull LinearLayout llCombineCourseCoverContainer,
      @NonNull EmojiconTextView tvCombineCourseName) {
    this.rootView = rootView;
    this.ivCombineCourseCover = ivCombineCourseCover;
    this.llCombineCourseCoverContainer = llCombineCourseCoverContainer;
    this.tvCombineCourseName = tvCombineCourseName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCombineCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCombineCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a parent only supplies layout params.
    // Attaching happens below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.content_combine_course_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCombineCourseItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup stores its id before it searches, so when a break leaves the block, id names
      // the first missing view.
      id = R.id.iv_combine_course_cover;
      ImageView ivCombineCourseCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCombineCourseCover == null) {
        break missingId;
      }

      // The container is not looked up as a child: it is the root itself, the same object that
      // getRoot returns.
      LinearLayout llCombineCourseCoverContainer = (LinearLayout) rootView;

      id = R.id.tv_combine_course_name;
      EmojiconTextView tvCombineCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCombineCourseName == null) {
        break missingId;
      }

      return new ContentCombineCourseItemBinding((LinearLayout) rootView, ivCombineCourseCover,
          llCombineCourseCoverContainer, tvCombineCourseName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
