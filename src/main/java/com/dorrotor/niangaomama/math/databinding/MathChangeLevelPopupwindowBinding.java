/*
 * Binds the change level popup window layout, whose LinearLayout root doubles as the container
 * field, with a RecyclerView and a name TextView inside. bind casts the root first, then finds the
 * RecyclerView and the TextView in that order. It returns a binding only when both exist, and
 * otherwise throws with the resource name of the first one missing.
 */
package com.dorrotor.niangaomama.math.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

public final class MathChangeLevelPopupwindowBinding implements ViewBinding {

    /**
     * Same object as llChangeLevelContainer.
     */
    private final LinearLayout rootView;

    public final LinearLayout llChangeLevelContainer;

    public final RecyclerView rvChangeLevelRecyclerview;

    public final TextView tvChangeLevelName;


    private MathChangeLevelPopupwindowBinding(LinearLayout rootView, LinearLayout llChangeLevelContainer, RecyclerView rvChangeLevelRecyclerview, TextView tvChangeLevelName) {
        this.rootView = rootView;
        this.llChangeLevelContainer = llChangeLevelContainer;
        this.rvChangeLevelRecyclerview = rvChangeLevelRecyclerview;
        this.tvChangeLevelName = tvChangeLevelName;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static MathChangeLevelPopupwindowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static MathChangeLevelPopupwindowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.math_change_level_popupwindow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public static MathChangeLevelPopupwindowBinding bind(View rootView) {
        // The cast comes before any lookup, so a root of the wrong type fails with
        // ClassCastException even when both children exist.
        LinearLayout llChangeLevelContainer = (LinearLayout) rootView;
        // id starts at the RecyclerView id. If the RecyclerView is found but the TextView is not,
        // id is reassigned to tv_change_level_name before falling through to the throw.
        int id = R.id.rv_change_level_recyclerview;
        RecyclerView rvChangeLevelRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_change_level_recyclerview);
        if (rvChangeLevelRecyclerview != null) {
            id = R.id.tv_change_level_name;
            TextView tvChangeLevelName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_change_level_name);
            if (tvChangeLevelName != null) {
                return new MathChangeLevelPopupwindowBinding(llChangeLevelContainer, llChangeLevelContainer, rvChangeLevelRecyclerview, tvChangeLevelName);
            }
        }

        // getResourceName supplies the readable name of whichever id was left set.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
