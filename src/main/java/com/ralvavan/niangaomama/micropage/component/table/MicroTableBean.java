/*
 * Holds a table component whose cells arrive as a JSON string of rows of cells. The first getter
 * call parses it, takes the column count from the first row, and flattens the non-null cells in
 * row order.
 */
package com.ralvavan.niangaomama.micropage.component.table;

import com.google.gson.reflect.TypeToken;
import com.dorrotor.base_lib.micropage.BaseMicroComponentBean;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.JSONUtils;

import java.util.ArrayList;
import java.util.List;

public class MicroTableBean extends BaseMicroComponentBean {

    /**
     * JSON text of a list of rows, each a list of cells.
     */
    private String list;

    /**
     * -1 and null mark the cached values as not yet parsed.
     */
    private int column = -1;
    private int notNullCellCount = -1;
    private List<MicroTableCellBean> notNullCells;

    public String getList() {
        return list;
    }

    public void setList(String list) {
        this.list = list;
    }

    public int getColumn() {
        if (column == -1) {
            initMicroTableCellBeans();
        }
        return column;
    }

    public int getNotNullCellCount() {
        if (notNullCellCount == -1) {
            initMicroTableCellBeans();
        }
        return notNullCellCount;
    }

    public List<MicroTableCellBean> getNotNullCellBeans() {
        if (notNullCells == null) {
            initMicroTableCellBeans();
        }
        return notNullCells;
    }

    @SuppressWarnings("unchecked")
    private void initMicroTableCellBeans() {
        //解析数据
        List<List<MicroTableCellBean>> cellBeans = (List<List<MicroTableCellBean>>) JSONUtils.parseObject(list, new TypeToken<List<List<MicroTableCellBean>>>(){}.getType());
        // On an empty or failed parse nothing is cached, so every getter call parses again; column
        // and count stay -1 and getNotNullCellBeans returns null.
        if (CollectionUtils.isEmpty(cellBeans)) {
            return;
        }
        // Only the first row sets the column count; longer or shorter later rows are not checked.
        column = cellBeans.get(0).size();
        notNullCells = new ArrayList<>();
        for (List<MicroTableCellBean> rowBeans : cellBeans) {
            for (MicroTableCellBean rowBean : rowBeans) {
                if (!rowBean.isNull()) {
                    notNullCells.add(rowBean);
                }
            }
        }
        notNullCellCount = notNullCells.size();
    }
}
