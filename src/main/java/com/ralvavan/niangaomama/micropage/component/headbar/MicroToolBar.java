/*
 * Collapsing home toolbar: setHeight turns a scroll offset into a container height clamped between
 * 64 dp and 92 dp. When the height reaches the minimum, the toolbar switches to a collapsed state:
 * the search box gets hint text and a rounded background, and the greeting shrinks to zero width.
 * Any height above the minimum switches it back. The constructor inflates the layout, finds the
 * views, wires clicks to baby info, message and search pages, then fills the greeting; this order
 * is required because each later step uses the views found earlier.
 */
package com.ralvavan.niangaomama.micropage.component.headbar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.dorrotor.base_lib.net.myBean.BabyInfo;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.ralvavan.nicobox.R;

import com.dorrotor.base_lib.utils.FilterClickListener;

public class MicroToolBar extends Toolbar {

    private final Context mContext;
    private LinearLayout llSearch;
    private ImageView mIvBaby;
    private ImageView mIvNotice;
    private TextView tvName;
    private TextView tvSearch;
    private RelativeLayout rlHeadBarContainer;
    /**
     * Last height applied to the container; it starts at the maximum, so a first call that stays
     * at the maximum triggers no relayout.
     */
    private int toolbarHeight = ScreenUtils.dp2px(92);
    /**
     * Tracks which side of the minimum the toolbar is on; only a change of this flag runs
     * collapsed/expand and the name animation.
     */
    private boolean isExpand = true;
    private final int maxHeight = ScreenUtils.dp2px(92);
    private final int minHeight = ScreenUtils.dp2px(64);

    public MicroToolBar(Context context) {
        this(context, null);
    }

    public MicroToolBar(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public MicroToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // The layout must be inflated into this toolbar before initView, since the findViewById
        // calls there look up its children.
        View.inflate(context, R.layout.base_micro_scroll_toolbar, this);
        initView();
        initListener();
        initData();
    }

    private void initData() {
        String name = LoginUtils.getUserNickname(mContext);
        if (!TextUtils.isEmpty(name)) {
            // Greets with the nickname only when one is stored; otherwise the text from the layout
            // remains.
            tvName.setText(String.format("Hi，%s", name));
        }
        showNoticePoint();
    }

    private void initView() {
        tvSearch = findViewById(R.id.tv_base_micro_headbar_search);
        rlHeadBarContainer = findViewById(R.id.rl_base_micro_headbar_container);
        llSearch = findViewById(R.id.ll_base_micro_headbar_search);
        mIvBaby = findViewById(R.id.iv_base_micro_headbar_babyinfo);
        mIvNotice = findViewById(R.id.iv_base_micro_headbar_notice);
        tvName = findViewById(R.id.tv_base_micro_headbar_name);
    }

    private void initListener() {
        mIvBaby.setOnClickListener(new FilterClickListener() {
            @Override
            public void onFilterClick(View v) {
                microHeadBarClickGoBabyInfo();
            }
        });
        mIvNotice.setOnClickListener(new FilterClickListener() {
            @Override
            public void onFilterClick(View v) {
                microHeadBarClickGoNotice();
            }
        });
        llSearch.setOnClickListener(new FilterClickListener() {
            @Override
            public void onFilterClick(View v) {
                microHeadBarClickGoSearch();
            }
        });
    }

    public void microHeadBarClickGoNotice() {
        ARouterEx.Messages.skipToMessagesCenterActivity().navigation(getContext());
    }

    public void microHeadBarClickGoSearch() {
        ARouterEx.Search.skipToSearchPage(1, null).navigation(getContext());
    }

    public void microHeadBarClickGoBabyInfo() {
        BabyInfo babyInfo = LoginUtils.getBabyInfo(getContext());
        if (babyInfo!=null){
            // A baby without a phase opens nothing and sends no tracking event; tracking follows
            // the navigation.
            if (babyInfo.getPhase() == null) {
                return;
            }
            ARouterEx.Parenting.skipToEditBabyInfoPage(babyInfo).navigation(getContext());
            Tracker.MicroPage.babyClick(babyInfo.getBabyId());
        }
    }

    private void collapsed() {
        tvSearch.setText("输入你想搜的一切");
        llSearch.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.base_search_bg_17dp));
    }

    private void expand() {
        tvSearch.setText("");
        llSearch.setBackground(ContextCompat.getDrawable(getContext(), R.color.base_whiteFFF));
    }

    private void animStart(boolean isExpand) {
        ValueAnimator animator = null;
        if (isExpand) {
            // Expanding widens the name view from 0 to 200 dp; collapsing shrinks it from 200 dp
            // to 0. Either change runs over 300 ms, and each frame writes the width and requests a
            // layout.
            animator = ValueAnimator.ofInt(0, ScreenUtils.dp2px(200));

        } else {
            animator = ValueAnimator.ofInt(ScreenUtils.dp2px(200), 0);
        }
        animator.setDuration(300);
        animator.addUpdateListener((animation) -> {
            int value = (int) animation.getAnimatedValue();
            ViewGroup.LayoutParams layoutParams = tvName.getLayoutParams();
            layoutParams.width = value;
            tvName.requestLayout();
        });
        animator.start();
    }

    private void setToolbarHeight(int height) {
        LayoutParams params = (LayoutParams) rlHeadBarContainer.getLayoutParams();
        params.height = height;
        rlHeadBarContainer.setLayoutParams(params);
    }

    public void setHeight(int scrollY) {
        // A scrollY of 0 or more clamps to the 92 dp maximum; e.g. -10 dp gives 82 dp and -40 dp
        // gives 52 dp, clamped to 64 dp.
        int currentHeight = scrollY + maxHeight;
        if (currentHeight >= maxHeight) {
            currentHeight = maxHeight;
        } else if (currentHeight <= minHeight) {
            currentHeight = minHeight;
        }

        if (isExpand) {
            // While expanded, intermediate heights are applied only when they differ from the last
            // one, which avoids a relayout on every scroll event.
            if (currentHeight > minHeight) {
                if (currentHeight != toolbarHeight) {
                    setToolbarHeight(currentHeight);
                    toolbarHeight = currentHeight;
                }
            } else if (currentHeight == minHeight) {
                isExpand = false;
                setToolbarHeight(currentHeight);
                collapsed();
                animStart(isExpand);
                toolbarHeight = currentHeight;
            }
        } else {
            // While collapsed, any height above the minimum expands again and applies that height.
            if (currentHeight > minHeight) {
                isExpand = true;
                setToolbarHeight(currentHeight);
                expand();
                animStart(isExpand);
            }

        }
    }

    public void showNoticePoint() {
    }

}
