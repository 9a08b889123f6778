/*
 * Supplies the request for the post tags that the recommend page turns into tabs.
 */
package mall.ngmm365.com.home.recommend;

import android.content.Context;

import com.dorrotor.base_lib.bean.TagBean;
import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.helper.RxHelper;

import java.util.ArrayList;

import io.reactivex.Observable;

/**
 * Requests the post tags that get their own tab.
 */
public class RecommendModel {

    private final Context context;

    public RecommendModel(Context context) {
        this.context = context;
    }

    /**
     * Returns the chain without subscribing; the presenter's subscription drives the request and
     * receives the tag list.
     */
    public Observable<ArrayList<TagBean>> getTagList() {
        return ServiceFactory.getServiceFactory().getPostService().tagList()
                .compose(RxHelper.<ArrayList<TagBean>>handleResult());
    }
}
