/*
 * A subscribe button whose label and selected state follow setSubscribe, while setSubscribeStyle
 * supplies the color and background selectors that react to that selected state.
 */
package mall.dorrotor.com.freecourse.base.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ralvavan.nicobox.R;

public class SubscribeFlipView extends FrameLayout {
    private TextView subscribeText;

    public SubscribeFlipView(Context context) {
        this(context, null, 0);
    }

    public SubscribeFlipView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SubscribeFlipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    private void initView(Context context) {
        // The layout is inflated in every constructor, so the label exists before any setter runs.
        LayoutInflater.from(context).inflate(R.layout.content_freecourse_subscribe_flip, this);

        subscribeText = findViewById(R.id.tv_content_parenting_subscribe_flip_view1);
    }

    public void setSubscribeStyle(int textColor, int bgRes) {
        // textColor must name a color selector resource; bgRes names a drawable.
        ColorStateList csl = ContextCompat.getColorStateList(getContext(), textColor);
        subscribeText.setTextColor(csl);
        setBackgroundResource(bgRes);
    }

    public void setSubscribe(boolean subscribe) {
        subscribeText.setText(subscribe ? "已订阅" : "免费订阅");
        // The selected state lets the selectors from setSubscribeStyle switch to the subscribed
        // look.
        setSelected(subscribe);
    }
}
