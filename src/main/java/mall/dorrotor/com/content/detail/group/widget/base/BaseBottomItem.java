/*
 * Clickable bottom-bar base that filters repeated taps. Every click runs onItemClick, which
 * forwards to the registered IBottomItemClickListener only if at least mClickProtectTime ms have
 * passed since the last forwarded click.
 */
package mall.dorrotor.com.content.detail.group.widget.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class BaseBottomItem extends RelativeLayout{

    private long mClickTime = 0;
    /**
     * Window in milliseconds; with 0 or less, every click passes unless the clock moves backwards.
     */
    private long mClickProtectTime = 1000;

    private IBottomItemClickListener mIBottomItemClickListener;

    public BaseBottomItem(Context context) {
        this(context, null);
    }

    public BaseBottomItem(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public BaseBottomItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void onItemClick(){
        long time = System.currentTimeMillis();
        // Example with the 1000 ms default: after a click is forwarded at 5000, a click at 5600 is
        // ignored and one at 6000 is accepted. Ignored clicks do not move mClickTime, and the
        // initial 0 lets the first click through.
        if(time - mClickTime < mClickProtectTime ){
            return;
        }
        mClickTime = time;
        if(mIBottomItemClickListener != null){
            mIBottomItemClickListener.onItemClick();
        }
    }

    public void setClickProtectTime(long clickProtectTime) {
        mClickProtectTime = clickProtectTime;
    }

    public void setBottomItemClickListener(IBottomItemClickListener bottomItemClickListener) {
        mIBottomItemClickListener = bottomItemClickListener;
    }
}
