/*
 * Shows a group-buy countdown in one of two layouts, normal or new-user, each inflated from its
 * ViewStub on first use. Each init method inflates its item once and schedules a one-second tick
 * on a shared java.util.Timer. The tick posts to the UI thread, subtracts a second from mLastTime
 * and writes it to the item through TimeFormatterUtils.convertToDDHHMMSS. At zero or below it
 * hides the view, posts GroupCountFinishEvent and drops the timer. The tick reads mLastTime each
 * time, so setLastTime can be called before or after an init method.
 */
package mall.ngmm365.com.content.detail.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewStub;
import android.widget.FrameLayout;

import com.dorrotor.base_lib.utils.TimeFormatterUtils;
import com.dorrotor.base_lib.utils.nlog.NLog;

import java.util.Timer;
import java.util.TimerTask;

import mall.ngmm365.com.content.R;
import mall.ngmm365.com.content.detail.widget.event.GroupCountFinishEvent;
import mall.ngmm365.com.content.detail.widget.item.group.IGroupView;
import mall.ngmm365.com.content.detail.widget.item.group.count.GroupCountingNewUserItem;
import mall.ngmm365.com.content.detail.widget.item.group.count.GroupCountingNormalItem;

import org.greenrobot.eventbus.EventBus;

public class GroupCountingView extends FrameLayout implements IGroupView {
    private static final String LOG_TAG = "GroupCountingView";

    private ViewStub mNormalViewStub;
    private ViewStub mNewUserStubView;

    private GroupCountingNormalItem mGroupCountingNormalItem;
    private GroupCountingNewUserItem mGroupCountingNewUserItem;

    private long mCreateTime;
    /**
     * Remaining time in milliseconds, decremented by ONE_SECOND on every tick and replaced by
     * setLastTime.
     */
    private long mLastTime = 10000000L;

    private final long ONE_SECOND = 1000;
    private Timer mCountTimer;

    public GroupCountingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mCountTimer = new Timer(LOG_TAG);
    }

    public GroupCountingView(Context context) {
        this(context, null);
    }

    public GroupCountingView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Both stubs must be found here before either init method runs, because those methods
        // inflate them.
        mNormalViewStub = findViewById(R.id.content_group_counting_view);
        mNewUserStubView = findViewById(R.id.content_group_counting_view_new);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mCountTimer != null) {
            mCountTimer.cancel();
            mCountTimer = null;
        }
    }

    @Override
    public void initNormalItem() {
        // A ViewStub can be inflated only once, so the null check keeps both the inflation and the
        // tick scheduling to a single run per item.
        if (mGroupCountingNormalItem == null) {
            mCreateTime = System.currentTimeMillis();
            mGroupCountingNormalItem = (GroupCountingNormalItem) mNormalViewStub.inflate();
            // The timer is recreated here because detaching, or reaching zero, sets the field to
            // null.
            if (mCountTimer == null) {
                mCountTimer = new Timer(LOG_TAG);
            }
            mCountTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    NLog.info(LOG_TAG, "countTimer run......");
                    post(new Runnable() {
                        @Override
                        public void run() {
                            // Starting from 3000, the item shows 2000 after one second and 1000
                            // after two; at the third tick the time reaches 0 and the view hides,
                            // so 0 is never displayed.
                            mLastTime -= ONE_SECOND;
                            if (mLastTime <= 0) {
                                setVisibility(GONE);
                                EventBus.getDefault().post(new GroupCountFinishEvent());
                                if (mCountTimer != null) {
                                    mCountTimer.cancel();
                                    // Nulling the field lets a later init call and
                                    // onDetachedFromWindow both see that no timer is running.
                                    mCountTimer = null;
                                }
                            } else {
                                mGroupCountingNormalItem.updateTime(TimeFormatterUtils.convertToDDHHMMSS(mLastTime));
                            }
                        }
                    });
                }
            }, ONE_SECOND, ONE_SECOND);
        }
    }

    @Override
    public void initNewUserItem() {
        if (mGroupCountingNewUserItem == null) {
            mCreateTime = System.currentTimeMillis();
            mGroupCountingNewUserItem = (GroupCountingNewUserItem) mNewUserStubView.inflate();
            if (mCountTimer == null) {
                mCountTimer = new Timer(LOG_TAG);
            }
            mCountTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    NLog.info(LOG_TAG, "countTimer run......");
                    post(new Runnable() {
                        @Override
                        public void run() {
                            mLastTime -= ONE_SECOND;
                            if (mLastTime <= 0) {
                                setVisibility(GONE);
                                EventBus.getDefault().post(new GroupCountFinishEvent());
                                if (mCountTimer != null) {
                                    mCountTimer.cancel();
                                    mCountTimer = null;
                                }
                            } else {
                                mGroupCountingNewUserItem.updateTime(TimeFormatterUtils.convertToDDHHMMSS(mLastTime));
                            }
                        }
                    });
                }
            }, ONE_SECOND, ONE_SECOND);
        }
    }

    @Override
    public void setLastTime(long lastTime) {
        // No UI is refreshed here; the new value appears at the next tick, one second minus the
        // time already elapsed.
        mLastTime = lastTime;
    }
}
