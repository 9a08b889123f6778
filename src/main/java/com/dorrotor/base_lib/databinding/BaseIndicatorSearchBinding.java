/*
 * Wraps the base_indicator_search layout, whose root is a LinearLayout, and exposes nothing but
 * that root; inflating, null-checking and casting are its only work.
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

/** A view binding class for the `base_indicator_search.xml` layout file. */
public final class BaseIndicatorSearchBinding implements ViewBinding {

    private final LinearLayout rootView;

    private BaseIndicatorSearchBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseIndicatorSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the root detached; the caller attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseIndicatorSearchBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.base_indicator_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseIndicatorSearchBinding bind(@NonNull View rootView) {
        // The annotation alone does not stop a null argument, so this explicit check throws with
        // the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Requires a LinearLayout root; otherwise the cast throws.
        return new BaseIndicatorSearchBinding((LinearLayout) rootView);
    }
}
