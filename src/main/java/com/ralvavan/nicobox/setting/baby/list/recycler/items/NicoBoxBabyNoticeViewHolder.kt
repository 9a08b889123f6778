package com.ralvavan.nicobox.setting.baby.list.recycler.items

import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * 提示条目，只展示布局，不绑定数据
 */
class NicoBoxBabyNoticeViewHolder(view: View) : RecyclerView.ViewHolder(view)
