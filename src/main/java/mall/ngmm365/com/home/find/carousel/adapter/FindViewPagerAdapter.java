/*
 * Shows the banner carousel as one vlayout row. setBannerBean stores the list, getItemCount
 * reports a row only when that list is non-empty, and each bind builds a new
 * CarouselViewPagerAdapter over the stored list for the holder's pager. Taps on a page come back
 * through the shared listener to clickBanner. It maps the banner's source type to an ARouterEx
 * route and, for types 1 to 6, records the community discovery entry node.
 */
package mall.ngmm365.com.home.find.carousel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.dorrotor.base_lib.bean.FindBannerBean;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.yieldtrace.node_build.YNCommunity;
import com.ralvavan.nicobox.R;

import java.util.ArrayList;

import mall.ngmm365.com.home.find.carousel.view.FindViewPagerViewHolder;
import mall.ngmm365.com.home.find.widget.CarouselViewPagerAdapter;

/**
 * 轮播图适配器
 */
public class FindViewPagerAdapter extends DelegateAdapter.Adapter<FindViewPagerViewHolder> {

    private final Context context;
    /**
     * Created once and passed to every carousel adapter built in onBindViewHolder; the page index
     * is ignored and only the tapped bean is routed.
     */
    private final CarouselViewPagerAdapter.OnAutoViewPagerItemClickListener listener = (index, bean) -> clickBanner(bean);
    //轮播图数据
    private ArrayList<FindBannerBean> bannerList;

    public FindViewPagerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        LinearLayoutHelper helper = new LinearLayoutHelper();
        return helper;
    }

    @Override
    public FindViewPagerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.home_find_item_carousel_viewpager, parent, false);
        return new FindViewPagerViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(FindViewPagerViewHolder holder, int position) {
        // A new pager adapter is built on each bind from whatever list setBannerBean stored last,
        // so a rebind picks up new banners.
        CarouselViewPagerAdapter adapter = new CarouselViewPagerAdapter(context, bannerList, this.listener);
        holder.viewPager.setAdapter(adapter);

    }

    @Override
    public int getItemCount() {
        if (CollectionUtils.isEmpty(bannerList)) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * 轮播图数据
     */
    public void setBannerBean(ArrayList<FindBannerBean> bannerList) {
        // A null list is ignored, which leaves any earlier banners in place rather than clearing
        // the row.
        if (bannerList == null) {
            return;
        }
        this.bannerList = bannerList;
    }

    /**
     * 点击轮播图跳转
     */
    private void clickBanner(FindBannerBean bean) {
        long sourceid;
        int sourceType = bean.getSourceType();
        try {
            // For most types the source holds a numeric id; if it is missing or not a number, the
            // id becomes -1. Type 5 uses the raw string as a URL instead, so a parse failure does
            // not affect it.
            sourceid = Long.parseLong(bean.getSource());
        } catch (Exception e) {
            e.printStackTrace();
            sourceid = -1;
        }
        // Types 1 and 3 both open an article; any type outside 1 to 7 does nothing.
        if (sourceType == 1 || sourceType == 3) {
            //文章
            ARouterEx.Home.skipToArticlePage(sourceid)
                    .navigation(context);
            YNCommunity.INSTANCE.recordEnterNode("社区主页_发现");

        } else if (sourceType == 2) {
            //商品
            ARouterEx.Mall.skipToMallPageById(sourceid)
                    .navigation(context);
            YNCommunity.INSTANCE.recordEnterNode("社区主页_发现");

        } else if (sourceType == 4) {
            //标签
            ARouterEx.Tag.skipToTagListActivity(sourceid, "").navigation(context);
            YNCommunity.INSTANCE.recordEnterNode("社区主页_发现");

        } else if (sourceType == 5) {
            //跳转url
            ARouterEx.Base.skipToNormalWebPage(bean.getSource())
                    .navigation(context);
            YNCommunity.INSTANCE.recordEnterNode("社区主页_发现");
        } else if (sourceType == 6) {
            //话题
            ARouterEx.Topic.skipToTopicPage(sourceid)
                    .navigation(context);
            YNCommunity.INSTANCE.recordEnterNode("社区主页_发现");

        } else if (sourceType == 7) {
            //个人主页
            ARouterEx.Person.skipToPersonPage(sourceid).navigation(context);
        }
    }
}
