/*
 * Shows group-buy tips one at a time in a flipper that advances every four seconds. updateTips
 * wraps each incoming BarrageListItemBean in a GroupBuyFloatingTipsItemBean and inflates one item
 * view per bean into the flipper. It then posts a delayed main-thread message whose handler shows
 * the next child and posts itself again. A null or empty list instead clears the items and hides
 * the view. onFinishInflate must run before updateTips, because it looks up the flipper that every
 * other step uses.
 */
package mall.ngmm365.com.content.detail.group.barrage;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.dorrotor.base_lib.bean.BarrageListItemBean;
import com.dorrotor.base_lib.utils.WeakHandler;
import com.dorrotor.base_lib.widget.CustomFlipperView;
import com.ralvavan.nicobox.R;

import java.util.ArrayList;
import java.util.List;

import mall.ngmm365.com.content.detail.barrage.BarrageItemView;
import mall.ngmm365.com.content.detail.group.barrage.util.GroupBuyBarrageUtil;

/**
 * 商品详情的拼团悬浮弹幕
 */
public class GroupBuyBarrageView extends LinearLayout {

    private static final String LOG_TAG = "GroupBuyBarrageView";

    /**
     * Set on detach so that a message still pending stops advancing the flipper. Nothing in this
     * class sets it back to false.
     */
    public boolean mDetachFromWindow = false;

    // 延迟时间，决定一段文字显示时间
    private static final int DELAY_TIME = 4 * 1000;
    // 用于显示下一条的what变量
    private static final int WHAT_SHOW = 1;
    /**
     * Each WHAT_SHOW message advances the flipper by one child and, while the view is attached,
     * schedules the next one 4000 ms later. The self-rescheduling chain is the only thing that
     * keeps the tips rotating.
     */
    public final WeakHandler mHandler = new WeakHandler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == WHAT_SHOW && !mDetachFromWindow) {
                mCustomFlipperView.showNext();
                // With a single child, no further message is posted, so the rotation stops.
                if (mCustomFlipperView.getChildCount() > 1) {
                    Message delayMessage = mHandler.obtainMessage();
                    delayMessage.what = WHAT_SHOW;
                    mHandler.sendMessageDelayed(delayMessage, DELAY_TIME);
                }
            }
            // Returning false lets the Handler's own handleMessage run after this callback.
            return false;
        }
    });

    public CustomFlipperView mCustomFlipperView;

    private final LayoutInflater mLayoutInflater;

    // 拼团助力滚动列表
    private List<GroupBuyFloatingTipsItemBean> mGroupBuyFloatingTipsItemBeansList;

    public GroupBuyBarrageView(Context context) {
        this(context, null);
    }

    public GroupBuyBarrageView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public GroupBuyBarrageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mCustomFlipperView = findViewById(R.id.content_group_buy_floating_tips_filpper_custom);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mDetachFromWindow = true;
    }

    public void updateTips(List<BarrageListItemBean> helpRedPacketItemVOS) {
        // Cancels the previous rotation, so the old schedule cannot flip the new content.
        // initFlipperView posts a fresh message.
        mHandler.removeMessages(WHAT_SHOW);
        if (helpRedPacketItemVOS != null && helpRedPacketItemVOS.size() > 0) {
            setVisibility(VISIBLE);

            // Old item views must be removed first, or the new items would be appended after them.
            if (mCustomFlipperView.getChildCount() >= 1) {
                mCustomFlipperView.removeAllViews();
            }

            convertData(helpRedPacketItemVOS);

            initFlipperView();
        } else {
            // Only clears when earlier tips exist, so the first call with empty data just hides
            // the view.
            if (this.mGroupBuyFloatingTipsItemBeansList != null && this.mGroupBuyFloatingTipsItemBeansList.size() >= 1) {
                this.mGroupBuyFloatingTipsItemBeansList.clear();
                mCustomFlipperView.removeAllViews();
            }

            setVisibility(GONE);
        }
    }

    private void convertData(List<BarrageListItemBean> helpRedPacketItemVOS) {
        // Reuses one list across updates, so its contents always mirror the latest input.
        if (this.mGroupBuyFloatingTipsItemBeansList == null) {
            this.mGroupBuyFloatingTipsItemBeansList = new ArrayList<>();
        } else {
            this.mGroupBuyFloatingTipsItemBeansList.clear();
        }
        for (BarrageListItemBean helpRedPacketItemVO : helpRedPacketItemVOS) {
            GroupBuyFloatingTipsItemBean tipsItemBean = new GroupBuyFloatingTipsItemBean(helpRedPacketItemVO);
            this.mGroupBuyFloatingTipsItemBeansList.add(tipsItemBean);

        }
    }

    private void initFlipperView() {
        // A lone tip is added twice so the flipper has two children and the "> 1" check keeps
        // rescheduling. For example, one tip gives two identical views that swap every 4 s.
        if (mGroupBuyFloatingTipsItemBeansList.size() == 1) {
            mCustomFlipperView.addView(generateOneItem(this.mGroupBuyFloatingTipsItemBeansList.get(0)));
            mCustomFlipperView.addView(generateOneItem(this.mGroupBuyFloatingTipsItemBeansList.get(0)));
        } else {
            for (GroupBuyFloatingTipsItemBean item : this.mGroupBuyFloatingTipsItemBeansList) {
                mCustomFlipperView.addView(generateOneItem(item));
            }
        }

        // Removing again guarantees at most one pending WHAT_SHOW message.
        mHandler.removeMessages(WHAT_SHOW);
        Message msg = mHandler.obtainMessage();
        msg.what = WHAT_SHOW;
        mHandler.sendMessageDelayed(msg, DELAY_TIME);
    }

    private BarrageItemView generateOneItem(GroupBuyFloatingTipsItemBean groupBuyFloatingTipsItemBean) {
        BarrageListItemBean helpRedPacketItemVO = groupBuyFloatingTipsItemBean.getBarrageListItemBean();

        // Inflated against this view for layout params but not attached, because the caller adds
        // it to the flipper.
        BarrageItemView savePriceFloatingTipsItemView = (BarrageItemView) mLayoutInflater.inflate(R.layout.content_barrage_item_view, this, false);
        savePriceFloatingTipsItemView.updateIcon(helpRedPacketItemVO.getHead());
        // Fallback text, kept only if building the real description throws.
        String desc = ("用户" + System.currentTimeMillis() + "-" + "3分钟前参与了拼团");
        try {
            // Produces nickname-createTime, then "分钟前", then the bean's suffix; a nickname "A"
            // with createTime 3 gives "A-3分钟前" followed by the suffix.
            desc = (helpRedPacketItemVO.getNickName() + "-" + helpRedPacketItemVO.getCreateTime() + "分钟前" + groupBuyFloatingTipsItemBean.getTipSuffix());
        } catch (Exception e) {
            e.printStackTrace();
        }
        savePriceFloatingTipsItemView.updateDesc(desc);
        return savePriceFloatingTipsItemView;
    }

    /**
     * Pairs a tip with a suffix fixed at construction, so both copies made for a single tip show
     * the same suffix.
     */
    public static class GroupBuyFloatingTipsItemBean {

        private final String mTipSuffix;
        private final BarrageListItemBean mBarrageListItemBean;

        public GroupBuyFloatingTipsItemBean(BarrageListItemBean barrageListItemBean) {
            this.mBarrageListItemBean = barrageListItemBean;
            this.mTipSuffix = GroupBuyBarrageUtil.getTipsSuffix();
        }

        public BarrageListItemBean getBarrageListItemBean() {
            return mBarrageListItemBean;
        }

        public String getTipSuffix() {
            return mTipSuffix;
        }
    }
}
