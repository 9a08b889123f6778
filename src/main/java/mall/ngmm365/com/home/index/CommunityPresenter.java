package mall.ngmm365.com.home.index;

import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.net.base.IResponseListener;
import com.dorrotor.base_lib.net.bean.CountNewMsgNumBean;
import com.dorrotor.base_lib.utils.LoginUtils;

public class CommunityPresenter implements CommunityContract.Presenter {

    public final CommunityContract.View mView;
    private final CommunityModel mModel;

    public CommunityPresenter(CommunityContract.View view, CommunityModel model) {
        this.mView = view;
        this.mModel = model;
    }

    @Override
    public void checkUserForbidden() {
        mModel.queryUserIsForbidden(new IResponseListener<Boolean>() {
            @Override
            public void doInSuccess(Boolean isForbidden) {
                // A null result is treated like forbidden, so the post release page opens only on
                // an explicit false.
                if (null == isForbidden || isForbidden) {
                    mView.showMsg("您已被禁止发言");
                } else {
                    mView.openPostReleasePage();
                }
            }

            @Override
            public void doInFail(String msg) {
                mView.showMsg(msg);
            }
        });
    }

    @Override
    public void initMessageInfo() {
        // Guests never query the counts, and the badges keep whatever they last showed.
        if (!LoginUtils.isLogin()) {
            return;
        }

        mModel.getNewMessageNum().subscribe(new HttpRxObserver<CountNewMsgNumBean>(mView.getViewContext(), this + "initMessageInfo") {
            @Override
            public void success(CountNewMsgNumBean bean) {
                if(bean == null){
                    return;
                }
                // Comments and notifications share one badge, while feeds get the separate tab
                // dot. For example, 2 comments and 3 notifications show 5.
                int messageNum = bean.getCommentNum() + bean.getNotifyNum();
                int feedNum = bean.getFeedNum();
                mView.showMessageNum(messageNum);
                mView.showFeedTabRed(feedNum);
            }

            @Override
            public void fail(Throwable e) {
                e.printStackTrace();
            }
        });
    }

}
