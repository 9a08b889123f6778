/*
 * Two-line bottom item: the top line is a MicroPriceTextView configured on each call, and the
 * bottom line is a plain TextView. It extends LinearLayout, not BaseBottomItem, so it has no
 * repeat-tap filter or bottom-item listener.
 */
package mall.dorrotor.com.content.detail.group.widget.base;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvavan.niangaomama.micropage.widget.MicroPriceTextView;
import com.ralvavan.nicobox.R;

public class BottomItemStyleFive extends LinearLayout {

    private MicroPriceTextView mTopTextView;
    private TextView mBottomTextView;

    public BottomItemStyleFive(Context context) {
        super(context);
    }

    public BottomItemStyleFive(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomItemStyleFive(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        // The fields stay null until inflation finishes, so the setters need an inflated layout
        // that contains both ids.
        super.onFinishInflate();
        mTopTextView = findViewById(R.id.content_group_buy_bottom_item_style_five_top);
        mBottomTextView = findViewById(R.id.content_group_buy_bottom_item_style_five_bottom);
    }

    public void setTopText(String text){
        // A new Params is built on each call, with the text as price1, bigTextStartPos 0, size
        // fraction 1.3, a white highlight and a non-bold price.
        MicroPriceTextView.Params previewPriceTvParams = new MicroPriceTextView.Params.Builder()
                .price1(text)
                .bigTextStartPos(0)
                .textSizeFraction(1.3f)
                .highlightColor(Color.parseColor("#ffffff"))
                .price1Bold(false)
                .build();
        mTopTextView.setParams(previewPriceTvParams);
    }

    public void setBottomText(String text){
        mBottomTextView.setText(text);
    }

}
