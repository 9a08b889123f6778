/*
 * Links a channel code, received from H5 or set directly, to the page it opened, and brings the
 * code back when that page resumes. setChannelCode leaves a pending code with a timestamp. The
 * next page create or resume within TIME_GAP claims it into trackList and currentCode, and the
 * routing activity passes it on to the page it starts. trackOnDestroy trims the stack. A resume
 * with no pending code restores currentCode from that page's latest entry. currentCode is then
 * written to web view sessionStorage and into shared URLs.
 */
package com.dorrotor.base_lib.education_micro_page_track

import com.dorrotor.base_lib.jsbridge.webview.IWebView
import com.dorrotor.base_lib.utils.AliOssPhotoUtils
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONObject

object EducationMicroPageTracker {
    /**
     * A pending code must be claimed within this many milliseconds of being set: set at 1000 and
     * created at 1600 gives 600 > 500, so the code is dropped.
     */
    private const val TIME_GAP = 500L
    private const val SPECIAL_ACTIVITY_NAME = "com.dorrotor.base_lib.route.SpecialRouteHandleActivity"
    const val params_key = "channelCodeMall"

    /**
     * Entries get index equal to the list size, and only tails are removed, so each entry's index
     * matches its position.
     */
    private val trackList = CopyOnWriteArrayList<ChannelCodeTrackerBean>()

    private var channelCode: String? = null
    private var currentCode: String? = null
    private var lastSetMills: Long = 0

    /**
     * Set when the routing activity is created, so the pending code skips the time check and waits
     * for the next created page.
     */
    private var addInNextCreate=false

    fun setChannelCode(channelCode: String?) {
        // Blank codes neither replace a pending code nor reset its timestamp.
        if (channelCode.isNullOrBlank()) {
            return
        }
        this.channelCode = channelCode
        lastSetMills = System.currentTimeMillis()
    }

    /**
     * @param pageKey 同一个页面的pageKey相同
     * create 200 -200            页面1
     *
     * create 300 -300 -200       页面2
     *
     * create 400 -400 -300 -200   页面3
     *
     * delete -400 -300=>-300 -200 页面3
     */
    fun trackOnCreateOrResume(
        pageKey: String?,
        isResume:Boolean =false
    ) {
        try {
            if (pageKey.isNullOrBlank()) {
                return
            }
            if (channelCode.isNullOrBlank()) {
                updateCurrentCodeOnResume(pageKey,isResume)
                return
            }

            if (System.currentTimeMillis() - lastSetMills > TIME_GAP && !addInNextCreate) {
                channelCode = null
                return
            }
            currentCode = channelCode

            // The routing activity's create records nothing and defers the code to the page it
            // launches.
            if (pageKey.contains(SPECIAL_ACTIVITY_NAME)&&!isResume) {
                addInNextCreate = true
                return
            }
            if (addInNextCreate) {
                // A resume while deferred leaves the code pending.
                if (!isResume) {
                    trackList.add(ChannelCodeTrackerBean(pageKey, channelCode,trackList.size))
                    channelCode = null
                    addInNextCreate = false
                }
                return
            }
            if(isResume){
                // Drops every entry after this page's latest one, then pushes a fresh one: [A(0),
                // B(1)] resuming A with a code becomes [A(0), A(1)].
                trackOnDestroy(pageKey=pageKey,true)
            }
            trackList.add(ChannelCodeTrackerBean(pageKey, channelCode,trackList.size))
            channelCode = null

        }catch (e:Throwable){
            e.printStackTrace()
        }
    }

    private var lastResumePageKey:String?=null

    private fun updateCurrentCodeOnResume(
        pageKey:String?,
        isResume: Boolean
    ){
        if(!isResume){
            return
        }
        try {
            if(pageKey.isNullOrBlank()){
                return
            }
            // Repeated resumes of the same page are skipped; the key is recorded even when the
            // stack is empty.
            if(pageKey==lastResumePageKey){
                return
            }
            lastResumePageKey=pageKey
            if(trackList.isEmpty()){
                return
            }

            var index = -1
            // Walks from the end so the latest entry wins; nextIndex() after previous() is the
            // position of the entry just returned.
            trackList.listIterator(trackList.size).apply {
                while (hasPrevious()){
                    val track=previous()
                    if(track.pageKey==pageKey){
                        index=nextIndex()
                        return@apply
                    }
                }
            }
            if(index!=-1){
                currentCode=trackList[index].code
            }
        }catch (e:Throwable){
            e.printStackTrace()
        }
    }

    /**
     * @param pageKey 同一个页面的pageKey相同
     *
     * create 200 -200            页面1
     *
     * create 300 -300 -200       页面2
     *
     * create 400 -400 -300 -200   页面3
     *
     * delete -400 -300=>-300 -200 页面3
     *
     * delete -300 -200   页面2
     */
    fun trackOnDestroy(
        pageKey: String?,
        isResume: Boolean=false
    ) {
        try {
            if (pageKey.isNullOrBlank()) {
                return
            }

            // Destroying the routing activity never trims the stack.
            if (pageKey.contains(SPECIAL_ACTIVITY_NAME)) {
                return
            }

            if (trackList.isEmpty()){
                return
            }

            var index = -1
            trackList.listIterator(trackList.size).apply {
                while (hasPrevious()){
                    val track=previous()
                    if(track.pageKey==pageKey){
                        index=nextIndex()
                        return@apply
                    }
                }
            }
            if(index!=-1){
                // On resume the page's own entry stays; otherwise it goes with everything after
                // it, so destroying B in [A(0), B(1), C(2)] leaves [A(0)].
                if(isResume){
                    index++
                }
                trackList.removeAll { it.index>=index }
            }
        }catch (e:Throwable){
            e.printStackTrace()
        }

    }

    fun setEducationCodeTrackerSessionStorage(view: IWebView?){
        if (view==null){
            return
        }
        try {
            val code=getNewestChannelCode()
            if (code.isNullOrBlank()){
                return
            }
            // JSONObject.quote yields a quoted, escaped JavaScript string literal, so quotes in
            // the code cannot break the script.
            val js=String.format("window.sessionStorage.setItem('%s',%s)",params_key,JSONObject.quote(code))
            view.agentEvaluateJavascript(js,null)
        }catch (e:Throwable){
            e.printStackTrace()
        }
    }

    fun handleH5ToNativeParams(jsonObject: JSONObject?){
        if (jsonObject==null){
            return
        }
        try {
            // A missing or non-JSON params makes the JSONObject constructor throw, which is caught
            // and printed.
            val params=jsonObject.optString("params")
            if(params==null){
                return
            }
            val paramsCode= JSONObject(params).optString(params_key)
            setChannelCode(paramsCode)
        }catch (e:Throwable){
            e.printStackTrace()
        }
    }

    /**
     * This is the claimed code, which survives after the pending code is consumed.
     */
    fun getNewestChannelCode():String?{
        return currentCode
    }

    /**
     * 在分享链接中替换或追加当前渠道码参数
     */
    fun handleUrlParamWhenShare(url:String?):String?{
        try {
            if(url.isNullOrBlank()){
                return url
            }
            if(currentCode.isNullOrBlank()){
                return url
            }
            // An existing parameter goes to AliOssPhotoUtils.replace; otherwise it is appended, so
            // page?a=1 becomes page?a=1&channelCodeMall=C1.
            return  if(url.contains(params_key)){
                AliOssPhotoUtils.replace(url,params_key,currentCode)
            }else if (url.contains("?")){
                "$url&${params_key}=$currentCode"
            }else{
                "$url?${params_key}=$currentCode"
            }
        }catch (e:Throwable){
            e.printStackTrace()
            return url
        }

    }
}
