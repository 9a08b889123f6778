/*
 * Drives a collapsing user-page toolbar from AppBarLayout scroll offsets:
 * addOnOffsetChangedListener maps each offset to an expanded, collapsed or intermediate state and
 * hides, shows or fades the name, subscribe button and share icon to match. initViewData stores
 * the user data whose isSubscribe flag decides whether the subscribe button may appear, and
 * setSubscribeStyle lets it appear only in the collapsed state. Back, share and subscribe taps go
 * to one public listener; share and subscribe pass the stored viewData, which is still null if
 * initViewData has not run.
 */
package mall.ngmm365.com.content.nico60._2.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.dorrotor.base_lib.base.tourist.GuestEngine;
import com.dorrotor.base_lib.net.res.nico60.NgmmLoreListRes;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.StringUtils;
import com.dorrotor.base_lib.widget.CollapsingToolbarLayoutState;
import com.ralvavan.nicobox.R;

import com.dorrotor.base_lib.utils.FilterClickListener;

public class VideoListUserToolbar extends Toolbar {

    public VideoListUserToolbar(Context context) {
        this(context, null);
    }

    public VideoListUserToolbar(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    /**
     * Starts null, so the first offset callback always applies one of the branches below, and
     * setSubscribeStyle treats a null state like the intermediate one and hides the button.
     */
    private CollapsingToolbarLayoutState state;
    private TextView tvName;
    private TextView btnSubscribe;
    private ImageView ivShare;

    public NgmmLoreListRes viewData;

    public VideoListUserToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.content_widget_video_list_user_toolbar, this);

        View ivBack = findViewById(R.id.iv_back);
        tvName = findViewById(R.id.tv_name);
        btnSubscribe = findViewById(R.id.btn_subscribe);
        ivShare = findViewById(R.id.iv_share);

        ivBack.setOnClickListener(new FilterClickListener() {
            @Override
            public void onFilterClick(View view) {
                if (listener != null) listener.clickBack();
            }
        });

        ivShare.setOnClickListener(new FilterClickListener() {
            @Override
            public void onFilterClick(View view) {
                if (listener != null) listener.clickShare(viewData);
            }
        });

        btnSubscribe.setOnClickListener(new FilterClickListener() {
            @Override
            public void onFilterClick(View view) {
                // The subscribe callback is handed to GuestEngine.pretreatmentMethod instead of
                // calling the listener directly, so whether it runs depends on that call.
                GuestEngine.INSTANCE.pretreatmentMethod(3, () -> {
                    if (listener != null) listener.subscribe(viewData);
                }, true, null);

            }
        });
    }

    public UserVideoListToolBarListener listener;

    /**
     * The caller must forward AppBarLayout offsets here; the state guards make repeated offsets of
     * 0 or of full collapse do nothing, while intermediate offsets rerun the fade on every call.
     */
    public void addOnOffsetChangedListener(AppBarLayout appBarLayout, int verticalOffset) {
        // Offset 0 means fully expanded: name, subscribe button and share icon are hidden, leaving
        // the back icon on a white background.
        if (verticalOffset == 0) {
            if (state != CollapsingToolbarLayoutState.EXPANDED) {
                state = CollapsingToolbarLayoutState.EXPANDED;
                tvName.setVisibility(INVISIBLE);
                btnSubscribe.setVisibility(GONE);
                ivShare.setVisibility(GONE);
                setBackgroundColor(Color.argb(255, 255, 255, 255));
            }
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            if (state != CollapsingToolbarLayoutState.COLLAPSED) {
                state = CollapsingToolbarLayoutState.COLLAPSED;
                tvName.setVisibility(VISIBLE);
                setSubscribeStyle();
                ivShare.setVisibility(VISIBLE);
                setBackgroundColor(Color.argb(255, 255, 255, 255));
                tvName.setAlpha(1.0f);
                ivShare.setAlpha(1.0f);
                btnSubscribe.setAlpha(1.0f);

            }
        } else {
            if (state != CollapsingToolbarLayoutState.INTERNEDIATE) {
                state = CollapsingToolbarLayoutState.INTERNEDIATE;
            }

            // Past 45 dp of scroll the toolbar counts as collapsed before the full range is used
            // up; this overwrites the INTERNEDIATE state set just above.
            int offset = Math.abs(verticalOffset);
            int range = ScreenUtils.dp2px(45);
            if (offset > range) {
                state = CollapsingToolbarLayoutState.COLLAPSED;
                setSubscribeStyle();
                tvName.setVisibility(VISIBLE);
                ivShare.setVisibility(VISIBLE);
                tvName.setAlpha(1.0f);
                ivShare.setAlpha(1.0f);
                btnSubscribe.setAlpha(1.0f);
            } else {
                // Alpha grows linearly with scroll: if dp2px(45) gives 135 px, an offset of -27
                // yields 27 / 135 = 0.2, and -135 stays in this branch with alpha 1.0.
                float value = offset * 1.0f / range;
                btnSubscribe.setAlpha(value);
                ivShare.setAlpha(value);
                tvName.setAlpha(value);
                tvName.setVisibility(VISIBLE);
                ivShare.setVisibility(VISIBLE);
                // The subscribe button fades in only when data is loaded and the user is not
                // subscribed.
                if (viewData != null && !viewData.isSubscribe()) {
                    btnSubscribe.setVisibility(VISIBLE);
                }
            }
        }
    }


    public void initViewData(NgmmLoreListRes mUserVideoListResBean) {
        if (mUserVideoListResBean == null) {
            return;
        }

        // If data arrives while expanded, the button stays hidden; the next collapse applies the
        // subscription flag again through setSubscribeStyle.
        this.viewData = mUserVideoListResBean;
        setSubscribeStyle();

    }

    private void setSubscribeStyle() {
        if (state == CollapsingToolbarLayoutState.EXPANDED) {
            btnSubscribe.setVisibility(GONE);
        } else if (state == CollapsingToolbarLayoutState.COLLAPSED) {
            initSubscribeToolbarView();
        } else {
            btnSubscribe.setVisibility(GONE);
        }
    }

    /**
     * Public so callers can refresh the button after the flag in viewData changes; it ignores the
     * current scroll state and does nothing before data is set.
     */
    public void initSubscribeToolbarView() {
        if (viewData == null) {
            return;
        }

        if (viewData.isSubscribe()) {
            btnSubscribe.setVisibility(GONE);
        } else {
            btnSubscribe.setVisibility(VISIBLE);
        }
    }

    public void setToolbarName(String nickName) {
        tvName.setText(StringUtils.notNullToString(nickName));
    }

    //监听回调
    public interface UserVideoListToolBarListener {
        void clickBack();

        void clickShare(NgmmLoreListRes loreListRes);

        void subscribe(NgmmLoreListRes loreListRes);

    }

    public void setListener(UserVideoListToolBarListener listener) {
        this.listener = listener;
    }

}
