/*
 * Presents a fixed single row that shows the invitation string held in mIvitation. changeTextView
 * swaps that string and triggers a full rebind, which is how the dialog displays the next entry.
 */
package com.dorrotor.base_lib.widget.fissionshare;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvavan.nicobox.R;

public class NormalTextViewAdapter extends RecyclerView.Adapter<NormalTextViewVH> {

    private Context mContext;
    private String mIvitation;
    public NormalTextViewAdapter(Context context, String invitation) {
        mContext = context;
        mIvitation = invitation;
    }

    @Override
    public NormalTextViewVH onCreateViewHolder(ViewGroup parent, int viewType) {
        NormalTextViewVH holder = new NormalTextViewVH(LayoutInflater.from(mContext).inflate(R.layout.base_invite_text_item, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(NormalTextViewVH holder, int position) {

        holder.tvInviteText.setText(mIvitation);
    }

    @Override
    public int getItemCount() {
        // The count is always one, so position is never used when binding.
        return 1;
    }

    //=================== public section ===================
    /*更新邀请语文本*/
    public void changeTextView(String invitation) {
        // A null or empty string keeps the previous text and causes no rebind.
        if(!TextUtils.isEmpty(invitation)) {
            mIvitation = invitation;
            notifyDataSetChanged();
        }

    }
}
