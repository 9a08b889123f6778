package com.dorrotor.base_lib.net.seriescourse.pinda;

/**
 * Asks for the teacher replies not yet read.
 */
public class ArtBoxUnReadTeacherReplyReq {
}
