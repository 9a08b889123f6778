/*
 * Binds a question detail's title, relative creation time and play count to three text views that
 * the constructor finds once.
 */
package com.dorrotor.niangaomama.learn.index.ask.askdetail.component;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.net.res.QueryAskDetailBean;
import com.dorrotor.base_lib.utils.StringUtils;
import com.dorrotor.base_lib.utils.TimeFormatterUtils;
import com.ralvavan.nicobox.R;

public class AskDetailHeadVH extends RecyclerView.ViewHolder {
    private final TextView tvTitle;
    private final TextView tvDate;
    private final TextView tvPlayCount;

    public AskDetailHeadVH(View itemView) {
        super(itemView);
        tvTitle = itemView.findViewById(R.id.tv_title);
        tvDate = itemView.findViewById(R.id.tv_title_date);
        tvPlayCount = itemView.findViewById(R.id.tv_play_count);
    }

    public void init(QueryAskDetailBean data) {
        // Null data leaves the views as they were.
        if (data == null) {
            return;
        }
        String title = data.getTitle();
        long playCount = data.getPlayCount();
        long createTime = data.getCreateTime();
        tvTitle.setText(StringUtils.notNullToString(title));
        // createTime is passed straight to getTimeSpanDesc to get a relative time label.
        tvDate.setText(TimeFormatterUtils.getTimeSpanDesc(createTime));
        // A zero count hides the label; otherwise the label shows the count followed by a fixed
        // suffix, so 1200 gives 1200次播放.
        if (playCount == 0) {
            tvPlayCount.setVisibility(View.GONE);
        } else {
            tvPlayCount.setVisibility(View.VISIBLE);
            tvPlayCount.setText(playCount + "次播放");
        }
    }


}
