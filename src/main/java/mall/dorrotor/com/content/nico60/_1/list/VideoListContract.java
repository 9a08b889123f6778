package mall.dorrotor.com.content.nico60._1.list;

import com.dorrotor.base_lib.base.BaseView;
import com.dorrotor.base_lib.net.res.nico60.GetNgmmLoreListRes;

import java.util.ArrayList;

/**
 * The 60-second video list: refresh from page 1, load more pages, praise a video.
 */
public interface VideoListContract {

    interface View extends BaseView {
        void toast(String msg);

        void init(ArrayList<GetNgmmLoreListRes> list);

        void update(ArrayList<GetNgmmLoreListRes> list);

        void finishRefresh();

        void finishLoadMore();
    }

    interface Presenter {
        void init();

        void loadMore();

        void like(long relaId, boolean hasPraise);
    }
}
