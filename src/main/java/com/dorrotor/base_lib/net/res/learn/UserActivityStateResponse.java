package com.dorrotor.base_lib.net.res.learn;

/**
 * The user's run in a reward activity: its length in days (activity cycle) and the days done.
 */
public class UserActivityStateResponse {
    private UserActivity userActivity;
    private TaskStatistics taskStatistics;

    public UserActivity getUserActivity() { return userActivity; }
    public TaskStatistics getTaskStatistics() { return taskStatistics; }

    public static class UserActivity {
        private int activityCycle;

        public int getActivityCycle() { return activityCycle; }
    }

    public static class TaskStatistics {
        private int totalDays;

        public int getTotalDays() { return totalDays; }
    }
}
