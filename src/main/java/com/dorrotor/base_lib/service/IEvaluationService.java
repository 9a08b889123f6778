/*
 * Contract, exposed to ARouter as an IProvider, for getting an evaluation start-check bean as an
 * Observable and showing the main evaluation dialog for such a bean on an Activity.
 */
package com.dorrotor.base_lib.service;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.dorrotor.base_lib.net.evaluation.EvaStartCheckBean;

import io.reactivex.Observable;

public interface IEvaluationService extends IProvider {

    void popEvaMainDialog(Activity activity, EvaStartCheckBean evaStartCheckBean, boolean finished);

    Observable<EvaStartCheckBean> getValidEvaBeanObservable();
}
