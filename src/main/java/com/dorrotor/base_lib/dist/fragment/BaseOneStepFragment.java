package com.dorrotor.base_lib.dist.fragment;

import com.dorrotor.base_lib.base.BaseFragment;
import com.dorrotor.base_lib.dist.OneStepShareFunActivity;
import com.dorrotor.base_lib.dist.bean.OneStepGroupBean;
import com.dorrotor.base_lib.dist.bean.OneStepShareParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * A page of the one-step share screen: the material groups it can show, the group shown, and
 * the host that shares it.
 */
public abstract class BaseOneStepFragment extends BaseFragment {

    public OneStepShareFunActivity hostActivity;
    public OneStepShareParams oneStepShareParams;
    public final List<OneStepGroupBean> groupList = new ArrayList<>();
    public OneStepGroupBean showGroupBean;
    protected final Random random = new Random();

    /** Shows another group than the one shown. */
    public abstract void changeClick();

    public abstract String getInfoTextString();

    /** With one group or none there is nothing to change to. */
    public boolean isSingleGroup() {
        return groupList.size() <= 1;
    }

    public String getVideoUrl() {
        return "";
    }
}
