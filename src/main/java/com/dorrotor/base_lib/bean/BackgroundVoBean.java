package com.dorrotor.base_lib.bean;

import java.io.Serializable;

/**
 * Background art of a goods' activity.
 */
public class BackgroundVoBean implements Serializable {
}
