package com.dorrotor.base_lib.net.res.nico60;

import java.io.Serializable;

/**
 * One lore (short video) of a course's lore list page.
 */
public class GetNgmmLoreListRes implements Serializable {
}
