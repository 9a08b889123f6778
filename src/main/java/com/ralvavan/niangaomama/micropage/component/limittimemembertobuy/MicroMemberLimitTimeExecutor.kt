/*
 * Loads avatars for the adapter asynchronously: it shuffles the returned avatars and keeps at most
 * 20. It then redraws only position 0 with the "onlyUpdateAvatar" payload. An empty result leaves
 * the old list untouched, and a failure only prints the stack trace.
 */
package com.ralvavan.niangaomama.micropage.component.limittimemembertobuy

import com.dorrotor.base_lib.base.rx.HttpRxObserver
import com.dorrotor.base_lib.model.CouponModel
import com.dorrotor.base_lib.net.res.RollingBarrageRes
import com.ralvavan.niangaomama.micropage.core.IMicroAsyncDataExecutor

class MicroMemberLimitTimeExecutor(adapter: MicroMemberLimitTimeAdapter) :
    IMicroAsyncDataExecutor<MicroMemberLimitTimeAdapter>(adapter) {

    override fun exec() {
        //加载头像
        CouponModel.newInstance().queryAvatarGroup()
            .subscribe(object :
                    HttpRxObserver<List<RollingBarrageRes>>(adapter.context, this.toString() + "exec") {
                override fun success(avatars: List<RollingBarrageRes>) {
                    if (avatars.isNotEmpty()) {
                        val limit = avatars.map {
                            it.avatar
                        }.toMutableList()
                        adapter.avatarList.clear()
                        limit.shuffle()
                        // For example, 35 avatars become a random 20, while 7 are all kept.
                        adapter.avatarList.addAll(limit.subList(0, if (limit.size >= 20) 20 else limit.size))
                        adapter.notifyItemChanged(0, "onlyUpdateAvatar")
                    }
                }

                override fun fail(throwable: Throwable) {
                    throwable.printStackTrace()
                }

            })
    }
}
