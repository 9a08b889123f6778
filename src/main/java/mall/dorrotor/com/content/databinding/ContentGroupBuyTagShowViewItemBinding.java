/*
 * Ties the content_group_buy_tag_show_view_item layout to typed view references. Each inflate
 * variant builds the view tree from the layout and passes its root to bind. bind looks up the
 * description text, the image and the title by ID, then wraps them with the root in an immutable
 * holder. That root is cast to GroupBuyTagItemView. Callers then use the public fields or
 * getRoot() instead of looking views up themselves.
 */
package mall.dorrotor.com.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

import mall.dorrotor.com.content.detail.group.widget.GroupBuyTagItemView;

public final class ContentGroupBuyTagShowViewItemBinding implements ViewBinding {
  @NonNull
  private final GroupBuyTagItemView rootView;

  @NonNull
  public final TextView contentGroupBuyTagShowViewItemTagDesc;

  @NonNull
  public final ImageView contentGroupBuyTagShowViewItemTagImg;

  @NonNull
  public final TextView contentGroupBuyTagShowViewItemTagTitle;

  /**
   * Private, so instances come only from bind, which passes views it has already checked to be
   * non-null.
   */
  private ContentGroupBuyTagShowViewItemBinding(@NonNull GroupBuyTagItemView rootView,
      @NonNull TextView contentGroupBuyTagShowViewItemTagDesc,
      @NonNull ImageView contentGroupBuyTagShowViewItemTagImg,
      @NonNull TextView contentGroupBuyTagShowViewItemTagTitle) {
    this.rootView = rootView;
    this.contentGroupBuyTagShowViewItemTagDesc = contentGroupBuyTagShowViewItemTagDesc;
    this.contentGroupBuyTagShowViewItemTagImg = contentGroupBuyTagShowViewItemTagImg;
    this.contentGroupBuyTagShowViewItemTagTitle = contentGroupBuyTagShowViewItemTagTitle;
  }

  @Override
  @NonNull
  public GroupBuyTagItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentGroupBuyTagShowViewItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a container and is left unattached, so
    // the caller has to add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentGroupBuyTagShowViewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can build layout params from it without
    // attaching. Attaching happens through addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.content_group_buy_tag_show_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentGroupBuyTagShowViewItemBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block to the error below. id always holds the
    // ID tried last, so the message names the missing view. Example: if the description is found
    // but the image is not, id still holds the image ID at the break.
    missingId: {
      id = R.id.content_group_buy_tag_show_view_item_tag_desc;
      TextView contentGroupBuyTagShowViewItemTagDesc = ViewBindings.findChildViewById(rootView, id);
      if (contentGroupBuyTagShowViewItemTagDesc == null) {
        break missingId;
      }

      id = R.id.content_group_buy_tag_show_view_item_tag_img;
      ImageView contentGroupBuyTagShowViewItemTagImg = ViewBindings.findChildViewById(rootView, id);
      if (contentGroupBuyTagShowViewItemTagImg == null) {
        break missingId;
      }

      id = R.id.content_group_buy_tag_show_view_item_tag_title;
      TextView contentGroupBuyTagShowViewItemTagTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentGroupBuyTagShowViewItemTagTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a GroupBuyTagItemView.
      return new ContentGroupBuyTagShowViewItemBinding((GroupBuyTagItemView) rootView,
          contentGroupBuyTagShowViewItemTagDesc, contentGroupBuyTagShowViewItemTagImg,
          contentGroupBuyTagShowViewItemTagTitle);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
