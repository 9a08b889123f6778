/*
 * Presenter for the knowledge feedback screen. It loads rating tag options and star-level tip
 * texts from the knowledge service, and it submits a rating, uploading a picked picture first when
 * there is one. updateData must run before any request method, because every request reads the
 * stored server id, server type and biz type. rate either goes straight to rateBeanToNet or goes
 * through uploadOneImg, which compresses and uploads the image and then calls rateBeanToNet.
 * getRateInfo fills the good and bad tag lists and the tip map, which the getters read afterwards.
 */
package com.dorrotor.base_lib.review;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.myBean.UploadResult;
import com.dorrotor.base_lib.net.req.CommonConfigReq;
import com.dorrotor.base_lib.net.req.vote.GetRateInfoReq;
import com.dorrotor.base_lib.net.req.vote.RateReq;
import com.dorrotor.base_lib.net.res.vote.GetRateInfoRes;
import com.dorrotor.base_lib.net.res.vote.RateRes;
import com.dorrotor.base_lib.review.bean.RateParamBean;
import com.dorrotor.base_lib.utils.BitmapUtils;
import com.dorrotor.base_lib.utils.CommonUploadUtil;
import com.dorrotor.base_lib.utils.JSONUtils;
import com.dorrotor.base_lib.utils.StorageUtils;
import com.dorrotor.base_lib.utils.nlog.NLog;
import com.dorrotor.base_lib.utils.vote.ReviewUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KnowledgeFeedbackPresenter extends KnowledgeFeedbackContract.IPresenter {

    private static final String LOG_TAG = "Purchase_Path_CourseDownvotePresenter";

    private final Context mContext;
    public final KnowledgeFeedbackContract.IView mView;
    /**
     * Star-level tip texts keyed by the names in rateKeys. The map is empty until the first
     * successful getRateInfo, and each later success replaces its contents as a whole.
     */
    private final Map<String, String> ratesMap = new HashMap<>();

    /**
     * badRates holds the option type 1 tags and goodRates holds the option type 4 tags. Both stay
     * null until all three getRateInfo requests have succeeded.
     */
    private List<GetRateInfoRes.RateItemListBean> badRates;
    private List<GetRateInfoRes.RateItemListBean> goodRates;

    private long mServerId;
    private int mServerType;
    private int mBizType;
    private String mTitle;

    /**
     * Last response of getRateOptionInfo. It is public, so callers can read it after updateTagData
     * fires.
     */
    public GetRateInfoRes mGetRateInfoRes;


    /**
     * Index i holds the config key for star level i+1, so getRateTip(0) reads rate_star_level_one.
     */
    private final String[] rateKeys = {
            "rate_star_level_one",
            "rate_star_level_two",
            "rate_star_level_three",
            "rate_star_level_four",
            "rate_star_level_five"
    };

    public KnowledgeFeedbackPresenter(Context context, KnowledgeFeedbackContract.IView view){
        mContext = context;
        mView = view;
    }

    @Override
    public void updateData(long serverId, int serverType, int bizType, String title) {
        this.mServerId = serverId;
        this.mServerType = serverType;
        this.mBizType = bizType;
        this.mTitle = title;
    }

    @Override
    public void getRateOptionInfo() {
        // Unlike getRateTags, this request sets no option type.
        GetRateInfoReq getRateInfoReq = new GetRateInfoReq();
        getRateInfoReq.setServerId(mServerId);
        getRateInfoReq.setServerType(mServerType);
        getRateInfoReq.setBizType(mBizType);
        ServiceFactory.getServiceFactory().getKnowledgeService().getRateOptionInfo(getRateInfoReq)
                .compose(RxHelper.<GetRateInfoRes>handleResult())
                .subscribe(new HttpRxObserver<GetRateInfoRes>(mContext, this+ "getRateOptionInfo") {
                    @Override
                    public void success(GetRateInfoRes res) {
                        // The response is stored before the view is told, so mGetRateInfoRes is
                        // already current when updateTagData runs.
                        mGetRateInfoRes = res;
                        mView.updateTagData(mGetRateInfoRes.getRateItemList());
                    }

                    @Override
                    public void fail(Throwable e) {
                        mView.showToast("获取基础配置信息失败！");
                    }
                });
    }

    @Override
    public void rate(RateParamBean rateParamBean, boolean isCurrentRated) {
        // startUpload pairs with uploadComplete in rateBeanToNet, and each branch below ends in
        // rateBeanToNet.
        mView.startUpload();
        NLog.info(LOG_TAG, "rate()");
        String userUploadPic = rateParamBean.getRatePic();
        // A picture counts as picked only when the path is non-empty and is not the literal
        // "default". FeedbackEditViewHolder treats the same marker as its placeholder. Otherwise
        // the rating goes out without an upload.
        if(!TextUtils.isEmpty(userUploadPic) && !userUploadPic.equals("default")){
            uploadOneImg(rateParamBean, userUploadPic, isCurrentRated);
        }else{
            rateBeanToNet(true, rateParamBean, isCurrentRated);
        }
    }

    /**
     * 压缩并上传图片，成功后提交评价；上传失败时不提交评价，只结束上传流程
     * @param rateParamBean 当前评论的实体类信息
     * @param originPath 用户选择的本地图片地址
     * @param isCurrentRated 原样传给评价请求
     */
    private void uploadOneImg(final RateParamBean rateParamBean, String originPath, final boolean isCurrentRated){
        // Compression runs first and its output file feeds the upload through flatMap, so an error
        // in either step lands in fail.
        BitmapUtils.compressToFileObservable(StorageUtils.getNgmmCompressPath(), originPath)
                .flatMap(file -> CommonUploadUtil.createObservable(file.getAbsolutePath()))
                .compose(RxHelper.io2MainThread())
                .subscribe(new HttpRxObserver<UploadResult>(mContext, this+ "uploadOneImg") {

                    @Override
                    public void success(UploadResult uploadResult) {
                        String picUrl = uploadResult.getUrl();
                        // The local path in the bean is swapped for the uploaded URL, so the
                        // request built in rateBeanToNet carries the URL.
                        rateParamBean.setRatePic(picUrl);

                        rateBeanToNet(true, rateParamBean, isCurrentRated);
                    }

                    @Override
                    public void fail(Throwable e) {
                        NLog.info(LOG_TAG, "Upload img fail --> " + e.getMessage());

                        rateBeanToNet(false, rateParamBean, isCurrentRated);
                    }
                });
    }

    /**
     * Builds the request in every case but sends it only when isUploadSuccess is true.
     * uploadComplete and postReviewEvent run either way, right after the request is started rather
     * than after it answers.
     */
    public void rateBeanToNet(boolean isUploadSuccess, RateParamBean rateParamBean, boolean isCurrentRated) {
        RateReq rateReq = ReviewUtil.createFeedbackReq(mTitle, mServerId, mBizType, mServerType, rateParamBean, isCurrentRated);

        if(isUploadSuccess) {
            ServiceFactory.getServiceFactory().getKnowledgeService().rate(rateReq)
                    .compose(RxHelper.<RateRes>handleResult())
                    .subscribe(new HttpRxObserver<RateRes>(mContext, this + "rateBeanToNet") {

                        @Override
                        public void fail(Throwable e) {
                            NLog.info(LOG_TAG, "评价请求失败");
                        }
                    });
        }

        // Called without waiting for the rate request, so the view leaves its upload state while
        // the request may still be pending.
        mView.uploadComplete();
        ReviewUtil.postReviewEvent(rateReq);
    }

    public void getRateInfo() {
        // zip waits for the bad tags, the good tags and the tip config, and runs the combiner only
        // if all three succeed. A single failure goes to fail and leaves the earlier lists and map
        // unchanged.
        Observable.zip(getRateTags(1),
                getRateTags(4),
                getRateConfig(),
                (rateInfoRes, rateInfoRes2, configJson) -> {
                    badRates = rateInfoRes.getRateItemList();
                    goodRates = rateInfoRes2.getRateItemList();

                    // The config arrives as a JSON string and is parsed into a string-to-string
                    // map.
                    Map<String, String> config = JSONUtils.parseObject(configJson, new TypeToken<Map<String, String>>(){}.getType());

                    // The map is cleared before refilling, so keys from an earlier load do not
                    // survive. If parsing yields null the map stays empty and getRateTip returns
                    // null.
                    ratesMap.clear();
                    if(config != null){
                        ratesMap.putAll(config);
                    }

                    // Only the bad-tag response is passed downstream. The other results were
                    // already written to fields above.
                    return rateInfoRes;
                }).subscribe(new HttpRxObserver<GetRateInfoRes>(mContext, this+ "getRateInfo"){

            @Override
            public void fail(Throwable ex) {
                mView.showToast("获取基础配置信息失败！");
            }
        });
    }

    private Observable<String> getRateConfig() {
        // Requests the config entry named rate_star_level_comment. Its value is the JSON map
        // parsed in getRateInfo.
        return ServiceFactory.getServiceFactory().getKnowledgeService().getCommonConfig(new CommonConfigReq("rate_star_level_comment"))
                .compose(RxHelper.<String>handleResult());
    }

    /**
     * Builds the same request as getRateOptionInfo plus an option type. getRateInfo passes 1 and
     * 4.
     */
    private Observable<GetRateInfoRes> getRateTags(int optionType) {
        GetRateInfoReq getRateInfoReq = new GetRateInfoReq();
        getRateInfoReq.setServerId(mServerId);
        getRateInfoReq.setServerType(mServerType);
        getRateInfoReq.setBizType(mBizType);
        getRateInfoReq.setOptionType(optionType);
        return ServiceFactory.getServiceFactory().getKnowledgeService().getRateOptionInfo(getRateInfoReq)
                .compose(RxHelper.<GetRateInfoRes>handleResult());
    }

    public List<GetRateInfoRes.RateItemListBean> getGoodTagList() {
        return goodRates;
    }

    public List<GetRateInfoRes.RateItemListBean> getBadTagList() {
        return badRates;
    }

    /**
     * index must be 0 to 4; for example, 4 reads rate_star_level_five. Any other index throws
     * ArrayIndexOutOfBoundsException, and a key missing from the config gives null.
     */
    public String getRateTip(int index) {
        return ratesMap.get(rateKeys[index]);
    }
}
