/*
 * Shows a dialog anchored to the bottom-left that lists courses for switching levels, with every
 * setting supplied through the nested Builder. build() hands the builder itself to the dialog, and
 * the dialog reads it in onCreate, so settings changed after build() but before the dialog is
 * first created still take effect. onCreate positions the window, finds the views, wires the
 * clicks and then fills in the data, and each step relies on the one before it. Taps on course
 * rows travel through ChangeLevelRecyclerAdapter and its view holders to the same
 * ChangeLevelListener that handles taps on the container and the title.
 */
package com.dorrotor.niangaomama.math.course.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.bean.CourseListBean;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class ChangeLevelDialog extends Dialog implements View.OnClickListener {
    private LinearLayout llContainer;
    private TextView tvName;
    private RecyclerView recyclerView;
    /**
     * Holds every setting and is read again on each click, so it stays shared with the dialog for
     * the dialog's whole life.
     */
    private final Builder builder;

    public ChangeLevelDialog(Context context, Builder builder) {
        super(context, R.style.NormalDialogStyle);
        this.builder = builder;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.math_change_level_popupwindow);
        // Views must be found before listeners and data are set, because initListener and initData
        // use the fields that initView fills.
        initWindow();
        initView();
        initListener();
        initData(builder);
    }

    private void initWindow() {
        Window window = getWindow();
        // getWindow can return null; gravity is then left at the style's default, and the rest of
        // setup still runs.
        if (window == null) {
            return;
        }
        window.setGravity(Gravity.LEFT | Gravity.BOTTOM);
    }

    private void initView() {
        llContainer = findViewById(R.id.ll_change_level_container);
        tvName = findViewById(R.id.tv_change_level_name);
        recyclerView = findViewById(R.id.rv_change_level_recyclerview);
    }

    private void initListener() {
        llContainer.setOnClickListener(this);
        tvName.setOnClickListener(this);
    }


    /**
     * The title is set only when a name was given. Its color starts as base_39BDFF and becomes
     * base_666666 if any course in the list has the current courseId. For example, courseId 5 with
     * ids 3, 5, 7 gives base_666666, while ids 3 and 7 alone keep base_39BDFF. A null or empty
     * list keeps the first color.
     */
    private void initData(Builder builder) {
        if (builder.getDialogName() != null) {
            tvName.setText(builder.getDialogName());
            int color = ContextCompat.getColor(getContext(), R.color.base_39BDFF);

            if (!CollectionUtils.isEmpty(builder.getCourseList())) {
                for (CourseListBean item : builder.getCourseList()) {
                    if (item.getCourseId() == builder.getCourseId()) {
                        color = ContextCompat.getColor(getContext(), R.color.base_666666);
                    }
                }
            }
            tvName.setTextColor(color);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter gets the same list reference and listener, so row taps reach the listener
        // that also handles the title and the container.
        ChangeLevelRecyclerAdapter adapter = new ChangeLevelRecyclerAdapter(getContext(), builder.getCourseList(), builder.getCourseId(), builder.getChangeLevelListener());
        recyclerView.setAdapter(adapter);
        setCanceledOnTouchOutside(builder.isCanceledOnTouchOutside());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // Margins are in pixels: widthDistance moves the container in from the left and
        // heightDistance moves it up from the bottom, matching the left-bottom window gravity.
        // Both default to 0.
        layoutParams.setMargins(builder.getWidthDistance(), 0, 0, builder.getHeightDistance());
        llContainer.setLayoutParams(layoutParams);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Neither branch dismisses the dialog; closing on a container tap is left to
        // dialogDismiss. The listener is called without a null check, so one must be set before
        // the dialog can be tapped.
        if (id == R.id.ll_change_level_container) {
            builder.getChangeLevelListener().dialogDismiss();
        } else if (id == R.id.tv_change_level_name) {
            builder.getChangeLevelListener().goH5MathHome();
        }
        // Runs after either branch, so every click on these two views is passed to the tracking
        // helper.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * Every setter returns this, so calls can chain; only the context is fixed at construction.
     */
    public static final class Builder {
        private final Context context;

        private List<CourseListBean> courseList;
        private long courseId;

        private boolean canceledOnTouchOutside;
        private ChangeLevelListener changeLevelListener;
        private String dialogName;
        private int hDistance;
        private int wDistance;


        public Builder(Context context) {
            this.context = context;
            // Outside taps cancel the dialog unless this is turned off; the other settings default
            // to null or 0.
            this.canceledOnTouchOutside = true;
        }

        public long getCourseId() {
            return courseId;
        }

        public Builder setCourseId(long courseId) {
            this.courseId = courseId;
            return this;
        }

        public List<CourseListBean> getCourseList() {
            return courseList;
        }

        public Builder setCourseList(List<CourseListBean> courseList) {
            this.courseList = courseList;
            return this;
        }

        public boolean isCanceledOnTouchOutside() {
            return canceledOnTouchOutside;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public ChangeLevelListener getChangeLevelListener() {
            return changeLevelListener;
        }

        /**
         * The setter is named setOnDialogListener while the getter is getChangeLevelListener; both
         * use the same field.
         */
        public Builder setOnDialogListener(ChangeLevelListener changeLevelListener) {
            this.changeLevelListener = changeLevelListener;
            return this;
        }

        public Builder setDialogName(String dialogName) {
            this.dialogName = dialogName;
            return this;
        }

        public String getDialogName() {
            return dialogName;
        }

        public Builder setHeightDistance(int hDistance) {
            this.hDistance = hDistance;
            return this;
        }

        public int getHeightDistance() {
            return hDistance;
        }

        public Builder setWidthDistance(int wDistance) {
            this.wDistance = wDistance;
            return this;
        }

        public int getWidthDistance() {
            return wDistance;
        }

        /**
         * Each call creates a new dialog that shares this builder, so a later setter call affects
         * every dialog built from it that has not yet run onCreate.
         */
        public ChangeLevelDialog build() {
            return new ChangeLevelDialog(context, this);
        }
    }
}
