/*
 * Sends an edit-user-info request asynchronously through Retrofit and reports the outcome through
 * EditUserInfoListener. The Boolean in the response body is never read. Success depends only on a
 * 2xx status, a non-null body and code 10000, so a body carrying false with code 10000 still
 * counts as success.
 */
package com.dorrotor.app.person.other.model;

import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.base.BaseResponse;
import com.dorrotor.base_lib.net.req.EditUserInfoReqParams;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditUserInfoModel {

    public void editPersonalInfo(EditUserInfoReqParams editUserInfoReqParams, EditUserInfoListener listener) {
        // The listener is called directly on every path, so it must not be null.
        ServiceFactory.getServiceFactory().getUserService().editUserInfo(editUserInfoReqParams).enqueue(new Callback<BaseResponse<Boolean>>() {
            @Override
            public void onResponse(Call<BaseResponse<Boolean>> call, Response<BaseResponse<Boolean>> response) {
                if (!response.isSuccessful()) {
                    listener.doInFail("编辑用户信息失败");
                    return;
                }
                BaseResponse<Boolean> base = response.body();
                if (null == base) {
                    listener.doInFail("编辑用户信息失败");
                    return;
                }
                // A code other than 10000 forwards the server's desc text rather than the fixed
                // message.
                if (base.getCode() != 10000) {
                    listener.doInFail(base.getDesc());
                    return;
                }
                listener.doInSuccess();
            }

            @Override
            public void onFailure(Call<BaseResponse<Boolean>> call, Throwable t) {
                // Covers failures with no HTTP response; the throwable is dropped and one fixed
                // network message is shown.
                listener.doInFail("网络开小差,请稍后重试");
            }
        });
    }

    public interface EditUserInfoListener {
        void doInSuccess();

        void doInFail(String errorMsg);
    }
}
