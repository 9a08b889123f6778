/*
 * Shows a formatted price line when given a positive amount and hides itself otherwise. The text
 * view is looked up only once inflation finishes, so updatePrice must run after onFinishInflate.
 * The amount goes through AmountUtils.changeF2Y and is then placed into the string resource's
 * format.
 */
package com.dorrotor.base_lib.widget.dist;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrotor.base_lib.utils.AmountUtils;
import com.ralvavan.nicobox.R;

public class DistributionReckonView extends FrameLayout {
    private Context mContext;
    private TextView mReckonText;

    public DistributionReckonView(@NonNull Context context) {
        this(context, null);
    }

    public DistributionReckonView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public DistributionReckonView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.mContext = context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // This is the only assignment of mReckonText, so updatePrice called before inflation
        // completes would use a null view.
        mReckonText = findViewById(R.id.base_dist_reckon_text_price);
    }

    public void updatePrice(long price) {
        // Zero and negative amounts are treated the same: the view is hidden and its text is
        // cleared.
        if (price > 0) {
            setVisibility(VISIBLE);

            try {
                mReckonText.setText(
                        String.format(
                                mContext.getResources().getString(R.string.base_distribution_reckon_text),
                                AmountUtils.changeF2Y(price)
                        )
                );
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            setVisibility(GONE);

            mReckonText.setText("");
        }

    }
}
