/*
 * Binds the content_fragment_college layout, whose root is a CoordinatorLayout, into one object
 * with a public final field for each of nine child views. Both inflate overloads build the view
 * tree and hand its root to bind. bind looks each child up by ID in a fixed order and constructs
 * the object only when all nine are found. A missing child ends the search and throws with that
 * ID's resource name, so a caller never receives a binding with a null field.
 */
package mall.ngmm365.com.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.widget.placeholder.PlaceHolderView;
import com.ralvavan.nicobox.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ContentFragmentCollegeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final PlaceHolderView placeHolderView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvTips;

  /**
   * Holds the stub itself; once ViewStub.inflate() runs, the stub leaves the hierarchy, so the
   * inflated content must be reached through the view that call returns.
   */
  @NonNull
  public final ViewStub vsAudioplayer;

  @NonNull
  public final ViewStub vsGroupBuyBarrage;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ContentFragmentCollegeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView ivAudio, @NonNull ImageView ivClose, @NonNull LinearLayout llSearch,
      @NonNull PlaceHolderView placeHolderView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout titleBar, @NonNull TextView tvTips, @NonNull ViewStub vsAudioplayer,
      @NonNull ViewStub vsGroupBuyBarrage) {
    this.rootView = rootView;
    this.ivAudio = ivAudio;
    this.ivClose = ivClose;
    this.llSearch = llSearch;
    this.placeHolderView = placeHolderView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.tvTips = tvTips;
    this.vsAudioplayer = vsAudioplayer;
    this.vsGroupBuyBarrage = vsGroupBuyBarrage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentFragmentCollegeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentFragmentCollegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view by hand afterwards. Passing
    // parent still lets the root's layout parameters come from it. Attaching by hand keeps root as
    // the layout's own root rather than the parent that inflating with attach true would return.
    View root = inflater.inflate(R.layout.content_fragment_college, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; with a null parent this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentFragmentCollegeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so breaking out of this labeled block
    // leaves id naming the view that was not found. Lookups run in field order, which decides what
    // gets reported: if both iv_close and tv_tips are absent, the message names iv_close.
    missingId: {
      id = R.id.iv_audio;
      ImageView ivAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.placeHolderView;
      PlaceHolderView placeHolderView = ViewBindings.findChildViewById(rootView, id);
      if (placeHolderView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.vs_audioplayer;
      ViewStub vsAudioplayer = ViewBindings.findChildViewById(rootView, id);
      if (vsAudioplayer == null) {
        break missingId;
      }

      id = R.id.vs_group_buy_barrage;
      ViewStub vsGroupBuyBarrage = ViewBindings.findChildViewById(rootView, id);
      if (vsGroupBuyBarrage == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view is not a CoordinatorLayout, even when every
      // child was found.
      return new ContentFragmentCollegeBinding((CoordinatorLayout) rootView, ivAudio, ivClose,
          llSearch, placeHolderView, refreshLayout, titleBar, tvTips, vsAudioplayer,
          vsGroupBuyBarrage);
    }
    // getResourceName turns the numeric ID in id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
