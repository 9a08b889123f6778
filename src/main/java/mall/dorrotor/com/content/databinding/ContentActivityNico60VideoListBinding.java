package mall.dorrotor.com.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;
import com.tmall.ultraviewpager.UltraViewPager;

/**
 * Inflated from {@code content_activity_nico60_video_list}.
 */
public final class ContentActivityNico60VideoListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /** {@code iv_back}. */
  @NonNull
  public final ImageView ivBack;

  /** {@code ultra_viewpager}. */
  @NonNull
  public final UltraViewPager ultraViewpager;

  private ContentActivityNico60VideoListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull UltraViewPager ultraViewpager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ultraViewpager = ultraViewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentActivityNico60VideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentActivityNico60VideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params. Attaching to it happens below and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.content_activity_nico60_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentActivityNico60VideoListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of this block leaves it naming the view that
    // was not found. For example, it reports id/ultra_viewpager when only the back button exists.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ultra_viewpager;
      UltraViewPager ultraViewpager = ViewBindings.findChildViewById(rootView, id);
      if (ultraViewpager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown.
      return new ContentActivityNico60VideoListBinding((ConstraintLayout) rootView, ivBack,
          ultraViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
