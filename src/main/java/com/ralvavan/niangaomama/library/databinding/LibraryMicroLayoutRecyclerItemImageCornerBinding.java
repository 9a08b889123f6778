/*
 * Binds library_micro_layout_recycler_item_image_corner, whose root is an ExCardView containing
 * the ExImageView iv_cell. Both inflate overloads inflate without attaching, optionally add the
 * root to the parent, and pass it to bind. bind throws and names iv_cell when that child is
 * absent.
 */
package com.ralvavan.niangaomama.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.exposure.view.ExCardView;
import com.dorrotor.base_lib.exposure.view.ExImageView;
import com.ralvavan.nicobox.R;

public final class LibraryMicroLayoutRecyclerItemImageCornerBinding implements ViewBinding {

    @NonNull
    private final ExCardView rootView;

    /**
     * Holds the same object as the root view, since bind assigns rootView here without a lookup.
     */
    @NonNull
    public final ExCardView containerCard;

    @NonNull
    public final ExImageView ivCell;

    private LibraryMicroLayoutRecyclerItemImageCornerBinding(@NonNull ExCardView rootView,
                                                             @NonNull ExCardView containerCard, @NonNull ExImageView ivCell) {
        this.rootView = rootView;
        this.containerCard = containerCard;
        this.ivCell = ivCell;
    }

    @Override
    @NonNull
    public ExCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static LibraryMicroLayoutRecyclerItemImageCornerBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LibraryMicroLayoutRecyclerItemImageCornerBinding inflate(@NonNull LayoutInflater inflater,
                                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.library_micro_layout_recycler_item_image_corner, parent, false);
        // Needs a non-null parent when attachToParent is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LibraryMicroLayoutRecyclerItemImageCornerBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // This cast runs before any id is set, so a root of another type throws
            // ClassCastException and never the missing-view error.
            ExCardView containerCard = (ExCardView) rootView;

            id = R.id.iv_cell;
            ExImageView ivCell = (ExImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCell == null) {
                break missingId;
            }

            return new LibraryMicroLayoutRecyclerItemImageCornerBinding((ExCardView) rootView, containerCard,
                    ivCell);
        }
        // Only reachable through the break above, so id is always R.id.iv_cell here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
