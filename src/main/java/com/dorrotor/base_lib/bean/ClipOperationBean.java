package com.dorrotor.base_lib.bean;

import java.io.Serializable;

/**
 * The crop applied to a picked picture; ImageItem carries it along, no screen built yet sets it.
 */
public class ClipOperationBean implements Serializable {
}
