/*
 * Supplies a single row to a vlayout DelegateAdapter with a linear layout. It keeps the latest
 * banner image and course details and hands both to the view holder on each bind. Each setter
 * ignores null and equal values, so position 0 is only redrawn when an input really changes.
 */
package com.dorrotor.lib.audioplayer.widget.playing.audioplay2.fragment.audio.audiodesc;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.dorrotor.base_lib.net.res.banner.AudioPlayBannerBean;
import com.dorrotor.lib.audioplayer.databinding.NgmmPlayerAudioDescViewItemBinding;
import com.dorrotor.lib.base.component.bean.CourseDetailBean;

public class AudioDescAdapter extends DelegateAdapter.Adapter<AudioDescViewHolder> {

    private final Context mContext;

    private AudioPlayBannerBean.ImageBean imageBean;
    private CourseDetailBean courseDetailBean;

    public AudioDescAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        LinearLayoutHelper helper = new LinearLayoutHelper();
        return helper;
    }

    @NonNull
    @Override
    public AudioDescViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AudioDescViewHolder(NgmmPlayerAudioDescViewItemBinding.inflate(LayoutInflater.from(mContext), parent, false), mContext);
    }

    @Override
    public void onBindViewHolder(@NonNull AudioDescViewHolder holder, int position) {
        // setData runs before setBanner. courseDetailBean may still be null at the first bind, and
        // setData then skips only the course part.
        holder.setData(courseDetailBean);
        holder.setBanner(imageBean);
    }

    public void setBannerImage(AudioPlayBannerBean.ImageBean imageBean) {
        // A null banner is ignored rather than cleared, so once a banner is set it stays. equals
        // decides whether the row needs a rebind.
        if (imageBean != null && !imageBean.equals(this.imageBean)) {
            this.imageBean = imageBean;
            notifyItemChanged(0);
        }
    }

    public void setCourseData(CourseDetailBean bean) {
        if (bean != null && !bean.equals(this.courseDetailBean)) {
            this.courseDetailBean = bean;
            notifyItemChanged(0);
        }
    }

    @Override
    public int getItemCount() {
        return 1;
    }
}
