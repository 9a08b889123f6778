package com.dorrotor.evaluation.home.listener;

/**
 * Asks the home list to scroll the report card at this adapter position to the top.
 */
public interface SmoothToTopListener {
    void smoothToTopPosition(int position);
}
