/*
 * Drives the article detail screen's image banner: init hides it for video posts, otherwise builds
 * ImagesBean entries with display sizes from the scroll image URLs, gives per-page heights to
 * DynamicHeightViewPage and hands images plus tag data to a new ViewPagerAdapter. As page-change
 * listener it blends the pager height between neighbouring images while swiping and updates the
 * current/total counter. As LookBannerListener it opens an image preview, and as TagEventListener
 * it routes tag taps to a tag list or goods page. imgList, rebuilt during init, is the state the
 * scroll callbacks read.
 */
package mall.ngmm365.com.home.post.article.banner.presenter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dorrotor.base_lib.bean.PostDetailBean;
import com.dorrotor.base_lib.bean.YouhaohuoImageTag;
import com.dorrotor.base_lib.bean.YouhaohuoTagInfo;
import com.dorrotor.base_lib.bean.YouhaohuoTagRelatedGoods;
import com.dorrotor.base_lib.tag.TagEventListener;
import com.dorrotor.base_lib.tag.TagView;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.AppUtils;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.PictureUtils;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.SharePreferenceUtils;
import com.dorrotor.base_lib.yieldtrace.node_build.YNCommunity;
import com.ralvavan.nicobox.R;

import com.dorrotor.base_lib.utils.FilterClickListener;

import java.util.ArrayList;
import java.util.List;

import mall.ngmm365.com.home.post.article.banner.adpter.ViewPagerAdapter;
import mall.ngmm365.com.home.post.article.banner.bean.ImagesBean;
import mall.ngmm365.com.home.post.article.banner.listener.LookBannerListener;
import mall.ngmm365.com.home.post.article.banner.model.ArticleBannerModel;
import mall.ngmm365.com.home.post.article.index.view.ArticleDetailActivity;
import mall.ngmm365.com.home.widget.DynamicHeightViewPage;

public class ArticleBannerPresenter implements LookBannerListener, TagEventListener, ViewPager.OnPageChangeListener {

    public static final String tag = "ArticleBannerPresenter";
    private final DynamicHeightViewPage vpBanner;
    private final LinearLayout llBannerShowStatus;
    private final FrameLayout flBannerTip;
    private final TextView tvCurrentPage;
    private final TextView tvTotalPage;
    private PostDetailBean articleDetailBean = null;
    private final ArticleDetailActivity articleDetailActivity;
    /**
     * Latest list built by getRichBannerData; onPageScrolled and onPageSelected read heights and
     * count from it.
     */
    private ArrayList<ImagesBean> imgList;
    private final ArticleBannerModel mModel;

    /**
     * The activity's layout must already contain all five banner views, since they are looked up
     * once here and kept in final fields.
     */
    public ArticleBannerPresenter(ArticleDetailActivity iView) {
        this.articleDetailActivity = iView;
        vpBanner = iView.findViewById(R.id.vp_banner);
        llBannerShowStatus = iView.findViewById(R.id.ll_banner_show_status);
        flBannerTip = iView.findViewById(R.id.fl_banner_tip);
        tvCurrentPage = iView.findViewById(R.id.tv_banner_current_page);
        tvTotalPage = iView.findViewById(R.id.tv_banner_total_page);

        mModel = new ArticleBannerModel();

        flBannerTip.setOnClickListener(new FilterClickListener() {
            @Override
            public void onFilterClick(View v) {
                // The tip is hidden right away and the stored flag set to false, so showBannerInfo
                // will not show it again.
                showBannerTip(false);
                // Writes false through setShowBannerTips once the tip is dismissed. showBannerInfo
                // reads the flag back on the next init.
                SharePreferenceUtils.setShowBannerTips(iView, false);
            }
        });
    }

    /**
     * articleDetailBean must be non-null and is kept for tag-click tracking, so onTagClick relies
     * on init having run.
     */
    public void init(PostDetailBean articleDetailBean) {
        this.articleDetailBean = articleDetailBean;
        if (articleDetailBean.hasVideo()) {// 先判断
            // Hides the pager and counter and returns before any adapter is set; showBannerInfo
            // still reads the tip flag in this branch.
            showBannerInfo(false);
            return;
        } else {
            showBannerInfo(true);
        }

        // A new adapter is created on each call, replacing any adapter from an earlier init.
        ViewPagerAdapter adapter = new ViewPagerAdapter(this);
        getBanner().setAdapter(adapter);
        // 图片数据
        ArrayList<ImagesBean> bannerRealImageBeans = getRichBannerData(articleDetailBean.getScrollImage());

        // 动态计算图片高度
        int[] bannerHeightArr = mModel.getImagesHeights(bannerRealImageBeans, articleDetailActivity);
        ((DynamicHeightViewPage) getBanner()).setmDisplayHeights(bannerHeightArr);

        // With more than one image the counter starts at "1 / n"; clearing first keeps this
        // presenter from being registered more than once across repeated init calls.
        if (bannerRealImageBeans.size() > 1) {
            showBannerStatus(true);
            showBannerPageStatus(1, bannerRealImageBeans.size());
            getBanner().clearOnPageChangeListeners();
            getBanner().addOnPageChangeListener(this);
        } else {
            // With one image or none the counter is hidden and no page listener is added here.
            showBannerStatus(false);
        }

        adapter.setData(bannerRealImageBeans);
        adapter.setTagsData(articleDetailBean.getScrollTagImage(), this);
        // Called after both lists are set, so the pager rebuilds its pages with images and tags in
        // place.
        adapter.notifyDataSetChanged();
    }

    private void showBannerInfo(boolean show) {
        vpBanner.setVisibility(show ? View.VISIBLE : View.GONE);
        llBannerShowStatus.setVisibility(show ? View.VISIBLE : View.GONE);

        // The tip is only ever shown here, never hidden, so it stays up until its click handler
        // dismisses it.
        boolean bannerTips = SharePreferenceUtils.isShowBannerTips(articleDetailActivity);
        if (bannerTips) {
            showBannerTip(true);
        }
    }

    public ViewPager getBanner() {
        return vpBanner;
    }

    public void preViewBanner(int position, ArrayList<ImagesBean> imageBeans) {
        if (CollectionUtils.isEmpty(imageBeans)) {
            return;
        }
        // URLs keep the order of imageBeans, so position still picks the tapped image in the
        // preview.
        ArrayList<String> imgList = new ArrayList<>();
        for (ImagesBean post : imageBeans) {
            imgList.add(post.getUrl());
        }
        ARouterEx.Base.skipToPreviewImageActivity(position, imgList).navigation(articleDetailActivity);
    }

    public void showBannerPageStatus(int cur, int total) {
        // cur is 1-based, as passed from onPageSelected.
        tvCurrentPage.setText(String.valueOf(cur));
        tvTotalPage.setText(String.valueOf(total));
    }

    public void showBannerStatus(boolean show) {
        llBannerShowStatus.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void showBannerTip(boolean show) {
        flBannerTip.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    // 图文帖子幻灯片数据
    private ArrayList<ImagesBean> getRichBannerData(List<String> strings) {
        // Reassigns the shared field on every call, so an empty or null input leaves imgList empty
        // rather than stale.
        imgList = new ArrayList<>();
        if (CollectionUtils.isEmpty(strings)) {
            return imgList;
        }
        for (String urlStr : strings) {
            // Blank URLs are dropped, so result indexes can be lower than input indexes after a
            // skipped entry.
            if (!TextUtils.isEmpty(urlStr)) {// 去除空白
                ImagesBean imagesBean = handlerImageInfo(urlStr);
                imgList.add(imagesBean);
            }
        }
        return imgList;
    }

    // 数据整合
    private ImagesBean handlerImageInfo(String urlStr) {
        // 通过url获取对应的image信息
        int[] quality = PictureUtils.handlerImageInfo(urlStr);
        // 将width和height信息转换为视图显示比例
        ImagesBean imagesBean = new ImagesBean();
        imagesBean.setUrl(urlStr);
        // Example: screen 1080 and image 800x1600 give ratio 1.35 and height 2160, capped at
        // (int)(1080 * 10F / 7) = 1542; image 1000x500 gives 540, under the cap. Unreadable sizes
        // fall back to a square of screen width.
        if (quality != null && quality[0] > 0 && quality[1] > 0) {
            float ratio = (float) ScreenUtils.getScreenWidth() / quality[0];
            int dynamicWidth = ScreenUtils.getScreenWidth();
            int dynamicHeight = (int) (quality[1] * ratio);
            // 高度最多为屏幕宽度的10/7
            int dynamicHeight1 = (int) (dynamicWidth * 10F / 7);
            if (dynamicHeight > dynamicHeight1) {
                dynamicHeight = dynamicHeight1;
            }
            imagesBean.setWidth(ScreenUtils.getScreenWidth());
            imagesBean.setHeight(dynamicHeight);
        } else {// 读取不到宽高信息，按照比例正方形设置
            imagesBean.setWidth(ScreenUtils.getScreenWidth());
            imagesBean.setHeight(ScreenUtils.getScreenWidth());
        }
        return imagesBean;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // The last page has no following image, so no blend is computed there. Example: heights
        // 1542 and 540 at offset 0.25 give 1542 * 0.75 + 540 * 0.25 = 1291.5, stored as 1291.
        if (null != imgList && position != imgList.size() - 1) {
            final int height = (int) (imgList.get(position).getHeight() * (1 - positionOffset) + imgList.get(position + 1).getHeight() * positionOffset);
            final ViewGroup.LayoutParams layoutParams = getBanner().getLayoutParams();
            layoutParams.height = height;
            getBanner().setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // position is 0-based, hence the +1 for the counter.
        showBannerPageStatus(position + 1, imgList.size());
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void lookBanner(int position) {
        // The preview list comes from the model's banner data, not from imgList.
        preViewBanner(position, mModel.getBannerData());
    }

    @Override
    public void onTagClick(YouhaohuoImageTag tag, TagView tagView) {
        // When AppUtils.isNicoboxApp reports true, tag taps are ignored.
        if (AppUtils.isNicoboxApp(articleDetailActivity)) {
            return;
        }
        if (tag == null) {
            return;
        }
        YouhaohuoTagInfo tagInfo = tag.getTagInfo();
        YouhaohuoTagRelatedGoods goodsInfo = tag.getGoodsInfo();

        // Tag info wins over goods info; a tag with neither does nothing.
        if (tagInfo != null) {
            ARouterEx.Tag.skipToTagListActivity(tagInfo.getTagId(), tagInfo.getTagName())
                    .navigation(articleDetailActivity);
        } else if (goodsInfo != null) {
            ARouterEx.Mall.skipToMallPageById(goodsInfo.getGoodsId(), true)
                    .navigation(articleDetailActivity);
            // Navigation has already started, so any exception from tracking is printed instead of
            // propagating.
            try {
                // 点击图片商品
                YNCommunity.INSTANCE.recordGoodsOfPostPage(articleDetailBean.getTitle(), articleDetailBean.getPostId(), false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


    @Override
    public void onTagMove(YouhaohuoImageTag tag, List<Double> position) {
        //do nothing
    }

    @Override
    public void onDeleteTagClick(YouhaohuoImageTag tag, TagView tagView) {
        //do nothing
    }
}
