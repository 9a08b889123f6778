/*
 * Binds the evaluation_report_activity layout, whose root must be a RelativeLayout, to typed final
 * fields. These hold a card container, two LinearLayouts, a RadarGroupClickableView, a ScrollView,
 * three TextViews and an EvViewPagerGroup. inflate turns the layout into views and passes the root
 * to bind. bind finds the nine children in a fixed order and returns a binding only when all are
 * present; otherwise it throws a NullPointerException naming the first missing id. Because the
 * constructor is private, bind is the only way to obtain an instance.
 */
package com.dorrotor.niangaomama.evaluation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.evaluation.widget.EvViewPagerGroup;
import com.dorrotor.evaluation.widget.RadarGroupClickableView;
import com.ralvavan.nicobox.R;

public final class EvaluationReportActivityBinding implements ViewBinding {
    /**
     * This is a child found under the id cardview, not the root; the root is kept separately in
     * rootView.
     */
    public final RelativeLayout cardview;
    public final LinearLayout llEvaShare;
    public final LinearLayout llPointers;
    public final RadarGroupClickableView radarGroupView;
    private final RelativeLayout rootView;
    public final ScrollView scrollview;
    public final TextView tvAgeFeature;
    public final TextView tvAgeFeatureDesc;
    public final TextView tvEvaAgain;
    public final EvViewPagerGroup viewpagers;

    /**
     * Arguments are positional, and several share a type: two RelativeLayouts, two LinearLayouts
     * and three TextViews. The first RelativeLayout is the root and the second is cardview, so the
     * call in bind must keep this exact order.
     */
    private EvaluationReportActivityBinding(RelativeLayout relativeLayout, RelativeLayout relativeLayout2, LinearLayout linearLayout, LinearLayout linearLayout2, RadarGroupClickableView radarGroupClickableView, ScrollView scrollView, TextView textView, TextView textView2, TextView textView3, EvViewPagerGroup evViewPagerGroup) {
        this.rootView = relativeLayout;
        this.cardview = relativeLayout2;
        this.llEvaShare = linearLayout;
        this.llPointers = linearLayout2;
        this.radarGroupView = radarGroupClickableView;
        this.scrollview = scrollView;
        this.tvAgeFeature = textView;
        this.tvAgeFeatureDesc = textView2;
        this.tvEvaAgain = textView3;
        this.viewpagers = evViewPagerGroup;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes no parent and does not attach, so the caller must place the returned root, for
     * example by handing getRoot to setContentView.
     */
    public static EvaluationReportActivityBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static EvaluationReportActivityBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Attaching is never left to the inflater, so bind always gets the inflated root. When z
        // is true the root is added manually, which requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.evaluation_report_activity, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Checks cardview, ll_eva_share, ll_pointers, radar_group_view, scrollview, tv_age_feature,
     * tv_age_feature_desc, tv_eva_again and viewpagers in that order. i holds the id being
     * checked, and the first null jumps to the throw.
     */
    public static EvaluationReportActivityBinding bind(View view) {
        int i = R.id.cardview;
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
        if (relativeLayout != null) {
            i = R.id.ll_eva_share;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
            if (linearLayout != null) {
                i = R.id.ll_pointers;
                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                if (linearLayout2 != null) {
                    i = R.id.radar_group_view;
                    RadarGroupClickableView radarGroupClickableView = (RadarGroupClickableView) ViewBindings.findChildViewById(view, i);
                    if (radarGroupClickableView != null) {
                        i = R.id.scrollview;
                        ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, i);
                        if (scrollView != null) {
                            i = R.id.tv_age_feature;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView != null) {
                                i = R.id.tv_age_feature_desc;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView2 != null) {
                                    i = R.id.tv_eva_again;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView3 != null) {
                                        i = R.id.viewpagers;
                                        EvViewPagerGroup evViewPagerGroup = (EvViewPagerGroup) ViewBindings.findChildViewById(view, i);
                                        if (evViewPagerGroup != null) {
                                            // The root is cast only after all nine children were
                                            // found, so a root that is not a RelativeLayout fails
                                            // here with ClassCastException.
                                            return new EvaluationReportActivityBinding((RelativeLayout) view, relativeLayout, linearLayout, linearLayout2, radarGroupClickableView, scrollView, textView, textView2, textView3, evViewPagerGroup);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if tv_eva_again is absent, the first eight lookups succeed and i is left at
        // R.id.tv_eva_again. The message then ends with that id's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
