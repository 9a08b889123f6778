/*
 * Wraps the base_item_footer layout, whose root is a LinearLayout that the binding exposes twice,
 * through getRoot and as llRootContainer.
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

/** A view binding class for the `base_item_footer.xml` layout file. */
public final class BaseItemFooterBinding implements ViewBinding {

    /**
     * Identical to llRootContainer; both are set from the same cast in bind.
     */
    private final LinearLayout rootView;

    /** `@layout/base_item_footer.xml : <LinearLayout>` inside the layout. */
    public final LinearLayout llRootContainer;

    private BaseItemFooterBinding(
            @NonNull LinearLayout rootView, @NonNull LinearLayout llRootContainer) {
        this.rootView = rootView;
        this.llRootContainer = llRootContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseItemFooterBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached so bind gets the layout root; with attachToParent true
        // the parent must be non-null for addView.
        View root = inflater.inflate(R.layout.base_item_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseItemFooterBinding bind(@NonNull View rootView) {
        // Explicit check because @NonNull is only an annotation; the message rootView names the
        // argument.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The container is the root itself rather than a found child, so bind has no missing-view
        // case; only a root that is not a LinearLayout throws, at this cast.
        LinearLayout llRootContainer = (LinearLayout) rootView;

        return new BaseItemFooterBinding((LinearLayout) rootView, llRootContainer);
    }
}
