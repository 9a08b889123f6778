/*
 * Builds a two-tab screen: a title bar whose left arrow finishes the activity, a ViewPager of two
 * fragments, and a MagicIndicator strip of text tabs. titles drives both the pager count and the
 * tab count. ViewPagerHelper ties the strip to the pager, so page changes recolour the tabs while
 * tab taps move the pager.
 */
package com.dorrotor.app.messages.community

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.dorrotor.app.messages.community.comment.CommunityCommentFragment
import com.dorrotor.app.messages.community.notification.CommunityNotificationFragment
import com.dorrotor.app.messages.databinding.MessagesActivityCommunityBinding
import com.dorrotor.base_lib.base.BaseActivity
import com.dorrotor.base_lib.widget.title.TitleBar
import com.ralvavan.nicobox.R
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * Community messages: the comments on the user's posts and the notifications, one tab each.
 */
class CommunityMessageActivity : BaseActivity() {

    private lateinit var binding: MessagesActivityCommunityBinding

    /**
     * Order matters: index 0 pairs with the comment fragment in getItem, index 1 with the
     * notification fragment.
     */
    private val titles = arrayOf("评论", "通知")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MessagesActivityCommunityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.messagesActivityCommunityMessagesTitleBar.root.run {
            setCenterStr("社区消息")
            setLeftOneImg(R.drawable.base_arrow_l)
            setItemClickListener(object : TitleBar.SimpleItemClickListener() {
                override fun onLeftClick() {
                    finish()
                }
            })
        }

        val pager = binding.messagesActivityCommunityMessagesViewpager
        // With this behaviour only the visible page's fragment reaches RESUMED; the other stays
        // STARTED.
        pager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = titles.size

            // Any position other than 0 yields the notification fragment; FragmentPagerAdapter
            // calls this only when the manager holds no fragment for that position yet.
            override fun getItem(position: Int): Fragment =
                if (position == 0) CommunityCommentFragment() else CommunityNotificationFragment()
        }

        val navigator = CommonNavigator(this)
        // Adjust mode spreads the tabs evenly across the strip's width instead of scrolling them.
        navigator.isAdjustMode = true
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount() = titles.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView =
                TabTitleView(context).apply {
                    text = titles[index]
                    // A tap only changes the pager page; the tab colours then follow through
                    // ViewPagerHelper.
                    setOnClickListener { pager.currentItem = index }
                }

            // No indicator is drawn, so selection shows only through the title colours.
            override fun getIndicator(context: Context): IPagerIndicator? = null
        }
        binding.messagesActivityCommunityMessagesMagicIndicator.navigator = navigator
        ViewPagerHelper.bind(binding.messagesActivityCommunityMessagesMagicIndicator, pager)
    }

    /** A tab title: dark when its page shows, grey otherwise. */
    private class TabTitleView(context: Context) : AppCompatTextView(context), IPagerTitleView {
        /**
         * Starts grey; the navigator's first onSelected call turns the current tab black.
         */
        init {
            gravity = Gravity.CENTER
            setTextColor(Color.GRAY)
        }

        override fun onSelected(index: Int, totalCount: Int) = setTextColor(Color.BLACK)

        override fun onDeselected(index: Int, totalCount: Int) = setTextColor(Color.GRAY)

        /**
         * Left empty, so colours switch at once on selection instead of fading during a swipe.
         */
        override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {}

        override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {}
    }
}
