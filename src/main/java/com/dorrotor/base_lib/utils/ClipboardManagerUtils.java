/*
 * Reads a shared link out of the clipboard and opens it once. getPasteNicoString accepts only
 * first-item text that contains a fixed marker phrase and strips that phrase. It returns the rest
 * if it parses as a URI with a host and differs from the last string saved in
 * SharePreferenceUtils. skipPasteNicoStringUrl opens the link through H5LinkSkipper and saves it,
 * so the same clipboard text is not opened again.
 */
package com.dorrotor.base_lib.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.dorrotor.base_lib.link.H5LinkSkipper;

import java.net.URI;

public class ClipboardManagerUtils {

    /**
     * 跳转到指定页面操作
     */
    public static void skipPasteNicoUrl(Context mContext){
        String skipUrl = getPasteNicoString(mContext);
        if (skipUrl != null){
            skipPasteNicoStringUrl(mContext, skipUrl);
        }
    }

    /**
     * 获取剪贴板数据
     */
    public static String getPasteNicoString(Context mContext) {
        try {
            //获取剪贴板管理器：
            ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            // 获取剪贴板内容
            ClipData mData = cm.getPrimaryClip();
            if(mData!=null && mData.getItemCount()>0){
                // Clip text can be null for non-text items; the resulting exception is caught
                // below and the method returns null.
                String str = mData.getItemAt(0).getText().toString().trim();
                if (str.contains("打开#年糕妈妈#查看")){
                    str = str.replace("打开#年糕妈妈#查看", "").trim();
                    if (isValidUrl(str)){
                        if (!str.equals(SharePreferenceUtils.getLastSkipPastString(mContext))){
                            return str;
                        }
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    public static void skipPasteNicoStringUrl(Context mContext, String skipUrl) {
        H5LinkSkipper.newInstance().skip(skipUrl);
        SharePreferenceUtils.saveLastSkipPastString(mContext, skipUrl);
    }

    /**
     * 判断url格式是否正确
     */
    private static boolean isValidUrl(String url) {
        try {
            URI temp3 =new URI(url);
            // A string without scheme and authority, such as bare words, parses with a null host
            // and is rejected.
            return temp3.getHost()!= null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
