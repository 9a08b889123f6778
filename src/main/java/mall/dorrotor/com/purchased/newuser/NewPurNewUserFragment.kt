/*
 * Shows a new-user page with pull-to-refresh and a claim button. The factory sets the page URL and
 * listener before the fragment is shown, and onViewCreated wires the refresh layout and the
 * button. A pull calls the listener's onRefresh, and the spinner keeps running until the owner
 * calls finishRefresh. A tap opens the URL, reports a click event and notifies the Sensors
 * autotrack helper.
 */
package mall.dorrotor.com.purchased.newuser

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dorrotor.base_lib.base.BaseFragment
import com.dorrotor.base_lib.link.H5LinkSkipper
import com.ralvavan.nicobox.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import mall.dorrotor.com.purchased.INewPurPagerListener
import mall.dorrotor.com.purchased.NewPurchasedUtil

class NewPurNewUserFragment : BaseFragment() {
    /**
     * These are set only by newInstance and are plain fields, so they are lost if the system
     * recreates the fragment with its empty constructor.
     */
    var mNewUserPageUrl: String? = null
    var newPurPagerListener: INewPurPagerListener? = null
    /**
     * These are lateinit, so calling finishRefresh before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mRefresh: SmartRefreshLayout
    lateinit var mTakeTextView: TextView
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return layoutInflater.inflate(
            R.layout.content_fragment_new_purchased_none_2,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mRefresh =
            view.findViewById(R.id.content_fragment_new_purchased_none_2_refresh)
        // Only pull-down refresh is offered.
        mRefresh.setEnableLoadMore(false)
        mRefresh.setOnRefreshListener { startRefresh() }
        mTakeTextView = view.findViewById(R.id.content_fragment_new_purchased_none_2_take)
        mTakeTextView.setOnClickListener {
            H5LinkSkipper.newInstance().skip(mNewUserPageUrl)
            //数据上报
            try {
                NewPurchasedUtil.appElementClickTracker(null, null, null, null, "立即领取")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    private fun startRefresh() {
        newPurPagerListener?.onRefresh()
    }

    /**
     * The owner calls this after its onRefresh work ends, which stops the refresh header.
     */
    fun finishRefresh() {
        mRefresh.finishRefresh()
    }

    companion object {
        fun newInstance(pageUrl: String?, listenerNewPur: INewPurPagerListener?): NewPurNewUserFragment {
            val fragment = NewPurNewUserFragment()
            fragment.mNewUserPageUrl = pageUrl
            fragment.newPurPagerListener = listenerNewPur
            return fragment
        }
    }
}
