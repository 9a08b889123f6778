/*
 * Holds the child views of a search result article row, all looked up once when the holder is
 * built. Any id missing from the inflated layout makes construction fail, because each lookup is
 * assigned to a non-null Kotlin type. setCover loads a cover image with Glide using GlideHelper's
 * normal options, or hides the view when the url is null or empty.
 */
package com.dorrotor.niangaomama.search.result.component.baike

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorrotor.base_lib.exposure.view.ExRelativeLayout
import com.dorrotor.base_lib.utils.glide.GlideHelper
import com.dorrotor.base_lib.widget.baike.ArticleTypeLogoView
import com.ralvavan.nicobox.R

/**
 * The item is inflated with parent for its layout params but not attached, since RecyclerView
 * attaches item views itself.
 */
class BaikeVH(context: Context, layoutId: Int, parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(context).inflate(layoutId, parent, false)
) {

    val divider: View = itemView.findViewById(R.id.divider)
    val llBaikeBg: View = itemView.findViewById(R.id.ll_baike_bg)
    val viewBaikeRoot: ExRelativeLayout = itemView.findViewById(R.id.view_baike_root)
    val tvBaikeTitle: TextView = itemView.findViewById(R.id.tv_baike_title)
    val articleSummary: TextView = itemView.findViewById(R.id.article_summary)

    val officialAccountsName: TextView = itemView.findViewById(R.id.official_accounts_name)
    val tvBaikeZan: TextView = itemView.findViewById(R.id.tv_baike_zan)
    val tvPublishtime: TextView = itemView.findViewById(R.id.tv_publishTime)
    val ivCover: ImageView = itemView.findViewById(R.id.iv_cover)

    val articleTypeLogoView: ArticleTypeLogoView = itemView.findViewById(R.id.articleTypeLogoView)

    val relOfficialAccount: View = itemView.findViewById(R.id.rel_official_account)
    val viewBlank: View = itemView.findViewById(R.id.view_blank)
    val channelListOfficialAccountsAvatar: ImageView = itemView.findViewById(R.id.channel_list_official_accounts_avatar)

    /**
     * 设置图片为正常的glide默认样式，地址为空时隐藏
     * @param url 图片地址
     */
    fun setCover(view: ImageView, url: String?) {
        if (url.isNullOrEmpty()) {
            view.visibility = View.GONE
        } else {
            // Visibility is set back explicitly because holders are reused, and an earlier empty
            // url may have left this view GONE.
            view.visibility = View.VISIBLE
            // The default options are applied to the request manager for this context, so they
            // also affect later loads through that manager, not only this one.
            Glide.with(view.context)
                .applyDefaultRequestOptions(GlideHelper.getNormalOptions(view.context))
                .load(url)
                .into(view)
        }
    }
}
