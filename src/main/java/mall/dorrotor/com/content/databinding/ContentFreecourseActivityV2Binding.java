/*
 * Binds the content_freecourse_activity_v2 layout, whose root is a LinearLayout, to typed fields.
 * inflate creates the tree and passes its root to bind, which looks up eight required children by
 * id in a fixed order and throws with the first missing id. One field, containerView, is not a
 * child but the root itself, cast during bind, so it and getRoot return the same object. Building
 * the binding needs every lookup to succeed and the root to be a LinearLayout.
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

import mall.dorrotor.com.freecourse.base.widget.FreeCourseAppBarV2;
import mall.dorrotor.com.freecourse.base.widget.FreeCourseTabContentView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ContentFreecourseActivityV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CoordinatorLayout clParentingCoordinatorLayout;

  /**
   * The same LinearLayout instance as rootView, not a nested container; bind fills it by casting
   * the root.
   */
  @NonNull
  public final LinearLayout containerView;

  @NonNull
  public final MagicIndicator contentFreeCourseBottomViewIndicator;

  @NonNull
  public final LinearLayout contentFreeCourseBottomViewIndicatorContainer;

  @NonNull
  public final ViewPager contentFreeCourseBottomViewPager;

  @NonNull
  public final FreeCourseTabContentView freeCourseTwoTabBottomView;

  @NonNull
  public final FreeCourseAppBarV2 pabParentingAppbar;

  @NonNull
  public final AudioListPlayerView viewContentHomeAudioPlayer;

  @NonNull
  public final ResourceBannerView widgetResourceBannerViewContentFreecourse;

  /**
   * Private so only bind can build an instance, after each child lookup has returned non-null.
   */
  private ContentFreecourseActivityV2Binding(@NonNull LinearLayout rootView,
      @NonNull CoordinatorLayout clParentingCoordinatorLayout, @NonNull LinearLayout containerView,
      @NonNull MagicIndicator contentFreeCourseBottomViewIndicator,
      @NonNull LinearLayout contentFreeCourseBottomViewIndicatorContainer,
      @NonNull ViewPager contentFreeCourseBottomViewPager,
      @NonNull FreeCourseTabContentView freeCourseTwoTabBottomView,
      @NonNull FreeCourseAppBarV2 pabParentingAppbar,
      @NonNull AudioListPlayerView viewContentHomeAudioPlayer,
      @NonNull ResourceBannerView widgetResourceBannerViewContentFreecourse) {
    this.rootView = rootView;
    this.clParentingCoordinatorLayout = clParentingCoordinatorLayout;
    this.containerView = containerView;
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

  @NonNull
  public static ContentFreecourseActivityV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Root is inflated with no parent, so it receives no container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentFreecourseActivityV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added only when asked, so bind always gets the layout root;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.content_freecourse_activity_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentFreecourseActivityV2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its id.
    int id;
    missingId: {
      // First of eight lookups; when several views are missing, the one checked earliest is the
      // one named in the exception.
      id = R.id.cl_parenting_coordinatorLayout;
      CoordinatorLayout clParentingCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (clParentingCoordinatorLayout == null) {
        break missingId;
      }

      // This cast runs after the first lookup and before the other seven, so with a
      // non-LinearLayout root a missing coordinator layout is reported as a missing id, while a
      // present one leads to ClassCastException here.
      LinearLayout containerView = (LinearLayout) rootView;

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

      id = R.id.pab_parenting_appbar;
      FreeCourseAppBarV2 pabParentingAppbar = ViewBindings.findChildViewById(rootView, id);
      if (pabParentingAppbar == null) {
        break missingId;
      }

      id = R.id.view_content_home_audio_player;
      AudioListPlayerView viewContentHomeAudioPlayer = ViewBindings.findChildViewById(rootView, id);
      if (viewContentHomeAudioPlayer == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all eight children were found.
      id = R.id.widget_resource_banner_view_content_freecourse;
      ResourceBannerView widgetResourceBannerViewContentFreecourse = ViewBindings.findChildViewById(rootView, id);
      if (widgetResourceBannerViewContentFreecourse == null) {
        break missingId;
      }

      // The root is cast again for rootView, giving the same object already held by containerView.
      return new ContentFreecourseActivityV2Binding((LinearLayout) rootView,
          clParentingCoordinatorLayout, containerView, contentFreeCourseBottomViewIndicator,
          contentFreeCourseBottomViewIndicatorContainer, contentFreeCourseBottomViewPager,
          freeCourseTwoTabBottomView, pabParentingAppbar, viewContentHomeAudioPlayer,
          widgetResourceBannerViewContentFreecourse);
    }
    // Entered only by a break; the id left from the failed lookup is turned into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
