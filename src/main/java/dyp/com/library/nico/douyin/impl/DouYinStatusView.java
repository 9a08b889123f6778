/*
 * Overlays at most one of three panels on the video: a loading spinner, an error page with a retry
 * button, or the view4G notice with a continue button. The two buttons call retryPlay and
 * playByFlowRate on the VideoFunction set through setVideoFunction. Every show method first hides
 * the other panels, and reset hides all of them, so two panels are never visible together.
 */
package dyp.com.library.nico.douyin.impl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.ralvavan.nicobox.R;

import dyp.com.library.nico.douyin.IDouYinStatusView;
import com.dorrotor.base_lib.utils.FilterClickListener;

/**
 * 抖音状态视图
 */
public class DouYinStatusView extends RelativeLayout implements IDouYinStatusView {

    /**
     * These codes choose the panel in showStatusView. STATUS_LOADING is handled there, but
     * showLoading sets the views directly.
     */
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_ERROR = 2;
    public static final int STATUS_FLOW_RATE = 3;

    private final ProgressBar ivLoading;
    private final LinearLayout llErrorPage;
    private final View view4G;

    /**
     * Public and nullable; button clicks do nothing until it is set.
     */
    public VideoFunction videoFunction;

    public DouYinStatusView(Context context) {
        this(context, null);
    }

    public DouYinStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DouYinStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.nico_video_douyin_status_view, this);
        ivLoading = findViewById(R.id.iv_loading);
        llErrorPage = findViewById(R.id.ll_error_page);
        // tvRetry and btnUnavailableContinue are not null-checked, so the layout must contain both
        // ids.
        View tvRetry = findViewById(R.id.tv_retry);
        tvRetry.setOnClickListener(new FilterClickListener() {
            @Override
            public void onFilterClick(View v) {
                if (videoFunction != null) {
                    videoFunction.retryPlay();
                }
            }
        });
        view4G = findViewById(R.id.layout_4g);
        View btnUnavailableContinue = findViewById(R.id.btn_unavailable_continue);
        btnUnavailableContinue.setOnClickListener(new FilterClickListener() {
            @Override
            public void onFilterClick(View v) {
                if (videoFunction != null) {
                    videoFunction.playByFlowRate();
                }
            }
        });
        // Starts with every panel hidden, whatever visibility the layout XML gives them.
        reset();
    }

    @Override
    public void reset() {
        view4G.setVisibility(GONE);
        ivLoading.setVisibility(GONE);
        llErrorPage.setVisibility(GONE);
    }

    @Override
    public void showLoading() {
        // Has the same effect as showStatusView(STATUS_LOADING): the other two panels are hidden
        // and the spinner is shown.
        llErrorPage.setVisibility(GONE);
        view4G.setVisibility(GONE);
        ivLoading.setVisibility(VISIBLE);
    }

    @Override
    public void showError() {
        showStatusView(STATUS_ERROR);
    }

    @Override
    public void showFlowRateTips() {
        showStatusView(STATUS_FLOW_RATE);
    }

    @Override
    public void setVideoFunction(VideoFunction function) {
        this.videoFunction = function;
    }

    /**
     * Hides all three panels and then shows the one that matches the code. A code outside the
     * three constants leaves everything hidden, the same as reset.
     */
    private void showStatusView(int status) {
        view4G.setVisibility(GONE);
        ivLoading.setVisibility(GONE);
        llErrorPage.setVisibility(GONE);

        switch (status) {
            case STATUS_FLOW_RATE:
                view4G.setVisibility(VISIBLE);
                break;
            case STATUS_LOADING:
                ivLoading.setVisibility(VISIBLE);
                break;
            case STATUS_ERROR:
                llErrorPage.setVisibility(VISIBLE);
                break;
        }
    }
}
