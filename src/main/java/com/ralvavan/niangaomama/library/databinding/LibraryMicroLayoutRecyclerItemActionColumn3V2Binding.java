/*
 * Binds the item layout library_micro_layout_recycler_item_action_column3_v2 to typed references:
 * an ExCardView root and twenty-seven child views, each kept in a public final field. inflate
 * builds the tree from that layout, can add it to a parent, and always finishes by calling bind.
 * bind also works on its own for a tree that already exists. bind resolves each child by id in a
 * fixed order, stops at the first one absent, and builds an instance only when every lookup
 * succeeded. Every field of a returned binding is therefore non-null.
 */
package com.ralvavan.niangaomama.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.exposure.view.ExCardView;
import com.dorrotor.base_lib.widget.DinBoldTextView;
import com.ralvavan.niangaomama.micropage.widget.MicroMemberLinePriceView;
import com.ralvavan.niangaomama.micropage.widget.MicroPriceTextView;
import com.ralvavan.niangaomama.micropage.widget.MicroShopCartView;
import com.ralvavan.nicobox.R;

public final class LibraryMicroLayoutRecyclerItemActionColumn3V2Binding implements ViewBinding {
    /**
     * Private and returned only through getRoot; bind casts the supplied root to ExCardView before
     * storing it here.
     */
    @NonNull
    private final ExCardView rootView;

    /**
     * The declared class of each child field is also the class bind expects under that id, so
     * changing a view's class in the layout means changing its field and its local variable in
     * bind together.
     */
    @NonNull
    public final ImageView ivClock;

    @NonNull
    public final ImageView ivGoodsImage;

    @NonNull
    public final ImageView ivGoodsSaleMark;

    @NonNull
    public final ImageView ivGoodsVideoTag;

    @NonNull
    public final ImageView ivMark;

    @NonNull
    public final ImageView ivMarkTopLeft;

    @NonNull
    public final ImageView ivSoldout;

    /**
     * Declared as TextView, so whatever sits under left_gap must be a TextView or a subclass, or
     * bind fails with ClassCastException.
     */
    @NonNull
    public final TextView leftGap;

    @NonNull
    public final LinearLayout llGoodsContainer;

    @NonNull
    public final LinearLayout llSaleReminder;

    @NonNull
    public final MicroPriceTextView mtvPrice;

    /**
     * Typed MicroShopCartView; bind assigns the view found under rl_goods_cart to this class
     * without a check beyond the cast.
     */
    @NonNull
    public final MicroShopCartView rlGoodsCart;

    @NonNull
    public final LinearLayout rlLeft;

    @NonNull
    public final RelativeLayout rlRight;

    /**
     * Uses the androidx ConstraintLayout class, so the layout's slogan_lay view must be that class
     * or extend it.
     */
    @NonNull
    public final ConstraintLayout sloganLay;

    @NonNull
    public final TextView tvGoodsLeftLabel;

    @NonNull
    public final TextView tvGoodsRightLabel;

    /**
     * tvPredictCountUnit, tvPredictPrice and tvPredictPriceUnit are DinBoldTextView fields, while
     * the other tv fields are plain TextView; each must match the class the layout declares under
     * its id.
     */
    @NonNull
    public final DinBoldTextView tvPredictCountUnit;

    @NonNull
    public final TextView tvPredictDesc;

    @NonNull
    public final TextView tvPredictDesc2;

    @NonNull
    public final DinBoldTextView tvPredictPrice;

    @NonNull
    public final DinBoldTextView tvPredictPriceUnit;

    @NonNull
    public final TextView tvSaleReminder;

    @NonNull
    public final TextView tvSloganCenter;

    @NonNull
    public final TextView tvTitle1;

    @NonNull
    public final TextView tvTitle2;

    @NonNull
    public final MicroMemberLinePriceView viewMemberLinePrice;

    /**
     * Private, so only bind can create an instance; the twenty-seven parameters follow the field
     * order, and the argument list in bind must keep that same order.
     */
    private LibraryMicroLayoutRecyclerItemActionColumn3V2Binding(@NonNull ExCardView rootView,
            @NonNull ImageView ivClock, @NonNull ImageView ivGoodsImage,
            @NonNull ImageView ivGoodsSaleMark, @NonNull ImageView ivGoodsVideoTag,
            @NonNull ImageView ivMark, @NonNull ImageView ivMarkTopLeft,
            @NonNull ImageView ivSoldout, @NonNull TextView leftGap,
            @NonNull LinearLayout llGoodsContainer, @NonNull LinearLayout llSaleReminder,
            @NonNull MicroPriceTextView mtvPrice, @NonNull MicroShopCartView rlGoodsCart,
            @NonNull LinearLayout rlLeft, @NonNull RelativeLayout rlRight,
            @NonNull ConstraintLayout sloganLay, @NonNull TextView tvGoodsLeftLabel,
            @NonNull TextView tvGoodsRightLabel, @NonNull DinBoldTextView tvPredictCountUnit,
            @NonNull TextView tvPredictDesc, @NonNull TextView tvPredictDesc2,
            @NonNull DinBoldTextView tvPredictPrice, @NonNull DinBoldTextView tvPredictPriceUnit,
            @NonNull TextView tvSaleReminder, @NonNull TextView tvSloganCenter,
            @NonNull TextView tvTitle1, @NonNull TextView tvTitle2,
            @NonNull MicroMemberLinePriceView viewMemberLinePrice) {
        this.rootView = rootView;
        this.ivClock = ivClock;
        this.ivGoodsImage = ivGoodsImage;
        this.ivGoodsSaleMark = ivGoodsSaleMark;
        this.ivGoodsVideoTag = ivGoodsVideoTag;
        this.ivMark = ivMark;
        this.ivMarkTopLeft = ivMarkTopLeft;
        this.ivSoldout = ivSoldout;
        this.leftGap = leftGap;
        this.llGoodsContainer = llGoodsContainer;
        this.llSaleReminder = llSaleReminder;
        this.mtvPrice = mtvPrice;
        this.rlGoodsCart = rlGoodsCart;
        this.rlLeft = rlLeft;
        this.rlRight = rlRight;
        this.sloganLay = sloganLay;
        this.tvGoodsLeftLabel = tvGoodsLeftLabel;
        this.tvGoodsRightLabel = tvGoodsRightLabel;
        this.tvPredictCountUnit = tvPredictCountUnit;
        this.tvPredictDesc = tvPredictDesc;
        this.tvPredictDesc2 = tvPredictDesc2;
        this.tvPredictPrice = tvPredictPrice;
        this.tvPredictPriceUnit = tvPredictPriceUnit;
        this.tvSaleReminder = tvSaleReminder;
        this.tvSloganCenter = tvSloganCenter;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
        this.viewMemberLinePrice = viewMemberLinePrice;
    }

    /**
     * Returns the stored root with its concrete ExCardView type, narrowing the ViewBinding
     * method's return type.
     */
    @Override
    @NonNull
    public ExCardView getRoot() {
        return rootView;
    }

    /**
     * Shorthand for the three-argument form with no parent and no attach, so the inflated root
     * gets no layout parameters from a container.
     */
    @NonNull
    public static LibraryMicroLayoutRecyclerItemActionColumn3V2Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is passed to LayoutInflater with attach set to false so it only shapes the root's
     * layout parameters, and the view is added by hand afterwards; inflating with attach set to
     * true would return the parent rather than the root that bind must receive.
     */
    @NonNull
    public static LibraryMicroLayoutRecyclerItemActionColumn3V2Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.library_micro_layout_recycler_item_action_column3_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Does no inflating; it only looks up views in the tree it is given, so it serves both inflate
     * and callers that already hold an inflated item view.
     */
    @NonNull
    public static LibraryMicroLayoutRecyclerItemActionColumn3V2Binding bind(@NonNull View rootView) {
        // Looks up each child view in turn; the first one missing is reported by its id.
        int id;
        // Each failed lookup breaks out of this labelled block, leaving id holding the id that
        // failed; a successful pass ends in the return, so control reaches the code after the
        // block only on failure.
        missingId: {
            // The ids are checked in alphabetical order, so when several are absent only the first
            // in that order is reported; with both iv_clock and tv_title2 missing, the message
            // names iv_clock and tv_title2 is never looked up.
            id = R.id.iv_clock;
            ImageView ivClock = ViewBindings.findChildViewById(rootView, id);
            if (ivClock == null) {
                break missingId;
            }

            id = R.id.iv_goods_image;
            ImageView ivGoodsImage = ViewBindings.findChildViewById(rootView, id);
            if (ivGoodsImage == null) {
                break missingId;
            }

            id = R.id.iv_goods_sale_mark;
            ImageView ivGoodsSaleMark = ViewBindings.findChildViewById(rootView, id);
            if (ivGoodsSaleMark == null) {
                break missingId;
            }

            id = R.id.iv_goods_video_tag;
            ImageView ivGoodsVideoTag = ViewBindings.findChildViewById(rootView, id);
            if (ivGoodsVideoTag == null) {
                break missingId;
            }

            id = R.id.iv_mark;
            ImageView ivMark = ViewBindings.findChildViewById(rootView, id);
            if (ivMark == null) {
                break missingId;
            }

            id = R.id.iv_mark_top_left;
            ImageView ivMarkTopLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivMarkTopLeft == null) {
                break missingId;
            }

            id = R.id.iv_soldout;
            ImageView ivSoldout = ViewBindings.findChildViewById(rootView, id);
            if (ivSoldout == null) {
                break missingId;
            }

            id = R.id.left_gap;
            TextView leftGap = ViewBindings.findChildViewById(rootView, id);
            if (leftGap == null) {
                break missingId;
            }

            id = R.id.ll_goods_container;
            LinearLayout llGoodsContainer = ViewBindings.findChildViewById(rootView, id);
            if (llGoodsContainer == null) {
                break missingId;
            }

            id = R.id.ll_sale_reminder;
            LinearLayout llSaleReminder = ViewBindings.findChildViewById(rootView, id);
            if (llSaleReminder == null) {
                break missingId;
            }

            id = R.id.mtv_price;
            // The inferred result type means a view of another class under mtv_price causes
            // ClassCastException on this assignment, which bind doesn't catch.
            MicroPriceTextView mtvPrice = ViewBindings.findChildViewById(rootView, id);
            if (mtvPrice == null) {
                break missingId;
            }

            id = R.id.rl_goods_cart;
            MicroShopCartView rlGoodsCart = ViewBindings.findChildViewById(rootView, id);
            if (rlGoodsCart == null) {
                break missingId;
            }

            id = R.id.rl_left;
            LinearLayout rlLeft = ViewBindings.findChildViewById(rootView, id);
            if (rlLeft == null) {
                break missingId;
            }

            id = R.id.rl_right;
            RelativeLayout rlRight = ViewBindings.findChildViewById(rootView, id);
            if (rlRight == null) {
                break missingId;
            }

            id = R.id.slogan_lay;
            ConstraintLayout sloganLay = ViewBindings.findChildViewById(rootView, id);
            if (sloganLay == null) {
                break missingId;
            }

            id = R.id.tv_goods_left_label;
            TextView tvGoodsLeftLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsLeftLabel == null) {
                break missingId;
            }

            id = R.id.tv_goods_right_label;
            TextView tvGoodsRightLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsRightLabel == null) {
                break missingId;
            }

            id = R.id.tv_predict_count_unit;
            DinBoldTextView tvPredictCountUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvPredictCountUnit == null) {
                break missingId;
            }

            id = R.id.tv_predict_desc;
            TextView tvPredictDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvPredictDesc == null) {
                break missingId;
            }

            id = R.id.tv_predict_desc2;
            TextView tvPredictDesc2 = ViewBindings.findChildViewById(rootView, id);
            if (tvPredictDesc2 == null) {
                break missingId;
            }

            id = R.id.tv_predict_price;
            DinBoldTextView tvPredictPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPredictPrice == null) {
                break missingId;
            }

            id = R.id.tv_predict_price_unit;
            DinBoldTextView tvPredictPriceUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvPredictPriceUnit == null) {
                break missingId;
            }

            id = R.id.tv_sale_reminder;
            TextView tvSaleReminder = ViewBindings.findChildViewById(rootView, id);
            if (tvSaleReminder == null) {
                break missingId;
            }

            id = R.id.tv_slogan_center;
            TextView tvSloganCenter = ViewBindings.findChildViewById(rootView, id);
            if (tvSloganCenter == null) {
                break missingId;
            }

            id = R.id.tv_title1;
            TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle1 == null) {
                break missingId;
            }

            id = R.id.tv_title2;
            TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle2 == null) {
                break missingId;
            }

            id = R.id.view_member_line_price;
            MicroMemberLinePriceView viewMemberLinePrice = ViewBindings.findChildViewById(rootView, id);
            if (viewMemberLinePrice == null) {
                break missingId;
            }

            // Reached only once all twenty-seven lookups returned views; the cast of rootView
            // still throws ClassCastException if the root is not an ExCardView.
            return new LibraryMicroLayoutRecyclerItemActionColumn3V2Binding((ExCardView) rootView,
                    ivClock, ivGoodsImage, ivGoodsSaleMark, ivGoodsVideoTag, ivMark, ivMarkTopLeft,
                    ivSoldout, leftGap, llGoodsContainer, llSaleReminder, mtvPrice, rlGoodsCart,
                    rlLeft, rlRight, sloganLay, tvGoodsLeftLabel, tvGoodsRightLabel,
                    tvPredictCountUnit, tvPredictDesc, tvPredictDesc2, tvPredictPrice,
                    tvPredictPriceUnit, tvSaleReminder, tvSloganCenter, tvTitle1, tvTitle2,
                    viewMemberLinePrice);
        }
        // getResourceName turns the failed id into a readable name, for example
        // <package>:id/tv_sale_reminder when that lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException with the resource name ends binding at once, so no instance ever
        // holds a null view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
