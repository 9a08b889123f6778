/*
 * A bottom bar for a followed user's video list. It shows the course title and avatar from an
 * NgmmLoreListRes, plus a subscribe button that is hidden once the user is subscribed. A tap on
 * the button goes through GuestEngine.pretreatmentMethod before the listener's subscribe is
 * called. Taps on the name or avatar go through RxHelper.clickViews to openUserVideoListPage. Both
 * callbacks receive the viewData stored by the last non-null initViewData, which is null before
 * that call.
 */
package mall.dorrotor.com.content.nico60._2.list.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.base.tourist.GuestEngine;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.res.nico60.NgmmLoreListRes;
import com.ralvavan.nicobox.R;

import com.dorrotor.base_lib.utils.FilterClickListener;

/**
 * 关注tab下的用户视频列表的底部View
 */
public class FocusBottomView extends RelativeLayout {

    public VideoListBottomViewListener listener;

    private final ImageView ivAvator;
    private final TextView tvName;
    private final TextView videoListSubscribeButton;

    /**
     * Set by initViewData; listeners receive this same instance.
     */
    public NgmmLoreListRes viewData;

    public FocusBottomView(@NonNull Context context) {
        this(context, null);
    }

    public FocusBottomView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public FocusBottomView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.content_widget_nico60_list_focus_bottom_view, this);

        ivAvator = findViewById(R.id.iv_avator);
        tvName = findViewById(R.id.tv_name);
        videoListSubscribeButton = findViewById(R.id.videoListSubscribeButton);

        videoListSubscribeButton.setOnClickListener(new FilterClickListener() {
            @Override
            public void onFilterClick(View v) {

                // subscribe runs inside the lambda given to pretreatmentMethod with arguments 3
                // and true, so GuestEngine decides whether and when it runs.
                GuestEngine.INSTANCE.pretreatmentMethod(3, () -> {

                    if (null != listener) {
                        listener.subscribe(viewData);
                    }

                }, true, null);

            }
        });

        // The name and the avatar share one handler.
        RxHelper.clickViews(() -> {
            if (null != listener) {
                listener.openUserVideoListPage(viewData);
            }
        }, tvName, ivAvator);

    }

    /**
     * true uses GONE, so the button gives up its space; false shows it again.
     */
    public void setSubscribe(boolean isSubscribe) {
        videoListSubscribeButton.setVisibility(isSubscribe ? GONE : VISIBLE);
    }

    public void initViewData(NgmmLoreListRes viewData) {
        // A null response leaves the previous data and views untouched.
        if (null == viewData) {
            return;
        }
        this.viewData = viewData;
        final boolean subscribe = viewData.isSubscribe();
        setSubscribe(subscribe);
        // An empty title or image URL leaves what the view showed before, which matters when the
        // view is reused for another user.
        if (!TextUtils.isEmpty(viewData.getCourseTitle())) {
            tvName.setText(viewData.getCourseTitle());
        }
        if (!TextUtils.isEmpty(viewData.getHeaderImgUrl())) {
            Glide.with(ivAvator).load(viewData.getHeaderImgUrl()).into(ivAvator);
        }

    }


    public void setListener(VideoListBottomViewListener listener) {
        this.listener = listener;
    }

    public interface VideoListBottomViewListener {
        void openUserVideoListPage(NgmmLoreListRes res);

        void subscribe(NgmmLoreListRes viewData);
    }
}
