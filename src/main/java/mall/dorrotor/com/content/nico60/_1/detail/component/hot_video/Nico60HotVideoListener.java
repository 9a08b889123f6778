package mall.dorrotor.com.content.nico60._1.detail.component.hot_video;

import com.dorrotor.base_lib.net.res.nico60.GetNgmmLoreListRes;

/**
 * Taps on a hot video of the 小禾60秒 detail page.
 */
public interface Nico60HotVideoListener {
    void openNico60HotVideoPage(GetNgmmLoreListRes data);
}
