/*
 * Shows a product's in-progress group buys as a rotating strip. update() copies the items, builds
 * one item view per entry inside the CustomFlipperView and, when there are two or more, posts a
 * WHAT_SHOW message to the main-looper handler. The handler advances the flipper and re-posts
 * itself every DELAY_TIME ms while more than one child exists, which forms a self-repeating timer.
 * The attach and detach callbacks share mDetachFromWindow with the handler: detaching makes the
 * next tick stop without re-posting, and re-attaching restarts the cycle. onFinishInflate must run
 * before update(), because update() uses the views it looks up.
 */
package mall.ngmm365.com.content.detail.group.strangergroup.content;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrotor.base_lib.bean.ProgressingGroupBuy;
import com.dorrotor.base_lib.utils.WeakHandler;
import com.dorrotor.base_lib.widget.CustomFlipperView;
import com.ralvavan.nicobox.R;

import com.dorrotor.base_lib.utils.FilterClickListener;

import java.util.ArrayList;
import java.util.List;

import mall.ngmm365.com.content.detail.group.strangergroup.base.item.StrangerGroupItemBean;
import mall.ngmm365.com.content.detail.group.strangergroup.base.item.StrangerGroupItemView;
import mall.ngmm365.com.content.detail.group.strangergroup.util.StrangerGroupTimeCounter;

/**
 * @desc: 商品详情-商品内容-陌生人拼团信息view
 */
public class StrangerGroupFlipperView extends LinearLayout {
    private static final String LOG_TAG = "StrangerGroupInfoFlipperView";
    /**
     * Message code for one flip step; only messages with this what value advance the flipper.
     */
    private static final int WHAT_SHOW = 0x01;
    /**
     * Delay in milliseconds before the first flip after update() or attach, and between every
     * later flip.
     */
    private static final int DELAY_TIME = 4000;

    private TextView mPeopleText;
    private TextView mMoreText;
    public CustomFlipperView mCustomFlipperView;

    /**
     * Copy of the last list passed to update(), cleared and refilled on each call, so it matches
     * the flipper's children one to one.
     */
    private final List<ProgressingGroupBuy.ProgressingGroupBuyItem> mProgressingGroupBuyItems = new ArrayList<>();

    private final LayoutInflater mLayoutInflater;

    public OnViewMoreClickListener mOnViewMoreClickListener;

    /**
     * Set by onDetachedFromWindow and cleared by onAttachedToWindow; the handler reads it so that
     * a tick arriving while detached does nothing, which ends the repeat chain.
     */
    public boolean mDetachFromWindow = false;

    public StrangerGroupFlipperView(Context context) {
        this(context, null);
    }

    public StrangerGroupFlipperView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public StrangerGroupFlipperView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Kept for generateItemView, which inflates one row per group-buy item.
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // These ids must exist in the inflated layout, since mMoreText and mCustomFlipperView are
        // used later without null checks.
        mPeopleText = findViewById(R.id.content_group_buying_list_people);
        mMoreText = findViewById(R.id.content_group_buying_list_more);
        mCustomFlipperView = findViewById(R.id.content_group_buying_list_flipper_custom);

        // The listener field is read at click time, so a listener set after inflation still
        // receives the tap.
        mMoreText.setOnClickListener(new FilterClickListener() {
            @Override
            public void onFilterClick(View view) {
                if (mOnViewMoreClickListener != null) {
                    mOnViewMoreClickListener.onViewMoreClick();
                }
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mDetachFromWindow = false;
        // Restarts rotation after re-attach, because the handler stops re-posting while detached.
        // removeMessages runs first so at most one tick is pending and repeated attaches do not
        // speed up flipping. With zero or one child nothing is scheduled.
        if (mCustomFlipperView != null && mCustomFlipperView.getChildCount() > 1) {
            mHandler.removeMessages(WHAT_SHOW);
            Message message = mHandler.obtainMessage();
            message.what = WHAT_SHOW;
            mHandler.sendMessageDelayed(message, DELAY_TIME);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mDetachFromWindow = true;
    }

    public final WeakHandler mHandler = new WeakHandler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // A tick that arrives after detach is dropped without re-posting, so the chain stays
            // stopped until onAttachedToWindow posts a new one.
            if(msg.what == WHAT_SHOW && !mDetachFromWindow){
                mCustomFlipperView.showNext();

                // Queues the next flip, so with three items the flipper moves every 4000 ms for as
                // long as the view stays attached.
                if (mCustomFlipperView.getChildCount() > 1) {
                    Message message = mHandler.obtainMessage();
                    message.what = WHAT_SHOW;
                    mHandler.sendMessageDelayed(message, DELAY_TIME);
                }

            }
            return false;
        }
    });


    public void update(ProgressingGroupBuy progressingGroupBuy) {
        // Cancels any pending flip first so an old chain cannot run against views that are about
        // to be removed.
        mHandler.removeMessages(WHAT_SHOW);
        mProgressingGroupBuyItems.clear();
        mCustomFlipperView.removeAllViews();

        if (progressingGroupBuy != null) {
            List<ProgressingGroupBuy.ProgressingGroupBuyItem> list = progressingGroupBuy.getData();
            // A null response or null or empty data leaves the list empty, and the whole view is
            // then hidden below.
            if (list != null && list.size() >= 1) {
                mProgressingGroupBuyItems.addAll(list);
            }
        }

        if (mProgressingGroupBuyItems.size() >= 1) {
            this.setVisibility(VISIBLE);
            StrangerGroupTimeCounter.start();
            // Fills the count string resource with the number of items; three groups formats it
            // with 3.
            mPeopleText.setText(String.format(getResources().getString(R.string.content_group_buying_group_count), mProgressingGroupBuyItems.size()));
        } else {
            this.setVisibility(GONE);
            // Returning here skips building views and scheduling, so an empty update leaves no
            // tick pending.
            return;
        }

        for (ProgressingGroupBuy.ProgressingGroupBuyItem item : mProgressingGroupBuyItems) {
            mCustomFlipperView.addView(generateItemView(item, mCustomFlipperView));
        }

        // With one item the more link is hidden and that single child is shown with no rotation
        // scheduled. With two or more items the link is shown and the chain starts with one
        // delayed WHAT_SHOW.
        if (mProgressingGroupBuyItems.size() == 1) {
            mMoreText.setVisibility(GONE);
            mCustomFlipperView.showNext();
        } else {
            mMoreText.setVisibility(VISIBLE);
            Message message = mHandler.obtainMessage();
            message.what = WHAT_SHOW;
            mHandler.sendMessageDelayed(message, DELAY_TIME);
        }
    }

    public void setOnViewMoreClickListener(OnViewMoreClickListener listener) {
        mOnViewMoreClickListener = listener;
    }

    /**
     * Inflates the list-item layout without attaching it, because the caller adds it. Maps the
     * response item onto a StrangerGroupItemBean and renders it with type 1;
     * StrangerGroupListView's adapter renders the same layout with type 2.
     */
    private StrangerGroupItemView generateItemView(final ProgressingGroupBuy.ProgressingGroupBuyItem mProgressingGroupBuyItem, ViewGroup parent) {
        StrangerGroupItemView strangerGroupItemView =
                (StrangerGroupItemView) mLayoutInflater.inflate(R.layout.content_group_buying_list_item, parent, false);

        final StrangerGroupItemBean strangerGroupItemBean = new StrangerGroupItemBean(mProgressingGroupBuyItem.getDefineId(), mProgressingGroupBuyItem.getGroupBuyId());
        strangerGroupItemBean.setImageUrl(mProgressingGroupBuyItem.getLeaderHead());
        strangerGroupItemBean.setName(mProgressingGroupBuyItem.getLeaderName());
        // Places left are group size minus joined, so a group of 3 with 1 joined shows 2.
        strangerGroupItemBean.setLeftPeopleNum(mProgressingGroupBuyItem.getGroupNum() - mProgressingGroupBuyItem.getJoinNum());
        strangerGroupItemBean.setRemainTime(mProgressingGroupBuyItem.getRemainTime());

        strangerGroupItemView.setType(1);
        strangerGroupItemView.update(strangerGroupItemBean);
        return strangerGroupItemView;
    }

    /**
     * Receives taps on the more link and is set through setOnViewMoreClickListener.
     */
    public interface OnViewMoreClickListener {
        void onViewMoreClick();
    }
}
