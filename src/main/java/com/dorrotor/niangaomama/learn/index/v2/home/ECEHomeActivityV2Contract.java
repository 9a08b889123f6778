/*
 * The home screen's presenter queries the user's buy state and loads a share background bitmap,
 * returning each result through the view's matching decorate method.
 */
package com.dorrotor.niangaomama.learn.index.v2.home;

import android.graphics.Bitmap;


public interface ECEHomeActivityV2Contract {
    interface IView {
        void decorateViewByBuyState(boolean success, boolean isBuy);

        void toastMessage(String message);

        void decorateNormalShareDialog(Bitmap bgBitmap);
    }

    interface IPresenter {
        void queryUserBuyState();

        void getNormalShareDialogBgBitmap();

        boolean isBuy();
    }
}
