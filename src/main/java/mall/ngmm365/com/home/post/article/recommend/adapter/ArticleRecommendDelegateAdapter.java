/*
 * Supplies one vlayout section that shows a single recommended-article row. The row is inflated
 * from its own layout and appears only after a non-empty article list has been set; otherwise the
 * section takes no space in the page.
 */
package mall.ngmm365.com.home.post.article.recommend.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.dorrotor.base_lib.bean.PostItemBean;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.ralvavan.nicobox.R;

import java.util.ArrayList;

import mall.ngmm365.com.home.post.article.recommend.view.ArticleRecommendViewHolder;

public class ArticleRecommendDelegateAdapter extends DelegateAdapter.Adapter<ArticleRecommendViewHolder> {

    private Context mContext;
    /**
     * Holds the caller's list by reference, not a copy; it is read only by getItemCount to decide
     * whether the section is present.
     */
    private ArrayList<PostItemBean> articleList;


    public ArticleRecommendDelegateAdapter(Context context){

        this.mContext = context;
    }

    /**
     * vlayout asks each delegate adapter for the helper that positions its items; here that is a
     * plain vertical linear layout.
     */
    @Override
    public LayoutHelper onCreateLayoutHelper() {

        return getLayoutHelper();
    }


    @Override
    public ArticleRecommendViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.home_item_article_recommend,parent,false);
        ArticleRecommendViewHolder articleRecommendViewHolder = new ArticleRecommendViewHolder(view);
        return articleRecommendViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ArticleRecommendViewHolder holder, int position) {


    }


    @Override
    public int getItemCount() {

        // Whatever the list size, the section is one row: an empty or null list gives 0, and a
        // list of 5 items still gives 1.
        if (CollectionUtils.isEmpty(articleList)){

            return 0;
        }else{

            return 1;
        }


    }

    private LayoutHelper getLayoutHelper() {

        return new LinearLayoutHelper();
    }


    /**
     * Only stores the reference, so changes made to the list afterwards by its owner are seen by
     * the next count query.
     */
    public void setArticleList(ArrayList<PostItemBean> articleList){

        this.articleList = articleList;
    }


}
