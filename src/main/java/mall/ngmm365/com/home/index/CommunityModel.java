/*
 * Sends three requests of the community screen and hands on their results. The forbidden check and
 * the red-point reset use Retrofit callbacks that fail on a missing body or on any code but 10000,
 * passing the server's desc or a fixed network message. The unread count comes back as an
 * Observable for the caller to subscribe to.
 */
package mall.ngmm365.com.home.index;

import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.base.BaseResponse;
import com.dorrotor.base_lib.net.base.IResponseListener;
import com.dorrotor.base_lib.net.bean.CountNewMsgNumBean;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.req.ResetNewMsgNumParams;
import com.dorrotor.base_lib.net.req.UserIsForbiddenReq;
import com.dorrotor.base_lib.net.req.base.VoidReq;
import com.dorrotor.base_lib.net.res.VoidResponse;

import io.reactivex.Observable;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Requests of the community screen: whether the user may post, the unread counts, and clearing
 * the followed feed's red point.
 */
public class CommunityModel {

    public void queryUserIsForbidden(IResponseListener<Boolean> listener) {
        ServiceFactory.getServiceFactory().getUserService().userIsForbidden(new UserIsForbiddenReq())
                .enqueue(new Callback<BaseResponse<Boolean>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<Boolean>> call, Response<BaseResponse<Boolean>> response) {
                        BaseResponse<Boolean> body = response.body();
                        // A null body, as Retrofit gives for an HTTP error status, and a code such
                        // as 10001 both fail; only the second has a desc to pass on.
                        if (body == null || body.getCode() != 10000) {
                            listener.doInFail(body != null ? body.getDesc() : "网络开小差,请稍后重试");
                            return;
                        }
                        // The data is not checked, so a null here reaches the listener as it is.
                        listener.doInSuccess(body.getData());
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<Boolean>> call, Throwable t) {
                        // Transport failures, such as no connection, a timeout or an unreadable
                        // body, get the same fixed message as a missing body.
                        listener.doInFail("网络开小差,请稍后重试");
                    }
                });
    }

    /**
     * This method subscribes to nothing; the caller's subscription drives the request and receives
     * the count bean.
     */
    public Observable<CountNewMsgNumBean> getNewMessageNum() {
        return ServiceFactory.getServiceFactory().getMessageService().getNewMessageNum(new VoidReq())
                .compose(RxHelper.<CountNewMsgNumBean>handleResult());
    }

    /**
     * Uses the same success rule as the forbidden check, but success carries no data, so
     * doInSuccess takes no argument.
     */
    public void resetRedNum(ResetNewMsgNumParams params, ResetNewMsgNumListener listener) {
        ServiceFactory.getServiceFactory().getMessageService().resetNewMsgNum(params)
                .enqueue(new Callback<VoidResponse>() {
                    @Override
                    public void onResponse(Call<VoidResponse> call, Response<VoidResponse> response) {
                        VoidResponse body = response.body();
                        if (body == null || body.getCode() != 10000) {
                            listener.doInFail(body != null ? body.getDesc() : "网络开小差,请稍后重试");
                            return;
                        }
                        listener.doInSuccess();
                    }

                    @Override
                    public void onFailure(Call<VoidResponse> call, Throwable t) {
                        listener.doInFail("网络开小差,请稍后重试");
                    }
                });
    }

    /**
     * Success takes no argument, to match a response with no data.
     */
    public interface ResetNewMsgNumListener {
        void doInSuccess();

        void doInFail(String msg);
    }
}
