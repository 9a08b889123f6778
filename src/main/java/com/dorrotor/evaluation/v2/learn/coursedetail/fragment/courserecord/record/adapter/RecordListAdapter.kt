/*
 * Renders course record posts in a RecyclerView, or a single retry or empty row in their place. A
 * positive dataType set through setDataType switches the adapter to one row whose view type is
 * that value, and setItems and addItems switch it back to the record list. Each record row binds
 * the author, tag, counts, text and a nested image grid sized from the screen width. Like, retry
 * and read-more taps go to recordListener. The text shows allContent when present, otherwise the
 * introduction cut to 100 characters with a tappable suffix.
 */
package com.dorrotor.evaluation.v2.learn.coursedetail.fragment.courserecord.record.adapter

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorrotor.base_lib.bean.PostItemBean
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.utils.ARouterEx
import com.dorrotor.base_lib.utils.AliOssPhotoUtils
import com.dorrotor.base_lib.utils.TimeFormatterUtils
import com.dorrotor.niangaomama.evaluation.databinding.EvaluationChildEducationCourseRecordItemBinding
import com.ralvavan.nicobox.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.dorrotor.base_lib.utils.ScreenUtils
import io.github.rockerhieu.emojicon.EmojiconTextView

class RecordListAdapter constructor(private val mContext: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The list given to setItems is kept by reference, so addItems also appends into the caller's
     * list.
     */
    private var items: MutableList<PostItemBean>? = null
    /**
     * 0 shows items; any positive value shows one row of that view type and hides items.
     */
    private var dataType = 0

    /**
     * Width left for the image grid: screen width minus the content's left margin and both side
     * margins, e.g. 1080 - 150 - 2*30 = 870 px.
     */
    private val imageRvWidth: Int
    private val imageGap: Int
    /**
     * One decoration instance shared by every row's image grid and spaced by imageGap.
     */
    private val itemDecoration: NineImageViewDecoration

    /**
     * Receives retry, like and read-more taps; while it is null those taps do nothing.
     */
    var recordListener: RecordItemListener? = null

    init {
        imageRvWidth =
            ScreenUtils.getScreenWidth(mContext) - mContext.resources.getDimensionPixelOffset(R.dimen.course_record_item_content_margin_left) - mContext.resources.getDimensionPixelOffset(R.dimen.course_record_item_side_margin) * 2
        imageGap =
            mContext.resources.getDimensionPixelOffset(R.dimen.course_record_item_image_gap)
        itemDecoration = NineImageViewDecoration(imageGap)
    }

    /**
     * Replacing the list also leaves any retry or empty state.
     */
    fun setItems(items: MutableList<PostItemBean>?) {
        dataType = 0
        this.items = items
        notifyDataSetChanged()
    }

    fun getItems(): MutableList<PostItemBean>? {
        return items
    }

    fun setDataType(type: Int) {
        dataType = type
        notifyDataSetChanged()
    }

    /**
     * Appends only when both the current list and the new list are non-empty; otherwise nothing
     * changes. With 10 existing items and 5 new ones, positions 10 to 14 are reported as inserted.
     */
    fun addItems(items: MutableList<PostItemBean>?) {
        dataType = 0
        val oldItems = this.items
        if (oldItems.isNullOrEmpty()) return
        if (items.isNullOrEmpty()) return
        val size = oldItems.size
        val addCount = items.size
        oldItems.addAll(items)
        this.notifyItemRangeInserted(size, addCount)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // 1020 builds the retry row and 1022 the empty row; 0 and any other type build a record
        // row.
        return when (viewType) {
            1020 -> {
                RecordListEmptyViewHolder(
                    LayoutInflater.from(mContext).inflate(
                        R.layout.evaluation_child_education_retry_layout,
                        parent,
                        false
                    )
                )
            }
            1022 -> {
                RecordListEmptyViewHolder(
                    LayoutInflater.from(mContext).inflate(
                        R.layout.evaluation_child_education_data_empty_layout,
                        parent,
                        false
                    )
                )
            }
            else -> {
                RecordListViewHolder(
                    EvaluationChildEducationCourseRecordItemBinding.inflate(
                        LayoutInflater.from(
                            mContext
                        ), parent, false
                    )
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // On the retry row, tapping tv_reload asks the listener to reload. Other positive types
        // have nothing to bind.
        if (holder.itemViewType == 1020) {
            RxHelper.clickViews({
                recordListener?.onRetryClick()
            }, holder.itemView.findViewById<View>(R.id.tv_reload))
            return
        } else if (holder.itemViewType > 0) {
            return
        }
        val item = getItem(position) ?: return
        val recordHolder = holder as RecordListViewHolder
        recordHolder.binding.apply {
            //用户信息
            Glide.with(mContext).load(
                AliOssPhotoUtils.limitWidthSize(
                    item.authorAvatar,
                    mContext.resources.getDimensionPixelOffset(R.dimen.course_record_item_avatar_size)
                )
            )
                .error(R.drawable.base_icon_head)
                .into(ivUserAvatar)
            RxHelper.clickViews({
                ARouterEx.Person.skipToPersonPage(item.authorId).navigation(mContext)
            }, ivUserAvatar)
            tvUserName.text = item.authorName
            //陪伴标签
            val isShowAccTag = item.playDay > 0
            tvTag.visibility = if (isShowAccTag) View.VISIBLE else View.GONE
            if (isShowAccTag) {
                tvTag.text = String.format(
                    mContext.getString(R.string.evaluation_child_education_record_accompany_child_day_tip),
                    item.playDay
                )
            }
            //点击进入文章详情
            RxHelper.clickViews({
                ARouterEx.Home.skipToArticlePage(item.postId).navigation(mContext)
            }, commentLay)
            //评论
            tvCommentAmount.text = "${item.commentNum}"
            //点赞
            ivLike.isSelected = item.isLike
            tvLikeAmount.text = "${item.likeNum}"
            RxHelper.clickViews({
                // The requested like state is read from ivLike at tap time, so it is the opposite
                // of what the row shows at that moment.
                recordListener?.onRecordItemLikeClick(
                    position, item.authorId, item.postId,
                    !(holder as RecordListViewHolder).binding.ivLike.isSelected
                )
            }, likeLay)
            //宝妈分享文字信息
            tvPublishTime.text = TimeFormatterUtils.getTimeSpanDesc(item.onlineTime)
            showComment(tvComment, position, item.postId, item.allContent, item.introduction)
            //图片
            val imageList = getImageList(item)
            // The decoration is removed before it is added so that a recycled grid never holds the
            // shared decoration twice.
            imageRv.removeItemDecoration(itemDecoration)
            imageRv.isNestedScrollingEnabled = false
            // The column count follows the number of images; see getImageRvSpanCount.
            imageRv.layoutManager =
                GridLayoutManager(mContext, getImageRvSpanCount(imageList))
            imageRv.addItemDecoration(itemDecoration)
            // Each bind creates a new grid adapter with this item and the widths used to size its
            // cells.
            imageRv.adapter = NineImageAdapter(
                mContext,
                imageRvWidth,
                imageGap,
                item
            ).apply {
                setData(imageList)
                notifyDataSetChanged()
            }
            //课程来源
            val isShowCourse = !item.courseInfo.isNullOrBlank()
            tvCourseTitle.visibility = if (isShowCourse) View.VISIBLE else View.GONE
            if (isShowCourse) {
                tvCourseTitle.text = item.courseInfo
            }
        }
    }

    private fun getImageList(item: PostItemBean): List<String> {
        // A video post shows only its cover image; other posts show scrollImage.
        return if (!item.videoId.isNullOrBlank()) {
            listOf(item.videoCoverUrl)
        } else {
            item.scrollImage
        }
    }

    private fun showComment(
        tvComment: EmojiconTextView,
        position: Int,
        postId: Long?,
        allContent: String?,
        introduction: String?
    ) {
        val isShowIntro = !introduction.isNullOrBlank()
        val isShowAllContent = !allContent.isNullOrBlank()
        tvComment.visibility =
            if (isShowIntro || isShowAllContent) View.VISIBLE else View.GONE
        // When both texts are blank the view is hidden and its old text is left in place.
        if (!isShowIntro && !isShowAllContent) return
        //优先默认取全部内容
        if (isShowAllContent) {
            tvComment.text = allContent
            return
        }
        //长度不超过100，不做处理
        if (introduction?.length ?: 0 <= 100) {
            tvComment.text = introduction
            return
        }
        // Longer introductions keep their first 100 characters plus an ellipsis, making text 103
        // characters long, and a tappable suffix is appended after it.
        val text = introduction?.substring(0, 100) + "..."
        val span = SpannableStringBuilder(text)
            .append("   查看全文")
        // The span runs from text.length to the end, so only the suffix is tappable. It is drawn
        // in the link color without an underline, and a tap asks the listener to fetch the full
        // content for this position and postId.
        span.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ds.linkColor
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                recordListener?.getItemAllContent(position, postId)
                SensorsDataAutoTrackHelper.trackViewOnClick(widget)
            }
        }, text.length, span.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        tvComment.text = span
        // LinkMovementMethod lets the span receive taps, and the transparent highlight hides the
        // press color.
        tvComment.movementMethod = LinkMovementMethod.getInstance()
        tvComment.highlightColor = Color.TRANSPARENT
    }

    private fun getItem(position: Int): PostItemBean? {
        // No item exists while a single-state row is shown.
        if (dataType > 0) return null
        return items?.get(position)
    }

    override fun getItemViewType(position: Int): Int {
        return if (dataType > 0) dataType else 0
    }

    override fun getItemCount(): Int {
        if (dataType > 0) return 1
        return items?.size ?: 0
    }

    /**
     * No image or 1 image gives one column; 2 or 4 give two columns, so 4 images form a 2x2 grid;
     * 3, and 5 or more, give three columns.
     */
    private fun getImageRvSpanCount(imageList: List<String>?): Int {
        return when (imageList?.size ?: 0) {
            0, 1 -> 1
            2, 4 -> 2
            else -> 3
        }
    }
}
