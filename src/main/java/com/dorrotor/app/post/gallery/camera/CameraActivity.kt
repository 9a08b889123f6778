/*
 * Runs a full-screen photo capture screen. A camera view shows a 4:3 preview, and two cover views
 * can grow from the top and bottom to mask it to a square. A capture swaps the shooting controls
 * for a confirm/retake preview. The camera view calls back through doTakeSuccessBefore and
 * doTakeSuccessAfter, and the latter stores the bitmap in originBitmap. Confirming saves that
 * bitmap on a background coroutine, cropped to a square when the 1:1 ratio is active, then returns
 * its path to the caller as the imgPath extra with result code 400. Sizes computed once in
 * changeCameraRatio (cameraWidth, cameraHeight, coverAnimHeight) are shared by the ratio animation
 * and the crop.
 */
package com.dorrotor.app.post.gallery.camera

import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.dorrotor.app.post.databinding.PostSelectPictureActivityCameraBinding
import com.dorrotor.base_lib.base.BaseActivity
import com.dorrotor.base_lib.base.coroutine.LifecycleCoroutine
import com.dorrotor.base_lib.utils.ActivityUtils
import com.dorrotor.base_lib.utils.BitmapUtils
import com.dorrotor.base_lib.utils.ScreenUtils
import com.ralvavan.nicobox.R
import com.dorrotor.base_lib.utils.FilterClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CameraActivity : BaseActivity(), CameraTakePhotoListener {
    /**
     * Filled from the coverImg extra during injection in onCreate; when non-blank, initData loads
     * it into the last-image thumbnail.
     */
    @JvmField
    var coverImg: String? = null
    private var lifecycleCoroutine: LifecycleCoroutine? = null

    lateinit var binding: PostSelectPictureActivityCameraBinding

    @JvmField
    var originBitmap: Bitmap? = null

    /**
     * Preview size in pixels from changeCameraRatio; both stay 0 when the screen is not taller
     * than a 4:3 preview, and saveBitmapToGallery then falls back to the bitmap's own size.
     */
    private var cameraWidth: Int = 0
    private var cameraHeight: Int = 0
    //0 表示 4:3，1 表示 1:1
    private var cameraShape: Int = 0
    /**
     * Height each cover view reaches in 1:1 mode; also the top row where the square crop starts.
     */
    private var coverAnimHeight = 0
    /**
     * Built once on the first ratio switch, then played forward or reversed on later switches.
     */
    private var cameraSquareAnim: ValueAnimator? = null

    //相机状态：0 拍摄中，1 照片预览
    private var cameraStatus = 0

    //0 表示自动 1 表示开 2 表示关
    @JvmField
    var flashMode = 2;

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come before initData, which reads coverImg.
        ARouter.getInstance().inject(this)
        binding = PostSelectPictureActivityCameraBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        // Runs after setContentView because the insets controller is built on binding.root.
        initFullScreenConfig()

        initClick()
        initData()


    }

    /**
     * 全屏配置
     */
    private fun initFullScreenConfig() {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val controller = WindowInsetsControllerCompat(window, binding.root)
        controller.hide(WindowInsetsCompat.Type.statusBars())
    }

    private fun initClick() {
        // One listener serves all eight buttons below and branches on the clicked view's id.
        val mOnClickListener = object : FilterClickListener() {
            override fun onFilterClick(v: View) {
                when (v.id) {
                    R.id.tv_ratio_normal -> {
                        cameraFromRectangle()
                    }
                    R.id.tv_ratio_11 -> {
                        cameraFromSquare()
                    }
                    R.id.iv_switch_camera -> {
                        //切换前后摄像头
                        binding.camera.switchCamera()
                    }
                    // The captured result comes back through this activity's doTakeSuccessBefore
                    // and doTakeSuccessAfter callbacks.
                    R.id.iv_take_photo -> {
                        //拍照
                        binding.camera.takePhoto(this@CameraActivity)
                    }
                    R.id.tv_preview_sure -> {
                        //确定保存
                        surePhoto()
                    }
                    R.id.tv_preview_retake -> {
                        //重新拍照
                        retakePhoto()
                    }
                    R.id.iv_switch_flash_mode -> {
                        //切换自动闪光模式，自动，开，关
                        when (flashMode) {
                            // Cycle is off (2) to auto (0) to on (1) and back to off; the else
                            // branch handles 1 and any other value by setting off.
                            0 -> {
                                flashMode = 1
                                binding.ivSwitchFlashMode.setBackground(
                                    ContextCompat.getDrawable(
                                        this@CameraActivity,
                                        R.drawable.select_picture_on_flash
                                    )
                                )
                                binding.camera.setFlashMode(flashMode)
                            }
                            2 -> {
                                flashMode = 0
                                binding.ivSwitchFlashMode.setBackground(
                                    ContextCompat.getDrawable(
                                        this@CameraActivity,
                                        R.drawable.select_picture_auto_flash
                                    )
                                )
                                binding.camera.setFlashMode(flashMode)
                            }
                            else -> {
                                flashMode = 2
                                binding.ivSwitchFlashMode.setBackground(
                                    ContextCompat.getDrawable(
                                        this@CameraActivity,
                                        R.drawable.select_picture_off_flash
                                    )
                                )
                                binding.camera.setFlashMode(flashMode)
                            }
                        }
                    }
                    R.id.tv_close_camera -> {
                        finish()
                    }
                }
            }

        }
        binding.tvRatioNormal.setOnClickListener(mOnClickListener)
        binding.tvRatio11.setOnClickListener(mOnClickListener)
        binding.ivSwitchCamera.setOnClickListener(mOnClickListener)
        binding.ivTakePhoto.setOnClickListener(mOnClickListener)
        binding.tvPreviewSure.setOnClickListener(mOnClickListener)
        binding.tvPreviewRetake.setOnClickListener(mOnClickListener)
        binding.ivSwitchFlashMode.setOnClickListener(mOnClickListener)
        binding.tvCloseCamera.setOnClickListener(mOnClickListener)
    }

    private fun initData() {
        // Starts in shooting state, so the preview controls are hidden and cameraStatus is 0.
        showPreviewArea(false)

        //计算最优化期间高度
        changeCameraRatio()

        //加载最近照片
        if (!ActivityUtils.isDestroy(this)) {
            if (!coverImg.isNullOrBlank()) {
                Glide.with(this).load(coverImg).into(binding.ivLastImage)
            }
        }
    }

    /**
     * 计算操作区域的高度，获取最佳实现拍照题目
     */
    private fun changeCameraRatio() {
        val screenHeight = ScreenUtils.getScreenHeight(this)
        val screenWidth = ScreenUtils.getScreenWidth(this)
        //按 4:3 计算相机预览高度
        val codeHeight = screenWidth * (4 / 3f)
        // Example: a 1080×2400 screen gives a 1440 px preview, 960 px left below for controls, and
        // coverAnimHeight (1440−1080)/2 = 180, which leaves a centered 1080 square. If the screen
        // is not taller than the preview, nothing is resized and the fields stay 0.
        if (screenHeight > codeHeight) {
            val operationHeight = screenHeight - codeHeight
            val layoutParams = binding.camera.layoutParams as ConstraintLayout.LayoutParams
            // The bottom margin lifts the preview so the leftover strip beneath it holds the
            // controls.
            layoutParams.bottomMargin = operationHeight.toInt()
            binding.camera.layoutParams = layoutParams

            cameraWidth = screenWidth
            cameraHeight = codeHeight.toInt()
            // The operation bar grows to fill the strip only when the strip is taller than the
            // dimen. Otherwise the cover height comes from the screen height minus a fixed 167 dp
            // instead of from the preview height.
            if (operationHeight > resources.getDimensionPixelOffset(R.dimen.post_camera_operation_area_height)) {
                val operationLayoutParam = binding.llOperation.layoutParams as ConstraintLayout.LayoutParams
                operationLayoutParam.height = operationHeight.toInt()
                binding.llOperation.layoutParams = operationLayoutParam
                coverAnimHeight = (cameraHeight - cameraWidth) / 2
            } else {
                coverAnimHeight =
                    (screenHeight - ScreenUtils.dp2px(167) - cameraWidth) / 2
            }
        }
    }


    /**
     * Returns early when already 4:3, and the shape starts at 0, so the first switch made is
     * always to square.
     */
    fun cameraFromRectangle() {
        if (cameraShape == 0) {
            return
        }

        cameraShape = 0
        initCameraSquareAnimAndStart()
    }

    fun cameraFromSquare() {
        if (cameraShape == 1) {
            return
        }

        cameraShape = 1
        initCameraSquareAnimAndStart()
    }

    private fun initCameraSquareAnimAndStart() {
        // The first call always comes from cameraFromSquare, so the animator runs 0 to
        // coverAnimHeight and the tag records 1 as its forward shape.
        if (cameraSquareAnim == null) {
            val squareAnimHeight = intArrayOf(
                if (cameraShape == 0) coverAnimHeight else 0,
                if (cameraShape == 0) 0 else coverAnimHeight
            )
            cameraSquareAnim = ValueAnimator.ofInt(squareAnimHeight[0], squareAnimHeight[1]).apply {
                //动画时长
                duration = 300
                //实例化一个属性变化监听接口
                addUpdateListener { animation ->
                    //获取动画的实时变化值
                    val value = animation.getAnimatedValue().toString().toInt()

                    //动态给coverCameraTopView设置高度
                    binding.coverCameraTopView.getLayoutParams().height = value
                    //重绘coverCameraTopView
                    binding.coverCameraTopView.requestLayout()

                    //动态给coverCameraBottomView设置高度
                    binding.coverCameraBottomView.getLayoutParams().height = value
                    //重绘coverCameraBottomView
                    binding.coverCameraBottomView.requestLayout()
                }
            }
            binding.coverCameraTopView.tag = cameraShape
        }

        // A shape matching the recorded forward shape plays forward and the covers grow; otherwise
        // reverse shrinks them back to 0.
        if (cameraShape == (binding.coverCameraTopView.tag as Int)) {
            cameraSquareAnim?.start()
        } else {
            cameraSquareAnim?.reverse()
        }
    }

    fun surePhoto() {
        // The coroutine helper is created on the first confirm and reused afterwards.
        if (null == lifecycleCoroutine) {
            lifecycleCoroutine = LifecycleCoroutine(this)
        }
        // Cropping and writing the file run off the main thread; setting the result and finishing
        // switch back to Main.
        lifecycleCoroutine?.launch(Dispatchers.Default) {
            // A null return, which happens for a missing bitmap, becomes an empty path in the
            // result.
            val path = saveBitmapToGallery(originBitmap)?:""
            withContext(Dispatchers.Main) {
                val intent = Intent()
                intent.putExtra("imgPath", path)
                setResult(400, intent)
                finish()
            }
        }
    }

    /**
     * Returns null for a null bitmap; otherwise it returns the saved location as text, which stays
     * empty before API 29 when savePhotoUnderQ returns nothing.
     */
    fun saveBitmapToGallery(bitmap: Bitmap?): String? {
        var coverImgData = ""
        if (bitmap == null) {
            return null
        }
        var finalBitmap = bitmap
        try {
            // Falls back to the bitmap's size when changeCameraRatio left both values at 0.
            if (cameraHeight == 0 || cameraWidth == 0) {
                cameraHeight = finalBitmap.height
                cameraWidth = finalBitmap.width
            }
            // In 1:1 mode this crops a cameraWidth square starting coverAnimHeight rows down, e.g.
            // rows 180–1259 of a 1080×1440 bitmap. If that region falls outside the bitmap,
            // createBitmap throws and the catch keeps the uncropped bitmap.
            if (0 != cameraShape) {
                var paddingTop = coverAnimHeight
                if (paddingTop < 0) {
                    paddingTop = 0
                }
                finalBitmap =
                    Bitmap.createBitmap(
                        finalBitmap,
                        0,
                        paddingTop,
                        cameraWidth,
                        cameraWidth
                    )
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        // The name is the current millisecond timestamp, and both save helpers below are passed
        // quality 100.
        val fileName: String = System.currentTimeMillis().toString() + ".jpg"
        var filePath = ""
        // On API 29 and above the DCIM helper's result is used directly; on older versions the
        // path is taken only when savePhotoUnderQ returns non-empty text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            filePath =
                BitmapUtils.savePhoto2DCIM(this@CameraActivity, finalBitmap, fileName, 100, true)
                    .toString()
        } else {
            coverImgData = BitmapUtils.savePhotoUnderQ(
                this@CameraActivity,
                finalBitmap,
                100,
                fileName
            )
        }
        if (!TextUtils.isEmpty(coverImgData)) {
            filePath = coverImgData
        }
        return filePath
    }

    fun retakePhoto() {
        showPreviewArea(false)
        // Restarts the preview that doTakeSuccessAfter closed.
        binding.camera.startCameraPreview()
    }

    /**
     * Also sets cameraStatus for onKeyDown. INVISIBLE keeps the menu's space during preview, so
     * the other views keep their positions.
     */
    private fun showPreviewArea(isShow: Boolean) {
        if (isShow) {
            //照片预览
            cameraStatus = 1
            binding.llPreviewArea.visibility = View.VISIBLE
            binding.llTakeArea.visibility = View.GONE
            binding.llTakeMenuArea.visibility = View.INVISIBLE
        } else {
            //拍摄中
            cameraStatus = 0
            binding.llPreviewArea.visibility = View.GONE
            binding.llTakeArea.visibility = View.VISIBLE
            binding.llTakeMenuArea.visibility = View.VISIBLE
        }
    }

    override fun doTakeSuccessBefore() {
        // Gives a flash effect: 100 ms after the callback the whole screen turns white for 50 ms.
        binding.root.postDelayed({
            binding.root.setForeground(ColorDrawable(Color.WHITE))
            binding.root.postDelayed({
                binding.root.setForeground(null)
            }, 50)
        }, 100)
    }

    override fun doTakeSuccessAfter(bitmap: Bitmap?) {
        originBitmap = bitmap
        showPreviewArea(true)
        // The live preview stays closed while the still is shown; retakePhoto and onKeyDown
        // restart it.
        binding.camera.closeCameraPreview()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // While in preview state, any key press (not only back) returns to shooting and is
        // consumed; in shooting state the default handling applies.
        if (KeyEvent.ACTION_DOWN == event.action) {
            if (1 == cameraStatus) {
                showPreviewArea(false)
                binding.camera.startCameraPreview()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }


    override fun onDestroy() {
        super.onDestroy()

        // Ends a running animation before the reference is dropped, so no further height updates
        // reach the cover views.
        if (cameraSquareAnim?.isRunning == true) {
            cameraSquareAnim?.end()
        }
        cameraSquareAnim = null
        lifecycleCoroutine = null
    }
}
