package mall.dorrotor.com.content.nico60._1.detail.component.head;

import com.dorrotor.base_lib.net.res.QueryNgmmLoreRes;

/**
 * Taps on the 小禾60秒 detail header: the follow button.
 */
public interface Nico60DetailHeadListener {
    void subscribe(QueryNgmmLoreRes data);
}
