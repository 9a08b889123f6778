/*
 * Shows and toggles the personalized-recommendation switch. onCreate reads the stored status and
 * passes it to updateUI, which sets the switch, the status label and color, and the bottom term
 * text. One click listener handles back, the switch and a link. A switch tap flips the state,
 * redraws, saves the new value, records a tracker click and posts a PersonRecommendSwitchEvent.
 * The bottom text comes from getBottomText, which keeps one builder per state in onBuilder and
 * offBuilder.
 */
package com.dorrotor.app.person.other.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;

import com.dorrotor.base_lib.base.BaseActivity;
import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.event.person.PersonRecommendSwitchEvent;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.AppUtils;
import com.dorrotor.base_lib.utils.SharePreferenceUtils;
import com.ralvavan.nicobox.R;

import com.dorrotor.base_lib.utils.FilterClickListener;

import mall.dorrotor.com.person.databinding.PersonActivityRecommendSwitchBinding;

public class PersonRecommendSwitchActivity extends BaseActivity {

    public PersonActivityRecommendSwitchBinding binding;

    /**
     * Each is filled by getBottomText on the first request for its state and reused after that, so
     * each state's styled text is built at most once per activity instance.
     */
    private SpannableStringBuilder onBuilder;
    private SpannableStringBuilder offBuilder;

    @Override
    protected boolean useDefaultToolBarStyle() {
        return true;
    }

    @Override
    protected void initDefaultToolBarStyle() {
        super.initDefaultToolBarStyle();
        // The status bar color is applied only when the inner immersion bar exists.
        if (mImmersionBarInner != null) {
            mImmersionBarInner.statusBarColor(R.color.base_whiteFFF).init();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PersonActivityRecommendSwitchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // All three views share one listener instance, which branches on the clicked view's id.
        findViewById(R.id.iv_back).setOnClickListener(listener);
        binding.btnSwitch.setOnClickListener(listener);
        binding.tvLink.setOnClickListener(listener);

        // The first render comes from the saved preference, not from savedInstanceState.
        boolean status = SharePreferenceUtils.getPersonRecommendSwitchStatus();
        updateUI(status);
    }

    private FilterClickListener listener = new FilterClickListener() {
        @Override
        public void onFilterClick(View view) {
            if (view.getId() == R.id.iv_back) {
                finish();
            } else if (view.getId() == R.id.btn_switch) {
                // The new state is the inverse of the switch's current selection. updateUI keeps
                // that selection in step with the shown state, so redraw, save, tracking and the
                // event all get the same value.
                boolean selected = !binding.btnSwitch.isSelected();
                updateUI(selected);
                SharePreferenceUtils.savePersonRecommendSwitchStatus(selected);
                // The first argument is the label of the state just chosen.
                Tracker.App.appElementClick(selected ? "开启" : "关闭", "个性化推荐", "个性化推荐设置页面");
                EventBusX.post(new PersonRecommendSwitchEvent(selected));
            } else if (view.getId() == R.id.tv_link) {
                // Which link address is used depends on AppUtils' check of the running app.
                boolean ralvavanApp = AppUtils.isRalvavanApp(PersonRecommendSwitchActivity.this);
                String link = AppUrlAddress.getPersonRecommendLink(ralvavanApp);
                ARouterEx.Base.skipToNormalWebPage(link).navigation();
            }
        }
    };

    /**
     * This is the only place in the activity that sets the switch's selected state, which the tap
     * handler later reads back as the current state.
     */
    public void updateUI(boolean switchOpen) {
        binding.btnSwitch.setSelected(switchOpen);
        binding.tvRecommendStatus.setText(switchOpen ? "已开启" : "已关闭");
        binding.tvRecommendStatus.setTextColor(Color.parseColor(switchOpen ? "#00BBBB" : "#DC143C"));
        binding.tvTermStatus.setText(switchOpen ? "个性化推荐已开启。" : "个性化推荐已关闭。");
        binding.tvRecommendTerm.setText(getBottomText(switchOpen));
    }

    // Built once per switch state and cached; the purpose and principle headings are bold.
    private SpannableStringBuilder getBottomText(boolean switchOpen) {
        SpannableStringBuilder spannableStringBuilder;
        if (switchOpen) {
            if (onBuilder != null) return onBuilder;
            spannableStringBuilder = new SpannableStringBuilder(getString(R.string.person_recommend_switch_box_desc_on));
            onBuilder = spannableStringBuilder;
        } else {
            if (offBuilder != null) return offBuilder;
            spannableStringBuilder = new SpannableStringBuilder(getString(R.string.person_recommend_switch_box_desc_off));
            offBuilder = spannableStringBuilder;
        }
        // Heading offsets are taken around each append. If the lead text has length 10 and the
        // purpose heading has length 4, start1 is 10 and end1 is 14, so only characters 10 to 13
        // become bold.
        int start1 = spannableStringBuilder.length();
        spannableStringBuilder.append(getString(R.string.person_recommend_switch_purpose));
        int end1 = spannableStringBuilder.length();
        spannableStringBuilder.append(" ").append(getString(R.string.person_recommend_switch_purpose_text));
        int start2 = spannableStringBuilder.length();
        spannableStringBuilder.append(getString(R.string.person_recommend_switch_principle));
        int end2 = spannableStringBuilder.length();
        spannableStringBuilder.append(" ").append(getString(R.string.person_recommend_switch_principle_text));
        // Spans are set only after both headings are in place. INCLUSIVE_EXCLUSIVE means text
        // inserted at a heading's start would take the bold style, but text added at its end would
        // not.
        spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), start1, end1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), start2, end2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // The contact text is appended after the spans are set, so it stays plain and the bold
        // ranges do not shift.
        spannableStringBuilder.append(getString(R.string.person_recommend_switch_contact_text));
        return spannableStringBuilder;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        listener = null;
    }
}
