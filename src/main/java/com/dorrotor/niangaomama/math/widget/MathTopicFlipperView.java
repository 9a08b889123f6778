/*
 * Rotating banner of topic posts. updateData rebuilds one MathTopicFlipperItemView per bean inside
 * mCustomFlipperView and starts a timer that calls showNext every four seconds. The timer is a
 * chain of WHAT_SHOW messages on a main-thread handler; each message posts the next one while more
 * than one child exists and the view is still attached. A click anywhere on the banner goes to the
 * OnFlipperClickListener, and the banner hides itself when it is given no data.
 */
package com.dorrotor.niangaomama.math.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.dorrotor.base_lib.net.bean.TopicPostListItemBean;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.WeakHandler;
import com.dorrotor.base_lib.widget.CustomFlipperView;
import com.ralvavan.nicobox.R;

import com.dorrotor.base_lib.utils.FilterClickListener;

import java.util.ArrayList;
import java.util.List;

public class MathTopicFlipperView extends FrameLayout {

    /**
     * Interval in milliseconds between flips; it is also the delay before the first flip after
     * updateData.
     */
    private static final int DELAY_TIME     = 4000;
    private static final int WHAT_SHOW      = 1;

    public  CustomFlipperView             mCustomFlipperView;
    public  MathTopicFlipperView.OnFlipperClickListener mOnFlipperClickListener;
    private final List<TopicPostListItemBean>          mTopicPostListItemBeans = new ArrayList<>();
    private final LayoutInflater                       mLayoutInflater;
    /**
     * Set by the attach and detach callbacks; the handler checks it, so a detached banner stops
     * flipping and ends its message chain. Reattaching does not restart the chain; only another
     * updateData call does.
     */
    public  boolean                                    mDetachFromWindow       = false;
    public final WeakHandler mHandler          = new WeakHandler(Looper.getMainLooper(),
            new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case WHAT_SHOW:
                    if (mDetachFromWindow) {
                        break;
                    }
                    mCustomFlipperView.showNext();
                    // The next tick is scheduled only when there are two or more children. With a
                    // single item, showNext runs once at four seconds and the chain stops.
                    if (mCustomFlipperView.getChildCount() > 1) {
                        Message message = mHandler.obtainMessage();
                        message.what = WHAT_SHOW;
                        mHandler.sendMessageDelayed(message, DELAY_TIME);
                    }
                    break;
                default:
                    break;
            }
            return false;
        }
    });


    public interface OnFlipperClickListener {
        void onIconClick();
    }

    public MathTopicFlipperView(Context context) {
        this(context, null);
    }

    public MathTopicFlipperView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MathTopicFlipperView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mLayoutInflater = LayoutInflater.from(context);
        setOnClickListener(new FilterClickListener() {
            @Override
            public void onFilterClick(View v) {
                if (null != mOnFlipperClickListener) {
                    mOnFlipperClickListener.onIconClick();
                }
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mDetachFromWindow = false;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mDetachFromWindow = true;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The flipper child is looked up after inflation, so updateData needs this view to be
        // inflated from XML first.
        mCustomFlipperView = findViewById(R.id.math_activity_topic_flipper_topic_flipper);
    }

    public void setOnFlipperClickListener(MathTopicFlipperView.OnFlipperClickListener listener) {
        mOnFlipperClickListener = listener;
    }

    public void updateData(List<TopicPostListItemBean> aliveBeans) {
        mTopicPostListItemBeans.clear();
        if (!CollectionUtils.isEmpty(aliveBeans)) {
            mTopicPostListItemBeans.addAll(aliveBeans);
        }

        // Pending ticks are dropped before rebuilding so only one chain runs; otherwise each
        // updateData call would add another chain and flips would come faster.
        mHandler.removeMessages(WHAT_SHOW);
        mCustomFlipperView.removeAllViews();

        // A null list and an empty list both end here, with the banner GONE and no timer started.
        if (mTopicPostListItemBeans.size() <= 0) {
            setVisibility(GONE);
            return;
        } else {
            setVisibility(VISIBLE);
        }

        if (mTopicPostListItemBeans.size() >= 1) {
            for (TopicPostListItemBean bean : mTopicPostListItemBeans) {
                mCustomFlipperView.addView(generateItemView(bean, mCustomFlipperView));
            }
        }

        // Example: with three beans, flips happen at 4, 8 and 12 seconds and so on, and each tick
        // schedules the next.
        Message message = mHandler.obtainMessage();
        message.what = WHAT_SHOW;
        mHandler.sendMessageDelayed(message, DELAY_TIME);

    }

    private MathTopicFlipperItemView generateItemView(TopicPostListItemBean bean, ViewGroup viewGroup) {
        // Inflating against the flipper gives the item its layout params without attaching it. The
        // cast needs the layout's root to be MathTopicFlipperItemView, whose onFinishInflate has
        // already found its text view before the bean is bound.
        MathTopicFlipperItemView itemView = (MathTopicFlipperItemView) mLayoutInflater.inflate(R.layout.math_activity_topic_flipper_item, viewGroup, false);
        itemView.setTopicPostListItemBean(bean);
        return itemView;
    }

}
