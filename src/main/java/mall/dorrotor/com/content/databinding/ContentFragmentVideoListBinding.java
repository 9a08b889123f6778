/*
 * Binds the content_fragment_video_list layout to typed fields. inflate builds the view tree and
 * hands its root to bind, which looks up the two required children and throws with the id of the
 * first one it cannot find. The root must itself be a SmartRefreshLayout, and that one object is
 * exposed both by getRoot and by srlRefreshLayout.
 */
package mall.dorrotor.com.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ContentFragmentVideoListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final FrameLayout flPageContainer;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Not a separate child: bind stores the cast root here, so it is the same instance getRoot
   * returns.
   */
  @NonNull
  public final SmartRefreshLayout srlRefreshLayout;

  private ContentFragmentVideoListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull FrameLayout flPageContainer, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srlRefreshLayout) {
    this.rootView = rootView;
    this.flPageContainer = flPageContainer;
    this.rvList = rvList;
    this.srlRefreshLayout = srlRefreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentFragmentVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentFragmentVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so a given parent only supplies layout parameters and bind always
    // receives the layout's own root; attaching happens next, and a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.content_fragment_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentFragmentVideoListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its id.
    int id;
    missingId: {
      id = R.id.fl_page_container;
      FrameLayout flPageContainer = ViewBindings.findChildViewById(rootView, id);
      if (flPageContainer == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another type throws
      // ClassCastException here, only after both child lookups have passed.
      SmartRefreshLayout srlRefreshLayout = (SmartRefreshLayout) rootView;

      return new ContentFragmentVideoListBinding((SmartRefreshLayout) rootView, flPageContainer,
          rvList, srlRefreshLayout);
    }
    // Reached only through a break, with id still holding the failed lookup, e.g. a missing
    // rv_list gives a message ending in that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
