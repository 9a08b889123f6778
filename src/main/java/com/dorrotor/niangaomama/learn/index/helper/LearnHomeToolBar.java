/*
 * Custom toolbar for the learning home screen that inflates its own layout, forwards taps on back,
 * share, box and invite to a replaceable listener, and restyles itself as a collapsing header
 * scrolls. The constructor inflates first, then looks up the child views, then wires clicks and
 * applies defaults, because the later steps use the views found earlier. Callers drive the look
 * through setOffsetChanged, which keeps the last applied collapse state so that each end state is
 * redrawn only when it is reached anew. Callers also toggle the box, red dot, invite and
 * distribution tag through the show and set methods.
 */
package com.dorrotor.niangaomama.learn.index.helper;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.widget.CollapsingToolbarLayoutState;

public class LearnHomeToolBar extends Toolbar {
    private final Context context;
    private OnToolbarListener listener;

    /**
     * Callbacks for the four tappable areas of the bar, one per button.
     */
    public interface OnToolbarListener {
        void clickBack();
        void clickShare();
        void clickBox();
        void clickInvite();
    }

    /**
     * No-op implementation, so a caller can override only the taps it cares about.
     */
    public static class SimpleOnToolbarListener implements OnToolbarListener {
        @Override
        public void clickBack() {

        }

        @Override
        public void clickShare() {

        }

        @Override
        public void clickBox() {

        }

        @Override
        public void clickInvite() {

        }
    }

    private ImageView ivBack, ivShare, ivBox;
    private FrameLayout flBox, flInvite;
    private ImageView ivInvite;
    private TextView tvTitle;
    private View viewNotifyRedPoint;
    /**
     * Last collapse state applied by setOffsetChanged; it starts null, so the first offset at
     * either end always applies that end's style.
     */
    private CollapsingToolbarLayoutState state;

    private RelativeLayout shareContainer;

    public LearnHomeToolBar(Context context) {
        this(context, null);
    }

    public LearnHomeToolBar(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public LearnHomeToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // The layout is inflated into this toolbar itself, so the findViewById calls in initView
        // search its own children and must come after this.
        inflate(context, com.ralvavan.nicobox.R.layout.learn_widget_ece_home_toolbar, this);
        initView();
        initListener();
        initData();
    }


    private void initView() {
        ivBack = findViewById(com.ralvavan.nicobox.R.id.iv_titleBar_back_learn_ece_home);
        tvTitle = findViewById(com.ralvavan.nicobox.R.id.tv_titleBar_title_learn_ece_home);

        shareContainer = findViewById(com.ralvavan.nicobox.R.id.iv_titleBar_share_learn_ece_home_container);
        ivShare = findViewById(com.ralvavan.nicobox.R.id.iv_titleBar_share_learn_ece_home);
        // The distribution tag is looked up here so that updateShare, called from initData, has a
        // view to hide.
        distTag = findViewById(com.ralvavan.nicobox.R.id.base_distribution_tag_text);

        flBox = findViewById(com.ralvavan.nicobox.R.id.fl_titleBar_box_learn_home);
        ivBox = findViewById(com.ralvavan.nicobox.R.id.iv_titleBar_box_learn_ece_home);
        viewNotifyRedPoint = findViewById(com.ralvavan.nicobox.R.id.view_titleBar_box_notify_learn_home);

        flInvite = findViewById(com.ralvavan.nicobox.R.id.fl_titleBar_invite_learn_home);
        ivInvite = findViewById(com.ralvavan.nicobox.R.id.iv_titleBar_invite_learn_ece_home);
    }

    private void initListener() {
        // Each handler checks the listener at tap time, so taps made before setListener, or after
        // it is set to null, are ignored.
        RxHelper.clickViews(() -> {
            if (listener != null)
                listener.clickBack();
        }, ivBack);

        // Share taps are taken on the whole container and invite taps on the invite frame, while
        // back and box taps are taken on the icons alone.
        RxHelper.clickViews(() -> {
            if (listener != null)
                listener.clickShare();
        }, shareContainer);

        RxHelper.clickViews(() -> {
            if (listener != null)
                listener.clickBox();
        }, ivBox);

        RxHelper.clickViews(() -> {
            if (listener != null)
                listener.clickInvite();
        }, flInvite);
    }

    /**
     * Defaults: the red dot is hidden, and the distribution tag shows only if isDistributionUser
     * is true, which it is not at construction.
     */
    private void initData() {
        showRedPoint(false);
        updateShare();
    }

    /**
     * i is the full collapse range and only the magnitude of offset is compared with it. At 0 the
     * bar is transparent with no title and unselected icons. At or past i it is opaque white with
     * a black title and selected icons. Between the two ends it fades in from the halfway point
     * onward.
     */
    public void setOffsetChanged(int i, int offset) {
        if (offset == 0) {
            if (state != CollapsingToolbarLayoutState.EXPANDED) {
                // 0xFFFFFF has a zero alpha byte, so this makes the background fully transparent,
                // unlike the opaque 0xFFFFFFFF used when collapsed.
                LearnHomeToolBar.this.setBackgroundColor(0xFFFFFF);
                tvTitle.setVisibility(View.GONE);

                ivBox.setSelected(false);
                ivShare.setSelected(false);
                ivBack.setSelected(false);
                ivInvite.setSelected(false);

                state = CollapsingToolbarLayoutState.EXPANDED;
            }
        } else if (Math.abs(offset) >= i) {
            if (state != CollapsingToolbarLayoutState.COLLAPSED) {
                LearnHomeToolBar.this.setBackgroundColor(0xFFFFFFFF);
                tvTitle.setTextColor(Color.argb(255, 0, 0, 0));
                tvTitle.setVisibility(View.VISIBLE);

                ivBox.setSelected(true);
                ivShare.setSelected(true);
                ivBack.setSelected(true);
                ivInvite.setSelected(true);

                state = CollapsingToolbarLayoutState.COLLAPSED;
            }

        } else {
            // The intermediate state is set on every call in this range, so a later return to
            // either end passes that end's state check and redraws.
            state = CollapsingToolbarLayoutState.INTERNEDIATE;
            int absOffset = Math.abs(offset);
            // The first half of the range shows the bar as when expanded; the second half fades in the
            // white background and the black title together.
            if (absOffset > i / 2) {
                // Alpha rises linearly from 0 at the halfway point to 255 at i; for example, i =
                // 200 and offset = -150 give (150 - 100) / 100 * 255 = 127.5, cast to 127.
                int alpha = (int) (((absOffset - i / 2.0) / (i / 2.0)) * 255.0);
                LearnHomeToolBar.this.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                // The title uses the same alpha on black, so the text and the background fade
                // together.
                int mAlpha = Color.argb(alpha, 0, 0, 0);
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setTextColor(mAlpha);

                ivBack.setSelected(true);
                ivShare.setSelected(true);
                ivBox.setSelected(true);
                ivInvite.setSelected(true);
            } else {
                // At or below halfway, where i / 2 is integer division (i = 201 gives 100), the
                // bar looks as it does when expanded.
                LearnHomeToolBar.this.setBackgroundColor(0xFFFFFF);
                tvTitle.setVisibility(View.GONE);
                ivBack.setSelected(false);
                ivShare.setSelected(false);
                ivBox.setSelected(false);
                ivInvite.setSelected(false);
            }

        }
    }

    public void showBoxIcon(boolean isShow) {
        flBox.setVisibility(isShow ? VISIBLE : GONE);
    }

    public void showRedPoint(boolean isShowPoint) {
        viewNotifyRedPoint.setVisibility(isShowPoint ? VISIBLE : GONE);
    }

    public void showInvite(boolean isShowInvite) {
        flInvite.setVisibility(isShowInvite ? VISIBLE : GONE);
    }

    /**
     * Takes a drawable resource id and resolves it through the context saved in the constructor.
     */
    public void updateInviteDrawable(int drawable) {
        ivInvite.setImageDrawable(ContextCompat.getDrawable(context, drawable));
    }

    public OnToolbarListener getListener() {
        return listener;
    }

    public void setListener(OnToolbarListener listener) {
        this.listener = listener;
    }

    private boolean isDistributionUser = false;
    private TextView distTag;

    /**
     * Stores the flag and at once shows or hides the distribution tag to match.
     */
    public void setDistributionUser(boolean isDistributionUser) {
        this.isDistributionUser = isDistributionUser;
        updateShare();
    }

    private void updateShare() {
        if (isDistributionUser) {
            distTag.setVisibility(VISIBLE);
        } else {
            distTag.setVisibility(GONE);
        }
    }

    public void setTitleText(String titleText) {
        tvTitle.setText(titleText);
    }
}
