/*
 * Bottom item with one text label, inheriting the repeat-tap filter and click listener of
 * BaseBottomItem.
 */
package mall.dorrotor.com.content.detail.group.widget.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.ralvavan.nicobox.R;

public class BottomItemStyleTwo extends BaseBottomItem {

    private TextView mTextView;

    public BottomItemStyleTwo(Context context) {
        this(context, null);
    }

    public BottomItemStyleTwo(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public BottomItemStyleTwo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The field stays null until inflation completes, so setItemText needs an inflated layout.
        mTextView = findViewById(R.id.content_group_buy_bottom_item_style_two_text);
    }

    public void setItemText(String text){
        mTextView.setText(text);
    }

    /**
     * This overload takes a string resource id; the String overload shows the text as given.
     */
    public void setItemText(int textId){
        mTextView.setText(textId);
    }

}
