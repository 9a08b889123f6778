/*
 * Acts as one link of a popup chain that may show the member purchase or renewal guide after
 * payment. With a positive trade id it fetches guide data from MemberModel and shows
 * BuyOrReMemberGuideDialog when that data is usable. A missing id, a failed request or unusable
 * data passes control on through executeNext.
 */
package mall.dorrotor.com.pay.result2.pop.buyOrReMemberGuide

import androidx.fragment.app.FragmentActivity
import com.dorrotor.base_lib.base.rx.HttpRxObserver
import com.dorrotor.base_lib.model.MemberModel
import com.dorrotor.base_lib.net.member.BuyOrReMemberGuideBean
import com.ralvavan.niangaomama.pop.AbstractPopChain
import io.reactivex.disposables.Disposable

class BuyOrReMemberGuideChain(val mContext: FragmentActivity, val tradeId: Long?) : AbstractPopChain() {
    override fun checkPop() {
        // A null, zero or negative trade id skips the request and moves straight to the next link.
        if (tradeId != null && tradeId > 0) {
            MemberModel.getBuyMemberGuide(tradeId)
                .subscribe(object : HttpRxObserver<BuyOrReMemberGuideBean>(mContext, this.toString() + "checkPop") {
                    override fun start(d: Disposable) {
                    }

                    override fun fail(throwable: Throwable) {
                        executeNext()
                    }

                    override fun success(buyOrReMemberGuideBean: BuyOrReMemberGuideBean) {
                        // The popup needs both a positive page id to open and a picture to show.
                        // When it is shown, this method does not call executeNext.
                        if (buyOrReMemberGuideBean.successRedirectPageId > 0 && buyOrReMemberGuideBean.successPackPicture.isNotEmpty()) {
                            val buyOrReMemberGuideDialog = BuyOrReMemberGuideDialog(buyOrReMemberGuideBean)
                            buyOrReMemberGuideDialog.show(mContext.supportFragmentManager, "BuyOrReMemberGuideChain")
                        } else {
                            executeNext()
                        }
                    }
                })
        } else {
            executeNext()
        }
    }
}
