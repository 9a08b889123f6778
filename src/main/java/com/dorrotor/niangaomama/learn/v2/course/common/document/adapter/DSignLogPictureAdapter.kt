/*
 * Shows a list of image URLs in a RecyclerView, loading each one with Glide into the holder's
 * image view. Tapping an image opens an image preview screen at that position, passing a copy of
 * the whole list. The list is set from outside and may be null, which gives zero items.
 */
package com.dorrotor.niangaomama.learn.v2.course.common.document.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jakewharton.rxbinding2.view.RxView
import com.dorrotor.base_lib.utils.ARouterEx
import com.dorrotor.niangaomama.learn.R
import java.util.concurrent.TimeUnit

class DSignLogPictureAdapter(private val context: Context): RecyclerView.Adapter<DSignLogsPictureVH>() {

    private var pictureList: List<String>? = null

    fun setPictureList(pictureList: List<String>?) {
        this.pictureList = pictureList
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = DSignLogsPictureVH(LayoutInflater.from(context).inflate(R.layout.learn_adapter_course_document_sign_log_picture, parent, false))

    override fun onBindViewHolder(
        holder: DSignLogsPictureVH,
        position: Int
    ) {
        try{
            val fileUrl= pictureList?.get(position)
            Glide.with(context).load(fileUrl).into(holder.ivPicture)
            // Clicks are throttled so only the first tap within one second starts navigation.
            RxView.clicks(holder.ivPicture).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe({
                    pictureList?.run {
                        // The preview gets the tapped index plus all URLs as an ArrayList.
                        ARouterEx.Base.skipToPreviewImageActivity(position, java.util.ArrayList(this))
                            .navigation()
                    }
                }, { it.printStackTrace() })
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return pictureList?.size?: 0
    }


}
