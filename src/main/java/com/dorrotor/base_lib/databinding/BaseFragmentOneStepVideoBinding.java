/*
 * Gives typed access to the views of the base_fragment_one_step_video layout, a ScrollView root
 * holding an ImageView, three TextViews, a nested ScrollView and a CardView. The inflate overloads
 * create the tree and pass its root to bind, which resolves the six ids in turn and stops at the
 * first one absent. Construction is private, so every instance comes from a bind in which all
 * lookups succeeded.
 */
package com.dorrotor.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvavan.nicobox.R;

/** A view binding class for the `base_fragment_one_step_video.xml` layout file. */
public final class BaseFragmentOneStepVideoBinding implements ViewBinding {

    /**
     * The root after bind's cast to ScrollView, returned as-is by getRoot.
     */
    private final ScrollView rootView;

    /** `@layout/base_fragment_one_step_video.xml : <ImageView>` inside the layout. */
    public final ImageView baseFragmentOneStepVideoBg;

    /** `@layout/base_fragment_one_step_video.xml : <TextView>` inside the layout. */
    public final TextView baseFragmentOneStepVideoBtn;

    /** `@layout/base_fragment_one_step_video.xml : <TextView>` inside the layout. */
    public final TextView baseFragmentOneStepVideoInfo;

    /** `@layout/base_fragment_one_step_video.xml : <TextView>` inside the layout. */
    public final TextView baseFragmentOneStepVideoInfoCopy;

    /** `@layout/base_fragment_one_step_video.xml : <ScrollView>` inside the layout. */
    public final ScrollView baseFragmentOneStepVideoInfoScroll;

    /** `@layout/base_fragment_one_step_video.xml : <CardView>` inside the layout. */
    public final CardView baseFragmentOneStepVideoVideo;

    private BaseFragmentOneStepVideoBinding(
            @NonNull ScrollView rootView,
            @NonNull ImageView baseFragmentOneStepVideoBg,
            @NonNull TextView baseFragmentOneStepVideoBtn,
            @NonNull TextView baseFragmentOneStepVideoInfo,
            @NonNull TextView baseFragmentOneStepVideoInfoCopy,
            @NonNull ScrollView baseFragmentOneStepVideoInfoScroll,
            @NonNull CardView baseFragmentOneStepVideoVideo) {
        this.rootView = rootView;
        this.baseFragmentOneStepVideoBg = baseFragmentOneStepVideoBg;
        this.baseFragmentOneStepVideoBtn = baseFragmentOneStepVideoBtn;
        this.baseFragmentOneStepVideoInfo = baseFragmentOneStepVideoInfo;
        this.baseFragmentOneStepVideoInfoCopy = baseFragmentOneStepVideoInfoCopy;
        this.baseFragmentOneStepVideoInfoScroll = baseFragmentOneStepVideoInfoScroll;
        this.baseFragmentOneStepVideoVideo = baseFragmentOneStepVideoVideo;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseFragmentOneStepVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent: the root ends up detached and without layout params
        // from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseFragmentOneStepVideoBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the layout root as the return value; the parent, when given, only
        // supplies layout params at this point.
        View root = inflater.inflate(R.layout.base_fragment_one_step_video, parent, false);
        if (attachToParent) {
            // Attaching is done here by hand, so a true attachToParent requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseFragmentOneStepVideoBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so the error can name the missing view.
        int id;
        // Every break from this labeled block reaches the throw with id set to the lookup that
        // failed; the return inside runs only when none did.
        missingId: {
            // The background image is checked first, so its id is the one reported when it is
            // missing, even if later views are missing too.
            id = R.id.base_fragment_one_step_video_bg;
            ImageView baseFragmentOneStepVideoBg = ViewBindings.findChildViewById(rootView, id);
            if (baseFragmentOneStepVideoBg == null) {
                break missingId;
            }

            id = R.id.base_fragment_one_step_video_btn;
            TextView baseFragmentOneStepVideoBtn = ViewBindings.findChildViewById(rootView, id);
            if (baseFragmentOneStepVideoBtn == null) {
                break missingId;
            }

            id = R.id.base_fragment_one_step_video_info;
            TextView baseFragmentOneStepVideoInfo = ViewBindings.findChildViewById(rootView, id);
            if (baseFragmentOneStepVideoInfo == null) {
                break missingId;
            }

            id = R.id.base_fragment_one_step_video_info_copy;
            TextView baseFragmentOneStepVideoInfoCopy = ViewBindings.findChildViewById(rootView, id);
            if (baseFragmentOneStepVideoInfoCopy == null) {
                break missingId;
            }

            id = R.id.base_fragment_one_step_video_info_scroll;
            ScrollView baseFragmentOneStepVideoInfoScroll = ViewBindings.findChildViewById(rootView, id);
            if (baseFragmentOneStepVideoInfoScroll == null) {
                break missingId;
            }

            id = R.id.base_fragment_one_step_video_video;
            // The CardView is the last lookup; when it alone is absent the message names
            // base_fragment_one_step_video_video.
            CardView baseFragmentOneStepVideoVideo = ViewBindings.findChildViewById(rootView, id);
            if (baseFragmentOneStepVideoVideo == null) {
                break missingId;
            }

            // The cast needs the layout root to be a ScrollView, otherwise a ClassCastException is
            // thrown instead of the missing-view exception.
            return new BaseFragmentOneStepVideoBinding((ScrollView) rootView, baseFragmentOneStepVideoBg,
                    baseFragmentOneStepVideoBtn, baseFragmentOneStepVideoInfo,
                    baseFragmentOneStepVideoInfoCopy, baseFragmentOneStepVideoInfoScroll,
                    baseFragmentOneStepVideoVideo);
        }
        // Resolved name, in package:type/name form, of the id stored by the last lookup attempted.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
