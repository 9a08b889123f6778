/*
 * Bottom-sheet dialog that lets a user pick one option for each property of a goods item plus a
 * quantity, shows the matching SKU's image and price, and hands the result to a listener. Callers
 * configure it with setGoods, setUIStyle, setShowBuy and the listener before it is created,
 * because onCreate reads those fields once to build the views. initData builds a PropComboStock
 * from the goods properties and the SKU map, then adds one GoodsPropView per property and a
 * quantity view. Every option change rebuilds the current combo from the property views and reruns
 * updateUI, which resolves the combo to a SKU. Prices come either from local fields in setPrice
 * or, for the home page nav bar, from final-price and civic-right requests whose callbacks write
 * into the same final-price row.
 */
package com.ralvavan.niangaomama.mall.sku;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.base.rx.RxObserver;
import com.dorrotor.base_lib.model.MemberModel;
import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.goods.GoodsDetailBean;
import com.dorrotor.base_lib.net.goods.GoodsFinalPriceBean;
import com.dorrotor.base_lib.net.goods.GoodsFinalPriceRequest;
import com.dorrotor.base_lib.net.goods.GoodsPropVosBean;
import com.dorrotor.base_lib.net.goods.GoodsSkuBean;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.member.MemberPersonalReq;
import com.dorrotor.base_lib.net.member.PersonalMemberBean;
import com.dorrotor.base_lib.net.req.base.VoidReq;
import com.dorrotor.base_lib.net.res.CivicPriceRightsBean;
import com.dorrotor.base_lib.utils.AmountUtils;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.ralvavan.niangaomama.library.databinding.LibraryLayoutGoodsSelectionBinding;
import com.ralvavan.niangaomama.mall.sku.bean.PropBean;
import com.ralvavan.niangaomama.mall.sku.bean.PropComboBean;
import com.ralvavan.niangaomama.mall.sku.widget.GoodsCountOperationView;
import com.ralvavan.niangaomama.mall.sku.widget.GoodsPropView;
import com.ralvavan.niangaomama.mall.sku.widget.OnPropOptionListener;
import com.ralvavan.nicobox.R;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商品选择弹框
 */
public class GoodsSelectionDialog extends Dialog implements OnPropOptionListener {

    // UI样式
    private int themeColor; // 风格色
    /**
     * Used as the tvOk background only when non-null; likewise a themeColor of 0 keeps the
     * layout's own price color.
     */
    private Drawable gradientDrawable; // 加入购物车背景
    private String add2CarDesc; // 加入购物车描述

    // 数据
    public GoodsDetailBean goods;
    /**
     * Filled in setGoods with each SKU keyed by its option code; a later SKU with the same code
     * overwrites an earlier one. Lookups use the name PropComboStock gives the current combo, so a
     * null result means the selection does not name a SKU.
     */
    public Map<String, GoodsSkuBean> skuBeanMap; // 组合（key）和库存信息的映射集合
    public PropComboStock propComboStock; // 组合库存管理工具

    public LibraryLayoutGoodsSelectionBinding binding;
    /**
     * Null until initData; after that each option change replaces it with a new combo read from
     * propViews.
     */
    private PropComboBean selectionPropCombo; // 商品选择数据管理
    private List<GoodsPropView> propViews; // 每个属性的显示 UI 和相关操作集合
    private GoodsCountOperationView countOperationView; // 商品数量选择
    /**
     * Applied in initData only when defCombo is accepted and this count does not exceed the
     * combo's stock.
     */
    private int defCount; // 初始选择数量
    private PropComboBean defCombo; // 初始属性选择，比如要打开属性选择，然后选择后点击购买按钮
    public boolean isMember;
    /**
     * Read only in initView, so setShowBuy has to be called before the dialog is created.
     */
    private boolean isShowBuy = false;
    private OnGoodsSelectedListener onGoodsSelectedListener;
    /**
     * Chooses between local pricing and the final-price request path in setFinalPrice and
     * setPrice.
     */
    private final boolean isHomePageNavBar;
    /**
     * Disposed at the start of each setFinalPrice call so callbacks of an earlier request stop
     * arriving once a newer one is made.
     */
    private Disposable finalPriceDisposable; // 当前最终价格请求

    public GoodsSelectionDialog(Context context, boolean aIsHomePageNavBar) {
        super(context, R.style.ShareDialog);
        isHomePageNavBar = aIsHomePageNavBar;
    }

    public void setShowBuy(boolean showBuy) {
        this.isShowBuy = showBuy;
    }

    /**
     * Must run before onCreate, since initData reads goods and skuBeanMap. With no defCombo the
     * passed defCount is ignored: the count becomes 1 when the goods carry default selections and
     * 0 otherwise.
     */
    public void setGoods(GoodsDetailBean goods, PropComboBean defCombo, int defCount) {
        this.goods = goods;
        skuBeanMap = new HashMap<>();
        for (GoodsSkuBean goodsSkuBean : goods.getSkus()) {
            skuBeanMap.put(goodsSkuBean.getOptionCode(), goodsSkuBean);
        }
        if (null == defCombo) {
            this.defCombo = genDefaultPropCombo(goods);
            this.defCount = this.defCombo != null ? 1 : 0;
        } else {
            this.defCombo = defCombo;
            this.defCount = defCount;
        }
    }

    /**
     * Each pair becomes a PropBean built from its first and second values; null goods or an empty
     * default list give null, which makes setGoods set the count to 0.
     */
    private PropComboBean genDefaultPropCombo(GoodsDetailBean bean) {
        if (bean == null) {
            return null;
        }

        List<Pair<Integer, Integer>> defSkuPropSelections = bean.getDefSkuPropSelections();
        if (CollectionUtils.isEmpty(defSkuPropSelections)) {
            return null;
        }

        List<PropBean> propBeans = new ArrayList<>();
        for (Pair<Integer, Integer> defSkuPropSelection : defSkuPropSelections) {
            propBeans.add(new PropBean(defSkuPropSelection.first, defSkuPropSelection.second));
        }

        PropComboBean propComboBean = new PropComboBean();
        propComboBean.setPropBeans(propBeans);
        return propComboBean;
    }

    public void setUIStyle(int themeColor, Drawable gradientDrawable, String add2CarDesc) {
        this.themeColor = themeColor;
        this.gradientDrawable = gradientDrawable;
        this.add2CarDesc = add2CarDesc;
    }

    public void setOnGoodsSelectedListener(OnGoodsSelectedListener onGoodsSelectedListener) {
        this.onGoodsSelectedListener = onGoodsSelectedListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: initData creates propComboStock and countOperationView, which
        // updateUI, dismiss and the member callback in initEvent all use, so those steps run after
        // it.
        super.onCreate(savedInstanceState);
        binding = LibraryLayoutGoodsSelectionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(true);

        initView();
        initWindow();
        initListener();
        initData();
        updateUI();
        initEvent();
    }

    /**
     * On success stores the member flag and recomputes the price for the current combo, so member
     * prices appear once the status is known; on failure isMember stays false and the price
     * already shown is kept. The member-price flag is taken from the goods-level price map, not
     * the SKU's.
     */
    private void initEvent() {
        //获取会员信息
        MemberModel.getPersonalMemberInfo(new MemberPersonalReq(null, null)).
                subscribe(new RxObserver<PersonalMemberBean>("getPersonalMemberInfo"){

                    @Override
                    public void start(Disposable d) {
                    }

                    @Override
                    public void success(PersonalMemberBean personalMemberBean) {
                        if (null != personalMemberBean) {
                            isMember = personalMemberBean.isMemberBoolean();
                            String comboOptionName = GoodsSelectionDialog.this.propComboStock.getComboOptionName(getSelectionPropCombo());
                            GoodsSkuBean skuBean = skuBeanMap.get(comboOptionName);
                            setFinalPrice(skuBean, GoodsSelectionDialog.this.goods.getPriceMap() != null && GoodsSelectionDialog.this.goods.getPriceMap().getMemberPrice() > 0);
                        }
                    }

                    @Override
                    public void fail(Throwable e) {
                        e.printStackTrace();
                    }
                });
    }

    /**
     * Anchors the window to the bottom at full width and 70% of screen height; for example a
     * 2000px screen gives a 1400px tall dialog.
     */
    private void initWindow() {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = (int) (ScreenUtils.getScreenHeight() * 0.70f);
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            window.setAttributes(lp);
        }
    }

    private void initView() {
        // Shows either the single tvOk button or the add-to-cart and buy pair, never both.
        binding.tvOk.setVisibility(isShowBuy ? View.GONE : View.VISIBLE);
        binding.llAddcartBuy.setVisibility(isShowBuy ? View.VISIBLE : View.GONE);

        if (themeColor != 0) {
            binding.tvPrice.setTextColor(themeColor);
        }
        if (gradientDrawable != null) {
            binding.tvOk.setBackground(gradientDrawable);
        }
        if (!TextUtils.isEmpty(add2CarDesc)) {
            binding.tvOk.setText(add2CarDesc);
        }
    }

    private void initData() {
        List<GoodsPropVosBean> propBeans = goods.getGoodsPropVos();

        // 初始化组合库存管理工具
        propComboStock = new PropComboStock();
        // The stock tool needs both the properties and the SKU map before any combo validity or
        // stock query.
        propComboStock.setGoodsPropVosBeans(propBeans);
        propComboStock.setSkuBeanMap(skuBeanMap);

        // The default combo is used only when the stock tool finds it valid, its stock is above
        // zero and its copy is non-null; the copy leaves defCombo itself unchanged. Otherwise the
        // stock tool's own selection is used.
        boolean showPre = false;
        if (null != defCombo) {
            if (propComboStock.isPropComboValid(defCombo)) {
                int comboStock = propComboStock.getComboStock(defCombo);
                PropComboBean cyClone = defCombo.copyCombo();
                if (comboStock > 0 && cyClone != null) {
                    selectionPropCombo = cyClone;
                    showPre = true;
                }
            }
        }
        if (null == selectionPropCombo) {
            selectionPropCombo = propComboStock.getSelectPropCombo();
        }

        // 添加属性组合界面
        propViews = new ArrayList<>();
        binding.llBody.removeAllViews();
        if (!CollectionUtils.isEmpty(propBeans)) {
            for (int i = 0, size = propBeans.size(); i < size; i++) {
                GoodsPropVosBean propBean = propBeans.get(i);
                // Each property view starts on the option index that the chosen combo holds for
                // property i.
                int selectPosition = selectionPropCombo.getSelectOptionIndex(i);
                GoodsPropView goodsPropView = new GoodsPropView(getContext());
                goodsPropView.initGoodPro(propBean, i, selectPosition);
                goodsPropView.setPropComboStock(propComboStock);
                goodsPropView.setOnPropOptionListener(this);
                propViews.add(goodsPropView);
                binding.llBody.addView(goodsPropView);
            }
        }

        // 数量选择
        countOperationView = new GoodsCountOperationView(getContext());
        // The quantity view gets the purchase limit that onGoodsSelected checks again later.
        countOperationView.updateLimitCount(goods.getRestrictionReal());
        binding.llBody.addView(countOperationView);

        // Only for an accepted default combo: for example defCount 3 with stock 2 leaves the
        // quantity view on its own count instead of 3.
        if (showPre) {
            int comboStock = propComboStock.getComboStock(selectionPropCombo);
            countOperationView.updatePropComb(selectionPropCombo, comboStock);
            if (defCount <= comboStock) {
                countOperationView.updateOperateUI(defCount);
            }
        }
    }

    private void initListener() {
        // tvOk and tvAddcart both report isAdd true; tvBuy reports false.
        RxHelper.clickViews(() -> onGoodsSelected(true), binding.tvOk, binding.tvAddcart);
        RxHelper.clickViews(() -> onGoodsSelected(false), binding.tvBuy);
        RxHelper.clickViews(this::dismiss, binding.ivClose);
    }

    /**
     * Checks run in order (complete SKU, positive count, limit) and each failure shows a toast and
     * returns with the dialog still open. A limit of 0 or less means no limit; with limit 2, a
     * count of 3 is rejected. dismiss runs first, so the listener gets onHasSelectionDismiss
     * before onGoodsSelected.
     */
    public void onGoodsSelected(boolean isAdd) {
        // 属性是否选择完整
        String selectionPropCombo1 = propComboStock.getComboOptionName(getSelectionPropCombo());
        GoodsSkuBean goodsSkuBean = skuBeanMap.get(selectionPropCombo1);
        if (null == goodsSkuBean) {
            ToastUtils.toast("请继续选择商品规格");
            return;
        }

        // 是否有选择商品个数
        int currentGoodsCount = countOperationView.getSelectedCount();
        if (currentGoodsCount <= 0) {
            ToastUtils.toast("请继续选择商品数量");
            return;
        }

        // 是否超过限购
        int limitCount = goods.getRestrictionReal();
        if (limitCount > 0 && currentGoodsCount > limitCount) {
            ToastUtils.toast("超过限购数量");
            return;
        }

        dismiss();

        if (onGoodsSelectedListener != null) {
            onGoodsSelectedListener.onGoodsSelected(isAdd, goods, goodsSkuBean, currentGoodsCount);
        }
    }

    /**
     * Runs for the close button, after a successful selection and for touches outside; it relies
     * on onCreate having created countOperationView. The combo is reported as null when it holds
     * no selection at all, together with the current count.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        int currentGoodsCount = countOperationView.getSelectedCount();
        if (onGoodsSelectedListener != null) {
            PropComboBean currentBean = getSelectionPropCombo();
            if (currentBean != null && !currentBean.hasAnySelection()) {
                currentBean = null;
            }
            onGoodsSelectedListener.onHasSelectionDismiss(goods, currentBean, currentGoodsCount);
        }
    }

    /**
     * Each call resolves the current combo to a SKU and refreshes image, price, quantity limits,
     * the hint text and every property view's option states from that one combo.
     */
    private void updateUI() {
        PropComboBean propComboBean = getSelectionPropCombo();

        String comboName = propComboStock.getComboOptionName(propComboBean);
        GoodsSkuBean skuBean = skuBeanMap.get(comboName);

        // 更新图片
        String imgUrl = "";
        // The SKU image wins; otherwise the goods picture is used, and if both are empty the
        // previous image stays.
        if (skuBean != null && !TextUtils.isEmpty(skuBean.getSkuImg())) {
            imgUrl = skuBean.getSkuImg();
        }
        if (TextUtils.isEmpty(imgUrl)) {
            imgUrl = goods.getPicture0();
        }
        if (!TextUtils.isEmpty(imgUrl)) {
            Glide.with(binding.ivImage).load(imgUrl).into(binding.ivImage);
        }

        // 更新价格
        setFinalPrice(skuBean,  goods.getPriceMap() != null && goods.getPriceMap().getMemberPrice() > 0);

        // 数量控制
        int comboStock = propComboStock.getComboStock(propComboBean);
        // The quantity view gets the stock of the current combo so it can bound the count.
        countOperationView.updatePropComb(propComboBean, comboStock);

        // UI
        String selectionHint;
        // The stock tool returns an empty name for an incomplete selection.
        if (TextUtils.isEmpty(comboName)) {
            selectionHint = "请选择商品规格";
        } else {
            selectionHint = "已选择: " + comboName;
            // Commas in the combo name become the enumeration comma, so a name "red,L" is shown as
            // "已选择: red、L".
            if (selectionHint.contains(",")) {
                selectionHint = selectionHint.replace(",", "、");
            }
        }
        binding.tvSelection.setText(selectionHint);
        if (!CollectionUtils.isEmpty(propViews)) {
            for (GoodsPropView propView : propViews) {
                propView.updateAllOptionStatus(propComboBean);
            }
        }
    }

    /**
     * 商城顶部工具条展示 最终价格
     *
     * @param skuBean         sku
     */
    public void setFinalPrice(GoodsSkuBean skuBean, Boolean hasMemberPrice) {
        // Disposing the previous request keeps a late response for an older SKU from overwriting
        // the newer price.
        if (finalPriceDisposable != null) {
            finalPriceDisposable.dispose();
        }
        // Without a SKU or outside the nav bar no request is made; setPrice then decides from
        // local fields.
        if (null == skuBean || !isHomePageNavBar) {
            setPrice(skuBean, false, false);
        } else {
            //最终价格活动id
            long activeId = goods.getActivityId();
            //查询活动商品最终价格
            ServiceFactory.getServiceFactory().getGoodsService().getFinalPriceBySkuId(new GoodsFinalPriceRequest(goods.getId(), skuBean.getId(), activeId))
                    .compose(RxHelper.handleResult()).subscribe(new HttpRxObserver<GoodsFinalPriceBean>(getContext(), GoodsSelectionDialog.this + "getFinalPrice") {
                @Override
                public void start(Disposable d) {
                    finalPriceDisposable = d;

                }

                @Override
                public void success(GoodsFinalPriceBean finalPriceBean) {
                    // Types 2 and 3 count as a final price; a null body or any other type hides
                    // the final-price row and shows the base price.
                    if (finalPriceBean != null && (finalPriceBean.getFinalPriceType() == 2 || finalPriceBean.getFinalPriceType() == 3)) {//最终价格存在
                        setFinalPriceUI(finalPriceBean, hasMemberPrice);
                        setPrice(skuBean, true, true);
                    } else {
                        binding.llFinalPrice.setVisibility(View.GONE);
                        setPrice(skuBean, true, false);
                    }
                }

                @Override
                public void fail(Throwable e) {
                    if (e != null) {
                        e.printStackTrace();
                    }
                    // A failed request still shows the base price, leaving the final-price row as
                    // it was.
                    setPrice(skuBean, true, false);
                }
            });
        }
        // Bolding is applied on every call, whichever path was taken.
        binding.tvFinalPriceHint.getPaint().setFakeBoldText(true);
    }

    /**
     * Member styling needs both a member user and a goods-level member price; otherwise the red
     * style is used. The hint is set only for types 2 and 3, the only types success passes in.
     */
    public void setFinalPriceUI(GoodsFinalPriceBean finalPriceBean, Boolean hasMemberPrice) {
        if (isMember && hasMemberPrice) {
            setFinalPriceBgBlack();
            if (finalPriceBean.getFinalPriceType() == 2) {
                binding.tvFinalPriceHint.setText("黑卡折后");
            } else if (finalPriceBean.getFinalPriceType() == 3) {
                binding.tvFinalPriceHint.setText("黑卡券后");
            }
        } else {
            setFinalPriceBgRed();
            if (finalPriceBean.getFinalPriceType() == 2) {
                binding.tvFinalPriceHint.setText("折后");
            } else if (finalPriceBean.getFinalPriceType() == 3) {
                binding.tvFinalPriceHint.setText("券后");
            }
        }
        try {
            // A final price of 0 or below is shown as 1 before conversion to the yuan text.
            long finalPrice = finalPriceBean.getFinalPrice() > 0 ? finalPriceBean.getFinalPrice() : 1;
            String priceYuan = AmountUtils.changeF2Y(finalPrice);
            AmountUtils.setPriceStyle(binding.tvFinalPrice, priceYuan, ScreenUtils.px2dip(getContext().getResources().getDimension(R.dimen.dimen_13dp)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.llFinalPrice.setVisibility(View.VISIBLE);
    }

    public void setFinalPriceBgRed() {
        binding.llFinalPrice.setBackgroundResource(R.drawable.library_final_price_bg);
        binding.tvFinalPriceHint.setTextColor(Color.parseColor("#FFFFFF"));
        binding.tvFinalPriceUnit.setTextColor(Color.parseColor("#FFFFFF"));
        binding.tvFinalPrice.setTextColor(Color.parseColor("#FFFFFF"));
    }

    private void setFinalPriceBgBlack() {
        binding.llFinalPrice.setBackgroundResource(R.drawable.library_final_price_member_bg);
        binding.tvFinalPriceHint.setTextColor(Color.parseColor("#FFDEB3"));
        binding.tvFinalPriceUnit.setTextColor(Color.parseColor("#FFDEB3"));
        binding.tvFinalPrice.setTextColor(Color.parseColor("#FFDEB3"));
    }

    /**
     * 价格展示
     *
     * @param skuBean         sku
     * @param isFinalPriceReq 是否已发送 最终价格请求
     * @param isHasFinalPrice 是否存在最终价格
     */
    public void setPrice(GoodsSkuBean skuBean, boolean isFinalPriceReq, boolean isHasFinalPrice) {
        // Local branch, when no final-price request was made and not in the nav bar: with a SKU
        // price the order is member price (member user, goods not joined to the activity, SKU
        // member price above 0), then app price, then SKU price; without one the same order uses
        // goods-level values ending at the sell price.
        long priceFen = 0; // 商品的金额/分
        boolean isPriceNotEmpty = skuBean != null && skuBean.getPrice() > 0; // SKU价格是否存在
        if (!isFinalPriceReq && !isHomePageNavBar) {
            // 商品是否存在活动
            boolean isActivityJoined = goods.getActivityJoinUser() == 1;
            if (isPriceNotEmpty) {
                if (!isActivityJoined && isMember && skuBean.getPriceMap() != null && skuBean.getPriceMap().getMemberPrice() > 0) {
                    // 会员价
                    priceFen = skuBean.getPriceMap().getMemberPrice();
                } else if (skuBean.getAppPrice() > 0) {
                    // APP专享的价格存在
                    priceFen = skuBean.getAppPrice();
                } else {
                    priceFen = skuBean.getPrice();
                }
            } else {
                if (!isActivityJoined && isMember && goods.getPriceMap() != null && goods.getPriceMap().getMemberPrice() > 0) {
                    // 会员价
                    priceFen = goods.getPriceMap().getMemberPrice();
                } else {
                    if (goods.getAppPrice() > 0) {
                        // APP专享的价格存在
                        priceFen = goods.getAppPrice();
                    } else {
                        priceFen = goods.getSellPrice();
                    }
                }
            }
        } else {
            // Request or nav bar branch: the main price is the SKU price or the goods sell price,
            // and the secondary row is filled from civic or other prices only when no final price
            // was shown.
            priceFen = isPriceNotEmpty ? skuBean.getPrice() : goods.getSellPrice();
            if (isPriceNotEmpty && !isHasFinalPrice) {
                if (skuBean.getPriceMap() != null && skuBean.getPriceMap().getCivicPrice() > 0) {
                    setCivicPriceUI(skuBean);
                } else {
                    setOtherPriceUI(skuBean);
                }
            } else {
                // Reached when there is no SKU price; the goods-level price map decides between
                // civic and other prices, passing a null SKU.
                if (!isHasFinalPrice) {
                    if (goods.getPriceMap() != null && goods.getPriceMap().getCivicPrice() > 0) {
                        setCivicPriceUI(null);
                    } else {
                        setOtherPriceUI(null);
                    }
                }
            }
        }

        // A price of 0 or below is shown as 1, so a missing price never appears as zero.
        String priceYuan = AmountUtils.changeF2YNoException(priceFen <= 0 ? 1 : priceFen);
        AmountUtils.setPriceStyle(binding.tvPrice, priceYuan, ScreenUtils.px2dip(getContext().getResources().getDimension(R.dimen.dimen_15dp)));
    }

    /**
     * The row is made visible first and hidden again only when neither a member price nor an app
     * price applies; member price takes precedence. A null SKU switches every lookup to
     * goods-level values.
     */
    public void setOtherPriceUI(GoodsSkuBean skuBean) {
        binding.llFinalPrice.setVisibility(View.VISIBLE);
        try {
            if (skuBean != null) {
                if (isMember && skuBean.getPriceMap() != null && skuBean.getPriceMap().getMemberPrice() > 0) {
                    // 会员价
                    setFinalPriceBgBlack();
                    String priceYuan = AmountUtils.changeF2Y(skuBean.getPriceMap().getMemberPrice());
                    AmountUtils.setPriceStyle(binding.tvFinalPrice, priceYuan, ScreenUtils.px2dip(getContext().getResources().getDimension(R.dimen.dimen_13dp)));
                    binding.tvFinalPriceHint.setText("黑卡价");
                } else if (goods.getSavePrice() > 0 && skuBean.getAppPrice() > 0) {
                    // APP专享的价格存在
                    setFinalPriceBgRed();
                    String priceYuan = AmountUtils.changeF2Y(skuBean.getAppPrice());
                    AmountUtils.setPriceStyle(binding.tvFinalPrice, priceYuan, ScreenUtils.px2dip(getContext().getResources().getDimension(R.dimen.dimen_13dp)));
                    binding.tvFinalPriceHint.setText("APP专享价");
                } else {
                    binding.llFinalPrice.setVisibility(View.GONE);
                }
            } else {
                if (isMember && goods.getPriceMap() != null && goods.getPriceMap().getMemberPrice() > 0) {
                    // 会员价
                    setFinalPriceBgBlack();
                    String priceYuan = AmountUtils.changeF2Y(goods.getPriceMap().getMemberPrice());
                    AmountUtils.setPriceStyle(binding.tvFinalPrice, priceYuan, ScreenUtils.px2dip(getContext().getResources().getDimension(R.dimen.dimen_13dp)));
                    binding.tvFinalPriceHint.setText("黑卡价");
                } else if (goods.getSavePrice() > 0 && goods.getAppPrice() > 0) {
                    // APP专享的价格存在
                    setFinalPriceBgRed();
                    String priceYuan = AmountUtils.changeF2Y(goods.getAppPrice());
                    AmountUtils.setPriceStyle(binding.tvFinalPrice, priceYuan, ScreenUtils.px2dip(getContext().getResources().getDimension(R.dimen.dimen_13dp)));
                    binding.tvFinalPriceHint.setText("APP专享价");
                } else {
                    binding.llFinalPrice.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Callers reach this only when the chosen price map has a civic price above 0, which the price
     * map lookups in success rely on. A rights value of 2 shows the civic price row; any other
     * value or a failed request falls back to setOtherPriceUI with the same SKU.
     */
    private void setCivicPriceUI(GoodsSkuBean skuBean) {
        ServiceFactory.getServiceFactory().getAccountService().civicPriceRightsCheck(new VoidReq()).compose(RxHelper.handleResult()).subscribe(new HttpRxObserver<CivicPriceRightsBean>(getContext(), GoodsSelectionDialog.this + "isHasCivicRight") {
            @Override
            public void start(Disposable d) {

            }

            @Override
            public void success(CivicPriceRightsBean civicPriceRightsBean) {
                if (civicPriceRightsBean.getCivicPriceRights() == 2) {
                    setFinalPriceBgRed();
                    try {
                        // A null SKU means the goods-level civic price is shown, matching the
                        // goods-level check in setPrice.
                        String priceYuan = AmountUtils.changeF2Y(skuBean != null ? skuBean.getPriceMap().getCivicPrice() : goods.getPriceMap().getCivicPrice());
                        AmountUtils.setPriceStyle(binding.tvFinalPrice, priceYuan, ScreenUtils.px2dip(GoodsSelectionDialog.this.getContext().getResources().getDimension(R.dimen.dimen_13dp)));
                        binding.tvFinalPriceHint.setText("福利官优惠价");
                        binding.llFinalPrice.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    setOtherPriceUI(skuBean);
                }
            }

            @Override
            public void fail(Throwable e) {
                if (e != null) {
                    e.printStackTrace();
                }
                setOtherPriceUI(skuBean);
            }
        });
    }

    /**
     * 返回最终选择属性组合
     */
    public PropComboBean getSelectionPropCombo() {
        // Builds the combo from the property views when none exists yet, so callers never get
        // null.
        if (selectionPropCombo == null) {
            createPropComboSelection();
        }
        return selectionPropCombo;
    }

    /**
     * 所有属性的选择集合
     */
    private void createPropComboSelection() {
        // One PropBean per property view in view order, so index i matches property i. With no
        // views the combo is returned with no prop list set.
        PropComboBean propComboBean = new PropComboBean();
        if (!CollectionUtils.isEmpty(propViews)) {
            List<PropBean> propBeans = new ArrayList<>();
            for (GoodsPropView goodsPropView : propViews) {
                propBeans.add(goodsPropView.getSelectedPropBean());
            }
            propComboBean.setPropBeans(propBeans);
        }
        selectionPropCombo = propComboBean;
    }

    @Override
    public void onPropOptionSelectionChange(int propIndex, int newSelectOptionIndex) {
        createPropComboSelection();
        updateUI();
    }
}
