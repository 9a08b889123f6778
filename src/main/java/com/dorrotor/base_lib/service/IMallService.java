package com.dorrotor.base_lib.service;

import android.content.Context;
import android.graphics.Bitmap;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.dorrotor.base_lib.jsbridge.bean.PintuanV2Bean;

import io.reactivex.Observable;

/**
 * The mall's services to other screens: the shopping cart count, and the group buy (pintuan v2)
 * poster and share panel.
 */
public interface IMallService extends IProvider {

    /** Which way the user chose in the group buy share panel. */
    interface PintuanV2ShareListener {
        void onShare(int scene);
    }

    /** Fetches the cart count again and tells the screens showing it. */
    void updateShopCartNumber();

    int getShopCartNumber();

    Observable<Bitmap> pintuanv2Poster(Context context, PintuanV2Bean pintuanV2Bean);

    void showPintuanV2ShareDialog(Context context, PintuanV2Bean pintuanV2Bean, PintuanV2ShareListener listener);

    void destroyPintuanV2ShareDialog();
}
