package com.dorrotor.evaluation.listener;

/**
 * Told which of the five radar labels was tapped (0 sports .. 4 sociality).
 */
public interface RadarViewListener {
    void radarViewClick(int position);
}
