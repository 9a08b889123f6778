/*
 * Binds the change level item layout, a LinearLayout root with one required TextView. inflate
 * produces the root, and bind returns a binding or throws if the text view is missing.
 */
package com.dorrotor.niangaomama.math.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class MathChangeLevelItemBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final TextView tvChangeLevelItemName;


    private MathChangeLevelItemBinding(LinearLayout rootView, TextView tvChangeLevelItemName) {
        this.rootView = rootView;
        this.tvChangeLevelItemName = tvChangeLevelItemName;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static MathChangeLevelItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * The inflater itself never attaches; attachToParent true with a null parent throws at
     * addView.
     */
    public static MathChangeLevelItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.math_change_level_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * With a single lookup there is no id to track, so the missing-view message can only name
     * tv_change_level_item_name.
     */
    public static MathChangeLevelItemBinding bind(View rootView) {
        TextView tvChangeLevelItemName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_change_level_item_name);
        if (tvChangeLevelItemName != null) {
            // The root is cast to LinearLayout only after the text view is found.
            return new MathChangeLevelItemBinding((LinearLayout) rootView, tvChangeLevelItemName);
        } else {
            String missingId = rootView.getResources().getResourceName(R.id.tv_change_level_item_name);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
    }
}
