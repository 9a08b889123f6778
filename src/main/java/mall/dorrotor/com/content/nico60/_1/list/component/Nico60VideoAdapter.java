/*
 * Binds a list of Nico60VideoVO items to Nico60VideoVH rows inflated from the item layout, and
 * hands every holder the same listener. setDatas only swaps the list reference and sends no change
 * notification. The first time position 0 is bound while firstAutoPlay is set, that holder starts
 * playing. The flag then stays off until setFirstAutoPlay turns it back on.
 */
package mall.dorrotor.com.content.nico60._1.list.component;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvavan.nicobox.R;

import java.util.List;

public class Nico60VideoAdapter extends RecyclerView.Adapter<Nico60VideoVH> {

    public static String tag = "Nico60VideoAdapter";
    private Context context;
    private List<Nico60VideoVO> datas;
    private Nico60VideoListener listener;
    /**
     * One-shot auto-play flag, true on construction. The first bind of position 0 clears it.
     */
    private boolean firstAutoPlay;

    public Nico60VideoAdapter(Context context, Nico60VideoListener listener) {
        this.context = context;
        this.listener = listener;
        firstAutoPlay = true;
    }

    @Override
    public Nico60VideoVH onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.i(tag, "onCreateViewHolder");
        // With a null root, the item layout's own layout_ attributes are not resolved against the
        // RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.content_nico60_video_item, null);
        Nico60VideoVH viewHolder = new Nico60VideoVH(view, listener);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(Nico60VideoVH holder, int position) {
        Log.i(tag, "onBindViewHolder " + position);
        // datas is non-null here because getItemCount reports 0 for a null list, so no bind
        // happens then.
        holder.init(datas.get(position), position);
        //第一条默认自动播放
        if (position == 0 && firstAutoPlay) {
            // The flag is cleared before play, so later rebinds of row 0 while scrolling do not
            // restart playback.
            firstAutoPlay = false;
            holder.play();
        }
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    public List<Nico60VideoVO> getDatas() {
        return datas;
    }

    public void setDatas(List<Nico60VideoVO> datas) {
        this.datas = datas;
    }

    public void setFirstAutoPlay(boolean firstAutoPlay) {
        this.firstAutoPlay = firstAutoPlay;
    }

    @Override
    public void onViewRecycled(Nico60VideoVH holder) {
        super.onViewRecycled(holder);
        // Each recycled holder drops its player builder and ends its curtain animators; its
        // callbacks stay for the next bind.
        holder.release();
    }
}
