package com.dorrotor.base_lib.utils;

import android.net.Uri;
import android.text.TextUtils;

/**
 * Links shared by members of the distribution (referral) scheme carry the sharer's user id, so that
 * purchases through them are credited to the sharer.
 */
public class DistributionUtil {

    public static final String DIST_USER_ID = "distUserId";

    /** The link with the sharer's id as the distUserId query parameter (replacing one already there). */
    public static String getDistUrl(String url, long userId) {
        if (TextUtils.isEmpty(url) || userId <= 0) {
            return url;
        }
        Uri uri = Uri.parse(url);
        Uri.Builder builder = uri.buildUpon().clearQuery();
        for (String name : uri.getQueryParameterNames()) {
            if (!DIST_USER_ID.equals(name)) {
                for (String value : uri.getQueryParameters(name)) {
                    builder.appendQueryParameter(name, value);
                }
            }
        }
        return builder.appendQueryParameter(DIST_USER_ID, String.valueOf(userId)).build().toString();
    }

    /** The link to share: with the sharer's id for a member of the scheme, else as it is. */
    public static String getFinalLink(boolean isJoinDistribution, String link, long userId) {
        return isJoinDistribution ? getDistUrl(link, userId) : link;
    }

    /** The price a math course sells at: the sale price when there is one, else the original price. */
    public static long getMathCoursePrice(long originalPrice, long salePrice) {
        return salePrice > 0 ? salePrice : originalPrice;
    }
}
