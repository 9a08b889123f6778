/*
 * init stores the topic id and loads the topic, keeping the detail bean for two later actions:
 * shareTopic does nothing until the bean has come, while checkUserForbidden uses it only for the
 * topic name. The forbidden check runs as a Retrofit callback, and every outcome reaches the view
 * through showMsg except the one where the user may post, which opens the post page with this
 * topic preset.
 */
package mall.dorrotor.com.home.topic.detail;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.bean.PostTopicItem;
import com.dorrotor.base_lib.bean.TopicDetailBean;
import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.net.base.BaseResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills the topic page from the topic's detail, shares the topic, and opens the post page for it
 * when the user is not forbidden to post.
 */
public class TopicDetailPresenter implements TopicDetailContract.Presenter {

    private final TopicDetailContract.View mView;
    private final TopicDetailModel mModel;
    /**
     * Set by init and used both for the share link and for the preset topic of a new post.
     */
    private long topicId;
    private TopicDetailBean topicDetailBean;

    public TopicDetailPresenter(TopicDetailContract.View view, TopicDetailModel model) {
        this.mView = view;
        this.mModel = model;
    }

    public TopicDetailBean getTopicDetailBean() {
        return topicDetailBean;
    }

    @Override
    public void init(long topicId) {
        this.topicId = topicId;
        mModel.getTopicDetail(topicId).subscribe(new HttpRxObserver<TopicDetailBean>(mView.getViewContext(), this + "init") {
            @Override
            public void success(TopicDetailBean bean) {
                // Stored before the view is filled, so sharing works once the content shows.
                topicDetailBean = bean;
                mView.showContent();
                mView.setTopicName(bean.getTopicName());
                mView.setIntroduction(bean.getIntroduction());
                mView.setParticipateNum(bean.getParticipateNum());
                mView.showTopicImage(bean.getImage());
            }

            @Override
            public void fail(Throwable e) {
                mView.showError();
            }
        });
    }

    @Override
    public void shareTopic() {
        if (topicDetailBean == null) {
            return;
        }
        // The topic's own picture, once shown, is the share thumbnail.
        Bitmap bitmap = null;
        // Null when the view has no image view; any drawable that is not a BitmapDrawable also
        // leaves the thumbnail null.
        Drawable drawable = mView.getTopicImage() != null ? mView.getTopicImage().getDrawable() : null;
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        }
        // The share link is built from the stored topic id, not from the bean.
        mView.openSharePage(AppUrlAddress.getShareTopicH5Url(topicId), topicDetailBean.getTopicName(),
                topicDetailBean.getIntroduction(), bitmap);
    }

    public void checkUserForbidden() {
        mModel.queryUserIsForbidden().enqueue(new Callback<BaseResponse<Boolean>>() {
            @Override
            public void onResponse(Call<BaseResponse<Boolean>> call, Response<BaseResponse<Boolean>> response) {
                BaseResponse<Boolean> body = response.body();
                // 10000 is the success code here; any other code, or no body as Retrofit gives for
                // a non-2xx reply, shows the server's desc or a fixed failure text.
                if (body == null || body.getCode() != 10000) {
                    mView.showMsg(body != null ? body.getDesc() : "失败");
                    return;
                }
                // A null result counts as forbidden: the post page opens only on an explicit false.
                if (body.getData() == null || body.getData()) {
                    mView.showMsg("您已被禁止发言");
                    return;
                }
                PostTopicItem item = new PostTopicItem();
                item.setTopicId(topicId);
                // Without a loaded detail the item carries only the topic id, with no name.
                item.setTopicName(topicDetailBean != null ? topicDetailBean.getTopicName() : null);
                mView.openEditPostPage(item, null);
            }

            @Override
            public void onFailure(Call<BaseResponse<Boolean>> call, Throwable t) {
                // Network or parse failures show the throwable's toString, which includes its
                // class name.
                mView.showMsg(t.toString());
            }
        });
    }
}
