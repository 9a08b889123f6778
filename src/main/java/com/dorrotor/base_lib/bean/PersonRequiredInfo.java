package com.dorrotor.base_lib.bean;

/**
 * Result of the start-up check of the user's required data (config, account, baby). The check
 * stores what it fetches itself; this object only marks that it ran.
 */
public class PersonRequiredInfo {
}
