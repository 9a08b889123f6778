/*
 * Rotates through a list of user entries in a single item view, showing the next one every 5.5
 * seconds with one reusable animation. updateTips turns incoming beans into
 * LearnSignFlipperItemBean entries, shows the first at once and posts a WHAT_SHOW message. The
 * handler callback shows the next entry and posts itself again, which forms a self-rescheduling
 * loop on the main looper. mTargetPosition is the shared cursor into the entry list and wraps to
 * zero at the end. Detaching sets a flag that stops the loop at its next tick, and attaching
 * restarts it when entries exist.
 */
package com.dorrotor.niangaomama.learn.sign.widget.flipper;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import com.dorrotor.base_lib.bean.BarrageListItemBean;
import com.dorrotor.base_lib.utils.WeakHandler;
import com.ralvavan.nicobox.R;

import java.util.ArrayList;
import java.util.List;

public class SignInfoFlipperView extends RelativeLayout {

    private SignInfoFlipperItemView mFlipperItemView;

    /**
     * Loaded once in the constructor and reused for every entry, so updateTips can recognise a
     * running flipper animation by identity.
     */
    private final Animation mFlipperAnimation;

    /**
     * Index of the entry that the next startFlipperAnimation call shows. It stays within 0..size.
     */
    private int mTargetPosition = 0;
    public boolean mDetachFromWindow = false;

    private List<LearnSignFlipperItemBean> mFlipperItemBeanList = new ArrayList<>();
    private static final String LOG_TAG = "LearnSignFlipperView2";

    private static final int WHAT_SHOW = 1;
    /**
     * Milliseconds between entries, used for both the first post and every repost.
     */
    private static final int DELAY_TIME = 5500;

    public final WeakHandler mHandler;

    public SignInfoFlipperView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mFlipperAnimation = AnimationUtils.loadAnimation(context, R.anim.base_flipper_anim);
        mHandler = new WeakHandler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // Skipping the repost while detached is what ends the loop. No further message is
                // queued until onAttachedToWindow or updateTips posts one.
                if (msg.what == WHAT_SHOW && !mDetachFromWindow) {
                    startFlipperAnimation();
                    Message message = mHandler.obtainMessage();
                    message.what = SignInfoFlipperView.WHAT_SHOW;
                    mHandler.sendMessageDelayed(message, DELAY_TIME);
                }
                return false;
            }
        });
    }

    public SignInfoFlipperView(Context context) {
        this(context, null);
    }

    public SignInfoFlipperView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mFlipperItemView = findViewById(R.id.learn_sign_floating_tips_2);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A loop that ended while detached is started again, one tick later.
        if (mDetachFromWindow && !mFlipperItemBeanList.isEmpty()) {
            // Clears any message still queued from before the detach, so reattaching never runs
            // two loops at once.
            mHandler.removeMessages(WHAT_SHOW);
            Message message = mHandler.obtainMessage();
            message.what = WHAT_SHOW;
            mHandler.sendMessageDelayed(message, DELAY_TIME);
        }
        mDetachFromWindow = false;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Ends the self-rescheduling loop at its next tick. Attaching again clears the flag and
        // restarts the loop.
        mDetachFromWindow = true;
    }

    public void updateTips(List<BarrageListItemBean> barrageListItemBeans) {
        updateTips(false, barrageListItemBeans);
    }

    public void updateTips(boolean isShowTipSuffix, List<BarrageListItemBean> barrageListItemBeans) {
        // Cancels the running loop first, so the fresh one started below is the only chain of
        // messages.
        mHandler.removeMessages(WHAT_SHOW);
        // Only an item that is currently showing the flipper animation is cleared and hidden. The
        // branch below makes it visible again when new entries arrive.
        if (mFlipperItemView.getVisibility() == View.VISIBLE
                && mFlipperItemView.getAnimation() == mFlipperAnimation) {
            mFlipperItemView.clearAnimation();
            mFlipperItemView.setVisibility(View.GONE);
        }
        // Restarts at the first entry, for example after a list of 3 had been shown up to index 2.
        mTargetPosition = 0;

        // A null or empty list hides both the item and this whole view and leaves no message
        // queued, so the loop stays stopped.
        if (barrageListItemBeans == null
                || barrageListItemBeans.size() < 1) {
            if (mFlipperItemBeanList != null
                    && mFlipperItemBeanList.size() >= 1) {
                mFlipperItemBeanList.clear();
            }
            mFlipperItemView.setVisibility(View.GONE);
            setVisibility(View.GONE);
        } else {
            if (mFlipperItemBeanList != null
                    && mFlipperItemBeanList.size() >= 1) {
                mFlipperItemBeanList.clear();
            }
            // Every bean gets the same tip suffix, chosen by isShowTipSuffix.
            convertData(isShowTipSuffix, barrageListItemBeans);
            setVisibility(View.VISIBLE);
            mFlipperItemView.setVisibility(View.VISIBLE);
            // The first entry shows immediately, and the message posted below shows the second one
            // 5.5 seconds later.
            startFlipperAnimation();

            Message message = mHandler.obtainMessage();
            message.what = WHAT_SHOW;
            mHandler.sendMessageDelayed(message, DELAY_TIME);
        }
    }

    private void convertData(boolean isShowTipSuffix, List<BarrageListItemBean> barrageListItemBeans) {
        if (mFlipperItemBeanList == null) {
            mFlipperItemBeanList = new ArrayList<>();
        } else {
            mFlipperItemBeanList.clear();
        }
        for (BarrageListItemBean item : barrageListItemBeans) {
            LearnSignFlipperItemBean flipperItemBean = new LearnSignFlipperItemBean(isShowTipSuffix, item);
            mFlipperItemBeanList.add(flipperItemBean);
        }
    }

    public void startFlipperAnimation() {
        // Wraps the cursor before reading. With 3 entries, showing index 2 leaves the cursor at 3,
        // so the next call resets it to 0 and shows the first entry again.
        if (mTargetPosition == mFlipperItemBeanList.size()) {
            mTargetPosition = 0;
        }
        LearnSignFlipperItemBean targetBean = mFlipperItemBeanList.get(mTargetPosition);
        mFlipperItemView.updateIcon(targetBean.getUserItem().getHead());
        // The text is the nickname, two spaces, then the tip suffix.
        mFlipperItemView.updateDesc(targetBean.getUserItem().getNickName() + "  " + targetBean.getTipSuffix());
        mFlipperItemView.startAnimation(mFlipperAnimation);
        mTargetPosition++;
    }

    /**
     * Pairs one barrage bean with a suffix computed once at construction. startFlipperAnimation
     * can then build the line without calling SignInfoPrefixUtil on every tick.
     */
    public static class LearnSignFlipperItemBean {
        private final BarrageListItemBean mUserItem;

        private final String mTipSuffix;

        public LearnSignFlipperItemBean(boolean isShowTipSuffix, BarrageListItemBean bean) {
            mUserItem = bean;
            mTipSuffix = SignInfoPrefixUtil.getTipsSuffix(isShowTipSuffix);
        }

        public BarrageListItemBean getUserItem() {
            return mUserItem;
        }

        public String getTipSuffix() {
            return mTipSuffix;
        }
    }

}
