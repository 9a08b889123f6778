/*
 * Closes the edit screen on the title bar's left click.
 */
package com.dorrotor.app.person.birthstatus.edit

import com.dorrotor.base_lib.widget.title.TitleBar

internal class BackClickListener(private val activity: BirthStatusEditActivity) :
    TitleBar.SimpleItemClickListener() {

    override fun onLeftClick() {
        // Skipped if already finishing.
        if (!activity.isFinishing)
            activity.finish()
    }
}
