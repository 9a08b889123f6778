/*
 * Gets either the picked or taken photo's Uri or a failure message.
 */
package com.dorrotor.base_lib.widget.photo;

import android.net.Uri;

/**
 * 选择（拍摄）图片的结果
 */
public interface PickPhotoListener {
    void doInSuccess(Uri uri);

    void doInFail(String msg);
}
