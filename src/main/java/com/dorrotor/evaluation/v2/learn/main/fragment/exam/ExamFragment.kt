/*
 * Shows the month-end test for one month of a series course. getInstance puts an ExamParams into
 * the arguments, and onCreate copies its values into fields. Those values decide whether
 * ChildEducationExamPresenter loads the test or an empty layout is shown. The presenter returns
 * the test through showContent, which fills the header and builds an ExamAdapter. A tap on the
 * report area either submits the adapter's answers or shows a renewal dialog or a toast, and the
 * presenter replies through uploadResult, which switches the header into its report state.
 */
package com.dorrotor.evaluation.v2.learn.main.fragment.exam

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrotor.base_lib.constant.AppUrlAddress
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.seriescourse.neweducation.EducationMonthExamBean
import com.dorrotor.base_lib.tracker.Tracker
import com.dorrotor.base_lib.tracker.bean.common.CommonAppElementClickBean
import com.dorrotor.base_lib.utils.ARouterEx
import com.dorrotor.base_lib.utils.TimeFormatterUtils
import com.dorrotor.base_lib.utils.toastCustomLayout
import com.dorrotor.evaluation.v2.learn.main.BaseChildEducationFragment
import com.dorrotor.evaluation.v2.learn.main.contract.getPayLessionsStatus
import com.dorrotor.evaluation.v2.learn.main.contract.isRnewMonth
import com.dorrotor.evaluation.v2.learn.main.dialog.RenewDialog
import com.dorrotor.evaluation.v2.learn.view.video.dialog.pageView
import com.dorrotor.niangaomama.evaluation.databinding.EvaluationChildEducationFragmentExamBinding
import com.dorrotor.niangaomama.evaluation.databinding.EvaluationChildEducationItemWeekTitleBinding
import com.ralvavan.nicobox.R

class ExamFragment : BaseChildEducationFragment(), ChildEducationExamContract.IView {


    companion object {
        /**
         * Bundle key that getInstance writes the ExamParams under and onCreate reads it back from.
         */
        const val examKey = "examKey"

        /**
         * Keeping the params in the arguments Bundle rather than in fields lets them be read again
         * when Android recreates the fragment.
         */
        fun getInstance(examParams: ExamParams) : ExamFragment{
            val fragment = ExamFragment()
            val bundle = Bundle()
            bundle.putParcelable(examKey, examParams)
            fragment.arguments = bundle
            return fragment
        }
    }

    lateinit var binding: EvaluationChildEducationFragmentExamBinding
    lateinit var mPresenter: ChildEducationExamPresenter

    @JvmField
    var examParams: ExamParams? = null

    var count =0 //共几节课

    var hasBuy = false //是否购买此系列课
    private var unlock = false //当前月龄月末小测试是否解锁

    private var seriesCourseId = 0L
    private var courseId = 0L

    private var paperId = 0L

    private var month = 1

    var title=""

    private var renewFlags = 0

    /**
     * Retry reruns the same load with the ids copied in onCreate, so mPresenter must already be
     * set in onActivityCreated.
     */
    override fun getRetryAction(): Runnable {
        return Runnable {
            initData()
        }
    }

    private fun initData() {
        mPresenter.loadMonthExam(paperId, seriesCourseId, courseId)
    }

    override fun getContainerView(): View {
        return binding.containerAll
    }

    /**
     * Each missing value falls back to a default, e.g. month 1 and paperId 0, and a paperId of 0
     * later leads to the empty layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        examParams = arguments?.getParcelable(examKey)
        month = examParams?.currentMonth?:1
        hasBuy = examParams?.hasBuy?:false
        unlock = examParams?.isUnlock?:false
        seriesCourseId = (examParams?.seriesCourseId?:0L)
        courseId = (examParams?.courseId?:0L)
        count = examParams?.count?:0
        paperId = examParams?.paperId?:0L
        title = examParams?.title?:""
        renewFlags = examParams?.renewFlags?:0
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The presenter is created here, after onCreateView, so initData and the report click both
        // rely on this having run.
        mPresenter = ChildEducationExamPresenter(this)
        // Loads only when a paper exists and the user either has not bought the course or has
        // bought it with the test unlocked; e.g. paperId 5, hasBuy true, unlock false shows the
        // empty layout, while hasBuy false loads regardless of unlock.
        if (paperId!=0L&&((unlock && hasBuy)||!hasBuy)) {
            binding.linExam.visibility = View.VISIBLE
            binding.linEmpty.visibility = View.GONE
            mPresenter.loadMonthExam(paperId, seriesCourseId, courseId)
        } else {
            showContent()
            binding.linExam.visibility = View.GONE
            binding.linEmpty.visibility = View.VISIBLE
        }

        pageView(getpageTitle(), getPageName(), getPayLessionsStatus(hasBuy, count,renewFlags ))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // initView runs right after inflation and reads title, which onCreate has already set.
        binding = EvaluationChildEducationFragmentExamBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    private lateinit var weekTitleBinding: EvaluationChildEducationItemWeekTitleBinding
    private fun initView() {
        // Reuses the week-title item layout as a header: the divider and week label are hidden,
        // and the index text shows the course title in black.
        weekTitleBinding = EvaluationChildEducationItemWeekTitleBinding.bind(binding.weekTitle.root)
        weekTitleBinding.apply {
            lineView.visibility = View.GONE
            tvWeekTitle.visibility = View.GONE
            tvWeekIndex.setTextColor(ContextCompat.getColor(requireContext(), R.color.base_black000))
            tvWeekIndex.text = title
        }
    }

    private var examAdapter: ExamAdapter? = null
    /**
     * Presenter callback with the loaded test; the container's top margin is reset to 0 before the
     * content is drawn.
     */
    override fun showContent(bean: EducationMonthExamBean) {
        showContent()
        //content区
        val params = binding.containerAll.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = 0
        binding.containerAll.layoutParams = params
        binding.apply {
            //重绘月末小测评上方区域
            examTitle.visibility = View.VISIBLE
            // Report state needs both a finished test and a purchase; e.g. month 3 fills the
            // format string with 3, and the date line shows testingDate followed by "生成". The
            // report button is hidden because the report already exists.
            if(bean.userIsTesting&&hasBuy){
                weekTitleBinding.tvWeekIndex.text = String.format(requireContext().getString(R.string.evaluation_month_exam_title), month)
                examTitle.text = bean.afterTestingIntroduction
                weekTitleBinding.tvUnlockTime.run {
                    visibility = View.VISIBLE
                    text = (TimeFormatterUtils.formatChineseMMdd2(bean.testingDate) + "生成")
                }
                reportContainer.visibility = View.GONE
            }else{
                examTitle.text = bean.beforeTestingIntroduction
                weekTitleBinding.tvUnlockTime.visibility = View.GONE
                weekTitleBinding.tvWeekIndex.text=title
                examReportBg.setImageResource(R.drawable.evaluation_exam_lock)
            }
        }

        //重绘小测试部分
        binding.examRv.layoutManager = LinearLayoutManager(requireContext())
        val fragmentPageName = getPageName()
        val fragmentPageTitle = getpageTitle()
        // A new adapter is built on every load, and an empty ExamParams stands in when the
        // arguments had none.
        examAdapter = ExamAdapter(requireContext(), bean, examParams?:ExamParams(), requireActivity(),
            childFragmentManager).apply {
            pageName = fragmentPageName
            pageTitle = fragmentPageTitle
        }
        // Once the adapter signals that a report can be viewed, the lock image above the list
        // switches to its unlocked form.
        examAdapter!!.setReportListen {
            binding.examReportBg.setImageResource(R.drawable.evaluation_exam_unlock)
        }
        binding.examRv.adapter = examAdapter

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order of checks on tap: submit if all answers are in; otherwise a bought course either
        // offers renewal or asks for all answers; otherwise ask the user to buy. The click is
        // tracked in every case.
        RxHelper.clickViews(
            {
                if (examAdapter!=null&&examAdapter!!.canGenerateReport()) {//完成所有答题且数据上传完成
                    mPresenter.updateExamResult(
                        examAdapter!!.getExamResult(
                            seriesCourseId,
                            courseId
                        )
                    )
                } else if(hasBuy){//购买但是未完成
                    // In a renewal month the dialog's action opens the renewal web page for this
                    // series and channel instead of the toast.
                    if (isRnewMonth(renewFlags)) {//弹窗
                        RenewDialog.showDialog(childFragmentManager,false,  0) {
                            //去续费跳转，跳转到web
                            ARouterEx.Base.skipToNormalWebPage(AppUrlAddress.getChildEducationRenew(examParams?.seriesCourseId?:0L,examParams?.channelCode)).navigation()
                        }
                    }else{
                        toastCustomLayout("请填写全部")
                    }

                }else{
                    toastCustomLayout("购买后才能体验哦")
                }

                //神策
                Tracker.App.appElementClick(CommonAppElementClickBean.Builder()
                    .elementName("查看报告").pageTitle(getpageTitle()).pageName(getPageName()))
            },
            binding.reportContainer
        )
        binding.examRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // finalHeight holds the net vertical scroll and maxHeight the furthest point
                // reached; e.g. +120 then −40 gives finalHeight 80 while maxHeight stays 120.
                finalHeight +=(dy)
                if (finalHeight>maxHeight){
                    maxHeight=finalHeight
                }
            }

        })

    }


    /**
     * On success the header takes the report title and today's date, because the report was just
     * generated; on failure the presenter's message is toasted.
     */
    override fun uploadResult(success: Boolean, des: String) {
        if (success) {
            weekTitleBinding.apply {
                tvWeekIndex.text="${month}月龄月末报告"
                tvUnlockTime.visibility = View.VISIBLE
                tvUnlockTime.text = (TimeFormatterUtils.formatChineseMMdd2(System.currentTimeMillis()) + "生成")
            }
            // Reads the intro from the bean the presenter kept from the last load, then lets the
            // adapter show the report.
            binding.examTitle.text=mPresenter.currentExamBean.afterTestingIntroduction
            examAdapter?.notifyReport()
            binding.reportContainer.visibility=View.GONE
        } else {
            toastCustomLayout(des)
        }
    }

    /**
     * Includes the month, e.g. month 3 gives "新早教_3月龄_小测试", so tracking can tell the months apart.
     */
    override fun getpageTitle() = "新早教_${month}月龄_小测试"

    override fun getPageName() = "新早教课程列表页"

}
