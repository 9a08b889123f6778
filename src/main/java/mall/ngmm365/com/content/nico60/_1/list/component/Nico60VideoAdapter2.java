/*
 * A RecyclerView adapter that turns a list of video value objects into holders and gives each
 * holder the shared listener. Playback starts automatically for the item at position 0, and only
 * once. The list comes in through setDatas, and setFirstAutoPlay can re-arm the one-shot autoplay
 * flag.
 */
package mall.ngmm365.com.content.nico60._1.list.component;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mall.ngmm365.com.content.R;

public class Nico60VideoAdapter2 extends RecyclerView.Adapter<Nico60VideoVH> {

    public static String tag = "Nico60VideoAdapter";

    private Context context;
    private Nico60VideoListener listener;

    private List<Nico60VideoVO> datas;
    /**
     * Stays true until the item at position 0 has been bound once; it is checked only for that
     * position.
     */
    private boolean firstAutoPlay;

    public Nico60VideoAdapter2(Context context, Nico60VideoListener listener) {
        this.context = context;
        this.listener = listener;
        firstAutoPlay = true;
    }

    @Override
    public Nico60VideoVH onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.i(tag, "onCreateViewHolder");
        View itemView = LayoutInflater.from(context).inflate(R.layout.content_nico60_video_item,
                null);
        Nico60VideoVH holder = new Nico60VideoVH(itemView, listener);
        return holder;
    }

    @Override
    public void onBindViewHolder(Nico60VideoVH holder, int position) {
        Log.i(tag, "onBindViewHolder " + position);
        // Binding reads datas directly. This holds up because getItemCount reports 0 while datas
        // is null, so no position gets bound then.
        holder.init(datas.get(position), position);

        if (position != 0) {
            return;
        }

        // 第一项首次绑定时自动播放
        if (firstAutoPlay) {
            // The flag is cleared before play, so later rebinds of position 0, for example after
            // scrolling back, do not start playback again.
            firstAutoPlay = false;
            holder.play();
        }
    }

    @Override
    public int getItemCount() {
        return null == datas ? 0 : datas.size();
    }

    public List<Nico60VideoVO> getDatas() {
        return datas;
    }

    public void setDatas(List<Nico60VideoVO> datas) {
        // This only stores the reference; the RecyclerView sees the new list only after the caller
        // makes a notify call.
        this.datas = datas;
    }

    public void setFirstAutoPlay(boolean firstAutoPlay) {
        this.firstAutoPlay = firstAutoPlay;
    }
}
