/*
 * Holds the birthday, phase and edit text views of learn_baby_birthday_view, looked up once per
 * holder so that binding does not search again; the adapter writes the two texts and puts the edit
 * click on the third.
 */
package com.dorrotor.niangaomama.learn.index.v2.home.trial.course.birthday;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvavan.nicobox.R;

public class BabyBirthdayViewHolder extends RecyclerView.ViewHolder {
    public TextView mBirthdayText;
    public TextView mPhaseText;
    public TextView mEditText;

    public BabyBirthdayViewHolder(View itemView) {
        super(itemView);

        mBirthdayText = itemView.findViewById(R.id.learn_baby_birthday_view_birthday);
        mPhaseText = itemView.findViewById(R.id.learn_baby_birthday_view_phase);
        mEditText = itemView.findViewById(R.id.learn_baby_birthday_view_edit);
    }
}
