/*
 * Compound view that inflates its own layout and shows the subscribe button in one of two looks.
 * setSubscribe swaps the background drawable, the label and the text color together, so the state
 * is toggled only through it.
 */
package mall.dorrotor.com.content.nico60._1.detail.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrotor.base_lib.widget.corner.RCRelativeLayout;
import com.ralvavan.nicobox.R;

public class Nico60sFollowView extends RelativeLayout {
    private TextView tvFollow;
    private RCRelativeLayout rcrlFollow;

    public Nico60sFollowView(Context context) {
        this(context, null);
    }

    public Nico60sFollowView(Context context, AttributeSet attrs) {
        // Passes -1 as defStyleAttr. All three constructors end in the one that inflates, so the
        // child views exist whichever constructor is used.
        this(context, attrs, -1);
    }

    public Nico60sFollowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attaching the layout to this makes the view its parent, so the findViewById calls below
        // resolve the layout's children.
        inflate(context, R.layout.content_widget_nico60_follow, this);

        rcrlFollow = findViewById(R.id.rcrl_follow);
        tvFollow = findViewById(R.id.tv_follow);
    }

    public void setSubscribe(boolean subscribe) {
        // true shows the subscribed label on the follow background; false shows the free-subscribe
        // label on the unfollow background, each with its own text color.
        if (subscribe) {
            rcrlFollow.setBackgroundResource(R.drawable.content_nico60_detail_follow);
            tvFollow.setText("已订阅");
            tvFollow.setTextColor(Color.parseColor("#38D0E3"));
        } else {
            rcrlFollow.setBackgroundResource(R.drawable.content_nico60_detail_unfollow);
            tvFollow.setText("免费订阅");
            tvFollow.setTextColor(Color.parseColor("#FFFFFF"));
        }
    }
}
