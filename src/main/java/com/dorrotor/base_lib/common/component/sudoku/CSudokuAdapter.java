/*
 * Shows one banner image, or no row at all when the image URL is empty, and decides where a tap
 * leads. When both a lite URL and a mini program id are set, the tap opens the mini program
 * through the WX service. Otherwise the game URL is opened as an H5 link if its orientation query
 * parameter is "vertical", and as a landscape web page in every other case. The mini program
 * fields are set after construction and read only at tap time.
 */
package com.dorrotor.base_lib.common.component.sudoku;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.base.tourist.GuestEngine;
import com.dorrotor.base_lib.link.H5LinkSkipper;
import com.dorrotor.base_lib.service.wx.IWXService;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.glide.GlideHelper;
import com.ralvavan.nicobox.R;

import com.dorrotor.base_lib.utils.FilterClickListener;

public class CSudokuAdapter extends DelegateAdapter.Adapter<CSudoKuViewHolder> {

    private final Context mContext;
    private String gameUrl;
    private String wxappId;
    private String liteUrl;
    /**
     * An empty or null image hides the whole row through getItemCount, even when a game URL is
     * set.
     */
    private final String gameImage;

    public CSudokuAdapter(Context context, String url, String image) {
        mContext = context;
        gameUrl = url;
        gameImage = image;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public CSudoKuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.content_sudoku_item, parent, false);
        return new CSudoKuViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CSudoKuViewHolder holder, int position) {
        Glide.with(mContext)
                .load(gameImage)
                .apply(GlideHelper.getNormalOptions(mContext))
                .into(holder.sudokuImg);

        // A new listener is set on every bind and replaces the old one; it reads the adapter's
        // fields when tapped, so values set after binding still apply.
        holder.sudokuImg.setOnClickListener(new FilterClickListener() {

            @Override
            public void onFilterClick(View v) {
                doClickImg();

            }
        });
    }

    @Override
    public int getItemCount() {
        if (TextUtils.isEmpty(gameImage)) {
            return 0;
        }
        return 1;
    }

    public void doClickImg() {

        // The mini program route takes priority: once both fields are non-empty the game URL is
        // never used, even if the service lookup returns null.
        if (!TextUtils.isEmpty(liteUrl) && !TextUtils.isEmpty(wxappId)) {
            // The service is looked up by route path on every tap; the cast expects the route to
            // resolve to an IWXService.
            IWXService service = (IWXService) ARouter.getInstance().build("/library/wx").navigation();

            if (null != service) {
                service.openMiniProgram(wxappId, liteUrl);
            }
            return;
        }

        if (!TextUtils.isEmpty(gameUrl)) {
            try {
                Uri uri = Uri.parse(gameUrl);
                // The contains check runs on the raw string, so "orientation" appearing anywhere
                // in the URL lets it in; if the query value is then missing it falls to the
                // landscape branch. For example "…?orientation=vertical" opens as an H5 link,
                // while "…?orientation=horizontal" opens the landscape page.
                if (gameUrl.contains("orientation")) {
                    //横竖屏方向
                    String orientation = uri.getQueryParameter("orientation");
                    if (!TextUtils.isEmpty(orientation) && orientation.equals("vertical")) {
                        // vertical 竖屏
                        H5LinkSkipper.newInstance().skip(gameUrl);
                    } else {
                        // horizontal 横屏
                        skipGamePage();
                    }
                } else {
                    skipGamePage();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void skipGamePage() {
        // The navigation is the callback handed to GuestEngine.INSTANCE.pretreatmentMethod along
        // with 3, true and null, so whether and when it runs is decided there.
        GuestEngine.INSTANCE.pretreatmentMethod(3, () -> {

                    // Appending "&time=" and the current millis gives each open a different URL;
                    // the "&" expects gameUrl to already carry a query, e.g. "…/g?id=1" becomes
                    // "…/g?id=1&time=…".
                    ARouterEx.Base.skipToNormalLandscapeWebPage(
                                    gameUrl + "&time=" + System.currentTimeMillis(),
                            false, false).navigation();
                }
                , true, null);
    }

    public String getWxappId() {
        return wxappId;
    }

    /**
     * Read only when tapped; set it together with the lite URL to use the mini program route.
     */
    public void setWxappId(String wxappId) {
        this.wxappId = wxappId;
    }

    public String getLiteUrl() {
        return liteUrl;
    }

    /**
     * Read only when tapped; it has no effect unless a mini program id is also set.
     */
    public void setLiteUrl(String liteUrl) {
        this.liteUrl = liteUrl;
    }
}
