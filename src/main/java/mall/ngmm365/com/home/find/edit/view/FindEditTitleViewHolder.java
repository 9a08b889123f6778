/*
 * Header row of the edit section with a "more" button. Taps on the button call openMoreFeatures on
 * the EditListener given to the constructor and are tracked for analytics, and showMoreButton
 * hides or shows the button.
 */
package mall.ngmm365.com.home.find.edit.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import mall.ngmm365.com.home.find.edit.listener.EditListener;

public class FindEditTitleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private EditListener editListener;

    private TextView tvMore;

    public FindEditTitleViewHolder(@NonNull View itemView, EditListener editListener) {
        super(itemView);
        initView();
        initListener();
        // The listener is stored after the click handler is registered, which still works because
        // onClick reads this field only when a tap arrives, after the constructor has returned.
        this.editListener = editListener;
    }

    private void initView() {
        tvMore = itemView.findViewById(R.id.tv_more);
    }

    private void initListener() {
        tvMore.setOnClickListener(this);
    }

    public void showMoreButton(boolean status) {
        if (status) {
            tvMore.setVisibility(View.VISIBLE);
        } else {
            tvMore.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_more) {
            // Called without a null check, so the button only works when a non-null listener was
            // passed in.
            editListener.openMoreFeatures();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
