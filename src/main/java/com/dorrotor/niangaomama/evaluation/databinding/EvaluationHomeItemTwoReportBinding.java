/*
 * Holds typed references to the views of the evaluation_home_item_two_report layout, so callers
 * reach them without repeated id lookups. Both inflate overloads inflate that layout and hand its
 * root to bind. bind looks up thirty-two child views by id in a fixed order and, only when every
 * one is found, passes them with the root to the private constructor. The first missing id stops
 * the chain and raises a NullPointerException naming that id. Every field is final and set once,
 * and the root RelativeLayout is stored twice, as the private rootView and the public rootCard.
 */
package com.dorrotor.niangaomama.evaluation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotor.evaluation.widget.ColorFulSocreViewRound;
import com.dorrotor.evaluation.widget.RadarView;
import com.ralvavan.nicobox.R;

/**
 * The constructor is private, so bind is the only way to make an instance. Since bind returns only
 * after every lookup succeeded, each public field of a returned instance is non-null. Implementing
 * ViewBinding lets code that accepts any binding call getRoot on it.
 */
public final class EvaluationHomeItemTwoReportBinding implements ViewBinding {
    public final ImageView ivReportArrow;
    /**
     * leftSocre1 to leftSocre5 are bound from left_socre1 to left_socre5 in that order. The
     * rightSocre, trend and type fields use the same 1-to-5 numbering, each group with its own
     * ids.
     */
    public final ColorFulSocreViewRound leftSocre1;
    public final ColorFulSocreViewRound leftSocre2;
    public final ColorFulSocreViewRound leftSocre3;
    public final ColorFulSocreViewRound leftSocre4;
    public final ColorFulSocreViewRound leftSocre5;
    public final LinearLayout llReportTop;
    public final LinearLayout llReportTwo;
    /**
     * radarBotton, radarTvAge and radarView each come as a pair, bound from ids ending in 1 and 2
     * respectively.
     */
    public final TextView radarBotton1;
    public final TextView radarBotton2;
    public final TextView radarTvAge1;
    public final TextView radarTvAge2;
    public final RadarView radarView1;
    public final RadarView radarView2;
    public final ColorFulSocreViewRound rightSocre1;
    public final ColorFulSocreViewRound rightSocre2;
    public final ColorFulSocreViewRound rightSocre3;
    public final ColorFulSocreViewRound rightSocre4;
    public final ColorFulSocreViewRound rightSocre5;
    public final RelativeLayout rlReportBottom;
    /**
     * This is the view that bind received, cast to RelativeLayout, and it is exposed only through
     * getRoot.
     */
    private final RelativeLayout rootView;
    /**
     * This refers to the very same object as rootView, because bind passes its root into both
     * constructor slots. A change made through rootCard is a change to the root itself.
     */
    public final RelativeLayout rootCard;
    public final ImageView trend1;
    public final ImageView trend2;
    public final ImageView trend3;
    public final ImageView trend4;
    public final ImageView trend5;
    public final TextView tvReportAge;
    public final TextView tvReportNum;
    public final TextView type1;
    public final TextView type2;
    public final TextView type3;
    public final TextView type4;
    public final TextView type5;

    /**
     * Only bind calls this constructor, and the arguments are positional. Many parameters share a
     * type: ten are ColorFulSocreViewRound, eleven are TextView and six are ImageView. Two swapped
     * arguments therefore still compile and silently bind a field to the wrong view, so any
     * reorder of this parameter list must be repeated in the call inside bind.
     */
    private EvaluationHomeItemTwoReportBinding(RelativeLayout relativeLayout, ImageView imageView, ColorFulSocreViewRound colorFulSocreViewRound, ColorFulSocreViewRound colorFulSocreViewRound2, ColorFulSocreViewRound colorFulSocreViewRound3, ColorFulSocreViewRound colorFulSocreViewRound4, ColorFulSocreViewRound colorFulSocreViewRound5, LinearLayout linearLayout, LinearLayout linearLayout2, TextView textView, TextView textView2, TextView textView3, TextView textView4, RadarView radarView, RadarView radarView2, ColorFulSocreViewRound colorFulSocreViewRound6, ColorFulSocreViewRound colorFulSocreViewRound7, ColorFulSocreViewRound colorFulSocreViewRound8, ColorFulSocreViewRound colorFulSocreViewRound9, ColorFulSocreViewRound colorFulSocreViewRound10, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11) {
        // The root is not one of the thirty-two looked-up children; it is the view bind was given.
        this.rootView = relativeLayout;
        this.ivReportArrow = imageView;
        this.leftSocre1 = colorFulSocreViewRound;
        this.leftSocre2 = colorFulSocreViewRound2;
        this.leftSocre3 = colorFulSocreViewRound3;
        this.leftSocre4 = colorFulSocreViewRound4;
        this.leftSocre5 = colorFulSocreViewRound5;
        this.llReportTop = linearLayout;
        this.llReportTwo = linearLayout2;
        this.radarBotton1 = textView;
        this.radarBotton2 = textView2;
        this.radarTvAge1 = textView3;
        this.radarTvAge2 = textView4;
        this.radarView1 = radarView;
        this.radarView2 = radarView2;
        this.rightSocre1 = colorFulSocreViewRound6;
        this.rightSocre2 = colorFulSocreViewRound7;
        this.rightSocre3 = colorFulSocreViewRound8;
        this.rightSocre4 = colorFulSocreViewRound9;
        this.rightSocre5 = colorFulSocreViewRound10;
        // Parameter names here do not match bind's local names. This relativeLayout2 receives the
        // child found under rl_report_bottom, while relativeLayout3 receives the root again.
        this.rlReportBottom = relativeLayout2;
        this.rootCard = relativeLayout3;
        this.trend1 = imageView2;
        this.trend2 = imageView3;
        this.trend3 = imageView4;
        this.trend4 = imageView5;
        this.trend5 = imageView6;
        this.tvReportAge = textView5;
        this.tvReportNum = textView6;
        this.type1 = textView7;
        this.type2 = textView8;
        this.type3 = textView9;
        this.type4 = textView10;
        this.type5 = textView11;
    }

    /**
     * Narrows the ViewBinding return type from View to RelativeLayout, so callers get the root
     * without a cast.
     */
    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and without attaching. The layout attributes on the root element are
     * therefore not turned into LayoutParams, and the caller must add the returned root to a
     * hierarchy itself.
     */
    public static EvaluationHomeItemTwoReportBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The general overload; the one-argument form delegates here with viewGroup null and z false.
     */
    public static EvaluationHomeItemTwoReportBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The parent is passed only so the inflater can build LayoutParams of the parent's type
        // from the root element's layout attributes. Attaching is never left to the inflater: with
        // attach set to true it would return the parent instead of the inflated root, and bind
        // needs the root.
        View inflate = layoutInflater.inflate(R.layout.evaluation_home_item_two_report, viewGroup, false);
        // z true requires a non-null viewGroup. The one-argument overload always passes z false,
        // so its null parent is never dereferenced here.
        if (z) {
            viewGroup.addView(inflate);
        }
        // bind runs after the optional addView, and its lookups search only below the inflated
        // root, so attaching does not change what they find. If bind throws, though, the view
        // remains added to viewGroup.
        return bind(inflate);
    }

    /**
     * Each lookup uses ViewBindings.findChildViewById, which searches below view and returns null
     * when no view carries the id. The result is then cast to the field's type, so a view with the
     * right id but another class throws ClassCastException instead of the NullPointerException at
     * the end. The nested ifs make the lookups run one after another and stop at the first null.
     */
    public static EvaluationHomeItemTwoReportBinding bind(View view) {
        // i always holds the id of the lookup in progress. It is rewritten before every lookup and
        // read only by the throw at the end, so the error names exactly the view that was missing.
        int i = R.id.iv_report_arrow;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            // The ids are checked in the order the fields are declared, which is alphabetical by
            // id name. When several views are missing, the one reported is the earliest in that
            // order.
            i = R.id.left_socre1;
            ColorFulSocreViewRound colorFulSocreViewRound = (ColorFulSocreViewRound) ViewBindings.findChildViewById(view, i);
            if (colorFulSocreViewRound != null) {
                i = R.id.left_socre2;
                ColorFulSocreViewRound colorFulSocreViewRound2 = (ColorFulSocreViewRound) ViewBindings.findChildViewById(view, i);
                if (colorFulSocreViewRound2 != null) {
                    i = R.id.left_socre3;
                    ColorFulSocreViewRound colorFulSocreViewRound3 = (ColorFulSocreViewRound) ViewBindings.findChildViewById(view, i);
                    if (colorFulSocreViewRound3 != null) {
                        i = R.id.left_socre4;
                        ColorFulSocreViewRound colorFulSocreViewRound4 = (ColorFulSocreViewRound) ViewBindings.findChildViewById(view, i);
                        if (colorFulSocreViewRound4 != null) {
                            i = R.id.left_socre5;
                            ColorFulSocreViewRound colorFulSocreViewRound5 = (ColorFulSocreViewRound) ViewBindings.findChildViewById(view, i);
                            if (colorFulSocreViewRound5 != null) {
                                i = R.id.ll_report_top;
                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                if (linearLayout != null) {
                                    i = R.id.ll_report_two;
                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                    if (linearLayout2 != null) {
                                        i = R.id.radar_botton1;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (textView != null) {
                                            i = R.id.radar_botton2;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                            if (textView2 != null) {
                                                i = R.id.radar_tv_age1;
                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                                if (textView3 != null) {
                                                    i = R.id.radar_tv_age2;
                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                                    if (textView4 != null) {
                                                        i = R.id.radar_view1;
                                                        RadarView radarView = (RadarView) ViewBindings.findChildViewById(view, i);
                                                        if (radarView != null) {
                                                            i = R.id.radar_view2;
                                                            RadarView radarView2 = (RadarView) ViewBindings.findChildViewById(view, i);
                                                            if (radarView2 != null) {
                                                                i = R.id.right_socre1;
                                                                ColorFulSocreViewRound colorFulSocreViewRound6 = (ColorFulSocreViewRound) ViewBindings.findChildViewById(view, i);
                                                                if (colorFulSocreViewRound6 != null) {
                                                                    i = R.id.right_socre2;
                                                                    ColorFulSocreViewRound colorFulSocreViewRound7 = (ColorFulSocreViewRound) ViewBindings.findChildViewById(view, i);
                                                                    if (colorFulSocreViewRound7 != null) {
                                                                        i = R.id.right_socre3;
                                                                        ColorFulSocreViewRound colorFulSocreViewRound8 = (ColorFulSocreViewRound) ViewBindings.findChildViewById(view, i);
                                                                        if (colorFulSocreViewRound8 != null) {
                                                                            i = R.id.right_socre4;
                                                                            ColorFulSocreViewRound colorFulSocreViewRound9 = (ColorFulSocreViewRound) ViewBindings.findChildViewById(view, i);
                                                                            if (colorFulSocreViewRound9 != null) {
                                                                                i = R.id.right_socre5;
                                                                                ColorFulSocreViewRound colorFulSocreViewRound10 = (ColorFulSocreViewRound) ViewBindings.findChildViewById(view, i);
                                                                                if (colorFulSocreViewRound10 != null) {
                                                                                    i = R.id.rl_report_bottom;
                                                                                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                                                                    if (relativeLayout != null) {
                                                                                        // The root cast sits between the rl_report_bottom
                                                                                        // and trend1 lookups. A root that is not a
                                                                                        // RelativeLayout therefore raises ClassCastException
                                                                                        // only after the first twenty lookups succeed, and a
                                                                                        // missing earlier child is reported first.
                                                                                        RelativeLayout relativeLayout2 = (RelativeLayout) view;
                                                                                        i = R.id.trend1;
                                                                                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                                        if (imageView2 != null) {
                                                                                            i = R.id.trend2;
                                                                                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                                            if (imageView3 != null) {
                                                                                                i = R.id.trend3;
                                                                                                ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                                                if (imageView4 != null) {
                                                                                                    i = R.id.trend4;
                                                                                                    ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                                                    if (imageView5 != null) {
                                                                                                        i = R.id.trend5;
                                                                                                        ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                                                        if (imageView6 != null) {
                                                                                                            i = R.id.tv_report_age;
                                                                                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                            if (textView5 != null) {
                                                                                                                i = R.id.tv_report_num;
                                                                                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                if (textView6 != null) {
                                                                                                                    i = R.id.type1;
                                                                                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                    if (textView7 != null) {
                                                                                                                        i = R.id.type2;
                                                                                                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                        if (textView8 != null) {
                                                                                                                            i = R.id.type3;
                                                                                                                            TextView textView9 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                            if (textView9 != null) {
                                                                                                                                i = R.id.type4;
                                                                                                                                TextView textView10 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                if (textView10 != null) {
                                                                                                                                    i = R.id.type5;
                                                                                                                                    TextView textView11 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                    if (textView11 != null) {
                                                                                                                                        // Reached only when all thirty-two lookups returned
                                                                                                                                        // non-null. Here relativeLayout is the
                                                                                                                                        // rl_report_bottom child and lands in
                                                                                                                                        // rlReportBottom. relativeLayout2 is the root and is
                                                                                                                                        // passed twice, first as the root and again as
                                                                                                                                        // rootCard.
                                                                                                                                        return new EvaluationHomeItemTwoReportBinding(relativeLayout2, imageView, colorFulSocreViewRound, colorFulSocreViewRound2, colorFulSocreViewRound3, colorFulSocreViewRound4, colorFulSocreViewRound5, linearLayout, linearLayout2, textView, textView2, textView3, textView4, radarView, radarView2, colorFulSocreViewRound6, colorFulSocreViewRound7, colorFulSocreViewRound8, colorFulSocreViewRound9, colorFulSocreViewRound10, relativeLayout, relativeLayout2, imageView2, imageView3, imageView4, imageView5, imageView6, textView5, textView6, textView7, textView8, textView9, textView10, textView11);
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached by falling out of whichever if failed. For example, if no view carries type4, i
        // equals R.id.type4 and the message is "Missing required view with ID: " followed by that
        // id's full resource name, of the form package:id/type4.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
