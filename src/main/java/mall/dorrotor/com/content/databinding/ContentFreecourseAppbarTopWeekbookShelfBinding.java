/*
 * Maps the four views of the content_freecourse_appbar_top_weekbook_shelf layout to final fields
 * after the layout has been inflated into a caller's parent. The four views are a head image, a
 * subscribe flip view, and title and subtitle texts. inflate must be given a non-null parent; it
 * adds the layout's views to that parent and then runs bind on it. bind returns an instance only
 * when all four IDs are found.
 */
package mall.dorrotor.com.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.widget.image.RatioCornerImageView;
import com.ralvavan.nicobox.R;

import java.util.Objects;

import mall.dorrotor.com.freecourse.base.widget.SubscribeFlipView;

public final class ContentFreecourseAppbarTopWeekbookShelfBinding implements ViewBinding {
  /**
   * This is the view passed to bind, which after inflate is the caller's parent rather than a view
   * of this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RatioCornerImageView ivContentParentingHeadimg;

  @NonNull
  public final SubscribeFlipView sfvContentParentingSubscribeContainer;

  @NonNull
  public final TextView tvContentParentingSubtitle;

  @NonNull
  public final TextView tvContentParentingTitle;

  private ContentFreecourseAppbarTopWeekbookShelfBinding(@NonNull View rootView,
      @NonNull RatioCornerImageView ivContentParentingHeadimg,
      @NonNull SubscribeFlipView sfvContentParentingSubscribeContainer,
      @NonNull TextView tvContentParentingSubtitle, @NonNull TextView tvContentParentingTitle) {
    this.rootView = rootView;
    this.ivContentParentingHeadimg = ivContentParentingHeadimg;
    this.sfvContentParentingSubscribeContainer = sfvContentParentingSubscribeContainer;
    this.tvContentParentingSubtitle = tvContentParentingSubtitle;
    this.tvContentParentingTitle = tvContentParentingTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The two-argument inflate attaches to parent because parent is non-null, so bind(parent) finds
   * the children that were just added.
   */
  @NonNull
  public static ContentFreecourseAppbarTopWeekbookShelfBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.content_freecourse_appbar_top_weekbook_shelf, parent);
    return bind(parent);
  }

  @NonNull
  public static ContentFreecourseAppbarTopWeekbookShelfBinding bind(@NonNull View rootView) {
    // id holds the ID of the current lookup, so a break leaves it pointing at the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.iv_content_parenting_headimg;
      RatioCornerImageView ivContentParentingHeadimg = ViewBindings.findChildViewById(rootView, id);
      if (ivContentParentingHeadimg == null) {
        break missingId;
      }

      id = R.id.sfv_content_parenting_subscribe_container;
      SubscribeFlipView sfvContentParentingSubscribeContainer = ViewBindings.findChildViewById(rootView, id);
      if (sfvContentParentingSubscribeContainer == null) {
        break missingId;
      }

      id = R.id.tv_content_parenting_subtitle;
      TextView tvContentParentingSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentParentingSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_content_parenting_title;
      TextView tvContentParentingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentParentingTitle == null) {
        break missingId;
      }

      // This is reached only when none of the four lookups broke out of the block, so every value
      // passed here is non-null.
      return new ContentFreecourseAppbarTopWeekbookShelfBinding(rootView, ivContentParentingHeadimg,
          sfvContentParentingSubscribeContainer, tvContentParentingSubtitle, tvContentParentingTitle);
    }
    // getResourceName gives the full package:type/entry name of the missing ID for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
