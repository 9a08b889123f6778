/*
 * Hosts the purchased-courses page as the home study tab. The fragment inflates the purchased-page
 * layout through view binding and, on first creation, adds a NewPurchasedFragment built with the
 * home-entry type into that layout's container.
 */
package mall.ngmm365.com.content.hometab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorrotor.base_lib.base.BaseFragment
import mall.dorrotor.com.content.databinding.ContentActivityNewPurchasedBinding
import mall.dorrotor.com.purchased.NewPurchasedFragment
import mall.dorrotor.com.purchased.NewPurchasedUtil

/**
 * 盒子App首页的学习 tab: 已购页面, 以首页方式打开 (fromTypeHome, 无返回键)
 */
class BoxAppHomeStudyFragment : BaseFragment() {
    /**
     * Set in onCreateView, so it must not be read before the view exists.
     */
    private lateinit var binding: ContentActivityNewPurchasedBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ContentActivityNewPurchasedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The purchased page is added once; a restored child is kept.
        if (childFragmentManager.findFragmentById(binding.contentActivityNewPurchasedContainer.id) == null) {
            // commitAllowingStateLoss lets the add go through even after state is saved; if that
            // state is lost, the check above adds the page again on the next view creation.
            childFragmentManager.beginTransaction()
                .add(binding.contentActivityNewPurchasedContainer.id, NewPurchasedFragment.newInstance(NewPurchasedUtil.fromTypeHome))
                .commitAllowingStateLoss()
        }
    }
}
