/*
 * Shows the full list of in-progress group buys in a RecyclerView, or an empty-state container
 * when there are none. updateData copies paging fields and items from the response into one
 * ProgressingGroupBuy owned by this view. FloatingAdapter reads that same object directly instead
 * of taking its own copy. Each updateData also schedules one MSG_WHAT_UPDATE five seconds later,
 * and the handler then posts an SGIUpdateEvent on the event bus; a new updateData re-arms that
 * timer, and detaching cancels it.
 */
package mall.ngmm365.com.content.detail.group.strangergroup.list;

import android.content.Context;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.bean.ProgressingGroupBuy;
import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.utils.WeakHandler;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import mall.ngmm365.com.content.detail.group.strangergroup.base.item.StrangerGroupItemBean;
import mall.ngmm365.com.content.detail.group.strangergroup.base.item.StrangerGroupItemView;
import mall.ngmm365.com.content.detail.group.strangergroup.content.event.SGIUpdateEvent;
import mall.ngmm365.com.content.detail.group.strangergroup.util.StrangerGroupTimeCounter;

/**
 * @desc: 商品详情-浮窗-陌生人拼团所有数据view
 */
public class StrangerGroupListView extends FrameLayout {
    /**
     * Message code for the delayed refresh event.
     */
    private static final int MSG_WHAT_UPDATE = 0x18;
    /**
     * 5000 ms between an updateData call and the SGIUpdateEvent it schedules.
     */
    private static final long REFRESH_DELAY = 1000 * 5;
    private RecyclerView mContentRecyclerView;
    /**
     * Single backing object shared with FloatingAdapter. Its data list is cleared and refilled in
     * place rather than replaced, so the adapter's reference stays valid.
     */
    private final ProgressingGroupBuy mProgressingGroupBuy = new ProgressingGroupBuy();

    private FloatingAdapter mFloatingAdapter;
    private OnCloseClickListener mOnCloseClickListener;
    private LinearLayout mNullContainer;

    public StrangerGroupListView(Context context) {
        this(context, null);
    }

    public StrangerGroupListView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public StrangerGroupListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Gives the shared object a non-null list from the start, which the clear() and add()
        // calls in updateData rely on.
        mProgressingGroupBuy.setData(new ArrayList<>());
        // Makes the panel consume taps on its own area rather than letting them pass to views
        // beneath it.
        setClickable(true);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ImageView mCloseImg = findViewById(R.id.content_group_buying_floating_close);
        mNullContainer = findViewById(R.id.content_group_buying_floating_null);
        mContentRecyclerView = findViewById(R.id.content_group_buying_floating_recycler);

        // Notifies the close listener, if one is set, then reports the click to the analytics
        // helper.
        mCloseImg.setOnClickListener(v -> {
            if (mOnCloseClickListener != null) mOnCloseClickListener.onCloseClick();

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops a pending refresh so that no SGIUpdateEvent is posted after the view leaves the
        // window.
        mHandler.removeMessages(MSG_WHAT_UPDATE);
    }

    public void setOnCloseClickListener(OnCloseClickListener listener) {
        mOnCloseClickListener = listener;
    }

    public void updateData(ProgressingGroupBuy progressingGroupBuy) {
        StrangerGroupTimeCounter.start();

        // progressingGroupBuy must not be null, since its getters are called here without a check.
        mProgressingGroupBuy.setPageSize(progressingGroupBuy.getPageSize());
        mProgressingGroupBuy.setTotalNumber(progressingGroupBuy.getTotalNumber());
        mProgressingGroupBuy.setPageNumber(progressingGroupBuy.getPageNumber());
        mProgressingGroupBuy.getData().clear();

        // removeMessages before sending keeps only one refresh pending. Two calls within five
        // seconds give a single event, five seconds after the later call.
        mHandler.removeMessages(MSG_WHAT_UPDATE);
        Message message = mHandler.obtainMessage();
        message.what = MSG_WHAT_UPDATE;
        mHandler.sendMessageDelayed(message, REFRESH_DELAY);

        // Items are added one by one to the retained list. A null or empty list from the response
        // leaves it empty, and the null container is shown instead.
        if (progressingGroupBuy.getData() != null && progressingGroupBuy.getData().size() >= 1) {
            for (ProgressingGroupBuy.ProgressingGroupBuyItem progressingGroupBuyItem : progressingGroupBuy.getData()) {
                mProgressingGroupBuy.getData().add(progressingGroupBuyItem);
            }
        }

        if (mProgressingGroupBuy.getData() != null && mProgressingGroupBuy.getData().size() > 0) {
            mNullContainer.setVisibility(GONE);
            mContentRecyclerView.setVisibility(VISIBLE);

            // The layout manager and adapter are created on the first non-empty update only. Later
            // calls just notify, because the adapter reads the same object.
            if (mFloatingAdapter == null) {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                mContentRecyclerView.setLayoutManager(linearLayoutManager);
                mFloatingAdapter = new FloatingAdapter(mProgressingGroupBuy);
                mContentRecyclerView.setAdapter(mFloatingAdapter);
            }

            mFloatingAdapter.notifyDataSetChanged();
        } else {
            mNullContainer.setVisibility(VISIBLE);
            mContentRecyclerView.setVisibility(GONE);
        }
    }

    /**
     * On a refresh tick this only posts SGIUpdateEvent. It neither reloads data nor re-posts
     * itself, so the next refresh depends on updateData being called again.
     */
    private final WeakHandler mHandler = new WeakHandler(Looper.getMainLooper(), msg -> {
        if (msg.what == MSG_WHAT_UPDATE) {
            EventBusX.post(new SGIUpdateEvent());
        }
        return false;
    });

    public interface OnCloseClickListener {
        void onCloseClick();
    }

    /**
     * Reads size and items straight from the shared ProgressingGroupBuy, so any change to its list
     * must be followed by a notify call, as updateData does.
     */
    public static class FloatingAdapter extends RecyclerView.Adapter<FloatingAdapter.ViewHolder> {
        private final ProgressingGroupBuy mProgressingGroupBuy;

        public FloatingAdapter(ProgressingGroupBuy progressingGroupBuy) {
            mProgressingGroupBuy = progressingGroupBuy;
        }

        @Override
        public FloatingAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates the same item layout as the flipper, unattached, as RecyclerView requires.
            StrangerGroupItemView strangerGroupItemView =
                    (StrangerGroupItemView) LayoutInflater.from(parent.getContext()).inflate(R.layout.content_group_buying_list_item, parent, false);
            return new FloatingAdapter.ViewHolder(strangerGroupItemView);
        }

        @Override
        public void onBindViewHolder(FloatingAdapter.ViewHolder holder, int position) {
            holder.updateItem(mProgressingGroupBuy.getData().get(position));
        }

        @Override
        public int getItemCount() {
            return mProgressingGroupBuy.getData().size();
        }

        public static class ViewHolder extends RecyclerView.ViewHolder {

            private final StrangerGroupItemView mStrangerGroupItemView;

            public ViewHolder(StrangerGroupItemView strangerGroupItemView) {
                super(strangerGroupItemView);
                mStrangerGroupItemView = strangerGroupItemView;
            }

            /**
             * Builds a fresh bean on each bind and renders it with type 2; places left are group
             * size minus joined, so 5 and 2 give 3.
             */
            public void updateItem(ProgressingGroupBuy.ProgressingGroupBuyItem progressingGroupBuyItem) {
                StrangerGroupItemBean strangerGroupItemBean =
                        new StrangerGroupItemBean(progressingGroupBuyItem.getDefineId(), progressingGroupBuyItem.getGroupBuyId());
                strangerGroupItemBean.setImageUrl(progressingGroupBuyItem.getLeaderHead());
                strangerGroupItemBean.setName(progressingGroupBuyItem.getLeaderName());
                strangerGroupItemBean.setRemainTime(progressingGroupBuyItem.getRemainTime());
                strangerGroupItemBean.setLeftPeopleNum(progressingGroupBuyItem.getGroupNum() - progressingGroupBuyItem.getJoinNum());

                mStrangerGroupItemView.setType(2);
                mStrangerGroupItemView.update(strangerGroupItemBean);
            }
        }
    }
}
