/*
 * Keeps direct references to the views of one list row so an adapter can fill them without looking
 * them up on each bind. The constructor passes the row view to RecyclerView.ViewHolder and then
 * assigns the public fields by id lookup on it, once per holder. Binding code then reads and
 * writes those fields directly. If the layout lacks an id, that field stays null; if an id holds a
 * view of another class, the cast throws while the holder is built.
 */
package com.ralvavan.niangaomama.micropage.component.seaview;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.exposure.view.ExRelativeLayout;
import com.ralvavan.nicobox.R;

public class MicroSeaViewListVHT1 extends RecyclerView.ViewHolder {
    public ExRelativeLayout rlContent;

    public ImageView ivGoodsImage;

    public ImageView ivSoldout;

    public TextView tvTitle1;

    public LinearLayout llTags;

    public TextView tvTag1;

    public TextView tvTag2;

    public TextView tvTag3;

    public LinearLayout llMemberCard;

    public TextView tvMemberCard;

    public ImageView ivMemberCard;

    public FrameLayout rlBuyArea;

    public ImageView ivBuyArea;

    public TextView tvBuyPriceTextDollar;

    public TextView tvBuyPrice;

    public TextView tvMarketingPriceText;

    public TextView tvMarketingPrice;

    public TextView tvBuy;

    public ImageView ivBuyArrow;

    public TextView tvTopLeftTag;

    public ImageView ivTagBg;

    public MicroSeaViewListVHT1(View itemView) {
        super(itemView);

        // initView must come after super(itemView), because every lookup reads the itemView field
        // that the superclass constructor sets.
        initView();
    }

    /**
     * Each lookup is independent and only assigns its own field, so the order of these lines
     * carries no meaning.
     */
    private void initView(){
        rlContent = (ExRelativeLayout)itemView.findViewById(R.id.rlContent);
        ivGoodsImage = (ImageView)itemView.findViewById(R.id.ivGoodsImage);
        ivSoldout = (ImageView)itemView.findViewById(R.id.ivSoldout);
        tvTitle1 = (TextView)itemView.findViewById(R.id.tvTitle1);
        llTags = (LinearLayout)itemView.findViewById(R.id.llTags);
        tvTag1 = (TextView)itemView.findViewById(R.id.tvTag1);
        tvTag2 = (TextView)itemView.findViewById(R.id.tvTag2);
        tvTag3 = (TextView)itemView.findViewById(R.id.tvTag3);
        llMemberCard = (LinearLayout)itemView.findViewById(R.id.llMemberCard);
        tvMemberCard = (TextView)itemView.findViewById(R.id.tvMemberCard);
        ivMemberCard = (ImageView)itemView.findViewById(R.id.ivMemberCard);
        rlBuyArea = (FrameLayout) itemView.findViewById(R.id.rlBuyArea);
        ivBuyArea = (ImageView) itemView.findViewById(R.id.ivBuyArea);
        tvBuyPriceTextDollar = (TextView) itemView.findViewById(R.id.tvBuyPriceTextDollar);
        tvBuyPrice = (TextView) itemView.findViewById(R.id.tvBuyPrice);
        tvMarketingPriceText = (TextView) itemView.findViewById(R.id.tvMarketingPriceText);
        tvMarketingPrice = (TextView) itemView.findViewById(R.id.tvMarketingPrice);
        tvBuy = (TextView) itemView.findViewById(R.id.tvBuy);
        ivBuyArrow = (ImageView) itemView.findViewById(R.id.ivBuyArrow);

        // The top-left tag text and its background image are looked up the same way. Like the
        // casts above, a mismatched view class here fails when the holder is constructed rather
        // than later during a bind.
        tvTopLeftTag = (TextView) itemView.findViewById(R.id.tvTopLeftTag);
        ivTagBg = (ImageView) itemView.findViewById(R.id.ivTagBg);
    }

}
