/*
 * Shows a single web page row for the current audio text, present only while a URL is set. The
 * adapter passes one shared web view wrapper and the expand listener into each holder it creates.
 * On bind the holder moves the web view into its container and loads the URL. The last loaded URL
 * and holder are remembered so that an identical rebind does not reload the page.
 */
package com.dorrotor.lib.audioplayer.widget.playing.audioplay2.fragment.audio.audiotext;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.dorrotor.base_lib.jsbridge.BaseWebViewHolder;
import com.ralvavan.nicobox.R;

public class AudioTextAdapter extends DelegateAdapter.Adapter<AudioTextViewHolder> {

    private Context mContext;
    /**
     * Page address to show; an empty or null value hides the row through getItemCount.
     */
    private String url;
    /**
     * The URL and holder from the last load, compared on each bind to skip a repeat load.
     */
    private String preUrl;
    private AudioTextViewHolder preHolder;
    /**
     * One wrapper handed to every holder, so each load moves the same web view into the bound
     * holder's container.
     */
    private BaseWebViewHolder webViewHolder;
    private OnAudioTextExpandListener listener;

    public AudioTextAdapter(Context context, BaseWebViewHolder webViewHolder) {
        this.mContext = context;
        this.webViewHolder = webViewHolder;
    }

    /**
     * Must be set before the holder is created, because the holder copies the listener into a
     * final field and never sees a later change.
     */
    public void setOnAudioTextExpandListener(OnAudioTextExpandListener listener) {
        this.listener = listener;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public AudioTextViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.ngmm_player_audio_text_webview, parent, false);
        return new AudioTextViewHolder(view, webViewHolder, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull AudioTextViewHolder holder, int position) {
        // Skips reloading when the same non-empty URL was already loaded into this holder, so a
        // rebind does not reset and reload the web view. preUrl is set only after a load.
        if (!TextUtils.isEmpty(preUrl) && TextUtils.equals(preUrl, url) && preHolder == holder){
            return;
        }
        holder.loadUrl(url);
        preUrl = url;
        preHolder = holder;
    }

    @Override
    public int getItemCount() {
        // Yields 0 or 1: with url "" or null the section is empty, otherwise it shows one row.
        return !TextUtils.isEmpty(url) ? 1 : 0;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Does not notify the adapter, so the caller must trigger a refresh for the row count and page
     * to update.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    public interface OnAudioTextExpandListener {
        void onCollapse();

        void onExpansionStatus(boolean isExpanded);
    }
}
