package com.dorrotor.app.post.picktag.customtag;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dorrotor.app.post.picktag.base.PickBaseContract;
import com.dorrotor.app.post.picktag.base.PickBaseFragment;
import com.dorrotor.app.post.picktag.customtag.add.AddCustomTagContract;
import com.dorrotor.app.post.picktag.customtag.add.AddCustomTagPresenter;
import com.dorrotor.base_lib.net.myBean.AddTagInfoBean;
import com.dorrotor.base_lib.widget.ProgressDialogUtil;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * Tag page that also offers a row for creating a custom tag from the typed text.
 */
public class PickCustomTagFragment extends PickBaseFragment<PickCustomTagPresenter> implements PickBaseContract.View, AddCustomTagContract.View{
    private AddCustomTagPresenter addCustomTagPresenter;
    TextView tvTag;
    View rlAddTag;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        addCustomTagPresenter = new AddCustomTagPresenter(this);
        tvTag = view.findViewById(R.id.tv_custom_tag);
        rlAddTag = view.findViewById(R.id.rl_add);
        rlAddTag.setOnClickListener(v-> {
            // Sends the trimmed text shown in tvTag. A successful add comes back through
            // onAddCustomTagSuccess.
            addCustomTagPresenter.addCustomTag(tvTag.getText().toString().trim());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }

    @Override
    public PickCustomTagPresenter initPresenter() {
        return new PickCustomTagPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.base_fragment_pick_custom_tag;
    }

    @Override
    public void onSearchTextChanged(String keyword) {
        super.onSearchTextChanged(keyword);
        // An empty keyword leaves the add row as it was. A whitespace-only keyword hides it.
        if (!TextUtils.isEmpty(keyword)){
            if (!keyword.trim().isEmpty()) {
                updateAddCustomTag(keyword.trim());
            }else{
                updateAddCustomTag("");
            }
        }
    }

    private void updateAddCustomTag(String keyword){
        if (TextUtils.isEmpty(keyword)) {
            rlAddTag.setVisibility(View.GONE);
        } else {
            rlAddTag.setVisibility(View.VISIBLE);
            tvTag.setText(keyword);
        }
    }

    @Override
    public void onImeActionSearch(String keyword) {
        super.onImeActionSearch(keyword);
        // Same handling as a text change, so pressing search and typing give the same row state.
        if (!TextUtils.isEmpty(keyword)){
            if (!keyword.trim().isEmpty()) {
                updateAddCustomTag(keyword.trim());
            }else{
                updateAddCustomTag("");
            }
        }
    }

    @Override
    public void startLoading(String title) {
        FragmentActivity activity = getActivity();
        // While detached, getActivity is null and no loading dialog is shown.
        if (activity != null) {
            ProgressDialogUtil.startLoad(activity,title);
        }
    }

    @Override
    public void stopLoading() {
        ProgressDialogUtil.stopLoad();
    }

    @Override
    public void onAddCustomTagSuccess(AddTagInfoBean addTagInfoBean) {
        if(pickListener != null){
            // The created tag is returned as the picked item, which ends PickTagActivity with
            // RESULT_OK.
            pickListener.onResultItemClick(addTagInfoBean);
        }

    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public int generateEmptyLayoutId() {
        return R.layout.base_search_result_empty_tag;
    }
}
