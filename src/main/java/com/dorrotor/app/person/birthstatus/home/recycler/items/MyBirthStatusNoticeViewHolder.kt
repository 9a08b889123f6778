package com.dorrotor.app.person.birthstatus.home.recycler.items

import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * 提示条目，只展示布局，不绑定数据
 */
class MyBirthStatusNoticeViewHolder(view: View) : RecyclerView.ViewHolder(view)
