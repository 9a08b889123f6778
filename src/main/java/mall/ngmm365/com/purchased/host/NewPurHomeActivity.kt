/*
 * Hosts the purchased page as an activity with one fragment container, into which it places the
 * purchased fragment opened in its from-me mode.
 */
package mall.ngmm365.com.purchased.host

import android.os.Bundle
import com.dorrotor.base_lib.base.BaseActivity
import mall.dorrotor.com.content.databinding.ContentActivityNewPurchasedBinding
import mall.dorrotor.com.purchased.NewPurchasedFragment
import mall.dorrotor.com.purchased.NewPurchasedUtil

/**
 * 已购页面 (从"我的"等入口打开, fromTypeMe: 标题栏带返回键)
 */
class NewPurHomeActivity : BaseActivity() {
    private lateinit var binding: ContentActivityNewPurchasedBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ContentActivityNewPurchasedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The fragment is added only on a first creation. After recreation the fragment manager
        // restores the one already present, so no second copy stacks on it.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(binding.contentActivityNewPurchasedContainer.id, NewPurchasedFragment.newInstance(NewPurchasedUtil.fromTypeMe))
                .commitAllowingStateLoss()
        }
    }
}
