package com.dorrotor.app.post.picktag.customtag.add;

import android.content.Context;

import com.dorrotor.base_lib.net.myBean.AddTagInfoBean;

/**
 * Creating a tag of one's own from the typed text.
 */
public interface AddCustomTagContract {

    interface View {
        void startLoading(String title);

        void stopLoading();

        void onAddCustomTagSuccess(AddTagInfoBean addTagInfoBean);

        Context getViewContext();
    }

    interface Presenter {
        void addCustomTag(String text);
    }
}
