/*
 * Shows one book cover card in the style-B week-book pile. init loads the cover and toggles the
 * new flag, initMeasure sizes the inflated card, and showPlay and hidePlayButton switch the play
 * icon. Both play methods write the shared playRequested flag first and post the visibility change
 * to the view's queue, so each posted task applies whichever state was requested last.
 */
package com.ralvavan.niangaomama.micropage.component.weekbook.style_b.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.exposure.view.ExFrameLayout;
import com.dorrotor.base_lib.net.res.week_book.WeekBookRes;
import com.dorrotor.base_lib.utils.glide.GlideHelper;
import com.ralvavan.nicobox.R;

public class PileItemView extends ExFrameLayout {

    public static String tag = PileItemView.class.getSimpleName();

    public int offsetX;

    // 封面
    private ImageView iv_book_cover;
    // 播放
    private ImageView iv_book_play;
    // 新增
    private ImageView iv_new_flag;
    // Latest requested play-button state, applied by whichever posted change runs
    private boolean playRequested;
    public PileItemView(Context context) {
        this(context, null);
    }

    public PileItemView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public PileItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is inflated into this view before the three lookups, and its root becomes
        // child 0, which initMeasure resizes.
        inflate(context, R.layout.library_micro_layout_weekbox_item_styleb, this);
        iv_book_cover = findViewById(R.id.iv_book_cover_micro_weekBook_styleB);
        iv_book_play = findViewById(R.id.iv_book_play_micro_weekBook_styleB);
        iv_new_flag = findViewById(R.id.iv_new_flag);
    }

    // 透明度
    @Override
    public void setAlpha(float alpha) {
        // Alpha goes to the three child images only and super is not called, so the frame itself
        // keeps its own alpha.
        iv_book_cover.setAlpha(alpha);
        iv_new_flag.setAlpha(alpha);
        iv_book_play.setAlpha(alpha);
    }

    // 设置数据
    public void init(WeekBookRes.ResponseListItem item,boolean isShowNewFlag) {
        // 封面
        String cover = item.getCategoryFrontCover();
        // A null or empty cover uses a fixed default image URL instead, so Glide is always given a
        // URL.
        if (TextUtils.isEmpty(cover)) {
            cover = "https://static.example/default-cover-w177_h240.png";
        }
        Glide.with(getContext()).load(cover).apply(GlideHelper.getNormalOptions(getContext())).into(iv_book_cover);

        // INVISIBLE keeps the flag's space in the layout, unlike GONE.
        iv_new_flag.setVisibility(isShowNewFlag ? VISIBLE : INVISIBLE);
    }

    public void initMeasure(int itemWidth, int itemHeight) {
        View cardView = getChildAt(0);
        // Needs at least one inflated child, and the cast requires that child's params to be
        // FrameLayout.LayoutParams.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) cardView.getLayoutParams();
        layoutParams.width = itemWidth;
        layoutParams.height = itemHeight;
        cardView.setLayoutParams(layoutParams);
    }


    // 显示播放按钮
    public void showPlay() {
        playRequested = true;
        // When the icon is already visible no task is posted, but the flag is still set. Example:
        // hidePlayButton posts a task, then showPlay returns here, and the pending task reads
        // playRequested true and keeps the icon shown.
        if (iv_book_play.getVisibility() == VISIBLE) {
            return;
        }
        post(() -> {
            iv_book_play.setVisibility(playRequested ? VISIBLE : INVISIBLE);
        });
    }

    // 隐藏播放按钮
    public void hidePlayButton() {
        playRequested = false;
        // Example: showPlay posts a task while the icon is still INVISIBLE, then hidePlayButton
        // returns here, and the pending task reads playRequested false and leaves the icon hidden.
        if (iv_book_play.getVisibility() == INVISIBLE) {
            return;
        }
        post(() -> {
            iv_book_play.setVisibility(playRequested ? VISIBLE : INVISIBLE);
        });
    }
}
