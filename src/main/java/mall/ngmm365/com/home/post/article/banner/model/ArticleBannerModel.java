package mall.ngmm365.com.home.post.article.banner.model;

import android.content.Context;

import java.util.ArrayList;

import mall.ngmm365.com.home.post.article.banner.bean.ImagesBean;

/**
 * The pictures of a post's banner, as last laid out: their display heights, and the list that a
 * tap previews.
 */
public class ArticleBannerModel {

    private ArrayList<ImagesBean> bannerData = new ArrayList<>();

    /** Keeps the pictures and answers the height each is shown at, in order. */
    public int[] getImagesHeights(ArrayList<ImagesBean> images, Context context) {
        bannerData = images != null ? images : new ArrayList<>();
        int[] heights = new int[bannerData.size()];
        for (int i = 0; i < heights.length; i++) {
            heights[i] = bannerData.get(i).getHeight();
        }
        return heights;
    }

    public ArrayList<ImagesBean> getBannerData() {
        return bannerData;
    }
}
