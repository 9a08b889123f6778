/*
 * Renders a post's text as one row of a vlayout section, turning topic, goods and mention markers
 * into clickable spans. setPostItemList must supply the detail bean before the row binds.
 * onBindViewHolder reads the content, topics, mentions and converted goods from that bean and
 * builds the span through NgmmSpanUtil. It then installs a link movement method so the spans
 * receive taps.
 */
package mall.dorrotor.com.home.post.article.body.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.dorrotor.base_lib.bean.PostDetailBean;
import com.dorrotor.base_lib.bean.PostGoodsItem;
import com.dorrotor.base_lib.bean.PostTopicItem;
import com.dorrotor.base_lib.bean.PostUserItem;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.NgmmSpanUtil;
import com.dorrotor.base_lib.yieldtrace.node_build.YNCommunity;
import com.ralvavan.nicobox.R;

import java.util.List;

import mall.dorrotor.com.home.post.article.body.view.PostBodyViewHolder;

public class PostBodyDelegateAdapter extends DelegateAdapter.Adapter<PostBodyViewHolder> {

    private final Context context;

    /**
     * Set only by setPostItemList and read on every bind. A new bean followed by a rebind shows
     * the new post.
     */
    private PostDetailBean detailBean;

    public PostBodyDelegateAdapter(Context context) {
        this.context = context;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public PostBodyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.home_item_post_body, parent, false);
        return new PostBodyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PostBodyViewHolder holder, int position) {
        String contentBakWithParentChildTopics = detailBean.getContentBakWithParentChildTopics();
        List<PostTopicItem> topicInfoList = detailBean.getTopicInfoList();
        List<PostUserItem> mentionList = detailBean.getMentionList();
        // Goods come from the bean in another form and are converted to PostGoodsItem before the
        // span is built.
        List<PostGoodsItem> goodsList = NgmmSpanUtil.changeGoodListBean(detailBean.getGoods());

        // The same color is passed for all three span kinds. The three lambdas after the colors
        // handle taps on a topic, a goods item and a user mention, in that order, each navigating
        // with the tapped item's id.
        CharSequence span = NgmmSpanUtil.getNgmmaMultiTextSpanById(contentBakWithParentChildTopics,
                Color.parseColor("#00BBBB"),
                Color.parseColor("#00BBBB"),
                Color.parseColor("#00BBBB"),
                (widget, topicInfo) -> {
                    ARouterEx.Topic.skipToTopicPage(topicInfo.getTopicId()).navigation(context);
                },
                (widget, goodsInfo) -> {
                    ARouterEx.Mall.skipToMallPageById(goodsInfo.getGoodsId(),true).navigation(context);

                    // Any failure in tracking is caught, so it cannot undo or block the navigation
                    // that has already been started.
                    try {
                        YNCommunity.INSTANCE.recordGoodsOfPostPage(detailBean.getTitle(), detailBean.getPostId(), true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                },
                (widget, postUserItem) -> {
                    ARouterEx.Person.skipToPersonPage(postUserItem.getUserId()).navigation(context);
                },
                topicInfoList,goodsList,mentionList);
        holder.setPostContent(span);
        // Without a link movement method the TextView would not pass touches on to the clickable
        // spans.
        holder.setMovementMethod(LinkMovementMethod.getInstance());
    }


    @Override
    public int getItemCount() {
        return 1;
    }


    public void setPostItemList(PostDetailBean detailBean) {
        this.detailBean = detailBean;
    }


}
