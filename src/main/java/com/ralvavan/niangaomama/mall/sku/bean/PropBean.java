/*
 * Pairs a mutable selection index with a fixed option count. Equality and hash use both, so two
 * beans match only when they pick the same index out of the same number of options.
 */
package com.ralvavan.niangaomama.mall.sku.bean;

/**
 * The selection of one goods property: the picked option's index (-1 for none) and how many
 * options it has.
 */
public class PropBean {
    private int selectOptionIndex;
    private final int optionSize;

    public PropBean(int selectOptionIndex, int optionSize) {
        this.selectOptionIndex = selectOptionIndex;
        this.optionSize = optionSize;
    }

    public int getSelectOptionIndex() {
        return selectOptionIndex;
    }

    public void setSelectOptionIndex(int selectOptionIndex) {
        this.selectOptionIndex = selectOptionIndex;
    }

    public int getOptionSize() {
        return optionSize;
    }

    /**
     * True only for an index from 0 to optionSize - 1. With 3 options, index 2 is a selection,
     * while 3, -1 or any other negative index is none.
     */
    public boolean isHasSelection() {
        return selectOptionIndex >= 0 && selectOptionIndex < optionSize;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PropBean)) {
            return false;
        }
        PropBean that = (PropBean) o;
        return selectOptionIndex == that.selectOptionIndex && optionSize == that.optionSize;
    }

    @Override
    public int hashCode() {
        // With index -1 and 3 options the hash is -31 + 3 = -28. Because the index can change, a
        // bean used as a hash key gets a new hash after setSelectOptionIndex.
        return 31 * selectOptionIndex + optionSize;
    }
}
