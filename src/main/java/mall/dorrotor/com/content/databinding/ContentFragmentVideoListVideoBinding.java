/*
 * Binds the content_fragment_video_list_video layout, rooted at a SmartRefreshLayout, to typed
 * fields. inflate creates the tree and passes its root to bind, which looks up five required
 * children in turn and throws with the first missing id. The root is not looked up but cast, and
 * the same instance is exposed through getRoot and the smartRefreshLayout field.
 */
package mall.dorrotor.com.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ralvavan.nicobox.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import mall.dorrotor.com.content.nico60._2.list.widget.DouyinRecyclerView;
import mall.dorrotor.com.content.nico60._2.list.widget.DouyinVideoErroPage;
import mall.dorrotor.com.content.nico60._2.list.widget.FocusBottomView;

public final class ContentFragmentVideoListVideoBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final DouyinVideoErroPage douyinVideoErrorPage;

  @NonNull
  public final FocusBottomView focusBottomView;

  @NonNull
  public final LottieAnimationView lav;

  @NonNull
  public final DouyinRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTipsBg;

  /**
   * Holds the root itself rather than a child, so changes made through it affect the view getRoot
   * returns.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ContentFragmentVideoListVideoBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull DouyinVideoErroPage douyinVideoErrorPage, @NonNull FocusBottomView focusBottomView,
      @NonNull LottieAnimationView lav, @NonNull DouyinRecyclerView recyclerView,
      @NonNull RelativeLayout rlTipsBg, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.douyinVideoErrorPage = douyinVideoErrorPage;
    this.focusBottomView = focusBottomView;
    this.lav = lav;
    this.recyclerView = recyclerView;
    this.rlTipsBg = rlTipsBg;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentFragmentVideoListVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout parameters and no attaching; the caller places the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentFragmentVideoListVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and added afterwards, so bind sees the layout root; a
    // true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.content_fragment_video_list_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentFragmentVideoListVideoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its id.
    int id;
    missingId: {
      // Lookups go douyinVideoErrorPage, focusBottomView, lav, recycler_view, rl_tips_bg; if lav
      // and rl_tips_bg are both absent, the break happens at lav and only lav is reported.
      id = R.id.douyinVideoErrorPage;
      DouyinVideoErroPage douyinVideoErrorPage = ViewBindings.findChildViewById(rootView, id);
      if (douyinVideoErrorPage == null) {
        break missingId;
      }

      id = R.id.focusBottomView;
      FocusBottomView focusBottomView = ViewBindings.findChildViewById(rootView, id);
      if (focusBottomView == null) {
        break missingId;
      }

      id = R.id.lav;
      LottieAnimationView lav = ViewBindings.findChildViewById(rootView, id);
      if (lav == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      DouyinRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_tips_bg;
      RelativeLayout rlTipsBg = ViewBindings.findChildViewById(rootView, id);
      if (rlTipsBg == null) {
        break missingId;
      }

      // Cast instead of looked up, since this view is the root; a root of another type throws
      // ClassCastException here after all five lookups succeed.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      return new ContentFragmentVideoListVideoBinding((SmartRefreshLayout) rootView,
          douyinVideoErrorPage, focusBottomView, lav, recyclerView, rlTipsBg, smartRefreshLayout);
    }
    // id still holds the lookup that broke out, so the message names exactly that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
