/*
 * Loads data for the invite-family screen and pushes it into its view. init starts the family-list
 * request and, unless identity is 2, the invitation-key request as well. The two requests run
 * independently, so showContent and setInvitationKey can arrive in either order. The context is
 * taken from the view once, at construction.
 */
package com.dorrotor.niangaomama.learn.family;

import android.content.Context;

import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.bean.ServerException;
import com.dorrotor.base_lib.model.LearnModel;
import com.dorrotor.base_lib.net.res.learn.LearnAccountInfo;
import com.dorrotor.base_lib.utils.ToastUtils;

import java.util.List;

public class InvitedFamilyPresenter implements InvitedFamilyContract.Presenter {

    public final InvitedFamilyContract.View mView;
    private final Context context;

    public InvitedFamilyPresenter(InvitedFamilyContract.View mView) {
        this.mView = mView;
        this.context = mView.getViewContext();
    }

    @Override
    public void init(int identity) {
        LearnModel.newInstance().accountFamily()
                .subscribe(new HttpRxObserver<List<LearnAccountInfo>>(context, this+"accountFamily") {
                    @Override
                    public void success(List<LearnAccountInfo> data) {
                        if (data != null) {
                            mView.showContent(data);
                        }
                    }

                    @Override
                    public void fail(Throwable e) {
                        if (e instanceof ServerException) {
                            ToastUtils.toast(((ServerException) e).getMessage());
                        }
                    }
                });

        // Identity 2 never receives a key, so the view's shareFamily would always stop at its
        // toast.
        if (identity != 2) {
            LearnModel.newInstance().accountInvite()
                    .subscribe(new HttpRxObserver<String>(context, this+"account_invite") {
                        @Override
                        public void success(String data) {
                            // The key string is passed to the view unchanged; this observer does
                            // not override fail.
                            mView.setInvitationKey(data);
                        }
                    });
        }
    }
}
