/*
 * Shows a radar chart with five tappable labels around it, plus a small tip image that bobs up and
 * down until the user first taps a label. Inflating the layout fills the label list, tags each
 * label with its position from 0 to 4 and sends its clicks to onClick. setData picks one of two
 * layouts by title length to size and place the chart, labels and tip, then passes the scores to
 * the chart and keeps the listener. A tap hides the tip for good, highlights the tapped label,
 * tells the listener its index and reports the click for analytics.
 */
package com.dorrotor.evaluation.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.evaluation.listener.RadarViewListener;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class RadarGroupClickableView extends LinearLayout implements View.OnClickListener {
    private RadarView radarView;
    /**
     * Holds the five labels in tag order, so a list position equals the index that setSelectButton
     * uses and that the listener receives.
     */
    private ArrayList<TextView> buttons;
    private RadarViewListener clickListener;

    private ImageView postTip;

    /**
     * This is a color resource id, not a color value; setSelected resolves it with
     * ContextCompat.getColor each time a label is highlighted.
     */
    private int selectedColor = R.color.base_blue_0EBDCA;

    /**
     * Kept so that startPostTipAnim can skip when an animator is already running, and so that
     * detaching or a tap can cancel it.
     */
    private ObjectAnimator postTipAnim;

    public RadarGroupClickableView(Context context) {
        this(context, null);
    }

    public RadarGroupClickableView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadarGroupClickableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();

        // Runs during construction, and again on each attach to a window, only while the tip is
        // visible.
        startPostTipAnim(postTip);
    }

    private void initView() {
        View view = View.inflate(getContext(), R.layout.evaluation_rardarview_group_clikckable, this);
        radarView = view.findViewById(R.id.rardar_view);
        postTip = view.findViewById(R.id.iv_post_tip);

        TextView button1 = view.findViewById(R.id.button1);
        TextView button2 = view.findViewById(R.id.button2);
        TextView button3 = view.findViewById(R.id.button3);
        TextView button4 = view.findViewById(R.id.button4);
        TextView button5 = view.findViewById(R.id.button5);

        buttons = new ArrayList<>(5);
        buttons.add(button1);
        buttons.add(button2);
        buttons.add(button3);
        buttons.add(button4);
        buttons.add(button5);

        // The tag is the index: onClick reads it back with an int cast, so every label registered
        // with this listener needs an Integer tag.
        button1.setTag(0);
        button1.setOnClickListener(this);

        button2.setTag(1);
        button2.setOnClickListener(this);

        button3.setTag(2);
        button3.setOnClickListener(this);

        button4.setTag(3);
        button4.setOnClickListener(this);

        button5.setTag(4);
        button5.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int index = (int) v.getTag();

        // Cancelling also sets the tip to GONE, and startPostTipAnim returns early for a hidden
        // view, so after the first tap the tip stays hidden even when the view is attached again.
        cancelPostTipAnim();

        setSelectButton(index);
        if (clickListener != null) {
            clickListener.radarViewClick(index);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Highlights only the label at index and resets the other four; an index outside 0 to 4, such
     * as -1, leaves every label unselected.
     */
    public void setSelectButton(int index) {
        if(buttons == null){
            return;
        }
        for (int i = 0; i < buttons.size(); i++) {
            setSelected(buttons.get(i), i == index);
        }
    }

    /**
     * Takes a color resource id. It affects only labels highlighted after the call; a label that
     * is already selected keeps its old color until setSelectButton runs again.
     */
    public void setSelectedColor(int color){
        selectedColor = color;
    }

    private void setSelected(TextView button, boolean isSelected) {
        if (isSelected) {
            button.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.base_shape_bg_round40_white));
            button.setTextColor(ContextCompat.getColor(getContext(), selectedColor));

        } else {
            button.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.base_shape_round40_dotted_line));
            button.setTextColor(ContextCompat.getColor(getContext(), R.color.base_whiteFFF));
        }
    }

    /**
     * The layout is applied before the scores reach the chart, and the listener is stored last, so
     * a tap made before the first call still highlights a label but notifies nobody.
     */
    public void setData(List<Integer> listScores, RadarViewListener listener, int maxTitleLen) {
        setViews(maxTitleLen);

        radarView.setData(listScores, false, false, true);
        this.clickListener = listener;
    }

    private void setViews(int maxTitleLen) {
        if (buttons == null || radarView == null) {
            return;
        }
        // A maximum title length below 15 gets the compact layout: 12sp text, 20dp-high labels and
        // a 155dp chart; otherwise the labels use 15sp text and 25dp height, and the chart is
        // 179dp.
        if (maxTitleLen < 15) {
            //雷达按钮
            for (int i = 0; i < buttons.size(); i++) {
                TextView btn = buttons.get(i);
                btn.setTextSize(12);

                // The cast requires each label's parent in the inflated layout to be a
                // RelativeLayout.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) btn.getLayoutParams();
                // Width follows the label's text length at call time, so the text must be set
                // before this runs: two characters get 42dp, three get 54dp, four or more get
                // 66dp. Later text changes do not resize the label.
                if (btn.getText().length() < 3) {
                    params.width = ScreenUtils.dp2px(getContext(), 42);
                } else if (btn.getText().length() < 4) {
                    params.width = ScreenUtils.dp2px(getContext(), 54);
                } else {
                    params.width = ScreenUtils.dp2px(getContext(), 66);
                }
                params.height = ScreenUtils.dp2px(getContext(), 20);

                // Index 0 has no branch, so the first label keeps the margins from the layout,
                // while the others get fixed left and top offsets in dp.
                if (i == 1) {
                    params.setMargins(ScreenUtils.dp2px(getContext(), 220), ScreenUtils.dp2px(getContext(), 60), 0, 0);
                } else if (i == 2) {
                    params.setMargins(ScreenUtils.dp2px(getContext(), 180), ScreenUtils.dp2px(getContext(), 160), 0, 0);
                } else if (i == 3) {
                    params.setMargins(ScreenUtils.dp2px(getContext(), 70), ScreenUtils.dp2px(getContext(), 160), 0, 0);
                } else if (i == 4) {
                    params.setMargins(ScreenUtils.dp2px(getContext(), 10), ScreenUtils.dp2px(getContext(), 60), 0, 0);
                }

                btn.setLayoutParams(params);
            }
            //雷达标签
            RelativeLayout.LayoutParams tagParams = (RelativeLayout.LayoutParams) postTip.getLayoutParams();
            tagParams.setMargins(ScreenUtils.dp2px(getContext(), 200), ScreenUtils.dp2px(getContext(), 20), 0, 0);
            postTip.setLayoutParams(tagParams);

            //雷达图
            ViewGroup.LayoutParams radarParams = radarView.getLayoutParams();
            radarParams.width = ScreenUtils.dp2px(getContext(), 155);
            radarParams.height = ScreenUtils.dp2px(getContext(), 155);
            radarView.setLayoutParams(radarParams);

        } else { //雷达按钮
            for (int i = 0; i < buttons.size(); i++) {
                TextView btn = buttons.get(i);
                btn.setTextSize(15);

                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) btn.getLayoutParams();
                // Uses the same width steps as the compact branch, scaled up to 51, 65 and 80dp.
                if (btn.getText().length() < 3) {
                    params.width = ScreenUtils.dp2px(getContext(), 51);
                } else if (btn.getText().length() < 4) {
                    params.width = ScreenUtils.dp2px(getContext(), 65);
                } else {
                    params.width = ScreenUtils.dp2px(getContext(), 80);
                }
                params.height = ScreenUtils.dp2px(getContext(), 25);

                if (i == 1) {
                    params.setMargins(ScreenUtils.dp2px(getContext(), 240), ScreenUtils.dp2px(getContext(), 70), 0, 0);
                } else if (i == 2) {
                    params.setMargins(ScreenUtils.dp2px(getContext(), 205), ScreenUtils.dp2px(getContext(), 180), 0, 0);
                } else if (i == 3) {
                    params.setMargins(ScreenUtils.dp2px(getContext(), 70), ScreenUtils.dp2px(getContext(), 180), 0, 0);
                } else if (i == 4) {
                    params.setMargins(ScreenUtils.dp2px(getContext(), 0), ScreenUtils.dp2px(getContext(), 70), 0, 0);
                }

                btn.setLayoutParams(params);
            }
            //雷达标签
            RelativeLayout.LayoutParams tagParams = (RelativeLayout.LayoutParams) postTip.getLayoutParams();
            tagParams.setMargins(ScreenUtils.dp2px(getContext(), 220), ScreenUtils.dp2px(getContext(), 31), 0, 0);
            postTip.setLayoutParams(tagParams);

            //雷达图
            ViewGroup.LayoutParams radarParams = radarView.getLayoutParams();
            radarParams.width = ScreenUtils.dp2px(getContext(), 179);
            radarParams.height = ScreenUtils.dp2px(getContext(), 179);
            radarView.setLayoutParams(radarParams);
        }
        postInvalidate();

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the bobbing if detaching cancelled it, but only while the tip is still visible.
        startPostTipAnim(postTip);
    }

    @Override
    protected void onDetachedFromWindow() {
        // A cancelled animator no longer reports running, so the next attach builds a fresh one
        // instead of returning early.
        if (postTipAnim != null && postTipAnim.isRunning()) {
            postTipAnim.cancel();
        }
        super.onDetachedFromWindow();
    }

    private void startPostTipAnim(View view) {

        // This guard stops the constructor and onAttachedToWindow from starting two animators on
        // the same view.
        if (postTipAnim != null && postTipAnim.isRunning()) {
            return;
        }

        if (view.getVisibility() != View.VISIBLE) {
            return;
        }

        // Moves the tip down 4dp and back within each 1000ms cycle. With 1000 repeats it runs 1001
        // cycles, about 1001 seconds, then ends at its start position.
        postTipAnim = ObjectAnimator.ofFloat(view, "translationY",
                0, ScreenUtils.dp2px(getContext(), 4), 0);
        postTipAnim.setDuration(1000);
        postTipAnim.setRepeatCount(1000);
        postTipAnim.setInterpolator(new LinearInterpolator());
        postTipAnim.setRepeatMode(ObjectAnimator.RESTART);
        postTipAnim.start();
    }

    private void cancelPostTipAnim() {

        if (postTipAnim != null && postTipAnim.isRunning()) {
            postTipAnim.cancel();
        }

        // GONE rather than INVISIBLE, so the hidden tip also gives up its space in the layout.
        if (postTip.getVisibility() == View.VISIBLE) {
            postTip.setVisibility(View.GONE);
        }
    }
}
