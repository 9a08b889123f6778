/*
 * Adds the age text and medal icon to the series show-work holder. Both ids must exist in the
 * phone and the pad item layouts, because the properties are non-null.
 */
package com.ralvavan.artbox.learn.level3.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dorrotor.seriescourse.learn.state3.adapter.SeriesLevel3ShowWorkViewHolder
import com.ralvavan.nicobox.R

class ArtBoxLevel3ShowWorkViewHolder constructor(itemView: View) :
    SeriesLevel3ShowWorkViewHolder(itemView) {
    var tvBabyAgeDesc: TextView = itemView.findViewById(R.id.tv_baby_age_desc)
    var ivMedal: ImageView = itemView.findViewById(R.id.iv_medal)
}
