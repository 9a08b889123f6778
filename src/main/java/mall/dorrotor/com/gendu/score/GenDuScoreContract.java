package mall.dorrotor.com.gendu.score;

import android.content.Context;

import com.dorrotor.base_lib.net.req.gendu.GetFollowReadScoreReq;
import com.dorrotor.base_lib.net.res.gendu.GetFollowReadScoreRes;

/**
 * Follow-read score page: the score the server computes from the beats of one take.
 */
public interface GenDuScoreContract {
    interface View {
        Context getViewContext();

        void calculateScoreNumSuccess(GetFollowReadScoreRes res);

        void calculateScoreNumFail(String errorMsg);
    }

    interface Presenter {
        void calculateScoreNum(GetFollowReadScoreReq request);
    }
}
