/*
 * Holds typed references to the views of the math category screen layout. Both inflate overloads
 * end in bind. bind takes the root itself as the container, looks up each required child in order
 * and wraps the included topic flipper in its own binding. If a lookup comes back null, bind
 * throws an exception naming that view. getRoot returns the top-level FrameLayout.
 */
package com.dorrotor.niangaomama.math.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class MathCategoryActivityBinding implements ViewBinding {

    /**
     * Same object as flCategoryContainer. bind passes the root twice because the container is the
     * root itself, not a child found by id.
     */
    private final FrameLayout rootView;

    public final FrameLayout flCategoryContainer;

    public final ImageView ivCategoryBackground;

    public final MathActivityTopicFlipperBinding mathCategoryTopicFlipper;

    public final RecyclerView rvCategoryRecyclerview;


    private MathCategoryActivityBinding(FrameLayout rootView, FrameLayout flCategoryContainer, ImageView ivCategoryBackground, MathActivityTopicFlipperBinding mathCategoryTopicFlipper, RecyclerView rvCategoryRecyclerview) {
        this.rootView = rootView;
        this.flCategoryContainer = flCategoryContainer;
        this.ivCategoryBackground = ivCategoryBackground;
        this.mathCategoryTopicFlipper = mathCategoryTopicFlipper;
        this.rvCategoryRecyclerview = rvCategoryRecyclerview;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static MathCategoryActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * The inflater is told not to attach, so it returns the layout root while the parent still
     * supplies layout params. The root is added by hand only when attachToParent is true, and that
     * case needs a non-null parent or addView throws.
     */
    public static MathCategoryActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.math_category_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public static MathCategoryActivityBinding bind(View rootView) {
        FrameLayout flCategoryContainer = (FrameLayout) rootView;
        // id follows the lookup in progress so the exception names the first missing view. For
        // example, if the background is found but the flipper is not, id holds the flipper id on
        // fall-through.
        int id = R.id.iv_category_background;
        ImageView ivCategoryBackground = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_category_background);
        if (ivCategoryBackground != null) {
            id = R.id.math_category_topic_flipper;
            View childViewById = ViewBindings.findChildViewById(rootView, R.id.math_category_topic_flipper);
            if (childViewById != null) {
                // Binds the included layout; a view missing inside it makes this nested bind throw
                // instead of reaching the message below.
                MathActivityTopicFlipperBinding mathCategoryTopicFlipper = MathActivityTopicFlipperBinding.bind(childViewById);
                id = R.id.rv_category_recyclerview;
                RecyclerView rvCategoryRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_category_recyclerview);
                if (rvCategoryRecyclerview != null) {
                    return new MathCategoryActivityBinding(flCategoryContainer, flCategoryContainer, ivCategoryBackground, mathCategoryTopicFlipper, rvCategoryRecyclerview);
                }
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
