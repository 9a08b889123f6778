package com.dorrotor.base_lib.bean;

import com.dorrotor.base_lib.micropage.BaseMicroComponentBean;

/**
 * The "my orders" component of a micro page: its counts and ongoing group buy are fetched for the
 * logged-in user, so the component itself carries only the common fields.
 */
public class MicroMyOrderBean extends BaseMicroComponentBean {
}
