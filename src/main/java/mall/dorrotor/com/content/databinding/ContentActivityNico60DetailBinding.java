package mall.dorrotor.com.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.dorrotor.base_lib.databinding.BaseWidgetViewTitleBinding;
import com.dorrotor.lib.video.widget.NicoVideoSeekBarView;
import com.ralvavan.nicobox.R;

/**
 * Inflated from {@code content_activity_nico60_detail}.
 */
public final class ContentActivityNico60DetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /** {@code appBar}. */
  @NonNull
  public final AppBarLayout appBar;

  /** {@code cl_content_page}. */
  @NonNull
  public final CoordinatorLayout clContentPage;

  /** {@code rv_list}. */
  @NonNull
  public final RecyclerView rvList;

  /** {@code statusBar}. */
  @NonNull
  public final View statusBar;

  /** {@code title_bar}. */
  @NonNull
  public final BaseWidgetViewTitleBinding titleBar;

  /** {@code videoView}. */
  @NonNull
  public final NicoVideoSeekBarView videoView;

  /**
   * Takes the nested title-bar binding, not the title bar view, so the found title bar view is not
   * stored directly in this class.
   */
  private ContentActivityNico60DetailBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CoordinatorLayout clContentPage,
      @NonNull RecyclerView rvList, @NonNull View statusBar,
      @NonNull BaseWidgetViewTitleBinding titleBar, @NonNull NicoVideoSeekBarView videoView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.clContentPage = clContentPage;
    this.rvList = rvList;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentActivityNico60DetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentActivityNico60DetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done after inflation, so the returned
    // view is the layout's root, not the parent.
    View root = inflater.inflate(R.layout.content_activity_nico60_detail, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentActivityNico60DetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.cl_content_page;
      CoordinatorLayout clContentPage = ViewBindings.findChildViewById(rootView, id);
      if (clContentPage == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.statusBar;
      // Found as a plain View; a missing statusBar still fails the whole bind.
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // The included title bar is fetched with the generic View type because it is wrapped next
      // rather than stored directly.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Wrapping happens only after the null check above, so BaseWidgetViewTitleBinding.bind is
      // never handed null from here.
      BaseWidgetViewTitleBinding binding_titleBar = BaseWidgetViewTitleBinding.bind(titleBar);

      id = R.id.videoView;
      NicoVideoSeekBarView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root cast assumes a FrameLayout. Any other root type throws ClassCastException here
      // instead of the missing-view error.
      return new ContentActivityNico60DetailBinding((FrameLayout) rootView, appBar, clContentPage,
          rvList, statusBar, binding_titleBar, videoView);
    }
    // id still holds the failing lookup. A layout without videoView, say, gives a message ending
    // in id/videoView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
