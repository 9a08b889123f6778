/*
 * Groups permission name constants under a nested permission class.
 */
package com.ralvavan.nicobox;

public final class Manifest {
    /**
     * Permission name strings scoped to the com.ralvavan.nicobox package.
     */
    public static final class permission {
        public static final String C2D_MESSAGE="com.ralvavan.nicobox.permission.C2D_MESSAGE";
        /**
         * Unlike its two siblings, this name sits under the push sub-namespace.
         */
        public static final String MESSAGE="com.ralvavan.nicobox.push.permission.MESSAGE";
        public static final String MIPUSH_RECEIVE="com.ralvavan.nicobox.permission.MIPUSH_RECEIVE";
    }
}
