/*
 * Keeps references to the views of a second row layout so an adapter can fill them without
 * repeated lookups. The constructor hands the row view to RecyclerView.ViewHolder and then assigns
 * fields by id lookup on it, once per holder. Binding code uses the public fields directly. An id
 * missing from the layout leaves its field null, and a mismatched view class makes the cast throw
 * during construction.
 */
package com.ralvavan.niangaomama.micropage.component.seaview;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.exposure.view.ExRelativeLayout;
import com.ralvavan.nicobox.R;

public class MicroSeaViewListVHT2 extends RecyclerView.ViewHolder {
    public ExRelativeLayout rlContent;

    public ImageView ivGoodsImage;

    public ImageView ivSoldout;

    public TextView tvTitle1;

    public FrameLayout rlSaveArea;

    public TextView tvDailyPriceText1;

    public TextView tvDailyPrice1;

    public TextView tvDailyPriceText2;

    public TextView tvDailyPrice2;

    public TextView tvSavePrice;

    public FrameLayout rlBuyArea;

    public ImageView ivBuyArea;

    public ImageView ivSaveAreaBg;

    public TextView tvBuyPriceTextDollar;

    public TextView tvBuyPriceText;

    public TextView tvBuyPrice;

    public TextView tvBuyPriceUnit;

    public TextView tvMarketingPriceText;

    public ImageView ivTagBg;

    public TextView tvTopLeftTag;

    public TextView tvBuy;

    public ImageView ivBuyArrow;

    public MicroSeaViewListVHT2(View itemView) {
        super(itemView);

        // initView has to follow super(itemView), since each lookup reads the itemView field set
        // by the superclass constructor.
        initView();
    }

    /**
     * Resolves the views under the row root by id. Each lookup is independent, so the order does
     * not matter, and the work happens once per holder rather than on every bind.
     */
    private void initView(){
        rlContent = (ExRelativeLayout)itemView.findViewById(R.id.rlContent);
        ivGoodsImage = (ImageView)itemView.findViewById(R.id.ivGoodsImage);
        ivSoldout = (ImageView)itemView.findViewById(R.id.ivSoldout);
        tvTitle1 = (TextView)itemView.findViewById(R.id.tvTitle1);
        rlSaveArea = (FrameLayout)itemView.findViewById(R.id.rlSaveArea);
        tvDailyPriceText1 = (TextView)itemView.findViewById(R.id.tvDailyPriceText1);
        tvDailyPrice1 = (TextView)itemView.findViewById(R.id.tvDailyPrice1);
        tvDailyPriceText2 = (TextView)itemView.findViewById(R.id.tvDailyPriceText2);
        tvDailyPrice2 = (TextView)itemView.findViewById(R.id.tvDailyPrice2);
        tvSavePrice = (TextView)itemView.findViewById(R.id.tvSavePrice);
        rlBuyArea = (FrameLayout)itemView.findViewById(R.id.rlBuyArea);
        ivBuyArea = (ImageView)itemView.findViewById(R.id.ivBuyArea);
        ivSaveAreaBg = (ImageView)itemView.findViewById(R.id.ivSaveAreaBg);
        tvBuyPriceTextDollar = (TextView)itemView.findViewById(R.id.tvBuyPriceTextDollar);
        tvBuyPriceText = (TextView)itemView.findViewById(R.id.tvBuyPriceText);
        tvBuyPrice = (TextView)itemView.findViewById(R.id.tvBuyPrice);
        tvBuyPriceUnit = (TextView)itemView.findViewById(R.id.tvBuyPriceUnit);
        // The top-left tag pair comes in the reverse order from the other row holder. This has no
        // effect, because each line only sets its own field.
        tvTopLeftTag = (TextView)itemView.findViewById(R.id.tvTopLeftTag);
        ivTagBg = (ImageView)itemView.findViewById(R.id.ivTagBg);
    }
}
