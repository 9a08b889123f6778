/*
 * Shows a full-screen, transparent guide overlay as a dialog fragment. The caller sets a style
 * with setDialogStyle before showing it, and initView reads that style once to choose which of two
 * guide images is visible. A tap anywhere on the container dismisses the dialog, and on dismissal
 * the style picks which "page entered" flag is written to shared preferences. The style is saved
 * in the instance state, so a recreated dialog shows the same image and writes the same flag; the
 * other lifecycle overrides only forward events to the analytics helper.
 */
package com.dorrotor.base_lib.widget.enterguide;

import android.app.DialogFragment;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dorrotor.base_lib.R;
import com.dorrotor.base_lib.utils.SharePreferenceUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class FirstEnterKnowledgeGuideDialog extends DialogFragment {


    /**
     * Styles 1 and 2 show the early-learn image; any other value, including the default 0, shows
     * the knowledge image.
     */
    private int style;
    private FrameLayout flContainer;
    private ImageView ivKnowledgeGuide;
    private ImageView ivEarlylearnGuide;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The window feature has to be requested before super attaches the content view to the
        // dialog, or the platform rejects the request.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        super.onActivityCreated(savedInstanceState);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Restores the value written by onSaveInstanceState, and keeps the current field when
            // the key is absent.
            style = savedInstanceState.getInt("style", style);
        }

        View view = inflater.inflate(R.layout.base_dialog_first_enter_knowledge, container);
        initView(view);
        initListener();
        return view;
    }

    public void initView(View root) {
        flContainer = root.findViewById(R.id.fl_container);
        ivKnowledgeGuide = root.findViewById(R.id.iv_knowledge_guide);
        ivEarlylearnGuide = root.findViewById(R.id.iv_earlylearn_guide);
        // 样式 1、2 显示早教引导，其余显示知识引导
        ivKnowledgeGuide.setVisibility(style == 1 || style == 2 ? View.GONE : View.VISIBLE);
        ivEarlylearnGuide.setVisibility(style == 1 || style == 2 ? View.VISIBLE : View.GONE);
    }

    private void initListener() {
        flContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        // Styles 1 and 2 show the same image but record different flags: 1 marks the early-learn
        // page, 2 the knowledge course page, and any other value the knowledge page.
        if (style == 1) {
            SharePreferenceUtils.setEnterEarlyLearnPage();
        } else if (style == 2) {
            SharePreferenceUtils.setEnterKnowledgeCoursePage();
        } else {
            SharePreferenceUtils.setEnterKnowledgePage();
        }
        super.onDismiss(dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // A zero dim amount with FLAG_DIM_BEHIND set leaves whatever lies behind the dialog fully
        // visible.
        layoutParams.dimAmount = 0.0f;
        // 背景透明
        layoutParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(layoutParams);
    }

    /**
     * Call this before the view is created, because initView reads the style only once.
     */
    public void setDialogStyle(int style) {
        this.style = style;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("style", style);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
