/*
 * Supplies one vlayout section showing an article title. The title text and a light-style flag are
 * fixed at construction and handed to the view holder on every bind. The section holds one row
 * when the title is non-empty and none when it is empty or null. There is no setter, so a
 * different title needs a new adapter.
 */
package mall.ngmm365.com.home.post.article.title.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.utils.TextUtils;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.ralvavan.nicobox.R;

import mall.ngmm365.com.home.post.article.title.view.ArticleTitleViewHolder;

public class ArticleTitleDelegateAdapter extends DelegateAdapter.Adapter<ArticleTitleViewHolder> {

    private Context mContext;

    private String mTitleData;

    /**
     * Passed unchanged to the holder together with the title; its visual effect is decided in
     * ArticleTitleViewHolder.
     */
    private boolean isShowLight;

    /**
     * Both values are final in practice: nothing after construction reassigns them.
     */
    public ArticleTitleDelegateAdapter(Context context, boolean isShowLight, String title){

        this.mContext = context;
        this.isShowLight = isShowLight;
        this.mTitleData = title;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {

        return getLayoutHelper();
    }

    @Override
    public ArticleTitleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.home_item_article_title,parent,false);
        ArticleTitleViewHolder articleTitleViewHolder = new ArticleTitleViewHolder(view);
        return articleTitleViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ArticleTitleViewHolder holder, int position) {

        // Bound every time with the same pair of values set in the constructor.
        holder.setBodyTitle(isShowLight,mTitleData);
    }


    @Override
    public int getItemCount() {

        // Uses ARouter's TextUtils, so a title of null or "" hides the section; a title like
        // "Tips" gives one row.
        return TextUtils.isEmpty(mTitleData) ? 0 : 1;
    }

    /**
     * Returns a new LinearLayoutHelper on each call.
     */
    private LayoutHelper getLayoutHelper() {

        return new LinearLayoutHelper();
    }


}
