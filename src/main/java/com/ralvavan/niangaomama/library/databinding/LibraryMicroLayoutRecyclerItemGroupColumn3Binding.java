/*
 * Binds the views of one recycler item layout to typed fields so callers can fill them without
 * repeated lookups. Both inflate overloads build the view tree from
 * library_micro_layout_recycler_item_group_column3 and hand its root to bind. bind looks up
 * fourteen child views by id in a fixed order and stops at the first one that is absent. A binding
 * is returned only when every lookup succeeds, so its fields are never null; otherwise bind throws
 * and names the missing id. The root itself doubles as llContainer.
 */
package com.ralvavan.niangaomama.library.databinding;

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

import com.dorrotor.base_lib.exposure.view.ExLinearLayout;
import com.dorrotor.base_lib.widget.DinBoldTextView;
import com.dorrotor.base_lib.widget.corner.RCImageView;
import com.ralvavan.nicobox.R;

public final class LibraryMicroLayoutRecyclerItemGroupColumn3Binding implements ViewBinding {
    @NonNull
    private final ExLinearLayout rootView;

    @NonNull
    public final ImageView ivGoToGroupBuy;

    @NonNull
    public final RCImageView ivGroupImage;

    @NonNull
    public final ImageView ivGroupImageSoldout;

    @NonNull
    public final ImageView ivGroupImageType;

    /**
     * Not found by id: bind assigns the root view itself here, so a change made through
     * llContainer applies to the whole item.
     */
    @NonNull
    public final ExLinearLayout llContainer;

    @NonNull
    public final LinearLayout llGroupContainer;

    @NonNull
    public final LinearLayout priceLinearLayout;

    @NonNull
    public final TextView tvGroupBottomLabel;

    @NonNull
    public final TextView tvGroupBuy;

    @NonNull
    public final TextView tvGroupName;

    @NonNull
    public final TextView tvGroupOriginalPrice;

    /**
     * tvGroupPrice and tvGroupPriceDot must be DinBoldTextView instances in the layout; bind casts
     * them, and a different class there raises ClassCastException.
     */
    @NonNull
    public final DinBoldTextView tvGroupPrice;

    @NonNull
    public final DinBoldTextView tvGroupPriceDot;

    @NonNull
    public final TextView tvGroupPriceTitle;

    @NonNull
    public final TextView tvSoloBuy;

    /**
     * Private, so bind is the only way to create an instance, and its null checks guarantee every
     * argument is non-null before it reaches these fields.
     */
    private LibraryMicroLayoutRecyclerItemGroupColumn3Binding(@NonNull ExLinearLayout rootView,
                                                              @NonNull ImageView ivGoToGroupBuy, @NonNull RCImageView ivGroupImage,
                                                              @NonNull ImageView ivGroupImageSoldout, @NonNull ImageView ivGroupImageType,
                                                              @NonNull ExLinearLayout llContainer, @NonNull LinearLayout llGroupContainer,
                                                              @NonNull LinearLayout priceLinearLayout, @NonNull TextView tvGroupBottomLabel,
                                                              @NonNull TextView tvGroupBuy, @NonNull TextView tvGroupName,
                                                              @NonNull TextView tvGroupOriginalPrice, @NonNull DinBoldTextView tvGroupPrice,
                                                              @NonNull DinBoldTextView tvGroupPriceDot, @NonNull TextView tvGroupPriceTitle,
                                                              @NonNull TextView tvSoloBuy) {
        this.rootView = rootView;
        this.ivGoToGroupBuy = ivGoToGroupBuy;
        this.ivGroupImage = ivGroupImage;
        this.ivGroupImageSoldout = ivGroupImageSoldout;
        this.ivGroupImageType = ivGroupImageType;
        this.llContainer = llContainer;
        this.llGroupContainer = llGroupContainer;
        this.priceLinearLayout = priceLinearLayout;
        this.tvGroupBottomLabel = tvGroupBottomLabel;
        this.tvGroupBuy = tvGroupBuy;
        this.tvGroupName = tvGroupName;
        this.tvGroupOriginalPrice = tvGroupOriginalPrice;
        this.tvGroupPrice = tvGroupPrice;
        this.tvGroupPriceDot = tvGroupPriceDot;
        this.tvGroupPriceTitle = tvGroupPriceTitle;
        this.tvSoloBuy = tvSoloBuy;
    }

    @Override
    @NonNull
    public ExLinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container; the caller
     * supplies them when adding the view.
     */
    @NonNull
    public static LibraryMicroLayoutRecyclerItemGroupColumn3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LibraryMicroLayoutRecyclerItemGroupColumn3Binding inflate(@NonNull LayoutInflater inflater,
                                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. A non-null parent only supplies layout parameters for
        // the root, and attaching is done separately below, so bind always receives the inflated
        // root rather than the parent.
        View root = inflater.inflate(R.layout.library_micro_layout_recycler_item_group_column3, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves each required child under rootView and builds the binding. The labeled block lets
     * any failed lookup jump straight to the error code below, with id still holding the id that
     * failed.
     */
    @NonNull
    public static LibraryMicroLayoutRecyclerItemGroupColumn3Binding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Lookups run in this order, so when several views are absent the exception names the
            // first one; if the three group image views are all gone, it reports iv_group_image.
            id = R.id.iv_go_to_group_buy;
            ImageView ivGoToGroupBuy = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivGoToGroupBuy == null) {
                break missingId;
            }

            id = R.id.iv_group_image;
            RCImageView ivGroupImage = (RCImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivGroupImage == null) {
                break missingId;
            }

            id = R.id.iv_group_image_soldout;
            ImageView ivGroupImageSoldout = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivGroupImageSoldout == null) {
                break missingId;
            }

            id = R.id.iv_group_image_type;
            ImageView ivGroupImageType = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivGroupImageType == null) {
                break missingId;
            }

            // No lookup and no change to id: the root must itself be an ExLinearLayout, or this
            // cast throws ClassCastException instead of the missing-view error.
            ExLinearLayout llContainer = (ExLinearLayout) rootView;

            id = R.id.ll_group_container;
            LinearLayout llGroupContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llGroupContainer == null) {
                break missingId;
            }

            id = R.id.price_linear_layout;
            LinearLayout priceLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (priceLinearLayout == null) {
                break missingId;
            }

            id = R.id.tv_group_bottom_label;
            TextView tvGroupBottomLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvGroupBottomLabel == null) {
                break missingId;
            }

            id = R.id.tv_group_buy;
            TextView tvGroupBuy = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvGroupBuy == null) {
                break missingId;
            }

            id = R.id.tv_group_name;
            TextView tvGroupName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvGroupName == null) {
                break missingId;
            }

            id = R.id.tv_group_original_price;
            TextView tvGroupOriginalPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvGroupOriginalPrice == null) {
                break missingId;
            }

            id = R.id.tv_group_price;
            DinBoldTextView tvGroupPrice = (DinBoldTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvGroupPrice == null) {
                break missingId;
            }

            id = R.id.tv_group_price_dot;
            DinBoldTextView tvGroupPriceDot = (DinBoldTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvGroupPriceDot == null) {
                break missingId;
            }

            id = R.id.tv_group_price_title;
            TextView tvGroupPriceTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvGroupPriceTitle == null) {
                break missingId;
            }

            id = R.id.tv_solo_buy;
            TextView tvSoloBuy = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSoloBuy == null) {
                break missingId;
            }

            // Reached only after all fourteen lookups succeed. rootView is cast again for the
            // private root, giving the same object already stored as llContainer.
            return new LibraryMicroLayoutRecyclerItemGroupColumn3Binding((ExLinearLayout) rootView, ivGoToGroupBuy,
                    ivGroupImage, ivGroupImageSoldout, ivGroupImageType, llContainer, llGroupContainer,
                    priceLinearLayout, tvGroupBottomLabel, tvGroupBuy, tvGroupName, tvGroupOriginalPrice,
                    tvGroupPrice, tvGroupPriceDot, tvGroupPriceTitle, tvSoloBuy);
        }
        // id still holds the lookup that failed. getResourceName turns it into a full name, such
        // as one ending in id/tv_solo_buy, which the message below reports.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
