/*
 * Shows one order-state entry as an icon, a label and a count badge. Every constructor inflates
 * the layout into this view through init, so the children exist before any setter runs. Each
 * setter checks its child for null first.
 */
package com.ralvavan.niangaomama.micropage.component.myorder;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrotor.base_lib.exposure.view.ExRelativeLayout;
import com.ralvavan.nicobox.R;

public class MicroOrderItemView extends ExRelativeLayout {
    private ImageView ivIcon;
    private Button btnNum;
    private TextView tvText;

    public MicroOrderItemView(Context context) {
        super(context);
        init(context);
    }

    public MicroOrderItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MicroOrderItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context){
        // Inflating with this view as the root attaches the children here, so the findViewById
        // calls below resolve them.
        LayoutInflater.from(context).inflate(R.layout.library_micro_layout_widget_myorder_item, this);
        ivIcon = findViewById(R.id.iv_icon);
        btnNum = findViewById(R.id.btn_number);
        tvText = findViewById(R.id.tv_text);
    }

    public void setNumber(int number){
        if(btnNum != null) {
            // A count of zero or less hides the badge with INVISIBLE, which keeps its space so the
            // layout does not shift. For example, 5 shows "5" and 150 shows "99+".
            btnNum.setVisibility(number > 0 ? VISIBLE : INVISIBLE);
            btnNum.setText(number > 99 ? "99+" : String.valueOf(number));
        }
    }

    public void setIcon(int resId){
        if(ivIcon != null) {
            ivIcon.setImageResource(resId);
        }
    }

    public void setText(String text){
        // Null or empty text leaves the current label, such as the one from the layout, unchanged.
        if(tvText != null && !TextUtils.isEmpty(text)) {
            tvText.setText(text);
        }
    }
}
