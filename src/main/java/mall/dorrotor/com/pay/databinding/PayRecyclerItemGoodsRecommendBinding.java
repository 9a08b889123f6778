/*
 * Binds the goods-recommend list item, whose root is an ExCardView. It exposes the image
 * container, goods image, sold-out image, price views and title as final fields. inflate loads
 * pay_recycler_item_goods_recommend and passes the root to bind, which looks up eight required
 * children in a fixed order. The binding is built only when all eight are present; a missing child
 * ends binding with an exception naming its ID.
 */
package mall.dorrotor.com.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.exposure.view.ExCardView;
import com.dorrotor.base_lib.widget.DinBoldTextView;
import com.dorrotor.base_lib.widget.image.RatioCornerImageView;
import com.ralvavan.nicobox.R;

public final class PayRecyclerItemGoodsRecommendBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts to ExCardView, so the layout root must be that type.
   */
  @NonNull
  private final ExCardView rootView;

  @NonNull
  public final ConstraintLayout flGoodsImageContainer;

  @NonNull
  public final RatioCornerImageView ivGoodsImage;

  @NonNull
  public final ImageView ivSoldout;

  @NonNull
  public final DinBoldTextView tvMemberPrice;

  /**
   * Declared as ImageView despite its prefix. The lookup below assigns into an ImageView, so the
   * layout view with this ID must be an ImageView or a subclass.
   */
  @NonNull
  public final ImageView tvMemberPriceIcon;

  @NonNull
  public final DinBoldTextView tvPrice;

  @NonNull
  public final DinBoldTextView tvPriceUnit;

  @NonNull
  public final TextView tvTitle1;

  /**
   * Private; bind calls it only after all eight lookups returned non-null views.
   */
  private PayRecyclerItemGoodsRecommendBinding(@NonNull ExCardView rootView,
      @NonNull ConstraintLayout flGoodsImageContainer, @NonNull RatioCornerImageView ivGoodsImage,
      @NonNull ImageView ivSoldout, @NonNull DinBoldTextView tvMemberPrice,
      @NonNull ImageView tvMemberPriceIcon, @NonNull DinBoldTextView tvPrice,
      @NonNull DinBoldTextView tvPriceUnit, @NonNull TextView tvTitle1) {
    this.rootView = rootView;
    this.flGoodsImageContainer = flGoodsImageContainer;
    this.ivGoodsImage = ivGoodsImage;
    this.ivSoldout = ivSoldout;
    this.tvMemberPrice = tvMemberPrice;
    this.tvMemberPriceIcon = tvMemberPriceIcon;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public ExCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PayRecyclerItemGoodsRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayRecyclerItemGoodsRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach. When attachToParent is true, addView attaches the root to parent,
    // which then must not be null.
    View root = inflater.inflate(R.layout.pay_recycler_item_goods_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayRecyclerItemGoodsRecommendBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is written to id before its lookup. If tv_price is the first missing view, the five
    // earlier lookups succeed and the block breaks with id equal to R.id.tv_price. The two
    // remaining views are never searched.
    missingId: {
      id = R.id.fl_goods_image_container;
      ConstraintLayout flGoodsImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (flGoodsImageContainer == null) {
        break missingId;
      }

      id = R.id.iv_goods_image;
      RatioCornerImageView ivGoodsImage = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsImage == null) {
        break missingId;
      }

      id = R.id.iv_soldout;
      ImageView ivSoldout = ViewBindings.findChildViewById(rootView, id);
      if (ivSoldout == null) {
        break missingId;
      }

      id = R.id.tv_member_price;
      // findChildViewById returns the type chosen by the assignment, so a view of another class
      // under this ID fails with ClassCastException rather than returning null.
      DinBoldTextView tvMemberPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberPrice == null) {
        break missingId;
      }

      id = R.id.tv_member_price_icon;
      ImageView tvMemberPriceIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberPriceIcon == null) {
        break missingId;
      }

      id = R.id.tv_price;
      DinBoldTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      DinBoldTextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      return new PayRecyclerItemGoodsRecommendBinding((ExCardView) rootView, flGoodsImageContainer,
          ivGoodsImage, ivSoldout, tvMemberPrice, tvMemberPriceIcon, tvPrice, tvPriceUnit,
          tvTitle1);
    }
    // Turns the leftover ID into its resource name for the message and throws
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
