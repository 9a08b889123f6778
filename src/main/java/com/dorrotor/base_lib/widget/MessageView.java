package com.dorrotor.base_lib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ralvavan.nicobox.R;

public class MessageView extends FrameLayout {

    private ImageView ivMessage;
    private TextView tvMessageCount;
    private TextView tvMessage;

    public MessageView(Context context) {
        this(context, null);
    }

    public MessageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MessageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.base_message_layout, this);
        init(context);
    }

    private void init(Context context) {
        ivMessage = findViewById(R.id.iv_message);
        tvMessageCount = findViewById(R.id.msg_num);
        tvMessage = findViewById(R.id.tv_message);

    }

    /**
     * Icon and text colour switch together so the two always match the chosen style.
     */
    public void setMessageViewStyle(boolean isBlackStyle) {
        ivMessage.setImageResource(isBlackStyle ? R.drawable.base_home_message_black : R.drawable.base_home_message_white);
        tvMessage.setTextColor(ContextCompat.getColor(getContext(), isBlackStyle ? R.color.base_333333 : R.color.base_whiteFFF));
    }



    /**
     * A count of 0 or below hides the badge and leaves its size and text as they were. 1 to 99
     * uses the small dot with the number; above 99 uses the big dot with "99+".
     */
    public void setMessageCount(int count) {
        tvMessageCount.setVisibility(count > 0 ? VISIBLE : GONE);

        if (count > 99) {
            ViewGroup.LayoutParams layoutParams = tvMessageCount.getLayoutParams();
            layoutParams.width = getContext().getResources()
                    .getDimensionPixelOffset(R.dimen.message_dot_big_size);
            layoutParams.height = getContext().getResources()
                    .getDimensionPixelOffset(R.dimen.message_dot_big_size);
            tvMessageCount.setText("99+");
        } else if (count > 0) {
            ViewGroup.LayoutParams layoutParams = tvMessageCount.getLayoutParams();
            layoutParams.width = getContext().getResources()
                    .getDimensionPixelOffset(R.dimen.message_dot_small_size);
            layoutParams.height = getContext().getResources()
                    .getDimensionPixelOffset(R.dimen.message_dot_small_size);
            tvMessageCount.setText(String.valueOf(count));
        }

    }
}
