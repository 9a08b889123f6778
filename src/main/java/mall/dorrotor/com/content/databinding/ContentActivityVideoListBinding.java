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

import com.dorrotor.base_lib.databinding.BaseWidgetViewTitleBinding;
import com.ralvavan.nicobox.R;

/**
 * Inflated from {@code content_activity_video_list}.
 */
public final class ContentActivityVideoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /** {@code fl_content}. */
  @NonNull
  public final FrameLayout flContent;

  /** {@code tb_title}. */
  @NonNull
  public final BaseWidgetViewTitleBinding tbTitle;

  private ContentActivityVideoListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContent, @NonNull BaseWidgetViewTitleBinding tbTitle) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.tbTitle = tbTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentActivityVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentActivityVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent set to true needs a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.content_activity_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentActivityVideoListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.tb_title;
      // Fetched as a plain View because it is wrapped next, not stored directly.
      View tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null from this call.
      BaseWidgetViewTitleBinding binding_tbTitle = BaseWidgetViewTitleBinding.bind(tbTitle);

      // The root cast requires a LinearLayout; otherwise ClassCastException is thrown.
      return new ContentActivityVideoListBinding((LinearLayout) rootView, flContent,
          binding_tbTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
