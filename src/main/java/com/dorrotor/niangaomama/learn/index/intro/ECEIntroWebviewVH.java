/*
 * View holder that looks up the linear layout into which the adapter attaches the web view.
 */
package com.dorrotor.niangaomama.learn.index.intro;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvavan.nicobox.R;

public class ECEIntroWebviewVH extends RecyclerView.ViewHolder {
    public LinearLayout llWebViewContainer;
    public ECEIntroWebviewVH(@NonNull View itemView) {
        super(itemView);
        llWebViewContainer = itemView.findViewById(R.id.ll_learn_ece_intro_webview_container);
    }
}
