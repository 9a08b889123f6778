/*
 * Wraps the base_invite_text_item layout, whose root is a single TextView, exposing it both as the
 * root and as tvInviteText.
 */
package com.dorrotor.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvavan.nicobox.R;

/** A view binding class for the `base_invite_text_item.xml` layout file. */
public final class BaseInviteTextItemBinding implements ViewBinding {

    /**
     * Same instance as tvInviteText; bind passes the one cast root to both constructor arguments.
     */
    private final TextView rootView;

    /** `@layout/base_invite_text_item.xml : <TextView>` inside the layout. */
    public final TextView tvInviteText;

    private BaseInviteTextItemBinding(@NonNull TextView rootView, @NonNull TextView tvInviteText) {
        this.rootView = rootView;
        this.tvInviteText = tvInviteText;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseInviteTextItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseInviteTextItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.base_invite_text_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseInviteTextItemBinding bind(@NonNull View rootView) {
        // Rejects a null root explicitly, because the @NonNull annotation is not checked at run
        // time.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup is needed: the layout root itself is the text view, and a root of any
        // other type throws ClassCastException here.
        TextView tvInviteText = (TextView) rootView;

        return new BaseInviteTextItemBinding((TextView) rootView, tvInviteText);
    }
}
