/*
 * Builds a share list whose first row is a poster for the item in OneStepShareParams and whose
 * other rows each show one image from the current OneStepGroupBean. The constructor renders the
 * poster's QR bitmap once from the share link, and every bind of row 0 reuses it. Binding row 0
 * fills either the goods panel or the knowledge panel of the poster layout and records that panel
 * in both the holder and the shareView field. A long press on any row hands a Bitmap to the
 * registered listener: a drawing-cache snapshot of the poster panel, or the bitmap last loaded
 * into an image row.
 */
package com.dorrotor.base_lib.dist.fragment.image.list.recycler;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.dist.bean.OneStepGroupBean;
import com.dorrotor.base_lib.dist.bean.OneStepItemBean;
import com.dorrotor.base_lib.dist.bean.OneStepShareParams;
import com.dorrotor.base_lib.utils.AmountUtils;
import com.dorrotor.base_lib.utils.BitmapUtils;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.ralvavan.nicobox.R;

import java.util.ArrayList;
import java.util.List;

public class OneStepImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for Glide requests and resource lookups while binding.
     */
    private final Context context;
    private final LayoutInflater layoutInflater;
    /**
     * Stays null until updateData is called, so only the poster row exists until then.
     */
    private OneStepGroupBean oneStepGroupBean = null;

    /**
     * Optional; long presses still return true and consume the event when it is null.
     */
    private OneImageLongListener longListener;

    private final OneStepShareParams oneStepShareParams;

    /**
     * Rendered once here and shared by every bind of the poster row, so the link is not re-encoded
     * on rebinding.
     */
    private final Bitmap qrBitmap;

    /**
     * The poster panel from the most recent bind of row 0, exposed through getShareView.
     */
    private View shareView;

    public OneStepImageAdapter(Context context, OneStepShareParams shareParams) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
        this.oneStepShareParams = shareParams;

        // A null shareParams encodes an empty string instead of a link; the code is 60dp square,
        // black on the base_FFFFFF colour.
        qrBitmap = BitmapUtils.createQRCodeBitmap(shareParams != null ? shareParams.getLink() : ""
                , ScreenUtils.dp2px(60)
                , ScreenUtils.dp2px(60)
                , "UTF-8"
                , "H"
                , "0"
                , Color.BLACK
                , ContextCompat.getColor(context, R.color.base_FFFFFF));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only type 2 gets the image layout; every other type, including the 1 used for row 0,
        // gets the poster layout.
        if(viewType == 2) {
            View renderView = layoutInflater.inflate(R.layout.base_one_step_image_layout, parent, false);
            return new OneStepImageViewHolder(renderView);
        }

        View shareView = layoutInflater.inflate(R.layout.base_one_step_image_origin_layout, parent, false);
        return new OneStepPostViewHolder(shareView);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        // Any exception thrown while binding is printed and the rest of this bind is skipped,
        // which can leave the row only partly filled.
        try {
            if(position == 0) {
                View view;
                // Goods type 1 uses the goods panel with double prices; every other type uses the
                // knowledge panel with long prices.
                if(oneStepShareParams.getGoodsType() == 1) {
                    view = holder.itemView.findViewById(R.id.layout_goods);
                    view.setVisibility(View.VISIBLE);
                    Glide.with(context).load(oneStepShareParams.getImgUrl()).into((ImageView)view.findViewById(R.id.base_layout_share_poster_content_goods_small_img));
                    ((TextView)view.findViewById(R.id.base_layout_share_poster_content_goods_small_name)).setText(oneStepShareParams.getTitle());
                    ((TextView)view.findViewById(R.id.base_layout_share_poster_content_goods_small_desc)).setText(oneStepShareParams.getDesc());
                    view.findViewById(R.id.base_layout_share_poster_content_goods_small_qr).setBackground(new BitmapDrawable(context.getResources(), qrBitmap));

                    TextView Tvtag1 = view.findViewById(R.id.base_layout_share_poster_content_goods_small_tag1);
                    TextView Tvtag2 = view.findViewById(R.id.base_layout_share_poster_content_goods_small_tag2);
                    TextView Tvtag3 = view.findViewById(R.id.base_layout_share_poster_content_goods_small_tag3);
                    List<TextView> tvlist = new ArrayList<>();
                    tvlist.add(Tvtag1);
                    tvlist.add(Tvtag2);
                    tvlist.add(Tvtag3);

                    // Only the first three tags are shown because there are three tag views; a
                    // list of five fills all three views and drops the last two.
                    if(oneStepShareParams.getGoodsTagList() != null && oneStepShareParams.getGoodsTagList().size() > 0) {
                        for (int i = 0; i < oneStepShareParams.getGoodsTagList().size(); i++) {
                            if (i < 3) {
                                tvlist.get(i).setVisibility(View.VISIBLE);
                                tvlist.get(i).setText(oneStepShareParams.getGoodsTagList().get(i));
                            }
                        }
                    }
                    TextView tvSellPrice = view.findViewById(R.id.base_layout_share_poster_content_goods_small_sell_price);
                    TextView tvOriginPrice = view.findViewById(R.id.base_layout_share_poster_content_goods_small_origin_price);
                    tvOriginPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

                    double originPrice = oneStepShareParams.getGoodsOriginPrice();
                    double sellPrice = oneStepShareParams.getGoodsSellePrice();
                    // The original price is shown, struck through and prefixed with ￥, only when
                    // it exceeds the selling price; for 12.5 against 9.9 both appear, while equal
                    // prices clear the original-price text.
                    if (originPrice > sellPrice) {
                        tvSellPrice.setText(AmountUtils.changeYnoZero("" + sellPrice));
                        tvOriginPrice.setText(String.format("￥%s", AmountUtils.changeYnoZero("" + originPrice)));
                    }
                    else {
                        tvSellPrice.setText(AmountUtils.changeYnoZero("" + sellPrice));
                        tvOriginPrice.setText("");
                    }
                } else {
                    view = holder.itemView.findViewById(R.id.layout_knowledge);
                    view.setVisibility(View.VISIBLE);
                    // Type 4 shows a bundled drawable instead of the image URL.
                    if(oneStepShareParams.getGoodsType() == 4){
                        Glide.with(context).load(R.drawable.base_one_step_math_game).into((ImageView)view.findViewById(R.id.base_layout_share_poster_content_knowledge_small_img));
                    } else {
                        Glide.with(context).load(oneStepShareParams.getImgUrl()).into((ImageView)view.findViewById(R.id.base_layout_share_poster_content_knowledge_small_img));
                    }
                    ((TextView)view.findViewById(R.id.base_layout_share_poster_content_knowledge_small_name)).setText(oneStepShareParams.getTitle());
                    ((TextView)view.findViewById(R.id.base_layout_share_poster_content_knowledge_small_desc)).setText(oneStepShareParams.getDesc());
                    view.findViewById(R.id.base_layout_share_poster_content_knowledge_small_qr).setBackground(new BitmapDrawable(context.getResources(), qrBitmap));
                    TextView tvSellPrice = view.findViewById(R.id.base_layout_share_poster_content_knowledge_small_sell_price);
                    TextView tvOriginPrice = view.findViewById(R.id.base_layout_share_poster_content_knowledge_small_origin_price);
                    tvOriginPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

                    long originPrice = oneStepShareParams.getOriginPrice();
                    // A free item is priced at 0, so any positive original price is shown struck
                    // through beside it.
                    long sellPrice = oneStepShareParams.isFree() ? 0L : oneStepShareParams.getSellPrice();
                    if (originPrice > sellPrice) {
                        tvSellPrice.setText(AmountUtils.changeF2Y(sellPrice));
                        tvOriginPrice.setText(String.format("￥%s", AmountUtils.changeF2Y(originPrice)));
                    }
                    else {
                        tvSellPrice.setText(AmountUtils.changeF2Y(sellPrice));
                        tvOriginPrice.setText("");
                    }
                }
                // Saved in both places: the adapter field serves getShareView, and the holder copy
                // lets the long-press handler capture the panel bound to that holder.
                shareView = view;
                ((OneStepPostViewHolder)holder).setShareView(view);
                holder.itemView.setOnLongClickListener(v -> {
                    View shareView = ((OneStepPostViewHolder)holder).getShareView();
                    // Enabling and building the drawing cache must happen before getDrawingCache,
                    // so the listener receives a bitmap of the panel as it is currently drawn.
                    shareView.setDrawingCacheEnabled(true);
                    shareView.buildDrawingCache();
                    Bitmap map = shareView.getDrawingCache();
                    if (longListener != null) {
                        longListener.onLongClick(map);
                    }
                    return true;
                });
            }
            else {
                ((OneStepImageViewHolder)holder).updateImageUrl(oneStepGroupBean.getItemBeanList().get(position - 1).getRelativeUrl());
                holder.itemView.setOnLongClickListener(v -> {
                    if (longListener != null) {
                        // The bitmap is null until this row's image has loaded, and the listener
                        // receives it as it is.
                        longListener.onLongClick(((OneStepImageViewHolder)holder).getBitMap());
                    }
                    return true;
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Reserves row 0 for the poster; a group of four items gives five rows.
        return oneStepGroupBean == null ? 1 : oneStepGroupBean.getItemBeanList().size() + 1;
    }

    public void updateData(OneStepGroupBean groupBean) {
        this.oneStepGroupBean = groupBean;
        // Rebinds every row, the poster included, so the poster's share view is recorded again.
        notifyDataSetChanged();
    }

    public void setLongListener(OneImageLongListener longListener) {
        this.longListener = longListener;
    }

    public View getShareView() {
        return shareView;
    }

    @Override
    public int getItemViewType(int position) {
        // Row 0 is the poster (type 1); all other rows are images (type 2).
        if(position == 0) {
            return 1;
        }

        return 2;
    }
}
