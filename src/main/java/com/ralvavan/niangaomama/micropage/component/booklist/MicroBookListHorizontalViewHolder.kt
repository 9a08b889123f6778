/*
 * Looks up the views of one grid-style book cell once, when the holder is created. The adapter's
 * bind step then sets the cover, title, reads text, numeric score and star rating, and passes the
 * container to click recording.
 */
package com.ralvavan.niangaomama.micropage.component.booklist

import android.view.View
import android.widget.TextView

import com.dorrotor.base_lib.exposure.view.ExLinearLayout
import com.dorrotor.base_lib.widget.corner.RCImageView
import com.ralvavan.niangaomama.micropage.component.booklist.widget.ratestar.RatingStarView
import com.ralvavan.nicobox.R

 class MicroBookListHorizontalViewHolder(viewItem: View) :
    MicroBookListBaseViewHolder(viewItem) {

    val mContainer: ExLinearLayout = viewItem.findViewById(R.id.item_container)
    val mIcon: RCImageView = viewItem.findViewById(R.id.book_icon_horizontal)
    val mTitle: TextView = viewItem.findViewById(R.id.book_title_horizontal)
    val mRatingStarView: RatingStarView = viewItem.findViewById(R.id.book_rating_star)
    val mNumber: TextView = viewItem.findViewById(R.id.book_listen_number_horizontal)
    val mScore: TextView = viewItem.findViewById(R.id.book_score_horizontal)

}
