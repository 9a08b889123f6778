/*
 * Hosts micro pages behind a bottom tab bar and picks which fragment type to show. Each tab switch
 * compares the tab's page id with the member page ids for the current environment. The result goes
 * in switchOther, which getNormalMicroPageFragment reads. Member pages get
 * MicroBlackCardCenterFragment, and any other page gets a plain NormalMicroPageFragment.
 */
package com.ralvavan.niangaomama.micropage.blackcardcenter

import android.content.Intent

import com.dorrotor.base_lib.constant.AppUrlAddress
import com.ralvavan.niangaomama.micropage.NormalMicroPageActivity
import com.ralvavan.niangaomama.micropage.NormalMicroPageFragment
import com.ralvavan.niangaomama.micropage.component.bottomtab.MicroBottomTabItemBean

class MicroBlackCardCenterActivity : NormalMicroPageActivity() {

    /**
     * Starts false, so until a tab switch says otherwise the black-card center fragment is chosen.
     */
    private var switchOther = false

    companion object{
        @JvmField
        val envProductPageIds = mutableListOf<Long>(12015L,12016L,12017L,13621L,13622L)

        @JvmField
        val envOtherPageIds = mutableListOf<Long>(1828L,1831L,1832L,2080L,2081L)

        /**
         * Environment 2 selects the first id list. Every other environment value selects the
         * second.
         */
        fun getMemberPageIds() : List<Long>{
            return when (AppUrlAddress.getEnv()) {
                2 -> envProductPageIds
                else -> envOtherPageIds
            }
        }
    }

    override fun handleIntent(intent:Intent?) {
        // Each field is read from the matching string extra, and a missing extra leaves it null. A
        // null intent changes nothing.
        intent?.apply {
            pageId = getStringExtra("pageId")
            title = getStringExtra("title")
            linkDesc = getStringExtra("linkDesc")
            channelCodeMall = getStringExtra("channelCodeMall")
            wholeUrl = getStringExtra("wholeUrl")
        }
    }

    override fun getNormalMicroPageFragment(): NormalMicroPageFragment {
        return when(switchOther){
            true -> NormalMicroPageFragment()
            false -> MicroBlackCardCenterFragment.newInstance()
        }
    }



    override fun getFragmentTag(): String {
        return javaClass.simpleName
    }


    override fun switchPage(tabItemBean: MicroBottomTabItemBean) {
        // A tab whose dataPageId is in neither member list for this environment sets switchOther
        // to true. The flag is updated before the parent's switch logic runs.
        switchOther = !getMemberPageIds().contains(tabItemBean.dataPageId)
        super.switchPage(tabItemBean)
    }

}
