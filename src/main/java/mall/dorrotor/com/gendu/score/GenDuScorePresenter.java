/*
 * Requests a follow-read score from GenDuModel and hands the outcome to the view: the full
 * response on success, or only the exception message on failure. The context is read from the view
 * once, in the constructor, and is given to every HttpRxObserver this presenter creates.
 */
package mall.dorrotor.com.gendu.score;

import android.content.Context;

import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.model.GenDuModel;
import com.dorrotor.base_lib.net.req.gendu.GetFollowReadScoreReq;
import com.dorrotor.base_lib.net.res.gendu.GetFollowReadScoreRes;

public class GenDuScorePresenter implements GenDuScoreContract.Presenter {

    private final Context context;

    public final GenDuScoreContract.View mView;

    public GenDuScorePresenter(GenDuScoreContract.View view) {
        this.mView = view;
        context = this.mView.getViewContext();
    }


    @Override
    public void calculateScoreNum(GetFollowReadScoreReq request) {
        // The observer tag is this presenter's toString followed by the call name.
        GenDuModel.INSTANCE.getFollowReadScore(request).subscribe(new HttpRxObserver<GetFollowReadScoreRes>(context,this + "getFollowReadScore") {
            @Override
            public void success(GetFollowReadScoreRes getFollowReadScoreRes) {
                mView.calculateScoreNumSuccess(getFollowReadScoreRes);
            }

            @Override
            public void fail(Throwable e) {
                mView.calculateScoreNumFail(e.getMessage());
            }
        });
    }

}
