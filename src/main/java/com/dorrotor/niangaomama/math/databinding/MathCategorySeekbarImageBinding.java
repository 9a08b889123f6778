/*
 * Binds a layout whose only view is its RCRelativeLayout root, so bind does no child lookups. bind
 * checks that the view is non-null, casts it and stores it both as the root and as
 * rcrlMathSeekbarImage.
 */
package com.dorrotor.niangaomama.math.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dorrotor.base_lib.widget.corner.RCRelativeLayout;
import com.ralvavan.nicobox.R;

import java.util.Objects;

public final class MathCategorySeekbarImageBinding implements ViewBinding {

    private final RCRelativeLayout rootView;

    /**
     * Same object as rootView.
     */
    public final RCRelativeLayout rcrlMathSeekbarImage;


    private MathCategorySeekbarImageBinding(RCRelativeLayout rootView, RCRelativeLayout rcrlMathSeekbarImage) {
        this.rootView = rootView;
        this.rcrlMathSeekbarImage = rcrlMathSeekbarImage;
    }

    @Override
    public RCRelativeLayout getRoot() {
        return this.rootView;
    }

    public static MathCategorySeekbarImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static MathCategorySeekbarImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.math_category_seekbar_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public static MathCategorySeekbarImageBinding bind(View rootView) {
        // A null root fails here with a NullPointerException whose message is rootView. A non-null
        // root of another type fails on the cast below with ClassCastException.
        Objects.requireNonNull(rootView, "rootView");
        RCRelativeLayout rcrlMathSeekbarImage = (RCRelativeLayout) rootView;
        return new MathCategorySeekbarImageBinding(rcrlMathSeekbarImage, rcrlMathSeekbarImage);
    }
}
