/*
 * Looks up the invitation text view once when each row is created, so the adapter can set its text
 * on every bind without searching again.
 */
package com.dorrotor.base_lib.widget.fissionshare;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvavan.nicobox.R;

public class NormalTextViewVH extends RecyclerView.ViewHolder {
    public TextView tvInviteText;


    public NormalTextViewVH(View itemView) {
        super(itemView);
        initView();
    }


    private void initView(){

        tvInviteText = itemView.findViewById(R.id.tv_invite_text);
    }


}
