/*
 * Holds the views of one wiki row and fills them from a WikiPageQueryRes. bindData sets the
 * visibility of each section in every branch, which a recycled holder needs so no earlier row's
 * state carries over. Empty title or subtitle text hides that view, the category header shows only
 * on the first row, and the book section shows only when a book name exists. llContainer and
 * flBookContainer are public so the adapter can attach exposure tracking and clicks to them.
 */
package com.ralvavan.niangaomama.micropage.component.feedstream_wiki;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.exposure.view.ExLinearLayout;
import com.dorrotor.base_lib.net.res.wiki.WikiPageQueryRes;
import com.dorrotor.base_lib.utils.StringUtils;
import com.dorrotor.base_lib.utils.glide.GlideHelper;
import com.ralvavan.nicobox.R;

public class MicroWikiFeedStreamVH extends RecyclerView.ViewHolder {
    public static final String TAG = "MicroWikiFeedStreamVH";

    /**
     * Node section; the adapter uses it for exposure and for the detail click.
     */
    public ExLinearLayout llContainer;
    private final TextView tvNodeTitle;
    private final TextView tvNodeSubtitle;
    private final ImageView ivNodeCover;
    private final TextView tvBookTitle;
    private final View viewDivider;
    private final LinearLayout llCategoryTitle;
    /**
     * Book section; hidden when the row has no book name.
     */
    public RelativeLayout flBookContainer;


    public MicroWikiFeedStreamVH(@NonNull View itemView) {
        super(itemView);
        llContainer = itemView.findViewById(R.id.ll_container);
        tvNodeTitle = itemView.findViewById(R.id.tv_node_title);
        tvNodeSubtitle = itemView.findViewById(R.id.tv_node_subtitle);
        ivNodeCover = itemView.findViewById(R.id.iv_wiki_book_cover);
        tvBookTitle = itemView.findViewById(R.id.tv_node_book_title);
        viewDivider = itemView.findViewById(R.id.content_new_purchased_recently_common_das);
        llCategoryTitle = itemView.findViewById(R.id.ll_category_title);
        flBookContainer = itemView.findViewById(R.id.fl_book_container);
    }

    public void bindData(int position, WikiPageQueryRes wikiPageQueryRes) {
        String subTitle = wikiPageQueryRes.getFirstTextContent();

        if (TextUtils.isEmpty(wikiPageQueryRes.getNodeTitle())) {
            tvNodeTitle.setVisibility(View.GONE);
        } else {
            tvNodeTitle.setVisibility(View.VISIBLE);
            tvNodeTitle.setText(securityToString(wikiPageQueryRes.getNodeTitle()));
        }

        // The same getFirstTextContent value is read again for setText, so the check and the shown
        // text agree.
        if (TextUtils.isEmpty(subTitle)) {
            tvNodeSubtitle.setVisibility(View.GONE);
        } else {
            tvNodeSubtitle.setVisibility(View.VISIBLE);
            tvNodeSubtitle.setText(securityToString(wikiPageQueryRes.getFirstTextContent()));
        }

        // Only the first list position shows the category header; the divider becomes INVISIBLE
        // there, so it still keeps its space instead of collapsing.
        if (position == 0) {
            llCategoryTitle.setVisibility(View.VISIBLE);
            viewDivider.setVisibility(View.INVISIBLE);
        } else {
            llCategoryTitle.setVisibility(View.GONE);
            viewDivider.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(wikiPageQueryRes.getBookName())) {
            // 如果没有书名提示
            flBookContainer.setVisibility(View.GONE);
        } else {
            flBookContainer.setVisibility(View.VISIBLE);
            // The cover loads only for rows that show a book section; with no book name the
            // section is simply hidden.
            Glide.with(itemView).load(wikiPageQueryRes.getBookFrontCover())
                    .apply(GlideHelper.getNormalOptions(itemView.getContext()))
                    .into(ivNodeCover);
            tvBookTitle.setText(StringUtils.notNullToString(wikiPageQueryRes.getBookName()));
        }
    }

    /**
     * Only reached after an isEmpty check, so the text passed in is never null or empty here.
     */
    private String securityToString(String text) {
        return StringUtils.notNullToString(text);
    }
}
