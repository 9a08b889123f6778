/*
 * Gives typed access to the base_integral_item_view layout, a LinearLayout root holding two
 * TextViews. bind takes the root as the container field without a lookup, then finds the two text
 * views by id and throws with the resource name of the first one missing.
 */
package com.dorrotor.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

/** A view binding class for the `base_integral_item_view.xml` layout file. */
public final class BaseIntegralItemViewBinding implements ViewBinding {

    /**
     * Shares its instance with llIntegralContainer, since bind passes the same cast root for both.
     */
    private final LinearLayout rootView;

    /** `@layout/base_integral_item_view.xml : <LinearLayout>` inside the layout. */
    public final LinearLayout llIntegralContainer;

    /** `@layout/base_integral_item_view.xml : <TextView>` inside the layout. */
    public final TextView tvIntegralDesc;

    /** `@layout/base_integral_item_view.xml : <TextView>` inside the layout. */
    public final TextView tvIntegralItemIcon;

    private BaseIntegralItemViewBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout llIntegralContainer,
            @NonNull TextView tvIntegralDesc,
            @NonNull TextView tvIntegralItemIcon) {
        this.rootView = rootView;
        this.llIntegralContainer = llIntegralContainer;
        this.tvIntegralDesc = tvIntegralDesc;
        this.tvIntegralItemIcon = tvIntegralItemIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseIntegralItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseIntegralItemViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root; a requested attach is
        // done afterwards and needs a non-null parent.
        View root = inflater.inflate(R.layout.base_integral_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseIntegralItemViewBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so the error can name the missing view.
        int id;
        missingId: {
            // Cast before any id is recorded; a root of another type throws ClassCastException,
            // not the missing-view error.
            LinearLayout llIntegralContainer = (LinearLayout) rootView;

            id = R.id.tv_integral_desc;
            // The description view is checked before the icon, so when both are absent only
            // tv_integral_desc is reported.
            TextView tvIntegralDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvIntegralDesc == null) {
                break missingId;
            }

            id = R.id.tv_integral_item_icon;
            TextView tvIntegralItemIcon = ViewBindings.findChildViewById(rootView, id);
            if (tvIntegralItemIcon == null) {
                break missingId;
            }

            return new BaseIntegralItemViewBinding((LinearLayout) rootView, llIntegralContainer, tvIntegralDesc,
                    tvIntegralItemIcon);
        }
        // Example: when only tv_integral_item_icon is absent, the description lookup passes, id
        // ends as the icon id, and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
