/*
 * Holds typed references to the nine views of the content_read_after_mine layout, with a
 * LinearLayout as the root. Callers either inflate the layout through one of the two inflate
 * methods, both of which end in bind, or pass an already-inflated view straight to bind. bind
 * looks up each view by ID in a fixed order and stops at the first one it cannot find. It then
 * throws with that view's resource name. All fields are final and are set once in the private
 * constructor, so a binding reflects the view tree as it was when bind ran.
 */
package mall.dorrotor.com.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.utils.swipe.SwipeLayout;
import com.ralvavan.nicobox.R;

public final class ContentReadAfterMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMyReadAfterLevel;

  @NonNull
  public final ImageView ivMyReadAfterShare;

  @NonNull
  public final LinearLayout llMyReadAfterContainer;

  @NonNull
  public final LinearLayout llMyReadAfterShare;

  @NonNull
  public final SwipeLayout slReadAfterSwipelayout;

  @NonNull
  public final TextView tvMyReadAfterDelete;

  @NonNull
  public final TextView tvMyReadAfterDesc;

  @NonNull
  public final TextView tvMyReadAfterTitle;

  @NonNull
  public final TextView tvMyReadAfterType;

  /**
   * Private, so instances come only from bind, and only after every lookup has returned a non-null
   * view.
   */
  private ContentReadAfterMineBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMyReadAfterLevel, @NonNull ImageView ivMyReadAfterShare,
      @NonNull LinearLayout llMyReadAfterContainer, @NonNull LinearLayout llMyReadAfterShare,
      @NonNull SwipeLayout slReadAfterSwipelayout, @NonNull TextView tvMyReadAfterDelete,
      @NonNull TextView tvMyReadAfterDesc, @NonNull TextView tvMyReadAfterTitle,
      @NonNull TextView tvMyReadAfterType) {
    this.rootView = rootView;
    this.ivMyReadAfterLevel = ivMyReadAfterLevel;
    this.ivMyReadAfterShare = ivMyReadAfterShare;
    this.llMyReadAfterContainer = llMyReadAfterContainer;
    this.llMyReadAfterShare = llMyReadAfterShare;
    this.slReadAfterSwipelayout = slReadAfterSwipelayout;
    this.tvMyReadAfterDelete = tvMyReadAfterDelete;
    this.tvMyReadAfterDesc = tvMyReadAfterDesc;
    this.tvMyReadAfterTitle = tvMyReadAfterTitle;
    this.tvMyReadAfterType = tvMyReadAfterType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentReadAfterMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot build layout params for the root, so the root's
    // layout_* attributes have no effect until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentReadAfterMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because LayoutInflater returns the parent rather than the
    // inflated view when asked to attach. The parent is still passed so that the root's layout
    // params are built against it.
    View root = inflater.inflate(R.layout.content_read_after_mine, parent, false);
    if (attachToParent) {
      // Attaching is done here instead, so bind still receives the inflated root; attachToParent
      // true with a null parent throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentReadAfterMineBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this block, skips the return, and falls through to the error code below
    // with id still holding the ID that was tried last.
    missingId: {
      // id is reassigned before each lookup so that it names the failing view. For example, if the
      // level image is found but the share image is not, id holds R.id.iv_my_read_after_share when
      // the throw happens.
      id = R.id.iv_my_read_after_level;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself.
      ImageView ivMyReadAfterLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivMyReadAfterLevel == null) {
        break missingId;
      }

      id = R.id.iv_my_read_after_share;
      ImageView ivMyReadAfterShare = ViewBindings.findChildViewById(rootView, id);
      if (ivMyReadAfterShare == null) {
        break missingId;
      }

      id = R.id.ll_my_read_after_container;
      LinearLayout llMyReadAfterContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMyReadAfterContainer == null) {
        break missingId;
      }

      id = R.id.ll_my_read_after_share;
      LinearLayout llMyReadAfterShare = ViewBindings.findChildViewById(rootView, id);
      if (llMyReadAfterShare == null) {
        break missingId;
      }

      id = R.id.sl_read_after_swipelayout;
      SwipeLayout slReadAfterSwipelayout = ViewBindings.findChildViewById(rootView, id);
      if (slReadAfterSwipelayout == null) {
        break missingId;
      }

      id = R.id.tv_my_read_after_delete;
      TextView tvMyReadAfterDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvMyReadAfterDelete == null) {
        break missingId;
      }

      id = R.id.tv_my_read_after_desc;
      TextView tvMyReadAfterDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMyReadAfterDesc == null) {
        break missingId;
      }

      id = R.id.tv_my_read_after_title;
      TextView tvMyReadAfterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMyReadAfterTitle == null) {
        break missingId;
      }

      id = R.id.tv_my_read_after_type;
      TextView tvMyReadAfterType = ViewBindings.findChildViewById(rootView, id);
      if (tvMyReadAfterType == null) {
        break missingId;
      }

      // The cast happens only after all nine lookups succeed, so a root that is not a LinearLayout
      // fails here with ClassCastException rather than with the missing-view message.
      return new ContentReadAfterMineBinding((LinearLayout) rootView, ivMyReadAfterLevel,
          ivMyReadAfterShare, llMyReadAfterContainer, llMyReadAfterShare, slReadAfterSwipelayout,
          tvMyReadAfterDelete, tvMyReadAfterDesc, tvMyReadAfterTitle, tvMyReadAfterType);
    }
    // Turns the int ID into its full resource name, so the message identifies the view by name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
