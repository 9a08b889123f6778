/*
 * Shows the detail page of one early-education music track: the cover, title, static or timed
 * lyrics, a like button and a related-course panel. Track data lives in
 * LearnMusicPlayingPresenter. decorateView reads presenter.currentMusic and asks the presenter to
 * load the course, like and trial data, which come back through the update* callbacks. EventBus
 * audio events keep the lyrics view, the cover rotation and the player view in step with the
 * shared AudioPlayClient. The album cover and the course panel share one place on screen, and the
 * anim* helpers switch between them with scale and alpha animations.
 */
package com.dorrotor.niangaomama.learn.v2.music.playing

import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.dorrotor.base_lib.base.BaseActivity
import com.dorrotor.base_lib.event.EventBusX
import com.dorrotor.base_lib.event.buy.PaySuccessEvent
import com.dorrotor.base_lib.event.learn.LearnLikeMusicEvent
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.myBean.EarlyMusicRelatedCourseBean
import com.dorrotor.base_lib.utils.ARouterEx
import com.dorrotor.base_lib.utils.CollectionUtils
import com.dorrotor.base_lib.utils.LoginUtils
import com.dorrotor.base_lib.utils.ScreenUtils
import com.dorrotor.base_lib.utils.animator.ViewAnimator
import com.dorrotor.lib.audioplayer.client.AudioPlayClient
import com.dorrotor.lib.audioplayer.protocol.AudioChangeEvent
import com.dorrotor.lib.audioplayer.protocol.bean.AudioBean
import com.dorrotor.niangaomama.learn.databinding.LearnActivityMusicPlayingBinding
import com.dorrotor.niangaomama.learn.v2.music.LearnMusicDataManager
import com.dorrotor.niangaomama.learn.v2.music.playing.widget.LearnMusicPlayerView
import com.dorrotor.niangaomama.learn.v2.tracker.LearnTrackerHelper
import com.ralvavan.nicobox.R

import com.dorrotor.base_lib.utils.FilterClickListener

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LearnMusicPlayingActivity : BaseActivity(), LearnMusicPlayingContract.IView {

    /**
     * Injected by ARouter.inject in onCreate, and read again from the intent extras in
     * onNewIntent.
     */
    @JvmField
    @Autowired(name = "relaId")
    var relaId: Long = 0L

    @JvmField
    @Autowired(name = "contentId")
    var contentId = ""

    /**
     * When true, the first related-course result after a launch or a new intent opens the course
     * panel instead of the album.
     */
    @JvmField
    @Autowired(name = "expandCourse")
    var expandCourse = false

    lateinit var binding: LearnActivityMusicPlayingBinding

    private var presenter: LearnMusicPlayingPresenter? = null

    private var audioPlayClient = AudioPlayClient.getInstance()

    var relatedCourses: List<EarlyMusicRelatedCourseBean>? = null

    private var playing = false

    /**
     * Disposes the current lyrics subscription, so a track switch or onDestroy can cancel it; null
     * when no subscription has been made.
     */
    private var lyricsDispose: (() -> Unit)? = null

    /**
     * 第一次更新处理标志
     */
    private var updateHandledOnce = false

    /**
     * The cover turns one full circle every 4000 ms about its own centre. The linear interpolator
     * keeps the speed even, and a repeatCount of -1 repeats it with no end.
     */
    private val rotateAnimation =
        RotateAnimation(0.0F, 360F, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            setInterpolator(LinearInterpolator())
            duration = 4000
            repeatCount = -1

            // 结束后保持不动
            fillAfter = true
            fillBefore = false

        }

    fun getPageName(): String {
        return "早教音乐馆音频详情页"
    }

    fun getPageTitle(): String {
        return presenter?.currentMusic?.title ?: ""
    }

    /*-------------------------------------------- lifecycle start --------------------------------------------*/

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LearnActivityMusicPlayingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Injection has to run before initLearnMusicBean below, which reads relaId and contentId.
        ARouter.getInstance().inject(this)

        EventBusX.register(this)

        presenter = LearnMusicPlayingPresenter(this)

        initView()
        initLyrics()

        LearnTrackerHelper.appViewTracker(getPageName(), getPageTitle())

        // The presenter must hold a track before decorateView, because decorateView returns early
        // while currentMusic is null.
        presenter?.initLearnMusicBean(relaId, contentId)

        decorateView()
    }

    /**
     * For a new intent the extras are read by hand instead of by injection. The presenter is
     * updated before decorateView so the page shows the new track.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        if (intent != null) {
            relaId = intent.getLongExtra("relaId", 0L)
            contentId = intent.getStringExtra("contentId") ?: ""
            presenter?.initLearnMusicBean(relaId, contentId)

            // Cleared so that updateRelatedCourse applies the new expandCourse value to the first
            // course result for this track.
            updateHandledOnce = false
            expandCourse = intent.getBooleanExtra("expandCourse", false)

            decorateView()
        }
    }

    /**
     * The listener removes itself on the first layout, so the lyrics width is set only once. For
     * example, left 0 and right 900 give a max text width of 900f.
     */
    private fun initLyrics() {
        binding.learnActivityMusicPlayingAudioWordsNewLyrics.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
            ) {
                binding.learnActivityMusicPlayingAudioWordsNewLyrics.removeOnLayoutChangeListener(this)
                binding.learnActivityMusicPlayingAudioWordsNewLyrics.setTextMaxWidth((right - left).toFloat())
            }
        })
    }

    override fun needHideNavigationBar(): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()

        // Unregistering first stops audio or like events from touching views that are being
        // released.
        EventBusX.unregister(this)

        binding.learnActivityMusicPlayingImg.clearAnimation()
        // Cancels any lyrics load still in flight before the lyrics view is released.
        lyricsDispose?.invoke()
        lyricsDispose = null
        binding.learnActivityMusicPlayingAudioWordsNewLyrics.release()
    }

    /*-------------------------------------------- lifecycle end --------------------------------------------*/

    /*-------------------------------------------- listener start --------------------------------------------*/

    private fun initView() {
        binding.learnActivityMusicPlayingBack.setOnClickListener {
            // Skips a second finish call when the activity is already finishing.
            if (!this.isFinishing) {
                finish()
            }
        }

        RxHelper.clickViews(
            {
                val music = presenter?.currentMusic
                if (music != null) {
                    // The new like state is the opposite of the icon's selected state. A selected
                    // icon sends false, which unlikes the track.
                    presenter?.likeMusic(music.courseId, music.relaId, !binding.ivLike.isSelected)
                }
            },
            binding.rlLike
        )

        binding.rlLikeList.setOnClickListener(object : FilterClickListener() {
            override fun onFilterClick(v: View) {
                ARouterEx.Learn.skipToLearnMusicLikes().navigation(this@LearnMusicPlayingActivity)
            }
        })

        // Keeps the timed lyrics paused or running together with the player view's own resume and
        // pause controls.
        binding.learnMusicPlayerView.playerResumeOrPause = (object : LearnMusicPlayerView.IPlayerResumeOrPause {
            override fun onPlayerResume() {
                binding.learnActivityMusicPlayingAudioWordsNewLyrics.resume()
            }

            override fun onPlayerPause() {
                binding.learnActivityMusicPlayingAudioWordsNewLyrics.pause()
            }
        })

        binding.rlSmallCourse.setOnClickListener(object : FilterClickListener() {
            override fun onFilterClick(v: View) {
                // The course panel opens only when related courses have loaded. The click is
                // tracked either way.
                if (!CollectionUtils.isEmpty(relatedCourses)) {
                    expandOrFoldCourse(true)
                }
                LearnTrackerHelper.appClickTracker(getPageName(), getPageTitle(), "课程")
            }
        })

        binding.rlPlayCover.setOnClickListener(object : FilterClickListener() {
            override fun onFilterClick(v: View) {
                if (!CollectionUtils.isEmpty(relatedCourses)) {
                    expandOrFoldCourse(true)
                }
            }
        })

        binding.viewCourse.setOnFoldListener { expandOrFoldCourse(false) }

        // Starts with all three views shrunk and hidden, until updateRelatedCourse chooses which
        // one to show.
        animInitAlbumAndCourse()
    }

    fun expandOrFoldCourse(expand: Boolean) {
        if (expand) {
            animSwitchAlbum2Courses()
        } else {
            animSwitchCourses2Album()
        }
    }

    /*-------------------------------------------- listener end --------------------------------------------*/

    private fun decorateView() {
        // Redraws the whole page for whichever track the presenter holds now. It runs on create,
        // on a new intent and when the player moves to a different track.
        val music = presenter?.currentMusic

        if (music == null) {
            return
        }

        binding.learnMusicPlayerView.initViewStatus(music)

        binding.learnActivityMusicPlayingAudioName.text = music.title
        binding.learnActivityMusicPlayingAudioName.isSelected = true

        binding.learnActivityMusicPlayingAudioWordsContainer.visibility = if (music.isWordsValid) View.VISIBLE else View.GONE
        // A title with lyrics is 250 dp wide, and one without lyrics gets 300 dp.
        binding.learnActivityMusicPlayingAudioName.layoutParams.width = ScreenUtils.dp2px(if (music.isWordsValid) 250 else 300)

        if (music.isNewWordsValid) {
            binding.learnActivityMusicPlayingAudioWordsOld.visibility = View.GONE
            binding.learnActivityMusicPlayingAudioWordsNew.visibility = View.VISIBLE

            // Any earlier lyrics load is disposed of first, so only one subscription feeds the
            // lyrics view.
            lyricsDispose?.invoke()
            val lyricsSubscription = LearnMusicDataManager.get().getLearnMusicLyricsByContentId(music.contentId, music.lyricOss).filter {
                // Drops lyrics whose contentId differs from the music currently shown.
                return@filter presenter?.currentMusic?.contentId == it.contentId
            }.subscribe({
                binding.learnActivityMusicPlayingAudioWordsNewLyrics.updateLyrics(it.ossWords)
            }, { err ->
                err.printStackTrace()
            })
            lyricsDispose = { lyricsSubscription.dispose() }
        } else {
            binding.learnActivityMusicPlayingAudioWordsOld.visibility = View.VISIBLE
            binding.learnActivityMusicPlayingAudioWordsNew.visibility = View.GONE

            // Without timed lyrics, the plain lyric text is shown in the old text view.
            binding.learnActivityMusicPlayingAudioWords.text = music.lyric
        }

        // These loads answer through updateRelatedCourse, updateLikeMusicStatus and
        // updateTrialStatus. onPaySuccess repeats the same set.
        presenter?.loadRelatedCourse(music.relaId)

        presenter?.loadLikeMusicCount()
        presenter?.loadLikeMusicStatus(music.courseId, music.relaId)

        presenter?.loadTrialStatus()
    }

    /*-------------------------------------------- audio status change start --------------------------------------------*/

    // Rotates the album cover only while the player is in the playing state
    private fun updateAlbumAnim() {
        // Status 12 starts the rotation and statuses 3, 5, 9 and 10 stop it. Any other status
        // leaves it unchanged. The playing flag stops a second 12 from restarting the animation
        // from zero.
        when (audioPlayClient.currentAudioStatus) {
            12 -> {
                if (!playing) {
                    playing = true

                    binding.learnActivityMusicPlayingImg.startAnimation(rotateAnimation)
                }
            }
            3, 5, 9, 10 -> {
                if (playing) {
                    playing = false

                    binding.learnActivityMusicPlayingImg.clearAnimation()
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAudioChange(eventData: AudioChangeEvent) {
        // Actions 2 and 6 pass the player's current progress to the lyrics view to start or seek
        // it. Actions 10 and 12 pause and resume the lyrics.
        when (eventData.action) {
            2 -> {
                binding.learnActivityMusicPlayingAudioWordsNewLyrics.play(audioPlayClient.currentAudioProgress.toInt())
            }
            10 -> {
                binding.learnActivityMusicPlayingAudioWordsNewLyrics.pause()
            }
            12 -> {
                binding.learnActivityMusicPlayingAudioWordsNewLyrics.resume()
            }
            6 -> {
                binding.learnActivityMusicPlayingAudioWordsNewLyrics.seekto(audioPlayClient.currentAudioProgress.toInt())
            }
            14 -> {
                // Action 14 rebuilds the page only when the player's current audio has a contentId
                // different from the one shown, so the same track is never redecorated.
                val audioBean: AudioBean? = audioPlayClient.currentAudioInfo
                if (audioBean != null && audioBean.contentId != presenter?.currentMusic?.contentId) {
                    presenter?.resetLearnMusicBean(audioBean.relationId, audioBean.contentId)
                    decorateView()
                }
            }
        }

        // Runs for every action, so the cover rotation follows the player status even for actions
        // not listed above.
        updateAlbumAnim()

        binding.learnMusicPlayerView.onAudioChange(eventData)
    }

    /*-------------------------------------------- audio status change end --------------------------------------------*/

    /*-------------------------------------------- event start --------------------------------------------*/

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLearnLikeMusic(event: LearnLikeMusicEvent) {
        val music = presenter?.currentMusic
        // Only a like event that matches both courseId and relaId of the shown track changes the
        // icon, because likes made on other pages also arrive here.
        if (music != null && music.courseId == event.courseId && music.relaId == event.relaId) {
            updateLikeMusicStatus(event.isLike)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPaySuccess(event: PaySuccessEvent) {
        // Only early-learn purchases matter. The trial flag is cleared first, then course, like
        // and trial data are reloaded for the current track.
        if (event.isEarlyLearnTrade) {
            presenter?.setTrial(false)

            val music = presenter?.currentMusic
            if (music != null) {
                presenter?.loadRelatedCourse(music.relaId)

                presenter?.loadLikeMusicCount()
                presenter?.loadLikeMusicStatus(music.courseId, music.relaId)

                presenter?.loadTrialStatus()
            }
        }
    }

    /*-------------------------------------------- event end --------------------------------------------*/

    /*-------------------------------------------- function start --------------------------------------------*/

    override fun updateRelatedCourse(courses: List<EarlyMusicRelatedCourseBean>) {
        // One course hides the count and uses the single-course background. More than one shows
        // the number, so 3 courses show "3". Zero courses hide the small course entry.
        val count = CollectionUtils.size(courses)
        val exist = count > 0
        val guide = LoginUtils.isShowedLearnMusicGuide()

        // 更新课程
        relatedCourses = courses
        binding.viewCourse.pageName = getPageName()
        binding.viewCourse.pageTitle = getPageTitle()
        binding.viewCourse.updateCourses(courses)
        binding.tvCourseCount.text = (if (count > 1) {
            count.toString()
        } else {
            ""
        })
        binding.tvCourseLabel.setBackgroundResource(if (count > 1) {
            R.drawable.learn_bg_small_course
        } else {
            R.drawable.learn_bg_small_course_single
        })
        binding.rlSmallCourse.visibility = if (exist) View.VISIBLE else View.GONE
        updateAlbumAnim()

        // 展示课程或专辑
        if (!guide && exist) {
            LoginUtils.setShowedLearnMusicGuide(true)
            animShowAlbum()
            animGuide()
        } else {
            if (!updateHandledOnce && expandCourse && exist) { // 切换到课程
                animShowCourse()
            } else { // 切换到专辑
                animShowAlbum()
            }
        }

        // After the first result, later reloads such as those after a payment always return to the
        // album.
        updateHandledOnce = true
    }

    override fun updateLikeMusicCount(likeCount: Int) {
    }

    override fun updateLikeMusicStatus(isLike: Boolean) {
        binding.ivLike.isSelected = isLike
    }

    override fun updateTrialStatus(isTrial: Boolean) {
        if (isTrial) {
            // INVISIBLE hides the like controls during a trial but keeps their space in the
            // layout.
            binding.rlLike.visibility = View.INVISIBLE
            binding.rlLikeList.visibility = View.INVISIBLE
        } else {
            binding.rlLike.visibility = View.VISIBLE
            binding.rlLikeList.visibility = View.VISIBLE
        }
    }

    private fun animInitAlbumAndCourse() {
        binding.viewCourse.visibility = View.VISIBLE
        binding.rlSmallCourse.visibility = View.VISIBLE
        binding.rlPlayCover.visibility = View.VISIBLE
        ViewAnimator.animate(binding.viewCourse, binding.rlSmallCourse, binding.rlPlayCover)
            .scale(0F, 0F)
            .alpha(0F, 0F)
            .duration(10)
            .start()
    }

    /**
     * Plays a timed demo on the course view: a tap hint on the album at 1 s, opening the courses
     * at 2 s, a tap hint on the courses at 3 s and folding back at 4 s.
     */
    private fun animGuide() {
        binding.viewCourse.postDelayed({
            animClickFinger(binding.ivClickAlbum)
        }, 1 * 1000)
        binding.viewCourse.postDelayed({
            animSwitchAlbum2Courses()
        }, 2 * 1000)
        binding.viewCourse.postDelayed({
            animClickFinger(binding.ivClickCourse)
        }, 3 * 1000)
        binding.viewCourse.postDelayed({
            animSwitchCourses2Album()
        }, 4 * 1000)
    }

    /**
     * The 10 ms duration makes this an almost instant switch. Touch on the hidden course view is
     * turned off so it cannot catch taps meant for the album.
     */
    private fun animShowAlbum() {
        ViewAnimator.animate(binding.rlSmallCourse, binding.rlPlayCover)
            .scale(1F, 1F)
            .alpha(1F, 1F)
            .duration(10)
            .andAnimate(binding.viewCourse)
            .scale(0.toFloat(), 0.toFloat())
            .alpha(0F, 0F)
            .duration(10)
            .onEnd { binding.viewCourse.enableTouch(false) }
            .start()
    }

    private fun animShowCourse() {
        ViewAnimator.animate(binding.viewCourse)
            .scale(1F, 1F)
            .alpha(1F, 1F)
            .duration(10)
            .andAnimate(binding.rlSmallCourse, binding.rlPlayCover)
            .scale(0F, 0F)
            .alpha(0F, 0F)
            .duration(10)
            .onEnd { binding.viewCourse.enableTouch(true) }
            .start()
    }

    /**
     * The ImageView's drawable has to be an AnimationDrawable, or the cast throws. The hint plays
     * once and the view is hidden again after 1500 ms.
     */
    private fun animClickFinger(imageView: ImageView) {
        imageView.visibility = View.VISIBLE

        (imageView.drawable as AnimationDrawable).apply {
            isOneShot = true
            if (!isRunning) {
                start()
            }
        }

        imageView.postDelayed({
            imageView.visibility = View.GONE
        }, 1500)
    }

    /**
     * The album views shrink to 0.8 and fade out in 100 ms. The course view settles from 1.1 to 1
     * and fades in over 400 ms, then accepts touch.
     */
    private fun animSwitchAlbum2Courses() {
        ViewAnimator.animate(binding.rlSmallCourse, binding.rlPlayCover)
            .scale(1F, 0.8F)
            .alpha(1F, 0F)
            .duration(100)
            .andAnimate(binding.viewCourse)
            .scale(1.1F, 1.1F, 1.066F, 1.033F, 1F)
            .alpha(0F, 0F, 0.33F, 0.66F, 1F)
            .duration(400)
            .onEnd { binding.viewCourse.enableTouch(true) }
            .start()
    }

    /**
     * The course view grows to 1.1 and fades out in 100 ms. thenAnimate then brings the album
     * views back from 0.8 to full size over 300 ms, and the course view stops taking touch.
     */
    private fun animSwitchCourses2Album() {
        ViewAnimator.animate(binding.viewCourse)
            .scale(1F, 1.1F)
            .alpha(1F, 0F)
            .duration(100)
            .thenAnimate(binding.rlSmallCourse, binding.rlPlayCover)
            .scale(0.8F, 1F)
            .alpha(0F, 1F)
            .duration(300)
            .onEnd { binding.viewCourse.enableTouch(false) }
            .start()
    }

    /*-------------------------------------------- function end --------------------------------------------*/
}
