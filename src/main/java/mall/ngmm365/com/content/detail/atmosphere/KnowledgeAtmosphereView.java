/*
 * Shows up to three optional promotional banners above a knowledge item's detail: an activity
 * price notice, a group-buy banner and a limit-buy banner. Each banner sits in a ViewStub found in
 * onFinishInflate. Its getter inflates it the first time update decides it should appear, and
 * later calls only switch it between VISIBLE and GONE and refresh its data. Whether each banner
 * shows comes from KnowledgeSaleDataUtil checks on the data passed to update. Clicks on the
 * group-buy and limit-buy banners are forwarded to the single listener set through
 * setOnViewClickListener.
 */
package mall.ngmm365.com.content.detail.atmosphere;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import com.dorrotor.base_lib.bean.ActivityPriceInfo;
import com.dorrotor.base_lib.bean.CourseSeckillVoBean;
import com.dorrotor.base_lib.bean.GroupBuyInfoDetail;
import com.dorrotor.base_lib.utils.AmountUtils;
import com.dorrotor.base_lib.utils.TimeFormatterUtils;
import com.dorrotor.base_lib.utils.nlog.NLog;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

import mall.ngmm365.com.content.detail.utils.KnowledgeSaleDataUtil;
import mall.ngmm365.com.content.detail.widget.ActivityNoticeView;
import mall.ngmm365.com.content.detail.widget.GroupBuyAtmosphereView;
import mall.dorrotor.com.content.detail.widget.LimitBuyAtmosphereView;

public class KnowledgeAtmosphereView extends FrameLayout {

    private final static String LOG_TAG = "KnowledgeAtmosphereView";

    /**
     * Each stub is non-null only after onFinishInflate and can be inflated once. The matching view
     * field stays null until then, which is how update tells whether a banner was ever shown.
     */
    private ViewStub mActivityPriceViewStub;
    private ActivityNoticeView mActivityNoticeView;

    private ViewStub mGroupBuyViewStub;
    private LimitBuyAtmosphereView mLimitBuyAtmosphereView;


    private ViewStub mLimitBuyViewStub;
    private GroupBuyAtmosphereView mGroupBuyAtmosphereView;


    /**
     * Read when a click happens rather than when a banner is inflated, so it may be set before or
     * after inflation. While it is null, clicks are not forwarded.
     */
    public OnAtmosphereViewClickListener mOnAtmosphereViewClickListener;
    private AtmosphereStatusListener mAtmosphereStatusListener;

    public KnowledgeAtmosphereView(Context context) {
        super(context);
    }

    public KnowledgeAtmosphereView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KnowledgeAtmosphereView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs after the XML children are attached, so the stubs can be found. If update ran
        // before this, a getter would call inflate on a null stub.
        mActivityPriceViewStub = findViewById(R.id.content_knowledge_atmosphere_activity);
        mGroupBuyViewStub = findViewById(R.id.content_knowledge_atmosphere_group_buy);
        mLimitBuyViewStub = findViewById(R.id.content_knowledge_atmosphere_limit_buy);
    }

    /**
     * Recomputes which banners should show from the given data and applies the result. currentTime
     * is passed on to the limit-buy banner, and type selects which entries of
     * activityPriceInfoList feed the notice.
     */
    public void update(long currentTime, GroupBuyInfoDetail groupBuyInfoDetail, int type, List<ActivityPriceInfo> activityPriceInfoList, CourseSeckillVoBean seckillVoBean){
        boolean showActivityPriceView = KnowledgeSaleDataUtil.isTypeInListAtmosphere(type, activityPriceInfoList);
        boolean showGroupBuyAtmosphereView = KnowledgeSaleDataUtil.isGroupBuyDataEffect(groupBuyInfoDetail);
        boolean showLimitBuyAtmosphereView = KnowledgeSaleDataUtil.isLimitBuyDataEffect(seckillVoBean);

        // Nothing to show and nothing inflated yet, so return early rather than inflate a stub
        // only to hide it.
        if (!showActivityPriceView && !showGroupBuyAtmosphereView && !showLimitBuyAtmosphereView
                && mActivityNoticeView == null && mGroupBuyAtmosphereView == null && mLimitBuyAtmosphereView == null) {
            return;
        }

        if (showActivityPriceView) {
            // A freshly inflated view is already visible, so visibility is only reset for a view
            // hidden by an earlier call.
            if (mActivityNoticeView == null) {
                mActivityNoticeView = getActivityNoticeView();
            }else if(mActivityNoticeView.getVisibility() != View.VISIBLE){
                mActivityNoticeView.setVisibility(View.VISIBLE);
            }

            if(activityPriceInfoList.size() >= 1){
                // Every entry whose type equals the requested type is applied in turn, so with
                // duplicates the last match ends up displayed. Fields are filled only when type is
                // 1.
                for(ActivityPriceInfo priceBean : activityPriceInfoList){
                    if(priceBean.getType() == type) {
                        if(type == 1){
                            // The try sits inside the loop, so an entry that throws is logged and
                            // the loop moves on to the next entry.
                            try{
                                mActivityNoticeView.setShowType(!TextUtils.isEmpty(priceBean.getBackgroundImage()));
                                mActivityNoticeView.setBgResUrl(priceBean.getBackgroundImage());
                                mActivityNoticeView.setLastTime(priceBean.getRemainTime());
                                mActivityNoticeView.updateActivityDuring(priceBean.getStartTime(), priceBean.getEndTime(), priceBean.getActivityUrl());
                                mActivityNoticeView.updateActivityStartTime(TimeFormatterUtils.formatChineseMMddHHmmss2(priceBean.getStartTime()));
                                mActivityNoticeView.updateActivityPrice(AmountUtils.changeF2Y((long) priceBean.getActivityPrice()));
                            }catch(Exception e){
                                e.printStackTrace();
                                NLog.info(LOG_TAG, e.getMessage());
                            }
                        }
                    }
                }
            }
        } else {
            // Hidden rather than removed, so a later update can show it again without inflating.
            if (mActivityNoticeView != null) {
                mActivityNoticeView.setVisibility(GONE);
            }
        }

        if (showGroupBuyAtmosphereView) {
            if (mGroupBuyAtmosphereView == null) {
                mGroupBuyAtmosphereView = getGroupBuyAtmosphereView();
            }else if(mGroupBuyAtmosphereView.getVisibility() != View.VISIBLE){
                mGroupBuyAtmosphereView.setVisibility(View.VISIBLE);
            }
            mGroupBuyAtmosphereView.updateGroupBuyDetail(groupBuyInfoDetail);
        } else {
            if (mGroupBuyAtmosphereView != null) {
                mGroupBuyAtmosphereView.setVisibility(GONE);
            }
        }

        if (showLimitBuyAtmosphereView) {
            if (mLimitBuyAtmosphereView == null) {
                mLimitBuyAtmosphereView = getLimitBuyAtmosphereView();
            }else{
                // Set without a visibility check, which has the same effect as the checked form
                // used for the other two banners.
                mLimitBuyAtmosphereView.setVisibility(View.VISIBLE);
            }
            mLimitBuyAtmosphereView.updateData(currentTime, seckillVoBean);
        } else {
            if (mLimitBuyAtmosphereView != null) {
                mLimitBuyAtmosphereView.setVisibility(GONE);
            }
        }
    }

    /**
     * The null check keeps inflate to one call, since a ViewStub cannot be inflated twice. The
     * cast relies on the stub's layout having this view type as its root.
     */
    private ActivityNoticeView getActivityNoticeView() {
        if (mActivityNoticeView == null) {
            mActivityNoticeView = (ActivityNoticeView) mActivityPriceViewStub.inflate();
        }
        return mActivityNoticeView;
    }

    private GroupBuyAtmosphereView getGroupBuyAtmosphereView() {
        if (mGroupBuyAtmosphereView == null) {
            mGroupBuyAtmosphereView = (GroupBuyAtmosphereView) mGroupBuyViewStub.inflate();
            // The lambda reads the listener field at click time, so a listener replaced after
            // inflation still takes effect.
            mGroupBuyAtmosphereView.setOnItemClickListener(() -> {
                if (mOnAtmosphereViewClickListener != null) {
                    mOnAtmosphereViewClickListener.onClick();
                }
            });
        }
        return mGroupBuyAtmosphereView;
    }

    private LimitBuyAtmosphereView getLimitBuyAtmosphereView() {
        if (mLimitBuyAtmosphereView == null) {
            mLimitBuyAtmosphereView = (LimitBuyAtmosphereView) mLimitBuyViewStub.inflate();
            mLimitBuyAtmosphereView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnAtmosphereViewClickListener != null) {
                        mOnAtmosphereViewClickListener.onClick();
                    }
                    // After forwarding, the click is reported to the analytics auto-track helper.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        }
        return mLimitBuyAtmosphereView;
    }


    public void setOnViewClickListener(OnAtmosphereViewClickListener onAtmosphereViewClickListener) {
        mOnAtmosphereViewClickListener = onAtmosphereViewClickListener;
    }



    public interface OnAtmosphereViewClickListener {
        void onClick();
    }

    public void setAtmosphereStatusListener(AtmosphereStatusListener atmosphereStatusListener) {
        mAtmosphereStatusListener = atmosphereStatusListener;
    }

    public interface AtmosphereStatusListener {
        void onStart();

        void onFinish();
    }
}
