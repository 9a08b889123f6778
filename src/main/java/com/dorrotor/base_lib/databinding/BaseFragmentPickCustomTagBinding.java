/*
 * Wraps the base_fragment_pick_custom_tag layout, whose root is a LinearLayout, exposing only that
 * root since the binding holds no child references. The inflate overloads build the tree, and bind
 * checks the root for null and casts it.
 */
package com.dorrotor.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvavan.nicobox.R;

/** A view binding class for the `base_fragment_pick_custom_tag.xml` layout file. */
public final class BaseFragmentPickCustomTagBinding implements ViewBinding {

    private final LinearLayout rootView;

    private BaseFragmentPickCustomTagBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseFragmentPickCustomTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseFragmentPickCustomTagBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.base_fragment_pick_custom_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseFragmentPickCustomTagBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at run time, so a null root is rejected here with a
        // NullPointerException naming the argument.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The layout root must be a LinearLayout; any other view type makes this cast throw
        // ClassCastException.
        return new BaseFragmentPickCustomTagBinding((LinearLayout) rootView);
    }
}
