/*
 * Renders up to two hot-video entries side by side, each with a cover image and a title, and opens
 * the tapped one through Nico60HotVideoListener. init fills the first slot and then the second
 * from the same list. data1 and data2 keep the bound entries, so the click handlers, set once in
 * the constructor, act on whatever was bound last. Every tap is also reported to Sensors Data
 * click tracking.
 */
package mall.dorrotor.com.content.nico60._1.detail.component.hot_video;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.net.res.nico60.GetNgmmLoreListRes;
import com.dorrotor.base_lib.utils.StringUtils;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class Nico60HotVideoVH extends RecyclerView.ViewHolder {
    private Nico60HotVideoListener listener;

    private final LinearLayout llContainer1;
    private final LinearLayout llContainer2;
    private final ImageView ivCover1;
    private final TextView tvTitle1;
    private final ImageView ivCover2;
    private final TextView tvTitle2;

    /**
     * Public and read at click time; it stays null until a non-empty list is bound.
     */
    public GetNgmmLoreListRes data1;
    public GetNgmmLoreListRes data2;

    public Nico60HotVideoVH(View itemView, Nico60HotVideoListener listener) {
        super(itemView);
        this.listener = listener;

        llContainer1 = itemView.findViewById(R.id.ll_container1);
        llContainer2 = itemView.findViewById(R.id.ll_container2);
        ivCover1 = itemView.findViewById(R.id.iv_cover1);
        tvTitle1 = itemView.findViewById(R.id.tv_title1);
        ivCover2 = itemView.findViewById(R.id.iv_cover2);
        tvTitle2 = itemView.findViewById(R.id.tv_title2);

        llContainer1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skips the listener when the tap comes before any entry is bound or when the
                // listener is null; the tracking call below still runs.
                if (data1 != null && listener != null) {
                    listener.openNico60HotVideoPage(data1);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        llContainer2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data2 != null && listener != null) {
                    listener.openNico60HotVideoPage(data2);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Entries after index 1 are ignored; for example, a list of five shows only items 0 and 1.
     */
    public void init(ArrayList<GetNgmmLoreListRes> data, int position) {
        initFirstVideo(data);
        initSecondVideo(data);
    }

    private void initSecondVideo(ArrayList<GetNgmmLoreListRes> data) {
        // The second slot needs at least two entries: with one entry it is hidden, and with two or
        // more it shows index 1.
        if (data != null && data.size() >= 2) {
            llContainer2.setVisibility(View.VISIBLE);
            data2 = data.get(1);
            String coverUrl2 = data2.getFrontCoverUrl();
            String title2 = data2.getTitle();

            Glide.with(itemView.getContext()).load(coverUrl2).into(ivCover2);
            tvTitle2.setText(StringUtils.notNullToString(title2));
        } else {
            // INVISIBLE, unlike GONE, keeps the slot's space in the layout. data2 keeps its
            // earlier value, but an invisible container does not receive taps.
            llContainer2.setVisibility(View.INVISIBLE);
        }
    }

    private void initFirstVideo(ArrayList<GetNgmmLoreListRes> data) {
        // On a null or empty list nothing changes, so the first slot keeps whatever it showed
        // before.
        if (data == null || data.size() == 0) return;
        data1 = data.get(0);
        String coverUrl1 = data1.getFrontCoverUrl();
        String title1 = data1.getTitle();

        // Glide loads the cover asynchronously into ivCover1, tied to the lifecycle of the item
        // view's context.
        Glide.with(itemView.getContext()).load(coverUrl1).into(ivCover1);
        tvTitle1.setText(StringUtils.notNullToString(title1));
    }
}
