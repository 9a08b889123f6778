/*
 * Drives a screen where the user picks a birth status (unselected, preparing, pregnant or born)
 * and fills in the matching date, avatar, name and sex before confirming. The activity holds the
 * widgets, while BirthStatusEditPresenter holds the status being edited and a working BabyInfo
 * that the click handlers write into. Every status change runs the presenter's clear step and then
 * redraws all sections from that state. On confirm, the entered values are copied into the working
 * BabyInfo. A guest path stores them locally; the logged-in path picks add, update,
 * remove-then-add or remove-then-prepare server calls by comparing the original and new status.
 * Each path ends in backResult.
 */
package com.dorrotor.app.person.birthstatus.edit

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.gyf.immersionbar.ImmersionBar
import com.dorrotor.app.person.birthstatus.BirthStatusUtil
import com.dorrotor.base_lib.base.BaseActivity
import com.dorrotor.base_lib.net.ServiceFactory
import com.dorrotor.base_lib.net.base.BaseResponse
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.myBean.BabyInfo
import com.dorrotor.base_lib.net.req.AddBabyInfoReqParams
import com.dorrotor.base_lib.net.req.RemoveBabyInfoReqParams
import com.dorrotor.base_lib.net.req.UpdateBabyInfoReqParams
import com.dorrotor.base_lib.net.req.base.VoidReq
import com.dorrotor.base_lib.net.seriescourse.SeriesBabyBean
import com.dorrotor.base_lib.net.seriescourse.pinda.SeriesCourseBabyReq
import com.dorrotor.base_lib.tracker.Tracker
import com.dorrotor.base_lib.tracker.bean.common.CommonAppElementClickBean
import com.dorrotor.base_lib.utils.ActivityUtils
import com.dorrotor.base_lib.utils.DateUtil
import com.dorrotor.base_lib.utils.TimeFormatterUtils
import com.dorrotor.base_lib.utils.ToastUtils
import com.dorrotor.base_lib.utils.nlog.NLog
import com.dorrotor.base_lib.widget.baby.DatePickerDialog
import com.dorrotor.base_lib.widget.photo.PickPhotoDialog
import com.dorrotor.base_lib.widget.span.NgmmTextLengthFilter
import com.dorrotor.base_lib.widget.title.TitleBar
import com.ralvavan.nicobox.R

import io.github.rockerhieu.emojicon.EmojiconEditText
import io.reactivex.Observable

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Works as the view side of BirthStatusEditContract, with every widget reference filled by
 * findViewById in the init* methods. Those references are non-null only after initView, which is
 * why the update* methods and click handlers use !! freely.
 */
class BirthStatusEditActivity : BaseActivity(), BirthStatusEditContract.IView{

    /**
     * Tag passed to every NLog.info call in this class, so the confirm branches can be followed in
     * logs.
     */
    @JvmField
    val logTag="BirthStatus_BirthStatusEditActivity"

    private var mImmersionBar: ImmersionBar? = null

    private var mTitleBar:TitleBar? = null
    private var statusBornContainer:LinearLayout? = null
    private var statusBornImg:ImageView? = null
    private var statusBornText:TextView? = null
    private var statusPregnantContainer:LinearLayout? = null
    private var statusPregnantImg:ImageView? = null
    private var statusPregnantText:TextView? = null
    private var statusBeforeContainer:LinearLayout? = null
    private var statusBeforeImg:ImageView? = null
    private var statusBeforeText:TextView? = null

    private var birthdayContainer: LinearLayout? = null
    private var birthdayTitle: TextView? = null
    private var birthdayClickContainer:LinearLayout? = null
    private var birthdayInfo: TextView? = null
    private var birthdayMenses:LinearLayout? = null
    private var iconAndNameContainer:LinearLayout? = null
    private var iconAndNameTitle:TextView? = null
    private var iconImg:ImageView? = null
    private var iconCamera:ImageView? = null
    private var nameText: EmojiconEditText? = null
    private var sexContainer:LinearLayout? = null
    private var sexBoyContainer:LinearLayout? = null
    private var sexTitle:TextView? = null
    private var sexBoyImg:ImageView? = null
    private var sexBoyText:TextView? = null
    private var sexGirlContainer:LinearLayout? = null
    private var sexGirlImg:ImageView? = null
    private var sexGirlText:TextView? = null
    private var confirmBtn:RelativeLayout? = null

    /** 是否选择完预产期  */
    private var isSelectMenses = false


    /**
     * Baby being edited, injected by ARouter from the route extras. When it is null, a logged-in
     * confirm adds a new baby instead of editing.
     */
    @JvmField
    @Autowired
    var followBaby: BabyInfo? = null
    /**
     * When true, only the born status may be picked, and a newly added baby is not sent with the
     * default-baby flag.
     */
    @JvmField
    @Autowired
    var isSeriesBaby: Boolean = false
    /**
     * Series course data used by updateSeriesBabyIfNeed to link a newly added baby to a course.
     * Without it that step passes the add response through unchanged.
     */
    @JvmField
    @Autowired
    var seriesBabyBean: SeriesBabyBean? = null

    var isSelected: Boolean = false
    /**
     * Rebuilt on each openPickPhotoDialog call, so it holds the most recently opened picker.
     */
    var pickPhotoDialog: PickPhotoDialog? = null

    /**
     * Page name and title sent with the page view in onCreate and with every element click in
     * clickTracker.
     */
    private var trackerName = "孕育信息页"
    private var trackerTitle = "孕育信息页"
    /**
     * Created in onCreate. Any view update before that line would throw, since the property is
     * lateinit.
     */
    lateinit var mPresenter: BirthStatusEditPresenter


    /**
     * 初始化
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.person_activity_my_conceive_info)

        // Injection must run before mPresenter.initData(followBaby), or the presenter would be
        // seeded with a null followBaby even when one was passed in.
        ARouter.getInstance().inject(this)

        // The null check keeps a second onCreate on the same instance from building another
        // ImmersionBar. onDestroy clears the field again.
        if (mImmersionBar == null) {
            mImmersionBar = ImmersionBar.with(this)
            mImmersionBar!!
                .fitsSystemWindows(false)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.base_transparent)
                .keyboardEnable(true)
                .init()
        }

        // The presenter is seeded with followBaby before initView, because every update* call
        // reads getEditBirthStatus and getEditBabyInfo.
        mPresenter = BirthStatusEditPresenter()
        mPresenter.initData(followBaby)

        // The page view is tracked only after the view is built.
        initView()

        Tracker.App.APPPageView(trackerTitle, trackerName)
    }

    override fun careAboutClip(): Boolean {
        return false
    }

    override fun onDestroy() {
        super.onDestroy()

        // Drops the ImmersionBar reference so the next onCreate builds a new one.
        mImmersionBar = null
    }

    /**
     * 视图初始化
     */
    private fun initView() {
        mTitleBar = findViewById(R.id.person_activity_my_conceive_info_title_bar)
        mTitleBar!!.setLeftImg(R.drawable.person_birth_status_back)
        mTitleBar!!.setCenterStr("孕育信息")
        // The back click is handled by a separate BackClickListener that is handed this activity.
        mTitleBar!!.setItemClickListener(BackClickListener(this))

        // The divider is looked up by id and may be missing from this layout, so it is only hidden
        // when found.
        val titleDivider = findViewById<View>(R.id.widget_view_title_divider)
        if(titleDivider != null){
            titleDivider.visibility = View.INVISIBLE
        }

        // All five init* calls must finish before any update* call. For example, updateStatusView
        // toggles birthdayContainer, iconAndNameContainer and sexContainer, which are only found
        // in the later init methods.
        initStatusView()
        initBirthdayView()
        initIconAndNameView()
        initSexView()
        initConfirmView()

        // Listeners are attached before the first redraw. This is harmless because the update*
        // methods change only view state and never trigger clicks.
        initClickListener()

        // The first redraw uses the same sequence as switchStatus, but without clearing presenter
        // data, so an edited baby's existing values show up.
        updateStatusView()
        updateBirthdayView()
        updateIconView()
        updateNameView()
        updateSexView()
        updateConfirmView()
    }

    /**
     * 状态 - 初始化
     */
    private fun initStatusView() {
        statusBornContainer = findViewById(R.id.person_activity_my_conceive_info_status_born)
        statusBornImg = findViewById(R.id.person_activity_my_conceive_info_status_born_img)
        statusBornText = findViewById(R.id.person_activity_my_conceive_info_status_born_text)
        statusPregnantContainer = findViewById(R.id.person_activity_my_conceive_info_status_pregnant)
        statusPregnantImg = findViewById(R.id.person_activity_my_conceive_info_status_pregnant_img)
        statusPregnantText = findViewById(R.id.person_activity_my_conceive_info_status_pregnant_text)
        statusBeforeContainer = findViewById(R.id.person_activity_my_conceive_info_status_prepare)
        statusBeforeImg = findViewById(R.id.person_activity_my_conceive_info_status_prepare_img)
        statusBeforeText = findViewById(R.id.person_activity_my_conceive_info_status_prepare_text)
    }

    /**
     * 状态 - 设置视图
     * 孕育状态：-1 未选择，0 备孕中，1 怀孕中，2 已出生
     */
    private fun updateStatusView() {
        // Each branch first clears every status highlight and then selects one container and its
        // image, so exactly one status looks selected (none for -1). A -1 status leaves
        // birthdayMenses as it was.
        if(mPresenter.getEditBirthStatus() == -1){
            clearStatusSelected()

            // With no status or the preparing status, the date, avatar/name and sex sections are
            // all hidden, so only the status row and, for preparing, the confirm button remain.
            birthdayContainer!!.visibility = View.GONE
            iconAndNameContainer!!.visibility = View.GONE
            sexContainer!!.visibility = View.GONE
        }else if(mPresenter.getEditBirthStatus() == 0){
            clearStatusSelected()
            statusBeforeContainer!!.isSelected = true

            birthdayContainer!!.visibility = View.GONE
            iconAndNameContainer!!.visibility = View.GONE
            sexContainer!!.visibility = View.GONE
            statusBeforeImg!!.isSelected = true
            // The menses shortcut for working out a due date is shown only for the pregnant
            // status, together with the due-date title and hint.
            birthdayMenses!!.visibility = View.GONE
        }else if(mPresenter.getEditBirthStatus() == 1){
            clearStatusSelected()
            statusPregnantContainer!!.isSelected = true

            birthdayContainer!!.visibility = View.VISIBLE
            iconAndNameContainer!!.visibility = View.VISIBLE
            sexContainer!!.visibility = View.GONE
            statusPregnantImg!!.isSelected = true
            birthdayMenses!!.visibility = View.VISIBLE
            // Born shows the sex section as well, and the same date row is relabelled from due
            // date to birth date.
            birthdayTitle!!.text = "2.选择预产期"
            birthdayInfo!!.hint = "请选择宝宝预产期"
        }else if(mPresenter.getEditBirthStatus() == 2){
            clearStatusSelected()
            statusBornContainer!!.isSelected = true

            birthdayContainer!!.visibility = View.VISIBLE
            iconAndNameContainer!!.visibility = View.VISIBLE
            sexContainer!!.visibility = View.VISIBLE
            statusBornImg!!.isSelected = true
            birthdayMenses!!.visibility = View.GONE
            birthdayTitle!!.text = "2.选择出生日期"
            birthdayInfo!!.hint = "请选择宝宝出生日期"
        }
    }

    /**
     * 生日 - 初始化
     */
    private fun initBirthdayView() {
        birthdayContainer = findViewById(R.id.person_activity_my_conceive_info_birthday)
        birthdayTitle = findViewById(R.id.person_activity_my_conceive_info_birthday_title)
        birthdayClickContainer = findViewById(R.id.person_activity_my_conceive_info_birthday_container)
        birthdayInfo = findViewById(R.id.person_activity_my_conceive_info_birthday_info)
        birthdayMenses = findViewById(R.id.person_activity_my_conceive_info_birthday_preproduction)
    }

    /**
     * 生日 - 设置视图
     */
    private fun updateBirthdayView() {
        // Status 0 empties the date text. Statuses 1 and 2 fill it from the working BabyInfo's due
        // date or birthday. Status -1 leaves the text untouched.
        if(mPresenter.getEditBirthStatus() == 0){
            birthdayInfo!!.text = ""
        }else if (mPresenter.getEditBirthStatus() == 1){
            birthdayInfo!!.text = mPresenter.getEditBabyInfo()!!.getDueDate()
        }else if (mPresenter.getEditBirthStatus() == 2){
            birthdayInfo!!.text = mPresenter.getEditBabyInfo()!!.getBabyBirthday()
        }
    }

    /**
     * 头像和名字 - 初始化
     */
    private fun initIconAndNameView() {
        iconAndNameContainer = findViewById(R.id.person_activity_my_conceive_info_icon_name)
        iconAndNameTitle = findViewById(R.id.person_activity_my_conceive_info_icon_name_title)
        iconImg = findViewById(R.id.person_activity_my_conceive_info_icon_img)
        iconCamera = findViewById(R.id.person_activity_my_conceive_info_icon_camera)
        nameText = findViewById(R.id.person_activity_my_conceive_info_name)
        // Replaces any existing filters on the name field with a single NgmmTextLengthFilter built
        // with 10.
        nameText!!.filters = arrayOf<InputFilter>(
            NgmmTextLengthFilter(10)
        )
    }

    /**
     * 头像 - 设置视图
     */
    private fun updateIconView() {
        // A null avatar is turned into an empty string before loading, so Glide shows the status-
        // and sex-based placeholder.
        val icon = mPresenter.getEditBabyInfo()!!.getBabyDp()

        updateBabyIcon(if (icon == null) "" else icon)
    }

    /**
     * 昵称 - 设置视图
     */
    private fun updateNameView() {
        val name = mPresenter.getEditBabyInfo()!!.getBabyName()

        nameText!!.setText(if (name == null) "" else name)
    }

    /**
     * 性别 - 初始化
     */
    private fun initSexView() {
        sexContainer = findViewById(R.id.person_activity_my_conceive_sex)
        sexBoyContainer = findViewById(R.id.person_activity_my_conceive_sex_boy_container)
        sexTitle = findViewById(R.id.person_activity_my_conceive_sex_title)
        sexBoyImg = findViewById(R.id.person_activity_my_conceive_info_sex_boy_img)
        sexBoyText = findViewById(R.id.person_activity_my_conceive_info_sex_boy_text)
        sexGirlContainer = findViewById(R.id.person_activity_my_conceive_sex_girl_container)
        sexGirlImg = findViewById(R.id.person_activity_my_conceive_info_sex_girl_img)
        sexGirlText = findViewById(R.id.person_activity_my_conceive_info_sex_girl_text)
    }

    /**
     * 性别 - 设置视图
     */
    private fun updateSexView() {
        // Clears both containers and both images, but then selects only an image, never a
        // container. Sex id 0 marks the boy image, and any other value, including 1, marks the
        // girl image.
        sexBoyContainer!!.isSelected = false
        sexGirlContainer!!.isSelected = false
        sexBoyImg!!.isSelected = false
        sexGirlImg!!.isSelected = false

        if (mPresenter.getEditBabyInfo()!!.getSexId() == 0) {
            sexBoyImg!!.isSelected = true
        } else {
            sexGirlImg!!.isSelected = true
        }
    }

    /**
     * 确认 - 初始化
     */
    private fun initConfirmView() {
        confirmBtn = findViewById(R.id.person_activity_my_conceive_confirm)
    }

    /**
     * 确认 - 设置视图
     */
    private fun updateConfirmView() {
        // The confirm button is hidden only while no status is chosen.
        confirmBtn!!.visibility = if (mPresenter.getEditBirthStatus() == -1) View.GONE else View.VISIBLE
    }

    /**
     * 点击监听
     */
    private fun initClickListener() {
        RxHelper.clickViews(
            {
                // Re-clicking the current status does nothing except track the click, so
                // switchStatus and its data clearing run only on a real change.
                if(mPresenter.getEditBirthStatus() != 2){
                    mPresenter.setEditBirthStatus(2)

                    switchStatus()
                }

                clickTracker("已出生")
            },
            statusBornContainer
        )

        RxHelper.clickViews(
            {
                // For a series baby the pregnant and preparing choices are refused with a toast.
                // The early return also skips the click tracker.
                if(isSeriesBaby){
                    ToastUtils.toast("只能添加已出生的宝宝哦~")
                    return@clickViews
                }

                if(mPresenter.getEditBirthStatus() != 1){
                    mPresenter.setEditBirthStatus(1)

                    switchStatus()
                }

                clickTracker("怀孕中")
            },
            statusPregnantContainer
        )

        RxHelper.clickViews(
            {
                if(isSeriesBaby){
                    ToastUtils.toast("只能添加已出生的宝宝哦~")
                    return@clickViews
                }

                if(mPresenter.getEditBirthStatus() != 0){
                    mPresenter.setEditBirthStatus(0)

                    switchStatus()
                }

                clickTracker("备孕中")
            },
            statusBeforeContainer
        )

        RxHelper.clickViews(
            {
                // One date row serves both statuses: born opens the birthday picker, and any other
                // visible status (pregnant) opens the due-date picker.
                if(mPresenter.getEditBirthStatus() == 2){
                    chooseBabyBirthday()
                }else{
                    choosePregnantToBirthDay()
                }

                clickTracker("选择出生日期")
            },
            birthdayClickContainer
        )

        // Opens the last-period picker, which writes a calculated due date into the same date row.
        RxHelper.clickViews(
            {
                chooseMenses()

                clickTracker("计算预产期")
            },
            birthdayMenses
        )

        // Both the avatar image and the camera icon open the photo picker. The result comes back
        // through BirthStatusPhotoPickListener, which is handed this activity.
        RxHelper.clickViews(
            {
                openPickPhotoDialog()
            },
            iconImg
        )

        RxHelper.clickViews(
            {
                openPickPhotoDialog()
            },
            iconCamera
        )

        RxHelper.clickViews(
            {
                openPickPhotoDialog()
            },
            iconCamera
        )

        RxHelper.clickViews(
            {
                // Writes the new sex id straight into the working BabyInfo, then switchSex redraws
                // the sex marks and the avatar placeholder, which depends on sex for a born baby.
                if(mPresenter.getEditBabyInfo()!!.getSexId() != 0){
                    mPresenter.getEditBabyInfo()!!.setSexId(0)

                    switchSex()
                }

                clickTracker("小王子")
            },
            sexBoyContainer
        )

        RxHelper.clickViews(
            {
                if(mPresenter.getEditBabyInfo()!!.getSexId() != 1){
                    mPresenter.getEditBabyInfo()!!.setSexId(1)

                    switchSex()
                }

                clickTracker("小公主")
            },
            sexGirlContainer
        )

        RxHelper.clickViews(
            {
                // Nothing is sent unless checkNeedData passes, and updateEditBabyInfoData must run
                // first so that the confirm paths read the current name and date from the working
                // BabyInfo.
                if(checkNeedData()){
                    //更新信息
                    updateEditBabyInfoData()

                    // When BirthStatusUtil.loginInGuest() returns true the server-backed
                    // confirmInUser path runs. Otherwise the local confirmInGuest path runs, as
                    // the two log lines record.
                    if(BirthStatusUtil.loginInGuest()){
                        NLog.info(logTag,"登录状态下 -> 点击了确认按钮")

                        confirmInUser()
                    }else{
                        NLog.info(logTag,"游客状态下 -> 点击了确认按钮")

                        confirmInGuest()
                    }
                }

                clickTracker("确定")
            },
            confirmBtn
        )
    }

    /**
     * 更新成功，退出
     */
    fun backResult() {
        // The isFinishing guard keeps a second success callback from setting the result twice.
        // Result code 10088 is returned to the caller before the activity closes.
        if (!isFinishing) {
            setResult(10088)
            finish()
        }
    }

    /**
     * 切换状态
     */
    private fun switchStatus() {
        NLog.info(logTag,"孕育状态切换为 -> "+mPresenter.getEditBirthStatus())

        // Presenter data is cleared before the redraw so that the date, avatar, name and sex shown
        // come from the reset state and not from the old status.
        mPresenter.clearDataWhenStateChange()

        updateStatusView()
        updateBirthdayView()
        updateIconView()
        updateNameView()
        updateSexView()
        updateConfirmView()
    }

    /**
     * 清除所有选中状态
     */
    private fun clearStatusSelected() {
        statusBornContainer!!.isSelected = false
        statusPregnantContainer!!.isSelected = false
        statusBeforeContainer!!.isSelected = false

        statusBornImg!!.isSelected = false
        statusPregnantImg!!.isSelected = false
        statusBeforeImg!!.isSelected = false
    }

    /**
     * 切换性别
     */
    private fun switchSex() {
        // The avatar is redrawn as well because its placeholder depends on sex when the status is
        // born.
        updateSexView()
        updateIconView()
    }

    //日期
    /**
     * 按年、月、日精度选择日期
     * 选择日期框
     */
    private fun chooseBabyBirthday(){
        val datePicker = DatePickerDialog(this)

        datePicker.setTitleText("选择宝宝出生日期")

        // The confirm listener returns false to refuse a future date with a toast. It returns true
        // after writing the year-month-day string into the date row. The presenter copy is set
        // later, in updateEditBabyInfoData.
        datePicker.setListener { year, month, day ->
            if (DateUtil.afterToday(year, month, day)) {
                ToastUtils.toast("所选日期不能超过今日")

                return@setListener false
            } else {
                // Year is used as-is, while month and day pass through
                // BirthStatusUtil.formatTwoNum before being joined with hyphens.
                val date = "$year-" + BirthStatusUtil.formatTwoNum(month) + "-" + BirthStatusUtil.formatTwoNum(
                    day
                )

                birthdayInfo!!.setText(date)

                return@setListener true
            }
        }

        // While a selection is being made, a future date makes the picker jump back to today's
        // date, formatted by getXDaysAfterSpecialDayCN with 0 days. The listener always returns
        // true.
        val selectedListener = DatePickerDialog.SelectedListener { year, month, day ->
            if (DateUtil.afterToday(year, month, day)) {
                ToastUtils.toast("所选日期不能超过今日")

                //滑动日期到今天
                val today = TimeFormatterUtils.getXDaysAfterSpecialDayCN(Date(), 0)

                datePicker.resetDate(today)
            }

            return@SelectedListener true
        }
        datePicker.setSelectedListener(selectedListener)

        var year: Int
        var month: Int
        var day: Int

        // The default is today (Calendar months are 0-based, hence the +1), replaced by the date
        // already shown in the row when BirthStatusUtil can parse it.
        var today = Calendar.getInstance()

        //默认为当前时间
        day = today[Calendar.DAY_OF_MONTH]
        month = today[Calendar.MONTH] + 1
        year = today[Calendar.YEAR]

        val preCl = BirthStatusUtil.getCalendarBySelectBirthday(getSelectBirthday())

        //如果已选择过日期，则取已选择的日期
        if (preCl != null) {
            year = preCl[Calendar.YEAR]
            month = preCl[Calendar.MONTH] + 1
            day = preCl[Calendar.DAY_OF_MONTH]
        }

        datePicker.setPreDate(year, month, day)

        val yearList: MutableList<Int> = ArrayList()

        // Birth years run from 2010 up to and including the current year, so earlier birthdays
        // cannot be picked.
        for (i in 2010..today[Calendar.YEAR]) {
            yearList.add(i)
        }

        datePicker.setYearDatas(yearList)

        datePicker.show()
    }

    private fun choosePregnantToBirthDay() {
        val datePicker = DatePickerDialog(this)
        datePicker.setTitleText("选择宝宝预产期")

        // A due date is accepted only if it is after today and passes isXDaysBehindToday for 38*7
        // = 266 days. Otherwise a toast with the 266-day limit is shown and false is returned.
        datePicker.setListener { year, month, day ->
            if (!DateUtil.afterToday(year, month, day)) {
                ToastUtils.toast("预产期最早为明天", ToastUtils.NO_BOTTOM_TAB)
                return@setListener false
            } else if (!TimeFormatterUtils.isXDaysBehindToday("$year-$month-$day", 38*7)) {
                ToastUtils.toast("预产期不能超过" + TimeFormatterUtils.getXDaysAfterSpecialDay(
                        Date(), 38 * 7
                    ), ToastUtils.NO_BOTTOM_TAB)

                return@setListener false
            } else {
                val date = "$year-" + BirthStatusUtil.formatTwoNum(month) + "-" + BirthStatusUtil.formatTwoNum(day)

                birthdayInfo!!.text = date

                // Unlike the birthday picker, this also writes the due date into the working
                // BabyInfo right away.
                mPresenter.getEditBabyInfo()!!.setDueDate(date)
            }

            return@setListener true
        }
        // The selected listener builds the Chinese date form with zero-padded month and day. For
        // example, month 3 and day 5 become "…年03月05日" for the 266-day check. Out-of-range picks
        // are moved to tomorrow or to the 266-day limit.
        val selectedListener = DatePickerDialog.SelectedListener { year, month, day ->
            val date = String.format("%d年%02d月%02d日", year, month, day)
            if (!DateUtil.afterToday(year, month, day)) {
                ToastUtils.toast("预产期最早为明天")
                //滑动日期到当前日期后一天
                val nextDay = TimeFormatterUtils.getXDaysAfterSpecialDayCN(Date(), 1)
                datePicker.resetDate(nextDay)
            } else if (!TimeFormatterUtils.isXDaysBehindTodayCN(date, 38*7)) {
                //预产期最晚为当前时间后38周
                val curDefaultDate = TimeFormatterUtils.getXDaysAfterSpecialDayCN(Date(), 38*7)
                ToastUtils.toast("预产期不能超过$curDefaultDate")
                datePicker.resetDate(curDefaultDate)
            }
            return@SelectedListener true
        }
        datePicker.setSelectedListener(selectedListener)

        //设置默认日期为明天日期
        var year: Int
        var month: Int
        var day: Int

        var today = Calendar.getInstance()
        // The default moves to tomorrow, the earliest due date allowed, unless the row already
        // holds a parseable date.
        today.add(Calendar.DATE, 1);

        day = today[Calendar.DAY_OF_MONTH]
        month = today[Calendar.MONTH] + 1
        year = today[Calendar.YEAR]

        val preCl = BirthStatusUtil.getCalendarBySelectBirthday(getSelectBirthday())

        //如果有预产期，则取预产期
        if (preCl != null) {
            year = preCl[Calendar.YEAR]
            month = preCl[Calendar.MONTH] + 1
            day = preCl[Calendar.DAY_OF_MONTH]
        }
        datePicker.setPreDate(year, month, day)

        // Years run from tomorrow's year for 100 years, using until, so the end year is excluded.
        val yearList: MutableList<Int> = ArrayList()

        //从明天所在年份起的100年
        for (i in today[Calendar.YEAR] until today[Calendar.YEAR] + 100) {
            yearList.add(i)
        }
        datePicker.setYearDatas(yearList)

        datePicker.show()
    }

    /**
     * 选择末次月经开始日期，并据此计算预产期
     */
    private fun chooseMenses() {
        val datePicker = DatePickerDialog(this)
        datePicker.setTitleText("选择末次月经开始日期")
        // The last-period date must not be in the future and must pass checkInvalidDateDue. On
        // success the row shows BirthStatusUtil.calculateDateDue's result, not the picked date.
        datePicker.setListener { year, month, day ->
            if (DateUtil.afterToday(year, month, day)) {
                ToastUtils.toast("所选日期不能超过今天", ToastUtils.NO_BOTTOM_TAB)
                return@setListener false
            } else if (!checkInvalidDateDue(year, month, day)) {
                ToastUtils.toast("所选日期不能在280天之前", ToastUtils.NO_BOTTOM_TAB)
                return@setListener false
            } else {
                // Set only after a valid pick. From then on the picker is opened without the
                // default-today date.
                isSelectMenses = true

                val date: String = BirthStatusUtil.calculateDateDue(year, month, day)
                birthdayInfo!!.text = date

                return@setListener true
            }
        }
        // Both checks run independently. A pick more than 280 days back is moved to 279 days
        // before today, the oldest date the 280-day rule still accepts.
        val selectedListener = DatePickerDialog.SelectedListener { year, month, day ->
            if (DateUtil.afterToday(year, month, day)) {
                ToastUtils.toast("所选日期不能超过今天", ToastUtils.NO_BOTTOM_TAB)
                //滑动日期到今天
                val today = TimeFormatterUtils.getXDaysAfterSpecialDayCN(Date(), 0)
                datePicker.resetDate(today)
            }
            if (!checkInvalidDateDue(year, month, day)) {
                ToastUtils.toast("所选日期不能在280天之前", ToastUtils.NO_BOTTOM_TAB)
                //滑动日期到最近的可选日期
                val dDayDefaultDate = TimeFormatterUtils.getXDaysBeforeSpecialDayCN(Date(), 279)
                datePicker.resetDate(dDayDefaultDate)
            }
            return@SelectedListener true
        }

        datePicker.setSelectedListener(selectedListener)

        //设置默认日期为当前日期
        var year: Int
        var month: Int
        var day: Int

        var today = Calendar.getInstance()

        //默认为当前时间
        day = today[Calendar.DAY_OF_MONTH]
        month = today[Calendar.MONTH] + 1
        year = today[Calendar.YEAR]

        // Today is preset only until a period date has been accepted once.
        if (!isSelectMenses) {
            datePicker.setPreDate(year, month, day)
        }

        // Years run from last year through 99 years ahead, 101 entries in all, inclusive on both
        // ends.
        val yearList: MutableList<Int> = ArrayList()

        //当前年份前一年到之后的99年
        for (i in year - 1..year + 99) {
            yearList.add(i)
        }

        datePicker.setYearDatas(yearList)

        datePicker.show()
    }

    /**
     * Reads the trimmed date row text. It is the source both for the pickers' preset date and for
     * checkNeedData's empty check.
     */
    private fun getSelectBirthday(): String {
        return birthdayInfo!!.text.toString().trim()
    }

    private fun openPickPhotoDialog() {
        // The dialog can be cancelled. The fixed "pickPhotoDialog" tag is the fragment tag used
        // with the support fragment manager.
        pickPhotoDialog = PickPhotoDialog.Builder()
            .setListener(BirthStatusPhotoPickListener(this))
            .build()

        pickPhotoDialog?.isCancelable = true

        pickPhotoDialog?.show(supportFragmentManager, "pickPhotoDialog")
    }

    /**
     *  头像更新
     */
    fun updateBabyIcon(icon: String?) {
        // Returns early once the activity is destroyed, since a photo result may arrive after the
        // screen is gone.
        if (ActivityUtils.isDestroy(this)) return

        var options:RequestOptions? = RequestOptions()

        // The placeholder is the pregnancy image for every status except born. For born, sex id 1
        // gives the girl image and any other id gives the boy image.
        var iconDefaultRes = R.drawable.base_birth_status_pregument

        if(mPresenter.getEditBirthStatus() == 2){
            if(mPresenter.getEditBabyInfo()!!.getSexId() == 1){
                iconDefaultRes = R.drawable.base_birth_status_born_girl
            }else{
                iconDefaultRes = R.drawable.base_birth_status_born_boy
            }
        }

        // The placeholder shows while the image loads and also when the icon string is empty. The
        // image is centre-cropped into iconImg.
        options = options!!.placeholder(iconDefaultRes).centerCrop()

        Glide.with(this)
            .load(icon)
            .apply(options)
            .into(iconImg!!)
    }

    /**
     * 在游客状态下—确认
     */
    private fun confirmInGuest(){
        // The guest path makes no network call. It marks the working BabyInfo as guest, fills in
        // fixed fields and hands it to BirthStatusUtil.updateCurrentBabyInfo.
        mPresenter.getEditBabyInfo()!!.setGuest(true)

        var defaultName = "宝宝"

        // Pregnant and born get baby id -1000L and phase 0 or 1 (status 1 gives phase 0, status 2
        // gives phase 1), plus the trimmed name or "宝宝" when the field is blank.
        if(mPresenter.getEditBirthStatus() != 0){
            mPresenter.getEditBabyInfo()!!.setBabyId(-1000L)

            mPresenter.getEditBabyInfo()!!.setPhase(
                if(mPresenter.getEditBirthStatus() == 1) 0 else 1)

            defaultName =
                if(nameText!!.text.toString().trim().isNotEmpty()) nameText!!.text.toString().trim()
                else "宝宝"

            mPresenter.getEditBabyInfo()!!.setBabyName(defaultName)
        }else{
            // Preparing gets baby id -999L and always the name "宝宝", whatever was typed.
            mPresenter.getEditBabyInfo()!!.setBabyId(-999L)

            mPresenter.getEditBabyInfo()!!.setBabyName("宝宝")
        }

        // Passes the working BabyInfo to BirthStatusUtil.updateCurrentBabyInfo, then closes
        // through backResult.
        BirthStatusUtil.updateCurrentBabyInfo(mPresenter.getEditBabyInfo()!!)

        backResult()
    }

    /**
     *在登录状态下 —— 点击确认按钮
     */
    private fun confirmInUser(){
        // An injected followBaby means editing an existing baby. Without one, a new baby is added.
        if(followBaby != null){
            //修改已有宝宝信息

            confirmInUserToEdit()
        }else{
            //新增宝宝信息

            confirmInUserToAdd()
        }
    }

    /**
     * 登录状态下 -> 新增宝宝信息
     */
    private fun confirmInUserToAdd(){
        NLog.info(logTag,"登录状态下 -> 新增宝宝信息")

        //此时调用添加或更新接口
        if(mPresenter.getEditBirthStatus() == 0){
            NLog.info(logTag,"登录状态下 -> 新增宝宝信息 -> 新增备孕")

            // When checkStatusNoConflict returns true, a toast says only one preparing or pregnant
            // status is allowed, and nothing is sent. The id -1 is passed because no existing baby
            // is being edited.
            if(mPresenter.checkStatusNoConflict(-1   ,mPresenter.getEditBirthStatus())){
                //其他baby有孕期状态
                ToastUtils.toast("只能有一个备孕中或怀孕中的状态哦")

                return
            }

            // Preparing needs no baby data, so an empty VoidReq is sent. notHandleResult leaves
            // result handling to AddPregnancyObserver.
            ServiceFactory.getServiceFactory().knowledgeService
                .addUserPrepareBaby(VoidReq())
                .compose(RxHelper.notHandleResult())
                .subscribe(AddPregnancyObserver(this,this.toString() + "addUserPrepareBaby"))
        }else{
            if(mPresenter.checkStatusNoConflict(-1   ,mPresenter.getEditBirthStatus())){
                //其他baby有孕期状态
                ToastUtils.toast("只能有一个备孕中或怀孕中的状态哦")

                return
            }

            // The request starts from generateAddBabyReq's default name "宝宝" and sex id 1. The
            // fields below override them for the chosen status. Sex is only sent for born, so a
            // pregnant add keeps sex id 1.
            val reqParams = generateAddBabyReq()

            if(mPresenter.getEditBirthStatus() == 2){
                reqParams.setPhase(1)

                reqParams.setBabyBirthday(mPresenter.getEditBabyInfo()!!.getBabyBirthday())

                reqParams.setSexId(mPresenter.getEditBabyInfo()!!.getSexId())
            }else if(mPresenter.getEditBirthStatus() == 1){
                reqParams.setPhase(0)

                reqParams.setDueDate(mPresenter.getEditBabyInfo()!!.getDueDate())
            }

            if(mPresenter.getEditBabyInfo()!!.getBabyDp() != null &&
                !mPresenter.getEditBabyInfo()!!.getBabyDp()!!.isEmpty()){
                reqParams.setBabyDp(mPresenter.getEditBabyInfo()!!.getBabyDp())
            }

            if(nameText!!.text.toString().trim().isNotEmpty()){
                reqParams.setBabyName(nameText!!.text.toString().trim())
            }

            // New babies are made the default unless they are added for a series course.
            reqParams.setSetDefaultBaby(true)

            if (isSeriesBaby) {
                reqParams.setSetDefaultBaby(false)
            }

            NLog.info(logTag,"登录状态下 -> 新增宝宝信息 -> 新增非备孕")

            // The add response passes through UpdateSeriesBabyFunction before
            // AddNonPregnancyObserver. Each observer tag is this activity's toString plus the call
            // name.
            ServiceFactory.getServiceFactory().knowledgeService.addBabyAndSetCurrent(reqParams)
                .compose(RxHelper.notHandleResult())
                .flatMap(
                    UpdateSeriesBabyFunction(
                        this
                    )
                )
                .subscribe(AddNonPregnancyObserver(this,this.toString() + "addBabyAndSetCurrent"))
        }
    }

    /**
     * Returns the add response unchanged unless series data is present, the page is in series mode
     * and the add succeeded. In that case the new baby is first linked to the series course.
     */
    fun updateSeriesBabyIfNeed(addResponse: BaseResponse<Long>): Observable<BaseResponse<Long>> {
        if (seriesBabyBean != null) {
            if (isSeriesBaby && addResponse.isSuccessCode) {
                val req = SeriesCourseBabyReq()
                // The new baby's id is taken from the add response's data as a string. A missing
                // course id falls back to 0L.
                req.babyId = addResponse.data.toString()
                req.seriesCourseId = seriesBabyBean?.courseId ?: 0L
                req.bizSymbol = seriesBabyBean?.bizSymbol

                // Both the success map and onErrorReturn emit the original add response, so a
                // failed course-link call does not fail the add chain.
                return ServiceFactory.getServiceFactory().knowledgeService.getAndSetSeriesCourseBabyInfo(
                    req)
                    .compose(RxHelper.handleResult())
                    .map(SeriesBabyInfoSuccessFunction(addResponse))
                    .onErrorReturn(
                        SeriesBabyInfoErrorFunction(addResponse))
            }
        }

        return Observable.just(addResponse)
    }

    /**
     * 登录状态下 -> 修改已有宝宝信息
     */
    private fun confirmInUserToEdit(){
        NLog.info(logTag,"登录状态下 -> 修改已有宝宝信息")

        // The original status is worked out from the injected followBaby, not from the presenter,
        // which may have changed it.
        val originStatus = BirthStatusUtil.getBabyStats(followBaby!!)

        //此时调用添加或更新接口
        if(originStatus == mPresenter.getEditBirthStatus()){
            //没改变状态，更新信息
            NLog.info(logTag,"登录状态下 -> 修改已有宝宝信息 -> 未改变宝宝的孕育状态")

            // Preparing to preparing has nothing to update, so the screen simply closes.
            if(originStatus == 0){
                //都是备孕中，什么也不做
                backResult()
            }else{
                //此时调用更新接口
                val updateParams = generateUpdateBabyReq()

                // With an unchanged non-preparing status, one update call sends the name, the
                // status-specific date and phase (born adds sex), the baby id and any non-empty
                // avatar.
                updateParams.setBabyName(mPresenter.getEditBabyInfo()!!.getBabyName())

                if(mPresenter.getEditBirthStatus() == 2){
                    updateParams.setBabyBirthday(mPresenter.getEditBabyInfo()!!.getBabyBirthday())

                    updateParams.setPhase(1)
                    updateParams.setSexId(mPresenter.getEditBabyInfo()!!.getSexId())
                }else{
                    updateParams.setDueDate(mPresenter.getEditBabyInfo()!!.getDueDate())

                    updateParams.setPhase(0)
                }

                updateParams.setBabyId(mPresenter.getEditBabyInfo()!!.getBabyId())

                if(mPresenter.getEditBabyInfo()!!.getBabyDp() != null &&
                    !mPresenter.getEditBabyInfo()!!.getBabyDp()!!.isEmpty()){
                    updateParams.setBabyDp(mPresenter.getEditBabyInfo()!!.getBabyDp())
                }

                ServiceFactory.getServiceFactory().babyInfoService.updateBabyInfo_ob(updateParams)
                    .compose(RxHelper.handleResult())
                    .subscribe(EditBabyObserver(this,this.toString() + "updateBabyInfo_ob"))
            }
        }else{
            //改变了宝宝的孕育状态，即改了原先的状态或添加了备孕
            NLog.info(logTag,"登录状态下 -> 修改已有宝宝信息 -> 修改了宝宝的孕育状态")

            // Defaults to -1L but is overwritten with followBaby's id, which this branch always
            // has because getBabyStats was called on followBaby!! above.
            var babyId = -1L
            if (followBaby != null) {
                babyId = followBaby!!.babyId
            }

            // Same one-preparing-or-pregnant rule as when adding, but passing this baby's id.
            if(mPresenter.checkStatusNoConflict(babyId ,mPresenter.getEditBirthStatus())){
                //其他baby有孕期状态
                ToastUtils.toast("只能有一个备孕中或怀孕中的状态哦")

                return
            }

            // Leaving the preparing status removes the preparing record first. The flatMap step
            // AddBabyInfoFunction then runs with this activity.
            if(BirthStatusUtil.getBabyStats(followBaby!!) == 0){
                //原先为备孕
                NLog.info(logTag,"登录状态下 -> 修改已有宝宝信息 -> 修改了宝宝的孕育状态 -> 从备孕中修改")

                ServiceFactory.getServiceFactory().knowledgeService.removeUserPrepareBaby(VoidReq())
                    .compose(RxHelper.handleResult())
                    .flatMap(
                        AddBabyInfoFunction(
                            this
                        )
                    )
                    .subscribe(AddBabyInfoObserver(this,this.toString() + "removeUserPrepareBaby"))
            }else{
                NLog.info(logTag,"登录状态下 -> 修改已有宝宝信息 -> 修改了宝宝的孕育状态 -> 从非备孕中修改")

                //原先非备孕
                val params = RemoveBabyInfoReqParams()
                // The remove request needs both the user id and the edited baby's id.
                params.setUserId(BirthStatusUtil.getUserIdInGuest())
                params.setBabyId(babyId)

                // Moving a non-preparing baby to preparing removes that baby, then
                // PrepareBabyFunction runs as the flatMap step.
                if(mPresenter.getEditBirthStatus() == 0){
                    NLog.info(logTag,"登录状态下 -> 修改已有宝宝信息 -> 修改了宝宝的孕育状态 -> 从非备孕中修改 -> 目标状态为为备孕")

                    //现在为备孕
                    ServiceFactory.getServiceFactory().babyInfoService.removeBabyInfo_ob(params)
                        .compose(RxHelper.handleResult())
                        .flatMap(
                            PrepareBabyFunction(
                                this
                            )
                        )
                        .subscribe(PrepareBabyObserver(this,this.toString() + "addUserPrepareBaby"))
                }else{
                    NLog.info(logTag,"登录状态下 -> 修改已有宝宝信息 -> 修改了宝宝的孕育状态 -> 从非备孕中修改 -> 目标状态为为非备孕")

                    //现在为非备孕
                    val updateParams = generateUpdateBabyReq()

                    // Switching between pregnant and born updates the same baby record in place,
                    // with the new phase and date, instead of removing it.
                    updateParams.setBabyName(mPresenter.getEditBabyInfo()!!.getBabyName())

                    if(mPresenter.getEditBirthStatus() == 2){
                        updateParams.setBabyBirthday(mPresenter.getEditBabyInfo()!!.getBabyBirthday())

                        updateParams.setPhase(1)
                        updateParams.setSexId(mPresenter.getEditBabyInfo()!!.getSexId())
                    }else{
                        updateParams.setDueDate(mPresenter.getEditBabyInfo()!!.getDueDate())

                        updateParams.setPhase(0)
                    }

                    updateParams.setBabyId(mPresenter.getEditBabyInfo()!!.getBabyId())

                    if(mPresenter.getEditBabyInfo()!!.getBabyDp() != null &&
                        !mPresenter.getEditBabyInfo()!!.getBabyDp()!!.isEmpty()){
                        updateParams.setBabyDp(mPresenter.getEditBabyInfo()!!.getBabyDp())
                    }

                    ServiceFactory.getServiceFactory().babyInfoService.updateBabyInfo_ob(
                        updateParams)
                        .compose(RxHelper.handleResult())
                        .subscribe(
                            EditNotPregnantObserver(
                                this,
                                this.toString() + "updateBabyInfo_ob"
                            )
                        )
                }
            }
        }
    }

    /**
     * 检查所选日期加280天后是否仍晚于当前时间。
     */
    private fun checkInvalidDateDue(year: Int, month: Int, day: Int): Boolean {
        // The picker's year, month and day are joined with colons and parsed with a lenient
        // SimpleDateFormat. If parsing yields null, the calendar stays at the current time.
        val dateStr = "$year:$month:$day"
        val sdf = SimpleDateFormat("yyyy:MM:dd", Locale.CHINA)

        try {
            val date = sdf.parse(dateStr)
            val calendar = Calendar.getInstance()
            if (date != null) {
                calendar.setTime(date)
            }

            // A last-period date is valid only if adding 280 days still lands after the current
            // time. A date 300 days ago lands 20 days in the past and gives false. A date 10 days
            // ago lands 270 days ahead and passes.
            calendar.add(Calendar.DATE, 280)

            if (calendar.before(Calendar.getInstance())) {
                return false
            }

            return !(calendar == Calendar.getInstance())
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        // A parse failure is printed and treated as invalid.
        return false
    }

    /**
     * Base add request: user id from BirthStatusUtil.getUserIdInGuest, name "宝宝" and sex id 1.
     * Callers overwrite these per status.
     */
    private fun generateAddBabyReq():AddBabyInfoReqParams{
        val reqParams = AddBabyInfoReqParams()
        reqParams.setUserId(BirthStatusUtil.getUserIdInGuest())

        reqParams.setBabyName("宝宝")
        reqParams.setSexId(1)

        return reqParams
    }

    /**
     * Public builder with the same defaults, which also fills phase, date, sex, avatar and name
     * from the current state. Unlike confirmInUserToAdd, it never sets the default-baby flag.
     */
    fun generateAddBabyReqFinal(): AddBabyInfoReqParams {
        val reqParams = AddBabyInfoReqParams()
        reqParams.setUserId(BirthStatusUtil.getUserIdInGuest())

        reqParams.setBabyName("宝宝")
        reqParams.setSexId(1)

        if(mPresenter.getEditBirthStatus() == 2){
            reqParams.setPhase(1)

            reqParams.setBabyBirthday(mPresenter.getEditBabyInfo()!!.getBabyBirthday())

            reqParams.setSexId(mPresenter.getEditBabyInfo()!!.getSexId())
        }else if(mPresenter.getEditBirthStatus() == 1){
            reqParams.setPhase(0)

            reqParams.setDueDate(mPresenter.getEditBabyInfo()!!.getDueDate())
        }

        if(mPresenter.getEditBabyInfo()!!.getBabyDp() != null &&
            !mPresenter.getEditBabyInfo()!!.getBabyDp()!!.isEmpty()){
            reqParams.setBabyDp(mPresenter.getEditBabyInfo()!!.getBabyDp())
        }

        if(nameText!!.text.toString().trim().isNotEmpty()){
            reqParams.setBabyName(nameText!!.text.toString().trim())
        }

        return reqParams
    }

    /**
     * Only the user id is filled here. Callers add the name, phase, date, sex, baby id and avatar.
     */
    private fun generateUpdateBabyReq():UpdateBabyInfoReqParams{
        val updateParams = UpdateBabyInfoReqParams()

        updateParams.setUserId(BirthStatusUtil.getUserIdInGuest())

        return updateParams
    }

    /**
     * 数据部分必要参数的检查以及弹窗
     * @return
     */
    private fun checkNeedData(): Boolean {
        var check = true

        // No status fails without a toast. The confirm button is hidden in that state anyway.
        if(mPresenter.getEditBirthStatus() == -1){
            check = false
        }

        // Every status except preparing needs a date in the row, and the toast names the birth
        // date for born and the due date otherwise. A -1 status with an empty row also reaches
        // this check and shows the due-date toast.
        if(mPresenter.getEditBirthStatus() != 0){
            if(birthdayInfo!!.text.toString().trim().isEmpty()){
                check = false

                if(mPresenter.getEditBirthStatus() == 2){
                    ToastUtils.toast("请选择出生日期")
                }else{
                    ToastUtils.toast("请选择预产期")
                }
            }
        }

        return check
    }

    /**
     * 更新EditBabyInfo数据
     */
    private fun updateEditBabyInfoData() {
        // Copies the screen into the working BabyInfo before confirming: the name as typed
        // (untrimmed) and the trimmed date as the birthday with phase 1, or as the due date with
        // phase 0. Preparing copies nothing.
        if(mPresenter.getEditBirthStatus() != 0){
            mPresenter.getEditBabyInfo()!!.setBabyName(nameText!!.text.toString())

            if(mPresenter.getEditBirthStatus() == 2){
                mPresenter.getEditBabyInfo()!!.setBabyBirthday(birthdayInfo!!.text.toString().trim())

                mPresenter.getEditBabyInfo()!!.setPhase(1)
            }else if(mPresenter.getEditBirthStatus() == 1){
                mPresenter.getEditBabyInfo()!!.setDueDate(birthdayInfo!!.text.toString().trim())

                mPresenter.getEditBabyInfo()!!.setPhase(0)
            }
        }
    }

    /**
     * Every tracked click carries the same page name and title, with elementName telling the
     * buttons apart.
     */
    private fun clickTracker(elementName: String) {
        Tracker.App.appElementClick(
            CommonAppElementClickBean.Builder()
                .elementName(elementName)
                .pageName(trackerName)
                .pageTitle(trackerTitle))
    }
}
