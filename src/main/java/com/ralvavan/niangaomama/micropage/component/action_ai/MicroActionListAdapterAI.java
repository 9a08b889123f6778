/*
 * Extends the V2 goods list adapter so that its async data loading goes through the AI
 * recommendation executor. It also exposes a LiveData flag that the executor sets once recommended
 * goods arrive.
 */
package com.ralvavan.niangaomama.micropage.component.action_ai;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.ralvavan.niangaomama.micropage.component.actionv2.MicroActionListAdapterV2;

public class MicroActionListAdapterAI extends MicroActionListAdapterV2 {

    /**
     * Set to true by MicroActionListAIExecutor after each successful load. Nothing in this adapter
     * resets it to false.
     */
    public MutableLiveData<Boolean> dataRequestComplete = new MutableLiveData<>();

    public MicroActionListAdapterAI(Context context, MicroActionListBeanAI layoutBean) {
        super(context, layoutBean);
        // The executor is installed in the constructor, so the base adapter's async loading always
        // uses the recommendation request for this component.
        setAsyncDataExecutor(new MicroActionListAIExecutor(this));
    }

    @Override
    public MicroActionListBeanAI getData() {
        try {
            // If the stored bean is not a MicroActionListBeanAI, the cast exception is caught and
            // null is returned; the executor treats null as nothing to load.
            return (MicroActionListBeanAI)super.getData();
        } catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }

}
