/*
 * One row of the topic flipper: a FrameLayout, inflated from XML, that shows a topic post's
 * introduction text and keeps the bean it was last bound to.
 */
package com.dorrotor.niangaomama.math.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dorrotor.base_lib.net.bean.TopicPostListItemBean;
import com.ralvavan.nicobox.R;

public class MathTopicFlipperItemView extends FrameLayout {

    public interface OnFlipperItemClickListener {
        void onFlipperItemClick(long postId);
    }

    /**
     * 当前Item绑定的数据实体
     */
    private TopicPostListItemBean mTopicPostListItemBean;
    private OnFlipperItemClickListener mListener;
    private TextView mTextView;

    public MathTopicFlipperItemView(Context context) {
        this(context, null);
    }

    public MathTopicFlipperItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MathTopicFlipperItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The text view exists only after inflation finishes, so an instance built in code without
        // children keeps mTextView null.
        mTextView = findViewById(R.id.math_activity_topic_flipper_item_text);
    }

    public void setListener(OnFlipperItemClickListener listener) {
        mListener = listener;
    }

    /**
     * Must be called after onFinishInflate, and the bean must be non-null because getIntroduction
     * is read from it directly.
     */
    public void setTopicPostListItemBean(TopicPostListItemBean bean) {
        mTopicPostListItemBean = bean;
        mTextView.setText(bean.getIntroduction());
    }

}
