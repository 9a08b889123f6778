/*
 * Binds one sign-log row and handles its like button, and nests the adapters used with it: a
 * picture list that opens an image preview on tap, and header and footer delegate adapters. The
 * like flow is optimistic. likePost flips the bean's like flag and count, updates the icon and
 * number at once, and stores the bean in likeBean. It then calls setLikePost, whose failure
 * handler uses likeBean to undo the change. The header and footer always report one item and are
 * hidden by visibility, and their setters do not notify, so a new flag shows only after the next
 * bind.
 */
package com.dorrotor.niangaomama.learn.v2.course.common.document.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.bumptech.glide.Glide
import com.dorrotor.base_lib.base.rx.HttpRxObserver
import com.dorrotor.base_lib.event.status.PostLikeStatusHelper
import com.dorrotor.base_lib.net.ServiceFactory
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.req.PostLikeReq
import com.dorrotor.base_lib.net.req.learn.LearnSignlogBean
import com.dorrotor.base_lib.utils.ARouterEx
import com.dorrotor.base_lib.utils.NumberFormatterUtils
import com.ralvavan.nicobox.R

class DSignLogVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var rvPic: RecyclerView = itemView.findViewById(R.id.recycler_pictures)

    var ivAvator: ImageView = itemView.findViewById(R.id.iv_avator)

    var tvName: TextView = itemView.findViewById(R.id.tv_name)

    var tvTime: TextView = itemView.findViewById(R.id.tv_time)

    var llComment: LinearLayout = itemView.findViewById(R.id.ll_comment)

    var tvCommentNum: TextView = itemView.findViewById(R.id.tv_comment_num)

    var llLike: LinearLayout = itemView.findViewById(R.id.ll_like)

    var ivLike: ImageView = itemView.findViewById(R.id.iv_like)

    var tvLikeNum: TextView = itemView.findViewById(R.id.tv_like_num)

    var ivShare: ImageView = itemView.findViewById(R.id.iv_share)

    var tvComment: TextView = itemView.findViewById(R.id.tv_comment)

    var tvRelatedCourse: TextView = itemView.findViewById(R.id.tv_related_course)

    var tvSignCount: TextView = itemView.findViewById(R.id.tv_sign_count)

    /**
     * Last bean passed to likePost. The failure handler checks its post id and like state against
     * the request before undoing, so a newer tap keeps its state. This covers a second tap on the
     * same post or a tap on another post in this holder.
     */
    private var likeBean: LearnSignlogBean? = null

    class DSignLogPictureAdapter(private val context: Context) :
        RecyclerView.Adapter<DSignLogsPictureVH>() {
        /**
         * A null list means zero items. The list is kept as given, and setPictureList does not
         * notify, so the caller must refresh the adapter after setting it.
         */
        private var pictureList: MutableList<String>? = null

        override fun onCreateViewHolder(
            parent: ViewGroup, viewType: Int
        ): DSignLogsPictureVH {
            val itemView = LayoutInflater.from(context).inflate(
                R.layout.learn_adapter_course_document_sign_log_picture, parent, false
            )
            return DSignLogsPictureVH(itemView)
        }

        override fun onBindViewHolder(holder: DSignLogsPictureVH, position: Int) {
            val index = position
            // get(index) can throw if the list shrank after the count was read. The exception is
            // printed and the row is left without an image or click handler.
            try {
                val picture = pictureList?.get(index)
                Glide.with(context).load(picture).into(holder.ivPicture)
                // pictureList is read at click time, not bind time, and copied into an ArrayList
                // with the bound position as the start index. For example, tapping the third
                // picture sends 2 with the whole list.
                RxHelper.clickViews({
                    if (pictureList == null) return@clickViews

                    // 点击图片后的处理
                    ARouterEx.Base.skipToPreviewImageActivity(position, ArrayList(pictureList!!))
                        .navigation(holder.itemView.context)
                }, holder.ivPicture)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun getItemCount(): Int {
            return pictureList?.size ?: 0
        }

        fun setPictureList(pictureList: MutableList<String>?) {
            this.pictureList = pictureList
        }
    }

    class DSignLogsPictureVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivPicture: ImageView = itemView.findViewById(R.id.iv_component_sign_logs)
    }

    class DSignLogHeadAdapter(private val context: Context) :
        DelegateAdapter.Adapter<DSignLogHeadAdapterVH>() {
        /**
         * False by default, so the header row exists but stays GONE until this is set and the row
         * is rebound.
         */
        private var showHead = false

        override fun onCreateLayoutHelper(): LayoutHelper {
            return LinearLayoutHelper()
        }

        override fun onCreateViewHolder(
            parent: ViewGroup, viewType: Int
        ): DSignLogHeadAdapterVH {
            val itemView = LayoutInflater.from(context).inflate(
                R.layout.learn_adapter_course_document_signlog_head, parent, false
            )
            return DSignLogHeadAdapterVH(itemView)
        }

        override fun onBindViewHolder(holder: DSignLogHeadAdapterVH, position: Int) {
            holder.itemView.visibility = if (showHead) View.VISIBLE else View.GONE
        }

        override fun getItemCount(): Int {
            // The count stays at one whether the header is shown or not, so toggling needs only a
            // rebind, not an insert or remove.
            return 1
        }

        fun getShowHead(): Boolean {
            return showHead
        }

        fun setShowHead(showHead: Boolean) {
            this.showHead = showHead
        }
    }

    class DSignLogHeadAdapterVH(itemView: View) : RecyclerView.ViewHolder(itemView)

    class DSignLogFooterAdapterVH(itemView: View) : RecyclerView.ViewHolder(itemView)

    class DSignLogFooterAdapter(private val context: Context) :
        DelegateAdapter.Adapter<DSignLogFooterAdapterVH>() {
        /**
         * Same rule as the header: false keeps the single footer row GONE, and setShowFooter takes
         * effect on the next bind.
         */
        private var showFooter = false
        override fun onCreateLayoutHelper(): LayoutHelper {
            return LinearLayoutHelper()
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): DSignLogFooterAdapterVH {
            val itemView = LayoutInflater.from(context).inflate(
                R.layout.learn_adapter_course_document_signlog_footer,
                parent,
                false
            )
            return DSignLogFooterAdapterVH(itemView)
        }

        override fun onBindViewHolder(holder: DSignLogFooterAdapterVH, position: Int) {
            holder.itemView.visibility = if (showFooter) View.VISIBLE else View.GONE
        }

        override fun getItemCount(): Int {
            return 1
        }

        fun getShowFooter(): Boolean {
            return showFooter
        }

        fun setShowFooter(showFooter: Boolean) {
            this.showFooter = showFooter
        }
    }

    /**
     * Sends the like state to the server. On success, PostLikeStatusHelper.notify spreads the new
     * state to other listeners. On failure it logs and reverts the local toggle made by likePost
     * if the bean still holds that toggled state.
     */
    private fun setLikePost(authorId: Long, postId: Long, postType: Int, isLike: Boolean) {
        val req = PostLikeReq(authorId, postId, postType, isLike)
        ServiceFactory.getServiceFactory().postService.postLike(req)
            .compose(RxHelper.handleResult<Boolean>())
            .subscribe(object : HttpRxObserver<Boolean>(itemView.context, toString() + "setLikePost" + isLike) {
                override fun success(success: Boolean) {
                    PostLikeStatusHelper.notify(postId, isLike)
                }

                override fun fail(throwable: Throwable) {
                    throwable.printStackTrace()
                    val bean = likeBean
                    // The revert applies only if the bean still shows the state this request sent.
                    // For example, a like on post 7 moves the count from 5 to 6 and sets like to
                    // 1. On failure, like 1 matches true, so like becomes 0 and the count returns
                    // to 5. If the user had tapped again, like is 0 and nothing is undone.
                    if (bean != null && bean.getPostId() == postId && (bean.isLike() == 1) == isLike) {
                        bean.setLike(if (isLike) 0 else 1)
                        bean.setLikeNum(bean.getLikeNum() + if (isLike) -1 else 1)
                        // Uses the same display rule as likePost: the number is hidden at zero or
                        // below.
                        tvLikeNum.visibility = if (bean.getLikeNum() > 0) View.VISIBLE else View.GONE
                        tvLikeNum.text = NumberFormatterUtils.formatNumToWanType(bean.getLikeNum())
                        ivLike.isSelected = bean.isLike() == 1
                    }
                }
            })
    }

    /**
     * signLogBean must not be null, or the !! throws. Any isLike value other than 0 counts as
     * liked and takes the unlike branch. For example, like 0 with count 0 becomes like 1 with
     * count 1, and the number is shown.
     */
    fun likePost(signLogBean: LearnSignlogBean?) {
        if (signLogBean!!.isLike() == 0) {
            signLogBean.setLike(1)
            signLogBean.setLikeNum(signLogBean.getLikeNum() + 1)
        } else {
            signLogBean.setLike(0)
            signLogBean.setLikeNum(signLogBean.getLikeNum() - 1)
        }
        tvLikeNum.visibility = if (signLogBean.getLikeNum() > 0) View.VISIBLE else View.GONE
        tvLikeNum.text = NumberFormatterUtils.formatNumToWanType(signLogBean.getLikeNum())
        ivLike.isSelected = signLogBean.isLike() == 1
        // Stored before the request starts, so the failure callback can find the bean it may need
        // to revert.
        likeBean = signLogBean
        setLikePost(
            signLogBean.getAuthorId(),
            signLogBean.getPostId(),
            signLogBean.getPostType(),
            signLogBean.isLike() == 1
        )
    }
}
