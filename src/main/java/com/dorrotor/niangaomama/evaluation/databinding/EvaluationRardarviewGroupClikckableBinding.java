/*
 * Wraps the evaluation_rardarview_group_clikckable layout. inflate builds the view tree, and bind
 * collects five TextViews, one ImageView and one RadarView from it into final public fields. bind
 * checks the seven ids in order and throws a NullPointerException naming the first absent one, so
 * any returned instance has every field non-null. The root must be a RelativeLayout and is reached
 * through getRoot.
 */
package com.dorrotor.niangaomama.evaluation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.evaluation.widget.RadarView;
import com.ralvavan.nicobox.R;

public final class EvaluationRardarviewGroupClikckableBinding implements ViewBinding {
    public final TextView button1;
    public final TextView button2;
    public final TextView button3;
    public final TextView button4;
    public final TextView button5;
    public final ImageView ivPostTip;
    public final RadarView rardarView;
    private final RelativeLayout rootView;

    /**
     * Only bind calls this constructor. The five TextView parameters share a type, so their order
     * here must keep following button1 to button5 as bind passes them.
     */
    private EvaluationRardarviewGroupClikckableBinding(RelativeLayout relativeLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, ImageView imageView, RadarView rardarView) {
        this.rootView = relativeLayout;
        this.button1 = textView;
        this.button2 = textView2;
        this.button3 = textView3;
        this.button4 = textView4;
        this.button5 = textView5;
        this.ivPostTip = imageView;
        this.rardarView = rardarView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes no parent, so the root element's layout attributes are ignored and the caller must
     * attach the returned view itself.
     */
    public static EvaluationRardarviewGroupClikckableBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static EvaluationRardarviewGroupClikckableBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflates without attaching so that the inflated root, not the parent, reaches bind.
        // Attaching happens only when z is true, which requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.evaluation_rardarview_group_clikckable, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Looks up button1 to button5, iv_post_tip and rardar_view in that order, with i tracking the
     * current id. A null result skips to the throw; a view of the wrong class fails at its cast
     * instead.
     */
    public static EvaluationRardarviewGroupClikckableBinding bind(View view) {
        int i = R.id.button1;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.button2;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView2 != null) {
                i = R.id.button3;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView3 != null) {
                    i = R.id.button4;
                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView4 != null) {
                        i = R.id.button5;
                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView5 != null) {
                            i = R.id.iv_post_tip;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                            if (imageView != null) {
                                i = R.id.rardar_view;
                                RadarView rardarView = (RadarView) ViewBindings.findChildViewById(view, i);
                                if (rardarView != null) {
                                    // The root cast runs only after all seven children are found,
                                    // so a root of another class throws ClassCastException here
                                    // rather than earlier.
                                    return new EvaluationRardarviewGroupClikckableBinding((RelativeLayout) view, textView, textView2, textView3, textView4, textView5, imageView, rardarView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: without iv_post_tip, i holds R.id.iv_post_tip and the message ends with that
        // id's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
