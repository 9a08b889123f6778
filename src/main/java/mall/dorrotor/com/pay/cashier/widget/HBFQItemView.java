/*
 * Shows one period option as a row with two text views. setInfo stores the amount in fen and the
 * period count, then fills the title with the per-period principal-plus-fee figure times the
 * count, and fills the summary with either the per-period fee or a zero-fee note. HBFQView reads
 * the stored fields and the title text back to match selections and build its memo.
 */
package mall.dorrotor.com.pay.cashier.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrotor.base_lib.utils.MathUtil;
import com.ralvavan.nicobox.R;

public class HBFQItemView extends LinearLayout {

    private TextView tvTitle;
    private TextView tvSummary;

    public HBFQItemView(Context context) {
        this(context, null);
    }

    public HBFQItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HBFQItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as root attaches the layout's children to this row, so the lookups
        // below search inside it.
        View root = LayoutInflater.from(context).inflate(R.layout.pay_widget_hb_fq_item, this);
        tvTitle = root.findViewById(R.id.tv_title);
        tvSummary = root.findViewById(R.id.tv_summary);
    }

    /**
     * Package-visible and left at 0 until setInfo runs; HBFQView reads fqNum directly when it
     * compares selections.
     */
    long payAmount;
    int fqNum;

    public void setInfo(long payAmount, int fqNum, double rate) {
        this.payAmount = payAmount;
        this.fqNum = fqNum;
        String priAndFeeString = MathUtil.calculateHbeachPrinAndFeeString(this.payAmount, this.fqNum, rate);
        tvTitle.setText("\u00a5" + priAndFeeString + "x" + fqNum + "期");

        // A fee of exactly 0 fen shows the zero-fee text. Any other value is formatted to yuan,
        // and an empty formatted result clears the summary.
        long feeFen = MathUtil.calculateHbeachFee(this.payAmount, this.fqNum, rate);
        if (feeFen == 0) {
            tvSummary.setText("0手续费");
        } else {
            String feeString = MathUtil.formatFen2Yuan(feeFen);
            if (!TextUtils.isEmpty(feeString))
                tvSummary.setText("（含手续费\u00a5" + feeString + "/期）");
            else
                tvSummary.setText("");
        }
    }

    public String getTitleText() {
        // Falls back to an empty string if reading the title throws.
        try {
            return tvTitle.getText().toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public long getPayAmount() {
        return payAmount;
    }

    public int getFqNum() {
        return fqNum;
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
    }

}
