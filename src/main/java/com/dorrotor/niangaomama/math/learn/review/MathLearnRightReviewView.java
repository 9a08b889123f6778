/*
 * Shows an upvote/downvote strip for one lesson, and only while that lesson is bought, has rating
 * switched on and has no rating recorded yet. setCourseRelaWebVO stores the lesson and runs
 * update, which sets the visibility. onReviewSuccess changes the stored rate status when a
 * matching review event arrives, and that hides the strip. Upvote sends a rate request and then
 * shows one of two dialogs. Downvote opens the feedback route. Both buttons then notify the
 * optional listener, and the two images must be found in onFinishInflate before any click can
 * arrive.
 */
package com.dorrotor.niangaomama.math.learn.review;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dorrotor.base_lib.event.knowledge.ReviewEvent;
import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.req.vote.RateReq;
import com.dorrotor.base_lib.net.res.box.CourseRelaWebVO;
import com.dorrotor.base_lib.net.res.vote.RateRes;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.vote.ReviewUtil;
import com.dorrotor.base_lib.widget.dialog.vote.LikeGuideDialog;
import com.dorrotor.base_lib.widget.dialog.vote.ThankToReviewDialog;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.functions.Consumer;

public class MathLearnRightReviewView extends LinearLayout implements View.OnClickListener{

    private Context mContext;

    private ImageView mUpvoteImg;
    private ImageView mDownvoteImg;

    /**
     * Stays null until setCourseRelaWebVO is called; update treats null as hidden, and
     * onReviewSuccess ignores events while it is null.
     */
    private CourseRelaWebVO mCourseRelaWebVO;

    private OnReviewClickListener mOnReviewClickListener;

    /**
     * Called from onClick after this view has done its own work for the matching button.
     */
    public interface OnReviewClickListener {
        void onLikeClick();

        void onFeedbackClick();
    }

    public MathLearnRightReviewView(Context context) {
        this(context, null);
    }

    public MathLearnRightReviewView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public MathLearnRightReviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mCourseRelaWebVO = null;
        // Keeps the application context rather than the activity; the dialogs below use
        // getContext() instead of this field.
        mContext = context.getApplicationContext();

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Both ids must exist among the inflated children; if either is missing, findViewById
        // gives null and setOnClickListener throws.
        mUpvoteImg = findViewById(R.id.math_learn_review_upvote);
        mDownvoteImg = findViewById(R.id.math_learn_review_downvote);
        mUpvoteImg.setOnClickListener(this);
        mDownvoteImg.setOnClickListener(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        if (id == R.id.math_learn_review_upvote) {

            // The request is built from the current lesson, and the event is posted before the
            // network call, so it goes out even if the call fails.
            RateReq likeReviewReq = ReviewUtil.createMathLearnLikeReq(mCourseRelaWebVO);
            ReviewUtil.postReviewEvent(likeReviewReq);

            // handleResult sits in front of the subscribers; any failure goes to the empty error
            // consumer, so no dialog appears.
            ServiceFactory.getServiceFactory().getKnowledgeService()
                    .rate(likeReviewReq)
                    .compose(RxHelper.handleResult())
                    .subscribe(new Consumer<RateRes>() {
                        @Override
                        public void accept(RateRes rateRes) throws Exception {
                            // The rating is still sent after the screen closes, but no dialog is
                            // built on a view that has left its window.
                            if (!isAttachedToWindow()) {
                                return;
                            }
                            // The guide dialog needs both the server flag equal to 1 and
                            // ReviewUtil's permission; for example, flag 1 with canShowVoteDialog
                            // false falls through to the thank-you dialog.
                            boolean openNotification = rateRes.getContainAppStoreRate() == 1 && ReviewUtil.canShowVoteDialog();
                            if (openNotification) {
                                // The current time in milliseconds is recorded only when the guide
                                // dialog is about to be shown.
                                ReviewUtil.recordShowTime(System.currentTimeMillis());
                            }
                            if (openNotification) {
                                Tracker.App.popupview("数学课程播放页", "评价AppStore弹框");
                                // The anonymous subclass logs a cancel click only when the
                                // inherited mIsCancel flag is false.
                                LikeGuideDialog likeGuideDialog = new LikeGuideDialog(getContext()) {
                                    @Override
                                    protected void onCancel() {
                                        if (!mIsCancel) {
                                            Tracker.Review.popupClick("数学课程播放页", "取消");
                                        }
                                    }
                                };
                                likeGuideDialog.setClickListener(new LikeGuideDialog.OnItemClickListener() {
                                    @Override
                                    public void onConfirm() {
                                        Tracker.Review.popupClick("数学课程播放页", "立即前往");
                                    }

                                    @Override
                                    public void onCancel() {
                                        Tracker.Review.popupClick("数学课程播放页", "下次再说");
                                    }
                                });
                                likeGuideDialog.show();
                            } else {
                                Tracker.App.popupview("数学课程播放页", "评价普通弹框");
                                new ThankToReviewDialog(getContext()).showStyle(1);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                        }
                    });

            // 外部回调
            if (null != mOnReviewClickListener) {
                mOnReviewClickListener.onLikeClick();
            }
        } else if (id == R.id.math_learn_review_downvote) {
            // Reads relaId and title from the stored lesson, so setCourseRelaWebVO must have been
            // called with a non-null lesson before this button is used.
            ARouterEx.Base.skipToDownVote(mCourseRelaWebVO.getRelaId(), 1,
                    4, mCourseRelaWebVO.getTitle())
                    .navigation();

            // 外部回调
            if (null != mOnReviewClickListener) {
                mOnReviewClickListener.onFeedbackClick();
            }
        }

        // Runs for every click this listener receives, whichever branch was taken.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Visibility is recomputed at once, so passing null hides the strip.
     */
    public void setCourseRelaWebVO(CourseRelaWebVO courseRelaWebVO) {
        this.mCourseRelaWebVO = courseRelaWebVO;
        update();
    }

    /**
     * Acts only when the event id equals the stored relaId. For example, event id 42 with type 2
     * on lesson 42 sets rate status 2, and update then hides the view. Any other type or id is
     * ignored.
     */
    public void onReviewSuccess(ReviewEvent event) {

        int reviewType = event.getReviewType();
        long relaId = event.getId();
        if (mCourseRelaWebVO != null && relaId == mCourseRelaWebVO.getRelaId()) {
            if (reviewType == 1) {
                mCourseRelaWebVO.setRateStatus(1);
                update();
            } else if (reviewType == 2) {
                mCourseRelaWebVO.setRateStatus(2);
                update();
            }
        }
    }

    /**
     * For example, a bought lesson with rateSwitch 1 and rateStatus 0 shows the strip; any other
     * combination uses GONE, which frees the space in the layout.
     */
    private void update() {
        boolean showLayout = mCourseRelaWebVO != null
                && mCourseRelaWebVO.isBuy()
                && mCourseRelaWebVO.getRateSwitch() == 1
                && mCourseRelaWebVO.getRateStatus() == 0;
        if (showLayout) {
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
    }

    /**
     * Replaces any earlier listener; passing null stops the callbacks.
     */
    public void setOnReviewClickListener(OnReviewClickListener onReviewClickListener) {
        mOnReviewClickListener = onReviewClickListener;
    }

}
