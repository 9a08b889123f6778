/*
 * Shows a promotional text banner with an optional arrow, and opens a web page when tapped if a
 * link is set. onFinishInflate looks up the text and arrow children from the inflated layout, so
 * updateData must only run after inflation. updateData stores the content and link and sets the
 * arrow. updateVisibility then decides visibility from the stored content.
 */
package mall.ngmm365.com.content.detail.common.framework;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrotor.base_lib.utils.ARouterEx;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class KnowledgeNewUserView extends RelativeLayout {

    private TextView mContentText;
    private ImageView mArrowImg;
    public String mLink;
    private String mContent;

    public KnowledgeNewUserView(Context context) {
        this(context, null);
    }

    public KnowledgeNewUserView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public KnowledgeNewUserView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        mContentText = findViewById(R.id.content_atmosphere_new_user_content);
        mArrowImg = findViewById(R.id.content_atmosphere_new_user_arrow);

        // The click listener covers the whole banner, not just the arrow. With an empty link, a
        // tap only reports the click to analytics.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!TextUtils.isEmpty(mLink)){
                    ARouterEx.Base.skipToNormalWebPage(mLink).navigation();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void updateVisibility(boolean isVisible) {
        // The caller's flag alone cannot show the banner. For example, updateVisibility(true)
        // before any updateData leaves it GONE, because mContent is still null.
        if(!isVisible || TextUtils.isEmpty(mContent)){
            setVisibility(GONE);
        }else{
            setVisibility(VISIBLE);
        }
    }

    public void updateData(String content, String link) {
        // updateData never changes the banner's own visibility, so callers must follow it with
        // updateVisibility.
        mContentText.setText(content);
        mLink = link;
        mContent = content;
        // The arrow appears only when a tap will navigate, matching the non-empty link check in
        // the click handler.
        if(TextUtils.isEmpty(link)){
            mArrowImg.setVisibility(GONE);
        }else{
            mArrowImg.setVisibility(VISIBLE);
        }
    }

}
