/*
 * Binds the category recycler item layout: a root LinearLayout holding title, subtitle and learn
 * texts, four images, learn and open-next frames, a container RelativeLayout and a plain cover
 * view. bind looks up the eleven children one after another, each only after the previous one was
 * found, and returns a binding holding all of them. The first null lookup ends the chain and
 * throws with that view's resource name. The inflate overloads only produce the root and pass it
 * to bind.
 */
package com.dorrotor.niangaomama.math.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

/**
 * Built only through bind; the private constructor just stores references and does no checking, so
 * non-null fields rest on bind's checks.
 */
public final class MathCategoryRecyclerItemBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final FrameLayout flMathCategoryRecyclerLearn;

    public final ImageView ivMathCategoryOpenNext;

    public final ImageView ivMathCategoryOpenNextText;

    public final ImageView ivMathCategoryRecyclerImage;

    public final ImageView ivMathCategoryRecyclerLearn;

    /**
     * Declared as FrameLayout, so the view under ll_math_category_open_next must be a FrameLayout
     * or subclass for the cast in bind to succeed.
     */
    public final FrameLayout llMathCategoryOpenNext;

    public final RelativeLayout rlMathCategoryRecyclerContainer;

    public final TextView tvMathCategoryRecyclerLearn;

    public final TextView tvMathCategoryRecyclerSubtitle;

    public final TextView tvMathCategoryRecyclerTitle;

    /**
     * Held as a plain View, so any view type under this id is accepted without a cast.
     */
    public final View viewMathCategoryUnopenCoverBg;

    private MathCategoryRecyclerItemBinding(LinearLayout rootView, FrameLayout flMathCategoryRecyclerLearn, ImageView ivMathCategoryOpenNext, ImageView ivMathCategoryOpenNextText, ImageView ivMathCategoryRecyclerImage, ImageView ivMathCategoryRecyclerLearn, FrameLayout llMathCategoryOpenNext, RelativeLayout rlMathCategoryRecyclerContainer, TextView tvMathCategoryRecyclerLearn, TextView tvMathCategoryRecyclerSubtitle, TextView tvMathCategoryRecyclerTitle, View viewMathCategoryUnopenCoverBg) {
        this.rootView = rootView;
        this.flMathCategoryRecyclerLearn = flMathCategoryRecyclerLearn;
        this.ivMathCategoryOpenNext = ivMathCategoryOpenNext;
        this.ivMathCategoryOpenNextText = ivMathCategoryOpenNextText;
        this.ivMathCategoryRecyclerImage = ivMathCategoryRecyclerImage;
        this.ivMathCategoryRecyclerLearn = ivMathCategoryRecyclerLearn;
        this.llMathCategoryOpenNext = llMathCategoryOpenNext;
        this.rlMathCategoryRecyclerContainer = rlMathCategoryRecyclerContainer;
        this.tvMathCategoryRecyclerLearn = tvMathCategoryRecyclerLearn;
        this.tvMathCategoryRecyclerSubtitle = tvMathCategoryRecyclerSubtitle;
        this.tvMathCategoryRecyclerTitle = tvMathCategoryRecyclerTitle;
        this.viewMathCategoryUnopenCoverBg = viewMathCategoryUnopenCoverBg;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static MathCategoryRecyclerItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * Passing parent to the inflater while not attaching keeps the parent's layout params on the
     * item root. attachToParent true with a null parent throws at addView.
     */
    public static MathCategoryRecyclerItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.math_category_recycler_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * Each lookup searches beneath rootView. Because the chain is strictly nested, exactly one
     * path returns a binding and every other path reaches the throw.
     */
    public static MathCategoryRecyclerItemBinding bind(View rootView) {
        // Tracks the id being looked up. For example, if the first four lookups succeed and
        // iv_math_category_recycler_learn is missing, id holds that id when the chain falls
        // through.
        int id = R.id.fl_math_category_recycler_learn;
        FrameLayout flMathCategoryRecyclerLearn = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.fl_math_category_recycler_learn);
        if (flMathCategoryRecyclerLearn != null) {
            id = R.id.iv_math_category_open_next;
            ImageView ivMathCategoryOpenNext = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_math_category_open_next);
            if (ivMathCategoryOpenNext != null) {
                id = R.id.iv_math_category_open_next_text;
                ImageView ivMathCategoryOpenNextText = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_math_category_open_next_text);
                if (ivMathCategoryOpenNextText != null) {
                    id = R.id.iv_math_category_recycler_image;
                    ImageView ivMathCategoryRecyclerImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_math_category_recycler_image);
                    if (ivMathCategoryRecyclerImage != null) {
                        id = R.id.iv_math_category_recycler_learn;
                        ImageView ivMathCategoryRecyclerLearn = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_math_category_recycler_learn);
                        if (ivMathCategoryRecyclerLearn != null) {
                            id = R.id.ll_math_category_open_next;
                            FrameLayout llMathCategoryOpenNext = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.ll_math_category_open_next);
                            if (llMathCategoryOpenNext != null) {
                                id = R.id.rl_math_category_recycler_container;
                                RelativeLayout rlMathCategoryRecyclerContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_math_category_recycler_container);
                                if (rlMathCategoryRecyclerContainer != null) {
                                    id = R.id.tv_math_category_recycler_learn;
                                    TextView tvMathCategoryRecyclerLearn = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_math_category_recycler_learn);
                                    if (tvMathCategoryRecyclerLearn != null) {
                                        id = R.id.tv_math_category_recycler_subtitle;
                                        TextView tvMathCategoryRecyclerSubtitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_math_category_recycler_subtitle);
                                        if (tvMathCategoryRecyclerSubtitle != null) {
                                            id = R.id.tv_math_category_recycler_title;
                                            TextView tvMathCategoryRecyclerTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_math_category_recycler_title);
                                            if (tvMathCategoryRecyclerTitle != null) {
                                                id = R.id.view_math_category_unopen_cover_bg;
                                                // No cast here, matching the View field type.
                                                View viewMathCategoryUnopenCoverBg = ViewBindings.findChildViewById(rootView, R.id.view_math_category_unopen_cover_bg);
                                                if (viewMathCategoryUnopenCoverBg != null) {
                                                    // The root cast runs last, after every child is
                                                    // found; a root that is not a LinearLayout throws
                                                    // ClassCastException here.
                                                    return new MathCategoryRecyclerItemBinding((LinearLayout) rootView, flMathCategoryRecyclerLearn, ivMathCategoryOpenNext, ivMathCategoryOpenNextText, ivMathCategoryRecyclerImage, ivMathCategoryRecyclerLearn, llMathCategoryOpenNext, rlMathCategoryRecyclerContainer, tvMathCategoryRecyclerLearn, tvMathCategoryRecyclerSubtitle, tvMathCategoryRecyclerTitle, viewMathCategoryUnopenCoverBg);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // The resource name comes from the id left set by the failed step, appended with concat to
        // the same missing-view message the other bindings use.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
