/*
 * Fetches personal member info and uses it to choose which micro page to load. loadData subscribes
 * to MemberModel.getPersonalMemberInfo. On success it stores the bean in personBean, picks a page
 * id from MicroBlackCardCenterActivity.getMemberPageIds() and passes it to loadDataByPageId. On
 * failure it logs the message and shows the view's error state.
 */
package com.ralvavan.niangaomama.micropage.blackcardcenter

import com.dorrotor.base_lib.base.rx.HttpRxObserver
import com.dorrotor.base_lib.model.MemberModel
import com.dorrotor.base_lib.net.member.MemberPersonalReq
import com.dorrotor.base_lib.net.member.PersonalMemberBean
import com.dorrotor.base_lib.utils.nlog.NLog
import com.ralvavan.niangaomama.micropage.MicroPageContract
import com.ralvavan.niangaomama.micropage.MicroPagePresenter
import io.reactivex.disposables.Disposable

class MicroBlackCardCenterPresenter constructor(private val mView: MicroPageContract.View)
    : MicroPagePresenter(mView) {

    /**
     * Stays null until the first successful response, and it is assigned before loadDataByPageId
     * runs.
     */
    var personBean: PersonalMemberBean? = null

    override fun loadData() {
        val observable = MemberModel.getPersonalMemberInfo(MemberPersonalReq(null, null))

        observable.subscribe(object : HttpRxObserver<PersonalMemberBean>(mView.getViewContext(), this.toString()+"loadData"){

            override fun success(t: PersonalMemberBean) {
                this@MicroBlackCardCenterPresenter.personBean = t
                // The id index is 0 when both isMember and hasBuy are 0. Otherwise it is 4 when
                // cardType is 3, and 3 for everything else. For example, isMember 1 with cardType
                // 3 gives index 4. The cardType 3 branch needs getMemberPageIds to hold at least
                // five entries.
                val pageId = if (t.isMember == 0 && t.hasBuy == 0) {
                    //说明是未开通会员
                    MicroBlackCardCenterActivity.getMemberPageIds()[0].toLong()
                } else if (t.cardType == 3) {
                    MicroBlackCardCenterActivity.getMemberPageIds()[4].toLong()
                } else {
                    MicroBlackCardCenterActivity.getMemberPageIds()[3].toLong()
                }

                loadDataByPageId(pageId)
            }

            override fun fail(throwable: Throwable) {
                NLog.info("zxm", throwable.message)
                mView.showError()
            }

            override fun start(d: Disposable) {
            }
        }
        )

    }
}
