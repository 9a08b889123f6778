/*
 * A toolbar whose child views are bound after XML inflation and then driven through setters. The
 * setters switch each slot (left, center, right) between its text and image forms, toggle the
 * divider and top padding, and recolor the bar. Clicks on the left and right zones go to a single
 * ItemClickListener, which may be set at any time or not at all. Every setter reads the binding,
 * which exists only once onFinishInflate has run, so none may be called before that.
 */
package com.dorrotor.base_lib.widget.title;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.dorrotor.base_lib.databinding.BaseWidgetViewTitleBinding;
import com.ralvavan.nicobox.R;

import com.dorrotor.base_lib.utils.FilterClickListener;

public class TitleBar extends Toolbar {
    /**
     * Null until onFinishInflate; the constructors never create it.
     */
    private BaseWidgetViewTitleBinding binding;
    public ItemClickListener mItemClickListener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        //设置距离开屏幕开始的距离 为0
        this.setContentInsetStartWithNavigation(0);
        // bind(this) looks up the child views already inflated under this toolbar, so it has to
        // run after super.onFinishInflate and cannot move into a constructor.
        initViews();
    }

    private void initViews() {
        binding = BaseWidgetViewTitleBinding.bind(this);

        binding.widgetViewTitleLeftClickZone.setOnClickListener(new FilterClickListener() {
            @Override
            public void onFilterClick(View v) {
                // The listener is read at click time, so one set after initViews still takes
                // effect; with none set the click is ignored.
                if (mItemClickListener != null) {
                    mItemClickListener.onLeftClick();
                }
            }
        });
        binding.widgetViewTitleRightClickZone.setOnClickListener(new FilterClickListener() {
            @Override
            public void onFilterClick(View v) {
                if (mItemClickListener != null) {
                    mItemClickListener.onRightClick();
                }
            }
        });
    }

    public void setTopPaddingVisibility(int visibility) {
        binding.widgetViewTitleTopPadding.setVisibility(visibility);
    }

    public void setTopPaddingBackgroundColor(int color) {
        binding.widgetViewTitleTopPadding.setBackgroundColor(color);
    }

    /**
     * Shows the left image and hides the left text, drawing the resource as the view's background
     * rather than its source image.
     */
    public void setLeftOneImg(int resId) {
        binding.widgetViewTitleLeftText.setVisibility(View.GONE);
        binding.widgetViewTitleLeftImg.setVisibility(View.VISIBLE);
        binding.widgetViewTitleLeftImg.setBackground(ContextCompat.getDrawable(getContext(), resId));
    }

    public void setLeftOneImg(Drawable bg) {
        binding.widgetViewTitleLeftText.setVisibility(View.GONE);
        binding.widgetViewTitleLeftImg.setVisibility(View.VISIBLE);
        binding.widgetViewTitleLeftImg.setBackground(bg);
    }

    public void setCenterStr(int str) {
        setCenterStr(getResources().getString(str));
    }

    public void setCenterStr(String title) {
        binding.widgetViewTitleCenterImg.setVisibility(View.GONE);
        binding.widgetViewTitleCenterLogoText.setVisibility(View.GONE);
        binding.widgetViewTitleCenterText.setVisibility(View.VISIBLE);
        binding.widgetViewTitleCenterText.setText(title);
    }

    /**
     * Both arguments are color resource ids resolved through ContextCompat, unlike
     * setTopPaddingBackgroundColor and setRightTextColor, which take ready color ints. The
     * background color goes to both the top padding and the root so they match.
     */
    public void setTitleColorAndBgColor(int titleColor, int bgColor) {
        binding.widgetViewTitleCenterText.setTextColor(ContextCompat.getColor(getContext(), titleColor));
        binding.widgetViewTitleTopPadding.setBackgroundColor(ContextCompat.getColor(getContext(), bgColor));
        binding.llRoot.setBackgroundColor(ContextCompat.getColor(getContext(), bgColor));
    }

    /**
     * Same effect as setRightText: the right image is hidden so only the text shows.
     */
    public void setRightStr(String title) {
        binding.widgetViewTitleRightImg.setVisibility(View.GONE);
        binding.widgetViewTitleRightText.setVisibility(View.VISIBLE);
        binding.widgetViewTitleRightText.setText(title);
    }

    public void setRightText(String str) {
        binding.widgetViewTitleRightImg.setVisibility(View.GONE);
        binding.widgetViewTitleRightText.setVisibility(View.VISIBLE);
        binding.widgetViewTitleRightText.setText(str);
    }

    public void showTitleDivider(boolean isShow) {
        if (isShow) {
            binding.widgetViewTitleDivider.setVisibility(View.VISIBLE);
        } else {
            binding.widgetViewTitleDivider.setVisibility(View.GONE);
        }
    }

    public void setMiddleTextMaxWidth(int width) {
        binding.widgetViewTitleCenterText.setMaxWidth(width);
        // Ellipsizing at the end makes a title wider than the given pixel width end in an ellipsis
        // instead of being cut off.
        binding.widgetViewTitleCenterText.setEllipsize(TextUtils.TruncateAt.END);
    }

    /**
     * The zone and both of its children change together, so the zone stops forwarding onRightClick
     * while the text and image also take their disabled state.
     */
    public void setRightClickZoneEnable(boolean enabled) {
        binding.widgetViewTitleRightClickZone.setEnabled(enabled);
        binding.widgetViewTitleRightText.setEnabled(enabled);
        binding.widgetViewTitleRightImg.setEnabled(enabled);
    }

    public void setRightTextColor(int color) {
        binding.widgetViewTitleRightText.setTextColor(color);
    }

    /**
     * Sets the image source only; unlike setLeftOneImg it leaves the text and image visibility
     * unchanged and keeps any background set there.
     */
    public void setLeftImg(Drawable leftImg) {
        binding.widgetViewTitleLeftImg.setImageDrawable(leftImg);
    }

    public void setLeftImg(int leftImg) {
        binding.widgetViewTitleLeftImg.setImageResource(leftImg);
    }

    public void setRightImg(int resId) {
        binding.widgetViewTitleRightText.setVisibility(View.GONE);
        binding.widgetViewTitleRightImg.setVisibility(View.VISIBLE);
        binding.widgetViewTitleRightImg.setBackground(ContextCompat.getDrawable(getContext(), resId));
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    public void setBottomDividerVisible(int visible) {
        binding.widgetViewTitleDivider.setVisibility(visible);
    }

    public void addRightExpandView(View view) {
        addRightExpandView(view, null);
    }

    public void addRightExpandView(View view, FrameLayout.LayoutParams layoutParams) {
        // Hiding the right click zone means onRightClick can't be reached while the expand view is
        // shown; the container is cleared first so it holds at most one added view.
        binding.widgetViewTitleRightClickZone.setVisibility(View.GONE);

        binding.widgetViewTitleRightExpandContainer.setVisibility(View.VISIBLE);
        binding.widgetViewTitleRightExpandContainer.removeAllViews();
        if (layoutParams == null) {
            // With no params, addView uses the view's own layout params or generates default ones.
            binding.widgetViewTitleRightExpandContainer.addView(view);
        } else {
            binding.widgetViewTitleRightExpandContainer.addView(view, layoutParams);
        }
    }

    public void showDistTag(boolean show) {
        if (show) {
            View baseDistributionTagText = binding.getRoot().findViewById(R.id.base_distribution_tag_text);
            baseDistributionTagText.setVisibility(View.VISIBLE);
        } else {
            View baseDistributionTagText = binding.getRoot().findViewById(R.id.base_distribution_tag_text);
            baseDistributionTagText.setVisibility(View.GONE);
        }
    }

    /**
     * 是否显示底部分割线
     *
     * @param isShow
     */
    public void setDividerVisible(boolean isShow){
        // Same divider as showTitleDivider and setBottomDividerVisible, so whichever is called
        // last wins.
        binding.widgetViewTitleDivider.setVisibility(isShow?VISIBLE:GONE);

    }

    public interface ItemClickListener {
        void onLeftClick();

        void onRightClick();
    }

    /**
     * No-op implementation so callers can override just the callback they need.
     */
    public static class SimpleItemClickListener implements ItemClickListener {

        @Override
        public void onLeftClick() {

        }

        @Override
        public void onRightClick() {

        }
    }
}
