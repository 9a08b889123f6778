/*
 * Runs a status overlay for a video player that shows at most one of three panels: a loading
 * spinner, an error panel or a 4G prompt. currentState records which panel is up, and 0 means
 * none. onCreateView inflates the layout once and binds the panels and their buttons, so the show
 * methods must only be called after it. showLoading reads currentState to skip a repeated spinner
 * show and to keep the 4G prompt in place when loading ends. Button taps go to the StatusListener,
 * which onRelease clears, and the spinner sizes for portrait and landscape come from the Builder.
 */
package dyp.com.library.nico.view.hierachy.impl.status;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralvavan.nicobox.R;

import com.dorrotor.base_lib.utils.FilterClickListener;
import dyp.com.library.nico.view.hierachy.IVideoStatusHierarchy;
import dyp.com.library.utils.NetworkUtils;

public class VideoStatusHierarchyImpl implements IVideoStatusHierarchy {
    private View view;

    /**
     * Which panel the code last showed: 0 for none, or one of the three constants below.
     * showLoading reads it to decide whether to act, and isLoadingNow exposes it.
     */
    private int currentState;

    public static final int LOADING_STATE = 1;
    public static final int ERROR_STATE = 2;
    public static final int NET4G_STATE = 3;
    private TextView tvErrorDesc;

    private View viewErrorLayout;
    private View viewUnavailableLayout;
    private ProgressBar viewLoadingLayout;

    /**
     * Width and height in pixels for the square spinner. Both are fixed at build time, and
     * showLoadingView picks one from its landscape flag.
     */
    private final int portraitLoadingPx;
    private final int landscapeLoadingPx;


    /**
     * Receives the retry and continue taps and may be null. The click handlers read it at tap
     * time, so a listener set after the views are bound still takes effect.
     */
    public StatusListener statusListener;

    /**
     * Instances come only from Builder.build. A size the builder never set stays 0.
     */
    private VideoStatusHierarchyImpl(@NonNull Builder builder) {
        this.portraitLoadingPx = builder.portraitLoadingPx;
        this.landscapeLoadingPx = builder.landscapeLoadingPx;
    }

    @Override
    public View onCreateView(Context context) {
        // The layout is inflated once and then reused. initView still runs on every call, so views
        // and click listeners are bound again, all panels are hidden and currentState is reset to
        // 0.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.nico_video_hierarchy_status, null);
        }
        initView();
        return view;
    }

    private void initView() {
        viewErrorLayout = view.findViewById(R.id.layout_error);
        viewUnavailableLayout = view.findViewById(R.id.layout_4g);
        viewLoadingLayout = view.findViewById(R.id.loading);
        tvErrorDesc = view.findViewById(R.id.tv_error_desc);
        // The continue button on the 4G panel forwards to playByFlow(true). The retry button on
        // the error panel forwards to retryPlay.
        view.findViewById(R.id.btn_unavailable_continue).setOnClickListener(new FilterClickListener() {
            @Override
            public void onFilterClick(View view) {
                if (statusListener != null) {
                    statusListener.playByFlow(true);
                }
            }
        });
        view.findViewById(R.id.tv_error_retry).setOnClickListener(new FilterClickListener() {
            @Override
            public void onFilterClick(View view) {
                if (statusListener != null) {
                    statusListener.retryPlay();
                }
            }
        });
        // Each bind starts with every panel hidden and no state.
        reset();
    }

    @Override
    public void onRelease() {
        // After this, button taps do nothing. The views and currentState are kept.
        statusListener = null;
    }

    @Override
    public void init() {
        // Hides all three panels but leaves currentState unchanged, unlike reset. If onCreateView
        // has not run, the views are null and the catch absorbs the resulting exception.
        try {
            viewLoadingLayout.setVisibility(View.GONE);
            viewErrorLayout.setVisibility(View.GONE);
            viewUnavailableLayout.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showLoading(boolean landscape, boolean loading) {
        if (loading) {
            // A repeated show returns early. For example, showLoading(false, true) followed by
            // showLoading(true, true) keeps the portrait size from the first call.
            if (currentState == LOADING_STATE) {
                return;
            }
            showLoadingView(landscape, true);
        } else {
            // Ending loading goes through showLoadingView, which also hides the 4G panel, so this
            // return keeps the prompt visible.
            if (currentState == NET4G_STATE) {
                return;
            }
            currentState = 0;
            showLoadingView(landscape, false);
        }
    }

    @Override
    public boolean isLoadingNow() {
        // True only from a showLoading(..., true) until a later call sets another state or 0.
        return currentState == LOADING_STATE;
    }

    @Override
    public void show4GTips() {
        // Setting this state also makes a later showLoading(..., false) return early, so the
        // prompt outlives the end of loading.
        currentState = NET4G_STATE;
        viewUnavailableLayout.setVisibility(View.VISIBLE);
        viewLoadingLayout.setVisibility(View.GONE);
        viewErrorLayout.setVisibility(View.GONE);
    }


    @Override
    public void showError() {
        // Keeps whatever text tvErrorDesc already holds, either from the layout or from an earlier
        // showError(int).
        currentState = ERROR_STATE;
        viewErrorLayout.setVisibility(View.VISIBLE);
        viewLoadingLayout.setVisibility(View.GONE);
        viewUnavailableLayout.setVisibility(View.GONE);
    }

    /**
     * 显示错误提示
     *
     * @param errorCode 错误码
     */
    @Override
    public void showError(int errorCode) {
        currentState = ERROR_STATE;
        // Picks the load-failed text when NetworkUtils.isNetWorkConnected(errorCode) is true, and
        // the no-network text otherwise.
        tvErrorDesc.setText(
                tvErrorDesc
                        .getContext()
                        .getText(
                                NetworkUtils.isNetWorkConnected(errorCode)
                                        ? R.string.nico_video_loading_fail_tip
                                        : R.string.nico_video_no_network_tip
                        )
        );

        viewErrorLayout.setVisibility(View.VISIBLE);
        viewLoadingLayout.setVisibility(View.GONE);
        viewUnavailableLayout.setVisibility(View.GONE);
    }

    @Override
    public void setStatusListener(@Nullable StatusListener statusListener) {
        this.statusListener = statusListener;
    }


    private void showLoadingView(boolean landscape, boolean show) {
        if (show) {
            currentState = LOADING_STATE;
        } else {
            currentState = 0;
        }

        // The cast needs the spinner to sit directly in a ConstraintLayout, or it throws
        // ClassCastException. The size is reapplied on every call, so the spinner follows the
        // orientation flag each time it is shown or hidden.
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) viewLoadingLayout.getLayoutParams();
        if (landscape) {
            lp.width = landscapeLoadingPx;
            lp.height = landscapeLoadingPx;
        } else {
            lp.width = portraitLoadingPx;
            lp.height = portraitLoadingPx;
        }
        // Setting the params again makes the view request a new layout with the new size.
        viewLoadingLayout.setLayoutParams(lp);

        if (show) {
            viewLoadingLayout.setVisibility(View.VISIBLE);
        } else {
            viewLoadingLayout.setVisibility(View.GONE);
        }
        // Both showing and hiding the spinner hide the other two panels. This is why showLoading
        // must guard the 4G state before calling here.
        viewUnavailableLayout.setVisibility(View.GONE);
        viewErrorLayout.setVisibility(View.GONE);
    }

    /**
     * Clears the state as well as the panels, which init does not do.
     */
    private void reset() {
        currentState = 0;
        viewLoadingLayout.setVisibility(View.GONE);
        viewErrorLayout.setVisibility(View.GONE);
        viewUnavailableLayout.setVisibility(View.GONE);
    }

    /**
     * Collects the two spinner sizes, and each setter returns the builder for chaining. build
     * copies the ints, so changing the builder afterwards does not affect an instance already
     * built.
     */
    public static final class Builder {
        public int portraitLoadingPx;
        public int landscapeLoadingPx;

        @NonNull
        public Builder landscapeLoadingPx(int val) {
            landscapeLoadingPx = val;
            return this;
        }

        @NonNull
        public Builder portraitLoadingPx(int val) {
            portraitLoadingPx = val;
            return this;
        }

        @NonNull
        public VideoStatusHierarchyImpl build() {
            return new VideoStatusHierarchyImpl(this);
        }
    }
}
