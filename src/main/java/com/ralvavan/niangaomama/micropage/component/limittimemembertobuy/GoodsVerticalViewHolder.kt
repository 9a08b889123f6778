package com.ralvavan.niangaomama.micropage.component.limittimemembertobuy

import androidx.recyclerview.widget.RecyclerView

import com.ralvavan.niangaomama.library.databinding.LibraryMicroLayoutMemberLimittimebuyVerticalGoodsItemBinding

/**
 * 竖版商品列表 item
 */
class GoodsVerticalViewHolder(
    var bind: LibraryMicroLayoutMemberLimittimebuyVerticalGoodsItemBinding
) : RecyclerView.ViewHolder(bind.root)
