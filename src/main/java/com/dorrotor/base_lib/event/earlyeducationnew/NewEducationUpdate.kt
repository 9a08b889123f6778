/*
 * Declares an empty class with no fields or methods.
 */
package com.dorrotor.base_lib.event.earlyeducationnew

class NewEducationUpdate {
}
