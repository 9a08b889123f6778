/*
 * Shows one on/off switch for the clipboard setting, starting from the state ClipboardMgr reports.
 * Each tap flips the button's selected flag and saves the new value under "ClipBoardSwitch"
 * through DBManager. Turning the switch off waits for a confirmation dialog, while turning it on
 * applies at once. The button's isSelected flag is the only on-screen record of the state, so
 * updateUI sets it before any tap can read it.
 */
package com.dorrotor.app.person.other.activity

import android.os.Bundle
import com.dorrotor.app.person.pop.ClipboardCloseCheckDialog
import com.dorrotor.base_lib.base.BaseActivity
import com.dorrotor.base_lib.database.DBManager
import com.dorrotor.base_lib.utils.ClipboardMgr
import com.ralvavan.nicobox.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import mall.dorrotor.com.person.databinding.PersonActivityClipboardSettingBinding

class PersonClipboardSettingActivity : BaseActivity() {
    lateinit var binding: PersonActivityClipboardSettingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = PersonActivityClipboardSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //初始化UI
        updateUI(ClipboardMgr.getInstance().isClipBoardSwitchOpen)
        initView()
    }

    private fun initView() {
        binding.ivBack.setOnClickListener {
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        binding.btnSwitch.setOnClickListener {
            // The lambda reads isSelected only when it runs, so a change delayed by the dialog is
            // worked out from the state at confirmation time.
            val function = {
                val newCurValue = !binding.btnSwitch.isSelected
                //更新UI
                updateUI(newCurValue)
                //更新DB
                DBManager.getInstance().save("ClipBoardSwitch", newCurValue)

            }

            // Selected means currently on, so only switching off is routed through
            // ClipboardCloseCheckDialog, and nothing changes unless the dialog runs this callback.
            if (binding.btnSwitch.isSelected) {
                //弹窗二次确认
                ClipboardCloseCheckDialog(this) {
                    function.invoke()
                }.show()
            } else {
                function.invoke()
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        binding.tvClipboardHint.text = getString(R.string.person_clipboard_hint_msg)
    }

    /**
     * Sets only the visual state and does not persist anything; the click handler saves
     * separately.
     */
    fun updateUI(curValue: Boolean) {
        binding.btnSwitch.isSelected = curValue
    }
}
