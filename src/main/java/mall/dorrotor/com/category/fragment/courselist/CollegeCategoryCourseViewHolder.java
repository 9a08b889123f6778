/*
 * Binds one course group row: it feeds the group's courses to a vertical nested list, toggles the
 * title row, and can show a time-limited banner inflated on demand from a ViewStub. The banner's
 * value is parsed as JSON into KnowEntranceBean. The banner shows only if its status is not 0, it
 * has an image URL and the current time lies inside its window. A click opens a WeChat mini
 * program or an H5 link and records tracking events.
 */
package mall.dorrotor.com.category.fragment.courselist;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.knowledge.entrance.KnowEntranceBean;
import com.dorrotor.base_lib.link.H5LinkSkipper;
import com.dorrotor.base_lib.net.res.CollegeCategoryCourseListRes;
import com.dorrotor.base_lib.net.res.banner.BannerBean;
import com.dorrotor.base_lib.service.wx.IWXService;
import com.dorrotor.base_lib.utils.JSONUtils;
import com.dorrotor.base_lib.yieldtrace.node_build.YNBannerResult;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import mall.dorrotor.com.category.fragment.courselist.item.CollegeCategoryCourseItemAdapter;

public class CollegeCategoryCourseViewHolder extends RecyclerView.ViewHolder {
    private Context mContext;
    private ViewStub bannerViewStub;
    private LinearLayout llType;
    private TextView tvType;
    private RecyclerView rvList;

    private CollegeCategoryCourseItemAdapter categoryCourseItemAdapter;

    private KnowEntranceBean mKnowEntranceBean;
    private BannerBean mBannerBean;

    private View bannerLayout;
    private ImageView bannerImg;

    public CollegeCategoryCourseViewHolder(View itemView, Context context) {
        super(itemView);
        this.mContext = context;

        // Views must be looked up before the nested adapter is attached to rvList.
        initView();
        initData();
    }

    private void initView() {
        bannerViewStub = itemView.findViewById(R.id.ll_category_course_banner);
        tvType = itemView.findViewById(R.id.tv_category_course_type);
        rvList = itemView.findViewById(R.id.rv_category_course_recycler);
        llType = itemView.findViewById(R.id.ll_category_course_type);
    }

    private void initData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(layoutManager);
        categoryCourseItemAdapter = new CollegeCategoryCourseItemAdapter(mContext);
        rvList.setAdapter(categoryCourseItemAdapter);
    }

    public void setData(ArrayList<CollegeCategoryCourseListRes> dataList, String type, boolean showTitle) {
        if(categoryCourseItemAdapter != null) {
            categoryCourseItemAdapter.setData(dataList);
            // The group title also serves as the tracking name for the nested items.
            categoryCourseItemAdapter.setTrackerName(type, showTitle);
        }

        // The title row follows showTitle, and an empty type clears the title text.
        llType.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        tvType.setText(type);
    }

    public void updateBanner(BannerBean bean, String yieldPageName) {
        this.mBannerBean = bean;
        // A null banner or a status of 0 ends the bind early and leaves any banner already
        // inflated in this holder unchanged.
        if(mBannerBean == null || mBannerBean.getStatus() == 0) {
            return;
        }

        mKnowEntranceBean = JSONUtils.parseObject(mBannerBean.getValue(), KnowEntranceBean.class);

        if(mKnowEntranceBean == null || mKnowEntranceBean.getData() == null || mKnowEntranceBean.getData().getApp() == null) {
            return;
        }

        KnowEntranceBean.DataBean.AppBean dataBean = mKnowEntranceBean.getData().getApp();
        String bannerUrl = dataBean.getImage();

        if(TextUtils.isEmpty(bannerUrl)) {
            return;
        }

        long currentTime=System.currentTimeMillis();
        // Times are compared in epoch milliseconds with both ends excluded: with start 1000 and
        // end 2000, the banner shows only when 1000 < now < 2000.
        if(dataBean.getStartTime() >= currentTime || currentTime >= dataBean.getEndTime()) {
            return;
        }

        // A ViewStub can be inflated only once, so the layout and image are kept for later binds.
        // The click listener is attached at that first inflation and keeps that bind's dataBean
        // and yieldPageName.
        if (bannerLayout == null) {
            bannerLayout = bannerViewStub.inflate();
            bannerImg = bannerLayout.findViewById(R.id.content_item_college_category_course_list_banner_img);
            bannerLayout.setOnClickListener(view -> {
                // The mini program path needs both a page URL and an app ID; otherwise the H5 link
                // is opened.
                if(!TextUtils.isEmpty(dataBean.getLiteUrl()) && !TextUtils.isEmpty(dataBean.getWxappId())) {
                    // The service is resolved by route at click time; if none is returned, the
                    // click opens nothing.
                    IWXService wxService = (IWXService) ARouter.getInstance().build("/library/wx").navigation();
                    if(wxService != null) {
                        wxService.openMiniProgram(dataBean.getWxappId(), dataBean.getLiteUrl());
                    }
                } else {
                    H5LinkSkipper.newInstance().skip(dataBean.getLink());
                }
                // Yield tracking runs only when the adapter was given a page name.
                if (!TextUtils.isEmpty(yieldPageName)) {
                    YNBannerResult.INSTANCE.recordCommonBannerNode(yieldPageName);
                }
                // Sensors click tracking runs on every click, whichever target was opened.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }

        // The image is loaded again on every bind that passes all the checks above.
        Glide.with(mContext).load(bannerUrl).into(bannerImg);

    }

}
