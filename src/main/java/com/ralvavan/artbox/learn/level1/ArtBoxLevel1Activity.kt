/*
 * Art box version of the level-1 learning page. It reuses the series level-1 screen and supplies
 * its own layout, a phone or pad background, tracking names, music switch icons and an
 * ArtBoxLevel1Presenter.
 */
package com.ralvavan.artbox.learn.level1

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.dorrotor.seriescourse.learn.state1.SeriesLevel1Activity
import com.dorrotor.seriescourse.learn.state1.adapter.isPadDevice
import com.ralvavan.nicobox.R

class ArtBoxLevel1Activity : SeriesLevel1Activity(), ArtBoxLevel1Contract.IArtBoxLevel1View {

    override fun getLayoutId(): Int {
        return R.layout.artbox_activity_level1
    }

    override fun getPageName(): String {
        return "艺术盒子学习主页"
    }

    override fun handleIntent(intent: Intent?) {
        intent?.apply {
            // courseId becomes -1 and bizSymbol null when the intent lacks them.
            courseId = getLongExtra("courseId",-1)
            bizSymbol = getStringExtra("bizSymbol")
        }
    }

    override fun initAfterOnCreate(savedInstanceState: Bundle?) {

        // The background is set before the base init runs. The layout artbox_activity_level1 must
        // contain a view with id root.
        findViewById<View>(R.id.root).setBackgroundResource(
            if (isPadDevice()) R.drawable.artbox_level1_pad_bg
            else R.drawable.artbox_level1_bg
        )

        super.initAfterOnCreate(savedInstanceState)
    }

    override fun generatePresenter() {
        // Creates the presenter only once; later calls keep the existing instance.
        if (mPresenter == null) {
            mPresenter = ArtBoxLevel1Presenter(this)
        }
    }

    override fun isShowBackgroundAudioButton(): Boolean {
        return true
    }

    override fun getPopupPosition(): String {
        return "艺术盒子学习主页"
    }

    override fun getAudioSwitchDrawableIds(): Array<Int> {
        return arrayOf(R.drawable.artbox_bg_music_on,R.drawable.artbox_bg_music_off)
    }

    protected override fun getAllWorkTrackElementName(): String {
        return "宝宝画展"
    }

    protected override fun getMyWorkTrackElementName(): String {
        return "我的画册"
    }
}
