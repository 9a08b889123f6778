/*
 * Shows one stage of a series course as two horizontal lists, a background strip and a course card
 * list, with a seek bar for moving through the cards. A presenter loads the stage from stageItem
 * and calls back into the view methods below to fill the adapters, set the seek bar range and show
 * content or an error. The content list's scroll offsets are copied onto the background list, and
 * the seek bar and content list drive each other. The ignoreSeekTrace and ignoreCheckWhenIdle
 * flags stop that two-way link from feeding back on itself. The parent view receives converted
 * stage data and forwards navigation and click tracking.
 */
package com.ralvavan.artbox.learn.level2.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrotor.base_lib.base.BaseStatusFragment
import com.dorrotor.base_lib.codetrace.CodeTrace
import com.dorrotor.base_lib.event.post.PostChangeEvent
import com.dorrotor.base_lib.net.seriescourse.pinda.level1.SeriesCourseLevel1CourseBean
import com.dorrotor.base_lib.net.seriescourse.pinda.level2.SeriesCourseLevel2RelaBean
import com.dorrotor.base_lib.tracker.Tracker
import com.dorrotor.base_lib.tracker.bean.common.CommonAppPageViewBean
import com.dorrotor.base_lib.utils.ARouterEx
import com.dorrotor.base_lib.utils.ToastUtils
import com.dorrotor.base_lib.utils.nlog.NLog
import com.dorrotor.seriescourse.learn.dialog.SeriesCourseBuyAlertDialog
import com.dorrotor.seriescourse.learn.event.SeriesCourseRefreshEvent
import com.dorrotor.seriescourse.learn.state1.handleStatusPageBg
import com.dorrotor.seriescourse.learn.widget.CenterLayoutManager
import com.ralvavan.artbox.databinding.ArtboxLevel2StageFragmentBinding
import com.ralvavan.artbox.learn.level2.ArtBoxLevel2Contract
import com.ralvavan.artbox.learn.level2.adapter.getART_BOX_LEVEL2_BG_LIST
import com.ralvavan.artbox.learn.level2.adapter.ArtBoxLevel2BgAdapter
import com.ralvavan.artbox.learn.level2.adapter.ArtBoxLevel2BgItemBean
import com.ralvavan.artbox.learn.level2.adapter.ArtBoxLevel2ContentItemDecoration
import com.ralvavan.artbox.learn.level2.adapter.ArtBoxLevel2CourseListAdapter
import com.ralvavan.artbox.learn.level2.adapter.ArtBoxLevel2CourseListAdapterListener
import com.ralvavan.artbox.learn.level2.fragment.contract.ArtBoxLevel2RevertToParentData
import com.ralvavan.artbox.learn.level2.fragment.contract.ArtBoxLevel2StageFragmentContract
import com.ralvavan.artbox.learn.level2.fragment.contract.ArtBoxLevel2StageFragmentPresenter
import kotlin.math.absoluteValue

/**
 * 课程首页第二层Fragment
 */
class ArtBoxLevel2StageFragment : BaseStatusFragment(), ArtBoxLevel2StageFragmentContract.IView {

    /**
     * Inflated in onCreateView, so any code that touches views must run after that.
     */
    private lateinit var binding: ArtboxLevel2StageFragmentBinding
    //根据页面传递进来的bean
    var stageItem: SeriesCourseLevel1CourseBean?=null

    //滑动方向，true:右划
    private var isSlideRight=true

    /**
     * Host of this fragment, used for page names, tracking and stage navigation; it is set to null
     * in onDestroy, so every use goes through a safe call.
     */
    var mParentView: ArtBoxLevel2Contract.IArtBoxLevel2View?=null

    /**
     * Created in onCreate, which runs before any view callback that uses it.
     */
    private lateinit var mPresenter: ArtBoxLevel2StageFragmentPresenter

    private lateinit var bgAdapter: ArtBoxLevel2BgAdapter
    private lateinit var courseAdapter:ArtBoxLevel2CourseListAdapter

    /**
     * When true, the next seek bar progress callback is dropped instead of scrolling the content
     * list; it is set just before the presenter moves the bar after a scroll stops.
     */
    private var ignoreSeekTrace=false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mPresenter= ArtBoxLevel2StageFragmentPresenter(this)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding= ArtboxLevel2StageFragmentBinding.inflate(inflater,container,false)
        return binding.root
    }

    /**
     * Gives the base status fragment the content list as its container view.
     */
    override fun getContainerView(): View {
        return binding.rvContent
    }

    /**
     * Retry reruns the full load, including the loading state.
     */
    override fun getRetryAction(): Runnable {
        return Runnable { initData() }
    }

    /**
     * Builds the page title from stage description, title and purchase state; for example
     * stageDesc "S1", title "Red" and hasBuy 1 give "S1Red_已购", and with no stageItem the title is
     * empty.
     */
    private fun getPageViewTitle():String{
        return if(stageItem!=null){
            "${stageItem?.stageDesc}${stageItem?.title}${if ((stageItem?.hasBuy ?: 0) ==1) "_已购" else "_未购"}" ?:""
        }else ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (stageItem != null) {
            // Picks the background row by stage index modulo the list size, so index 5 with 3 rows
            // uses row 2; element 0 of that row is the page background.
            binding.root.setBackgroundResource(getART_BOX_LEVEL2_BG_LIST()[stageItem!!.index % getART_BOX_LEVEL2_BG_LIST().size][0])
        }
        // The seek bar listener is attached before the lists exist, so it must not fire before
        // initRecyclerViews has set courseAdapter.
        initSeekBar()
        initRecyclerViews()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        handleStatusPageBg(pageManager)
        // The page view is reported before data loads, using the parent's page name and payment
        // status.
        Tracker.App.appPageView(
            CommonAppPageViewBean.Builder()
                .pageName(mParentView?.getPageName())
                .pageTitle(getPageViewTitle())
                .payLessionsStatus(mParentView?.getPayLessionsStatus()))
        initData()
    }

    private fun initData(){
        // The loading state is shown first; presenter callbacks later switch it to content or
        // error.
        showLoading()
        mPresenter.initStageData(stageItem)
    }

    private fun initRecyclerViews(){
        // Without a context the adapters stay uninitialised, and later uses of them would fail.
        if(null == context){
            return
        }
        //初始化背景图RV
        bgAdapter= ArtBoxLevel2BgAdapter(requireContext())
        binding.rvBg.layoutManager = LinearLayoutManager(context,RecyclerView.HORIZONTAL,false)
        binding.rvBg.adapter = bgAdapter
        // Height is read after layout, because the list has no measured height yet at this point.
        binding.rvBg.post {
            bgAdapter.itemHeight = binding.rvBg.height
        }

        //初始化内容RV
        courseAdapter=ArtBoxLevel2CourseListAdapter(requireContext())
        courseAdapter.listener = object:ArtBoxLevel2CourseListAdapterListener{

            override fun onShowUnBuyCourseDialog(relaBean: SeriesCourseLevel2RelaBean) {
                // Builds the purchase dialog from the stage and parent data, using 0 or "" where
                // values are missing.
                val dialog = SeriesCourseBuyAlertDialog(context!!)
                dialog.setSeriesCourseId(stageItem?.seriesCourseId?:0)
                dialog.setSeriesCourseBizSymbol(stageItem?.bizSymbol?:"")
                dialog.setPageTitle(mParentView?.getPageTitle()?:"")
                dialog.setPopupPosition(mParentView?.getPageName()?:"")
                dialog.setMarketTag(mPresenter.parentData?.marketingTag?:"")
                // Both channel codes come from the config stored under the dialog's biz symbol and
                // fall back to "" when no config exists.
                val purchaseType =CodeTrace.obtainConfigData(dialog.seriesCourseBizSymbol)?.purchaseType?.learnPurchasePop?:""
                dialog.setScPurchaseChannelCode(purchaseType)
                val introduceType=CodeTrace.obtainConfigData(dialog.seriesCourseBizSymbol)?.introduceType?.learnPurchasePop?:""
                dialog.setScIntroduceChannelCode(introduceType)
                dialog.show()
            }

            override fun onStageNavigation(nextStage: Boolean) {
                mParentView?.onStageNavigation(nextStage)
                mParentView?.trackElementClickEvent(if (nextStage) "下一阶段" else "上一阶段")
            }

            override fun onJumpCoursePlay(relaBean: SeriesCourseLevel2RelaBean) {
                // Opens the level 3 page for the tapped card, then reports the click; unpurchased
                // cards get a "_免费试看" suffix in the element name.
                ARouterEx.SeriesCourse.skipMainLevel3(stageItem?.seriesCourseId ?: 0,stageItem?.courseId ?: 0,relaBean.id,stageItem?.bizSymbol,relaBean.bgResId)?.navigation(context)
                //发送内容埋点
                mParentView?.trackElementClickEvent(
                    elementName = "${relaBean.title}${if (relaBean.hasBuy == 1 ) "" else "_免费试看"}",
                    elementId = relaBean.id.toString(),
                    elementContent = relaBean.title
                )
            }
        }
        binding.rvContent.layoutManager = CenterLayoutManager(requireContext(),RecyclerView.HORIZONTAL,false)
        binding.rvContent.adapter = courseAdapter

        binding.rvContent.onFlingListener = object : RecyclerView.OnFlingListener() {
            override fun onFling(velocityX: Int, velocityY: Int): Boolean {
                //快速滑动RV时，显示SeekBar
                if (velocityX.absoluteValue >= 8000) {
                    // The threshold is in pixels per second and applies in either direction, for
                    // example -9000 also shows the bar.
                    binding.contentSeekBar.showSeekBar()
                }
                // Returning false leaves the normal fling handling in place.
                return false
            }
        }
        binding.rvContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when(newState){
                    RecyclerView.SCROLL_STATE_IDLE->{
                        //是否忽略本次空闲时的进度检查
                        if(mPresenter.ignoreCheckWhenIdle){
                            // The presenter sets this flag for a single scroll; clearing it here
                            // means only that idle event is skipped.
                            mPresenter.ignoreCheckWhenIdle=false
                            return
                        }
                        //RV停止后更新SeekBar进度时，忽略进度回调
                        ignoreSeekTrace=true
                        // The presenter reads the resting position and direction to set the bar;
                        // the flag set just above stops that change from scrolling the list again.
                        mPresenter.checkSeekBarProgressOnRvIdle(binding.rvContent,isSlideRight,courseAdapter,binding.contentSeekBar)
                    }

                }
            }
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Scrolling the background by the same offsets keeps it aligned with the cards.
                binding.rvBg.scrollBy(dx,dy)
                // A dx of 0 counts as a left slide.
                if(dx>0){
                    isSlideRight=true
                }else{
                    isSlideRight=false
                }
            }
        })
        binding.rvContent.addItemDecoration(ArtBoxLevel2ContentItemDecoration())
        courseAdapter.notifyDataSetChanged()
    }

    private fun initSeekBar(){
        binding.contentSeekBar.setOnSeekBarChangeListener(object:SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                //是否忽略SeekBar跟随RV滑动位置的变化
                if(ignoreSeekTrace){
                    // The flag covers one callback only, so the next user change scrolls the list
                    // normally.
                    ignoreSeekTrace=false
                    return
                }
                //进度为0时按1处理
                mPresenter.scrollRvOnProgressChanged(courseAdapter,
                    if(progress==0) 1 else progress,
                    binding.rvContent)
                // Each change restarts the seek bar's hide timing.
                binding.contentSeekBar.checkHideIntervalTime()
            }
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                //start将不忽略拖动事件
                ignoreSeekTrace=false
                // Clearing the flag here means a flag left set by an idle update cannot swallow
                // the first step of a user drag.
                binding.contentSeekBar.checkHideIntervalTime()
            }
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                binding.contentSeekBar.checkHideIntervalTime()
            }
        })
    }

//视图接口部分====================================================================================================

    override fun onInputStageDataError(msg: String?) {
        // The error message is shown as a toast before the error page.
        ToastUtils.toast(msg)
        showError()
    }

    override fun onStageCourseListError(message: String?) {
        NLog.info("zxm",message)
        showError()
    }

    override fun onGetParentViewNeedData(data: ArtBoxLevel2RevertToParentData?) {
        // Stage data is converted by the presenter before it reaches the parent.
        mParentView?.onGetParentViewNeedData(mPresenter.convertSeriesLevel2RevertToParentData(data))
    }

    override fun onGetStageBgListData(bgList: List<ArtBoxLevel2BgItemBean>?) {
        bgAdapter.setData(bgList)
    }

    override fun showAllContent() {
        showContent()
    }

    override fun onGetStageItemListData(courseLevel2RelaList: List<SeriesCourseLevel2RelaBean>?, contentItemCount: Int,lastLearnIndex: Int) {
        // The presenter keeps this index for later checks.
        mPresenter.lastLearnIndex = lastLearnIndex
        courseAdapter.setData(courseLevel2RelaList)
        // The seek bar range equals the content item count, and progress 0 is treated as 1 when
        // scrolling.
        binding.contentSeekBar.max=contentItemCount
        // Progress and the white spot are applied after layout, and only for an index of 0 or
        // more; a negative index leaves the bar unchanged.
        binding.contentSeekBar.post {
            lastLearnIndex.let {
                if(it>=0){
                    binding.contentSeekBar.progress=it
                    binding.contentSeekBar.updateWhiteSpotPosition(it)
                }
            }
        }
    }

    //其他操作部分===================================================================================================
    fun updateParentData(){
        // Sends the presenter's current parent data again; any exception is printed and ignored.
        try {
            mParentView?.onGetParentViewNeedData(
                mPresenter.convertSeriesLevel2RevertToParentData(mPresenter.parentData)
            )
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    fun refreshCourseListData(event: SeriesCourseRefreshEvent?){
        if(event!=null){
            // A null event, or any type other than 101 or 102, changes nothing.
            when(event.type){
                //刷新内容卡片进度
                101->{
                    // Type 101 updates a card's learning progress.
                    mPresenter.updateItemProgress(courseAdapter,event)
                }
                //刷新最近学习项
                102 ->{
                    // Type 102 moves the most recent item marker, which also involves the seek
                    // bar.
                    mPresenter.updateItemLastLearn(courseAdapter, event,binding.contentSeekBar)
                }
            }
       }
    }
    fun refreshCourseListAfterPublishPost(event: PostChangeEvent){
        try {
            // Only the first item of type 103 whose relaId matches is changed, and only when the
            // event's course and phase ids match this stage.
            courseAdapter.relaList?.firstOrNull {  item -> item.itemType == 103
                    && stageItem?.seriesCourseId == event.courseId
                    && stageItem?.courseId == event.phaseCourseId
                    && event.relaId != null && event.relaId == item.id
            }?.let {
                //新增时递增
                if (event.isAdd) {
                    // If both isAdd and isDel are set, only the increment happens.
                    it.medal += 1;
                }
                //删除时递减
                else if (event.isDel) {
                    it.medal -= 1
                }
                // The item is refreshed at its itemTotalIndex, not at its position in the search.
                courseAdapter.notifyItemChanged(it.itemTotalIndex)
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the host and the adapter listener so callbacks that arrive after destroy do
        // nothing.
        mParentView=null
        courseAdapter.listener = null

    }

}
