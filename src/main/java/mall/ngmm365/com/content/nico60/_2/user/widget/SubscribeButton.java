/*
 * Renders a two-state subscribe control whose layout is inflated into this RelativeLayout.
 * setSubscribe decides which of its two child views is visible, and the control starts in the
 * not-subscribed state. Taps on either child pass through GuestEngine.pretreatmentMethod before
 * they reach the registered OnSubscribeListener, and every tap is also reported to
 * SensorsDataAutoTrackHelper.
 */
package mall.ngmm365.com.content.nico60._2.user.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrotor.base_lib.base.tourist.GuestEngine;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class SubscribeButton extends RelativeLayout {
    public SubscribeButton(Context context) {
        this(context, null);
    }

    public SubscribeButton(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    private RelativeLayout rlUnsubscribe;
    private TextView btnSubscribe;

    private OnSubscribeListener onSubscribeListener;

    public SubscribeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The lookups below depend on this inflation having attached the layout's children to this
        // view first.
        inflate(context, R.layout.content_widget_user_video_list_subscribe_button, this);

        rlUnsubscribe = findViewById(R.id.rl_unsubscribe_widget_subscribe_button);
        btnSubscribe = findViewById(R.id.btn_subscribe_widget_subscribe_button);
        // The unsubscribe child is visible only while subscribed, so this path fires unsubscribe;
        // the listener is read at tap time, so a listener set later still takes effect.
        rlUnsubscribe.setOnClickListener(view -> {
            GuestEngine.INSTANCE.pretreatmentMethod(3, () -> {
                if (onSubscribeListener != null) {
                    onSubscribeListener.unsubscribe();
                }
            }, true, null);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        btnSubscribe.setOnClickListener(view -> {
            GuestEngine.INSTANCE.pretreatmentMethod(3, () -> {
                if (onSubscribeListener != null) {
                    onSubscribeListener.subscribe();
                }
            }, true, null);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);

        });
        // Forcing false here shows only the subscribe button until a caller reports a
        // subscription, whatever visibility the XML gave the children.
        setSubscribe(false);
    }

    public void setSubscribe(boolean subscribe) {
        if (subscribe) {
            rlUnsubscribe.setVisibility(VISIBLE);
            btnSubscribe.setVisibility(GONE);
        } else {
            rlUnsubscribe.setVisibility(GONE);
            btnSubscribe.setVisibility(VISIBLE);
        }
    }

    public void setOnSubscribeListener(OnSubscribeListener onSubscribeListener) {
        this.onSubscribeListener = onSubscribeListener;
    }

    public interface OnSubscribeListener {
        void subscribe();

        void unsubscribe();
    }
}
