/*
 * Looks up the title TextView once, when the holder is built, and sets its text on each bind.
 */
package com.dorrotor.niangaomama.learn.index.ask.askhome.component.title;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.net.myBean.AskListBean;
import com.ralvavan.nicobox.R;

public class AskViewHolder extends RecyclerView.ViewHolder {
    private TextView itemTitle;
    private AskListBean askBean;

    public AskViewHolder(View view) {
        super(view);
        initView();
    }

    private void initView() {
        // itemView is assigned by the superclass constructor, so this lookup works only because it
        // runs after super(view).
        itemTitle = itemView.findViewById(R.id.ask_item_title);
    }

    public void bindItem(String title) {
        itemTitle.setText(title);
    }
}
