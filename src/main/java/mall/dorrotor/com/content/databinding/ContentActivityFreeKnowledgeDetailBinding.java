/*
 * Binds the content_activity_free_knowledge_detail layout, whose root is a CoordinatorLayout, to
 * typed fields. The fields cover an app bar, a tab indicator and its container, a ViewPager, a
 * bottom container, a bottom-sheet container, an audio player view and a comment input view. The
 * coordinator field is not looked up by ID; bind takes it from the root itself, so it and getRoot
 * return the same object. bind checks the other eight IDs in order and throws, naming the first
 * missing one, before any binding is created. The fields are final, so a binding always refers to
 * the same views it was built with.
 */
package mall.dorrotor.com.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ContentActivityFreeKnowledgeDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Same object as rootView; kept as a separate field so it can be used by that name alongside the
   * other views.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FrameLayout flBottomContainer;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final LinearLayout llBottomSheetBehaviorContainer;

  @NonNull
  public final RelativeLayout rlIndicatorContainer;

  @NonNull
  public final AudioListPlayerView viewAudioPlayer;

  /**
   * Together with viewAudioPlayer, one of the two custom widgets from the base and audio
   * libraries; bind only checks that a view with each ID exists.
   */
  @NonNull
  public final InputCommentView viewInputView;

  /**
   * Has the short ID vp; the field keeps that name as it stands.
   */
  @NonNull
  public final ViewPager vp;

  private ContentActivityFreeKnowledgeDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CoordinatorLayout coordinator,
      @NonNull FrameLayout flBottomContainer, @NonNull MagicIndicator indicator,
      @NonNull LinearLayout llBottomSheetBehaviorContainer,
      @NonNull RelativeLayout rlIndicatorContainer, @NonNull AudioListPlayerView viewAudioPlayer,
      @NonNull InputCommentView viewInputView, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.coordinator = coordinator;
    this.flBottomContainer = flBottomContainer;
    this.indicator = indicator;
    this.llBottomSheetBehaviorContainer = llBottomSheetBehaviorContainer;
    this.rlIndicatorContainer = rlIndicatorContainer;
    this.viewAudioPlayer = viewAudioPlayer;
    this.viewInputView = viewInputView;
    this.vp = vp;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * One-argument form: no parent, no attachment.
   */
  @NonNull
  public static ContentActivityFreeKnowledgeDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentActivityFreeKnowledgeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the CoordinatorLayout root; with attachToParent
    // true the parent must be non-null, since the root is then added to it by hand.
    View root = inflater.inflate(R.layout.content_activity_free_knowledge_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentActivityFreeKnowledgeDetailBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break, it holds the ID that failed.
    int id;
    // The block exits early on the first null lookup; only if all eight ID lookups succeed is the
    // binding built.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // Needs no null check and can never trigger a break: the root itself is the coordinator, so
      // the only way this step fails is a ClassCastException when the root is not a
      // CoordinatorLayout.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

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

      // Must exist even though nothing in bind gives it any behaviour; missing it aborts the whole
      // binding.
      id = R.id.ll_bottom_sheet_behavior_container;
      LinearLayout llBottomSheetBehaviorContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBottomSheetBehaviorContainer == null) {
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

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // rootView is passed twice after casting, once as the root and once as coordinator, so both
      // fields share one object.
      return new ContentActivityFreeKnowledgeDetailBinding((CoordinatorLayout) rootView, appBar,
          coordinator, flBottomContainer, indicator, llBottomSheetBehaviorContainer,
          rlIndicatorContainer, viewAudioPlayer, viewInputView, vp);
    }
    // Reached only via break; for example, if every view but the comment input is present, id
    // still holds the view_input_view ID, the vp lookup never runs, and the message names
    // view_input_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
