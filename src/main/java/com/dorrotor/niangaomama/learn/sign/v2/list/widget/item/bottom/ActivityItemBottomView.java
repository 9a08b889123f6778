/*
 * Bottom strip of an activity row: a name text, a description text and a horizontal RecyclerView
 * whose adapter the owning row supplies. Child views are looked up in onFinishInflate, so the view
 * must come from a layout with those children, and updateViewData and bindAdapter work only after
 * inflation. updateViewData copies text, color and size from a bottom bean, and the stored bean
 * also decides whether a description click is passed on.
 */
package com.dorrotor.niangaomama.learn.sign.v2.list.widget.item.bottom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ActivityItemBottomView extends LinearLayout {

    private Context mContext;

    private TextView mName;
    private TextView mDesc;
    private RecyclerView mContentRecyclerView;

    /**
     * Null until updateViewData runs; while it is null, description clicks are not passed to the
     * listener.
     */
    public ActivityItemBottomBean mActivityItemBottomBean;
    private RecyclerView.Adapter mAdapter;

    public OnDescClickListener mDescClickListener;

    public ActivityItemBottomView(Context context) {
        this(context, null);
    }

    public ActivityItemBottomView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ActivityItemBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        mName = findViewById(R.id.learn_reward_list_item_bottom_name);
        mDesc = findViewById(R.id.learn_reward_list_item_bottom_desc);
        mContentRecyclerView = findViewById(R.id.learn_reward_list_item_bottom_content);

        // The listener fires only when a bean is bound, its mDescClickable flag is true and a
        // listener is set. The tracking call runs on every click regardless.
        mDesc.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mActivityItemBottomBean != null) {
                    if (mActivityItemBottomBean.mDescClickable
                            && mDescClickListener != null) {
                        mDescClickListener.onDescClick();
                    }
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        // A horizontal layout makes the reward items scroll sideways within the strip.
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mContentRecyclerView.setLayoutManager(linearLayoutManager);
    }


    public void updateViewData(ActivityItemBottomBean activityItemBottomBean) {
        // A null bean throws here, since its fields are read right away.
        mActivityItemBottomBean = activityItemBottomBean;

        mName.setText(mActivityItemBottomBean.mNameText);
        mDesc.setText(mActivityItemBottomBean.mDescText);
        mDesc.setTextColor(mActivityItemBottomBean.mDescColor);
        // TextView.setTextSize(float) treats the value as scaled pixels (sp).
        mDesc.setTextSize(mActivityItemBottomBean.mDescTextSize);
    }

    public void bindAdapter(RecyclerView.Adapter adapter) {
        mAdapter = adapter;
        // Replaces any adapter set earlier; the row holders call this once from their
        // constructors.
        mContentRecyclerView.setAdapter(mAdapter);
    }

    public void setDescClickListener(OnDescClickListener descClickListener) {
        mDescClickListener = descClickListener;
    }

    public interface OnDescClickListener {
        void onDescClick();
    }
}
