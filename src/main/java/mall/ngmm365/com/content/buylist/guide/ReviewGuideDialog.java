/*
 * Shows a bottom-anchored review prompt with an icon, a title and a description, and passes taps
 * on its upvote and feedback zones to a listener supplied by the caller. Callers set the icon URL,
 * title, description and listener through setters before showing the dialog. onCreate inflates the
 * layout, binds the views and places the window. onStart then copies the stored values into the
 * views each time the dialog starts. A tap on the root content view dismisses the dialog, while
 * taps on the two zones only reach the listener and do not dismiss it.
 */
package mall.ngmm365.com.content.buylist.guide;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.widget.corner.RCImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import mall.ngmm365.com.content.R;

public class ReviewGuideDialog extends Dialog implements View.OnClickListener {

    private Context mContext;

    private RelativeLayout mContent;

    private String mIconUrl;

    private String mTitleString;

    private String mDescStrinbg;

    private RCImageView mIcon;

    private TextView mTitle;

    private TextView mDesc;

    private LinearLayout mUpvoteZone;

    private LinearLayout mFeedbackZone;

    private OnBtnClickListener mBtnCliclListener;

    public ReviewGuideDialog(Context context) {
        super(context, R.style.BaseFullScreenDialog);
        // Keeps the application context, which onStart later hands to Glide for the icon load.
        mContext = context.getApplicationContext();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.conetnt_purchase_rate_guide);
        initView();
        // Runs after setContentView so the window already carries the inflated content when its
        // gravity, width and flags are applied.
        initWindow();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Runs on every start, so values set through the setters after the dialog is already
        // showing appear only on the next onStart.
        Glide.with(mContext).load(mIconUrl).into(mIcon);

        mTitle.setText(mTitleString);

        mDesc.setText(mDescStrinbg);
    }

    @Override
    public void onClick(View v) {

        SensorsDataAutoTrackHelper.trackViewOnClick(v);

        // Each of the three views registered in initView maps to one branch, and any other id is
        // ignored.
        int i = v.getId();
        if (i == R.id.conetnt_purchase_rate_guide_upvote_zone) {
            // Without a listener, a tap on a zone only records the analytics click and does
            // nothing else.
            if (null != mBtnCliclListener) {
                mBtnCliclListener.onUpvoteClick();
            }

        } else if (i == R.id.conetnt_purchase_rate_guide_downvote_zone) {
            if (null != mBtnCliclListener) {
                mBtnCliclListener.onDownvoteClick();
            }

        } else if (i == R.id.conetnt_purchase_rate_guide) {

            dismiss();

        }
    }

    public void setIconUrl(String icon) {
        mIconUrl = icon;
    }

    public void setTitleString(String title) {
        mTitleString = title;
    }

    public void setDescString(String desc) {
        mDescStrinbg = desc;
    }

    public void setBtnClickListener(OnBtnClickListener listener) {
        mBtnCliclListener = listener;
    }

    /**
     * Must run after setContentView, because findViewById searches the inflated layout. The root,
     * the upvote zone and the feedback zone all use this dialog as their click listener.
     */
    private void initView() {

        mContent = findViewById(R.id.conetnt_purchase_rate_guide);

        mIcon = findViewById(R.id.conetnt_purchase_rate_guide_icon);

        mTitle = findViewById(R.id.conetnt_purchase_rate_guide_title);

        mDesc = findViewById(R.id.conetnt_purchase_rate_guide_desc);

        mUpvoteZone = findViewById(R.id.conetnt_purchase_rate_guide_upvote_zone);

        mFeedbackZone = findViewById(R.id.conetnt_purchase_rate_guide_downvote_zone);

        mContent.setOnClickListener(this);

        mUpvoteZone.setOnClickListener(this);

        mFeedbackZone.setOnClickListener(this);

    }

    private void initWindow() {
        Window window = getWindow();
        // If getWindow returns null, the window keeps its default placement and flags.
        if (null == window) {
            return;
        }
        WindowManager.LayoutParams attributes = window.getAttributes();

        //设置窗口显示位置在屏幕的底部
        attributes.gravity = Gravity.BOTTOM;

        // Full width together with bottom gravity makes the content span the bottom edge of the
        // screen. FLAG_FULLSCREEN hides the status bar while the dialog is up.
        attributes.width = LinearLayout.LayoutParams.MATCH_PARENT;
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.setAttributes(attributes);
    }

    public interface OnBtnClickListener {
        void onUpvoteClick();

        void onDownvoteClick();
    }
}
