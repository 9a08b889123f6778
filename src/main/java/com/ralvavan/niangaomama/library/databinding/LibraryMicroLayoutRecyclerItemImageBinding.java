/*
 * Wraps library_micro_layout_recycler_item_image, whose root must be an ExFrameLayout holding one
 * required ExImageView with id iv_cell. inflate builds the tree and passes its root to bind, which
 * either returns a binding with both views set or throws and names the missing id.
 */
package com.ralvavan.niangaomama.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.exposure.view.ExFrameLayout;
import com.dorrotor.base_lib.exposure.view.ExImageView;
import com.ralvavan.nicobox.R;

public final class LibraryMicroLayoutRecyclerItemImageBinding implements ViewBinding {
    @NonNull
    private final ExFrameLayout rootView;

    @NonNull
    public final ExImageView ivCell;

    private LibraryMicroLayoutRecyclerItemImageBinding(@NonNull ExFrameLayout rootView,
                                                       @NonNull ExImageView ivCell) {
        this.rootView = rootView;
        this.ivCell = ivCell;
    }

    @Override
    @NonNull
    public ExFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LibraryMicroLayoutRecyclerItemImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LibraryMicroLayoutRecyclerItemImageBinding inflate(@NonNull LayoutInflater inflater,
                                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching, so bind gets the new root. parent then
        // only supplies layout parameters, and addView attaches the root when asked, which
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.library_micro_layout_recycler_item_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LibraryMicroLayoutRecyclerItemImageBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.iv_cell;
            ExImageView ivCell = (ExImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCell == null) {
                // The break skips the return, leaving id set to R.id.iv_cell for the error message
                // below.
                break missingId;
            }

            // Casting rootView throws ClassCastException if the root is not an ExFrameLayout.
            return new LibraryMicroLayoutRecyclerItemImageBinding((ExFrameLayout) rootView, ivCell);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
