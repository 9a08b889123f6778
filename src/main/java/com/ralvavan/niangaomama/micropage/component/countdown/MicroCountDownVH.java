/*
 * Holds the four time-part TextViews and the background container of the countdown row, looked up
 * once when the holder is created so each tick only sets text.
 */
package com.ralvavan.niangaomama.micropage.component.countdown;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvavan.nicobox.R;

public class MicroCountDownVH extends RecyclerView.ViewHolder {
    public TextView tvDay, tvHour, tvMinute, tvSecond;
    public LinearLayout llCountdown;

    public MicroCountDownVH(View itemView) {
        super(itemView);
        initView();
    }

    private void initView() {
        tvDay = itemView.findViewById(R.id.tv_day);
        tvHour = itemView.findViewById(R.id.tv_hour);
        tvMinute = itemView.findViewById(R.id.tv_minute);
        tvSecond = itemView.findViewById(R.id.tv_second);
        llCountdown = itemView.findViewById(R.id.ll_countdown);
    }
}
