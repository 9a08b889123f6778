package com.ralvavan.niangaomama.mall.sku;

import com.dorrotor.base_lib.net.goods.GoodsPropVosBean;
import com.dorrotor.base_lib.net.goods.GoodsSkuBean;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.ralvavan.niangaomama.mall.sku.bean.PropBean;
import com.ralvavan.niangaomama.mall.sku.bean.PropComboBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The stock of a goods' property combinations. A SKU is keyed by its option names joined with ","
 * in property order (its optionCode). A full combination has its SKU's stock; one with properties
 * left open has the summed stock of every SKU that matches the picked options.
 */
public class PropComboStock {
    private List<GoodsPropVosBean> props;
    private Map<String, GoodsSkuBean> skuBeanMap;

    public void setGoodsPropVosBeans(List<GoodsPropVosBean> props) {
        this.props = props;
    }

    public void setSkuBeanMap(Map<String, GoodsSkuBean> skuBeanMap) {
        this.skuBeanMap = skuBeanMap;
    }

    /** One entry a property, each index -1 or one of its options. */
    public boolean isPropComboValid(PropComboBean combo) {
        if (combo == null || combo.getPropBeans() == null || props == null
                || combo.getPropBeans().size() != props.size()) {
            return false;
        }
        for (int i = 0; i < props.size(); i++) {
            int index = combo.getPropBeans().get(i).getSelectOptionIndex();
            if (index < -1 || index >= CollectionUtils.size(props.get(i).getOptionNames())) {
                return false;
            }
        }
        return true;
    }

    /** The SKU key of a combination: its picked option names joined with ","; "" if not valid. */
    public String getComboOptionName(PropComboBean combo) {
        if (!isPropComboValid(combo)) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < props.size(); i++) {
            int index = combo.getPropBeans().get(i).getSelectOptionIndex();
            if (i > 0) {
                builder.append(",");
            }
            if (index >= 0) {
                builder.append(props.get(i).getOptionNames().get(index));
            }
        }
        return builder.toString();
    }

    public int getComboStock(PropComboBean combo) {
        if (!isPropComboValid(combo) || skuBeanMap == null) {
            return 0;
        }
        int stock = 0;
        for (Map.Entry<String, GoodsSkuBean> entry : skuBeanMap.entrySet()) {
            if (entry.getValue() != null && matches(combo, entry.getKey())) {
                stock += entry.getValue().getStock();
            }
        }
        return stock;
    }

    private boolean matches(PropComboBean combo, String optionCode) {
        String[] names = optionCode == null ? new String[0] : optionCode.split(",", -1);
        if (names.length != props.size()) {
            return false;
        }
        for (int i = 0; i < names.length; i++) {
            int index = combo.getPropBeans().get(i).getSelectOptionIndex();
            if (index >= 0 && !props.get(i).getOptionNames().get(index).equals(names[i])) {
                return false;
            }
        }
        return true;
    }

    /** The starting selection: nothing picked. */
    public PropComboBean getSelectPropCombo() {
        List<PropBean> beans = new ArrayList<>();
        int size = CollectionUtils.size(props);
        for (int i = 0; i < size; i++) {
            beans.add(new PropBean(-1, CollectionUtils.size(props.get(i).getOptionNames())));
        }
        PropComboBean combo = new PropComboBean();
        combo.setPropBeans(beans);
        return combo;
    }
}
