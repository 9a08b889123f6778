package com.dorrotor.base_lib.base.tourist;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * What a guest must complete before an action runs (see GuestEngine.pretreatmentMethod).
 */
@IntDef({GuestRequireType.REQUIRE_BABY, GuestRequireType.REQUIRE_USER, GuestRequireType.REQUIRE_USER_BABY})
@Retention(RetentionPolicy.SOURCE)
public @interface GuestRequireType {

    /**
     * Baby information must be added.
     */
    int REQUIRE_BABY = 2;

    /**
     * The user must log in.
     */
    int REQUIRE_USER = 3;

    /**
     * The user must log in and add baby information.
     */
    int REQUIRE_USER_BABY = 4;
}
