package com.dorrotor.base_lib.net.res.nico60;

import java.io.Serializable;

/**
 * One page of the 60s video flow.
 */
public class NgmmLoreListRes implements Serializable {
}
