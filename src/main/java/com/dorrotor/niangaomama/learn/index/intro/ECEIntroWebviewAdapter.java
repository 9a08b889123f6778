/*
 * Single-item RecyclerView adapter that places one shared web view inside the item's container,
 * and later detaches and destroys it on the fragment's request.
 */
package com.dorrotor.niangaomama.learn.index.intro;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.jsbridge.webview.IWebView;
import com.ralvavan.nicobox.R;

public class ECEIntroWebviewAdapter extends RecyclerView.Adapter<ECEIntroWebviewVH> {
    private static String tag = "ECEIntroWebviewAdapter";

    private Context context;
    private LinearLayout mWebContainer;
    private IWebView webView;
    private String richId;

    public ECEIntroWebviewAdapter(Context context, IWebView webView){
        this.context = context;
        this.webView = webView;
    }

    @NonNull
    @Override
    public ECEIntroWebviewVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.learn_ece_intro_webview_item, parent, false);
        ECEIntroWebviewVH vh = new ECEIntroWebviewVH(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull ECEIntroWebviewVH holder, int position) {
        // The container is saved so removeView can tell that the web view was attached; a later
        // rebind moves the web view to the newest container.
        mWebContainer = holder.llWebViewContainer;
        webView.bindParent(mWebContainer);
    }

    public void removeView(){
        if (null != mWebContainer){
            // The web view is detached from its container before it is destroyed.
            webView.unbindParent();
            webView.destroyWebView();
        }
    }

    @Override
    public int getItemCount() {
        // There is always exactly one row, which holds the web page.
        return 1;
    }
}
