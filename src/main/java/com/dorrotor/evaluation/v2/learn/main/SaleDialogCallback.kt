/*
 * Handles the sale dialog's result. A non-invitation result either opens the buy URL and tracks
 * dwell time (direct sale) or calls joinExperience. An invitation result does nothing.
 */
package com.dorrotor.evaluation.v2.learn.main

class SaleDialogCallback(
    private var saleDirect: Boolean,
    private var activity: ChildEducationMainActivity,
    private var childEducationBuyUrl: String
) : (Boolean) -> Unit {

    override fun invoke(isInvitation: Boolean) {
        if (!isInvitation) {
            if (saleDirect) {
                activity.skipToH5(childEducationBuyUrl)
                activity.presenter.trackPageDetentionTime("直卖弹窗")
            } else {
                activity.joinExperience("进营弹窗")
            }
        }
    }
}
