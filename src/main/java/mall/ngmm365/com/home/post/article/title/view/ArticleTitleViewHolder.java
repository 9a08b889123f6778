/*
 * Binds an article title into a list row, either as plain text or with a fixed-size image badge
 * drawn in front of the text. A separate view is shown only when the title is empty. The
 * constructor looks up both child views once, so setBodyTitle can be called again each time a row
 * is rebound.
 */
package mall.ngmm365.com.home.post.article.title.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.StringUtils;
import com.dorrotor.base_lib.widget.CenterAlignImageSpan;
import com.ralvavan.nicobox.R;

public class ArticleTitleViewHolder extends RecyclerView.ViewHolder {

    private final Context mContext;
    private TextView tvTitle;
    private View view;

    public ArticleTitleViewHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();

        initView();
    }

    private void initView(){
        tvTitle = itemView.findViewById(R.id.tv_title);
        view = itemView.findViewById(R.id.view);
    }

    /**
     * An empty or null title shows `view` and returns without touching tvTitle. Otherwise `view`
     * is hidden and the text is set either with the badge span or as plain text.
     */
    public void setBodyTitle(boolean isUseImgSpan, String title){
        if (TextUtils.isEmpty(title)){
            view.setVisibility(View.VISIBLE);
        }else {
            view.setVisibility(View.GONE);
            if (isUseImgSpan){
                setTitleImageSpan(title);
            }else {
                tvTitle.setText(StringUtils.notNullToString(title));
            }
        }
    }

    private void setTitleImageSpan(String title){
        // Two spaces are prepended so index 0 can carry the image span while index 1 stays as a
        // gap before the text; "Hello" becomes "  Hello" and only the first space is covered.
        SpannableString spannable = new SpannableString("  "+title);
        Drawable btnImg = ContextCompat.getDrawable(mContext, R.drawable.base_article_handpick);
        if (btnImg != null) {
            // A Drawable starts with empty bounds, so without this the span would have no size;
            // the badge is sized to 60 by 20 dp converted to pixels.
            btnImg.setBounds(0, 0,ScreenUtils.dp2px(mContext,60),ScreenUtils.dp2px(mContext,20));
        }
        CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(btnImg);
        // The span covers range 0 to 1, the first padding space only.
        spannable.setSpan(imageSpan, 0, 1, 1);
        tvTitle.setText(spannable);
    }
}
