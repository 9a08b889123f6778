/*
 * Binds one collected knowledge item in the newer layout: a title, an optional first-text subtitle
 * and an optional book row with a name and cover. Two tap targets are wired once in the
 * constructor and read the current item from mItem at click time, so rebinding a recycled holder
 * changes where they lead. Each bind also registers the card and the book row with the exposure
 * tracker, with secondary indexes 1 and 2. The click handlers report clicks on those same views.
 */
package com.dorrotor.app.person.collect.knowfragment;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.exposure.ExposureTracker;
import com.dorrotor.base_lib.exposure.bean.NativeConvertExBean;
import com.dorrotor.base_lib.exposure.view.ExLinearLayout;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.res.solidfood.CollectKnow;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.ARouterF;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.utils.glide.GlideHelper;
import com.ralvavan.nicobox.R;

import com.dorrotor.base_lib.utils.FilterClickListener;

import io.github.rockerhieu.emojicon.EmojiconTextView;

public class CollectKnowNewViewHolder extends RecyclerView.ViewHolder {
    private final Context mContext;
    /**
     * Replaced on every bind and read by both click handlers, which skip navigation while it is
     * null.
     */
    public CollectKnow mItem;
    public LinearLayout llBookContainer;
    private ImageView ivImg;
    private View dashLineView;
    private TextView tvBookName;
    private EmojiconTextView tvTitle;
    private EmojiconTextView tvSubTitle;
    private ExLinearLayout llContainer;

    public CollectKnowNewViewHolder(View itemView, Context context) {
        super(itemView);
        mContext = context;
        initView(itemView);
        initListener();
    }

    private void initListener() {
        // A tap on the book row opens the category page for the item's category id and then
        // reports the click on the book row.
        llBookContainer.setOnClickListener(new FilterClickListener() {
            @Override
            public void onFilterClick(View v) {
                if (mItem != null) {
                    ARouterF.INSTANCE
                            .skipToYuerbaikeCategory(mItem.getCategoryId())
                            .navigation(itemView.getContext());
                    ExposureTracker.newInstance().exViewClick(llBookContainer);
                }
            }
        });
        // A card click routes by server type: type 1 opens the channel detail page and any other
        // type opens the detail page by server id. The click on llContainer is reported even when
        // mItem is null.
        RxHelper.clickViews(() -> {
            if (mItem != null) {
                if (mItem.getServerType() == 1) {
                    ARouterEx.Parenting.skipToChannelDetailPage(mItem.getServerId()).navigation(itemView.getContext());
                } else {
                    ARouterF.INSTANCE
                            .skipToYuerbaikeDetail(mItem.getServerId())
                            .navigation(itemView.getContext());
                }
            }
            ExposureTracker.newInstance().exViewClick(llContainer);
        }, llContainer);
    }

    private void initView(View itemView) {
        llBookContainer = itemView.findViewById(R.id.ll_book_container);
        tvTitle = itemView.findViewById(R.id.tv_title);
        tvSubTitle = itemView.findViewById(R.id.tv_subtitle);
        ivImg = itemView.findViewById(R.id.iv_img);
        dashLineView = itemView.findViewById(R.id.dashLineView);
        tvBookName = itemView.findViewById(R.id.tv_book_name);
        llContainer = itemView.findViewById(R.id.ll_container);
    }

    public void bindItemData(CollectKnow item, int position) {
        mItem = item;
        // With a null item the method returns before touching any view or exposure registration.
        if (mItem == null) {
            return;
        }


        // 曝光相关逻辑
        StringBuilder stringBuilder = new StringBuilder();
        // The exposure id is "<categoryId>_<serverId>", and the category part is dropped when it
        // is 0 or negative; for example, category 12 with server 345 gives "12_345", and category
        // 0 gives "_345".
        if (0 < mItem.getCategoryId()) {
            stringBuilder.append(mItem.getCategoryId());
        }
        stringBuilder.append("_").append(mItem.getServerId());

        // The card exposure carries the title, the composite id, a 1-based position (row 0 reports
        // 1) and the detail URL built from the app host and the server id.
        NativeConvertExBean bean = new NativeConvertExBean("我的收藏页_知识",
                mItem.getTitle(),
                stringBuilder.toString(),
                "知识", position + 1,
                AppUrlAddress.getAppHostUrl()+"/parentingChannel/baike/detailV2/" + mItem.getServerId());
        bean.setSecondSindex(1);
        ExposureTracker.newInstance().initExposureNativeView(llContainer, 0, bean);

        // The book-row exposure uses the book name, the category id alone as its id, and the
        // category subpage URL.
        NativeConvertExBean bean1 = new NativeConvertExBean("我的收藏页_知识",
                mItem.getBookName(),
                "" + mItem.getCategoryId(),
                "知识", position + 1,
                AppUrlAddress.getAppHostUrl()+"/parentingChannel/newBaike/subpage/" + mItem.getCategoryId());
        bean1.setSecondSindex(2);
        ExposureTracker.newInstance().initExposureNativeView(llBookContainer, 0, bean1);


        if (!TextUtils.isEmpty(mItem.getTitle())) {
            // The title is parsed as HTML, so markup in it is rendered; an empty title clears the
            // view so a recycled holder drops its old text.
            tvTitle.setText(Html.fromHtml(mItem.getTitle()));
        } else {
            tvTitle.setText("");
        }
        String textContent = mItem.getFirstTextContent();
        // The subtitle is plain text and is hidden when empty, so the row collapses.
        if (TextUtils.isEmpty(textContent)) {
            tvSubTitle.setVisibility(View.GONE);
        } else {
            tvSubTitle.setVisibility(View.VISIBLE);
            tvSubTitle.setText(textContent);
        }

        String bookName = mItem.getBookName();
        // The book row and its dashed divider are always shown or hidden together, depending on
        // whether a book name exists.
        if (TextUtils.isEmpty(bookName)) {
            llBookContainer.setVisibility(View.GONE);
            dashLineView.setVisibility(View.GONE);
        } else {
            dashLineView.setVisibility(View.VISIBLE);
            llBookContainer.setVisibility(View.VISIBLE);
            tvBookName.setText(bookName);
            // The cover load is skipped when ActivityUtils reports the context as destroyed,
            // because Glide.with rejects a destroyed activity.
            if (!ActivityUtils.isDestroy(mContext)) {
                Glide.with(mContext)
                        .load(mItem.getBookFrontCover())
                        .apply(GlideHelper.getNormalOptions(mContext))
                        .into(ivImg);
            }
        }

    }
}
