/*
 * Lets the user fill in a new baby profile or edit an existing one (avatar, name, birth date, sex)
 * and sends it to the server. ARouter fills the @Autowired fields from intent extras. A non-null
 * followBaby means edit mode and seeds the presenter, whose editBabyInfo and editBirthStatus are
 * read by every view update and request builder. The confirm button runs checkNeedData, then
 * updateEditBabyInfoData copies view values into editBabyInfo, then confirmInUser picks the add
 * chain or the edit chain. A successful chain ends in backResult, which sets result code 10088 and
 * finishes; a failure only shows a toast and leaves the page open.
 */
package com.ralvavan.nicobox.setting.baby.edit

import android.net.Uri
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.dorrotor.base_lib.base.BaseActivity
import com.dorrotor.base_lib.base.BaseApplication
import com.dorrotor.base_lib.base.rx.SimpleRxObserverAdapter
import com.dorrotor.base_lib.net.ServiceFactory
import com.dorrotor.base_lib.net.base.BaseResponse
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.myBean.BabyInfo
import com.dorrotor.base_lib.net.myBean.UploadResult
import com.dorrotor.base_lib.net.req.AddBabyInfoReqParams
import com.dorrotor.base_lib.net.req.RemoveBabyInfoReqParams
import com.dorrotor.base_lib.net.req.UpdateBabyInfoReqParams
import com.dorrotor.base_lib.net.req.base.VoidReq
import com.dorrotor.base_lib.net.seriescourse.SeriesBabyBean
import com.dorrotor.base_lib.net.seriescourse.pinda.SeriesCourseBabyReq
import com.dorrotor.base_lib.tracker.Tracker
import com.dorrotor.base_lib.tracker.bean.common.CommonAppElementClickBean
import com.dorrotor.base_lib.utils.BitmapUtils
import com.dorrotor.base_lib.utils.CommonUploadUtil
import com.dorrotor.base_lib.utils.DateUtil
import com.dorrotor.base_lib.utils.StorageUtils
import com.dorrotor.base_lib.utils.TimeFormatterUtils
import com.dorrotor.base_lib.utils.ToastUtils
import com.dorrotor.base_lib.widget.ProgressDialogUtil
import com.dorrotor.base_lib.widget.baby.DatePickerDialog
import com.dorrotor.base_lib.widget.photo.PickPhotoDialog
import com.dorrotor.base_lib.widget.photo.PickPhotoListener
import com.dorrotor.base_lib.widget.span.NgmmTextLengthFilter
import com.dorrotor.base_lib.widget.title.TitleBar
import com.ralvavan.nicobox.R
import com.ralvavan.nicobox.databinding.NicoboxActivityBabyEditBinding
import com.ralvavan.nicobox.setting.baby.NicoBoxBabyUtils
import io.reactivex.Observable
import io.reactivex.functions.Function
import java.io.File
import java.net.URI
import java.net.URISyntaxException
import java.util.Calendar
import java.util.Date

/**
 *<pre>
 *desc       : Nicobox 宝宝信息编辑页
</pre> *
 */
class NicoBoxBabyEditActivity : BaseActivity(), NicoBoxBabyEditContract.IView {

    /**
     * Created in onCreate before initView. All update*View methods and request builders read its
     * editBabyInfo, so it must exist before any of them run.
     */
    lateinit var mPresenter: NicoBoxBabyEditPresenter

    /**
     * Filled from the "followBaby" extra. When non-null, the page edits this baby: its babyId is
     * used for the conflict check and removal, and getBabyStats(it) gives the status the edit is
     * compared against.
     */
    @JvmField
    @Autowired
    var followBaby: BabyInfo? = null

    private lateinit var mTitleBar: TitleBar

    /**
     * Set once in onCreate. It chooses the title text and whether confirm goes to the add chain or
     * the edit chain.
     */
    private var isEdit = false

    /**
     * Read only when an edit replaces a status-0 record: true adds the new baby with
     * addBabyAndSetCurrent, false adds it with addBabyInfo_Ob.
     */
    @JvmField
    @Autowired
    var isSelected: Boolean = false

    /**
     * When true, a newly added baby is not made the default baby. If seriesBabyBean is also
     * present, the baby is bound to the series course after a successful add.
     */
    @JvmField
    @Autowired
    var isSeriesBaby: Boolean = false

    /**
     * Supplies courseId and bizSymbol for the series binding. If it is null, no binding request is
     * sent.
     */
    @JvmField
    @Autowired
    var seriesBabyBean: SeriesBabyBean? = null
    private lateinit var binding: NicoboxActivityBabyEditBinding
    /**
     * Kept so the upload success callback can dismiss it. A new instance replaces it each time the
     * picker opens.
     */
    var pickPhotoDialog: PickPhotoDialog? = null

    /**
     * Page name and title sent with the page view event and with every click event.
     */
    private var trackerName: String = "孕育信息页"
    private var trackerTitle: String = "孕育信息页"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NicoboxActivityBabyEditBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Fills the @Autowired fields from the intent. It must run before followBaby is read just
        // below, or edit mode would never be detected.
        ARouter.getInstance().inject(this)

        mPresenter = NicoBoxBabyEditPresenter()
        // Status 2 is set before initData receives the injected baby. Under status 2,
        // checkNeedData requires a birth date and the request builders send phase 1 with birthday
        // and sex.
        mPresenter.editBirthStatus = 2
        mPresenter.initData(followBaby)
        isEdit = (followBaby != null)
        initView()
        Tracker.App.APPPageView(trackerTitle, trackerName)
    }

    private fun initView() {
        mTitleBar = findViewById(R.id.mTitleBar)
        mTitleBar.setLeftImg(R.drawable.base_back)
        mTitleBar.setCenterStr(if (isEdit) "编辑资料" else "填写资料")
        mTitleBar.setItemClickListener(object : TitleBar.SimpleItemClickListener() {
            override fun onLeftClick() {
                if (!this@NicoBoxBabyEditActivity.isFinishing) {
                    this@NicoBoxBabyEditActivity.finish()
                }
            }
        })
        mTitleBar.showTitleDivider(false)

        // Assigning filters replaces any filters from the layout with this single
        // NgmmTextLengthFilter.
        binding.nameText.filters = arrayOf<InputFilter>(NgmmTextLengthFilter(11))

        // Listeners are attached first, then each view is filled from the presenter's editBabyInfo
        // as initData left it.
        initClickListener()
        updateBirthdayView()
        updateIconView()
        updateNameView()
        updateSexView()
        updateConfirmView()
    }

    private fun updateBirthdayView() {
        binding.birthdayInfo.setText(mPresenter.editBabyInfo.babyBirthday)
    }

    private fun updateIconView() {
        // A null avatar becomes "", so Glide shows the placeholder and the caption asks for an
        // upload.
        val iconUrl = mPresenter.editBabyInfo.babyDp ?: ""
        updateBabyIcon(iconUrl)
    }

    private fun updateNameView() {
        // A null name shows as an empty field, and the add paths then send the default name "宝宝".
        val name = mPresenter.editBabyInfo.babyName ?: ""
        binding.nameText.setText(name)
    }

    private fun updateConfirmView() {
        // Hidden only for status -1, which checkNeedData also rejects.
        binding.confirmBtn.visibility = if (mPresenter.editBirthStatus == -1) View.GONE else View.VISIBLE
    }

    private fun initClickListener() {
        // Both the avatar image and the camera icon open the same picker.
        RxHelper.clickViews(Runnable {
            openPickPhotoDialog()
        }, binding.iconImg,
           binding.iconCamera
        )

        RxHelper.clickViews(Runnable {
            chooseBabyBirthday()
            clickTracker("选择出生日期")
        }, binding.birthdayClickContainer)

        RxHelper.clickViews(Runnable {
            // Choosing the sex that is already selected skips the redraw but still records the
            // click. sexId 0 highlights the boy container and 1 highlights the girl container.
            if (mPresenter.editBabyInfo.sexId != 0) {
                mPresenter.editBabyInfo.sexId = 0
                updateSexView()
            }
            clickTracker("小王子")
        }, binding.sexBoyContainer)

        RxHelper.clickViews(Runnable {
            if (mPresenter.editBabyInfo.sexId != 1) {
                mPresenter.editBabyInfo.sexId = 1
                updateSexView()
            }
            clickTracker("小公主")
        }, binding.sexGirlContainer)

        RxHelper.clickViews(Runnable {
            // Validation runs first, and only then are view values copied into editBabyInfo and
            // sent, so a failed check changes no state. The click is tracked whether or not the
            // check passes.
            if (checkNeedData()) {
                updateEditBabyInfoData()
                confirmInUser()
            }
            clickTracker("确定")
        }, binding.confirmBtn)
    }

    fun backResult() {
        // Skipped once the activity is finishing, so a late callback cannot set the result or
        // finish a second time.
        if (!this@NicoBoxBabyEditActivity.isFinishing) {
            setResult(10088)
            finish()
        }
    }

    private fun updateSexView() {
        // Only sexId 0 counts as boy; any other value highlights the girl container.
        val isBoy = (mPresenter.editBabyInfo.sexId == 0)
        binding.sexBoyContainer.isSelected = isBoy
        binding.sexGirlContainer.isSelected = !isBoy
    }

    private fun chooseBabyBirthday() {
        val datePickerDialog = DatePickerDialog(this)
        datePickerDialog.setTitleText("选择宝宝出生日期")
        // Returns false after a toast when the picked date is after today. Otherwise it writes
        // year-month-day into birthdayInfo, with month and day passed through formatTwoNum, and
        // returns true.
        datePickerDialog.setListener { year, month, day ->
            if (DateUtil.afterToday(year, month, day)) {
                ToastUtils.toast("所选日期不能超过今日")
                false
            } else {
                val date = "${year}-${NicoBoxBabyUtils.formatTwoNum(month)}-${NicoBoxBabyUtils.formatTwoNum(day)}"
                binding.birthdayInfo.setText(date)
                true
            }
        }
        // Runs as the wheels change. A date past today gets a toast, and the wheels reset to the
        // date from getXDaysAfterSpecialDayCN with a 0-day offset from now. The callback returns
        // true in both cases.
        datePickerDialog.setSelectedListener { year, month, day ->
            if (DateUtil.afterToday(year, month, day)) {
                ToastUtils.toast("所选日期不能超过今日")
                datePickerDialog.resetDate(TimeFormatterUtils.getXDaysAfterSpecialDayCN(Date(), 0))
            }
            true
        }
        val now: Calendar? = Calendar.getInstance()
        val nowDay = now!!.get(Calendar.DATE)
        // Calendar.MONTH is zero-based, so 1 is added to give the dialog months 1 to 12; the
        // selected date below is converted the same way.
        val nowMonth = 1 + now!!.get(Calendar.MONTH)
        val nowYear = now!!.get(Calendar.YEAR)
        // The dialog opens on the date already shown in birthdayInfo when
        // getCalendarBySelectBirthday returns a calendar for it, otherwise on today.
        val selectCalendar = NicoBoxBabyUtils.getCalendarBySelectBirthday(getSelectBirthday())
        if (selectCalendar != null) {
            val year = selectCalendar!!.get(Calendar.YEAR)
            val month = 1 + selectCalendar!!.get(Calendar.MONTH)
            val day = selectCalendar!!.get(Calendar.DATE)
            datePickerDialog.setPreDate(year, month, day)
        } else {
            datePickerDialog.setPreDate(nowYear, nowMonth, nowDay)
        }
        // Years run from 2010 through the current year inclusive, giving nowYear - 2010 + 1
        // entries; endOffset 0 adds no future years.
        val yearDatas = mutableListOf<Int>()
        val begin = 2010
        val endOffset = 0
        (begin..(nowYear + endOffset)).forEach {
            yearDatas += it
        }
        datePickerDialog.setYearDatas(yearDatas)
        datePickerDialog.show()
    }

    private fun getSelectBirthday(): String {
        // Trimmed text of the date field, empty until a date is picked or loaded from
        // editBabyInfo.
        return binding.birthdayInfo.text.toString().trim()
    }

    private fun openPickPhotoDialog() {
        pickPhotoDialog = PickPhotoDialog.Builder()
            .setLayoutId(R.layout.nicobox_dialog_get_local_picture)
            .setListener(object : PickPhotoListener {
                // The picked Uri string is turned into a File through java.net.URI before
                // compression.
                override fun doInSuccess(uri: Uri) {
                    var file: File? = null
                    try {
                        file = File(URI(uri.toString()))
                    } catch (e: URISyntaxException) {
                        e.printStackTrace()
                    }
                    // The progress dialog opens before the chain starts and is stopped in both
                    // success and fail.
                    ProgressDialogUtil.startLoad(this@NicoBoxBabyEditActivity, "上传中...")
                    // Compresses the picked file into the compress path, uploads the compressed
                    // file by its absolute path, and delivers the UploadResult on the main thread.
                    BitmapUtils.compressToFileObservable(StorageUtils.getNgmmCompressPath(), file)
                        .flatMap { uri -> CommonUploadUtil.createObservable(uri.absolutePath) }
                        .compose(RxHelper.io2MainThread())
                        .subscribe(object : SimpleRxObserverAdapter<UploadResult>(this@NicoBoxBabyEditActivity, "${this@NicoBoxBabyEditActivity}uploadIconToServer") {
                                override fun success(result: UploadResult) {
                                    // Storing the URL in editBabyInfo is what makes the add and
                                    // update requests send the new avatar. The picker is dismissed
                                    // only on success, so after a failure the user can pick again.
                                    mPresenter.editBabyInfo.babyDp = result.url
                                    ToastUtils.toast("头像上传成功")
                                    ProgressDialogUtil.stopLoad()
                                    updateBabyIcon(result.url)
                                    pickPhotoDialog?.dismissDialog()
                                }

                                override fun fail(msg: Throwable) {
                                    ToastUtils.toast("头像上传失败")
                                    ProgressDialogUtil.stopLoad()
                                }

                            })
                }

                // Picker failures produce no message here.
                override fun doInFail(msg: String) {}
            })
            .build()
        pickPhotoDialog?.isCancelable = true
        pickPhotoDialog?.show(supportFragmentManager, "pickPhotoDialog")
    }

    fun updateBabyIcon(iconUrl: String?) {
        // Loads through the application context with the Nicobox head placeholder. The caption
        // switches to the change text once the URL is non-blank.
        Glide.with(BaseApplication.get().applicationContext)
            .load(iconUrl)
           .placeholder(R.drawable.base_icon_head_nicobox)
           .into(binding.iconImg)
        binding.tvIconTitle.text = if (iconUrl.isNullOrBlank()) "点击上传头像" else "点击更换头像"
    }

    private fun confirmInUser() {
        if (isEdit) {
            confirmInUserToEdit()
        } else {
            confirmInUserToAdd()
        }
    }

    private fun confirmInUserToAdd() {
        // checkStatusNoConflict is given -1L because no baby exists yet. A true result is treated
        // as a conflict: it shows a toast and nothing is sent.
        if (mPresenter.checkStatusNoConflict(-1L, mPresenter.editBirthStatus)) {
            ToastUtils.toast("只能有一个备孕中或怀孕中的状态哦")
            return
        }
        // Starts from the defaults (name "宝宝", sexId 1). Only status 2 adds phase 1, the birthday
        // and the chosen sex.
        val add: AddBabyInfoReqParams = generateAddBabyReq()
        if (mPresenter.editBirthStatus == 2) {
            add.phase = 1
            add.babyBirthday = mPresenter.editBabyInfo.babyBirthday
            add.sexId = mPresenter.editBabyInfo.sexId
        }
        // The avatar and the trimmed name override the defaults only when non-empty, so a blank
        // name is sent as "宝宝".
        if (!mPresenter.editBabyInfo.babyDp.isNullOrEmpty()) {
            add.babyDp = mPresenter.editBabyInfo.babyDp
        }
        val name = binding.nameText.text.toString().trim()
        if (name.isNotEmpty()) {
            add.babyName = name
        }
        // New babies become the default baby unless they are added for a series course.
        add.setDefaultBaby = true
        if (isSeriesBaby) {
            add.setDefaultBaby = false
        }
        // notHandleResult keeps the BaseResponse wrapper through updateSeriesBabyIfNeed, so
        // success checks the code itself: 10000 finishes the page, and any other code shows desc
        // and stays.
        ServiceFactory.getServiceFactory().knowledgeService
            .addBabyAndSetCurrent(add)
            .compose(RxHelper.notHandleResult())
            .flatMap { updateSeriesBabyIfNeed(it) }
            .subscribe(object : SimpleRxObserverAdapter<BaseResponse<Long>>(this@NicoBoxBabyEditActivity, "${this@NicoBoxBabyEditActivity}addBabyAndSetCurrent") {
                override fun success(response: BaseResponse<Long>) {
                    if (response.code == 10000) {
                        backResult()
                    } else {
                        ToastUtils.toast(response.desc)
                    }
                }

                override fun fail(throwable: Throwable) {
                    ToastUtils.toast(throwable.message)
                    throwable.printStackTrace()
                }

            })
    }

    /**
     * Binds the newly added baby to the series course when needed; the add response is passed on either way.
     */
    fun updateSeriesBabyIfNeed(addResponse: BaseResponse<Long>): Observable<BaseResponse<Long>> {
        // Inside apply, courseId and bizSymbol come from seriesBabyBean, and return exits the
        // whole function. Binding runs only when seriesBabyBean is non-null, isSeriesBaby is true
        // and the add succeeded. The new id is sent as text, so data 42 becomes "42".
        seriesBabyBean?.apply {
            if (isSeriesBaby && addResponse.isSuccessCode) {
                val req = SeriesCourseBabyReq()
                req.babyId = "${addResponse.data}"
                req.seriesCourseId = courseId
                req.bizSymbol = bizSymbol
                // map swaps the binding result for the add response, and onErrorReturn does the
                // same on failure, so a failed binding never fails the add.
                return ServiceFactory.getServiceFactory().knowledgeService
                    .getAndSetSeriesCourseBabyInfo(req)
                    .compose(RxHelper.handleResult())
                    .map { addResponse }
                    .onErrorReturn { addResponse }
            }
        }
        // Every other case passes the add response through unchanged.
        return Observable.just(addResponse)
    }

    private fun confirmInUserToEdit() {
        // Null only without followBaby. The changed-status branch below replaces or removes
        // records, while the unchanged branch only updates.
        val currentStatus = followBaby?.let { NicoBoxBabyUtils.getBabyStats(it) }
        if (currentStatus != mPresenter.editBirthStatus) {
            // Falls back to -1L, the same value the add path uses for a baby that does not exist.
            var babyId = followBaby?.babyId ?: -1L
            if (mPresenter.checkStatusNoConflict(babyId, mPresenter.editBirthStatus)) {
                ToastUtils.toast("只能有一个备孕中或怀孕中的状态哦")
                return
            }
            // Current status is 0 and the new status differs: the prepare record is removed first,
            // and only after that succeeds is a baby added from generateAddBabyReqFinal. A failure
            // at either step stops the chain with a toast.
            if (currentStatus == 0) {
                ServiceFactory.getServiceFactory().knowledgeService
                    .removeUserPrepareBaby(VoidReq())
                    .compose(RxHelper.handleResult())
                    .flatMap(object : Function<Boolean, Observable<Long>> {
                        override fun apply(t: Boolean): Observable<Long> {
                            val final = generateAddBabyReqFinal()
                            return if (isSelected) {
                                ServiceFactory.getServiceFactory().knowledgeService
                                    .addBabyAndSetCurrent(final)
                                    .compose(RxHelper.handleResult())
                            } else {
                                ServiceFactory.getServiceFactory().babyInfoService
                                    .addBabyInfo_Ob(final)
                                    .compose(RxHelper.handleResult())
                            }
                        }

                    })
                    .subscribe(object : SimpleRxObserverAdapter<Long>(this@NicoBoxBabyEditActivity, "${this@NicoBoxBabyEditActivity}" + "removeUserPrepareBaby") {
                        override fun success(t: Long) {
                            backResult()
                        }

                        override fun fail(throwable: Throwable) {
                            throwable.printStackTrace()
                            ToastUtils.toast(throwable.message)
                        }

                    })
            } else {
                // New status is 0: the baby record is removed, then a prepare record is added. The
                // second call keeps its BaseResponse, so success checks code 10000 itself.
                if (mPresenter.editBirthStatus == 0) {
                    val remove: RemoveBabyInfoReqParams = RemoveBabyInfoReqParams()
                    remove.userId = NicoBoxBabyUtils.getUserIdInGuest()
                    remove.babyId = babyId
                    ServiceFactory.getServiceFactory().babyInfoService
                        .removeBabyInfo_ob(remove)
                        .compose(RxHelper.handleResult())
                        .flatMap(object : Function<Boolean, Observable<BaseResponse<Boolean>>> {
                            override fun apply(t: Boolean): Observable<BaseResponse<Boolean>> {
                                return ServiceFactory.getServiceFactory().knowledgeService
                                    .addUserPrepareBaby(VoidReq())
                                    .compose(RxHelper.notHandleResult())
                            }

                        })
                        .subscribe(object : SimpleRxObserverAdapter<BaseResponse<Boolean>>(this@NicoBoxBabyEditActivity, "${this@NicoBoxBabyEditActivity}removeBabyInfo_ob") {
                                override fun success(response: BaseResponse<Boolean>) {
                                    if (response.code == 10000) {
                                        backResult()
                                    } else {
                                        ToastUtils.toast(response.desc)
                                    }
                                }

                                override fun fail(throwable: Throwable) {
                                    throwable.printStackTrace()
                                    ToastUtils.toast(throwable.message)
                                }

                            })
                } else {
                    // Any new status other than 0 and 2 falls to the else branch and sends dueDate
                    // with phase 0. babyName comes from editBabyInfo untrimmed, and babyId comes
                    // from editBabyInfo rather than from followBaby.
                    val update: UpdateBabyInfoReqParams = generateUpdateBabyReq()
                    update.babyName = mPresenter.editBabyInfo.babyName
                    if (mPresenter.editBirthStatus == 2) {
                        update.babyBirthday = mPresenter.editBabyInfo.babyBirthday
                        update.phase = 1
                        update.sexId = mPresenter.editBabyInfo.sexId
                    } else {
                        update.dueDate = mPresenter.editBabyInfo.dueDate
                        update.phase = 0
                    }
                    update.babyId = mPresenter.editBabyInfo.babyId
                    if (!mPresenter.editBabyInfo.babyDp.isNullOrEmpty()) {
                        update.babyDp = mPresenter.editBabyInfo.babyDp
                    }
                    ServiceFactory.getServiceFactory().babyInfoService
                        .updateBabyInfo_ob(update)
                        .compose(RxHelper.handleResult())
                        .subscribe(object : SimpleRxObserverAdapter<Boolean>(this@NicoBoxBabyEditActivity, "${this@NicoBoxBabyEditActivity}updateBabyInfo_ob") {
                                override fun success(t: Boolean) {
                                    backResult()
                                }

                                override fun fail(throwable: Throwable) {
                                    throwable.printStackTrace()
                                    ToastUtils.toast(throwable.message)
                                }

                            })
                }
            }
        } else {
            // An unchanged status 0 has nothing to update, so the page just returns its result.
            if (currentStatus == 0) {
                backResult()
            } else {
                // Same request as the changed-status update above, sent without a conflict check
                // because the status did not change.
                val update: UpdateBabyInfoReqParams = generateUpdateBabyReq()
                update.babyName = mPresenter.editBabyInfo.babyName
                if (mPresenter.editBirthStatus == 2) {
                    update.babyBirthday = mPresenter.editBabyInfo.babyBirthday
                    update.phase = 1
                    update.sexId = mPresenter.editBabyInfo.sexId
                } else {
                    update.dueDate = mPresenter.editBabyInfo.dueDate
                    update.phase = 0
                }
                update.babyId = mPresenter.editBabyInfo.babyId
                if (!mPresenter.editBabyInfo.babyDp.isNullOrEmpty()) {
                    update.babyDp = mPresenter.editBabyInfo.babyDp
                }
                ServiceFactory.getServiceFactory().babyInfoService
                    .updateBabyInfo_ob(update)
                    .compose(RxHelper.handleResult())
                    .subscribe(object : SimpleRxObserverAdapter<Boolean>(this@NicoBoxBabyEditActivity, "${this@NicoBoxBabyEditActivity}updateBabyInfo_ob") {
                        override fun success(t: Boolean) {
                            backResult()
                        }

                        override fun fail(throwable: Throwable) {
                            throwable.printStackTrace()
                            ToastUtils.toast(throwable.message)
                        }

                    })
            }
        }
    }

    /**
     * Defaults only; callers overwrite fields from editBabyInfo and from the name field.
     */
    private fun generateAddBabyReq(): AddBabyInfoReqParams {
        val add: AddBabyInfoReqParams = AddBabyInfoReqParams()
        add.userId = NicoBoxBabyUtils.getUserIdInGuest()
        add.babyName = "宝宝"
        add.sexId = 1
        return add
    }

    /**
     * Used when replacing a status-0 record. Status 2 sends phase 1 with birthday and sex, and
     * status 1 sends phase 0 with dueDate. Any other status sets neither phase nor a date and
     * keeps the default sexId 1.
     */
    fun generateAddBabyReqFinal(): AddBabyInfoReqParams {
        val add: AddBabyInfoReqParams = AddBabyInfoReqParams()
        add.userId = NicoBoxBabyUtils.getUserIdInGuest()
        add.babyName = "宝宝"
        add.sexId = 1
        if (mPresenter.editBirthStatus == 2) {
            add.phase = 1
            add.babyBirthday = mPresenter.editBabyInfo.babyBirthday
            add.sexId = mPresenter.editBabyInfo.sexId
        } else if (mPresenter.editBirthStatus == 1) {
            add.phase = 0
            add.dueDate = mPresenter.editBabyInfo.dueDate
        }

        if (!mPresenter.editBabyInfo.babyDp.isNullOrEmpty()) {
            add.babyDp = mPresenter.editBabyInfo.babyDp
        }
        val name = binding.nameText.text.toString().trim()
        if (name.isNotEmpty()) {
            add.babyName = name
        }
        return add
    }

    private fun generateUpdateBabyReq(): UpdateBabyInfoReqParams {
        // Carries only userId; both update paths fill in the rest.
        val update: UpdateBabyInfoReqParams = UpdateBabyInfoReqParams()
        update.userId = NicoBoxBabyUtils.getUserIdInGuest()
        return update
    }

    private fun checkNeedData(): Boolean {
        // Status 0 needs no date. Otherwise an empty date field fails with a toast: it asks for a
        // birth date under status 2 and a due date under any other status, so status -1 with an
        // empty field gets the due-date toast. With a date present, only status -1 fails, and it
        // fails silently.
        if (mPresenter.editBirthStatus != 0) {
            if (binding.birthdayInfo.text.toString().trim().isEmpty()) {
                if (mPresenter.editBirthStatus == 2) {
                    ToastUtils.toast("请选择出生日期")
                } else {
                    ToastUtils.toast("请选择预产期")
                }
                return false
            }
            return mPresenter.editBirthStatus != -1
        }
        return mPresenter.editBirthStatus != -1
    }

    private fun updateEditBabyInfoData() {
        // Status 0 copies nothing. Any other status copies the untrimmed name. Status 2 also
        // copies the date as babyBirthday with phase 1, and status 1 copies it as dueDate with
        // phase 0.
        if (mPresenter.editBirthStatus != 0) {
            mPresenter.editBabyInfo.babyName = binding.nameText.text.toString()
            if (mPresenter.editBirthStatus == 2) {
                mPresenter.editBabyInfo.babyBirthday = binding.birthdayInfo.text.toString().trim()
                mPresenter.editBabyInfo.phase = 1
            } else {
                if (mPresenter.editBirthStatus == 1) {
                    mPresenter.editBabyInfo.dueDate = binding.birthdayInfo.text.toString().trim()
                    mPresenter.editBabyInfo.phase = 0
                }
            }
        }
    }

    private fun clickTracker(elementName: String) {
        // Each click event carries this page's name and title.
        Tracker.App.appElementClick(CommonAppElementClickBean.Builder()
                                         .elementName(elementName)
                                         .pageName(trackerName)
                                         .pageTitle(trackerTitle))
    }

}
