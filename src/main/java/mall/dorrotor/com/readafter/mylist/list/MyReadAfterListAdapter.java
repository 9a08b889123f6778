/*
 * Adapter for the swipeable rows of the user's follow-read list, which also handles each row's
 * delete, share and open actions. Binding, loadMore appends and successful deletes all use the
 * list reference set by setData, and getItemCount reads its size, counting null as zero. Delete
 * goes through a confirm dialog and then a server call, and the row is removed only when the
 * server reports success. Share picks a random caption style, loads the cover as a bitmap, then
 * opens a share dialog whose poster option navigates to a poster page with the poster data.
 */
package mall.dorrotor.com.readafter.mylist.list;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.constant.ReadAfterSharePosterParams;
import com.dorrotor.base_lib.jsbridge.bean.ShareParams.PostersData;
import com.dorrotor.base_lib.jsbridge.bean.ShareParams;
import com.dorrotor.base_lib.link.H5LinkSkipper;
import com.dorrotor.base_lib.model.FollowReadModel;
import com.dorrotor.base_lib.net.base.BaseResponse;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.res.MyFollowReadListBean;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.tracker.bean.mall.ShareCommodity;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.JSONUtils;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.TimeFormatterUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.utils.glide.GlideHelper;
import com.dorrotor.base_lib.utils.swipe.SwipeLayout;
import com.dorrotor.base_lib.utils.swipe.adapters.RecyclerSwipeAdapter;
import com.dorrotor.base_lib.widget.dialog.DialogStyle2;
import com.dorrotor.base_lib.widget.share.ShareDialog;
import com.dorrotor.base_lib.widget.share.params.ShareLinkParams;
import com.ralvavan.nicobox.R;

import java.util.ArrayList;
import java.util.Random;

public class MyReadAfterListAdapter extends RecyclerSwipeAdapter<MyReadAfterListViewHolder> {

    /**
     * Must be an Activity when sharing, because startShare casts it.
     */
    public final Context context;
    /**
     * Kept as a field so the dialog's own buttons can dismiss it; each delete tap replaces it with
     * a new dialog.
     */
    public DialogStyle2 deleteItemDialog;

    /**
     * Null until setData is called. setData keeps the caller's list itself rather than a copy, so
     * appends and removals here change that same list.
     */
    public ArrayList<MyFollowReadListBean> myFollowReadList;

    public MyReadAfterListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public MyReadAfterListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.content_read_after_mine, parent, false);
        return new MyReadAfterListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyReadAfterListViewHolder holder, int position) {
        // Guards against a position beyond the current list size; such a position binds nothing.
        if (position >= myFollowReadList.size()) {
            return;
        }
        MyFollowReadListBean myFollowReadListBean = myFollowReadList.get(position);
        holder.swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
        // A recycled holder may come back with its row swiped open, so each bind closes it first.
        holder.swipeLayout.close(true);

        // 标题
        holder.tvTitle.setText(myFollowReadListBean.getTitle());

        // 跟读方式
        if (myFollowReadListBean.getReadType() == 1) {
            // Read types 1 and 2 each set their own text and color; any other value sets neither.
            holder.tvType.setText("宝宝自己读");
            holder.tvType.setTextColor(ContextCompat.getColor(context, R.color.base_fffc9376));
        } else if (myFollowReadListBean.getReadType() == 2) {
            holder.tvType.setText("与老师对读");
            holder.tvType.setTextColor(ContextCompat.getColor(context, R.color.base_ffac2d));
        }

        // 时间描述
        holder.tvDesc.setText(String.format("录制时间：%s", TimeFormatterUtils.formatChineseMMddHHmm3(myFollowReadListBean.getReadTime())));

        // 绘制一个图标
        Glide.with(context).load(getDrawable(myFollowReadListBean)).apply(GlideHelper.getNormalOptions(context)).into(holder.ivLevel);
        // Listeners are attached on every bind and capture this row's item, so a reused holder
        // acts on the item it was last bound to.
        RxHelper.clickViews(() -> {
            /**删除*/
            showDeleteDialog(myFollowReadListBean);
        }, holder.tvDelete);


        RxHelper.clickViews(() -> {
            /**分享*/
            goShare(myFollowReadListBean);
        }, holder.llShare);


        RxHelper.clickViews(() -> {
            /**点击跳转到详情*/
            goMyReadAfterH5Page(myFollowReadListBean);
            // The row is closed after the page opens so that it does not stay swiped open.
            holder.swipeLayout.close(true);
            Tracker.Content.knowledgeAppElementClick(myFollowReadListBean.getTitle(), "我的跟读页", "我的跟读页");
        }, holder.llContainer);

    }

    /**
     * Maps the score level to an icon: 3 gives the best icon, 2 the better one, and every other
     * value, such as 0 or 1, the normal one.
     */
    private Drawable getDrawable(MyFollowReadListBean myFollowReadListBean) {
        return myFollowReadListBean.getScoreLevel() == 3 ? ContextCompat.getDrawable(context, R.drawable.content_my_read_after_best) :
                myFollowReadListBean.getScoreLevel() == 2 ? ContextCompat.getDrawable(context, R.drawable.content_my_read_after_better) :
                        ContextCompat.getDrawable(context, R.drawable.content_my_read_after_normal);
    }

    private void goMyReadAfterH5Page(MyFollowReadListBean myFollowReadListBean) {
        H5LinkSkipper.newInstance().skip(AppUrlAddress.Gendu.getMyReadAfterShareUrl(myFollowReadListBean.getId()));
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.sl_read_after_swipelayout;
    }

    /**
     * Builds a new confirm dialog on each call. Confirming starts the delete request and dismisses
     * the dialog immediately, without waiting for the server's answer.
     */
    private void showDeleteDialog(MyFollowReadListBean myFollowReadListBean) {
        deleteItemDialog = new DialogStyle2.Builder(context)
                .setTitle("确定要删除吗?")
                .setDesc("删除后当前录音会消失哦～")
                .setPositiveDesc("确定")
                .setNegativeDesc("取消")
                .setOnDialogListener(new DialogStyle2.OnDialogListener() {
                    @Override
                    public void positive() {
                        deleteItem(myFollowReadListBean);
                        deleteItemDialog.dismiss();
                    }

                    @Override
                    public void negative() {
                        deleteItemDialog.dismiss();
                    }
                })
                .build();
        if (!deleteItemDialog.isShowing()) {
            deleteItemDialog.show();
        }
    }

    /**
     * nextInt(2) yields 0 or 1, and this picks the caption style: 0 uses the score and 1 uses the
     * rating label. A score of 0 always forces 1, so a recording that scored 0 never shows its
     * score; any other score picks either style at random.
     */
    private void goShare(MyFollowReadListBean myFollowReadListBean) {
        Random random = new Random();
        int randomInt = random.nextInt(2);
        ShareParams shareParams = getShareParams(myFollowReadListBean, myFollowReadListBean.getScore() == 0 ? 1 : randomInt);
        // The share dialog opens only after the cover loads as a 150 by 150 bitmap; a failed load
        // shows a toast and no dialog.
        Glide.with(context)
                .asBitmap()
                .load(myFollowReadListBean.getFrontCover())
                .apply(GlideHelper.getNormalOptions(context))
                .into(new CustomTarget<Bitmap>(150, 150) {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        startShare(shareParams, resource);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        ToastUtils.toast("封面加载失败，请稍后重试");
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }
                });
    }

    /**
     * Builds both the share-link data and the poster data from one item. A scoreOrName of 0 writes
     * the score into both descriptions, so a score of 85 gives "赢得了85分"; any other value writes
     * the label for the score level instead.
     */
    private ShareParams getShareParams(MyFollowReadListBean myItem, int scoreOrName) {
        if (myItem == null) {
            return null;
        }
        ShareParams shareParams = new ShareParams();
        //服务端合成海报的数据
        PostersData postersData = new PostersData();
        //设置描述
        if (scoreOrName == 0) {
            shareParams.setDesc("宝贝读的 " + myItem.getTitle() + " ,赢得了" + myItem.getScore() + "分哦,宝贝很棒,邀请朋友们一起来挑战吧~");
            postersData.setDesc("请你听我读 " + myItem.getTitle() + " ,这次我的作品赢得了" + myItem.getScore() + "分哦,快来挑战吧~");
        } else {
            shareParams.setDesc("宝贝读的 " + myItem.getTitle() + " ,获得了" + getLabel(myItem.getScoreLevel()) + "称号!宝贝很棒，炫耀一下吧~");
            postersData.setDesc("我读 " + myItem.getTitle() + " ,获得了" + getLabel(myItem.getScoreLevel()) + "称号!你也来试试?");
        }
        //标题
        shareParams.setTitle("听我读:" + myItem.getTitle());
        //封面图片
        shareParams.setImgUrl(myItem.getFrontCover());

        // The chosen caption style is appended as randomIndex, so the label style gives the item
        // link followed by "?randomIndex=1".
        shareParams.setLink(AppUrlAddress.Gendu.getMyReadAfterShareUrl(myItem.getId()) + "?randomIndex=" + scoreOrName);

        //服务端合成海报的数据
        postersData.setAvatar(LoginUtils.getUserAvatar());
        // The poster data carries the raw score and level alongside the caption, together with the
        // user avatar taken from the login state.
        postersData.setScoreLevel(myItem.getScoreLevel());
        postersData.setScore(myItem.getScore());
        postersData.setCategoryId(myItem.getCategoryId());
        postersData.setFrontCover(myItem.getFrontCover());
        postersData.setTitle(myItem.getTitle());
        postersData.setId(myItem.getId());
        shareParams.setPostersData(postersData);

        return shareParams;
    }

    /**
     * Takes the title, description and link from params built by getShareParams, uses the cover
     * bitmap as the thumbnail, and shows a dialog with the four listed share items.
     */
    public void startShare(ShareParams shareParams, Bitmap bitmap) {
        String title = shareParams.getTitle();
        String link = shareParams.getLink();
        String desc = shareParams.getDesc();

        new ShareDialog.Builder((Activity) context)
                .setShareItems("wxSession", "wxTimeline", "createCover", "copyLink")
                .setShareLinkParams(new ShareLinkParams(title, desc, link, bitmap, false))
                .setShareListener(new ShareDialog.SimpleShareListener() {

                    // Called when a share method is chosen; it only records a share tracking event
                    // with that method and URL.
                    @Override
                    public void startShare(String shareMethod, String shareUrl) {
                        Tracker.Share.shareCommodity(JSONUtils.toJSONObject(new ShareCommodity.Builder()
                                .share_method(shareMethod)
                                .share_url(shareUrl)
                                .business_line("课程")
                                .column_name("古诗跟读")
                                .position("我的跟读页")
                                .build()));
                    }

                    @Override
                    public void sharePostCover(String url) {
                        ReadAfterSharePosterParams readAfterSharePosterParams = new ReadAfterSharePosterParams();
                        readAfterSharePosterParams.setPostersData(shareParams.getPostersData());
                        readAfterSharePosterParams.setLink(url);
                        ARouterEx.Content.skipToMyReadAfterSharePoster(readAfterSharePosterParams).navigation(context);
                    }
                })
                .build().show();
    }

    /**
     * The parameter holds a score level, not a score; callers pass getScoreLevel().
     */
    private String getLabel(int score) {
        //评级称号(3:绝世奇才,2:明日之星,其余:江湖小虾)
        if (score == 3) {
            return "绝世奇才";
        } else if (score == 2) {
            return "明日之星";
        } else {
            return "江湖小虾";
        }
    }

    public void deleteItem(MyFollowReadListBean myFollowReadListBean) {
        // Deletes the item on the server by its id and its related id.
        FollowReadModel.newInstance().deleteMyFollowRead(myFollowReadListBean.getId(), myFollowReadListBean.getRelaId(), "followRead").subscribe(new HttpRxObserver<BaseResponse<Void>>(context, this + "deleteMyFollowRead") {
            @Override
            public void success(BaseResponse<Void> baseResponse) {
                // A null response is ignored: no toast is shown and the list is not changed.
                if (baseResponse == null) {
                    return;
                }
                ToastUtils.toast(baseResponse.isSuccess() ? "删除作品成功" : "删除作品失败");
                if (baseResponse.isSuccess()) {
                    // Removal matches the item object with equals. It happens only when the server
                    // reports success, so a failed delete leaves the row in place.
                    myFollowReadList.remove(myFollowReadListBean);
                    notifyDatasetChanged();
                }
            }

            @Override
            public void fail(Throwable e) {
                ToastUtils.toast("删除作品失败");
            }
        });
    }

    public void loadMore(ArrayList<MyFollowReadListBean> myFollowReadListBean) {
        // Pages that arrive before setData has set a list are dropped. Items are appended as
        // given, with no check for duplicates.
        if (myFollowReadList != null) {
            myFollowReadList.addAll(myFollowReadListBean);
            notifyDatasetChanged();
        }
    }



    @Override
    public int getItemCount() {
        return myFollowReadList == null ? 0 : myFollowReadList.size();
    }

    /**
     * Used for page one; it replaces any earlier list, including items that loadMore appended.
     */
    public void setData(ArrayList<MyFollowReadListBean> myFollowReadListBeanList) {
        this.myFollowReadList = myFollowReadListBeanList;
        notifyDatasetChanged();
    }
}
