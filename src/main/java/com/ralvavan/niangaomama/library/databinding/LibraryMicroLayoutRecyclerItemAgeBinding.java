/*
 * Binds library_micro_layout_recycler_item_age to its ExLinearLayout root and a single TextView,
 * tvAge. inflate builds the tree from that layout and passes it to bind, and bind takes the root
 * itself as the container and looks up only tv_age by id.
 */
package com.ralvavan.niangaomama.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.base_lib.exposure.view.ExLinearLayout;
import com.ralvavan.nicobox.R;

public final class LibraryMicroLayoutRecyclerItemAgeBinding implements ViewBinding {
    @NonNull
    private final ExLinearLayout rootView;

    /**
     * Refers to the same object as rootView, since bind assigns both from the one root passed in.
     */
    @NonNull
    public final ExLinearLayout container;

    @NonNull
    public final TextView tvAge;

    private LibraryMicroLayoutRecyclerItemAgeBinding(@NonNull ExLinearLayout rootView,
            @NonNull ExLinearLayout container, @NonNull TextView tvAge) {
        this.rootView = rootView;
        this.container = container;
        this.tvAge = tvAge;
    }

    @Override
    @NonNull
    public ExLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LibraryMicroLayoutRecyclerItemAgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LibraryMicroLayoutRecyclerItemAgeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attach set to false and added by hand, so bind receives the
        // inflated root rather than the parent.
        View root = inflater.inflate(R.layout.library_micro_layout_recycler_item_age, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LibraryMicroLayoutRecyclerItemAgeBinding bind(@NonNull View rootView) {
        // The root view itself serves as the container.
        ExLinearLayout container = (ExLinearLayout) rootView;

        // Only tv_age is searched, so a failure always leaves id at R.id.tv_age.
        int id;
        missingId: {
            id = R.id.tv_age;
            TextView tvAge = ViewBindings.findChildViewById(rootView, id);
            if (tvAge == null) {
                break missingId;
            }

            // The same root is passed twice, once as rootView and once as container.
            return new LibraryMicroLayoutRecyclerItemAgeBinding((ExLinearLayout) rootView, container,
                    tvAge);
        }
        // getResourceName gives the <package>:id/tv_age form of the id, so the exception names the
        // missing view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
