/*
 * Shows one banner image in a vlayout linear section, sized to the screen width, and turns a tap
 * into a link jump plus tracking. The item exists only when setData has given a bean with a
 * non-empty image. setPageName supplies the page label used by both tracking calls, and the click
 * handler reads it at tap time, so it should be set before the banner can be tapped.
 */
package com.ralvavan.fushi.home.food.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.link.H5LinkSkipper;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.res.banner.FushiIndexBannerBean;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.tracker.bean.freecourse.PopupClickBean;
import com.dorrotor.base_lib.utils.MicroViewUtil;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.yieldtrace.node_build.YNSolidFoodResult;
import com.ralvavan.fushi.home.food.viewholder.FuShiBannerVH;
import com.ralvavan.nicobox.R;

public class FuShiBannerAdapter extends DelegateAdapter.Adapter<FuShiBannerVH> {

    private final Context mContext;
    private final LayoutInflater layoutInflater;
    private FushiIndexBannerBean.BannerImageBean bannerImageBean;
    /**
     * Captured once at construction; the banner height is derived from this width and the image.
     */
    private final int imageViewWidth;
    private final boolean showTopDivider,showBottomDivider;
    private String pageName;

    public FuShiBannerAdapter(Context context, boolean showTopDivider,boolean showBottomDivider) {
        mContext = context;
        layoutInflater = LayoutInflater.from(context);
        this.showTopDivider = showTopDivider;
        this.showBottomDivider = showBottomDivider;
        imageViewWidth = ScreenUtils.getScreenWidth();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public FuShiBannerVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.fushi_adapter_home_banner_item,parent,false);
        return new FuShiBannerVH(view);
    }

    @Override
    public void onBindViewHolder(FuShiBannerVH vh, int position) {

        try{
            if(bannerImageBean != null){
                String image = bannerImageBean.getImage();
                try {
                    // Kept in its own try so a sizing failure still lets the image load.
                    MicroViewUtil.setViewHeight(vh.getImg(), imageViewWidth, image);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Glide.with(mContext)
                        .load(image)
                        .into(vh.getImg());
                // The handler fires on taps of the whole item view and reads the bannerImageBean
                // field when tapped, so it uses whatever bean is current at that moment.
                RxHelper.clickViews(() -> {
                    H5LinkSkipper.newInstance().skip(bannerImageBean.getLink());
                    // 上报节点
                    if (!TextUtils.isEmpty(pageName)) {
                        // The node is recorded only when a page name was set; the tracking event
                        // below is sent either way.
                        YNSolidFoodResult.SolidFoodIndex.INSTANCE.recordBannerNode(bannerImageBean.getLocationTag());
                    }
                    // The click event uses the image as element id, the location tag as popup
                    // type, the link as ad link and the page name, possibly null, as position.
                    PopupClickBean.Builder builder = new PopupClickBean.Builder();
                    builder.element_id(bannerImageBean.getImage());
                    builder.popup_type(bannerImageBean.getLocationTag());
                    builder.ad_link(bannerImageBean.getLink());
                    builder.element_name("跳转链接");
                    builder.popup_position(pageName);
                    Tracker.App.popupClick(builder.build());
                }, vh.itemView);
                // Divider visibility comes from the constructor flags, so it is the same on every
                // bind.
                vh.getTopDivider().setVisibility(showTopDivider? View.VISIBLE : View.GONE);
                vh.getBottomDivider().setVisibility(showBottomDivider? View.VISIBLE : View.GONE);
            }
        }catch (Exception e){
            // Any failure during binding is printed and swallowed, leaving the item as far as
            // binding got.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // One item only with a bean and a non-empty image; a bean whose image is null or "" hides
        // the banner.
        return bannerImageBean !=null && !TextUtils.isEmpty(bannerImageBean.getImage()) ? 1 : 0;
    }
    public void setData(FushiIndexBannerBean.BannerImageBean bannerImageBean){
        this.bannerImageBean = bannerImageBean;
        notifyDataSetChanged();
    }
    public void setPageName(String name) {
        pageName = name;
    }
}
