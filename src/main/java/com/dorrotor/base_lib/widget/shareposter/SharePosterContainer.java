/*
 * Fills one poster card inside the share poster screen and turns it into a bitmap. inflateView
 * must run first: it inflates a view stub found under root, keeps the result as posterView, and
 * fills it from the params and the logged-in user. getPostCoverBitmap then draws that same view.
 * Pictures and the avatar load asynchronously through Glide bound to the activity. The QR code is
 * drawn at once from the link.
 */
package com.dorrotor.base_lib.widget.shareposter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dorrotor.base_lib.constant.SharePosterParams;
import com.dorrotor.base_lib.databinding.BaseLayoutSharePosterAssistedFissionContentBinding;
import com.dorrotor.base_lib.databinding.BaseLayoutSharePosterContent1Binding;
import com.dorrotor.base_lib.databinding.BaseLayoutSharePosterContentGoodsBinding;
import com.dorrotor.base_lib.databinding.BaseLayoutSharePosterContentKnowledgeBinding;
import com.dorrotor.base_lib.databinding.BaseLayoutSharePosterContentNewBinding;
import com.dorrotor.base_lib.utils.AmountUtils;
import com.dorrotor.base_lib.utils.BitmapUtils;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.ralvavan.nicobox.R;

import java.util.List;

/**
 * Builds the poster of the share poster screen from its share values: it inflates one of the
 * screen's view stubs (the assisted-fission card; the old card when the new style is off, as the
 * recipe page asks; else the new card with its goods part for goods, share type 1, and its
 * knowledge part for the rest), fills in the title, texts, picture, prices, the user and a QR code
 * of the link, and draws the card into the bitmap that is shared or saved.
 */
public class SharePosterContainer {
    private final Activity activity;
    private final View root;
    private final SharePosterParams params;
    /**
     * When false, the old card is chosen whatever the share type; the share type only matters on
     * the new card.
     */
    private final boolean compactIsNewStyle;
    /**
     * Null until inflateView runs; getPostCoverBitmap draws whatever this holds.
     */
    private View posterView;

    public SharePosterContainer(Activity activity, View root, SharePosterParams params, boolean compactIsNewStyle) {
        this.activity = activity;
        this.root = root;
        this.params = params;
        this.compactIsNewStyle = compactIsNewStyle;
    }

    /**
     * Call once: a ViewStub replaces itself in its parent when inflated, so it cannot be inflated
     * a second time. isAssistedFission takes precedence over the style flag.
     */
    public void inflateView(boolean isAssistedFission) {
        if (isAssistedFission) {
            posterView = inflateStub(R.id.viewstub_share_pic2);
            showAssistedFission(BaseLayoutSharePosterAssistedFissionContentBinding.bind(posterView));
        } else if (!compactIsNewStyle) {
            posterView = inflateStub(R.id.viewstub_share_pic1);
            showCard(BaseLayoutSharePosterContent1Binding.bind(posterView));
        } else {
            posterView = inflateStub(R.id.viewstub_share_pic3);
            BaseLayoutSharePosterContentNewBinding binding = BaseLayoutSharePosterContentNewBinding.bind(posterView);
            // The new card holds both parts and shows exactly one. Example: share type 1 shows
            // goods and hides knowledge, while 0 or 2 does the reverse.
            boolean goods = params.getShareType() == 1;
            binding.layoutGoods.getRoot().setVisibility(goods ? View.VISIBLE : View.GONE);
            binding.layoutKnowledge.getRoot().setVisibility(goods ? View.GONE : View.VISIBLE);
            if (goods) {
                showGoods(binding.layoutGoods);
            } else {
                showKnowledge(binding.layoutKnowledge);
            }
        }
    }

    /** The poster as drawn on screen; it must have been laid out. */
    public Bitmap getPostCoverBitmap() {
        // RGB_565 has no alpha, so the white fill gives the card's transparent parts a white
        // background. createBitmap rejects a zero width or height, which is what a view reports
        // before layout. Pictures Glide has not finished loading are missing from the result.
        Bitmap bitmap = Bitmap.createBitmap(posterView.getWidth(), posterView.getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        posterView.draw(canvas);
        return bitmap;
    }

    /**
     * The id is looked up under root, so root must contain that stub.
     */
    private View inflateStub(int id) {
        return ((ViewStub) root.findViewById(id)).inflate();
    }

    /**
     * The fission card has no title or price: only the picture, the description, the user and the
     * QR code.
     */
    private void showAssistedFission(BaseLayoutSharePosterAssistedFissionContentBinding binding) {
        loadImage(binding.ivShareAssistedFissionPic, params.getImgUrl());
        binding.tvShareAssistedFissionDesc.setText(params.getDesc());
        showUser(binding.ivShareAssistedFissionUserAvatar, binding.tvShareAssistedFissionAuthorName);
        showQr(binding.ivShareAssistedFissionQrcode);
    }

    private void showCard(BaseLayoutSharePosterContent1Binding binding) {
        loadImage(binding.ivSharePic, params.getImgUrl());
        binding.tvTopGoodsName.setText(params.getTitle());
        binding.tvBottomTitle.setText(params.getDesc());
        // The old card takes the price as ready-made text. It hides the price and its type label
        // when prices are turned off or the text is empty. The text is set even while hidden.
        boolean showPrice = params.isShowKnowledgePrice() && !TextUtils.isEmpty(params.getPrice());
        binding.price.setText(params.getPrice());
        binding.price.setVisibility(showPrice ? View.VISIBLE : View.GONE);
        binding.priceType.setVisibility(showPrice ? View.VISIBLE : View.GONE);
        showUser(binding.ivUserAvatar, binding.tvAuthorName);
        showQr(binding.ivQrcode);
    }

    private void showGoods(BaseLayoutSharePosterContentGoodsBinding binding) {
        loadImage(binding.baseLayoutSharePosterContentGoodsImg, params.getImgUrl());
        binding.baseLayoutSharePosterContentGoodsName.setText(params.getTitle());
        binding.baseLayoutSharePosterContentGoodsDesc.setText(params.getDesc());
        // Goods prices go through changePriceFormat from their own goods fields; the knowledge
        // part uses other fields and changeF2Y.
        binding.baseLayoutSharePosterContentGoodsSellPrice.setText(AmountUtils.changePriceFormat(params.getGoodsSellPrice()));
        binding.baseLayoutSharePosterContentGoodsOriginPrice.setText("¥" + AmountUtils.changePriceFormat(params.getGoodsOriginPrice()));
        // Example: an origin of 99 against a sell price of 69 shows the origin struck through; an
        // origin equal to or below the sell price hides it.
        showOriginPrice(binding.baseLayoutSharePosterContentGoodsOriginPrice, params.getGoodsOriginPrice() > params.getGoodsSellPrice());
        TextView[] tags = {binding.baseLayoutSharePosterContentGoodsTag1, binding.baseLayoutSharePosterContentGoodsTag2,
                binding.baseLayoutSharePosterContentGoodsTag3};
        List<String> tagList = params.getGoodsTagList();
        for (int i = 0; i < tags.length; i++) {
            // Fills the three tag slots in order. Two tags show the first two slots and hide the
            // third. A null list hides all three, and tags after the third are not shown.
            boolean has = tagList != null && i < tagList.size();
            tags[i].setText(has ? tagList.get(i) : null);
            tags[i].setVisibility(has ? View.VISIBLE : View.GONE);
        }
        showQr(binding.baseLayoutSharePosterContentGoodsQr);
    }

    private void showKnowledge(BaseLayoutSharePosterContentKnowledgeBinding binding) {
        loadImage(binding.baseLayoutSharePosterContentKnowledgeImg, params.getImgUrl());
        binding.baseLayoutSharePosterContentKnowledgeName.setText(params.getTitle());
        binding.baseLayoutSharePosterContentKnowledgeDesc.setText(params.getDesc());
        // Free content (no sell price) and posters that hide the price show none.
        boolean showPrice = params.isShowKnowledgePrice() && params.getSellPrice() > 0;
        binding.tvKnowledgePriceFlag.setVisibility(showPrice ? View.VISIBLE : View.GONE);
        binding.baseLayoutSharePosterContentKnowledgeSellPrice.setVisibility(showPrice ? View.VISIBLE : View.GONE);
        // The text is set even when hidden; visibility alone decides whether it appears.
        binding.baseLayoutSharePosterContentKnowledgeSellPrice.setText(AmountUtils.changeF2Y(params.getSellPrice()));
        binding.baseLayoutSharePosterContentKnowledgeOriginPrice.setText("¥" + AmountUtils.changeF2Y(params.getOriginPrice()));
        // The origin price needs a shown sell price and must exceed it, so a sell price of 0 hides
        // both whatever the origin.
        showOriginPrice(binding.baseLayoutSharePosterContentKnowledgeOriginPrice, showPrice && params.getOriginPrice() > params.getSellPrice());
        showQr(binding.baseLayoutSharePosterContentKnowledgeQr);
    }

    /** The original price, struck through, only where it is above the price asked. */
    private void showOriginPrice(TextView view, boolean show) {
        // setFlags replaces every paint flag with strike-through plus anti-alias, so any other
        // flag the text view had is dropped.
        view.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        view.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void showUser(ImageView avatar, TextView name) {
        name.setText(LoginUtils.getUserNickname());
        // The default head icon shows while loading and on failure, so a user without an avatar
        // still gets a picture.
        Glide.with(activity).load(LoginUtils.getUserAvatar())
                .apply(new RequestOptions().placeholder(R.drawable.base_icon_head).error(R.drawable.base_icon_head))
                .into(avatar);
    }

    private void showQr(ImageView view) {
        // Emptiness is checked on getLink while the code is drawn from getProtectedLink; with no
        // link, the view keeps whatever image its layout gave it.
        if (!TextUtils.isEmpty(params.getLink())) {
            view.setImageBitmap(BitmapUtils.createQRCodeBitmap(params.getProtectedLink(), 200, 200, "UTF-8", "H", "0",
                    Color.BLACK, Color.WHITE));
        }
    }

    /**
     * Glide bound to the activity stops the request along with that activity; the picture arrives
     * later, not during this call.
     */
    private void loadImage(ImageView view, String url) {
        Glide.with(activity).load(url).into(view);
    }
}
