/*
 * Bottom item with an icon and a label. It inherits the repeat-tap filter and click listener of
 * BaseBottomItem, and looks up both children after inflation.
 */
package mall.dorrotor.com.content.detail.group.widget.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvavan.nicobox.R;

public class BottomItemStyleOne extends BaseBottomItem {

    private ImageView mImageView;
    private TextView mTextView;

    public BottomItemStyleOne(Context context) {
        this(context, null);
    }

    public BottomItemStyleOne(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public BottomItemStyleOne(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mImageView = findViewById(R.id.content_group_buy_bottom_item_style_one_img);
        mTextView = findViewById(R.id.content_group_buy_bottom_item_style_one_text);
    }

    /**
     * imgId is a drawable resource id.
     */
    public void setImageView(int imgId) {
        mImageView.setImageResource(imgId);
    }

    /**
     * textId is a string resource id, resolved by TextView.setText(int).
     */
    public void setTextView(int textId) {
        mTextView.setText(textId);
    }

}
