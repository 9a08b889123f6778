package com.dorrotor.base_lib.link;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.service.wx.IWXService;
import com.dorrotor.base_lib.utils.ToastUtils;

/**
 * Opens a WeChat mini program (its original id and page path) through the WeChat provider.
 */
public class WxAppSkipper {
    private static final WxAppSkipper INSTANCE = new WxAppSkipper();

    public static WxAppSkipper getInstance() {
        return INSTANCE;
    }

    public void skip(String wxAppId, String path) {
        IWXService wxService = ARouter.getInstance().navigation(IWXService.class);
        if (wxService == null) {
            ToastUtils.toast("唤起微信失败");
            return;
        }
        wxService.openMiniProgram(wxAppId, path);
    }
}
