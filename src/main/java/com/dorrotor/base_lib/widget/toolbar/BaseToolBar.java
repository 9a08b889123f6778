/*
 * A frame layout holding a detail-page title bar with back, audio and share icons and a title,
 * restyled as an app bar scrolls. A caller drives it through expand, intermediate or collapse.
 * expand swaps the icons to their white, unpadded forms and sets the base_00_222222 title color,
 * and collapse swaps to black padded icons and the base_222222 color. intermediate fades the title
 * in over the second half of the scroll range. Clicks on the three icons go to one
 * OnToolBarListener.
 */
package com.dorrotor.base_lib.widget.toolbar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.dorrotor.base_lib.databinding.ContentDetailTitlebarBinding;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.widget.CollapsingToolbarLayoutState;
import com.ralvavan.nicobox.R;

import com.dorrotor.base_lib.utils.FilterClickListener;

public class BaseToolBar extends FrameLayout {

    private ContentDetailTitlebarBinding binding;
    /**
     * Whether the distribution tag is shown; initShareView re-applies it whenever the share icon
     * is restyled.
     */
    private boolean showDistGif = false;

    /**
     * Last applied scroll state; it is null until the first expand, collapse or intermediate call,
     * so the first expand or collapse always restyles.
     */
    private CollapsingToolbarLayoutState state;
    /**
     * Field initializers run after the super constructor returns, so getContext() is already set
     * here; the value is the padding, in pixels, added around each icon in its collapsed form.
     */
    private final int padding = ScreenUtils.dp2px(getContext(), 1.5d);

    public BaseToolBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // initView must come first, because initListener reads the binding it creates.
        initView(context);
        initListener();
    }

    public BaseToolBar(@NonNull Context context) {
        this(context, null);
    }

    public BaseToolBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initListener() {
        binding.ivTitleBarBought.setOnClickListener(new FilterClickListener() {
            @Override
            public void onFilterClick(View v) {
                if (onToolBarListener != null) {
                    onToolBarListener.audio();
                }
            }
        });
        binding.ivTitleBarBack.setOnClickListener(new FilterClickListener() {
            @Override
            public void onFilterClick(View v) {
                if (onToolBarListener != null) {
                    onToolBarListener.back();
                }
            }
        });
        binding.ivTitleBarShareContainer.setOnClickListener(new FilterClickListener() {
            @Override
            public void onFilterClick(View v) {
                if (onToolBarListener != null) {
                    onToolBarListener.share();
                }
            }
        });
    }

    private void initView(Context context) {

        // Inflated with attachToParent true, so the title bar views become children of this
        // layout.
        binding = ContentDetailTitlebarBinding.inflate(LayoutInflater.from(context), this, true);
        // showDistGif is still false here, so the tag starts hidden.
        initShareView();
    }

    /**
     * 点击顶部栏的事件回调
     */
    public OnToolBarListener onToolBarListener;

    public void setOnToolBarListener(OnToolBarListener onToolBarListener) {
        this.onToolBarListener = onToolBarListener;
    }

    /**
     * The state guard skips the restyle when already collapsed, so calling this on every scroll
     * callback repeats no work.
     */
    public void collapse() {  //折叠
        if (state != CollapsingToolbarLayoutState.COLLAPSED) {
            expandBack(false);
            expandShare(false);
            expandPlay(false);
            binding.tvTopicTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.base_222222));
            state = CollapsingToolbarLayoutState.COLLAPSED;
        }
    }

    public void intermediate(int verticalOffset, int appBarLayoutScrollRange) {
        // Example with a range of 200: the half point is 100, and an offset of 150 gives scale
        // (150 - 100) / 100 = 0.5, so the title is black at alpha 127. The threshold uses integer
        // division, so with a range of 201 it is 100 while the scale uses 100.5.
        if (verticalOffset > appBarLayoutScrollRange / 2) {
            double scale = (verticalOffset - appBarLayoutScrollRange / 2.0)
                    / (appBarLayoutScrollRange / 2.0);
            int color = Color.argb((int) (255 * scale), 0, 0, 0);
            binding.tvTopicTitle.setVisibility(View.VISIBLE);
            binding.tvTopicTitle.setTextColor(color);
            expandBack(false);
            expandShare(false);
            expandPlay(false);
        } else {
            // Below the half point only the title is hidden; the icons keep whatever form they
            // last had.
            binding.tvTopicTitle.setVisibility(View.GONE);
        }
        // Always set, so a later expand or collapse call passes its state guard and restyles
        // again.
        state = CollapsingToolbarLayoutState.INTERNEDIATE;
    }

    public void expand() {
        if (state != CollapsingToolbarLayoutState.EXPANDED) {
            expandBack(true);
            expandShare(true);
            expandPlay(true);
            binding.tvTopicTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.base_00_222222));
            state = CollapsingToolbarLayoutState.EXPANDED;
        }
    }

    public void expandBack(boolean expand) {
        if (expand) {
            binding.ivTitleBarBack.setPadding(0, 0, 0, 0);
            binding.ivTitleBarBack.setImageResource(R.drawable.base_white_back);
        } else {
            binding.ivTitleBarBack.setImageResource(R.drawable.base_black_back);
            binding.ivTitleBarBack.setPadding(padding, padding, padding, padding);
        }
    }

    public void expandShare(boolean expand) {
        if (expand) {
            binding.ivTitleBarShare.setPadding(0, 0, 0, 0);
            binding.ivTitleBarShare.setImageResource(R.drawable.base_white_share);
        } else {
            binding.ivTitleBarShare.setPadding(padding, padding, padding, padding);
            binding.ivTitleBarShare.setImageResource(R.drawable.base_black_share_small);
        }
        // Re-applies the distribution tag visibility from showDistGif each time the share icon
        // changes.
        initShareView();
    }

    public void expandPlay(boolean expand) {
        if (expand) {
            binding.ivTitleBarBought.setPadding(0, 0, 0, 0);
            binding.ivTitleBarBought.setImageResource(R.drawable.base_audio_bought_white);
        } else {
            binding.ivTitleBarBought.setPadding(padding, padding, padding, padding);
            binding.ivTitleBarBought.setImageResource(R.drawable.base_audio_bought_black);
        }
    }

    /**
     * Passing false leaves the button's visibility unchanged; it never re-shows the button.
     */
    public void hideAudioButton(boolean hidden) {
        if (hidden) {
            binding.ivTitleBarBought.setVisibility(View.GONE);
        }
    }

    public void setTitleName(String name) {
        binding.tvTopicTitle.setText(name);
    }

    public interface OnToolBarListener {
        void audio();

        void back();

        void share();
    }

    public void setShowDistGif(boolean showDistGif) {
        this.showDistGif = showDistGif;
        initShareView();
    }

    private void initShareView() {
        if (showDistGif) {
            binding.baseDistributionTagText.setVisibility(VISIBLE);
        } else {
            binding.baseDistributionTagText.setVisibility(GONE);
        }
    }
}
