package com.dorrotor.base_lib.advert.view;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentTransaction;

import com.dorrotor.base_lib.base.BaseActivity;
import com.dorrotor.base_lib.databinding.ActivityAdvertBinding;
import com.dorrotor.base_lib.link.H5LinkSkipper;
import com.dorrotor.base_lib.net.res.ad.AdInfoBean;
import com.dorrotor.base_lib.utils.microprogram.MicroProgramUtil;
import com.dorrotor.base_lib.utils.nlog.NLog;
import com.ralvavan.nicobox.R;

/**
 * Route /base/advert. Full-screen launch ad shown when the app comes back to the foreground
 * (AdLaunchHelper): it hosts an AdvertFragment with the ad given in the "adInfoBean" extra and
 * closes when the countdown ends, on skip, or on a tap, which then opens the ad's link.
 */
public class AdvertActivity extends BaseActivity {
    public static final String TAG = "AdvertActivity";

    private AdInfoBean adInfoBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAdvertBinding binding = ActivityAdvertBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Object extra = getIntent().getSerializableExtra("adInfoBean");
        adInfoBean = extra instanceof AdInfoBean ? (AdInfoBean) extra : null;
        // Nothing to show: leave at once.
        if (adInfoBean == null) {
            finish();
            return;
        }
        // A recreated activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            showAdvert(binding);
        }
    }

    private void showAdvert(ActivityAdvertBinding binding) {
        AdvertFragment fragment = AdvertFragment.newInstance(adInfoBean, new AdvertFragment.AdvertFragmentListener() {
            @Override
            public void startAdvertising(AdInfoBean bean) {
            }

            @Override
            public void stopAdvertising(boolean isHasException) {
                NLog.info(TAG, "stopAdvertising");
                finish();
            }

            @Override
            public void skip(AdInfoBean info) {
                NLog.info(TAG, "skip");
                finish();
            }

            @Override
            public void clickAdvert(AdInfoBean info) {
                NLog.info(TAG, "clickAdvert");
                // As on the splash: a mini-program link goes first, the plain url only when that
                // is empty.
                String microProgramUrl = MicroProgramUtil.generateMicroUrl(adInfoBean.getLiteUrl(), adInfoBean.getWxAppId());
                String url = TextUtils.isEmpty(microProgramUrl) ? adInfoBean.getUrl() : microProgramUrl;
                finish();
                if (!TextUtils.isEmpty(url)) {
                    H5LinkSkipper.newInstance().skip(url);
                }
            }
        });
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.app_advert_enter, R.anim.app_advert_exit);
        transaction.add(binding.flContainer.getId(), fragment, "advertFragment");
        transaction.commitAllowingStateLoss();
    }

    /** Full screen like the splash ad. */
    @Override
    protected boolean needHideNavigationBar() {
        return true;
    }
}
