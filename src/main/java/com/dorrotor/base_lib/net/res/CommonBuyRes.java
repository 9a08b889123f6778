package com.dorrotor.base_lib.net.res;

import java.io.Serializable;

/**
 * Answer of a purchase (common buy).
 */
public class CommonBuyRes implements Serializable {
}
