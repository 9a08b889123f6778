/*
 * Pairs one list item's bean and listener with the layout it uses and the code that binds them
 * into a BaseHolder; BaseAdapter calls getLayoutId to get the view type and onBindView for each
 * position.
 */
package com.dorrotor.base_lib.common.adapter;

import android.content.Context;

public abstract class BaseViewBinder<T, L extends IBaseListener> {

    protected Context context;
    public T bean;
    public L listener;

    public void setListener(L listener) {
        this.listener = listener;
    }

    public BaseViewBinder() {

    }

    public BaseViewBinder(Context context, T bean, L listener) {
        this.context = context;
        this.bean = bean;
        this.listener = listener;
    }

    public void setBean(T bean) {
        this.bean = bean;
    }

    public T getBean() {
        return bean;
    }

    public abstract int getLayoutId();

    public abstract void onBindView(BaseHolder holder, int position);


}
