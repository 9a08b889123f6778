/*
 * Gives typed access to the content_course_detail_activity layout. Its FrameLayout root holds an
 * app bar, a coordinator, a view pager with its indicator, an audio player, a comment input,
 * bottom containers, a spacer and two ViewStubs. inflate builds the tree and hands it to bind,
 * which looks up fourteen children in a fixed order. The bottom view among them is wrapped in its
 * own ContentCourseDetailBottomViewBinding through that class's bind, and the remaining lookups
 * continue after that. A child that cannot be found stops the lookups with a NullPointerException
 * naming its id, so a partly filled binding is never returned.
 */
package mall.dorrotor.com.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.dorrotor.base_lib.widget.inputcomment.InputCommentView;
import com.dorrotor.lib.audioplayer.widget.AudioListPlayerView;
import com.ralvavan.nicobox.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ContentCourseDetailActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Holds the ViewStub object found at bind time. Once a ViewStub is inflated it is replaced in
   * the hierarchy by the view it inflates. This field then refers to a stub that is no longer in
   * the tree, so the inflated view must be taken from the inflate call.
   */
  @NonNull
  public final ViewStub contentCourseDetailActivityCover;

  /**
   * This is a nested binding, not a plain view. It is built from the view found by the
   * content_course_detail_activity_new_bottom id, and its own fields give access to that view's
   * children.
   */
  @NonNull
  public final ContentCourseDetailBottomViewBinding contentCourseDetailActivityNewBottom;

  /**
   * Same rule as the cover stub: the reference stays the stub, not whatever the stub inflates.
   */
  @NonNull
  public final ViewStub contentCourseDetailPlaceholder;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FrameLayout flBottomContainer;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final LinearLayout llBottomSheetBehaviorContainer;

  @NonNull
  public final RelativeLayout rlBottomOtherStatusContainer;

  @NonNull
  public final RelativeLayout rlIndicatorContainer;

  @NonNull
  public final AudioListPlayerView viewAudioPlayer;

  @NonNull
  public final InputCommentView viewInputView;

  /**
   * Typed only as View, so a view of any class with this id satisfies bind.
   */
  @NonNull
  public final View viewSpaceContainer;

  @NonNull
  public final ViewPager vp;

  private ContentCourseDetailActivityBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ViewStub contentCourseDetailActivityCover,
      @NonNull ContentCourseDetailBottomViewBinding contentCourseDetailActivityNewBottom,
      @NonNull ViewStub contentCourseDetailPlaceholder, @NonNull CoordinatorLayout coordinator,
      @NonNull FrameLayout flBottomContainer, @NonNull MagicIndicator indicator,
      @NonNull LinearLayout llBottomSheetBehaviorContainer,
      @NonNull RelativeLayout rlBottomOtherStatusContainer,
      @NonNull RelativeLayout rlIndicatorContainer, @NonNull AudioListPlayerView viewAudioPlayer,
      @NonNull InputCommentView viewInputView, @NonNull View viewSpaceContainer,
      @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.contentCourseDetailActivityCover = contentCourseDetailActivityCover;
    this.contentCourseDetailActivityNewBottom = contentCourseDetailActivityNewBottom;
    this.contentCourseDetailPlaceholder = contentCourseDetailPlaceholder;
    this.coordinator = coordinator;
    this.flBottomContainer = flBottomContainer;
    this.indicator = indicator;
    this.llBottomSheetBehaviorContainer = llBottomSheetBehaviorContainer;
    this.rlBottomOtherStatusContainer = rlBottomOtherStatusContainer;
    this.rlIndicatorContainer = rlIndicatorContainer;
    this.viewAudioPlayer = viewAudioPlayer;
    this.viewInputView = viewInputView;
    this.viewSpaceContainer = viewSpaceContainer;
    this.vp = vp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCourseDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root has no container layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCourseDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A given parent only supplies layout params, and addView below
    // attaches only when asked, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.content_course_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCourseDetailActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.content_course_detail_activity_cover;
      ViewStub contentCourseDetailActivityCover = ViewBindings.findChildViewById(rootView, id);
      if (contentCourseDetailActivityCover == null) {
        break missingId;
      }

      id = R.id.content_course_detail_activity_new_bottom;
      // Looked up as a plain View because it is handed straight to the nested binding's bind and
      // not stored.
      View contentCourseDetailActivityNewBottom = ViewBindings.findChildViewById(rootView, id);
      if (contentCourseDetailActivityNewBottom == null) {
        break missingId;
      }
      // This call runs before the remaining lookups. Any exception it throws therefore propagates
      // before checks such as the one for a missing coordinator.
      ContentCourseDetailBottomViewBinding binding_contentCourseDetailActivityNewBottom = ContentCourseDetailBottomViewBinding.bind(contentCourseDetailActivityNewBottom);

      id = R.id.content_course_detail_placeholder;
      ViewStub contentCourseDetailPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (contentCourseDetailPlaceholder == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.fl_bottom_container;
      FrameLayout flBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (flBottomContainer == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ll_bottom_sheet_behavior_container;
      LinearLayout llBottomSheetBehaviorContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBottomSheetBehaviorContainer == null) {
        break missingId;
      }

      id = R.id.rl_bottom_other_status_container;
      RelativeLayout rlBottomOtherStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomOtherStatusContainer == null) {
        break missingId;
      }

      id = R.id.rl_indicator_container;
      RelativeLayout rlIndicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlIndicatorContainer == null) {
        break missingId;
      }

      id = R.id.view_audio_player;
      AudioListPlayerView viewAudioPlayer = ViewBindings.findChildViewById(rootView, id);
      if (viewAudioPlayer == null) {
        break missingId;
      }

      id = R.id.view_input_view;
      InputCommentView viewInputView = ViewBindings.findChildViewById(rootView, id);
      if (viewInputView == null) {
        break missingId;
      }

      id = R.id.view_space_container;
      View viewSpaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewSpaceContainer == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The stored field is the nested binding, not the raw view found above. The root cast
      // requires a FrameLayout.
      return new ContentCourseDetailActivityBinding((FrameLayout) rootView, appBar,
          contentCourseDetailActivityCover, binding_contentCourseDetailActivityNewBottom,
          contentCourseDetailPlaceholder, coordinator, flBottomContainer, indicator,
          llBottomSheetBehaviorContainer, rlBottomOtherStatusContainer, rlIndicatorContainer,
          viewAudioPlayer, viewInputView, viewSpaceContainer, vp);
    }
    // Suppose view_audio_player were absent. id still holds R.id.view_audio_player from its
    // assignment, so the message names it, even though view_input_view and the later ids were
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
