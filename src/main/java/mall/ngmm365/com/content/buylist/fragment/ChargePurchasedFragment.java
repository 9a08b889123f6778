package mall.ngmm365.com.content.buylist.fragment;

import mall.ngmm365.com.content.buylist.fragment.base.BasePurchasedFragment;

/**
 * 已购页(付费)
 */

public class ChargePurchasedFragment extends BasePurchasedFragment {
}
