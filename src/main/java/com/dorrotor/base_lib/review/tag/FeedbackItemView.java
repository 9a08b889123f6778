/*
 * Shows one feedback tag cell and repaints its background and label colour from two fields: the
 * cell type (filler, plain tag or custom entry) and a selected flag. onFinishInflate looks up the
 * child views and paints the starting state, so setTagName, setSelectState, setMarginSide and
 * showTag must run only after inflation. setSelectState is where both fields change. getBg and
 * getTagColor read them to pick a drawable and a colour, and showTag shows the custom icon only
 * for the custom type.
 */
package com.dorrotor.base_lib.review.tag;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvavan.nicobox.R;

public class FeedbackItemView extends LinearLayout {

    /**
     * Type codes that FeedbackTagItemBean re-exports; TYPE_NULL is the starting type and gets the
     * filler background with a transparent label.
     */
    public final static int TYPE_NULL = 1;

    public final static int TYPE_TAG = 2;

    public final static int TYPE_CUSTOM = 3;

    private Context mContext;
    private LinearLayout mTagContent;
    private TextView mTagName;
    private ImageView mCustomTag;

    private View mLeftMargin;
    private View mRightMargin;
    private int mViewType = TYPE_NULL;
    private boolean mIsSelected = false;

    public FeedbackItemView(Context context) {
        this(context, null);
    }

    public FeedbackItemView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public FeedbackItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mCustomTag = findViewById(R.id.base_activity_course_down_vote_tag_custom_icon);
        mTagContent = findViewById(R.id.base_activity_course_down_vote_tag_content);
        mTagName = findViewById(R.id.base_activity_course_down_vote_tag_name);
        mLeftMargin = findViewById(R.id.base_activity_course_down_vote_tag_margin_left);
        mRightMargin = findViewById(R.id.base_activity_course_down_vote_tag_margin_right);
        // Paints the default state of TYPE_NULL and unselected; this must follow the lookups
        // above, or the calls would dereference null fields.
        mTagContent.setBackground(getBg());
        mTagName.setTextColor(getTagColor());
    }

    public void setTagName(String tagName) {
        mTagName.setText(tagName);
    }

    /**
     * 设置选中状态
     */
    public void setSelectState(int viewType, boolean isSelected) {
        // A type change repaints even when the flag is unchanged, and it also toggles the custom
        // icon; with the same type, repainting happens only when the flag differs. Example:
        // (TYPE_TAG, false) then (TYPE_CUSTOM, false) takes the first branch; a repeated
        // (TYPE_CUSTOM, false) takes neither.
        if (mViewType != viewType) {
            mViewType = viewType;
            showTag();
            //类型变化了，重新设置bg和tag颜色
            mIsSelected = isSelected;
            mTagContent.setBackground(getBg());
            mTagName.setTextColor(getTagColor());
        } else if (isSelected != mIsSelected) {
            //比较修改数据
            mIsSelected = isSelected;
            mTagContent.setBackground(getBg());
            mTagName.setTextColor(getTagColor());
        }
    }

    /**
     * 获取Bg drawable
     */
    private Drawable getBg() {
        // Custom and tag types each have a selected and an unselected drawable; any other type,
        // including TYPE_NULL, gets the filler drawable whatever the flag.
        if (mViewType == TYPE_CUSTOM) {
            if (mIsSelected) {
                return mContext.getResources().getDrawable(R.drawable.base_down_vote_item_custom_bg);
            } else {
                return mContext.getResources().getDrawable(R.drawable.base_down_vote_item_unselect_custom_bg);
            }
        } else if (mViewType == TYPE_TAG) {
            if (mIsSelected) {
                return mContext.getResources().getDrawable(R.drawable.base_down_vote_item_selected_bg);
            } else {
                return mContext.getResources().getDrawable(R.drawable.base_down_vote_item_unselect_bg);
            }
        } else {
            return mContext.getResources().getDrawable(R.drawable.base_down_vote_item_null_bg);
        }
    }


    /**
     * 获取TagName 颜色值
     */
    private int getTagColor() {
        // A custom cell keeps the base_ffac2d colour whether selected or not, only plain tags
        // switch between base_ffac2d and base_666666, and other types get transparent text so a
        // filler shows no label.
        if (mViewType == TYPE_CUSTOM) {
            return mContext.getResources().getColor(R.color.base_ffac2d);
        } else if (mViewType == TYPE_TAG) {
            if (mIsSelected) {
                return mContext.getResources().getColor(R.color.base_ffac2d);
            } else {
                return mContext.getResources().getColor(R.color.base_666666);
            }
        } else {
            return mContext.getResources().getColor(R.color.base_transparent);
        }
    }

    /**
     * Reports this view's own flag as last set by setSelectState, not the selected state kept by
     * View.
     */
    @Override
    public boolean isSelected() {
        return mIsSelected;
    }

    /**
     * Exactly one spacer is visible: the left one when isLeft is true, otherwise the right one.
     */
    public void setMarginSide(boolean isLeft) {
        mLeftMargin.setVisibility(isLeft ? VISIBLE : GONE);
        mRightMargin.setVisibility(isLeft ? GONE : VISIBLE);
    }

    /**
     * 是否显示标签
     */
    public void showTag() {
        int visibility = mViewType == TYPE_CUSTOM ? VISIBLE : GONE;
        mCustomTag.setVisibility(visibility);
    }

}
