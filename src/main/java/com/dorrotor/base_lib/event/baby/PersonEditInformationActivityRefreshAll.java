package com.dorrotor.base_lib.event.baby;

/**
 * Asks the edit information screen to reload the whole profile.
 */
public class PersonEditInformationActivityRefreshAll {
}
