/*
 * Holds the cell's ImageView, looked up once by id when the holder is created.
 */
package com.ralvavan.niangaomama.micropage.component.table;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvavan.nicobox.R;

public class MicroTableCellVH extends RecyclerView.ViewHolder{

    public ImageView iv;

    public MicroTableCellVH(View itemView) {
        super(itemView);
        initView();
    }

    private void initView(){
        iv = itemView.findViewById(R.id.iv_cell);
    }

}
