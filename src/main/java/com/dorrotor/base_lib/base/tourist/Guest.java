/*
 * Marks methods or types with a required login level. With SOURCE retention it is dropped after
 * compilation, so only source-level tooling can read it.
 */
package com.dorrotor.base_lib.base.tourist;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD, ElementType.TYPE})
@Retention(RetentionPolicy.SOURCE)
public @interface Guest {
    /**
     * 无需登录: 1
     * 需要宝宝登录: 2
     * 需要用户登录: 3
     * 需要用户和宝宝登录: 4
     */
    int REQUIRE_NONE = 1;
    int REQUIRE_USER = 3;
    int REQUIRE_BABY = 2;
    int REQUIRE_BABY_AND_USER = 4;

    int type() default REQUIRE_BABY_AND_USER;
}
