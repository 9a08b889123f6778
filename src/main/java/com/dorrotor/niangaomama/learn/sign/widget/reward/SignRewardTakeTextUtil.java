/*
 * Picks the claim-button string resource for a reward from its remaining claim opportunities, its
 * status code and, in one form, its stock; the three-argument form checks stock first, then the
 * two-argument form decides.
 */
package com.dorrotor.niangaomama.learn.sign.widget.reward;

import com.ralvavan.nicobox.R;

public class SignRewardTakeTextUtil {

    public static int getTakeStringRes(int takeOpportunity, int status, int stock) {
        // Status 0 with stock below 1 returns the no-stock text even when no opportunities remain.
        if (status == 0 && stock < 1) {
            return R.string.learn_take_no_stock;
        }

        return getTakeStringRes(takeOpportunity, status);
    }

    public static int getTakeStringRes(int takeOpportunity, int status) {
        // With opportunities left, a status other than 1, 2 or 3, such as 0, keeps this disabled
        // text; (1, 3) gives learn_take, and (0, any status) gives the no-opportunity text.
        int text = R.string.learn_take_disable;
        if (takeOpportunity > 0) {
            switch (status) {
                case 1:
                case 3:
                    text = R.string.learn_take;
                    break;
                case 2:
                    text = R.string.learn_taken;
                    break;
            }
        } else {
            text = R.string.learn_take_no_opportunity;
        }
        return text;
    }
}
