/*
 * Loads and changes data for the detail page on behalf of its view. It queries one item, fetches a
 * short hot-video list, toggles the subscription and reports likes, each as an Rx request observed
 * by an HttpRxObserver. Results go back through the Nico60DetailContract.View callbacks. Only
 * ServerException failures reach the user as a toast, and the two load requests also switch the
 * view to its error state.
 */
package mall.dorrotor.com.content.nico60._1.detail;

import android.content.Context;

import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.bean.ServerException;
import com.dorrotor.base_lib.model.FreeCourseModel;
import com.dorrotor.base_lib.model.KnowledgeContentModel;
import com.dorrotor.base_lib.net.base.BaseListResponse;
import com.dorrotor.base_lib.net.res.QueryNgmmLoreRes;
import com.dorrotor.base_lib.net.res.nico60.GetNgmmLoreListRes;

import java.util.ArrayList;

public class Nico60DetailPresenter implements Nico60DetailContract.Presenter {
    public final Nico60DetailContract.View mView;
    private final Context context;

    private final KnowledgeContentModel knowledgeModel;

    /**
     * The context is read from the view once and passed to every observer, together with a tag
     * made of this presenter's string form plus the method name.
     */
    public Nico60DetailPresenter(Nico60DetailContract.View mView) {
        this.mView = mView;
        this.context = mView.getViewContext();
        knowledgeModel = KnowledgeContentModel.newInstance();
    }

    @Override
    public void init(long relaId, long sourceId) {
        // On success the whole item goes to the view's init. On failure only a ServerException is
        // shown; any other throwable is ignored here.
        knowledgeModel.queryNgmmLore(relaId, sourceId)
                .subscribe(new HttpRxObserver<QueryNgmmLoreRes>(context, Nico60DetailPresenter.this + "init") {
                    @Override
                    public void success(QueryNgmmLoreRes res) {
                        mView.init(res);
                    }

                    @Override
                    public void fail(Throwable throwable) {
                        if (throwable instanceof ServerException) {
                            mView.toast(throwable.getMessage());
                            mView.showError();
                        }
                    }
                });
    }

    /**
     * 获取热门视频
     */
    @Override
    public void initVideoList() {
        // This request uses a fresh KnowledgeContentModel.newInstance() rather than the
        // knowledgeModel field. It passes 1, 2 and "sixty" to getNicoLoreList.
        KnowledgeContentModel.newInstance().
                getNicoLoreList(1,2,"sixty")
                .subscribe(new HttpRxObserver<BaseListResponse<GetNgmmLoreListRes>>(context,Nico60DetailPresenter.this+"initVideoList"){
                    @Override
                    public void success(BaseListResponse<GetNgmmLoreListRes> listRes) {
                        ArrayList<GetNgmmLoreListRes> list = listRes.getData();
                        mView.initHotVideoList(list);
                    }
                    @Override
                    public void fail(Throwable throwable) {
                        if(throwable instanceof ServerException){
                            ServerException se = (ServerException) throwable;
                            mView.toast(se.getMessage());
                            mView.showError();
                        }
                    }
                });
    }

    /**
     * 订阅或取消订阅，已订阅且未跳过确认时先弹出确认框
     *
     * @param skipConfirm
     */
    @Override
    public void subscribe(QueryNgmmLoreRes data, boolean skipConfirm) {
        // Example: the item is subscribed and skipConfirm is false, so the view shows its dialog
        // and no request is sent. When the user confirms, the activity calls again with true, and
        // FreeCourseModel.subscribe gets false. On success the view receives false as the new
        // state, together with the server's Boolean.
        final boolean alreadyFollwed = data.isSubscribe();
        if (!skipConfirm && alreadyFollwed){
            mView.confirmUnsubscribe(data);
            return;
        }
        FreeCourseModel.subscribe(!alreadyFollwed,"sixty").subscribe(new HttpRxObserver<Boolean>(context,Nico60DetailPresenter.this+"subscribe") {
            @Override
            public void success(Boolean res) {
                mView.updateFollowStatus(!alreadyFollwed,res);
            }

            @Override
            public void fail(Throwable throwable) {
                if(throwable instanceof ServerException){
                    ServerException se = (ServerException) throwable;
                    mView.toast(se.getMessage());
                }
            }
        });
    }

    /**
     * 点赞
     *
     * @param relaId
     * @param isPraised
     */
    @Override
    public void praise(long relaId, boolean isPraised) {
        // The success result is ignored and no fail handler is given, so the activity's locally
        // updated like state stays as it is whatever the server returns.
        knowledgeModel.praise60s(relaId, isPraised).subscribe(new HttpRxObserver<Boolean>(context,Nico60DetailPresenter.this+"praise") {
            @Override
            public void success(Boolean b) {
            }
        });
    }
}
