/*
 * Holds typed references to the views of the content_freecourse_appbar_top_nico_radio_fragment
 * layout. Its root is a CollapsingToolbarLayout holding two toolbars, a banner image, a background
 * image, a course subscribe view, and title and subtitle texts. An instance comes either from
 * inflate, which builds the layout unattached and optionally adds it to a parent, or from bind on
 * a root that is already inflated. bind checks all seven child IDs in order before it casts the
 * root, so a returned object never has a null field.
 */
package mall.dorrotor.com.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dorrotor.base_lib.widget.corner.RCImageView;
import com.dorrotor.base_lib.widget.toolbar.FreeCourseToolBarV2;
import com.ralvavan.nicobox.R;

import mall.dorrotor.com.freecourse.books.shelf.widget.CourseSubscribeView;

public final class ContentFreecourseAppbarTopNicoRadioFragmentBinding implements ViewBinding {
  /**
   * This is typed as CollapsingToolbarLayout so that getRoot hands callers the concrete layout
   * without a cast on their side.
   */
  @NonNull
  private final CollapsingToolbarLayout rootView;

  @NonNull
  public final FreeCourseToolBarV2 contentBaseFreeCourseAppbarParentingToolbar;

  @NonNull
  public final Toolbar contentBaseFreeCourseAppbarToolbar;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final CourseSubscribeView subscribeView;

  @NonNull
  public final RCImageView topBg;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private ContentFreecourseAppbarTopNicoRadioFragmentBinding(
      @NonNull CollapsingToolbarLayout rootView,
      @NonNull FreeCourseToolBarV2 contentBaseFreeCourseAppbarParentingToolbar,
      @NonNull Toolbar contentBaseFreeCourseAppbarToolbar, @NonNull ImageView ivBanner,
      @NonNull CourseSubscribeView subscribeView, @NonNull RCImageView topBg,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contentBaseFreeCourseAppbarParentingToolbar = contentBaseFreeCourseAppbarParentingToolbar;
    this.contentBaseFreeCourseAppbarToolbar = contentBaseFreeCourseAppbarToolbar;
    this.ivBanner = ivBanner;
    this.subscribeView = subscribeView;
    this.topBg = topBg;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CollapsingToolbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentFreecourseAppbarTopNicoRadioFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params from and attaches
    // it nowhere. The caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentFreecourseAppbarTopNicoRadioFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create layout params for the root, and false keeps
    // the call from attaching, so root is the layout's own CollapsingToolbarLayout rather than
    // parent. When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.content_freecourse_appbar_top_nico_radio_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentFreecourseAppbarTopNicoRadioFragmentBinding bind(@NonNull View rootView) {
    // id tracks the ID currently being looked up, so after a break it names the first missing view
    // in the order below.
    int id;
    missingId: {
      id = R.id.content_base_free_course_appbar_parenting_toolbar;
      FreeCourseToolBarV2 contentBaseFreeCourseAppbarParentingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (contentBaseFreeCourseAppbarParentingToolbar == null) {
        break missingId;
      }

      id = R.id.content_base_free_course_appbar_toolbar;
      Toolbar contentBaseFreeCourseAppbarToolbar = ViewBindings.findChildViewById(rootView, id);
      if (contentBaseFreeCourseAppbarToolbar == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.subscribe_view;
      CourseSubscribeView subscribeView = ViewBindings.findChildViewById(rootView, id);
      if (subscribeView == null) {
        break missingId;
      }

      id = R.id.top_bg;
      RCImageView topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast runs only after every lookup has succeeded. A root that is not a
      // CollapsingToolbarLayout therefore fails with ClassCastException instead of the
      // missing-view exception.
      return new ContentFreecourseAppbarTopNicoRadioFragmentBinding((CollapsingToolbarLayout) rootView,
          contentBaseFreeCourseAppbarParentingToolbar, contentBaseFreeCourseAppbarToolbar, ivBanner,
          subscribeView, topBg, tvSubtitle, tvTitle);
    }
    // Converting the ID to its resource name puts a readable entry such as id/subscribe_view in
    // the message instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
