/*
 * Shows a month exam as a list of two-option questions, either collecting answers or showing the
 * result for each answer. The row layout depends on hasBuy and bean.userIsTesting. Before testing,
 * each row offers two choice buttons. Afterwards it shows the chosen answer, its description and,
 * for answers other than A, recommendation lists. Taps write the choice into the shared question
 * objects and mark the row in states, and reportCallback fires once every row is marked.
 * getExamResult packs the current choices into a request, and notifyReport rebinds all rows in
 * testing mode.
 */
package com.dorrotor.evaluation.v2.learn.main.fragment.exam

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorrotor.base_lib.constant.AppUrlAddress
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.req.educationnew.ExamResultReq
import com.dorrotor.base_lib.net.req.educationnew.UserChoice
import com.dorrotor.base_lib.net.seriescourse.neweducation.EducationMonthExamBean
import com.dorrotor.base_lib.net.seriescourse.neweducation.EvaluationExaminationQuestion
import com.dorrotor.base_lib.net.seriescourse.neweducation.RecommendRela
import com.dorrotor.base_lib.utils.ARouterEx
import com.dorrotor.base_lib.utils.AliOssPhotoUtils
import com.dorrotor.base_lib.utils.MicroViewUtil
import com.dorrotor.base_lib.utils.ScreenUtils
import com.dorrotor.base_lib.utils.toastCustomLayout
import com.dorrotor.evaluation.v2.learn.main.contract.isRnewMonth
import com.dorrotor.evaluation.v2.learn.main.dialog.RenewDialog
import com.dorrotor.niangaomama.evaluation.databinding.EvaluationChildEducationItemExamAfterBinding
import com.dorrotor.niangaomama.evaluation.databinding.EvaluationChildEducationItemExamBeforeBinding
import com.ralvavan.niangaomama.micropage.component.base.MicroImageLoadUtil
import com.ralvavan.nicobox.R

class ExamAdapter(
    private val context: Context,
    var bean: EducationMonthExamBean,
    @JvmField var examParams: ExamParams,
    var activity: Activity,
    private var childFragmentManager: FragmentManager
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the same question objects as bean, so choices written through mData are also seen
     * through bean and read back by getExamResult.
     */
    private var mData: List<EvaluationExaminationQuestion> = bean.evaluationExaminationQuestions
    val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Row width minus 23dp on each side. For example, on a 1080px screen where dp2px(23) returns
     * 69, the width is 1080 − 138 = 942.
     */
    private val imageWidth: Int = ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(23) * 2

    /**
     * Read once from examParams at construction. Changing it later affects layout choice, button
     * styles and tap handling on the next bind.
     */
    var hasBuy: Boolean = examParams.hasBuy

    /**
     * One flag per question, all false at the start, even for questions that already carry a
     * userChoice. A flag becomes true only when the user taps an option that was not selected, and
     * the adapter never resets it.
     */
    private val states: Array<Boolean>

    var reportCallback: () -> Unit = {}
    var pageTitle:String = ""
    var pageName:String = ""

    init {
        var size = mData.size
        states = Array<Boolean>(size, { _ -> false })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 2 inflates the result layout; any other type inflates the answering layout.
        if (viewType == 2) {

            val beforeBinding =
                EvaluationChildEducationItemExamAfterBinding.inflate(layoutInflater, parent, false)
            return ExamAfterVH(beforeBinding)
        } else {
            val beforeBinding =
                EvaluationChildEducationItemExamBeforeBinding.inflate(layoutInflater, parent, false)
            return ExamBeforeVH(beforeBinding)
        }
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val question = mData.get(position)
        // Result rows treat choice A as the good answer and hide recommendations. Any other value,
        // including B or no choice, shows option B, its description and the recommendations.
        if (getItemViewType(position) == 2) {
            (holder as ExamAfterVH).binding.examTitleAfter.setText("${position+1}.${question?.questionsName}")
            if (question?.userChoice == "A") {
                holder.binding.examAnswer.setText(question?.optionA)
                holder.binding.examOptionDes.setText("非常棒！")
                holder.binding.examOptionEmoji.setImageResource(R.drawable.evalucation_emoji_good)
                holder.binding.examQuestionDes.setText(question?.optionADesc)
                holder.binding.examRecommandContainer.visibility = View.GONE
            } else {
                holder.binding.examAnswer.setText(question?.optionB)
                holder.binding.examOptionDes.setText("继续加油")
                holder.binding.examOptionEmoji.setImageResource(R.drawable.evalucation_emoji_bad)
                holder.binding.examQuestionDes.setText(question?.optionBDesc)
                bindRecommand(holder, question)
            }

        } else {
            (holder as ExamBeforeVH).binding.examName.setText("${position+1}.${question?.questionsName}")
            if (question!!.questionsImage.isNotEmpty() && !question?.questionsImage.isNullOrBlank()) {
                holder.binding.examCover.visibility = View.VISIBLE
                bindbindImageImage(holder.binding.examCover, question.questionsImage, imageWidth)
            } else {
                holder.binding.examCover.visibility = View.GONE
            }
            holder.binding.examLeft.setText(question?.optionA)
            holder.binding.examRight.setText(question?.optionB)
            // Selection is restored from the stored choice on every bind, so a recycled row does
            // not keep the previous question's state.
            holder.binding.examLeft.isSelected = question.userChoice == "A"
            holder.binding.examRight.isSelected = question.userChoice == "B"

            // Without a purchase, the buttons get a plain grey look instead of the selector, and
            // taps only show a toast.
            if (hasBuy) {
                holder.binding.examLeft.setBackgroundResource(R.drawable.evaluation_course_exam_selector)
                holder.binding.examRight.setBackgroundResource(R.drawable.evaluation_course_exam_selector)
            } else {
                holder.binding.examLeft.setBackgroundResource(R.drawable.evaluation_course_stroke_eeeeee_solid_f6f7f7_corner_15)
                holder.binding.examRight.setBackgroundResource(R.drawable.evaluation_course_stroke_eeeeee_solid_f6f7f7_corner_15)
                holder.binding.examLeft.setTextColor(ContextCompat.getColor(context,R.color.baas_7c8094))
                holder.binding.examRight.setTextColor(ContextCompat.getColor(context,R.color.baas_7c8094))
            }

            // The checks run in order: purchase, then renewal, where the dialog leads to a web
            // page, then testing mode, which ignores the tap. Only after all three is choice A
            // recorded and the report check run.
            RxHelper.clickViews({
                if (hasBuy) {
                    if (isRnewMonth(examParams.renewFlags)) {
                        RenewDialog.showDialog(childFragmentManager, false, 0) {
                            ARouterEx.Base.skipToNormalWebPage(
                                AppUrlAddress.getChildEducationRenew(examParams.seriesCourseId, examParams.channelCode)
                            ).navigation()
                        }
                    } else {
                        if (!bean.userIsTesting) {
                            // Tapping the option that is already selected does nothing, so it
                            // neither marks states nor runs the report check again.
                            if (!holder.binding.examLeft.isSelected) {
                                // position is captured at bind time. mData is never reassigned
                                // here, so the index stays valid for both states and mData.
                                states[position] = true
                                holder.binding.examLeft.isSelected = true
                                holder.binding.examRight.isSelected = false
                                mData.get(position).userChoice = "A"
                                checkGenerateReport()
                            }
                        }
                    }
                } else {
                    toastCustomLayout("购买后才能体验哦")
                }

            }, holder.binding.examLeft)


            // Same steps as the left button, but records choice B.
            RxHelper.clickViews({
                if (hasBuy) {
                    if (isRnewMonth(examParams.renewFlags)) {
                        RenewDialog.showDialog(childFragmentManager, false, 0) {
                            ARouterEx.Base.skipToNormalWebPage(
                                AppUrlAddress.getChildEducationRenew(examParams.seriesCourseId, examParams.channelCode)
                            ).navigation()
                        }
                    } else {
                        if (!bean.userIsTesting) {
                            if (!holder.binding.examRight.isSelected) {
                                states[position] = true
                                holder.binding.examRight.isSelected = true
                                holder.binding.examLeft.isSelected = false
                                mData.get(position).userChoice = "B"
                                checkGenerateReport()
                            }
                        }
                    }
                } else {
                    toastCustomLayout("购买后才能体验哦")
                }
            }, holder.binding.examRight)

        }
    }

    /**
     * Creates a new LinearLayoutManager and ExamRecommendAdapter on every bind and passes
     * pageTitle and pageName to the nested list. Nested scrolling is turned off so the outer list
     * handles the scrolling. A null or empty recommendation list hides the whole container.
     */
    private fun bindRecommand(holder: ExamAfterVH, question: EvaluationExaminationQuestion?) {
        val recommendRela: List<RecommendRela>? = question?.recommendRela
        if (!recommendRela.isNullOrEmpty()) {
            holder.binding.examRecommandContainer.visibility = View.VISIBLE
            holder.binding.examRecommand.layoutManager = LinearLayoutManager(context)
            holder.binding.examRecommand.isNestedScrollingEnabled = false

            var examRecommendAdapter:ExamRecommendAdapter = ExamRecommendAdapter(context, recommendRela, examParams, activity)
            examRecommendAdapter.pageTitle1 = pageTitle
            examRecommendAdapter.pageName1 = pageName
            holder.binding.examRecommand.adapter = examRecommendAdapter

        } else {
            holder.binding.examRecommandContainer.visibility = View.GONE
        }
    }

    /**
     * Depends only on adapter-wide flags, so every row gets the same type. For example, hasBuy
     * true with userIsTesting false gives 1 for all rows.
     */
    override fun getItemViewType(position: Int): Int {
        if (hasBuy && bean.userIsTesting) {
            return 2
        } else {
            return 1
        }
    }

    private fun checkGenerateReport() {
        //检查所有选项是否已选，更新完成状态
        if (canGenerateReport()) {
            reportCallback?.invoke()
        }
    }


    /**
     * True only when no entry in states is false. With three questions, answering two leaves it
     * false, and answering the third makes it true.
     */
    fun canGenerateReport(): Boolean {
        return !states.contains(false)
    }

    fun setReportListen(canGenerate: () -> Unit) {
        reportCallback = canGenerate
    }

    /**
     * Puts bean into testing mode and rebinds all rows. With hasBuy set, every row switches to the
     * result layout. Without it, rows keep the answering layout.
     */
    fun notifyReport() {
        bean.userIsTesting = true
        notifyDataSetChanged()
    }

    /**
     * Builds one UserChoice per question, in list order, from questionsId and the current
     * userChoice. For example, three questions give an array of three.
     */
    fun getExamResult(seriesCourseId: Long, courseId: Long): ExamResultReq {
        val choices = Array<UserChoice>(mData.size) { i ->
            UserChoice(mData.get(i)!!.questionsId, mData.get(i)!!.userChoice)
        }
        return ExamResultReq(bean.paperId, seriesCourseId, courseId, choices = choices)
    }

    /**
     * Loads the image limited to the row width and sets the view height from that width and the
     * picture URL.
     */
    private fun bindbindImageImage(imageView: ImageView, url: String, imageWidht: Int) {
        var picture =
            AliOssPhotoUtils.limitWidthSize(
                url, imageWidht
            )
        MicroImageLoadUtil.load(
            context,
            imageView,
            AliOssPhotoUtils.limitWidthSize(
                picture,
                imageWidht
            )
        )
        MicroViewUtil.setViewHeight(imageView, imageWidht, picture)
    }
}
