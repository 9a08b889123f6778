/*
 * Binds library_micro_layout_recycler_item_knowledge to typed fields: an ExLinearLayout root with
 * a card and an image, six text views and two untyped View children. inflate builds the tree
 * without attaching it, optionally adds it to a parent, and hands the root to bind. bind looks up
 * ten children by id in a fixed order, casting each to its declared type. It returns a binding
 * only when every child is found, and otherwise reports the first absent id in a
 * NullPointerException.
 */
package com.ralvavan.niangaomama.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.exposure.view.ExLinearLayout;
import com.dorrotor.base_lib.widget.corner.RCImageView;
import com.ralvavan.nicobox.R;

public final class LibraryMicroLayoutRecyclerItemKnowledgeBinding implements ViewBinding {
    @NonNull
    private final ExLinearLayout rootView;

    /**
     * cardFrontcover and ivFrontcover are looked up independently by id under the root, so bind
     * does not check that the image sits inside the card.
     */
    @NonNull
    public final CardView cardFrontcover;

    @NonNull
    public final RCImageView ivFrontcover;

    @NonNull
    public final TextView tvHeader;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvSubscribers;

    @NonNull
    public final TextView tvSubtitle;

    /**
     * Kept as plain View: bind applies no cast to these, so the layout may use any view class for
     * them.
     */
    @NonNull
    public final View vSplitBottom;

    @NonNull
    public final View vSplitTop;

    /**
     * Private; instances come only from bind, after every argument has passed its null check.
     */
    private LibraryMicroLayoutRecyclerItemKnowledgeBinding(@NonNull ExLinearLayout rootView,
                                                           @NonNull CardView cardFrontcover, @NonNull RCImageView ivFrontcover,
                                                           @NonNull TextView tvHeader, @NonNull TextView tvLabel, @NonNull TextView tvName,
                                                           @NonNull TextView tvPrice, @NonNull TextView tvSubscribers,
                                                           @NonNull TextView tvSubtitle, @NonNull View vSplitBottom,
                                                           @NonNull View vSplitTop) {
        this.rootView = rootView;
        this.cardFrontcover = cardFrontcover;
        this.ivFrontcover = ivFrontcover;
        this.tvHeader = tvHeader;
        this.tvLabel = tvLabel;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvSubscribers = tvSubscribers;
        this.tvSubtitle = tvSubtitle;
        this.vSplitBottom = vSplitBottom;
        this.vSplitTop = vSplitTop;
    }

    @Override
    @NonNull
    public ExLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LibraryMicroLayoutRecyclerItemKnowledgeBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With a null parent, the inflated root receives no layout parameters from a container;
        // callers must add them when attaching it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LibraryMicroLayoutRecyclerItemKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
                                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the call returns the item root, which bind needs, rather
        // than the parent; parent only shapes the root's layout parameters.
        View root = inflater.inflate(R.layout.library_micro_layout_recycler_item_knowledge, parent, false);
        // attachToParent true with a null parent fails at addView, so the two arguments must
        // agree.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LibraryMicroLayoutRecyclerItemKnowledgeBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block, skipping the return and landing on the
        // throw with id set to the failing resource.
        missingId:
        {
            // The order sets which id is reported: if card_frontcover and tv_price are both
            // absent, the exception names card_frontcover.
            id = R.id.card_frontcover;
            CardView cardFrontcover = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardFrontcover == null) {
                break missingId;
            }

            id = R.id.iv_frontcover;
            RCImageView ivFrontcover = (RCImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivFrontcover == null) {
                break missingId;
            }

            id = R.id.tv_header;
            TextView tvHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHeader == null) {
                break missingId;
            }

            id = R.id.tv_label;
            TextView tvLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_subscribers;
            TextView tvSubscribers = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSubscribers == null) {
                break missingId;
            }

            id = R.id.tv_subtitle;
            TextView tvSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = R.id.v_split_bottom;
            // No cast here, so any view found with this id is accepted.
            View vSplitBottom = ViewBindings.findChildViewById(rootView, id);
            if (vSplitBottom == null) {
                break missingId;
            }

            id = R.id.v_split_top;
            View vSplitTop = ViewBindings.findChildViewById(rootView, id);
            if (vSplitTop == null) {
                break missingId;
            }

            // rootView is cast without a check; a root that is not an ExLinearLayout raises
            // ClassCastException after all lookups succeed.
            return new LibraryMicroLayoutRecyclerItemKnowledgeBinding((ExLinearLayout) rootView, cardFrontcover,
                    ivFrontcover, tvHeader, tvLabel, tvName, tvPrice, tvSubscribers, tvSubtitle, vSplitBottom,
                    vSplitTop);
        }
        // getResourceName gives the id's full resource name, for example one ending in
        // id/v_split_top when only that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
