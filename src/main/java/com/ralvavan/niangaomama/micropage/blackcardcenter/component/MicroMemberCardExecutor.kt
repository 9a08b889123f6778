/*
 * Fills a MicroMemberCardAdapter asynchronously. exec requests personal member info through
 * MemberModel and hands a successful result to setPersonalMemberData. A failure only has its stack
 * trace printed, and the adapter is left unchanged.
 */
package com.ralvavan.niangaomama.micropage.blackcardcenter.component

import com.dorrotor.base_lib.base.rx.HttpRxObserver
import com.dorrotor.base_lib.model.MemberModel
import com.dorrotor.base_lib.net.member.MemberPersonalReq
import com.dorrotor.base_lib.net.member.PersonalMemberBean
import com.ralvavan.niangaomama.micropage.core.IMicroAsyncDataExecutor

internal class MicroMemberCardExecutor(memberCardAdapter: MicroMemberCardAdapter) : IMicroAsyncDataExecutor<MicroMemberCardAdapter>(memberCardAdapter) {

    override fun exec() {
        // Without an adapter, no request is made.
        if (adapter == null) {
            return
        }

        val observable = MemberModel.getPersonalMemberInfo(MemberPersonalReq())

        observable.subscribe(object : HttpRxObserver<PersonalMemberBean>(adapter.context, this.toString()+"exec") {
            override fun success(t: PersonalMemberBean) {
                // The safe call checks adapter again when the response arrives.
                adapter?.setPersonalMemberData(t)
            }

            override fun fail(throwable: Throwable) {
                throwable.printStackTrace()
            }
        })
    }
}
