/*
 * Gives typed access to the base_input_area layout: an EmojiconEditText, a TextView and a plain
 * View inside a LinearLayout root. bind finds those three children by id in turn, reporting the
 * first absent one by resource name. It reuses the root itself as the container field instead of
 * looking that up. The inflate overloads only create the tree and delegate to bind.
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

import io.github.rockerhieu.emojicon.EmojiconEditText;

/** A view binding class for the `base_input_area.xml` layout file. */
public final class BaseInputAreaBinding implements ViewBinding {

    /**
     * Same object as llBaseInputAreaContainer; both come from the one cast of the root in bind.
     */
    private final LinearLayout rootView;

    /** `@layout/base_input_area.xml : <io.github.rockerhieu.emojicon.EmojiconEditText>` inside the layout. */
    public final EmojiconEditText etBaseInputEdit;

    /** `@layout/base_input_area.xml : <LinearLayout>` inside the layout. */
    public final LinearLayout llBaseInputAreaContainer;

    /** `@layout/base_input_area.xml : <TextView>` inside the layout. */
    public final TextView tvBaseInputSend;

    /** `@layout/base_input_area.xml : <View>` inside the layout. */
    public final View viewBaseInputTopBorder;

    private BaseInputAreaBinding(
            @NonNull LinearLayout rootView,
            @NonNull EmojiconEditText etBaseInputEdit,
            @NonNull LinearLayout llBaseInputAreaContainer,
            @NonNull TextView tvBaseInputSend,
            @NonNull View viewBaseInputTopBorder) {
        this.rootView = rootView;
        this.etBaseInputEdit = etBaseInputEdit;
        this.llBaseInputAreaContainer = llBaseInputAreaContainer;
        this.tvBaseInputSend = tvBaseInputSend;
        this.viewBaseInputTopBorder = viewBaseInputTopBorder;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseInputAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseInputAreaBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the layout root, not the parent, reaches bind; attaching follows
        // only if requested, and then parent must be non-null.
        View root = inflater.inflate(R.layout.base_input_area, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseInputAreaBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so the error can name the missing view.
        int id;
        // A null lookup breaks out here to the throw, where id still holds the id that was not
        // found.
        missingId: {
            id = R.id.et_base_input_edit;
            EmojiconEditText etBaseInputEdit = ViewBindings.findChildViewById(rootView, id);
            if (etBaseInputEdit == null) {
                break missingId;
            }

            // The container is the root itself, so no lookup or id is recorded for it and it can
            // never be the view reported missing; a non-LinearLayout root throws
            // ClassCastException here.
            LinearLayout llBaseInputAreaContainer = (LinearLayout) rootView;

            id = R.id.tv_base_input_send;
            TextView tvBaseInputSend = ViewBindings.findChildViewById(rootView, id);
            if (tvBaseInputSend == null) {
                break missingId;
            }

            // The border is looked up as a plain View, so any view type carrying this id satisfies
            // it.
            id = R.id.view_base_input_top_border;
            View viewBaseInputTopBorder = ViewBindings.findChildViewById(rootView, id);
            if (viewBaseInputTopBorder == null) {
                break missingId;
            }

            return new BaseInputAreaBinding((LinearLayout) rootView, etBaseInputEdit, llBaseInputAreaContainer,
                    tvBaseInputSend, viewBaseInputTopBorder);
        }
        // Example: if the edit text is present but tv_base_input_send is missing, id was last set
        // to that send id, so its name is reported and the border is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
