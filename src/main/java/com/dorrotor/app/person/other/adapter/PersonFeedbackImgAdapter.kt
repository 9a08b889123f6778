/*
 * Shows the chosen feedback images in a list followed by an add tile, uploads each image and shows
 * its upload state on the item. Binding an image item loads its thumbnail, wires the delete, retry
 * and preview clicks, then calls checkImgStatus and uploadImg in that order. Both methods share
 * imgHashMap, keyed by imagePath. There, no entry means not uploaded, "load" and "fail" mark
 * running and failed uploads, and any other value is the returned URL. pollTokens and isBoundTo
 * keep late callbacks from changing a holder that now shows another image.
 */
package com.dorrotor.app.person.other.adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.dorrotor.base_lib.base.rx.SimpleRxObserverAdapter
import com.dorrotor.base_lib.base.rx.HttpRxObserver
import com.dorrotor.base_lib.bean.PostImage
import com.dorrotor.base_lib.net.download.FileUtil
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.myBean.UploadResult
import com.dorrotor.base_lib.utils.ARouterEx
import com.dorrotor.base_lib.utils.BitmapUtils
import com.dorrotor.base_lib.utils.CommonUploadUtil
import com.dorrotor.base_lib.utils.StorageUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import com.dorrotor.base_lib.utils.FilterClickListener

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import mall.dorrotor.com.person.databinding.PersonActivityFeedbackAddItemBinding
import mall.dorrotor.com.person.databinding.PersonActivityFeedbackImgItemBinding

/**
 * The adapter only reads imageList; adding and removing images is left to the callers behind
 * onAddImgClickListener and onDelImgListener.
 */
class PersonFeedbackImgAdapter(
    val context: Context,
    var imageList:List<PostImage>,
):RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * 添加图片的事件
     */
    public var onAddImgClickListener:(()->Unit)? = null

    /**
     * 删除图片的事件
     */
    public var onDelImgListener:((PostImage)->Unit)? = null


    /**
     * View type ids returned by getItemViewType; onCreateViewHolder treats every type other than
     * typeImg as the add tile.
     */
    private var typeAdd = 0x00
    private val typeImg = 0x01

    /**
     * Upload state per imagePath: "load", "fail", or the uploaded URL once it succeeds.
     */
    var imgHashMap:HashMap<String,String>? = hashMapOf()

    // Latest status check per holder; an older poll stops once a newer check replaces it.
    private val pollTokens = HashMap<ImgItemVH, Any>()

    /**
     * True only while the holder sits at a valid position whose item has this imagePath. A
     * recycled holder, or one no longer bound (position -1), fails the check.
     */
    private fun isBoundTo(holder: ImgItemVH, imagePath: String): Boolean {
        val pos = holder.bindingAdapterPosition
        return pos in imageList.indices && imageList[pos].imagePath == imagePath
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        if (viewType == typeImg){
            val binding = PersonActivityFeedbackImgItemBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
            return ImgItemVH(binding )
        }else{
            val binding = PersonActivityFeedbackAddItemBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
            return AddVH(binding )
        }

    }

    /**
     * Positions past the last image can only be the trailing add tile.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position< imageList.size){
            typeImg
        }else{
            typeAdd
        }
    }

    override fun getItemCount(): Int {
        // One extra slot for the add tile, capped at 5. For example, 3 images give 4 items and 4
        // images give 5. With 5 images the count stays 5, so the add tile is never reached, and
        // with more than 5 only the first five show.
        return minOf(imageList.size + 1 , 5)  //最多5张图片
    }




    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AddVH ){
            //添加图片点击事件
            holder.itemView.setOnClickListener {
                onAddImgClickListener?.invoke()
                // Reports the click to the auto-track helper after the listener has run.
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            return
        }
        // Status is checked before upload so a reused holder first shows the stored state;
        // uploadImg then returns early unless this path has no entry yet.
        if (holder is ImgItemVH){
            // Captured by the listeners and the upload below, so they act on the image bound in
            // this call.
            val bean = imageList[position]
            context.let {
                Glide.with(it)
                    .load(bean.displayImage)
                    .into(holder.binding.ivImg)
            }

            //删除图片
            holder.binding.ivClose.setOnClickListener(object: FilterClickListener(){
                override fun onFilterClick(v: View?) {

                    // Deletion is delegated; the adapter removes neither the item nor its
                    // imgHashMap entry.
                    onDelImgListener?.invoke(bean)
                }

            })
            //预览图片
            holder.itemView.setOnClickListener(object: FilterClickListener(){
                override fun onFilterClick(v: View?) {
                    // The visible error icon marks a failed upload, so a tap retries with isRetry
                    // set, which bypasses the existing-entry check in uploadImg.
                    if (holder.binding.ivError.visibility == View.VISIBLE){
                        //上传图片失败 。点击重传图片
                        uploadImg(holder,bean,true)
                    }else{
                        //预览图片
                        val list = arrayListOf<String>()
                        // Preview gets every image's imageUriPath, including any past the five
                        // shown, and opens at this holder's current position.
                        imageList.forEach {
                            list.add(it.imageUriPath)
                        }
                        ARouterEx.Base.skipToPreviewImageActivity(
                            holder.bindingAdapterPosition,
                            list
                        ).navigation(context)
                    }

                }
            })
            //检查状态
            checkImgStatus(bean.imagePath , holder)
            //上传图片
            uploadImg(holder,bean)

            return
        }

    }

    /**
     * 检查图片的上传状态
     */
    fun checkImgStatus(imgPath:String, holder: ImgItemVH){
        // A new token for each call replaces any poll scheduled earlier for this holder, even one
        // for the image it showed before being reused.
        val token = Any()
        pollTokens[holder] = token
        // A null map or a missing entry falls through to the case that hides both icons.
        val status = imgHashMap?.get(imgPath)
        if (status == "fail"){
            holder.binding.apply {
                ivLoad.visibility = View.GONE
                ivError.visibility = View.VISIBLE
            }
            return
        }
        // While uploading, re-check every 500 ms until the entry turns into a URL or "fail". Each
        // re-check stores a new token, so only one poll chain per holder goes on.
        if (status == "load"){
            holder.binding.apply {
                ivError.visibility = View.GONE
                ivLoad.visibility = View.VISIBLE
            }
            //图片正在上传,轮询上传状态
            Observable.timer(500,TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    object :
                        SimpleRxObserverAdapter<Long>(
                            context ,"$this"+ "IMG_LOAD_STATE") {
                        // A token that has since been replaced ends the chain without touching the
                        // holder.
                        override fun success(t: Long) {

                            //检查状态
                            if (pollTokens[holder] === token) {
                                checkImgStatus(imgPath,holder)
                            }
                        }

                        override fun fail(throwable: Throwable) {
                            throwable.printStackTrace()
                        }

                    }
                )
            return
        }

        //图片还没有上传，或已上传成功
        holder.binding.apply {
            // Reached both for a path with no entry and for one holding its URL.
            ivError.visibility = View.GONE
            ivLoad.visibility = View.GONE
        }

    }


    /**
     * 上传图片到服务器，获取地址
     */
    fun uploadImg(holder: ImgItemVH,bean: PostImage,isRetry:Boolean = false){
        //如果已经上传图片，就不再上传。点击了重试的话，就继续上传
        if (imgHashMap?.containsKey(bean.imagePath) != false && !isRetry) {
            return
        }

        var path =  bean.imagePath
        // Compression is given a path, so a content: URI is first resolved to a file path through
        // the content resolver.
        if (path.startsWith("content:")){
            path = FileUtil.getFilePathFromContentUri(Uri.parse(bean.imagePath), context.contentResolver)
        }

        //压缩图片，获取file ，然后立即开始上传
        bean.let {
            // flatMap starts the upload only after compression has produced a file, and it uploads
            // that file's absolute path.
            BitmapUtils.compressToFileObservable(StorageUtils.getNgmmCompressPath(), path)
                .flatMap { file -> CommonUploadUtil.createObservable(file.absolutePath) }
                .compose(RxHelper.io2MainThread())
                .subscribe(object : HttpRxObserver<UploadResult>(context,"$this"+"uploadImg"+path){
                    // Storing "load" here makes checkImgStatus poll, and makes uploadImg skip this
                    // path on later binds.
                    override fun start(d: Disposable) {
                        holder.binding.apply {
                            ivError.visibility = View.GONE
                            ivLoad.visibility = View.VISIBLE
                        }
                        imgHashMap?.put(bean.imagePath, "load")
                    }

                    override fun success(t: UploadResult) {
                        // The holder may now show another image, so it is updated only if it still
                        // holds this path. The map entry is written either way, so a later bind or
                        // poll sees the URL.
                        if (isBoundTo(holder, bean.imagePath)) holder.binding.apply {
                            ivError.visibility = View.GONE
                            ivLoad.visibility = View.GONE
                        }
                        imgHashMap?.put(bean.imagePath, t.url)
                    }

                    override fun fail(throwable: Throwable) {
                        if (isBoundTo(holder, bean.imagePath)) holder.binding.apply {
                            ivLoad.visibility = View.GONE
                            ivError.visibility = View.VISIBLE
                        }
                        // A stored "fail" makes later binds show the error icon, which turns the
                        // item into a retry button.
                        imgHashMap?.put(bean.imagePath, "fail")
                    }

                })
        }

    }
}
