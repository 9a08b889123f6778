/*
 * A FrameLayout that holds a CameraX PreviewView and runs a preview and still-capture on a
 * lifecycle. Each constructor adds the preview view, gets its owner from bindLifecycle, makes a
 * single-thread executor and posts setUpCamera. setUpCamera waits for the camera provider on the
 * main thread, picks a lens and calls bindCameraUseCases. That method rebuilds the Preview and
 * ImageCapture use cases and rebinds them, so lens switches, the stored flash mode and restarting
 * the preview all go through it. takePhoto captures into memory, rotates and scales the image on
 * the executor thread, and delivers the bitmap on the main thread. onDestroy unbinds and shuts the
 * executor down.
 */
package com.dorrotor.app.post.gallery.camera

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.LifecycleOwner
import com.didiglobal.booster.instrument.ShadowExecutors
import com.dorrotor.base_lib.base.lifecycle.NicoLifecycleObserver
import com.dorrotor.base_lib.utils.ThreadUtils
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.concurrent.ExecutorService

class CameraPreviewWrapper : FrameLayout, NicoLifecycleObserver {

    constructor(context: Context) : super(context) {
        previewWrapper = PreviewView(context)
        addView(previewWrapper ,LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT))

        owner = bindLifecycle(context)

        executor = ShadowExecutors.newOptimizedSingleThreadExecutor("\u200bcom.dorrotor.app.post.gallery.camera.CameraPreviewWrapper")

        // Posting delays setup until the view is attached, so the View display read in
        // bindCameraUseCases is available.
        post {
            setUpCamera()
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        previewWrapper = PreviewView(context)
        addView(previewWrapper ,LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT))

        owner = bindLifecycle(context)

        executor = ShadowExecutors.newOptimizedSingleThreadExecutor("\u200bcom.dorrotor.app.post.gallery.camera.CameraPreviewWrapper")

        post {
            setUpCamera()
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context,
            attrs,
            defStyleAttr) {
        previewWrapper = PreviewView(context)
        addView(previewWrapper ,LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT))

        owner = bindLifecycle(context)

        executor = ShadowExecutors.newOptimizedSingleThreadExecutor("\u200bcom.dorrotor.app.post.gallery.camera.CameraPreviewWrapper")

        post {
            setUpCamera()
        }
    }

    /**
     * This executor receives the preview surface requests and the capture callbacks, so
     * onImageSaved does not run on the main thread.
     */
    private lateinit var executor: ExecutorService
    private lateinit var previewWrapper: PreviewView
    /**
     * The lifecycle that bindToLifecycle ties the camera use cases to.
     */
    private lateinit var owner: LifecycleOwner

    /**
     * 摄像头信息
     */
    private var preview: Preview? = null
    private var camera: Camera? = null
    /**
     * Stays null until a bind succeeds and is reset to null when binding throws. Torch calls in
     * setFlashMode then do nothing.
     */
    private var cameraControl: CameraControl? = null
    private var provider: ProcessCameraProvider? = null

    /**
     * 拍照用例
     */
    private var imageCapture: ImageCapture? = null

    /**
     * 摄像头的位置
     */
    private var lensFacing = CameraSelector.LENS_FACING_BACK

    /**
     * 闪光模式
     */
    private var flashMode = ImageCapture.FLASH_MODE_OFF

    /**
     * 初始化摄像头
     */
    private fun setUpCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
        cameraProviderFuture.addListener({
            // The listener runs after the future completes, so get() returns without blocking.
            provider = cameraProviderFuture.get()

            // The back lens is preferred. If neither lens exists, an IllegalStateException is
            // thrown inside this main-thread listener and nothing is bound.
            lensFacing = when {
                hasBackCamera() -> CameraSelector.LENS_FACING_BACK
                hasFrontCamera() -> CameraSelector.LENS_FACING_FRONT
                else -> {
                    throw IllegalStateException("Back and front camera are unavailable")
                }
            }

            bindCameraUseCases()

        }, ContextCompat.getMainExecutor(context))
    }

    private fun hasBackCamera(): Boolean {
        // Returns false before the provider arrives and after onDestroy clears it.
        return provider?.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA) ?: false
    }

    private fun hasFrontCamera(): Boolean {
        return provider?.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA) ?: false
    }

    /**
     * 视图销毁回调
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Unbinding must happen before the provider is set to null, because closeCameraPreview
        // reaches the use cases only through the provider.
        closeCameraPreview()
        provider = null
        executor.shutdown()
    }

    /**
     * 切换摄像头
     */
    fun switchCamera() {
        // Switching needs both lenses. A device with only a front camera keeps its current lens
        // and does not rebind.
        if (!hasBackCamera() || !hasFrontCamera()) return
        lensFacing = if (lensFacing == CameraSelector.LENS_FACING_FRONT) {
            CameraSelector.LENS_FACING_BACK
        }else {
            CameraSelector.LENS_FACING_FRONT
        }

        bindCameraUseCases()
    }

    /**
     * 绑定摄像头
     */
    private fun bindCameraUseCases() {
        // Does nothing while provider is null, that is, before setup finishes or after onDestroy.
        provider?.apply {
            // display here is the View's display, and its rotation at bind time is used for both
            // use cases.
            val rotation = display.rotation

            // 初始化摄像头选择器
            val cameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()

            // 初始化摄像头预览控件
            preview = Preview.Builder()
                .setTargetAspectRatio(AspectRatio.RATIO_4_3)
                .setTargetRotation(rotation)
                .build()

            // 初始化拍照控件
            imageCapture = ImageCapture.Builder()
                .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                .setTargetAspectRatio(AspectRatio.RATIO_4_3)
                .setTargetRotation(rotation)
                .setFlashMode(flashMode)
                .build()

            // Must unbind the use-cases before rebinding them.
            unbindAll()

            // If binding throws, camera and cameraControl are reset to null. preview and
            // imageCapture still hold the newly built objects.
            try {
                // 绑定摄像头、摄像头预览控件、拍照控件到当前的生命周期
                camera = bindToLifecycle(owner, cameraSelector, preview, imageCapture)
                // The surface provider is attached after binding. Surface requests are served on
                // the executor thread.
                preview?.setSurfaceProvider(executor, previewWrapper.getSurfaceProvider())
                // 控制摄像头的聚焦、缩放、爆光、闪光
                cameraControl = camera?.cameraControl

            }catch (ex: Exception) {
                camera = null
                cameraControl = null
                ex.printStackTrace()
            }
        }
    }

    /**
     * 拍照
     */
    fun takePhoto(listener: CameraTakePhotoListener) {
        // Does nothing until a bind has created imageCapture.
        imageCapture?.apply {
            // 设置拍照的时候是否反转图像,水平翻转
            // 前置摄像头映射的图像设置为需要翻转
            val metadata = ImageCapture.Metadata().apply {
                // Images from the front lens are mirrored horizontally.
                isReversedHorizontal = lensFacing == CameraSelector.LENS_FACING_FRONT
            }

            // The JPEG is written to this in-memory stream instead of a file, and onImageSaved
            // reads it back.
            val outputStream = ByteArrayOutputStream()

            val outputOption = ImageCapture.OutputFileOptions.Builder(outputStream)
                    .setMetadata(metadata)
                    .build()

            // 预判拍照前
            listener.doTakeSuccessBefore()

            // 拍照
            takePicture(outputOption, executor, object : ImageCapture.OnImageSavedCallback {

                // Runs on the executor thread, so decoding, rotating and scaling stay off the main
                // thread.
                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    val data = outputStream.toByteArray()
                    val bitmap = BitmapFactory.decodeByteArray(data,0,data.size)

                    // 获取图像exif方向
                    val exif = ExifInterface(ByteArrayInputStream(data))
                    // rotationDegrees comes from the EXIF orientation and is 0, 90, 180 or 270.
                    val rotation = exif.rotationDegrees

                    // 创建变换矩阵
                    var rotateBitmap: Bitmap? = null
                    // A positive rotation produces a rotated copy. Otherwise the decoded bitmap is
                    // used as is.
                    if(rotation > 0) {
                        val matrix = Matrix()
                        matrix.postRotate(rotation.toFloat())
                        // 旋转图像
                        rotateBitmap = Bitmap.createBitmap(bitmap,0,0,bitmap.width,bitmap.height,matrix,true)
                    }else {
                        rotateBitmap = null
                    }

                    // 需要生成指定宽度图像
                    val scaledHeight = width * (rotateBitmap?.height ?: bitmap.height) / (rotateBitmap?.width ?: bitmap.width)
                    // The image is scaled to this view's width with the aspect ratio kept, using
                    // integer division. For example, a 3000x4000 image with width 1080 gives a
                    // height of 1080*4000/3000 = 1440.
                    val scaledImage = Bitmap.createScaledBitmap(rotateBitmap ?: bitmap,
                                                                width,
                                                                scaledHeight,
                                                                true)

                    // The result is posted to the main thread so the listener can touch views.
                    ThreadUtils.getMainHandler().post {
                        // 拍照成功回调
                        listener.doTakeSuccessAfter(scaledImage)
                    }
                }

                override fun onError(exception: ImageCaptureException) {
                    // Errors are only printed. The listener gets no doTakeSuccessAfter call for a
                    // failed capture.
                    exception.printStackTrace()
                }
            })
        }
    }

    /**
     * 重新打开相机预览
     */
    fun startCameraPreview() {
        // Rebinding builds new use cases with the current lens and flash mode.
        bindCameraUseCases()
    }

    /**
     * 关闭相机预览
     */
    fun closeCameraPreview() {
        // Unbinding stops the preview and capture. The provider is kept, so startCameraPreview can
        // bind again.
        provider?.apply {
            unbindAll()
        }

    }

    /**
     * 设置闪光灯模式
     */
    fun setFlashMode(mode: Int) {
        // The stored mode is used when ImageCapture is built on the next bind.
        flashMode = mode

        when(mode){
            // 自动
            ImageCapture.FLASH_MODE_AUTO -> {
                // AUTO changes only the capture flash on the current use case. ON and OFF switch
                // the torch through cameraControl and leave the current capture flash mode
                // unchanged.
                imageCapture?.flashMode = mode
            }
            // 打开
            ImageCapture.FLASH_MODE_ON -> {
                cameraControl?.enableTorch(true)
            }
            // 关闭
            ImageCapture.FLASH_MODE_OFF -> {
                cameraControl?.enableTorch(false)
            }
        }
    }


}
