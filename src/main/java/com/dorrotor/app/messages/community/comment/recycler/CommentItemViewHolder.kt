/*
 * Binds one comment message to a row and turns taps on the row, the sender's avatar or the source
 * photo into actions. updateData stores the bean that onClick later reads, so each tap acts on the
 * most recently bound bean. Binding fills the avatar, name, relative time and title, then decides
 * whether the source photo and quoted block show from messageType and sourceImg. It also shows a
 * tag for talent senders. Every field is written on every bind, so a recycled row keeps nothing
 * from its previous bean.
 */
package com.dorrotor.app.messages.community.comment.recycler

import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dorrotor.app.messages.databinding.MessagesFragmentCommunityCommentItemBinding
import com.dorrotor.base_lib.net.myBean.MessagesBean
import com.dorrotor.base_lib.utils.ARouterEx
import com.dorrotor.base_lib.utils.LoginUtils
import com.dorrotor.base_lib.utils.TimeFormatterUtils
import com.dorrotor.base_lib.utils.ToastUtils
import com.ralvavan.nicobox.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class CommentItemViewHolder(
    private val binding: MessagesFragmentCommunityCommentItemBinding
) : RecyclerView.ViewHolder(binding.root),
    View.OnClickListener{

    /**
     * The adapter sets this right after construction. While it is null, taps on the whole row are
     * ignored.
     */
    var itemClickListener: OnItemClickListener? = null


    /**
     * Null until the first updateData call, and each click branch handles that case on its own.
     */
    private var messagesBean: MessagesBean? = null

    /**
     * Only these three views get this listener, so onClick runs only for the row, the avatar and
     * the source photo.
     */
    init {
        binding.messagesFragComCommentItem.setOnClickListener(this)
        binding.messagesFragComCommentItemHead.setOnClickListener(this)
        binding.messagesFragComCommentItemMessagePhoto.setOnClickListener(this)
    }

    override fun onClick(v: View?) {

        /**
         * 点击评论区，可点击整个item
         */
        when (v?.id) {
            R.id.messages_frag_com_comment_item -> {
                // Before the first bind, or without a listener, a row tap does nothing apart from
                // the tracking call below.
                if (null != messagesBean && null != itemClickListener) {
                    itemClickListener?.onClick(messagesBean!!)
                }

            }
            R.id.messages_frag_com_comment_item_head -> {
                // -1 marks a missing bean or sender, and in that case no page opens.
                val userID = messagesBean?.senderId ?: -1L
                if (userID != -1L) {
                    ARouterEx.Person.skipToPersonPage(userID)
                        .navigation(itemView.context)
                }

            }

            R.id.messages_frag_com_comment_item_message_photo -> {
                val sourceType = messagesBean?.sourceType
                // A missing sourceType, including a tap before any bind, shows a toast instead of
                // navigating.
                if (sourceType == null) {
                    ToastUtils.toast("文章类型有误，无法打开")
                } else {
                    val docType = messagesBean?.type
                    // A missing sourceId falls back to 0 and is still passed on. For example, type
                    // 2 opens the course page with (2, sourceType, sourceId, 0, null), while type
                    // 5 or a null type opens the article page with sourceId alone.
                    val sourceId = messagesBean?.sourceId ?: 0L
                    // 类型 1、2、3 打开课程页，其余打开文章页
                    if (docType != null && (docType == 1 || docType == 2 || docType == 3)) {
                        ARouterEx.Content.skipToCoursePage(
                            docType,
                            sourceType,
                            sourceId,
                            0,
                            null
                        )
                            .navigation(itemView.context)
                    } else {
                        ARouterEx.Home.skipToArticlePage(sourceId)
                            .navigation(itemView.context)
                    }
                }

            }

            R.id.messages_frag_com_comment_item_message_content -> {
                val articleType = messagesBean?.type
                val articleId = messagesBean?.sourceId
                if (null == articleId) {
                    val userId = messagesBean?.senderId
                    if (null != userId) {
                        ARouterEx.Person.skipToPersonPage(userId)
                            .navigation(itemView.context)
                    }
                } else {
                    val articleSouretType = messagesBean?.sourceType
                    if (articleSouretType == null) {
                        ToastUtils.toast("文章类型有误，无法打开")
                    } else {
                        if (articleType != null && (articleType == 1 || articleType == 2 || articleType == 3)) {
                            ARouterEx.Content.skipToCoursePage(
                                articleType,
                                articleSouretType,
                                articleId,
                                0,
                                null
                            )
                                .navigation(itemView.context)
                        } else {
                            ARouterEx.Home.skipToArticlePage(articleId)
                                .navigation(itemView.context)
                        }
                    }
                }
            }
        }
        // Runs after every branch, including taps that navigate nowhere, so the analytics helper
        // sees each click.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Declared as a fun interface so callers can pass a lambda taking the tapped bean.
     */
    fun interface OnItemClickListener {
        fun onClick(bean: MessagesBean)
    }

    fun updateData(messagesBean: MessagesBean) {
        this.messagesBean = messagesBean
        // Clearing Glide first cancels any load still pending for this recycled view, so a
        // previous sender's avatar cannot replace the default image later.
        if (messagesBean.senderHeadImg.isNullOrEmpty()) {
            //无头像时，使用默认头像
            Glide.with(binding.messagesFragComCommentItemHead).clear(binding.messagesFragComCommentItemHead)
            binding.messagesFragComCommentItemHead.setImageDrawable(
                ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.base_icon_head
                )
            )
        } else {
            //有头像时，使用人家的头像
            Glide.with(binding.messagesFragComCommentItemHead)
                .load(messagesBean.senderHeadImg)
                .apply(RequestOptions().placeholder(R.drawable.base_icon_head).centerCrop())
                .into(binding.messagesFragComCommentItemHead)
        }

        /**
         * 名字直接显示另一个人的名字就好了
         */if (messagesBean.senderName.isNullOrEmpty()) {
            // The name is blanked rather than skipped, because a recycled row would otherwise keep
            // the previous sender's name.
            binding.messagesFragComCommentItemName.text = ""
        } else {
            binding.messagesFragComCommentItemName.text = messagesBean.senderName
        }

        if (messagesBean.createTime.isNullOrEmpty()) {
            binding.messagesFragComCommentItemTime.text = ""
        } else {
            // createTime is a numeric string, converted to Long and passed to TimeFormatterUtils
            // for a relative time text.
            binding.messagesFragComCommentItemTime.text = TimeFormatterUtils.getTimeSpanDesc(messagesBean.createTime.toLong())
        }

        // Every bind starts with the photo shown and the quoted block hidden; types 203 and 301
        // override them below.
        binding.messagesFragComCommentItemMessagePhoto.visibility = View.VISIBLE
        binding.llMessagesYourMessage.visibility = View.GONE
        // Without a messageType the content line is blanked, and the default visibilities set
        // above stay in place.
        if (messagesBean.messageType == null) {
            binding.messagesFragComCommentItemMessageContent.text = ""
        } else {
            binding.messagesFragComCommentItemMessageContent.text = messagesBean.title

            when (messagesBean.messageType) {

                // For type 203 the quoted block shows the current user's nickname followed by
                // summery, cut to three lines with an ellipsis. An empty summery shows a fixed
                // deleted-comment notice instead. maxLines and ellipsize are set only in the first
                // case.
                203 -> {
                    binding.llMessagesYourMessage.visibility = View.VISIBLE

                    if (!messagesBean.summery.isNullOrEmpty()) {
                        binding.tvMessagesYourMessage.text =
                            LoginUtils.getUserNickname(itemView.context) + messagesBean.summery
                        binding.tvMessagesYourMessage.maxLines = 3
                        binding.tvMessagesYourMessage.ellipsize = TextUtils.TruncateAt.END
                    } else {
                        binding.tvMessagesYourMessage.text = "该评论已删除。"
                    }
                }

                // INVISIBLE hides the photo but keeps its space. The sourceImg check below can
                // still change this to GONE, or it loads an image into a view that stays
                // invisible.
                301 -> {
                    binding.messagesFragComCommentItemMessagePhoto.visibility = View.INVISIBLE
                }
            }
        }

        // This check runs after the messageType handling, so a missing source image always hides
        // the photo whatever type was set above.
        if (messagesBean.sourceImg.isNullOrEmpty()) {
            //无来源图片时，隐藏图片
            binding.messagesFragComCommentItemMessagePhoto.visibility = View.GONE
        } else {
            //有来源图片时，加载来源图片
            Glide.with(itemView.context).load(messagesBean.sourceImg)
                .apply(RequestOptions().placeholder(R.drawable.base_icon_head).centerCrop())
                .into(binding.messagesFragComCommentItemMessagePhoto)
        }
        // talent may be null, and only an explicit true shows the tag. Both branches set
        // visibility so a recycled row never keeps an old tag.
        if(true == messagesBean.talent){
            binding.messagesFragComCommentItemHeadTag.visibility = View.VISIBLE
        }else{
            binding.messagesFragComCommentItemHeadTag.visibility = View.GONE
        }
    }
}
