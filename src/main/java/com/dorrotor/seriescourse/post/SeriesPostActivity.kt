/*
 * Runs the screen where a user writes a post made of up to 1000 characters of text plus either
 * images or one video. All post state lives in the shared object returned by
 * PostReleaseContentMgr.params(). onCreate reads that object to fill the views, and every later
 * action reads it again rather than keeping a copy. The image and video pickers are started
 * through ARouter launchers, and their callbacks write the picks back into params and refresh
 * which views are visible. Publishing stores the trimmed text in params and calls the presenter.
 * The presenter's success callbacks finish the screen with result code 400 and the new postId.
 */
package com.dorrotor.seriescourse.post

import android.app.Activity
import android.content.ContentUris
import android.content.Intent
import android.database.Cursor
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.ralvavan.nicobox.R
import com.dorrotor.app.post.release.bean.ArticleSuccessBean
import com.dorrotor.base_lib.base.BaseActivity
import com.dorrotor.base_lib.bean.PostImage
import com.dorrotor.base_lib.bean.PostVideo
import com.dorrotor.base_lib.bean.VideoItem
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.service.post.PostReleaseContentMgr
import com.dorrotor.base_lib.service.post.PostReleaseParams
import com.dorrotor.base_lib.tracker.Tracker
import com.dorrotor.base_lib.tracker.bean.common.CommonAppElementClickBean
import com.dorrotor.base_lib.utils.ARouterEx
import com.dorrotor.base_lib.utils.ARouterUtils
import com.dorrotor.base_lib.utils.ScreenUtils
import com.dorrotor.base_lib.utils.ToastUtils
import com.dorrotor.base_lib.utils.navigation
import com.dorrotor.base_lib.widget.dialog.PermissionPrivacyInformDialog
import com.dorrotor.base_lib.widget.span.NgmmTextLengthFilter
import com.dorrotor.seriescourse.databinding.SeriesActivityPostBinding
import com.dorrotor.seriescourse.post.recycler.SeriesPostImgAdapter

/**
 * Implements SeriesPostContract.IView, so SeriesPostPresenter reports create and edit outcomes
 * back through the four override methods at the end of the class.
 */
class SeriesPostActivity : BaseActivity(), SeriesPostContract.IView {
    lateinit var bind: SeriesActivityPostBinding
    private var presenter: SeriesPostPresenter? = null
    /**
     * The callback ignores the returned result and its code. It reloads the image list from the
     * shared params instead.
     */
    private val galleryLauncher =
        ARouterUtils.createLauncher(this) { handleImageResult() }
    /**
     * Only result code 400 is handled. Any other code, such as a cancelled pick, leaves the
     * current video and images as they were.
     */
    private val videoLauncher =
        ARouterUtils.createLauncher(this) { result ->
            if (result.getResultCode() == 400) handleVideoResult(
                result.getData()
            )
        }
    private var imageAdapter: SeriesPostImgAdapter? = null
    /**
     * Assigned only in onCreate, and only when params.isPostSeriesCourse is true.
     */
    private lateinit var postBaby: SeriesPostBaby

    /**
     * On RESULT_OK the baby check runs again with true. Any other result code does nothing.
     */
    val checkBabyLauncher =
                ARouterUtils.createLauncher(this) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                postBaby.checkBaby(true)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = SeriesActivityPostBinding.inflate(layoutInflater)
        setContentView(bind.getRoot())
        presenter = SeriesPostPresenter(this, this)
        // This is the shared mutable post state. The other methods fetch it again each time
        // instead of keeping this local.
        val params: PostReleaseParams = PostReleaseContentMgr.params()
        if (params?.isPostChildEducationRecord == true) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        }

        // A video takes precedence over images. Clearing the image list here means
        // updateViewVisibility shows only the video frame.
        val hasPostVideo: Boolean = params.hasPostVideo()
        if (hasPostVideo) {          // 有视频，不显示图片，只显示视频
            params.postImageList = null
        }

        showTitleText(params)

        //过长裁剪
        var postContent: String = if (params.postContent != null) params.postContent else ""
        // Text that is too long is cut, not rejected. For example, 1200 characters of saved
        // content become the first 1000, and the counter below then shows "1000/1000".
        if (postContent!!.length > 1000) {
            postContent = postContent.substring(0, 1000)
        }
        // The filter caps further typing at the same 1000 characters that the truncation above
        // uses.
        bind.etContent.filters = arrayOf(
            NgmmTextLengthFilter(
                1000
            )
        )
        // Blank content is not set into the field, so the hint from showEditHint stays visible.
        if (postContent.isNotBlank()) {
            bind.etContent.setText(postContent)
        }
        bind.etContent.setFocusable(true)
        bind.etContent.setFocusableInTouchMode(true)
        bind.etContent.setSelection(postContent!!.length)
        // Seeds the counter, because the TextWatcher is added later and does not fire for the
        // initial text.
        bind.etCount.setText(String.format("%d/%d", postContent!!.length, 1000))

        showEditHint(params)

        bind.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Recomputes the counter from the full text length on every edit. A null Editable
            // counts as 0, giving "0/1000".
            override fun afterTextChanged(s: Editable?) {
                var length = 0
                if (s != null) {
                    length = s.toString().length
                }
                bind.etCount.setText(String.format("%d/%d", length, 1000))
            }
        })

        bind.etContent.requestFocus()

        // Three columns, so the adapter lays out images three per row.
        val manager: GridLayoutManager = GridLayoutManager(this, 3)
        bind.imageRecycler.setLayoutManager(manager)

       // The adapter is given the same list object that params holds. onDelImage later removes
       // items from that list directly.
       val postImageList: List<PostImage> = params.postImageList
        imageAdapter = SeriesPostImgAdapter(this, postImageList).apply {
            onAddImageClickListener = {
                skipToGallery()
            }
        }
        imageAdapter?.onDelImagListener = { postImage: PostImage ->
            onDelImage(postImage)
        }
        bind.imageRecycler.setAdapter(imageAdapter)
        // If there is no saved video, coverObject() is not called and Glide receives null.
        Glide.with(bind.ivVideoCover).load(params.postVideo?.coverObject())
            .into(bind.ivVideoCover)


        updateViewVisibility(params)


        RxHelper.clickViews(
            Runnable {
                finish()
            },
            bind.ivClose
        )

        RxHelper.clickViews(
            Runnable {
                // A null text becomes an empty string, so publish always receives a non-null,
                // trimmed value.
                val content: String =
                    bind.etContent.text?.toString()?.trim() ?: ""

                publish(content)
                trackElementClick("提交")
            },
            1200L,
            bind.tvPublish
        )

        RxHelper.clickViews(
            Runnable {
                skipToGallery()
                trackElementClick("添加图片")
            },
            bind.llAddImage
        )

        RxHelper.clickViews(
            Runnable {
                addVideo()
                trackElementClick("添加视频")
            },
            bind.llAddVideo
        )

        RxHelper.clickViews(
            Runnable {
                removeSelectedVideo()
            },
            bind.viewVideoDelete
        )

        RxHelper.clickViews(
            Runnable {
                previewVideo()
            },
            bind.flVideo
        )

        // Only series-course posts create postBaby. The first check runs with false, and a check
        // from checkBabyLauncher runs with true.
        if (params.isPostSeriesCourse) {
            postBaby = SeriesPostBaby(this)
            postBaby!!.checkBaby(false)
        }
    }

    /**
     * Series-course settings win over child-education settings. When neither flag is set, the
     * title and button keep their layout defaults.
     */
    private fun showTitleText(postParams: PostReleaseParams) {
        if (postParams?.isPostSeriesCourse == true) {
            // The title choice depends only on isbaby being exactly 1. Any other value, or a
            // missing bean, gives the second title.
            bind.tvTitle.text = if (postParams?.seriesCourseBean?.isbaby == 1) "发布作品" else "课程评价"
            bind.tvPublish.setBackgroundResource(R.drawable.series_bg_post_publish)
        } else if (postParams?.isPostChildEducationRecord == true) {
            Tracker.App.APPPageView("新早教", "发布记录页")
            bind.tvTitle.text = "发布记录"
            bind.tvPublish.setBackgroundResource(R.drawable.series_bg_child_education_publish)
            bind.tvPublish.setTextColor(Color.WHITE)
        }
    }

    /**
     * Follows the same rule as showTitleText: series course first, with the wording chosen by
     * isbaby == 1, then child-education record.
     */
    private fun showEditHint(postParams: PostReleaseParams) {
        if (postParams?.isPostSeriesCourse == true) {
            bind.etContent.hint =
                if (postParams?.seriesCourseBean?.isbaby == 1) "这节课太棒了，通过课程，宝贝学到了...." else "学了这么久，快来说说你对课程的看法吧~"
        } else if (postParams?.isPostChildEducationRecord == true) {
            bind.etContent.hint = "感谢每个爱学习的你们，让我们一起做满分的家长吧！"
        }
    }

    private fun trackElementClick(elementName: String) {
        val params: PostReleaseParams = PostReleaseContentMgr.params()
        // Click tracking is sent only for child-education records. Series-course posts send
        // nothing here.
        if (params?.isPostChildEducationRecord == true) {
            Tracker.App.appElementClick(
                CommonAppElementClickBean.Builder()
                    .elementName(elementName)
                    .pageTitle("新早教")
                    .pageName("发布记录页")
                    .courseId(params.seriesCourseBean?.courseId.toString())
                    .courseTitle("新早教")
                    .lessonId(params.seriesCourseBean.relaId.toString())
                    .lessonTitle(params.seriesCourseBean.lessonTitle)
            )
        }
    }

    /**
     * Removes the image from the shared params list and points the adapter at it again. Visibility
     * is recomputed only once the list is empty, which brings back the add-image and add-video
     * bar.
     */
    fun onDelImage(postImage: PostImage) {
        val postImageList =
            PostReleaseContentMgr.params().postImageList
        postImageList.remove(postImage)
        imageAdapter?.postImgList = postImageList
        imageAdapter?.notifyDataSetChanged()
        if (postImageList.isNullOrEmpty()) { //如果没有图片了，更新一下页面
            val params: PostReleaseParams = PostReleaseContentMgr.params()
            updateViewVisibility(params)
        }
    }

    private fun previewVideo() {
        val postVideo: PostVideo? = PostReleaseContentMgr.params().postVideo
        if (postVideo != null) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(Uri.parse(postVideo.playUrl), "video/*")
            startActivity(intent)
        }
    }

    private fun publish(content: String) {
        // The text is written into the shared params before the presenter is called. If presenter
        // is null, nothing is sent.
        PostReleaseContentMgr.params().postContent = content
        if (presenter != null) presenter!!.publish()
    }

    /**
     * With images only, the grid is shown. With a video, only the video frame is shown, even if
     * images exist. With neither, only the add bar is shown. INVISIBLE keeps each hidden view's
     * space in the layout.
     */
    private fun updateViewVisibility(params: PostReleaseParams) {
        val hasImage: Boolean = params.hasPostImage()
        val hasVideo: Boolean = params.hasPostVideo()
        bind.imageRecycler.setVisibility(if (hasImage && !hasVideo) View.VISIBLE else View.INVISIBLE)
        bind.flVideo.setVisibility(if (hasVideo) View.VISIBLE else View.INVISIBLE)
        bind.llAdd!!.visibility =
            if (hasImage || hasVideo) View.INVISIBLE else View.VISIBLE
    }

    fun skipToGallery() {
        // The gallery opens only after the storage permission and privacy check succeeds.
        // Otherwise the second lambda shows a toast.
        PermissionPrivacyInformDialog.checkPermissionPrivacy("special_privacy_inform_for_image_storage", {
            val seriesCourseBean = PostReleaseContentMgr.params().seriesCourseBean
            // art boxes for babies allow at most 3 images, everything else 9
            val selectNum = if (seriesCourseBean?.let{
                        if (seriesCourseBean?.isbaby == 1 && seriesCourseBean?.bizSymbol == "art_boxes") seriesCourseBean else null
                    }
                        != null) 3 else 9
            val postcard = ARouterEx.Post.skipToSeriesPostGallery(selectNum)
            postcard.navigation(this, galleryLauncher)
        }, {
            ToastUtils.toast("发布作品需要存储权限，请到系统设置打开存储权限后再试~")
        })
    }

    private fun addVideo() {
        // Same permission-gated flow as skipToGallery, but for the video picker. The picked video
        // arrives in handleVideoResult.
        PermissionPrivacyInformDialog.checkPermissionPrivacy("special_privacy_inform_for_video_storage", {
            val postcard = ARouterEx.Post.skipGalleryVideo()
            postcard.navigation(this, videoLauncher)
        }, {
            ToastUtils.toast("发布作品需要存储权限，请到系统设置打开存储权限后再试~")
        })
    }

    private fun handleVideoResult(intent: Intent?) {
        val params: PostReleaseParams = PostReleaseContentMgr.params()
        // A missing Intent or data URI ends the method without changing anything.
        val uri: Uri = intent?.getData() ?: return
        val cursor: Cursor? = getContentResolver().query(uri, null, null, null, null)
        if (cursor != null) {
            // getColumnIndexOrThrow throws if a column is missing. The catch below swallows that,
            // and finally closes the cursor on every path, including the early returns.
            try {
                if (cursor.moveToFirst()) {
                    val videoId: Long = cursor.getLong(cursor.getColumnIndexOrThrow("_id"))
                    val postVideo = PostVideo()
                    val videoItem = VideoItem()
                    videoItem.videoId = videoId
                    videoItem.videoPath = cursor.getString(cursor.getColumnIndexOrThrow("_data"))
                    videoItem.videoUri = ContentUris.withAppendedId(
                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                        videoId
                    ).toString()
                    videoItem.duration =
                        cursor.getInt(cursor.getColumnIndexOrThrow("duration")).toLong()
                    videoItem.size = cursor.getLong(cursor.getColumnIndexOrThrow("_size"))
                    // Duration is in milliseconds, and the limit is compared against 61000. A 60.5
                    // s clip passes, while a 61.5 s clip is rejected with the 60-second toast.
                    if (videoItem.duration > 61 * 1000) {
                        ToastUtils.toast("时长不能超过60秒")
                        return
                    }
                    // The suffix check is case-sensitive, so a path ending ".MP4" takes the else
                    // branch.
                    if (videoItem.videoPath.endsWith(".mp4")) {
                        val metadataRetriever = MediaMetadataRetriever()
                        metadataRetriever.setDataSource(videoItem.videoPath)
                        var videoWidth: Int =
                            metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
                                ?.toIntOrNull() ?: 0
                        var videoHeight: Int =
                            metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
                                ?.toIntOrNull() ?: 0
                        val extractMetadata: Int =
                            metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)
                                ?.toIntOrNull() ?: 0
                        // A clip rotated 90 or 270 degrees plays with its dimensions swapped. For
                        // example, a stored 1920x1080 clip with rotation 90 is treated as 1080
                        // wide and 1920 high.
                        if (extractMetadata == 90 || extractMetadata == 270) {
                            val width = videoWidth
                            videoWidth = videoHeight
                            videoHeight = width
                        }
                        // The params are changed only after the duration and format checks pass. A
                        // rejected pick keeps the previous video.
                        postVideo.localVideo = videoItem
                        params.postVideo = postVideo
                        Glide.with(bind.ivVideoCover).load(params.postVideo?.coverObject())
                            .into(bind.ivVideoCover)
                        // The longer side is set to 214dp and the shorter side is scaled to keep
                        // the aspect ratio. For a 1920x1080 clip, width becomes 214dp and height
                        // becomes 214dp*1080/1920 with integer division. Square clips or unknown
                        // sizes leave the cover's size unchanged.
                        if (videoWidth > 0 && videoHeight > 0) {
                            if (videoWidth > videoHeight) {
                                val maxHeight: Int = ScreenUtils.dp2px(214)
                                val maxWidth: Int = maxHeight * videoHeight / videoWidth
                                bind.ivVideoCover.layoutParams.height = maxWidth
                                bind.ivVideoCover.layoutParams.width = maxHeight
                            } else if (videoHeight > videoWidth) {
                                val maxHeight: Int = ScreenUtils.dp2px(214)
                                val maxWidth: Int = maxHeight * videoWidth / videoHeight
                                bind.ivVideoCover.layoutParams.height = maxHeight
                                bind.ivVideoCover.layoutParams.width = maxWidth
                            }
                        }
                        updateViewVisibility(params)
                    } else {
                        ToastUtils.toast("请选择MP4文件")
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                cursor.close()
            }
        }
    }

    /**
     * Reloads the list that the gallery flow left in params, then refreshes both the view
     * visibility and the grid.
     */
    private fun handleImageResult() {
        val params: PostReleaseParams = PostReleaseContentMgr.params()
        updateViewVisibility(params)
        imageAdapter?.postImgList = params.postImageList
        imageAdapter?.notifyDataSetChanged()
    }

    private fun removeSelectedVideo() {
        val params: PostReleaseParams = PostReleaseContentMgr.params()
        // Images still in params become visible again, because hasPostVideo() now returns false.
        params.postVideo = null
        updateViewVisibility(params)
    }

    override fun useDefaultToolBarStyle(): Boolean {
        return true
    }

    /**
     * Returns result code 400 with postId (-1 when bean is null) and the cover URL (null when bean
     * is null), then closes the screen.
     */
    override fun createArticleSuccess(bean: ArticleSuccessBean?) {
        val intent = Intent()
        intent.putExtra("postId", if (bean != null) bean!!.postId else -1L)
        intent.putExtra("publishPostCover", if (bean == null) null else bean!!.coverUrl)
        setResult(400, intent)
        finish()
    }

    /**
     * On failure the screen stays open with the entered content, and only the message is shown.
     */
    override fun createArticleFail(message: String?) {
        ToastUtils.toast(message)
    }

    /**
     * Same as createArticleSuccess but without the cover extra. Only postId is returned, with -1
     * for a null bean.
     */
    override fun editArticleSuccess(bean: ArticleSuccessBean?) {
        val intent = Intent()
        if (bean != null) {
            intent.putExtra("postId", bean!!.postId)
        } else {
            intent.putExtra("postId", -1L)
        }
        setResult(400, intent)
        finish()
    }

    override fun editArticleFail(message: String?) {
        ToastUtils.toast(message)
    }
}
