/*
 * The course checkout screen. It stacks a course description section and five discount sections in
 * one RecyclerView, using a VirtualLayoutManager and a DelegateAdapter, and shows the black card
 * guide below or beside them. The presenter builds each section's adapter and fills them. onCreate
 * sets the layout, creates the presenter and then runs setup in a fixed order. The retry action
 * shows loading and runs the presenter's init again.
 */
package com.dorrotor.base_lib.knowledge.checkout;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.dorrotor.base_lib.base.BaseStatusActivity;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.widget.title.TitleBar;
import com.ralvavan.nicobox.R;

/**
 * 课程结算页面
 */
public class KnowledgeCheckoutActivity extends BaseStatusActivity implements KnowledgeCheckoutContract.View{

    private TitleBar tbTitle;
    private RecyclerView recyclerView;
    private BlackCardGuideView blackCardGuideView;
    private KnowledgeCheckoutPresenter mPresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.knowledge_activity_checkout);
        // The presenter must exist before initData, which calls its adapter factory methods and
        // show methods.
        mPresenter = new KnowledgeCheckoutPresenter(this);
        initPageManager();
        // initView must come before initData, which uses the title bar, RecyclerView and black
        // card view found here.
        initView();
        initData();
        initEvent();
    }


    private void initView(){
        tbTitle = findViewById(R.id.titleBar);
        recyclerView = findViewById(R.id.rv_recyclerview);
        blackCardGuideView = findViewById(R.id.blackCardGuideView);
    }

    private void initData(){
        tbTitle.setCenterStr("订单结算");
        tbTitle.setLeftOneImg(R.drawable.base_back);
        // A tap on the left icon finishes the activity through goBack.
        tbTitle.setItemClickListener(new TitleBar.SimpleItemClickListener(){
            @Override
            public void onLeftClick() {
                super.onLeftClick();
                goBack();
            }
        });

        //创建VirtualLayoutManager对象
        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(this, VirtualLayoutManager.VERTICAL);

        //创建DelegateAdapter对象（他是总管理者，我们加载的Adapter需要交给他统一管理）
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager);

        // The same layout manager must be given to both the DelegateAdapter and the RecyclerView,
        // because the sections are laid out through it.
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(delegateAdapter);

        //课程描述
        delegateAdapter.addAdapter(mPresenter.createGoodsDescAdapter(this, this::skipKnowledgeDesc));

        //黑卡首单立减
        delegateAdapter.addAdapter(mPresenter.createCheckoutDiscountAdapter(1, this, null));

        //活动优惠
        delegateAdapter.addAdapter(mPresenter.createCheckoutDiscountAdapter(2, this, null));

        //黑卡优惠
        delegateAdapter.addAdapter(mPresenter.createCheckoutDiscountAdapter(3, this, null));

        //优惠券
        delegateAdapter.addAdapter(mPresenter.createCheckoutDiscountAdapter(4, this, this::showCouponPop));

        //账户抵扣
        delegateAdapter.addAdapter(mPresenter.createCheckoutDiscountAdapter(5, this, this::skipAccountDiscountPop));

        // After the sections are registered, the content is shown, then the black card module, and
        // finally the presenter fills the description and discount sections.
        showContent();
        showBlackCard();
        showKnowledgeDesc();
        showDiscountView();

    }

    private void initEvent(){

    }


    /**
     * 显示精品课程描述
     */
    private void showKnowledgeDesc(){
        mPresenter.showKnowledgeDesc();
    }

    /**
     * 显示减免，优惠功能区
     */
    private void showDiscountView(){
        mPresenter.showDiscountView();
    }

    /**
     * 查看详细活动描述
     */
    private void skipKnowledgeDesc() {

    }

    /**
     * 展示优惠券弹窗
     */
    private void showCouponPop(){

    }

    /**
     * 展示账户抵扣弹窗
     */
    private void skipAccountDiscountPop(){

    }

    public void goBack(){
        finish();
    }

    /**
     * 展现黑卡模块
     */
    public void showBlackCard() {
        blackCardGuideView.setVisibility(View.VISIBLE);
        // A fixed amount of 15 is passed, so the view shows "¥15元".
        blackCardGuideView.setBlackcardDiscountPrice(15);
    }


    @Override
    public Runnable getRetryAction() {
        // The retry action shows the loading state and then runs the presenter's init again.
        return () -> {
            showLoading();
            mPresenter.init();
        };
    }

    @Override
    public View generateMultiStatusPage() {
        // The rl_container view is returned as the page that switches between loading, content and
        // other states.
        return findViewById(R.id.rl_container);
    }

    @Override
    public void toast(String msg) {
        // Messages are shown through ToastUtils.
        ToastUtils.toast(msg);
    }
}
