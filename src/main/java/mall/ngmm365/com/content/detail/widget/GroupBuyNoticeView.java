/*
 * Shows a group-buy price block and silently counts the group's remaining time down to zero.
 * updateGroupBuyBean is the single entry point: it picks the item style by group type, stores the
 * remaining time, fills the price, tag, join count and leader-free notice, then restarts the
 * countdown. The countdown runs on a java.util.Timer thread but posts every tick to the UI thread,
 * where it decrements mLastTime. At zero it hides this view and posts GroupCountFinishEvent on the
 * default EventBus. Child views are found in onFinishInflate, so updateGroupBuyBean needs a view
 * already inflated from XML.
 */
package mall.ngmm365.com.content.detail.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrotor.base_lib.bean.GroupBuyInfoDetail;
import com.dorrotor.base_lib.utils.AmountUtils;
import com.dorrotor.base_lib.utils.nlog.NLog;

import java.util.Timer;
import java.util.TimerTask;

import mall.ngmm365.com.content.R;
import mall.ngmm365.com.content.detail.widget.event.GroupCountFinishEvent;
import mall.ngmm365.com.content.detail.widget.item.group.IGroupView;

import org.greenrobot.eventbus.EventBus;

public class GroupBuyNoticeView extends LinearLayout implements IGroupView {
    private static final String LOG_TAG = "GroupBuyNoticeView";

    private GroupBuyInfoDetail mGroupBuyInfoDetail;
    /**
     * Remaining time in milliseconds; updateGroupBuyBean overwrites it from getRemainTime before
     * any countdown is scheduled.
     */
    private long mLastTime = 10000000L;

    private TextView mPrice;
    private TextView mPriceDot;
    private TextView mPriceDecimal;
    private TextView mSpecialPrice;
    private TextView mGroupInfo;
    private TextView mNoticeView;
    private LinearLayout mGroupOwnerNoticeContainer;

    /**
     * Serves as the tick delay, the tick period and the amount subtracted per tick, so mLastTime
     * counts in milliseconds.
     */
    private final long ONE_SECOND = 1000;
    private Timer mCountTimer;

    public GroupBuyNoticeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mCountTimer = new Timer(LOG_TAG);
    }

    public GroupBuyNoticeView(Context context) {
        this(context, null);
    }

    public GroupBuyNoticeView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mPrice = findViewById(R.id.content_group_notice_view_item_common_price);
        mPriceDot = findViewById(R.id.content_group_notice_view_item_common_dot);
        mPriceDecimal = findViewById(R.id.content_group_notice_view_item_common_decimal);
        mSpecialPrice = findViewById(R.id.content_group_notice_view_item_common_special_price);
        mGroupInfo = findViewById(R.id.content_group_notice_view_item_common_group_info);
        mNoticeView = findViewById(R.id.content_group_notice_view_item_common_notice);
        mGroupOwnerNoticeContainer = findViewById(R.id.content_group_notice_view_item_common_loader_free_container);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling on detach stops ticks from posting into a view that has left the window;
        // handlerGroupCounting tolerates the null it leaves behind.
        if (mCountTimer != null) {
            mCountTimer.cancel();
            mCountTimer = null;
        }
    }

    @Override
    public void initNormalItem() {
        // Hides the notice only when it is currently visible.
        if (mNoticeView.getVisibility() == View.VISIBLE) {
            mNoticeView.setVisibility(View.GONE);
        }
    }

    @Override
    public void initNewUserItem() {
        mNoticeView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setLastTime(long lastTime) {
    }

    public void updateGroupBuyBean(GroupBuyInfoDetail groupBuyInfoDetail) {
        mGroupBuyInfoDetail = groupBuyInfoDetail;
        // Type 10 hides the notice and type 11 shows it; any other type leaves the notice's
        // visibility as it was.
        if (groupBuyInfoDetail.getGroupType() == 10) {
            initNormalItem();
        } else if (groupBuyInfoDetail.getGroupType() == 11) {
            initNewUserItem();
        }
        mLastTime = mGroupBuyInfoDetail.getRemainTime();
        handlerPrice();
        handlerTag();
        handlerGroupInfo();
        handlerGroupLoaderFreeNotice();
        // Every call replaces the previous timer, so only one task subtracts a second per tick.
        handlerGroupCounting();
    }

    private void handlerPrice() {
        long price;
        // With a free leader the large price shows the group-buy price; otherwise it shows the
        // leader price, and handlerTag then shows the group-buy price as the member price.
        if (mGroupBuyInfoDetail.getIsLeaderFree() == 1) {
            price = mGroupBuyInfoDetail.getGroupBuyPrice();
        } else {
            price = mGroupBuyInfoDetail.getLeaderPrice();
        }
        try {
            // The amount string is split at its first dot: "12.50" puts "12" in mPrice and "50" in
            // mPriceDecimal with the dot shown, while "12" hides both the dot and the decimal
            // views.
            String priceStr = AmountUtils.changeF2Y(price);
            if (priceStr.contains(".")) {
                int positon = priceStr.indexOf(".");
                String pricePre = priceStr.substring(0, positon);
                String priceSuffix = priceStr.substring(positon + 1, priceStr.length());
                mPrice.setText(pricePre);
                mPriceDot.setVisibility(View.VISIBLE);
                mPriceDecimal.setVisibility(View.VISIBLE);
                mPriceDecimal.setText(priceSuffix);
            } else {
                mPrice.setText(priceStr);
                mPriceDot.setVisibility(View.GONE);
                mPriceDecimal.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // A failed conversion leaves the previously shown price unchanged.
            e.printStackTrace();
        }
    }

    private void handlerTag() {
        // The same leader-free flag selects the tag's background and text, so the tag and the
        // price block always describe the same case.
        if (mGroupBuyInfoDetail.getIsLeaderFree() == 1) {
            mSpecialPrice.setBackground(getResources().getDrawable(R.drawable.content_group_buy_loader_free));
            mSpecialPrice.setText(R.string.content_group_notice_loader_free);
        } else {
            // If formatting fails, the empty catch leaves the tag's previous background and text
            // in place.
            try {
                String priceStr = AmountUtils.changeF2Y(mGroupBuyInfoDetail.getGroupBuyPrice());
                String contentStr = String.format(getResources().getString(R.string.content_group_notice_member_price), priceStr);
                mSpecialPrice.setBackground(getResources().getDrawable(R.drawable.content_group_buy_member_price));
                mSpecialPrice.setText(contentStr);
            } catch (Exception e) {

            }
        }
    }

    private void handlerGroupInfo() {
        // Fills the join count into the string resource's format placeholder.
        String contentStr = String.format(getResources().getString(R.string.content_group_create_group), mGroupBuyInfoDetail.getJoinNum());
        mGroupInfo.setText(contentStr);
    }

    private void handlerGroupLoaderFreeNotice() {
        // The leader-free notice is visible exactly when getIsLeaderFree() is 1.
        if (mGroupBuyInfoDetail.getIsLeaderFree() == 1) {
            mGroupOwnerNoticeContainer.setVisibility(View.VISIBLE);
        } else {
            mGroupOwnerNoticeContainer.setVisibility(View.GONE);
        }
    }

    private void handlerGroupCounting() {
        // A cancelled Timer cannot schedule again, so the old one is cancelled and a new one is
        // always created.
        if (mCountTimer != null) {
            mCountTimer.cancel();
        }
        mCountTimer = new Timer(LOG_TAG);
        mCountTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                NLog.info(LOG_TAG, "countTimer run......");
                // The task runs on the timer thread; posting moves the decrement and the
                // visibility change onto the UI thread, so mLastTime is only changed there.
                post(new Runnable() {
                    @Override
                    public void run() {
                        // For example, a remaining time of 2500 becomes 1500 after the first
                        // second, 500 after the second and -500 after the third, which hides the
                        // view. No text shows the remaining time.
                        mLastTime -= ONE_SECOND;
                        if (mLastTime <= 0) {
                            setVisibility(GONE);
                            EventBus.getDefault().post(new GroupCountFinishEvent());
                            if (mCountTimer != null) {
                                // Only cancels the timer; the field keeps the dead Timer until the
                                // next handlerGroupCounting replaces it.
                                mCountTimer.cancel();
                            }
                        }
                    }
                });
            }
        }, ONE_SECOND, ONE_SECOND);
    }
}
