/*
 * Feeds a MagicIndicator CommonNavigator. mTabs holds the titles and sets getCount. getTitleView
 * builds one TitleView per index, with its title text and a click that passes the index on.
 * TitleView's onSelected and onDeselected do the selection styling. No indicator is drawn, because
 * getIndicator returns null.
 */
package mall.dorrotor.com.purchased.bought.navigator

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.ralvavan.nicobox.R
import mall.dorrotor.com.content.databinding.ContentPurchasePagerTitleLayoutBinding
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * 已购页面的分页标题 (全部课程/最近学习/新用户): 选中的标题加粗变深, 点击交给 OnTitleClickListener
 */
class NewPurNavigatorAdapter : CommonNavigatorAdapter() {

    interface OnTitleClickListener {
        fun onTitleClick(position: Int)
    }

    /**
     * The adapter's own copy of the titles. updateTabs replaces its contents, so later changes to
     * the caller's list do not reach the navigator.
     */
    private val mTabs = ArrayList<String>()
    /**
     * May be null, in which case a tap does nothing.
     */
    private var mTitleClickListener: OnTitleClickListener? = null

    fun setTitleClickListener(listener: OnTitleClickListener?) {
        mTitleClickListener = listener
    }

    /**
     * Copies the titles and rebuilds the navigator's title views.
     */
    fun updateTabs(tabs: List<String>?) {
        mTabs.clear()
        // A null list clears every title, which leaves a count of 0.
        if (tabs != null) {
            mTabs.addAll(tabs)
        }
        notifyDataSetChanged()
    }

    override fun getCount(): Int = mTabs.size

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val titleView = TitleView(context)
        titleView.binding.contentPurchasePagerTitleText.text = mTabs[index]
        titleView.setOnClickListener {
            // index is captured for each view, so the listener gets the position that view was
            // built for. The listener is read at tap time, so setting it after the views exist
            // still takes effect.
            mTitleClickListener?.onTitleClick(index)
        }
        return titleView
    }

    override fun getIndicator(context: Context): IPagerIndicator? = null

    private class TitleView(context: Context) : FrameLayout(context), IPagerTitleView {
        /**
         * Inflated with this frame as parent and attached to it, so the title layout becomes the
         * frame's child.
         */
        val binding: ContentPurchasePagerTitleLayoutBinding =
            ContentPurchasePagerTitleLayoutBinding.inflate(LayoutInflater.from(context), this, true)

        /**
         * A selected title turns color base_222222 and bold. onDeselected restores base_999999 and
         * the regular weight.
         */
        override fun onSelected(index: Int, totalCount: Int) {
            binding.contentPurchasePagerTitleText.setTextColor(ContextCompat.getColor(context, R.color.base_222222))
            binding.contentPurchasePagerTitleText.typeface = Typeface.DEFAULT_BOLD
        }

        override fun onDeselected(index: Int, totalCount: Int) {
            binding.contentPurchasePagerTitleText.setTextColor(ContextCompat.getColor(context, R.color.base_999999))
            binding.contentPurchasePagerTitleText.typeface = Typeface.DEFAULT
        }

        /**
         * Swipe progress changes nothing; only selection changes the look.
         */
        override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {}

        override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {}
    }
}
