/*
 * Binds library_micro_layout_recycler_item_limititmebuy_column2 into typed fields: an ExCardView
 * root, two RatioCornerImageView images, an ImageView, four TextViews and three DinBoldTextViews.
 * Either inflate overload builds the tree, optionally adds it to a parent, and passes the root to
 * bind. bind resolves ten children in a fixed order and returns a binding only when all of them
 * exist. Otherwise it throws with the first missing id, so callers never see null fields.
 */
package com.ralvavan.niangaomama.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.exposure.view.ExCardView;
import com.dorrotor.base_lib.widget.DinBoldTextView;
import com.dorrotor.base_lib.widget.image.RatioCornerImageView;
import com.ralvavan.nicobox.R;

public final class LibraryMicroLayoutRecyclerItemLimititmebuyColumn2Binding implements ViewBinding {

    /**
     * Reachable only through getRoot; bind does not also store the root in a public field.
     */
    @NonNull
    private final ExCardView rootView;

    @NonNull
    public final ImageView ivBuy;

    @NonNull
    public final RatioCornerImageView ivGoodsImage;

    /**
     * Both ivGoodsImage and ivSoldout are cast to RatioCornerImageView in bind, so the layout must
     * declare that class for each id.
     */
    @NonNull
    public final RatioCornerImageView ivSoldout;

    @NonNull
    public final TextView tvGoodsName;

    @NonNull
    public final TextView tvMark1;

    @NonNull
    public final TextView tvMark2;

    @NonNull
    public final TextView tvNewuserActivity;

    @NonNull
    public final DinBoldTextView tvPrice1;

    @NonNull
    public final DinBoldTextView tvPrice1Unit;

    @NonNull
    public final DinBoldTextView tvPrice2;

    /**
     * Private constructor; bind is the only caller and passes only non-null views.
     */
    private LibraryMicroLayoutRecyclerItemLimititmebuyColumn2Binding(@NonNull ExCardView rootView,
                                                                     @NonNull ImageView ivBuy, @NonNull RatioCornerImageView ivGoodsImage,
                                                                     @NonNull RatioCornerImageView ivSoldout, @NonNull TextView tvGoodsName,
                                                                     @NonNull TextView tvMark1, @NonNull TextView tvMark2,
                                                                     @NonNull TextView tvNewuserActivity, @NonNull DinBoldTextView tvPrice1,
                                                                     @NonNull DinBoldTextView tvPrice1Unit, @NonNull DinBoldTextView tvPrice2) {
        this.rootView = rootView;
        this.ivBuy = ivBuy;
        this.ivGoodsImage = ivGoodsImage;
        this.ivSoldout = ivSoldout;
        this.tvGoodsName = tvGoodsName;
        this.tvMark1 = tvMark1;
        this.tvMark2 = tvMark2;
        this.tvNewuserActivity = tvNewuserActivity;
        this.tvPrice1 = tvPrice1;
        this.tvPrice1Unit = tvPrice1Unit;
        this.tvPrice2 = tvPrice2;
    }

    @Override
    @NonNull
    public ExCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static LibraryMicroLayoutRecyclerItemLimititmebuyColumn2Binding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no container, so layout parameters for the root must be supplied by
        // whoever later attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LibraryMicroLayoutRecyclerItemLimititmebuyColumn2Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the new root rather than parent, which bind
        // requires; parent, if any, only provides layout parameters.
        View root = inflater.inflate(R.layout.library_micro_layout_recycler_item_limititmebuy_column2, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LibraryMicroLayoutRecyclerItemLimititmebuyColumn2Binding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this labeled block and skips the return, so id still names
        // the failing view when the throw below runs.
        missingId:
        {
            // Lookups go in this order: if iv_buy and tv_price2 are both missing, only iv_buy is
            // reported, since the first failure ends the search.
            id = R.id.iv_buy;
            ImageView ivBuy = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBuy == null) {
                break missingId;
            }

            id = R.id.iv_goods_image;
            RatioCornerImageView ivGoodsImage = (RatioCornerImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivGoodsImage == null) {
                break missingId;
            }

            id = R.id.iv_soldout;
            RatioCornerImageView ivSoldout = (RatioCornerImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSoldout == null) {
                break missingId;
            }

            id = R.id.tv_goods_name;
            TextView tvGoodsName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsName == null) {
                break missingId;
            }

            id = R.id.tv_mark1;
            TextView tvMark1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMark1 == null) {
                break missingId;
            }

            id = R.id.tv_mark2;
            TextView tvMark2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMark2 == null) {
                break missingId;
            }

            id = R.id.tv_newuser_activity;
            TextView tvNewuserActivity = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNewuserActivity == null) {
                break missingId;
            }

            id = R.id.tv_price1;
            // A view with this id of a class other than DinBoldTextView raises ClassCastException
            // rather than the missing-view error.
            DinBoldTextView tvPrice1 = (DinBoldTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPrice1 == null) {
                break missingId;
            }

            id = R.id.tv_price1_unit;
            DinBoldTextView tvPrice1Unit = (DinBoldTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPrice1Unit == null) {
                break missingId;
            }

            id = R.id.tv_price2;
            DinBoldTextView tvPrice2 = (DinBoldTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPrice2 == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeed; the cast of rootView throws
            // ClassCastException if the root is not an ExCardView.
            return new LibraryMicroLayoutRecyclerItemLimititmebuyColumn2Binding((ExCardView) rootView, ivBuy,
                    ivGoodsImage, ivSoldout, tvGoodsName, tvMark1, tvMark2, tvNewuserActivity, tvPrice1,
                    tvPrice1Unit, tvPrice2);
        }
        // Turns the failing id into its full resource name, for instance one ending in
        // id/tv_price1_unit, for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
