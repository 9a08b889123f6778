package mall.ngmm365.com.home.post.article.banner.listener;

/** A banner picture was tapped: preview the pictures from that position. */
public interface LookBannerListener {
    void lookBanner(int position);
}
