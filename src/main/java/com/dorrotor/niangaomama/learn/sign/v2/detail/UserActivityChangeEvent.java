package com.dorrotor.niangaomama.learn.sign.v2.detail;

/**
 * Posted when the user's sign activity changes (joined, given up, reward taken); lists reload.
 */
public class UserActivityChangeEvent {
}
