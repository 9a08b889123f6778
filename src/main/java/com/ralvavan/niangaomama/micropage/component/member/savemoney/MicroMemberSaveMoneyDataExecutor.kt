/*
 * Fetches the user's personal member info and hands the result to the adapter. It logs the error
 * on failure and leaves the card as it was.
 */
package com.ralvavan.niangaomama.micropage.component.member.savemoney

import com.dorrotor.base_lib.base.rx.HttpRxObserver
import com.dorrotor.base_lib.model.MemberModel
import com.dorrotor.base_lib.net.member.MemberPersonalReq
import com.dorrotor.base_lib.net.member.PersonalMemberBean
import com.dorrotor.base_lib.utils.nlog.NLog
import com.ralvavan.niangaomama.micropage.core.IMicroAsyncDataExecutor

class MicroMemberSaveMoneyDataExecutor(var adapter: MicroMemberSaveMoneyAdapter?) :
    IMicroAsyncDataExecutor<MicroMemberSaveMoneyAdapter>(adapter) {

    override fun exec() {
        // Without an adapter there is no context for the observer, so nothing is requested.
        val adapter = adapter ?: return

        MemberModel.getPersonalMemberInfo(MemberPersonalReq(null, null))
            .subscribe(object : HttpRxObserver<PersonalMemberBean>(
                adapter.context,
                "${this}exec"
            ) {
                override fun success(t: PersonalMemberBean) {
                    // Reads the executor's field again when the response arrives, because that
                    // field can be cleared while the request is running.
                    val current = this@MicroMemberSaveMoneyDataExecutor.adapter ?: return
                    // The count is taken before the bean is set: 0 means the card is new and is
                    // inserted, otherwise the existing item is refreshed.
                    val countBefore = current.itemCount
                    current.personMemberBean = t
                    if (countBefore == 0) current.notifyItemInserted(0) else current.notifyItemChanged(0)
                }

                override fun fail(throwable: Throwable) {
                    // On failure the bean is not touched, so a card that was never loaded stays
                    // hidden.
                    NLog.info("zxm", throwable.message)
                }
            })
    }
}
