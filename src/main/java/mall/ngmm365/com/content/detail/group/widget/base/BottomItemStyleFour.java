/*
 * Bottom bar item that shows one icon and one text, both set from resource ids. Its children are
 * looked up in onFinishInflate, so the setters only work on an instance inflated from XML after
 * inflation has finished.
 */
package mall.ngmm365.com.content.detail.group.widget.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import mall.ngmm365.com.content.R;

public class BottomItemStyleFour extends BaseBottomItem {
    private ImageView mImageView;
    private TextView mTextView;

    public BottomItemStyleFour(Context context) {
        this(context, null);
    }

    public BottomItemStyleFour(Context context, AttributeSet attrs) {
        // Passes -1 as defStyleAttr, so no default style attribute is applied.
        this(context, attrs, -1);
    }

    public BottomItemStyleFour(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Before this runs both fields are null, and calling setImageView or setTextView earlier
        // would throw.
        mImageView = findViewById(R.id.content_group_buy_bottom_item_style_four_image_view);
        mTextView = findViewById(R.id.content_group_buy_bottom_item_style_four_text);
    }

    public void setImageView(int resId) {
        mImageView.setImageResource(resId);
    }

    public void setTextView(int resId) {
        mTextView.setText(resId);
    }
}
