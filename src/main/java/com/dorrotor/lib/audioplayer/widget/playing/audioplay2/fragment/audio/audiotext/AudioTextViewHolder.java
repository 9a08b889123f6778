/*
 * Holds the audio text row: a collapsible container that hosts the shared web view, with a bottom
 * bar that toggles it. Expansion callbacks from the container switch the shadow, the label and the
 * arrow, and pass collapse and expansion events to the optional listener. loadUrl re-attaches the
 * shared web view here before loading, so whichever holder was bound last owns the page.
 */
package com.dorrotor.lib.audioplayer.widget.playing.audioplay2.fragment.audio.audiotext;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.jsbridge.BaseWebViewHolder;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.widget.ExpandableLayout;
import com.ralvavan.nicobox.R;

public class AudioTextViewHolder extends RecyclerView.ViewHolder {

    private ExpandableLayout expandableLayout;

    public LinearLayout collapseBottomLay;
    public View shadowBg;
    public TextView tvCollapse;
    public ImageView ivArrow;

    private final BaseWebViewHolder webViewHolder;
    /**
     * May be null; every callback checks it before use.
     */
    public final AudioTextAdapter.OnAudioTextExpandListener listener;

    public AudioTextViewHolder(@NonNull View itemView, BaseWebViewHolder webViewHolder, AudioTextAdapter.OnAudioTextExpandListener listener) {
        super(itemView);
        this.webViewHolder = webViewHolder;
        this.listener = listener;
        initView();
    }

    private void initView() {
        expandableLayout = itemView.findViewById(R.id.webView_container);
        collapseBottomLay = itemView.findViewById(R.id.collapse_bottom_lay);
        View collapseOperateLay = itemView.findViewById(R.id.collapse_operate_lay);
        shadowBg = itemView.findViewById(R.id.shadow_bg);
        tvCollapse = itemView.findViewById(R.id.tv_collapse);
        ivArrow = itemView.findViewById(R.id.iv_arrow);

        expandableLayout.setOnExpansionUpdateListener(new ExpandableLayout.OnExpansionUpdateListener() {
            @Override
            public void onShowExpandOperateLay() {
                // Only ever shows the bar; nothing in this class hides it again.
                if (collapseBottomLay.getVisibility() == View.GONE) {
                    collapseBottomLay.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onExpansionUpdate(float expansionFraction, int state) {
                // State 0 gets the collapsed look, with the shadow shown and the expand label, and
                // fires onCollapse. State 3 gets the opposite look, and any other state leaves the
                // views unchanged.
                if (state == 0) {
                    shadowBg.setVisibility(View.VISIBLE);
                    tvCollapse.setText(R.string.content_audio_text_expand);
                    ivArrow.setImageResource(R.drawable.ngmm_player_audio_text_arrow_down);
                    if (listener != null) {
                        listener.onCollapse();
                    }
                } else if (state == 3) {
                    shadowBg.setVisibility(View.GONE);
                    tvCollapse.setText(R.string.content_audio_text_collapse);
                    ivArrow.setImageResource(R.drawable.ngmm_player_audio_text_arrow_up);
                }
            }

            @Override
            public void onExpansionStart(int state) {
                // Reports true only when a change starts in state 1, and the end handler below
                // reports false only when it ends in state 0, so other states send nothing.
                if (null != listener && state == 1) {
                    listener.onExpansionStatus(true);
                }
            }

            @Override
            public void onExpansionEnd(int state) {
                if (null != listener && state == 0) {
                    listener.onExpansionStatus(false);
                }
            }
        });

        // Each tap on the operate bar flips the container between expanded and collapsed.
        RxHelper.clickViews(() -> expandableLayout.toggle(), collapseOperateLay);
    }

    /**
     * Re-initialises the shared web view, clears the container and then attaches the web view, so
     * the container never keeps an old child next to the new one.
     */
    private void initData() {
        webViewHolder.initUniqueWebViewInner(true);
        expandableLayout.removeAllViews();
        webViewHolder.viewOfWebView().setFocusable(false);
        webViewHolder.bindParent(expandableLayout);
    }

    /**
     * Re-initialises the web view on every call, which is why the adapter avoids calling this for
     * a repeat of the same URL.
     */
    public void loadUrl(String url) {
        initData();
        webViewHolder.loadUrl(url);
    }
}
