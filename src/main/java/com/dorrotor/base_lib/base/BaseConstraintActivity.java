package com.dorrotor.base_lib.base;

/**
 * A status page activity whose set-up runs in fixed steps: the intent's parameters, the views, the
 * listeners, the events and the data. The subclass calls them from onCreate in the order it needs.
 */
public abstract class BaseConstraintActivity extends BaseStatusActivity {

    public abstract void initIntentParams();

    public abstract void initView();

    public abstract void initListener();

    public abstract void initEvent();

    public abstract void initData();
}
