package com.ralvavan.niangaomama.micropage.component.video;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.micropage.MicroVideoBean;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.lib.audioplayer.client.AudioPlayClient;
import com.dorrotor.lib.video.expand.NicoVideoBuilder;
import com.dorrotor.lib.video.expand.player.UrlPlayerCreator;
import com.ralvavan.nicobox.R;

import dyp.com.library.nico.view.NicoVideoView;
import dyp.com.library.player.IVideoToken;
import dyp.com.library.view.callback.VideoCallbackAdapter;

public class MicroVideoVH extends RecyclerView.ViewHolder {

    public NicoVideoView videoView;

    public final MicroVideoAdapter microVideoAdapter;


    private NicoVideoBuilder nicoVideoBuilder;

    public MicroVideoVH(View itemView, MicroVideoAdapter microVideoAdapter) {
        super(itemView);
        this.microVideoAdapter = microVideoAdapter;
        initView();
    }

    private void initView() {
        videoView = itemView.findViewById(R.id.video2);
    }


    public void initData(MicroVideoBean data) {
        if (nicoVideoBuilder == null) {
            // The builder is created with whichever activity is on top at the first bind, not with
            // the item view's own context.
            nicoVideoBuilder = new NicoVideoBuilder(ActivityUtils.getTopActivity());
        }
        nicoVideoBuilder.videoView(videoView)
                .videoPlayerCreator(new UrlPlayerCreator(data.getSrc(), "", "", "", ""))
                .videoCallback(new VideoCallbackAdapter() {
                    @Override
                    public void onVideoStart(IVideoToken token) {
                        AudioPlayClient.getInstance().playPause();
                        microVideoAdapter.recordExViewClick(0, itemView);
                    }
                })
                .coverUrl(data.getPoster())
                .canFull(false)
                .showLoop(false);
        nicoVideoBuilder.build();
        videoView.setVisibility(View.VISIBLE);
        // Index 0 is used for both exposure and click because the adapter has a single row.
        microVideoAdapter.initExposure(0, data, itemView);
    }

    public void release() {
        if (nicoVideoBuilder != null){
            nicoVideoBuilder = null;
        }
    }

}
