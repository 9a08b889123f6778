/*
 * Gives typed access to the views of the base_fragment_one_step_image_list layout, a ScrollView
 * whose required children include a RecyclerView. Either inflate overload produces the tree and
 * defers to bind, which resolves six child ids one after another and only then calls the private
 * constructor. The lookup order decides which id is reported when several are absent, and a
 * successful bind leaves every field non-null.
 */
package com.dorrotor.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

/** A view binding class for the `base_fragment_one_step_image_list.xml` layout file. */
public final class BaseFragmentOneStepImageListBinding implements ViewBinding {

    /**
     * Holds the root passed to bind after its cast to ScrollView; getRoot hands back this same
     * object.
     */
    private final ScrollView rootView;

    /** `@layout/base_fragment_one_step_image_list.xml : <TextView>` inside the layout. */
    public final TextView baseFragmentOneStepImageBtn;

    /** `@layout/base_fragment_one_step_image_list.xml : <ScrollView>` inside the layout. */
    public final ScrollView baseFragmentOneStepImageInfo;

    /** `@layout/base_fragment_one_step_image_list.xml : <TextView>` inside the layout. */
    public final TextView baseFragmentOneStepImageInfoCopy;

    /** `@layout/base_fragment_one_step_image_list.xml : <TextView>` inside the layout. */
    public final TextView baseFragmentOneStepImageInfoText;

    /** `@layout/base_fragment_one_step_image_list.xml : <LinearLayout>` inside the layout. */
    public final LinearLayout baseFragmentOneStepImageLong;

    /** `@layout/base_fragment_one_step_image_list.xml : <RecyclerView>` inside the layout. */
    public final RecyclerView baseFragmentOneStepImageRecycler;

    /**
     * Private, so the only way to get an instance is through bind once every lookup has passed; it
     * stores references without checking them.
     */
    private BaseFragmentOneStepImageListBinding(
            @NonNull ScrollView rootView,
            @NonNull TextView baseFragmentOneStepImageBtn,
            @NonNull ScrollView baseFragmentOneStepImageInfo,
            @NonNull TextView baseFragmentOneStepImageInfoCopy,
            @NonNull TextView baseFragmentOneStepImageInfoText,
            @NonNull LinearLayout baseFragmentOneStepImageLong,
            @NonNull RecyclerView baseFragmentOneStepImageRecycler) {
        this.rootView = rootView;
        this.baseFragmentOneStepImageBtn = baseFragmentOneStepImageBtn;
        this.baseFragmentOneStepImageInfo = baseFragmentOneStepImageInfo;
        this.baseFragmentOneStepImageInfoCopy = baseFragmentOneStepImageInfoCopy;
        this.baseFragmentOneStepImageInfoText = baseFragmentOneStepImageInfoText;
        this.baseFragmentOneStepImageLong = baseFragmentOneStepImageLong;
        this.baseFragmentOneStepImageRecycler = baseFragmentOneStepImageRecycler;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseFragmentOneStepImageListBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached root: no parent supplies layout params and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseFragmentOneStepImageListBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so the inflater returns the layout root, not the
        // parent; the parent still shapes the root's layout params.
        View root = inflater.inflate(R.layout.base_fragment_one_step_image_list, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which therefore requires parent to be
            // non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseFragmentOneStepImageListBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so the error can name the missing view.
        int id;
        // Breaking out of this label skips the return and lands on the throw, where id names the
        // view whose lookup came back null.
        missingId: {
            id = R.id.base_fragment_one_step_image_btn;
            TextView baseFragmentOneStepImageBtn = ViewBindings.findChildViewById(rootView, id);
            if (baseFragmentOneStepImageBtn == null) {
                break missingId;
            }

            id = R.id.base_fragment_one_step_image_info;
            ScrollView baseFragmentOneStepImageInfo = ViewBindings.findChildViewById(rootView, id);
            if (baseFragmentOneStepImageInfo == null) {
                break missingId;
            }

            id = R.id.base_fragment_one_step_image_info_copy;
            TextView baseFragmentOneStepImageInfoCopy = ViewBindings.findChildViewById(rootView, id);
            if (baseFragmentOneStepImageInfoCopy == null) {
                break missingId;
            }

            id = R.id.base_fragment_one_step_image_info_text;
            TextView baseFragmentOneStepImageInfoText = ViewBindings.findChildViewById(rootView, id);
            if (baseFragmentOneStepImageInfoText == null) {
                break missingId;
            }

            id = R.id.base_fragment_one_step_image_long;
            LinearLayout baseFragmentOneStepImageLong = ViewBindings.findChildViewById(rootView, id);
            if (baseFragmentOneStepImageLong == null) {
                break missingId;
            }

            id = R.id.base_fragment_one_step_image_recycler;
            // Looked up last, so if only the recycler is missing the five earlier lookups succeed
            // and the message names base_fragment_one_step_image_recycler.
            RecyclerView baseFragmentOneStepImageRecycler = ViewBindings.findChildViewById(rootView, id);
            if (baseFragmentOneStepImageRecycler == null) {
                break missingId;
            }

            // Casting the root requires a ScrollView at the top of the layout; a different root
            // type throws ClassCastException here.
            return new BaseFragmentOneStepImageListBinding((ScrollView) rootView, baseFragmentOneStepImageBtn,
                    baseFragmentOneStepImageInfo, baseFragmentOneStepImageInfoCopy,
                    baseFragmentOneStepImageInfoText, baseFragmentOneStepImageLong,
                    baseFragmentOneStepImageRecycler);
        }
        // getResourceName turns the stored integer id into a readable name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
