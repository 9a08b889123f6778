/*
 * Shows an error message and a reload button in a full-screen, transparent dialog fragment. The
 * caller passes a listener to newInstance and may set text with updateDesc; onResume then writes
 * that text, or a default string when it is null or empty. Reload taps reach onReload through an
 * Rx click stream whose subscription is held in compositeDisposable. A tap on the root layout
 * dismisses the dialog, and every dismiss disposes that subscription first. Lifecycle and
 * visibility callbacks are also forwarded to FragmentTrackHelper.
 */
package com.dorrotor.niangaomama.math.utils.widget;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding2.view.RxView;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;

import com.dorrotor.base_lib.utils.FilterClickListener;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class MathErrorDialog extends DialogFragment {

	private TextView                        mDescText;
	private String                          mDescString = "";
	/**
	 * Created in onCreate, so it exists before onViewCreated subscribes to clicks; releaseRes
	 * disposes it for good when the dialog is dismissed.
	 */
	public  CompositeDisposable             compositeDisposable;
	public  MathErrorDialog.OnErrorDialogListener onErrorDialogListener;

	/**
	 * The listener goes into a plain field rather than the arguments bundle.
	 */
	public static MathErrorDialog newInstance(OnErrorDialogListener listener) {
		MathErrorDialog dialog = new MathErrorDialog();
		dialog.onErrorDialogListener = listener;
		return dialog;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		compositeDisposable = new CompositeDisposable();
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
							 @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.math_dialog_error, container);
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		mDescText = view.findViewById(R.id.tv_dialog_error_desc);
		Button btBtn = view.findViewById(R.id.btn_dialog_error_reload);
		FrameLayout flRoot = view.findViewById(R.id.fl_root);
		// onSubscribe hands the subscription to compositeDisposable, so dismissing the dialog
		// stops click delivery; onNext skips the call when no listener was given.
		RxView.clicks(btBtn).subscribe(new Observer<Object>() {
			@Override
			public void onSubscribe(Disposable d) {
				compositeDisposable.add(d);
			}

			@Override
			public void onNext(Object o) {
				if (null != onErrorDialogListener) {
					onErrorDialogListener.onReload();
				}
			}

			@Override
			public void onError(Throwable e) {

			}

			@Override
			public void onComplete() {

			}
		});
		// initWindow stretches the window to full size, so this root layout spans the screen and a
		// tap on it closes the dialog.
		flRoot.setOnClickListener(new FilterClickListener() {
			@Override
			public void onFilterClick(View view) {
				dismissAllowingStateLoss();
			}
		});
		// Runs in onViewCreated because the dialog and its window exist by then; a null dialog or
		// window skips the styling.
		initWindow();
		ImmersionBar.with(this)
				.fitsSystemWindows(false)
				.statusBarDarkFont(true)
				.statusBarColor(R.color.base_transparent)
				.keyboardEnable(true)
				.init();
		FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
	}

	@Override
	public void onResume() {
		super.onResume();
		// The text is read here, so an updateDesc call made after the dialog has resumed only
		// shows on the next resume. For example, updateDesc(null) and updateDesc("") both show the
		// default string.
		if (TextUtils.isEmpty(mDescString)) {
			mDescText.setText(R.string.math_dialog_error_default);
		} else {
			mDescText.setText(mDescString);
		}
		FragmentTrackHelper.trackFragmentResume(this);
	}

	@Override
	public void dismiss() {
		releaseRes();
		super.dismiss();
	}

	@Override
	public void dismissAllowingStateLoss() {
		releaseRes();
		super.dismissAllowingStateLoss();
	}

	private void releaseRes() {
		// The null check covers a dismiss before onCreate has run, and the isDisposed check makes
		// repeated dismiss calls harmless.
		if (null != compositeDisposable && !compositeDisposable.isDisposed()) {
			compositeDisposable.dispose();
		}
	}

	private void initWindow() {
		try {
			Dialog dialog = getDialog();
			if (dialog != null) {
				Window window = dialog.getWindow();
				if (window != null) {
					// A transparent background plus MATCH_PARENT layout lets the inflated layout
					// draw edge to edge instead of inside the default dialog frame.
					window.setBackgroundDrawable(new ColorDrawable(0x00000000));
					window.setAttributes(dialog.getWindow().getAttributes());
					window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void show(FragmentManager manager, String tag) {
		// Any exception from showing, such as a commit after the host has saved its state, is
		// printed and the dialog is simply not shown.
		try {
			super.show(manager, tag);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void updateDesc(String desc) {
		mDescString = desc;
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
	}

	@Override
	public void onPause() {
		super.onPause();
		FragmentTrackHelper.trackFragmentPause(this);
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
	}

	public interface OnErrorDialogListener {
		void onReload();
	}
}
