/*
 * Loads wallet data for MyWalletActivity through the MyWalletContract view interface. init starts
 * two independent requests, the rebate account balance and the wallet banner configuration, and
 * pushes each result to the view as it arrives, in whichever order they finish. Nothing is
 * requested while the user is logged out. Each observer gets a tag made from this instance's
 * string plus a suffix.
 */
package com.dorrotor.app.person.wallet;

import android.content.Context;

import com.dorrotor.app.person.me.component.banner.PersonalBannerBean;
import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.bean.WalletBannerBean;
import com.dorrotor.base_lib.model.CouponModel;
import com.dorrotor.base_lib.model.MemberModel;
import com.dorrotor.base_lib.net.member.RebateAccountBean;
import com.dorrotor.base_lib.net.res.banner.BannerBean;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.JSONUtils;
import com.dorrotor.base_lib.utils.LoginUtils;

import java.util.ArrayList;
import java.util.List;

public class MyWalletPresenter implements MyWalletContract.Presenter {

    public final MyWalletContract.View mView;
    private final Context context;

    public MyWalletPresenter(MyWalletContract.View view) {
        this.mView = view;
        // The context is captured once here and handed to every HttpRxObserver created in init.
        this.context = mView.getViewContext();
    }

    @Override
    public void init() {
        // When logged out, init returns before either request, so the view receives neither
        // callback and keeps its initial state.
        if (!LoginUtils.isLogin()) {
            return;
        }

        // A null account is ignored, and a failure is only printed, so in both cases the balance
        // text is left unchanged.
        MemberModel.queryRebateAccountInfo(LoginUtils.getUserId())
                .subscribe(new HttpRxObserver<RebateAccountBean>(context, this + "querRebateyAccountInfo") {
                    @Override
                    public void success(RebateAccountBean data) {
                        if (data != null) {
                            //账户可用余额
                            long availableAmount = data.getRealAmount();
                            mView.initWalletView(availableAmount);
                        }
                    }

                    @Override
                    public void fail(Throwable e) {
                        e.printStackTrace();
                    }
                });


        // The banner arrives as a JSON string in BannerBean's value, which is parsed into
        // WalletBannerBean.
        CouponModel.newInstance().getBanner("ACCOUNT_WALLET_BANNER")
                .subscribe(new HttpRxObserver<BannerBean>(context, this + "getBanner") {
                    @Override
                    public void success(BannerBean data) {
                        WalletBannerBean bannerBean = JSONUtils.parseObject(data.getValue(), WalletBannerBean.class);

                        // If parsing returns null, no callback is made. A null data block or an
                        // empty app list yields an empty list, which the view treats as "hide
                        // banner". For example, two app entries become two PersonalBannerBean
                        // items, each with its image as the cover and its link as the H5 URL.
                        if (bannerBean != null) {
                            ArrayList<PersonalBannerBean> list = new ArrayList<>();
                            WalletBannerBean.DataBean dataBean = bannerBean.getData();

                            if (dataBean != null) {
                                List<WalletBannerBean.DataBean.AppBean> app = dataBean.getApp();

                                if (!CollectionUtils.isEmpty(app)) {
                                    for (int i = 0; i < app.size(); i++) {
                                        PersonalBannerBean personalBannerBean = new PersonalBannerBean();
                                        personalBannerBean.setCoverUrl(app.get(i).getImage());
                                        personalBannerBean.setH5Url(app.get(i).getLink());
                                        list.add(personalBannerBean);
                                    }
                                }
                            }

                            mView.initBannerView(list);
                        }

                    }

                    @Override
                    public void fail(Throwable e) {
                        // Passing null makes initBannerView hide the banner, the same as for an
                        // empty list.
                        mView.initBannerView(null);
                    }
                });


    }

}
