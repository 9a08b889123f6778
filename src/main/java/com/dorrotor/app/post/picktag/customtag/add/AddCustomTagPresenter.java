/*
 * Creates a custom tag on the server for the entered text. On success it records the text in the
 * tag search history and gives the view a bean holding the new id and the text. addCustomTag shows
 * the view's loading state and sends the request through PickTagModel; both outcomes clear the
 * loading state first. The history list lives in shared preferences under the key from
 * spKeyOfSearchHistory, so a subclass can keep its own list by overriding it.
 */
package com.dorrotor.app.post.picktag.customtag.add;

import android.content.Context;

import com.dorrotor.app.post.picktag.PickTagModel;
import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.bean.SearchHistoryBean;
import com.dorrotor.base_lib.bean.ServerException;
import com.dorrotor.base_lib.net.myBean.AddTagInfoBean;
import com.dorrotor.base_lib.net.req.ContentTagModifyParams;
import com.dorrotor.base_lib.utils.SharePreferenceUtils;
import com.dorrotor.base_lib.utils.ToastUtils;

public class AddCustomTagPresenter implements AddCustomTagContract.Presenter {
    private final Context context;
    public final AddCustomTagContract.View view;

    public AddCustomTagPresenter(AddCustomTagContract.View view) {
        this.view = view;

        // The context is read once here and reused by each request observer, so the view must
        // already be able to supply it at construction.
        this.context = view.getViewContext();
    }

    @Override
    public void addCustomTag(final String text) {
        view.startLoading("");

        ContentTagModifyParams params = new ContentTagModifyParams(11, text);

        PickTagModel.modifyContentTag(params).subscribe(new HttpRxObserver<Integer>(context,this+"addCustomTag") {
            @Override
            public void success(Integer result) {
                view.stopLoading();

                // A null or non-positive id counts as no tag created: no history entry is written
                // and the view gets no success callback.
                if (result == null || result <= 0) {
                    return;
                }

                addToHistory(text);

                AddTagInfoBean addInfo = new AddTagInfoBean();
                addInfo.setTagId(result);
                addInfo.setTagName(text);
                view.onAddCustomTagSuccess(addInfo);
            }

            @Override
            public void fail(Throwable e) {
                view.stopLoading();
                // Server errors show their own message; any other failure shows a generic "network
                // hiccup, try again later" toast.
                if(e instanceof ServerException){
                    ToastUtils.toast(e.getMessage());
                }else{
                    ToastUtils.toast("网络开小差,请稍后重试");
                }
                e.printStackTrace();
            }
        });
    }

    //添加到历史搜索结果里
    protected void addToHistory(String text) {
        // Removing an existing copy before inserting at index 0 moves a repeated text to the front
        // instead of duplicating it. For example, history [b, a] plus "a" becomes [a, b].
        SearchHistoryBean history = SharePreferenceUtils.getPickTagSearchHistory(spKeyOfSearchHistory());
        if (history.contains(text)) {
            history.remove(text);
        }

        history.add(0, text);
        SharePreferenceUtils.setPicTagSearchHistory(history, spKeyOfSearchHistory());
    }

    protected String spKeyOfSearchHistory() {
        return "KEY_picktag_search_history_custom_tag";
    }
}
