/*
 * Binds one QueryNgmmLoreRes to the header views: the title, the relative creation time, the play
 * count and the follow button state. Taps on the follow button go to
 * Nico60DetailHeadListener.subscribe with the object bound last.
 */
package mall.dorrotor.com.content.nico60._1.detail.component.head;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.res.QueryNgmmLoreRes;
import com.dorrotor.base_lib.utils.StringUtils;
import com.dorrotor.base_lib.utils.TimeFormatterUtils;
import com.ralvavan.nicobox.R;

import java.util.Locale;

import mall.dorrotor.com.content.nico60._1.detail.widget.Nico60sFollowView;

public class Nico60DetailHeadVH extends RecyclerView.ViewHolder {
    private final TextView tvTitle;
    private final TextView tvDate;
    private final TextView tvPlayCount;
    private final Nico60sFollowView btnFollow;
    private final Nico60DetailHeadListener listener;
    /**
     * Set by init and read when the follow button is tapped, so a tap before the first init passes
     * null to the listener.
     */
    private QueryNgmmLoreRes data;

    public Nico60DetailHeadVH(View itemView, Nico60DetailHeadListener listener) {
        super(itemView);
        this.listener = listener;

        tvTitle = itemView.findViewById(R.id.tv_title);
        tvDate = itemView.findViewById(R.id.tv_title_date);
        tvPlayCount = itemView.findViewById(R.id.tv_play_count);
        btnFollow = itemView.findViewById(R.id.btn_follow);

        initListener();
    }

    private void initListener() {
        // The lambda reads the data field at click time instead of capturing a value now, so after
        // a rebind, taps report the newly bound item.
        RxHelper.clickViews(() -> listener.subscribe(data), btnFollow);
    }

    /**
     * data must be non-null because its getters are called directly; the adapter binds only while
     * it holds a value.
     */
    public void init(QueryNgmmLoreRes data) {
        this.data = data;
        String title = data.getTitle();
        long playNum = data.getPlayNum();
        long createTime = data.getCreateTime();
        boolean subscribe = data.isSubscribe();

        tvTitle.setText(StringUtils.notNullToString(title));
        // Locale.CHINA fixes how the digits are formatted; for example, playNum 1234 gives
        // "1234次播放".
        tvPlayCount.setText(String.format(Locale.CHINA, "%d次播放", playNum));
        tvDate.setText(TimeFormatterUtils.getTimeSpanDesc(createTime));
        btnFollow.setSubscribe(subscribe);
    }
}
