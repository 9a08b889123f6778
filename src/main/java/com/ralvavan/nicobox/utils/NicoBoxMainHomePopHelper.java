/*
 * Keeps a popup chain for the home screen: certificate check, then notification guide, then ad. It
 * runs the chain at most once per helper instance, and only when the course tab is shown.
 * initPopChain must be called before checkPop, or checkPop does nothing.
 */
package com.ralvavan.nicobox.utils;

import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.ralvavan.niangaomama.pop.AbstractPopChain;
import com.ralvavan.niangaomama.pop.chain.AppCertCheckPopChain;
import com.ralvavan.nicobox.utils.message.NicoBoxNotificationOpenChain;

public class NicoBoxMainHomePopHelper {

    private AbstractPopChain boxPopChain;

    private boolean isNicoBoxPopChecked = false;

    public void initPopChain(AppCompatActivity activity){
        boxPopChain = new AbstractPopChain.Builder()
                .chain(new AppCertCheckPopChain(activity))
                .chain(new NicoBoxNotificationOpenChain(activity))
                .chain(new NicoBoxAdPopChain(activity, "NICO_BOX"))
                .build();
    }

    public void checkPop(String tabKey){
        if(TextUtils.isEmpty(tabKey)){
            return;
        }
        if("tab_nicobox_course".equals(tabKey)) {
            if(boxPopChain != null && !isNicoBoxPopChecked){
                // The flag is set before the chain runs and only when a chain exists. Coming back
                // to the course tab later does not run it again.
                isNicoBoxPopChecked = true;
                boxPopChain.checkPop();
            }
        }
    }
}
