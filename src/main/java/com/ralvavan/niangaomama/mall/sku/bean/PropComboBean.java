/*
 * Holds one combination of chosen options across a product's properties, as a list of PropBean
 * entries in property order. Neighbouring combinations come from copyAndModifyCombo, which
 * rebuilds every entry so the source stays unchanged. Combinations are compared through equals and
 * hashCode, both of which delegate to the list. isValidStockCombo checks each entry for the -1
 * index, while isMetaSku and hasAnySelection ask each entry's isHasSelection instead.
 */
package com.ralvavan.niangaomama.mall.sku.bean;

import com.dorrotor.base_lib.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 组合的商品属性组合类, 商品可能拥有多个属性，每个属性又可能拥有多个选项，所以商品的属性组合情况是很多的
 * 该类表达的就是商品的属性组合其中一种情况
 */
public class PropComboBean implements Cloneable {
    private List<PropBean> propBeans;

    public List<PropBean> getPropBeans() {
        return propBeans;
    }

    public void setPropBeans(List<PropBean> propBeans) {
        this.propBeans = propBeans;
    }

    /**
     * Builds a key from the selected indices in order, e.g. indices 0, 2 and -1 give "f(0,2,-1)";
     * a null or empty list gives an empty string.
     */
    public String getDesc() {
        if (!CollectionUtils.isEmpty(propBeans)) {
            StringBuilder builder = new StringBuilder();
            builder.append("f(");
            int size = propBeans.size();
            for (int i = 0;i<size ;i++){
                builder.append(propBeans.get(i).getSelectOptionIndex());
                if (i<size-1){
                    builder.append(",");
                }
            }
            builder.append(")");
            return builder.toString();
        }
        return "";
    }

    /**
     * False for a null or empty list, and false as soon as one entry reports no selection.
     */
    public boolean isMetaSku() {
        if (CollectionUtils.isEmpty(propBeans)) {
            return false;
        }
        for (PropBean PropBean : propBeans) {
            if (!PropBean.isHasSelection()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PropComboBean)) {
            return false;
        }
        PropComboBean that = (PropComboBean) o;
        // Two distinct combos whose entries are equal in the same order match, and they hash
        // alike.
        return Objects.equals(propBeans, that.propBeans);
    }

    @Override
    public int hashCode() {
        return propBeans != null ? propBeans.hashCode() : 0;
    }

    /**
     * Copies each entry from its index and option size, then changes only the entry at
     * propSelectIndex, e.g. f(0,2,-1) with (2,1) gives f(0,2,1). A position outside the list, an
     * option index not below that entry's optionSize, or a null list is caught and yields null, so
     * callers must check the result.
     */
    public PropComboBean copyAndModifyCombo(int propSelectIndex, int optionSelectIndex) {
        try {
            PropComboBean PropComboBean = new PropComboBean();
            List<PropBean> propBeanList = new ArrayList<>();
            for (PropBean p : propBeans) {
                propBeanList.add(new PropBean(p.getSelectOptionIndex(), p.getOptionSize()));
            }
            PropBean PropBean = propBeanList.get(propSelectIndex);
            if (optionSelectIndex >= PropBean.getOptionSize()) {
                throw new IllegalArgumentException("参数异常 newOptionIndex 大于 optionSize");
            }
            PropBean.setSelectOptionIndex(optionSelectIndex);
            PropComboBean.setPropBeans(propBeanList);
            return PropComboBean;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Makes the same entry-by-entry copy without changing anything; a null list yields null.
     */
    public PropComboBean copyCombo() {
        try {
            PropComboBean PropComboBean = new PropComboBean();

            List<PropBean> propBeanList = new ArrayList<>();
            for (PropBean p : propBeans) {
                propBeanList.add(new PropBean(p.getSelectOptionIndex(), p.getOptionSize()));
            }
            PropComboBean.setPropBeans(propBeanList);
            return PropComboBean;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取指定属性索引选中的选项索引, 避免越界
     */
    public int getSelectOptionIndex(int propSelectIndex) {
        // A null list throws inside the try and also ends at -1.
        try {
            if (propSelectIndex >= 0 && propSelectIndex < propBeans.size()) {
                return propBeans.get(propSelectIndex).getSelectOptionIndex();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 该属性组合是否的有属性例如有属性选择
     */
    public boolean hasAnySelection(){
        // One selected entry is enough here, unlike isMetaSku.
        if (CollectionUtils.isEmpty(propBeans)) {
            return false;
        }
        for (PropBean propBean : propBeans) {
            if (propBean.isHasSelection()) {
                return true;
            }
        }
        return false;
    }
    /**
     * 该属性组合是否符合要求用于获取组合库存，所有属性都必须有选中才算
     */
    public boolean isValidStockCombo(){
        if (CollectionUtils.isEmpty(propBeans)) {
            return false;
        }
        for (PropBean propBean : propBeans) {
            // Uses the raw -1 marker, not isHasSelection.
            if (propBean.getSelectOptionIndex() == -1) {
                return false;
            }
        }
        return true;
    }

}
