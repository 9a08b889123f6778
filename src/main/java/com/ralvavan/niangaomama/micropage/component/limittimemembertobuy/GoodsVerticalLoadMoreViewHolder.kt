package com.ralvavan.niangaomama.micropage.component.limittimemembertobuy

import androidx.recyclerview.widget.RecyclerView

import com.ralvavan.niangaomama.library.databinding.LibraryMicroLayoutMemberLimittimebuyVerticalGoodsLoadMoreBinding

/**
 * 竖版商品列表 加载更多
 */
class GoodsVerticalLoadMoreViewHolder(
    var bind: LibraryMicroLayoutMemberLimittimebuyVerticalGoodsLoadMoreBinding
) : RecyclerView.ViewHolder(bind.root)
