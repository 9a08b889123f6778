/*
 * The trial home fragment's presenter loads the pre-sale configuration and a per-baby reckon
 * amount, and hands each to the matching view method.
 */
package com.dorrotor.niangaomama.learn.index.v2.home.trial;

import com.dorrotor.base_lib.net.res.learn.EarlyPreSaleConfigRes;

public interface LearnTrialFragmentContract {
    interface IView {
        void initConfigView(EarlyPreSaleConfigRes earlyPreSaleConfigRes);

        void updateReckon(long reckon);
    }

    interface IPresenter {
        void initData();

        void getDistributionReckon(long babyId);
    }
}
