/*
 * A card that shows a free-knowledge course and routes two kinds of tap. updateUI fills the cover,
 * course name, subscriber text, title and subtitle from a FreeKnowledgeDetailBean. A tap on the
 * customer-service row opens the online service page through ARouter, with a source title chosen
 * by bizTypeExpand1. A tap on the card is handed to the OnKnowledgeInfoListener. setBizTypeExpand1
 * should be called before any customer-service tap, since the default value selects no title.
 */
package mall.dorrotor.com.freecourse.detail.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.dorrotor.base_lib.service.IOnlineService;
import com.dorrotor.base_lib.utils.StringUtils;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import mall.dorrotor.com.freecourse.detail.FreeKnowledgeDetailBean;

/**
 * 详情Info
 */
public class FreeKnowledgeInfoView extends LinearLayout implements View.OnClickListener {

    private final ImageView ivGoodsCover;
    private final TextView tvGoodsName;
    private final TextView tvGoodsSubscribes;
    private final TextView tvDivision;
    private final TextView tvGoodsPeriods;

    private final TextView tvName;
    private final TextView tvSubTitle;

    /**
     * Business sub-type that picks the source title for customer service: 1 and 4 each have a
     * title, and any other value, including the default 0, sends null.
     */
    private int bizTypeExpand1;

    /**
     * Optional; card taps do nothing beyond tracking while this is null.
     */
    private OnKnowledgeInfoListener onKnowledgeInfoListener;

    public interface OnKnowledgeInfoListener {
        void openFreeKnowledgeCoursePage();
    }

    public void setOnKnowledgeInfoListener(OnKnowledgeInfoListener onKnowledgeInfoListener) {
        this.onKnowledgeInfoListener = onKnowledgeInfoListener;
    }

    public FreeKnowledgeInfoView(Context context) {
        this(context, null);
    }

    public FreeKnowledgeInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FreeKnowledgeInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is inflated before the lookups so the final fields can be assigned once, here
        // in the constructor.
        LayoutInflater.from(context).inflate(R.layout.content_freeknowledge_widget_detail_info, this);
        ivGoodsCover = findViewById(R.id.iv_content_knowledge_sku_goods_cover);
        // The card container and the customer-service row are needed only to attach click
        // listeners, so they stay local.
        LinearLayout llCardview = findViewById(R.id.ll_cardview);
        tvGoodsName = findViewById(R.id.tv_content_knowledge_sku_goods_name);
        tvGoodsSubscribes = findViewById(R.id.tv_content_knowledge_sku_goods_subscribes);
        tvDivision = findViewById(R.id.tv_content_knowledge_sku_goods_division);
        tvGoodsPeriods = findViewById(R.id.tv_content_knowledge_sku_goods_periods);
        LinearLayout llCustomerService = findViewById(R.id.ll_content_knowledge_sku_goods_customer_service);
        tvName = findViewById(R.id.tv_content_knowledge_sku_name);
        tvSubTitle = findViewById(R.id.tv_content_knowledge_sku_subtitle);
        llCustomerService.setOnClickListener(this);
        llCardview.setOnClickListener(this);
    }

    public void setBizTypeExpand1(int bizTypeExpand1) {
        this.bizTypeExpand1 = bizTypeExpand1;
    }

    @Override
    public void onClick(View v) {
        // Both listened views arrive here and are told apart by view id; any other id only reaches
        // the tracking call.
        int i = v.getId();
        if (i == R.id.ll_content_knowledge_sku_goods_customer_service) {
            openCustomerService();
        }else if(i == R.id.ll_cardview){
            //打开课程页
            if(onKnowledgeInfoListener != null){
                onKnowledgeInfoListener.openFreeKnowledgeCoursePage();
            }
        }
        // Tracking runs after the branch for every click, including when no listener is set.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    protected void openCustomerService() {
        // ARouter returns null when no online service implementation is registered, and then the
        // tap does nothing.
        IOnlineService service = ARouter.getInstance().navigation(IOnlineService.class);
        if (service != null) {
            String sourceTitle = null;
            // For example, a bizTypeExpand1 of 4 passes the weekly listening-book title, while 2
            // leaves sourceTitle null.
            if (bizTypeExpand1 == 1) {
                sourceTitle = "育儿小知识详情页";
            }else if(bizTypeExpand1 == 4){
                sourceTitle = "每周听书详情页";
            }
            service.openOnlineServicePage(sourceTitle ,null);
        }
    }

    public void updateUI(FreeKnowledgeDetailBean bean) {
        // Glide ties the request to this view's lifecycle and cross-fades the cover in over 100
        // ms; bean must be non-null.
        Glide.with(this).load(bean.getCourseFrontCover()).transition(DrawableTransitionOptions.withCrossFade(100)).into(ivGoodsCover);

        tvGoodsName.setText(StringUtils.notNullToString(bean.getCourseName()));
        tvGoodsSubscribes.setText(StringUtils.notNullToString(bean.getSubscribersStr()));

        //不展示分节数
        tvDivision.setVisibility(View.GONE);
        tvGoodsPeriods.setVisibility(View.GONE);

        tvGoodsPeriods.setVisibility(View.GONE);
        tvName.setText(StringUtils.notNullToString(bean.getTitle()));
        // The subtitle is hidden when null or empty so no blank line is left, and its text is set
        // either way.
        tvSubTitle.setVisibility(!TextUtils.isEmpty(bean.getSubTitle()) ? View.VISIBLE : View.GONE);
        tvSubTitle.setText(StringUtils.notNullToString(bean.getSubTitle()));

    }


}
