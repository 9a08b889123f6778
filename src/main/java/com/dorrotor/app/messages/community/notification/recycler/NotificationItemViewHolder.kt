/*
 * Binds one notification row and routes taps on it. updateData stores the MessagesBean and fills
 * in the avatar, name, time, text, optional quoted comment, source image and talent tag, resetting
 * each view because holders are reused. onClick reads that stored bean to open the sender's person
 * page or the related course or article page. Click listeners are set once in init, so updateData
 * must run before the photo or text is tapped.
 */
package com.dorrotor.app.messages.community.notification.recycler

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dorrotor.app.messages.databinding.MessagesFragmentCommunityNotificationItemBinding
import com.dorrotor.base_lib.net.myBean.MessagesBean
import com.dorrotor.base_lib.utils.ARouterEx
import com.dorrotor.base_lib.utils.LoginUtils
import com.dorrotor.base_lib.utils.TimeFormatterUtils
import com.dorrotor.base_lib.utils.ToastUtils
import com.ralvavan.nicobox.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class NotificationItemViewHolder(binding: MessagesFragmentCommunityNotificationItemBinding) :
    RecyclerView.ViewHolder(binding.root), View.OnClickListener {

    private val binding: MessagesFragmentCommunityNotificationItemBinding = binding

    init {
        binding.messagesFragComNotiItemHead.setOnClickListener(this)
        binding.messagesFragComNotiItemMessagePhoto.setOnClickListener(this)
        binding.messagesFragComNotiItemMessageContent.setOnClickListener(this)
    }

    /**
     * Set on each bind, and null until the first updateData.
     */
    private var messagesBean: MessagesBean? = null

    override fun onClick(v: View?) {
        val viewId : Int? = v?.id

        when(viewId){
            R.id.messages_frag_com_noti_item_head->{
                // With no bound bean, -1 stands for no sender and no page opens.
                val senderId: Long = if (messagesBean != null) messagesBean!!.senderId else -1

                if(senderId!=-1L){
                    ARouterEx.Person.skipToPersonPage(senderId)
                        .navigation()
                }
            }
            R.id.messages_frag_com_noti_item_message_photo->{
                val sourceType : Int? = messagesBean!!.sourceType
                if(sourceType == null){
                    ToastUtils.toast("文章类型有误，无法打开")
                }else {
                    val courseType: Int? = messagesBean!!.type
                    val courseId: Long = messagesBean!!.sourceId
                    // type 1, 2 or 3 opens the course page. For example, type 2, sourceType 5 and
                    // sourceId 88 give skipToCoursePage(2, 5, 88, 0L, null). Any other type, or a
                    // null type, opens the article page for sourceId.
                    if (courseType != null && (courseType == 1 || courseType == 2 || courseType == 3)) {
                        ARouterEx.Content.skipToCoursePage(courseType, sourceType, courseId, 0L, null)
                            .navigation()
                    } else {
                        ARouterEx.Home.skipToArticlePage(courseId)
                            .navigation()
                    }
                }
            }
            R.id.messages_frag_com_noti_item_message_content->{

                val sourceId: Long? = messagesBean!!.sourceId
                // The text opens the sender's page when there is no source. Otherwise it routes
                // exactly like the photo tap.
                if(sourceId==null){
                    // 跳转用户页面
                    val senderId : Long? = messagesBean!!.senderId
                    if(senderId!=null){
                        ARouterEx.Person.skipToPersonPage(senderId)
                            .navigation()
                    }
                }else {
                    val courseType: Int? = messagesBean!!.type
                    val sourceType: Int? = messagesBean!!.sourceType
                    if (sourceType == null){
                        ToastUtils.toast("文章类型有误，无法打开")
                    }else{
                        if (courseType != null && (courseType == 1 || courseType == 2 || courseType == 3)) {
                            ARouterEx.Content.skipToCoursePage(courseType, sourceType, sourceId, 0L, null)
                                .navigation()
                        } else {
                            ARouterEx.Home.skipToArticlePage(sourceId)
                                .navigation()
                        }
                    }
                }
            }
        }

        // Runs after every click, whichever view was tapped and whether or not a page opened.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    @SuppressLint("SetTextI18n")
    fun updateData(messagesBean: MessagesBean) {
        this.messagesBean = messagesBean

        if (messagesBean.senderHeadImg.isNullOrEmpty()) {
            // Clearing the Glide request stops an earlier load, started for a recycled row, from
            // replacing the default avatar.
            Glide.with(itemView.context).clear(binding.messagesFragComNotiItemHead)
            binding.messagesFragComNotiItemHead.setImageDrawable(
                ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.base_icon_head
                )
            )
        } else {
            Glide
                .with(itemView.context)
                .load(messagesBean.senderHeadImg)
                .apply(RequestOptions().placeholder(R.drawable.base_icon_head).centerCrop())
                .into(binding.messagesFragComNotiItemHead)
        }
        if(messagesBean.senderName.isNullOrEmpty()){
            // Blank values are written as empty text, so a reused holder does not keep the
            // previous row's name or time.
            binding.messagesFragComNotiItemName.text = ""
        }else{
            binding.messagesFragComNotiItemName.text = messagesBean.senderName
        }
        if(messagesBean.createTime.isNullOrEmpty()){
            binding.messagesFragComNotiItemTime.text = ""
        }else{
            // createTime is numeric text and must parse as a Long before it is formatted.
            binding.messagesFragComNotiItemTime.text = TimeFormatterUtils.getTimeSpanDesc(messagesBean.createTime!!.toLong())
        }
        // Every bind first resets the photo to visible and hides the quoted-comment block,
        // because holders are reused. Only 203 and 301 change them.
        binding.messagesFragComNotiItemMessagePhoto.visibility = View.VISIBLE
        binding.llMessagesYourMessage.visibility = View.GONE
        if(messagesBean.messageType == null){
            binding.messagesFragComNotiItemMessageContent.text = ""
        }else{
            binding.messagesFragComNotiItemMessageContent.text = messagesBean.title
            when(messagesBean.messageType){
                203 -> {
                    binding.llMessagesYourMessage.visibility = View.VISIBLE
                    if(!messagesBean.summery.isNullOrEmpty()){
                        // The quoted comment is the current user's nickname from LoginUtils
                        // followed directly by summery, cut to three lines with an ellipsis. An
                        // empty summery shows a fixed deleted-comment message instead.
                        binding.tvMessagesYourMessage.text = LoginUtils.getUserNickname(itemView.context)+messagesBean.summery
                        binding.tvMessagesYourMessage.maxLines = 3
                        binding.tvMessagesYourMessage.ellipsize = TextUtils.TruncateAt.END
                    }else{
                        binding.tvMessagesYourMessage.text="该评论已删除。"
                    }
                }

                301 -> {
                    // INVISIBLE keeps the photo's space in the layout. The sourceImg check below
                    // can still set it to GONE, and an image is still loaded into it when
                    // sourceImg is set.
                    binding.messagesFragComNotiItemMessagePhoto.visibility = View.INVISIBLE
                }

            }
        }
        if(messagesBean.sourceImg.isNullOrEmpty()){
            binding.messagesFragComNotiItemMessagePhoto.visibility = View.GONE
        }else{
            Glide
                .with(itemView.context)
                .load(messagesBean.sourceImg)
                .apply(RequestOptions().placeholder(R.drawable.base_icon_head).centerCrop())
                .into(binding.messagesFragComNotiItemMessagePhoto)
        }

        // Compared with true, so a null talent hides the tag.
        if(messagesBean.talent == true){
            binding.messagesFragComNotiItemHeadTag.visibility = View.VISIBLE
        }else {
            binding.messagesFragComNotiItemHeadTag.visibility = View.GONE
        }
    }
}
