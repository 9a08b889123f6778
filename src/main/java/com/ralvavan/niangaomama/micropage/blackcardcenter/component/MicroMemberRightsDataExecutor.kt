/*
 * Builds the member info for the rights adapter, either from a bean passed in or by calling the
 * member service, and pairs it with rights parsed from the component's JSON. The mapping runs off
 * the main thread, and the result is delivered on the main thread to the main adapter first and
 * then to the sticky one.
 */
package com.ralvavan.niangaomama.micropage.blackcardcenter.component

import com.dorrotor.base_lib.base.rx.HttpRxObserver
import com.dorrotor.base_lib.bean.MicroMemberRightsItem
import com.dorrotor.base_lib.net.ServiceFactory
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.member.MemberPersonalReq
import com.dorrotor.base_lib.net.member.PersonalMemberBean
import com.dorrotor.base_lib.utils.JSONUtils
import com.dorrotor.base_lib.utils.nlog.NLog
import com.ralvavan.niangaomama.micropage.core.IMicroAsyncDataExecutor

import io.reactivex.Observable

class MicroMemberRightsDataExecutor(
    adapter: MicroMemberRightsAdapter,
    val memberRightsStickyAdapter: MicroMemberRightsStickyAdapter?,
    private val personMemberBean: PersonalMemberBean?,
) :
    IMicroAsyncDataExecutor<MicroMemberRightsAdapter>(adapter) {
    /**
     * If a personMemberBean was supplied, Observable.just wraps it and no network request is made.
     */
    override fun exec() {
        (if (personMemberBean == null)
            ServiceFactory.getServiceFactory().memberService.getPersonalMemberInfo(MemberPersonalReq())
            .compose(RxHelper.handleResultOnSourceThread())
        else
            Observable.just(personMemberBean))
            .map {
                // The rights list comes from the component's own floorNavigation JSON, not from
                // the response, and only membership, card name and card type are copied from the
                // bean.
                MicroMemberInfoBean(handleRights(adapter.data).toMutableList()).apply {
                    isMember = it.isMember
                    cardName = it.cardName
                    cardType = it.cardType
                }
            }
            .compose(RxHelper.io2MainThread())
            .subscribe(object : HttpRxObserver<MicroMemberInfoBean>(
                adapter.context,
                this@MicroMemberRightsDataExecutor.toString() + "exec"
            ) {
                override fun success(it: MicroMemberInfoBean) {
                    // Both updates share one try block, so a throw from the main adapter's update
                    // skips the sticky adapter's update.
                    try {
                        adapter?.setMemberInfoData(it)
                        memberRightsStickyAdapter?.setMemberInfoData(it)
                    } catch (t: Throwable) {
                        t.printStackTrace()
                    }
                }

                // Failure is only logged, so the adapter keeps reporting zero items.
                override fun fail(throwable: Throwable) {
                    throwable.printStackTrace()
                    NLog.info("qrs", throwable.message)
                }
            })
    }

    fun handleRights(data: MicroMemberRightsBean?): List<MicroMemberRightsItem> {
        // A null bean or an empty floorNavigation gives an empty list, which leaves the adapter
        // with no rows.
        return if (!data?.floorNavigation.isNullOrEmpty())
            JSONUtils.parseArray(data?.floorNavigation, MicroMemberRightsItem::class.java)
        else emptyList()
    }
}
