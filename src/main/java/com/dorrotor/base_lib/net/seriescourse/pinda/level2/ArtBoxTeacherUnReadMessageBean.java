package com.dorrotor.base_lib.net.seriescourse.pinda.level2;

/**
 * The teacher replies not yet read.
 */
public class ArtBoxTeacherUnReadMessageBean {
}
