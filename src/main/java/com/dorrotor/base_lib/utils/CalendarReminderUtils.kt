package com.dorrotor.base_lib.utils

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.CalendarContract
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.dorrotor.base_lib.base.BaseApplication
import java.util.TimeZone

/*
 * Reminders of the device's calendar, each kept under the id the caller gives it (a goods'
 * calendar id), which the event carries as its app link. Without the calendar permission nothing
 * is read; adding asks for it first.
 */

private const val REMINDER_URI = "ngmm-calendar://reminder/"

private fun context(): Context = BaseApplication.get()

private fun granted(context: Context) =
    ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED

/** The ids of the reminders this app put in the calendar, given to [callback] when it may read it. */
fun queryAllIdsIfHasPermission(callback: (List<Long>) -> Unit) {
    val context = context()
    if (!granted(context)) {
        return
    }
    val ids = ArrayList<Long>()
    try {
        context.contentResolver.query(CalendarContract.Events.CONTENT_URI, arrayOf(CalendarContract.Events.CUSTOM_APP_URI),
                CalendarContract.Events.CUSTOM_APP_PACKAGE + "=?", arrayOf(context.packageName), null)?.use {
            while (it.moveToNext()) {
                it.getString(0)?.removePrefix(REMINDER_URI)?.toLongOrNull()?.let { id -> ids.add(id) }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    callback(ids)
}

/**
 * Puts an event from [start] to [end] (ms) in the first calendar, with a reminder [remindMinutes]
 * before it, and calls [success]; without the permission it asks for it instead.
 */
fun addCalendarEvent(id: Long, title: String, description: String, remindMinutes: Int, start: Long, end: Long, success: () -> Unit) {
    val context = context()
    if (!granted(context)) {
        ActivityUtils.getTopActivity()?.let {
            ActivityCompat.requestPermissions(it, arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR), 0)
        }
        return
    }
    try {
        val calendarId = context.contentResolver.query(CalendarContract.Calendars.CONTENT_URI,
                arrayOf(CalendarContract.Calendars._ID), null, null, null)?.use { if (it.moveToFirst()) it.getLong(0) else null }
                ?: return
        val event = ContentValues().apply {
            put(CalendarContract.Events.CALENDAR_ID, calendarId)
            put(CalendarContract.Events.TITLE, title)
            put(CalendarContract.Events.DESCRIPTION, description)
            put(CalendarContract.Events.DTSTART, start)
            put(CalendarContract.Events.DTEND, end)
            put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
            put(CalendarContract.Events.HAS_ALARM, 1)
            put(CalendarContract.Events.CUSTOM_APP_PACKAGE, context.packageName)
            put(CalendarContract.Events.CUSTOM_APP_URI, REMINDER_URI + id)
        }
        val eventUri: Uri = context.contentResolver.insert(CalendarContract.Events.CONTENT_URI, event) ?: return
        val reminder = ContentValues().apply {
            put(CalendarContract.Reminders.EVENT_ID, eventUri.lastPathSegment?.toLong())
            put(CalendarContract.Reminders.MINUTES, remindMinutes)
            put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
        }
        context.contentResolver.insert(CalendarContract.Reminders.CONTENT_URI, reminder)
        success()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/** Takes the reminder kept under [id] out of the calendar. */
fun delete(id: Long) {
    val context = context()
    if (!granted(context)) {
        return
    }
    try {
        context.contentResolver.delete(CalendarContract.Events.CONTENT_URI,
                CalendarContract.Events.CUSTOM_APP_URI + "=?", arrayOf(REMINDER_URI + id))
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
