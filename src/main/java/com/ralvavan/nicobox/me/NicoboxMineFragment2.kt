/*
 * Personal page fragment whose buttons open other screens or a bind dialog when clicked. Three
 * buttons navigate through ARouterEx routes. The fourth shows a NicoBoxBindPhoneOrWxDialog in
 * style 1, through the child fragment manager, with this fragment as its listener.
 */
package com.ralvavan.nicobox.me

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import com.jakewharton.rxbinding2.view.RxView
import com.dorrotor.base_lib.base.BaseFragment
import com.dorrotor.base_lib.utils.ARouterEx
import com.ralvavan.nicobox.R
import com.ralvavan.nicobox.login.binddialog.NicoBoxBindPhoneOrWxDialog

/**
 * 个人页
 */
class NicoboxMineFragment2 : BaseFragment(), NicoBoxBindPhoneOrWxDialog.BindDialogListener {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.nicobox_fragment_me, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireView() works here because onViewCreated runs after onCreateView has returned the
        // inflated layout.
        RxView.clicks(requireView().findViewById<Button>(R.id.btnBabylist)).subscribe {
            ARouterEx.Base.skipToMyBirthStatus().navigation()
        }

        RxView.clicks(requireView().findViewById<Button>(R.id.btnLogin)).subscribe {
            ARouterEx.Login.skipToLoginNew().navigation()
        }

        RxView.clicks(requireView().findViewById<Button>(R.id.btnBind)).subscribe {
            ARouterEx.Login.skipToPhoneBindNew("帐号设置").navigation()
        }

        RxView.clicks(requireView().findViewById<Button>(R.id.btnBindWxDialog)).subscribe {
            showBindWxDialog()
        }
    }

    /**
     * The listener is registered before show(), so the dialog already holds this fragment when it
     * is displayed.
     */
    private fun showBindWxDialog() {
        val dialog = NicoBoxBindPhoneOrWxDialog()
        dialog.showStyle(1)
        dialog.setBindListener(this, "登录流程")
        dialog.show(childFragmentManager, "BindWxDialog")
    }


    /**
     * Both dialog callbacks have empty bodies, so cancelling or finishing the bind leaves this
     * page unchanged.
     */
    override fun onDialogBindCancel() {

    }

    override fun onDialogBindFinish(success: Boolean) {

    }

}
