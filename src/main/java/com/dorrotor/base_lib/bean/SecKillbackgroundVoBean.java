package com.dorrotor.base_lib.bean;

import java.io.Serializable;

/**
 * Background art of a goods' flash sale.
 */
public class SecKillbackgroundVoBean implements Serializable {
}
