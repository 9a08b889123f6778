/*
 * Renders one product property as a name label and a row of selectable option views, and keeps the
 * index of the chosen option. initGoodPro builds the options and sets the starting selection; a
 * click toggles the selection and reports the property position and the new index to the listener.
 * updateAllOptionStatus asks the PropComboStock, which must be set first, for the stock of the
 * combination each option would produce. It then disables options with no stock and stores that
 * stock on each view so the click handler can refuse them.
 */
package com.ralvavan.niangaomama.mall.sku.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.dorrotor.base_lib.net.goods.GoodsPropVosBean;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.StringUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.ralvavan.niangaomama.mall.sku.PropComboStock;
import com.ralvavan.niangaomama.mall.sku.bean.PropBean;
import com.ralvavan.niangaomama.mall.sku.bean.PropComboBean;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class GoodsPropView extends LinearLayout {
    private GoodsPropVosBean prop;
    private TextView tvName;
    private FlexboxLayout flexOptions;
    private LayoutInflater inflater;
    /**
     * -1 means nothing is selected; otherwise the value is a position in optionViews, which the
     * click handler relies on when it clears the old selection.
     */
    public int selectOptionIndex = -1;
    private int optionSize;
    public int propIndex;
    public List<GoodsPropOptionView> optionViews = new ArrayList<>();
    private PropComboStock propComboStock;
    public OnPropOptionListener onPropOptionListener;

    public GoodsPropView(Context context) {
        this(context, null,-1);
    }

    public GoodsPropView(Context context, AttributeSet attrs) {
        this(context, attrs,-1);
    }

    public GoodsPropView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.library_layout_goods_prop, this,true);
        tvName = (TextView) findViewById(R.id.tv_prop_name);
        flexOptions = (FlexboxLayout) findViewById(R.id.flex_options);
    }

    /**
     * optionIndex may be -1 for no initial choice; the option list and container are cleared
     * first, so repeated calls rebuild the options rather than append to them.
     */
    public void initGoodPro(GoodsPropVosBean goodsPropVosBean,int propIndex,int optionIndex) {
        prop = goodsPropVosBean;
        tvName.setText(StringUtils.notNullToString(goodsPropVosBean.getPropName()));
        optionViews = new ArrayList<>();
        flexOptions.removeAllViews();
        List<String> optionNames = goodsPropVosBean.getOptionNames();
        int size = optionNames.size();
        for (int i = 0; i < size; i++) {
            String name = optionNames.get(i);
            GoodsPropOptionView view = (GoodsPropOptionView) inflater.inflate(R.layout.library_layout_goods_prop_option_item, flexOptions, false);
            TextView tvOption = (TextView) view.findViewById(R.id.tv_option);
            tvOption.setText(StringUtils.notNullToString(name));
            view.setOnClickListener(onOptionClickListener);
            // The option index equals the view's position in optionViews, so that list can be
            // indexed by selectOptionIndex.
            view.setOptionIndex(i);
            view.setSelected(i==optionIndex);
            optionViews.add(view);
            flexOptions.addView(view);
        }
        this.propIndex = propIndex;
        this.selectOptionIndex = optionIndex;
        optionSize = optionNames.size();
        ((LinearLayout.LayoutParams)tvName.getLayoutParams()).topMargin = getContext().getResources().getDimensionPixelSize(propIndex == 0?R.dimen.dimen_7dp:R.dimen.dimen_19dp);
    }
    public PropBean getSelectedPropBean() {
        // Returns a fresh PropBean on each call, carrying -1 when nothing is chosen.
        return new PropBean(selectOptionIndex,optionSize);
    }
    public void setPropComboStock(PropComboStock propComboStock) {
        this.propComboStock = propComboStock;
    }
    public void setOnPropOptionListener(OnPropOptionListener onPropOptionListener) {
        this.onPropOptionListener = onPropOptionListener;
    }
    private final OnClickListener onOptionClickListener = v -> {
        if (v instanceof GoodsPropOptionView){
            GoodsPropOptionView view = (GoodsPropOptionView) v;
            // An option whose stored stock, set by updateAllOptionStatus, is zero or less only
            // shows a toast and keeps the selection unchanged.
            if (view.getStock()<=0){
                ToastUtils.toast("库存不足");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            int paramIndex = view.getOptionIndex();
            if (paramIndex<0){
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Clicking the chosen option clears it to -1; clicking another one selects it and
            // unselects the previous one, e.g. going from 1 to 3 unselects view 1.
            boolean preSelected = paramIndex==selectOptionIndex;
            if (preSelected){
                v.setSelected(false);
                selectOptionIndex = -1;
            }else{
                v.setSelected(true);
                if (selectOptionIndex>=0){
                    optionViews.get(selectOptionIndex).setSelected(false);
                }
                selectOptionIndex = paramIndex;
            }
            if (onPropOptionListener!=null){
                // The listener receives -1 after a deselect.
                onPropOptionListener.onPropOptionSelectionChange(this.propIndex,selectOptionIndex);
            }
        }
        // The click is reported to SensorsDataAutoTrackHelper on every exit path.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    };
    public void updateAllOptionStatus(PropComboBean propComboBean) {
        // Any exception, such as a PropComboStock that was never set, abandons the remaining
        // options, and only the stack trace is printed.
        try {
            if (CollectionUtils.isEmpty(optionViews)) {
                return;
            }
            for (GoodsPropOptionView view : optionViews) {
                View v = view;
                int paramIndex = view.getOptionIndex();
                v.setSelected(paramIndex==this.selectOptionIndex);
                // Builds the combination this option would produce, e.g. with propIndex 1 and
                // current f(0,2), option 0 gives f(0,0); that combination's stock decides whether
                // the option is enabled.
                PropComboBean copyAndModifyCombo = propComboBean.copyAndModifyCombo(propIndex, view.getOptionIndex());
                // A null copy, for instance when propIndex lies outside the combo, skips this
                // option and leaves its previous stock.
                if (copyAndModifyCombo == null) {
                    continue;
                }
                int comboStock = propComboStock.getComboStock(copyAndModifyCombo);
                TextView tvOption = (TextView) view.findViewById(R.id.tv_option);
                tvOption.setEnabled(comboStock>0);
                view.setStock(comboStock);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public String getSelectedOption() {
        try {
            // Returns "" when nothing is chosen or the index is out of range.
            if (this.selectOptionIndex>=0 && this.selectOptionIndex<optionSize){
                return this.prop.getOptionNames().get(this.selectOptionIndex);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
