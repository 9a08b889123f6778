/*
 * Shows either a pre-start notice or a live countdown for a time-limited activity, picking one of
 * four lazily inflated ViewStub layouts from the current time and from whether the
 * background-image variant was chosen. Callers set the show type, background URL and remaining
 * time first, then call updateActivityDuring, which passes to updateByTime; the price and
 * start-time setters only reach items that already exist. During the activity, a timer ticks every
 * 100 ms on its own thread and posts each tick to the UI thread, where it lowers the shared
 * mLastTime and hides the view when it reaches zero. Before the start, it registers a broadcast
 * receiver and arms an AlarmManager broadcast; window attach and detach manage the event bus
 * subscription, the receiver and the timer.
 */
package mall.ngmm365.com.content.detail.widget;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import com.didiglobal.booster.instrument.ShadowTimer;
import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.event.knowledge.KnowledgeRefreshEvent;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.TimeFormatterUtils;
import com.dorrotor.lib.audioplayer.client.notification.NgmmNtfManager;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import com.dorrotor.base_lib.utils.FilterClickListener;
import dyp.com.library.utils.Utils;

import java.util.Timer;
import java.util.TimerTask;

import mall.ngmm365.com.content.detail.widget.event.ActivityCountFinishEvent;
import mall.dorrotor.com.content.detail.widget.item.activity.ActivityCountItem;
import mall.dorrotor.com.content.detail.widget.item.activity.ActivityCountResItem;
import mall.dorrotor.com.content.detail.widget.item.activity.ActivityNoticeItem;
import mall.dorrotor.com.content.detail.widget.item.activity.ActivityNoticeResItem;
import mall.ngmm365.com.content.detail.widget.receiver.ActivityWillStartReceiver;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ActivityNoticeView extends FrameLayout {

    /**
     * Holds 60,000 ms. The alarm fires this long after it is armed, and multiples of this value
     * set the lead-time thresholds in updateByTime.
     */
    private static final long MINUTE_FIVE = 60*1000;

    /**
     * True picks the Res items, which carry the bgImageUrl background; false picks the plain
     * items, which show a link arrow instead. It is read on every updateByTime call.
     */
    private boolean backImgExist = false;

    /**
     * These are looked up in onFinishInflate, so the view must come from a layout containing these
     * IDs. Each stub is inflated at most once, because the matching item field is checked for null
     * first.
     */
    private ViewStub mBeforeNoticeViewStub;
    private ViewStub mBeforeNoticeResViewStub;
    private ViewStub mCountingViewStub;
    private ViewStub mCountingResViewStub;

    /**
     * Each item stays null until its phase is first shown. The price and start-time setters skip
     * null items, so values sent before an item exists are not kept.
     */
    private ActivityNoticeItem mActivityNoticeItem;
    private ActivityNoticeResItem mActivityNoticeResItem;
    public ActivityCountItem mActivityCountItem;
    public ActivityCountResItem mActivityCountResItem;

    private String bgImageUrl;

    /**
     * This URL opens in a web page on click; an empty value makes clicks do nothing.
     */
    public String mTargetUrl = "";

    /**
     * Remaining countdown time in milliseconds. It is set by setLastTime, read when a countdown
     * item is inflated, and reduced by 1000 every ten timer ticks.
     */
    public long mLastTime = 0;
    public Timer mCountTimer;
    /**
     * Sub-second digit that counts from 9 down to 0, one step per 100 ms tick; on the tick after 0
     * it resets to 9 and a full second is taken off mLastTime.
     */
    public int mMillSecondCounter = 9;
    private final static long INTERVAL_TIME = 100;

    private AlarmManager mAlarmManager;
    private PendingIntent mPendingIntent;
    private ActivityWillStartReceiver mActivityWillStartReceiver;
    private IntentFilter mIntentFilter;
    private boolean mReceiverRegistered = false;

    private final Context mContext;

    public ActivityNoticeView(Context context) {
        this(context, null);
    }

    public ActivityNoticeView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ActivityNoticeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;

        // Navigation uses the context passed to this constructor and happens only when mTargetUrl
        // is non-empty at the time of the click.
        setOnClickListener(new FilterClickListener() {
            @Override
            public void onFilterClick(View v) {
                if (!TextUtils.isEmpty(mTargetUrl)) {
                    ARouterEx.Base
                            .skipToNormalWebPage(mTargetUrl)
                            .navigation(context);
                }
            }
        });

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        mBeforeNoticeViewStub = findViewById(R.id.content_activity_notice_view_before_start);
        mBeforeNoticeResViewStub = findViewById(R.id.content_activity_notice_view_before_start_res);
        mCountingViewStub = findViewById(R.id.content_activity_notice_view_counting);
        mCountingResViewStub = findViewById(R.id.content_activity_notice_view_counting_res);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registering on each attach and unregistering on each detach keeps the subscription
        // balanced when the view is re-attached.
        EventBusX.register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBusX.unregister(this);

        // mReceiverRegistered is true only while the receiver is registered, so it is
        // unregistered once.
        if(mReceiverRegistered){
            mContext.unregisterReceiver(mActivityWillStartReceiver);
            mReceiverRegistered = false;
        }

        // Cancelling stops further ticks from posting into a detached view, and nulling the field
        // lets a later updateByTime create a fresh timer.
        if (mCountTimer != null) {
            mCountTimer.cancel();
            mCountTimer = null;
        }
    }

    /**
     * Runs on the main thread for every ActivityCountFinishEvent on the bus, including the one
     * this view posts when its own countdown ends, so every attached instance hides.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onActivityCountFinish(ActivityCountFinishEvent event) {
        setVisibility(View.GONE);
    }

    /**
     * An empty targetUrl disables click navigation and hides the arrow on plain items. The arrow
     * state is fixed when an item is first inflated, so later calls do not change it.
     */
    public void updateActivityDuring(long startTime, long endTime, String targetUrl) {
        mTargetUrl = targetUrl;
        updateByTime(startTime, endTime, !TextUtils.isEmpty(targetUrl));
    }

    /**
     * Pushes the price to whichever items of the current variant already exist.
     */
    public void updateActivityPrice(String actualPrice) {
        if (backImgExist) {
            if (mActivityNoticeResItem != null) {
                mActivityNoticeResItem.setNoticePrice(actualPrice);
            }
            if (mActivityCountResItem != null) {
                mActivityCountResItem.setCountPrice(actualPrice);
            }
        } else {
            if (mActivityNoticeItem != null) {
                mActivityNoticeItem.setNoticePrice(actualPrice);
            }
            if (mActivityCountItem != null) {
                mActivityCountItem.setCountPrice(actualPrice);
            }
        }
    }

    /**
     * Only the notice items show a start time; the countdown items have no equivalent.
     */
    public void updateActivityStartTime(String startTime) {
        if (backImgExist) {
            if (mActivityNoticeResItem != null) {
                mActivityNoticeResItem.setNoticeTime(startTime);
            }
        } else {
            if (mActivityNoticeItem != null) {
                mActivityNoticeItem.setNoticeTime(startTime);
            }
        }
    }

    /**
     * Picks the phase from the wall clock: before startTime it shows the notice, after endTime it
     * hides the whole view, and otherwise it shows the countdown, including at exactly either
     * bound. The countdown value comes from mLastTime, not from endTime minus now.
     */
    private void updateByTime(long startTime, long endTime, boolean hasLink) {

        final long currentTime = System.currentTimeMillis();

        if (currentTime < startTime) {
            //活动还未开始

            if (backImgExist) {
                // Hides a countdown item left from an earlier call before the notice is shown.
                if (mActivityCountResItem != null) {
                    mActivityCountResItem.setVisibility(View.GONE);
                }

                if(mActivityNoticeResItem == null) {
                    // The background is applied only here, at inflation, so setBgResUrl must be
                    // called before the first update.
                    mActivityNoticeResItem = (ActivityNoticeResItem) mBeforeNoticeResViewStub.inflate();
                    mActivityNoticeResItem.setItemBg(bgImageUrl);
                }
                mActivityNoticeResItem.setVisibility(View.VISIBLE);

                // Example: a start 10 minutes away gives 600,000 ms. That is not below 5 * 60,000
                // but is below 30 * 60,000, so the alarm is armed; a start 30 minutes or more away
                // arms nothing.
                long activityWillStartTime = startTime - currentTime;
                if(activityWillStartTime < MINUTE_FIVE * 5){
                    startActivityStartAlarm();
                } else if(activityWillStartTime < MINUTE_FIVE * 30){
                    startActivityStartAlarm();
                }
            } else {
                if (mActivityCountItem != null) {
                    mActivityCountItem.setVisibility(View.GONE);
                }

                if (mActivityNoticeItem == null) {
                    mActivityNoticeItem = (ActivityNoticeItem) mBeforeNoticeViewStub.inflate();
                    if (hasLink) {
                        mActivityNoticeItem.setArrowVisibility(View.VISIBLE);
                    } else {
                        mActivityNoticeItem.setArrowVisibility(View.GONE);
                    }
                }
                mActivityNoticeItem.setVisibility(View.VISIBLE);

                // Uses the same lead-time thresholds as the Res branch above.
                long activityWillStartTime = startTime - currentTime;
                if(activityWillStartTime < MINUTE_FIVE * 5){
                    startActivityStartAlarm();
                } else if(activityWillStartTime < MINUTE_FIVE * 30){
                    startActivityStartAlarm();
                }
            }
        } else if (currentTime > endTime) {
            //超出活动时间了
            setVisibility(View.GONE);
        } else {

            if (backImgExist) {
                if (mActivityNoticeResItem != null) {
                    mActivityNoticeResItem.setVisibility(View.GONE);
                }

                // The timer task is scheduled only while no timer exists, so repeated updates do not
                // stack tasks.
                if (mActivityCountResItem == null) {
                    mActivityCountResItem = (ActivityCountResItem) mCountingResViewStub.inflate();
                    mActivityCountResItem.setItemBg(bgImageUrl);
                    // Shows the starting value from mLastTime at once; the displayed seconds first
                    // change on the tenth tick, about one second later.
                    mActivityCountResItem.setCountTime(TimeFormatterUtils.convertToXDHHMMSS_CH(mLastTime));
                }

                if (mCountTimer == null) {
                    // The task first runs after 100 ms and then every 100 ms. Ticks run on the
                    // timer thread, so each one posts to the UI thread, which is the only place
                    // mLastTime, the counter and the items are touched.
                    mCountTimer = new ShadowTimer("ActivityNoticeView", "\u200bmall.dorrotor.com.content.detail.widget.ActivityNoticeView");
                    mCountTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            post(() -> {
                                // Trace with mLastTime 2000: ticks 1 to 9 take the counter from 9
                                // to 0, and tick 10 resets it to 9 and displays 1000. Tick 20
                                // brings mLastTime to 0, which hides the view, posts both events
                                // and cancels the timer.
                                if (mMillSecondCounter == 0) {
                                    mMillSecondCounter = 9;
                                    mLastTime -= 1000;
                                    if (mLastTime <= 0L) {
                                        setVisibility(View.GONE);
                                        EventBusX.post(new ActivityCountFinishEvent());
                                        EventBusX.post(new KnowledgeRefreshEvent());
                                        mCountTimer.cancel();
                                    } else {
                                        mActivityCountResItem.setCountTime(TimeFormatterUtils.convertToXDHHMMSS_CH(mLastTime));
                                    }
                                } else {
                                    mMillSecondCounter--;

                                }
                                // Runs on every tick, including the final one, so the digit shows
                                // 9 right after each whole-second step.
                                mActivityCountResItem.setCountMillTime(mMillSecondCounter + "");
                            });
                        }
                    }, INTERVAL_TIME, INTERVAL_TIME);
                }
                mActivityCountResItem.setVisibility(View.VISIBLE);
            } else {

                if (mActivityNoticeItem != null) {
                    mActivityNoticeItem.setVisibility(View.GONE);
                }

                if (mActivityCountItem == null) {
                    mActivityCountItem = (ActivityCountItem) mCountingViewStub.inflate();
                    mActivityCountItem.setCountTime(TimeFormatterUtils.convertToXDHHMMSS_CH(mLastTime));
                    if (hasLink) {
                        mActivityCountItem.setArrowVisibility(View.VISIBLE);
                    } else {
                        mActivityCountItem.setArrowVisibility(View.GONE);
                    }
                }

                // Shares mCountTimer with the Res branch, so at most one timer runs; this task
                // updates only mActivityCountItem.
                if (mCountTimer == null) {
                    mCountTimer = new ShadowTimer("ActivityNoticeView", "\u200bmall.dorrotor.com.content.detail.widget.ActivityNoticeView");
                    mCountTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            post(() -> {
                                if (mMillSecondCounter == 0) {
                                    mMillSecondCounter = 9;
                                    mLastTime -= 1000;
                                    if(mLastTime <= 0L){
                                        setVisibility(View.GONE);
                                        EventBusX.post(new ActivityCountFinishEvent());
                                        EventBusX.post(new KnowledgeRefreshEvent());
                                        mCountTimer.cancel();
                                    }else {
                                        mActivityCountItem.setCountTime(TimeFormatterUtils.convertToXDHHMMSS_CH(mLastTime));
                                    }
                                } else {
                                    mMillSecondCounter--;

                                }
                                mActivityCountItem.setCountMillTime(mMillSecondCounter + "");
                            });
                        }
                    }, INTERVAL_TIME, INTERVAL_TIME);
                }
                mActivityCountItem.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Milliseconds left in the countdown. Set this before updateActivityDuring, because the
     * countdown item reads it at inflation and the timer lowers it from there.
     */
    public void setLastTime(long leftTime) {
        mLastTime = leftTime;
    }

    /**
     * Read only when a Res item is inflated.
     */
    public void setBgResUrl(String resUrl) {
        this.bgImageUrl = resUrl;
    }

    /**
     * Each call registers the receiver with mContext and sets mReceiverRegistered. It then
     * replaces any earlier alarm from this view with one that fires 60,000 ms after now.
     */
    private void startActivityStartAlarm(){
        if(mActivityWillStartReceiver == null){
            mActivityWillStartReceiver = new ActivityWillStartReceiver() {
                @Override
                public void doOnReceive() {
                }
            };
        }

        if(mIntentFilter == null){
            // The filter action matches the action of the Intent the alarm sends below.
            mIntentFilter = new IntentFilter("intent_acton_activity_buy_update");
        }

        // The overload taking RECEIVER_NOT_EXPORTED exists from API 33; older versions use the
        // two-argument form.
        if (Utils.isTiramisuOrAbove()) {
            mContext.registerReceiver(mActivityWillStartReceiver, mIntentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            mContext.registerReceiver(mActivityWillStartReceiver, mIntentFilter);
        }
        mReceiverRegistered = true;

        if(mAlarmManager == null){
            mAlarmManager = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
        }

        // Cancelling the stored PendingIntent first keeps at most one pending alarm from this
        // view; any failure here is only logged.
        if(mPendingIntent != null){
            try {
                mAlarmManager.cancel(mPendingIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Built once with request code 10 and the flag from NgmmNtfManager, then reused for every
        // later alarm. The same arguments are passed to PushAutoTrackHelper before and after
        // creation.
        if(mPendingIntent == null){
            Intent paramIntent = new Intent("intent_acton_activity_buy_update");
            int pendingIntentFlag = NgmmNtfManager.getInstance().getPendingIntentFlag();
            PushAutoTrackHelper.hookIntentGetBroadcast(mContext, 10, paramIntent, pendingIntentFlag);
            mPendingIntent = PendingIntent.getBroadcast(mContext, 10,
                    paramIntent, pendingIntentFlag);
            PushAutoTrackHelper.hookPendingIntentGetBroadcast(mPendingIntent, mContext, 10, paramIntent, pendingIntentFlag);
        }
        // RTC_WAKEUP counts in wall-clock time and can wake the device when the alarm is due.
        mAlarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis()+MINUTE_FIVE, mPendingIntent);
    }

    public void setShowType(boolean backImgExist) {
        this.backImgExist = backImgExist;
    }
}
