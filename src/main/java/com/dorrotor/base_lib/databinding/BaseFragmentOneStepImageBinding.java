/*
 * Gives typed access to the views of the base_fragment_one_step_image layout, whose root is a
 * ScrollView. Both inflate overloads build the view tree and pass its root to bind. bind looks up
 * six required children by id in a fixed order and constructs the binding only when all are found,
 * wrapping the included section in that layout's own binding class. The first absent view stops
 * the lookups and is reported by resource name in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

/** A view binding class for the `base_fragment_one_step_image.xml` layout file. */
public final class BaseFragmentOneStepImageBinding implements ViewBinding {

    /**
     * Same instance that bind received, cast to ScrollView; getRoot returns it unchanged.
     */
    private final ScrollView rootView;

    /** `@layout/base_fragment_one_step_image.xml : <TextView>` inside the layout. */
    public final TextView baseFragmentOneStepImageBtn;

    /** `@layout/base_fragment_one_step_image.xml : <include>` inside the layout. */
    public final BaseLayoutSharePosterContentNewSmallBinding baseFragmentOneStepImageContainer;

    /** `@layout/base_fragment_one_step_image.xml : <ScrollView>` inside the layout. */
    public final ScrollView baseFragmentOneStepImageInfo;

    /** `@layout/base_fragment_one_step_image.xml : <TextView>` inside the layout. */
    public final TextView baseFragmentOneStepImageInfoCopy;

    /** `@layout/base_fragment_one_step_image.xml : <TextView>` inside the layout. */
    public final TextView baseFragmentOneStepImageInfoText;

    /** `@layout/base_fragment_one_step_image.xml : <LinearLayout>` inside the layout. */
    public final LinearLayout baseFragmentOneStepImageLong;

    private BaseFragmentOneStepImageBinding(
            @NonNull ScrollView rootView,
            @NonNull TextView baseFragmentOneStepImageBtn,
            @NonNull BaseLayoutSharePosterContentNewSmallBinding baseFragmentOneStepImageContainer,
            @NonNull ScrollView baseFragmentOneStepImageInfo,
            @NonNull TextView baseFragmentOneStepImageInfoCopy,
            @NonNull TextView baseFragmentOneStepImageInfoText,
            @NonNull LinearLayout baseFragmentOneStepImageLong) {
        this.rootView = rootView;
        this.baseFragmentOneStepImageBtn = baseFragmentOneStepImageBtn;
        this.baseFragmentOneStepImageContainer = baseFragmentOneStepImageContainer;
        this.baseFragmentOneStepImageInfo = baseFragmentOneStepImageInfo;
        this.baseFragmentOneStepImageInfoCopy = baseFragmentOneStepImageInfoCopy;
        this.baseFragmentOneStepImageInfoText = baseFragmentOneStepImageInfoText;
        this.baseFragmentOneStepImageLong = baseFragmentOneStepImageLong;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * With no parent the inflater drops the root's own layout params and leaves the view detached,
     * so the caller must attach it.
     */
    @NonNull
    public static BaseFragmentOneStepImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseFragmentOneStepImageBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the inflater derive layout params from
        // the parent while still returning the layout's own root, which is what bind expects;
        // attaching happens below instead.
        View root = inflater.inflate(R.layout.base_fragment_one_step_image, parent, false);
        // A true attachToParent needs a non-null parent, as addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseFragmentOneStepImageBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so the error can name the missing view.
        int id;
        // A failed lookup breaks out of this block to the throw, with id holding the id that was
        // not found; reaching the return means every view exists.
        missingId: {
            id = R.id.base_fragment_one_step_image_btn;
            TextView baseFragmentOneStepImageBtn = ViewBindings.findChildViewById(rootView, id);
            if (baseFragmentOneStepImageBtn == null) {
                break missingId;
            }

            id = R.id.base_fragment_one_step_image_container;
            View baseFragmentOneStepImageContainer = ViewBindings.findChildViewById(rootView, id);
            if (baseFragmentOneStepImageContainer == null) {
                break missingId;
            }
            // The include's root is found by id like any other view, then handed to the included
            // layout's binding class so its inner views are resolved there.
            BaseLayoutSharePosterContentNewSmallBinding binding_baseFragmentOneStepImageContainer = BaseLayoutSharePosterContentNewSmallBinding.bind(baseFragmentOneStepImageContainer);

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

            // The root must itself be a ScrollView; another root type throws a ClassCastException
            // here rather than the missing-view error.
            return new BaseFragmentOneStepImageBinding((ScrollView) rootView, baseFragmentOneStepImageBtn,
                    binding_baseFragmentOneStepImageContainer, baseFragmentOneStepImageInfo,
                    baseFragmentOneStepImageInfoCopy, baseFragmentOneStepImageInfoText,
                    baseFragmentOneStepImageLong);
        }
        // Example: with both base_fragment_one_step_image_info and
        // base_fragment_one_step_image_long absent, the lookups stop at info, so only that name
        // appears, in the package:type/name form that getResourceName returns.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
