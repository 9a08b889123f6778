/*
 * Shows a vertical list of course sections in which each CourseEssenceItem's itemType picks one of
 * eight row layouts: titles, audio, a nested mixed-content list, video, a top header, a tab
 * switcher, and retry or empty placeholders. setData replaces the list and rebinds every row.
 * onBindViewHolder fills each holder and wires taps to retryCallback, videoCallback and route
 * navigation. One EssenceAudioHelper is created here, published through the static
 * EssenceAudioHelper.helper, and handed to audio rows. onDestroy releases that helper, the
 * notification service binding and the last bound switcher holder, after which pauseAudio does
 * nothing.
 */
package com.dorrotor.evaluation.v2.learn.guide

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorrotor.base_lib.base.lifecycle.NicoLifecycleObserver
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.utils.ARouterEx
import com.dorrotor.base_lib.utils.ActivityUtils
import com.dorrotor.base_lib.utils.AliOssPhotoUtils
import com.dorrotor.base_lib.utils.ScreenUtils
import com.dorrotor.evaluation.v2.learn.utils.EssenceAudioHelper
import com.dorrotor.evaluation.v2.learn.view.nestedscroll.ChildRecyclerView
import com.dorrotor.evaluation.v2.learn.view.nestedscroll.CourseEssenceSwitcherViewHolder
import com.dorrotor.niangaomama.evaluation.databinding.EvaluationChildEducationItemWeekTitleBinding
import com.dorrotor.niangaomama.evaluation.databinding.EvaluationCourseCombinationMixContentBinding
import com.dorrotor.niangaomama.evaluation.databinding.EvaluationCourseCombinationTypeAudioBinding
import com.dorrotor.niangaomama.evaluation.databinding.EvaluationCourseCombinationTypeSwitcherBinding
import com.dorrotor.niangaomama.evaluation.databinding.EvaluationCourseCombinationTypeTitleBinding
import com.dorrotor.niangaomama.evaluation.databinding.EvaluationCourseEssenceTypeVideoBinding
import com.ralvavan.nicobox.R

/**
 * seriesCourseId is only read when a video row is tapped, where it goes along to the course detail
 * route.
 */
class CourseCombinationAdapter(
    private val mContext: Context,
    var seriesCourseId: Long = 0L
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), NicoLifecycleObserver {

    /**
     * Stays null until setData, so getItemCount reports 0 and no row is bound before then.
     */
    private var items: List<CourseEssenceItem>? = null

    /**
     * Nullable so onDestroy can drop it; every audio row is bound with this same instance.
     */
    private var audioHelper: EssenceAudioHelper? = EssenceAudioHelper()
    private val sidePadding: Int
    /**
     * Content width inside the side margins, e.g. a 1080px screen with a 48px margin gives 1080 -
     * 96 = 984; this width is passed to every inner adapter.
     */
    private val distViewWidth: Int
    /**
     * Used only to limit the requested width of video cover images.
     */
    private val videoDistViewWidth: Int

    /**
     * Invoked when the reload button of a 1020 retry row is tapped.
     */
    var retryCallback: (() -> Unit)? = null
    /**
     * Receives the tapped video's relaId and title, after navigation has been started.
     */
    var videoCallback: ((Long?, String?) -> Unit)? = null
    /**
     * Holds the most recently bound 1025 row; currentChildRecyclerView reads through it and
     * onDestroy releases it.
     */
    var switcherHolder: CourseEssenceSwitcherViewHolder? = null

    init {
        sidePadding = mContext.resources.getDimensionPixelOffset(R.dimen.course_essence_side_margin)
        distViewWidth = ScreenUtils.getScreenWidth() - sidePadding * 2
        videoDistViewWidth = ScreenUtils.getScreenWidth() -
                mContext.resources.getDimensionPixelOffset(R.dimen.dimen_24dp) * 2
        EssenceAudioHelper.helper = audioHelper
        bindLifecycle(this.mContext)
    }

    fun setData(items: List<CourseEssenceItem>) {
        this.items = items
        notifyDataSetChanged()
        // Any audio notification shown by the helper's notification service is cleared whenever
        // the data is replaced.
        EssenceAudioHelper.notificationServiceImpl?.clearNotify()
    }

    /**
     * The view type comes from getItemViewType; an unknown type gets a blank View that
     * onBindViewHolder leaves untouched.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            1015 -> CourseEssenceTitleViewHolder(
                EvaluationCourseCombinationTypeTitleBinding.inflate(
                    LayoutInflater.from(mContext), parent, false
                )
            )
            1019 -> CourseEssenceAudioViewHolder(
                EvaluationCourseCombinationTypeAudioBinding.inflate(
                    LayoutInflater.from(mContext), parent, false
                )
            )
            // 1020 is also the type getItemViewType falls back to when no item is found.
            1020 -> CourseEssenceDefaultViewHolder(
                LayoutInflater.from(mContext).inflate(
                    R.layout.evaluation_child_education_retry_layout, parent, false
                )
            )
            1021 -> CourseEssenceMixViewHolder(
                EvaluationCourseCombinationMixContentBinding.inflate(
                    LayoutInflater.from(mContext), parent, false
                )
            )
            1022 -> CourseEssenceDefaultViewHolder(
                LayoutInflater.from(mContext).inflate(
                    R.layout.evaluation_child_education_data_empty_layout, parent, false
                )
            )
            1023 -> CourseEssenceVideoViewHolder(
                EvaluationCourseEssenceTypeVideoBinding.inflate(
                    LayoutInflater.from(mContext), parent, false
                )
            )
            1024 -> CourseEssenceTopTitleViewHolder(
                EvaluationChildEducationItemWeekTitleBinding.inflate(
                    LayoutInflater.from(mContext), parent, false
                )
            )
            1025 -> CourseEssenceSwitcherViewHolder(
                EvaluationCourseCombinationTypeSwitcherBinding.inflate(
                    LayoutInflater.from(mContext), parent, false
                )
            )
            else -> CourseEssenceDefaultViewHolder(View(mContext))
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position) ?: return
        when (holder.itemViewType) {
            1015 -> {
                (holder as CourseEssenceTitleViewHolder).binding.title.text = item.titleOrContent
                // Only the first row gets top padding, e.g. position 0 gets sidePadding above and
                // below while later title rows get it only below.
                holder.itemView.setPadding(0, if (position == 0) sidePadding else 0, 0, sidePadding)
            }
            1019 -> {
                (holder as CourseEssenceAudioViewHolder).initItem(item, audioHelper)
            }
            1020 -> {
                RxHelper.clickViews(
                    { retryCallback?.invoke() },
                    holder.itemView.findViewById<View>(R.id.tv_reload)
                )
            }
            1021 -> {
                (holder as CourseEssenceMixViewHolder).let {
                    // Nested scrolling is off so the inner list does not scroll on its own and the
                    // gesture goes to the outer list.
                    it.binding.rv.isNestedScrollingEnabled = false
                    it.binding.rv.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
                    val rv = it.binding.rv
                    // Each bind builds a fresh inner adapter from this item's innerItems, sized by
                    // the outer distViewWidth.
                    val adapter = CourseCombinationInnerAdapter(mContext, distViewWidth)
                    adapter.items = item.innerItems
                    adapter.notifyDataSetChanged()
                    rv.adapter = adapter
                }
            }
            1023 -> {
                (holder as CourseEssenceVideoViewHolder).let { vh ->
                    val video = item.videoCourse
                    Glide.with(vh.binding.videoCover)
                        .load(AliOssPhotoUtils.limitWidthSize(video?.frontCoverUrl, videoDistViewWidth))
                        .into(vh.binding.videoCover)
                    vh.binding.tvTitle.text = video?.title
                    // sourceType 0 shows the video icon; any other value, or a null video, shows
                    // the music icon.
                    vh.binding.videoType.setImageResource(
                        if (video?.sourceType == 0) R.drawable.audio_start_video
                        else R.drawable.audio_start_music
                    )
                    // A null or blank tag clears tvTag.
                    if (!video?.tagName.isNullOrBlank()) {
                        vh.binding.tvTag.text = video?.tagName
                    } else {
                        vh.binding.tvTag.text = ""
                    }
                    // A tap passes the video, the top activity, the cover view and seriesCourseId
                    // to the detail route and then notifies videoCallback.
                    RxHelper.clickViews({
                        ARouterEx.ChildEducation.skipToChildEducationMomCourseDetailFromGuide(
                            video,
                            ActivityUtils.getTopActivity(),
                            vh.binding.videoCover,
                            seriesCourseId
                        )
                            .navigation(mContext)
                        videoCallback?.invoke(video?.relaId, video?.title)
                    }, holder.itemView)
                }
            }
            1024 -> {
                (holder as CourseEssenceTopTitleViewHolder).let {
                    // The header always shows this fixed label in black and hides the week title
                    // and the divider line.
                    it.binding.tvWeekIndex.text = "养育专栏"
                    it.binding.tvWeekIndex.setTextColor(
                        ContextCompat.getColor(
                            mContext, R.color.base_black000
                        )
                    )
                    it.binding.tvWeekTitle.visibility = View.GONE
                    it.binding.lineView.visibility = View.GONE
                }
            }
            1025 -> {
                // Only the last switcher bound is kept, so a second 1025 row would replace the
                // reference.
                switcherHolder = holder as CourseEssenceSwitcherViewHolder
                holder.bindTabs(item)
            }
        }
    }

    /**
     * Null until a switcher row is bound and again after onDestroy.
     */
    val currentChildRecyclerView: ChildRecyclerView?
        get() = switcherHolder?.getCurrentChildRecyclerView()

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        // Audio rows release their own playback state when recycled; other holders need no
        // cleanup.
        if (holder is CourseEssenceAudioViewHolder) {
            holder.release()
        }
    }

    override fun getItemCount(): Int = items?.size ?: 0

    /**
     * The item's own itemType selects the layout.
     */
    override fun getItemViewType(position: Int): Int = getItem(position)?.itemType ?: 1020

    private fun getItem(position: Int): CourseEssenceItem? = items?.get(position)

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Releases the helper before unbinding the notification service, then clears both
        // references so later binds and pauseAudio no longer reach it.
        audioHelper?.release()
        EssenceAudioHelper.unBindNotificationService()
        audioHelper = null
        EssenceAudioHelper.helper = null
        // The switcher is released here because onViewRecycled does not handle it.
        switcherHolder?.release()
        switcherHolder = null
    }

    fun pauseAudio() {
        // Does nothing once onDestroy has cleared audioHelper.
        audioHelper?.pause()
    }
}
