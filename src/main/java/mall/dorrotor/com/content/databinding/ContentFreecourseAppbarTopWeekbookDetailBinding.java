/*
 * Gives typed access to the views of the content_freecourse_appbar_top_weekbook_detail layout,
 * which is inflated into a parent the caller supplies. The fields are an image frame, a guideline,
 * a head image, a title row, a subscribe flip view, and title, subtitle and more-book texts.
 * inflate attaches the layout to the parent and binds against that parent, so getRoot returns the
 * parent and not a newly created view. bind requires all eight IDs and stops at the first one not
 * found, naming it in a NullPointerException.
 */
package mall.dorrotor.com.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.widget.corner.RCImageView;
import com.ralvavan.nicobox.R;

import java.util.Objects;

import mall.dorrotor.com.freecourse.base.widget.SubscribeFlipView;

public final class ContentFreecourseAppbarTopWeekbookDetailBinding implements ViewBinding {
  /**
   * This stays typed as plain View because it is whatever view the caller passed in, and no cast
   * is applied to it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout flImage;

  /**
   * A ConstraintLayout Guideline is itself a View, so it is looked up by ID like the others even
   * though it draws nothing.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final RCImageView ivContentParentingHeadimg;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final SubscribeFlipView sfvContentParentingSubscribeContainer;

  @NonNull
  public final TextView tvContentParentingSubtitle;

  @NonNull
  public final TextView tvContentParentingTitle;

  @NonNull
  public final TextView tvMoreBook;

  private ContentFreecourseAppbarTopWeekbookDetailBinding(@NonNull View rootView,
      @NonNull FrameLayout flImage, @NonNull Guideline guideLine,
      @NonNull RCImageView ivContentParentingHeadimg, @NonNull LinearLayout llTitle,
      @NonNull SubscribeFlipView sfvContentParentingSubscribeContainer,
      @NonNull TextView tvContentParentingSubtitle, @NonNull TextView tvContentParentingTitle,
      @NonNull TextView tvMoreBook) {
    this.rootView = rootView;
    this.flImage = flImage;
    this.guideLine = guideLine;
    this.ivContentParentingHeadimg = ivContentParentingHeadimg;
    this.llTitle = llTitle;
    this.sfvContentParentingSubscribeContainer = sfvContentParentingSubscribeContainer;
    this.tvContentParentingSubtitle = tvContentParentingSubtitle;
    this.tvContentParentingTitle = tvContentParentingTitle;
    this.tvMoreBook = tvMoreBook;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null. The layout's views are added to it by the inflate call, and the
   * returned view is discarded in favour of binding against parent directly.
   */
  @NonNull
  public static ContentFreecourseAppbarTopWeekbookDetailBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.content_freecourse_appbar_top_weekbook_detail, parent);
    return bind(parent);
  }

  @NonNull
  public static ContentFreecourseAppbarTopWeekbookDetailBinding bind(@NonNull View rootView) {
    // id keeps the ID of the lookup in progress, which is how the code after the labeled block
    // knows which view was absent.
    int id;
    missingId: {
      id = R.id.fl_image;
      FrameLayout flImage = ViewBindings.findChildViewById(rootView, id);
      if (flImage == null) {
        break missingId;
      }

      // The lookup order decides which ID is reported when several are missing. A layout lacking
      // both fl_image and guide_line reports fl_image, because it is checked first and the break
      // skips the rest.
      id = R.id.guide_line;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.iv_content_parenting_headimg;
      RCImageView ivContentParentingHeadimg = ViewBindings.findChildViewById(rootView, id);
      if (ivContentParentingHeadimg == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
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

      id = R.id.tv_more_book;
      TextView tvMoreBook = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreBook == null) {
        break missingId;
      }

      return new ContentFreecourseAppbarTopWeekbookDetailBinding(rootView, flImage, guideLine,
          ivContentParentingHeadimg, llTitle, sfvContentParentingSubscribeContainer,
          tvContentParentingSubtitle, tvContentParentingTitle, tvMoreBook);
    }
    // The numeric ID is resolved to its full resource name so the exception message identifies the
    // view, for example one ending in id/tv_more_book.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
