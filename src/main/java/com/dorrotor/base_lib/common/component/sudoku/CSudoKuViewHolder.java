/*
 * Holds the single sudoku image row and, while being constructed, sets the card's height from the
 * screen width.
 */
package com.dorrotor.base_lib.common.component.sudoku;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.utils.ScreenUtils;
import com.ralvavan.nicobox.R;

public class CSudoKuViewHolder extends RecyclerView.ViewHolder {
    public ImageView sudokuImg;

    CSudoKuViewHolder(View view) {
        super(view);
        initView();
    }

    private void initView() {
        CardView view = (CardView) itemView.findViewById(R.id.cardView);
        sudokuImg = itemView.findViewById(R.id.sudokuImg);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // The width is the screen width minus 18dp on each side, and the height keeps a 1020:180
        // ratio; with a 1080px screen and dp2px(18) returning 54, mW is 972 and the height is
        // 972*180/1020 = 171. Multiplying before dividing keeps precision under integer division.
        int mW = (ScreenUtils.getScreenWidth() - (ScreenUtils.dp2px(18)) * 2);
        layoutParams.height = mW * 180 / 1020;
        view.setLayoutParams(layoutParams);
    }
}
