/*
 * Holds typed references to the views of the content_freecourse_base_fragment layout, whose root
 * is a LinearLayout. It contains a coordinator layout, an app bar, a resource banner, a bottom tab
 * view, an indicator with its container, a ViewPager, and an audio list player. inflate creates
 * the layout unattached, optionally adds it with addView, and passes the new root to bind. bind
 * checks eight IDs one after another and remembers the current ID, so a failure names the missing
 * view. It casts the root to LinearLayout only once every ID is found.
 */
package mall.dorrotor.com.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dorrotor.base_lib.resource.ResourceBannerView;
import com.dorrotor.lib.audioplayer.widget.AudioListPlayerView;
import com.ralvavan.nicobox.R;

import mall.dorrotor.com.freecourse.base.widget.FreeCourseTabContentView;
import mall.dorrotor.com.freecourse.nicoradio.widget.NicoRadioFragmentAppbar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ContentFreecourseBaseFragmentBinding implements ViewBinding {
  /**
   * This is typed as LinearLayout so that getRoot returns the concrete root type. bind guarantees
   * that type through its cast, or it fails.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CoordinatorLayout clParentingCoordinatorLayout;

  @NonNull
  public final MagicIndicator contentFreeCourseBottomViewIndicator;

  @NonNull
  public final LinearLayout contentFreeCourseBottomViewIndicatorContainer;

  @NonNull
  public final ViewPager contentFreeCourseBottomViewPager;

  @NonNull
  public final FreeCourseTabContentView freeCourseTwoTabBottomView;

  @NonNull
  public final NicoRadioFragmentAppbar pabParentingAppbar;

  @NonNull
  public final AudioListPlayerView viewContentHomeAudioPlayer;

  @NonNull
  public final ResourceBannerView widgetResourceBannerViewContentFreecourse;

  private ContentFreecourseBaseFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull CoordinatorLayout clParentingCoordinatorLayout,
      @NonNull MagicIndicator contentFreeCourseBottomViewIndicator,
      @NonNull LinearLayout contentFreeCourseBottomViewIndicatorContainer,
      @NonNull ViewPager contentFreeCourseBottomViewPager,
      @NonNull FreeCourseTabContentView freeCourseTwoTabBottomView,
      @NonNull NicoRadioFragmentAppbar pabParentingAppbar,
      @NonNull AudioListPlayerView viewContentHomeAudioPlayer,
      @NonNull ResourceBannerView widgetResourceBannerViewContentFreecourse) {
    this.rootView = rootView;
    this.clParentingCoordinatorLayout = clParentingCoordinatorLayout;
    this.contentFreeCourseBottomViewIndicator = contentFreeCourseBottomViewIndicator;
    this.contentFreeCourseBottomViewIndicatorContainer = contentFreeCourseBottomViewIndicatorContainer;
    this.contentFreeCourseBottomViewPager = contentFreeCourseBottomViewPager;
    this.freeCourseTwoTabBottomView = freeCourseTwoTabBottomView;
    this.pabParentingAppbar = pabParentingAppbar;
    this.viewContentHomeAudioPlayer = viewContentHomeAudioPlayer;
    this.widgetResourceBannerViewContentFreecourse = widgetResourceBannerViewContentFreecourse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The layout is inflated with no parent and left unattached, so the caller is responsible for
   * placing getRoot in a hierarchy.
   */
  @NonNull
  public static ContentFreecourseBaseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentFreecourseBaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root, while false stops the inflater from attaching,
    // so root is the layout's LinearLayout and not parent. Attaching happens in the next step only
    // when requested. A true flag with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.content_freecourse_base_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentFreecourseBaseFragmentBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so after a break it holds the first ID that failed, in
    // the order listed below.
    int id;
    missingId: {
      id = R.id.cl_parenting_coordinatorLayout;
      CoordinatorLayout clParentingCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (clParentingCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.content_free_course_bottom_view_indicator;
      MagicIndicator contentFreeCourseBottomViewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (contentFreeCourseBottomViewIndicator == null) {
        break missingId;
      }

      id = R.id.content_free_course_bottom_view_indicator_container;
      LinearLayout contentFreeCourseBottomViewIndicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentFreeCourseBottomViewIndicatorContainer == null) {
        break missingId;
      }

      id = R.id.content_free_course_bottom_view_pager;
      ViewPager contentFreeCourseBottomViewPager = ViewBindings.findChildViewById(rootView, id);
      if (contentFreeCourseBottomViewPager == null) {
        break missingId;
      }

      id = R.id.free_course_two_tab_bottom_view;
      FreeCourseTabContentView freeCourseTwoTabBottomView = ViewBindings.findChildViewById(rootView, id);
      if (freeCourseTwoTabBottomView == null) {
        break missingId;
      }

      // Suppose a layout variant lacked both pab_parenting_appbar and
      // view_content_home_audio_player. The exception would name only pab_parenting_appbar,
      // because it is checked first and the break skips the remaining lookups.
      id = R.id.pab_parenting_appbar;
      NicoRadioFragmentAppbar pabParentingAppbar = ViewBindings.findChildViewById(rootView, id);
      if (pabParentingAppbar == null) {
        break missingId;
      }

      id = R.id.view_content_home_audio_player;
      AudioListPlayerView viewContentHomeAudioPlayer = ViewBindings.findChildViewById(rootView, id);
      if (viewContentHomeAudioPlayer == null) {
        break missingId;
      }

      id = R.id.widget_resource_banner_view_content_freecourse;
      ResourceBannerView widgetResourceBannerViewContentFreecourse = ViewBindings.findChildViewById(rootView, id);
      if (widgetResourceBannerViewContentFreecourse == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed. Binding a view that is not a
      // LinearLayout therefore ends in ClassCastException, not in the missing-view message.
      return new ContentFreecourseBaseFragmentBinding((LinearLayout) rootView,
          clParentingCoordinatorLayout, contentFreeCourseBottomViewIndicator,
          contentFreeCourseBottomViewIndicatorContainer, contentFreeCourseBottomViewPager,
          freeCourseTwoTabBottomView, pabParentingAppbar, viewContentHomeAudioPlayer,
          widgetResourceBannerViewContentFreecourse);
    }
    // The ID is turned into its resource name so the message shows which of the eight views was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
