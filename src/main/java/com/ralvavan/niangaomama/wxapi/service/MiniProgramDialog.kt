/*
 * Shows a short loading dialog with an animated GIF that, after a fixed delay, runs the optional
 * callback and closes itself. The view is built in onCreate, show starts the timer, and dismiss
 * cancels it, so closing by the button, by back press or through onDestroy drops the callback. The
 * context is passed to bindLifecycle at construction, and onDestroy dismisses the dialog if it is
 * still showing.
 */
package com.ralvavan.niangaomama.wxapi.service

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.lifecycle.LifecycleOwner

import com.bumptech.glide.Glide
import com.dorrotor.base_lib.base.lifecycle.NicoLifecycleObserver
import com.dorrotor.base_lib.base.rx.RxObserver
import com.ralvavan.niangaomama.library.databinding.LibraryMiniprogramDialogLayoutBinding
import com.ralvavan.nicobox.R

import com.dorrotor.base_lib.utils.FilterClickListener

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

class MiniProgramDialog(context: Context, val callback: (()->Unit)?): Dialog(context, R.style.NormalDialogStyle), NicoLifecycleObserver {

    private lateinit var binding: LibraryMiniprogramDialogLayoutBinding

    /**
     * Holds the subscription of the timer started by show; null when no timer is pending.
     */
    private var timerDisposable: Disposable? = null

    init {
        bindLifecycle(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super<Dialog>.onCreate(savedInstanceState)
        setCancelable(true)
        binding = LibraryMiniprogramDialogLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
    }

    private fun initView() {
        Glide.with(binding.loadingIv).asGif()
            .load(R.drawable.library_mini_program_loading_image)
            .into(binding.loadingIv)
        binding.closeBtn.setOnClickListener(object: FilterClickListener() {
            override fun onFilterClick(v: View?) {
                dismiss()
            }
        })
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Dismisses only while showing, so a dialog that was never shown is left alone on destroy.
        if (isShowing)
            dismiss()
    }

    override fun show() {
        super.show()
        // Each show starts a 1300 ms timer that runs the callback and then dismisses. The
        // disposable is kept so that closing early cancels it and the callback does not run.
        Observable.timer(1300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RxObserver<Long>("MiniProgramDialog show timer") {
                override fun fail(throwable: Throwable) {
                    throwable.printStackTrace()
                }

                override fun success(t: Long) {
                    callback?.invoke()
                    dismiss()
                }

                override fun start(d: Disposable) {
                    timerDisposable = d
                }
            })
    }

    override fun dismiss() {
        // The timer is cancelled first, so a pending callback cannot fire after the dialog has
        // been closed.
        timerDisposable?.dispose()
        timerDisposable = null
        // Any throwable from the platform dismiss is printed rather than rethrown, so calls from
        // the timer or from lifecycle callbacks do not propagate it to the caller.
        try {
            super.dismiss()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

}
