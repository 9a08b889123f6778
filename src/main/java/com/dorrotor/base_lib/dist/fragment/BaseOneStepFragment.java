package com.dorrotor.base_lib.dist.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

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

    /** Keeps the groups and params in the arguments too, so a page the system re-creates gets them back. */
    protected void putInArguments() {
        Bundle args = new Bundle();
        args.putSerializable("groupList", new ArrayList<>(groupList));
        args.putSerializable("oneStepShareParams", oneStepShareParams);
        setArguments(args);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host, groups and params come back here when the system re-creates the page.
        hostActivity = (OneStepShareFunActivity) context;
        Bundle args = getArguments();
        if (args != null) {
            groupList.clear();
            groupList.addAll((List<OneStepGroupBean>) args.getSerializable("groupList"));
            oneStepShareParams = (OneStepShareParams) args.getSerializable("oneStepShareParams");
        }
    }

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
