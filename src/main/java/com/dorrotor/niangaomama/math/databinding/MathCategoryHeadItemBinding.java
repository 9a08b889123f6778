/*
 * Binds the category head item layout: back and badge images, course-directory and buy rows, a
 * SeekbarImage and four text views under a LinearLayout root. The inflate overloads only produce
 * the root view and hand it to bind. bind finds each of the nine children in a fixed order. It
 * either returns a binding holding all of them or throws with the resource name of the first one
 * missing.
 */
package com.dorrotor.niangaomama.math.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.niangaomama.math.utils.widget.SeekbarImage;
import com.ralvavan.nicobox.R;

/**
 * Instances come only from bind, since the constructor is private, and bind builds one only after
 * every lookup returned non-null.
 */
public final class MathCategoryHeadItemBinding implements ViewBinding {

    /**
     * The root LinearLayout, also the value returned by getRoot.
     */
    private final LinearLayout rootView;

    public final ImageView ivCategoryHeadBack;

    public final ImageView ivCategoryHeadBadge;

    public final LinearLayout llCategoryCourseDirectory;

    public final LinearLayout llCategoryHeadBuy;

    public final SeekbarImage sbiCategoryHeadSeekbarImage;

    public final TextView tvCategoryCourseDirectory;

    public final TextView tvCategoryHeadBuy;

    public final TextView tvCategoryHeadLearnPrecent;

    public final TextView tvCategoryHeadName;

    private MathCategoryHeadItemBinding(LinearLayout rootView, ImageView ivCategoryHeadBack, ImageView ivCategoryHeadBadge, LinearLayout llCategoryCourseDirectory, LinearLayout llCategoryHeadBuy, SeekbarImage sbiCategoryHeadSeekbarImage, TextView tvCategoryCourseDirectory, TextView tvCategoryHeadBuy, TextView tvCategoryHeadLearnPrecent, TextView tvCategoryHeadName) {
        this.rootView = rootView;
        this.ivCategoryHeadBack = ivCategoryHeadBack;
        this.ivCategoryHeadBadge = ivCategoryHeadBadge;
        this.llCategoryCourseDirectory = llCategoryCourseDirectory;
        this.llCategoryHeadBuy = llCategoryHeadBuy;
        this.sbiCategoryHeadSeekbarImage = sbiCategoryHeadSeekbarImage;
        this.tvCategoryCourseDirectory = tvCategoryCourseDirectory;
        this.tvCategoryHeadBuy = tvCategoryHeadBuy;
        this.tvCategoryHeadLearnPrecent = tvCategoryHeadLearnPrecent;
        this.tvCategoryHeadName = tvCategoryHeadName;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static MathCategoryHeadItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * Inflating against parent without attaching lets the parent's type shape the layout params.
     * The manual addView runs only for attachToParent true, so a null parent is allowed only with
     * false.
     */
    public static MathCategoryHeadItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.math_category_head_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * The nesting fixes which id is reported: lookups run top to bottom and stop at the first
     * null. If both the back and badge views are missing, only the back id appears in the message.
     */
    public static MathCategoryHeadItemBinding bind(View rootView) {
        // id is reassigned before each lookup so that on fall-through it holds the id whose lookup
        // failed.
        int id = R.id.iv_category_head_back;
        ImageView ivCategoryHeadBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_category_head_back);
        if (ivCategoryHeadBack != null) {
            id = R.id.iv_category_head_badge;
            ImageView ivCategoryHeadBadge = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_category_head_badge);
            if (ivCategoryHeadBadge != null) {
                id = R.id.ll_category_course_directory;
                LinearLayout llCategoryCourseDirectory = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_category_course_directory);
                if (llCategoryCourseDirectory != null) {
                    id = R.id.ll_category_head_buy;
                    LinearLayout llCategoryHeadBuy = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_category_head_buy);
                    if (llCategoryHeadBuy != null) {
                        id = R.id.sbi_category_head_seekbar_image;
                        // Found like any other child; the cast throws ClassCastException if the
                        // layout puts another view type under this id.
                        SeekbarImage sbiCategoryHeadSeekbarImage = (SeekbarImage) ViewBindings.findChildViewById(rootView, R.id.sbi_category_head_seekbar_image);
                        if (sbiCategoryHeadSeekbarImage != null) {
                            id = R.id.tv_category_course_directory;
                            TextView tvCategoryCourseDirectory = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_category_course_directory);
                            if (tvCategoryCourseDirectory != null) {
                                id = R.id.tv_category_head_buy;
                                TextView tvCategoryHeadBuy = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_category_head_buy);
                                if (tvCategoryHeadBuy != null) {
                                    id = R.id.tv_category_head_learn_precent;
                                    TextView tvCategoryHeadLearnPrecent = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_category_head_learn_precent);
                                    if (tvCategoryHeadLearnPrecent != null) {
                                        id = R.id.tv_category_head_name;
                                        TextView tvCategoryHeadName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_category_head_name);
                                        if (tvCategoryHeadName != null) {
                                            // The root is cast to LinearLayout only after all nine
                                            // children are found. A root of another type therefore
                                            // surfaces as ClassCastException rather than the
                                            // missing-view message.
                                            return new MathCategoryHeadItemBinding((LinearLayout) rootView, ivCategoryHeadBack, ivCategoryHeadBadge, llCategoryCourseDirectory, llCategoryHeadBuy, sbiCategoryHeadSeekbarImage, tvCategoryCourseDirectory, tvCategoryHeadBuy, tvCategoryHeadLearnPrecent, tvCategoryHeadName);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName turns the numeric id into its package:type/name form, so the message
        // shows a resource name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
