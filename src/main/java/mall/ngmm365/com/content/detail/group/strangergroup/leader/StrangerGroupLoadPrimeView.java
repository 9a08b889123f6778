/*
 * Holds two text buttons and a close icon, and forwards each tap to an OnItemClickListener: the
 * top text goes to onTopClick, the bottom text to onBottomClick and the close image to
 * onCloseClick. The view is its own click handler, wired up in onFinishInflate, and every click is
 * also reported to the analytics auto-track helper. setTopText and setBottomText change the labels
 * and need onFinishInflate to have run first.
 */
package mall.ngmm365.com.content.detail.group.strangergroup.leader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * @desc: 陌生人拼团按钮view
 */
public class StrangerGroupLoadPrimeView extends FrameLayout implements View.OnClickListener {

    private TextView mTopText;
    private TextView mBottomText;
    private OnItemClickListener mOnItemClickListener;
    private ImageView mCloseImg;

    public StrangerGroupLoadPrimeView(Context context) {
        this(context, null);
    }

    public StrangerGroupLoadPrimeView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public StrangerGroupLoadPrimeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mTopText = findViewById(R.id.content_group_buy_loader_prime_create);
        mBottomText = findViewById(R.id.content_group_buy_loader_prime_join);
        mCloseImg = findViewById(R.id.content_group_buy_close);

        mTopText.setOnClickListener(this);
        mBottomText.setOnClickListener(this);
        mCloseImg.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatch is by view id; a null listener only skips the callback.
        if(v.getId() == R.id.content_group_buy_loader_prime_join){
            if(mOnItemClickListener != null) mOnItemClickListener.onBottomClick();

        }else if(v.getId() == R.id.content_group_buy_loader_prime_create){
            if(mOnItemClickListener != null) mOnItemClickListener.onTopClick();

        }else if(v.getId() == R.id.content_group_buy_close){
            if(mOnItemClickListener != null) mOnItemClickListener.onCloseClick();
        }

        // Runs for every click, whether or not a listener is set.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setTopText(String text) {
        mTopText.setText(text);
    }

    public void setBottomText(String text) {
        mBottomText.setText(text);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onTopClick();

        void onBottomClick();

        void onCloseClick();
    }
}
