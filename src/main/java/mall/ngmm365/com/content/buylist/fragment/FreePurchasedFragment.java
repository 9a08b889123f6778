/*
 * Purchased-list page that reuses the base fragment's list, turns the empty guide off once the
 * base view is built, and refreshes that guide when an account-bind event reports the account
 * unchanged.
 */
package mall.ngmm365.com.content.buylist.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import com.dorrotor.base_lib.bind.BindSuccessWithAccountNotChangeEvent;

import mall.ngmm365.com.content.buylist.fragment.base.BasePurchasedFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 已减页(免费)
 */

public class FreePurchasedFragment extends BasePurchasedFragment {

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run after super, because super.onViewCreated is where mEmptyGuideAdapter is
        // created.
        mEmptyGuideAdapter.setShowGuide(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccountNotChange(BindSuccessWithAccountNotChangeEvent event) {
        mEmptyGuideAdapter.notifyDataSetChanged();
        Log.v("accountbind","course:event");
    }
}
