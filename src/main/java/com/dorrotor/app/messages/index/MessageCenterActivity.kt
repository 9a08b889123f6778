/*
 * Shows the message center screen: three entry rows (customer service, assets, system notices) and
 * a banner that prompts the user to enable notifications, with taps routed to other pages through
 * ARouter. The activity is the view half of a presenter pair. onCreate injects the online service,
 * builds the rows with placeholder text, then asks MessageCenterPresenter to fill the customer row
 * from the service's last message and the asset row from a network request. Results come back
 * through updateCustomerItem and updateWealthItem. A WealthLeaveEvent refetches the asset row, and
 * onResume refreshes the customer row and, unless the user dismissed it, the banner.
 */
package com.dorrotor.app.messages.index

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.dorrotor.app.messages.common.MessageTitleBar
import com.dorrotor.app.messages.databinding.MessagesActivityCenterBinding
import com.dorrotor.app.messages.event.WealthLeaveEvent
import com.dorrotor.base_lib.base.BaseActivity
import com.dorrotor.base_lib.constant.AppUrlAddress
import com.dorrotor.base_lib.event.EventBusX
import com.dorrotor.base_lib.net.res.message.AssetMessageInfoRes
import com.dorrotor.base_lib.service.IOnlineService
import com.dorrotor.base_lib.service.LastMessageBean
import com.dorrotor.base_lib.tracker.Tracker
import com.dorrotor.base_lib.tracker.bean.common.CommonAppElementClickBean
import com.dorrotor.base_lib.tracker.bean.common.CommonAppPageViewBean
import com.dorrotor.base_lib.tracker.bean.common.CommonDevBean
import com.dorrotor.base_lib.utils.ARouterEx
import com.dorrotor.base_lib.utils.AppUtils
import com.dorrotor.base_lib.utils.TimeFormatterUtils
import com.dorrotor.base_lib.widget.dialog.SpecialPrivacyInformUtil
import com.ralvavan.nicobox.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MessageCenterActivity : BaseActivity(), MessageCenterContract.IView, View.OnClickListener {

    private lateinit var binding: MessagesActivityCenterBinding

    private lateinit var presenter: MessageCenterPresenter

    /**
     * Null until ARouter.inject runs in onCreate, and every use is a safe call. When it is null,
     * the customer row keeps its placeholder text and tapping it opens nothing.
     */
    @JvmField
    @Autowired
    var onlineService: IOnlineService? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = MessagesActivityCenterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Injection has to happen before the presenter calls below read onlineService.
        ARouter.getInstance().inject(this)

        // Paired with the unregister in onDestroy, so the bus stops delivering WealthLeaveEvent to
        // a destroyed activity.
        EventBusX.register(this)

        // initView writes placeholder texts, so it must run before the presenter calls. Otherwise
        // it would overwrite the customer message the presenter just filled in.
        initView()

        presenter = MessageCenterPresenter(this)
        // The customer row is filled at once from the service's last message, while the asset row
        // waits for a network reply.
        presenter.obtainCustomerInfo(onlineService?.obtainLastMessage())
        presenter.obtainWealthInfo()

        //打点
        trackerNotificationState()
        trackView()
    }

    override fun onResume() {
        super.onResume()

        // Once dismissed, the banner stays hidden for this instance even if the notification
        // settings change.
        if (!closeGuide) {
            updateGuide()
        }

        // Re-read on every resume so the row picks up a newer last message after returning from
        // another page. On first launch this repeats the call made in onCreate.
        presenter.obtainCustomerInfo(onlineService?.obtainLastMessage())
    }

    override fun onDestroy() {
        super.onDestroy()

        EventBusX.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLeaveWealth(event: WealthLeaveEvent) {
        presenter.obtainWealthInfo()
    }

    private fun initView() {
        binding.messagesActivityCenterTitle.root.run {
            this.setBackClickListener(object : MessageTitleBar.OnTitleClickListener {
                override fun onBackClick() {
                    // Guards against calling finish again while the activity is already closing.
                    if (!isFinishing) {
                        finish()
                    }
                }

                override fun onSettingClick() {
                    ARouterEx.Messages.skipToMessageSettingActivity().navigation(this@MessageCenterActivity)

                    trackClick("消息设置")
                }
            })
            this.setTitle(getString(R.string.messages_center_title))
        }

        // The activity is the single click listener for the banner buttons and the three rows.
        // onClick tells them apart by view id.
        binding.messagesActivityCenterGuideButton.setOnClickListener(this)
        binding.messagesActivityCenterGuideClose.setOnClickListener(this)

        binding.messagesActivityCenterCustomer.root.run {
            this.setIconResId(R.drawable.messages_center_customer)
            this.setName(getString(R.string.messages_center_customer))
            this.setMessage(getString(R.string.messages_center_customer_no_content))
            this.setOnClickListener(this@MessageCenterActivity)
        }

        binding.messagesActivityCenterWealth.root.run {
            this.setIconResId(R.drawable.messages_center_wealth)
            this.setName(getString(R.string.messages_center_wealth))
            this.setMessage(getString(R.string.messages_center_wealth_no_content))
            this.setOnClickListener(this@MessageCenterActivity)
        }

        binding.messagesActivityCenterSystem.root.run {
            this.setIconResId(R.drawable.messages_center_system)
            this.setName("站内系统通知")
            this.setMessage("APP特色功能介绍、官方推荐、活动通知")
            this.setOnClickListener(this@MessageCenterActivity)
        }

        // Sets the banner's first visibility. onResume repeats this only while closeGuide is
        // false.
        updateGuide()
    }

    override fun getViewContext() = this

    override fun onClick(v: View?) {
        // A null view matches no branch and only reaches the tracking call at the end.
        when (v?.id) {
            //返回按钮
            R.id.messages_common_title_back -> {
                if (!isFinishing) {
                    finish()
                }
            }

            //客服
            R.id.messages_activity_center_customer -> {
                val builder = CommonAppElementClickBean.Builder()
                        .elementName("客服入口")
                        .pageName("消息中心页")
                        .pageTitle("消息中心页")
                // The click builder is handed to the online service instead of being sent through
                // trackClick as the asset row does.
                onlineService?.openOnlineServicePage("消息中心页", builder)
            }

            //我的资产
            R.id.messages_activity_center_wealth -> {
                ARouterEx.Messages.skipToMessageAssertActivity().navigation(this)

                trackClick("我的资产")
            }

            //系统通知
            R.id.messages_activity_center_system -> {
                // The micro page id differs between the test server and other servers; the
                // remaining three arguments are passed empty.
                ARouterEx.Base.skipToNormalMicroPage(
                        if (AppUrlAddress.isTestServer()) "1579" else "10383", "", "", ""
                ).navigation(this)
            }

            //关闭通知提示
            R.id.messages_activity_center_guide_close -> {
                binding.messagesActivityCenterGuide.visibility = View.GONE
                closeGuide = true
            }

            //打开通知设置
            R.id.messages_activity_center_guide_button -> {
                ARouterEx.Messages.skipToMessageSettingActivity().navigation(this)
            }
        }
        // Runs after every branch, including a null or unmatched view, so auto-tracking records
        // each click.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Set only by the banner's close button and not saved in instance state. A recreated activity
     * starts at false and shows the banner again if notifications are still off.
     */
    private var closeGuide = false

    override fun updateCustomerItem(messageBean: LastMessageBean?) {
        // A null bean means there is no last message, so the row shows the placeholder and an
        // empty time.
        if (null == messageBean) {
            binding.messagesActivityCenterCustomer.root.setMessage(getString(R.string.messages_center_customer_no_content))
            binding.messagesActivityCenterCustomer.root.setTime("")
        } else {
            // When content is null, the row keeps whatever text it already shows, the placeholder
            // or a previous message, but the time is still replaced.
            messageBean.messageContent?.let { binding.messagesActivityCenterCustomer.root.setMessage(it) }
            binding.messagesActivityCenterCustomer.root.setTime(TimeFormatterUtils.getTimeSpanDesc2(messageBean.messageTime))
        }
    }

    override fun updateWealthItem(success: Boolean, assetInfo: AssetMessageInfoRes?) {
        // Falls back to the placeholder when the request failed, the info is null or its content
        // is blank. For example, blank content with unReadCount 3 still shows a count of 0.
        if (!success || assetInfo?.content.isNullOrBlank()) {
            binding.messagesActivityCenterWealth.root.setMessage(getString(R.string.messages_center_wealth_no_content))
            binding.messagesActivityCenterWealth.root.setNoticeCount(0)
            binding.messagesActivityCenterWealth.root.setTime("")
        } else {
            binding.messagesActivityCenterWealth.root.setMessage(assetInfo?.content ?: "")
            binding.messagesActivityCenterWealth.root.setNoticeCount(assetInfo?.unReadCount ?: 0)
            binding.messagesActivityCenterWealth.root.setTime(TimeFormatterUtils.getTimeSpanDesc(assetInfo?.createTime ?: 0))
        }
    }

    private fun updateGuide() {
        //系统通知和系统内提醒都打开
        if (AppUtils.isEnableNotification() && SpecialPrivacyInformUtil.isNewMessageOpen()) {
            binding.messagesActivityCenterGuide.visibility = View.GONE
        } else {
            binding.messagesActivityCenterGuide.visibility = View.VISIBLE
        }
    }

    /**
     * 打点-通知授权状态
     */
    private fun trackerNotificationState() {
        // Tracking exceptions are caught and printed, so a tracker failure does not abort
        // onCreate.
        try {
            val builder = CommonDevBean.Builder()
            builder.business("通用")
            builder.page("消息中心")
            builder.enableNotification(AppUtils.isEnableNotification())
            Tracker.App.devTracker(builder.build())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 打点-页面
     */
    private fun trackView() {
        try {
            val builder = CommonAppPageViewBean.Builder()
            builder.pageTitle("消息中心页")
                    .pageName("消息中心页")
            Tracker.App.appPageView(builder)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 打点-点击
     */
    fun trackClick(name: String) {
        // Used by the settings and asset clicks. Page name and title are fixed to the message
        // center page, and only the element name varies.
        try {
            val builder = CommonAppElementClickBean.Builder()
            builder.pageName("消息中心页")
                    .pageTitle("消息中心页")
                    .elementName(name)
            Tracker.App.appElementClick(builder)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
