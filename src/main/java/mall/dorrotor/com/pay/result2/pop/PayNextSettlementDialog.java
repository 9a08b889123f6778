/*
 * A dialog offering to go on to the next settlement. Its pay button notifies an optional
 * OnNextSettlementListener and closes; the close icon only closes. Touching outside does not
 * dismiss it.
 */
package mall.dorrotor.com.pay.result2.pop;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvavan.nicobox.R;

import com.dorrotor.base_lib.utils.FilterClickListener;

public class PayNextSettlementDialog extends Dialog {

    public OnNextSettlementListener onNextSettlementListener;

    public PayNextSettlementDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_widget_dialog_pay_next_settlement);
        setCanceledOnTouchOutside(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        TextView btnPay = findViewById(R.id.btn_pay);
        btnPay.setOnClickListener(new FilterClickListener() {
            @Override
            public void onFilterClick(View view) {
                // The listener runs before dismiss; with no listener set, the button just closes
                // the dialog.
                if (onNextSettlementListener != null){
                    onNextSettlementListener.onNext();
                }
                dismiss();
            }
        });

        ((ImageView)findViewById(R.id.iv_close)).setOnClickListener(new FilterClickListener() {
            @Override
            public void onFilterClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * Returns this for chaining. Setting the listener after the dialog opens still takes effect,
     * because the click reads the field at tap time.
     */
    public PayNextSettlementDialog setOnNextSettlementListener(OnNextSettlementListener onNextSettlementListener) {
        this.onNextSettlementListener = onNextSettlementListener;
        return this;
    }

    /**
     * Called once for each pay-button tap.
     */
    public interface OnNextSettlementListener{
        void onNext();
    }
}
