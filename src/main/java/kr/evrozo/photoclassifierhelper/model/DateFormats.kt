/*
 * Converts epoch-millisecond timestamps to date, time, or combined text in the system default
 * zone, reusing formatters built once.
 */
package kr.evrozo.photoclassifierhelper.model

import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

private val dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")

private val timeFormatter = DateTimeFormatter.ofPattern("HH:mm")

private val dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")

/**
 * For example, 0 in UTC gives 1970-01-01; the zone is read again on each call.
 */
fun Long.formatDate(): String = Instant.ofEpochMilli(this).atZone(ZoneId.systemDefault()).toLocalDate().format(dateFormatter)

fun Long.formatTime(): String = Instant.ofEpochMilli(this).atZone(ZoneId.systemDefault()).toLocalTime().format(timeFormatter)

fun Long.formatWatermarkDateTime(): String = Instant.ofEpochMilli(this).atZone(ZoneId.systemDefault()).toLocalDateTime().format(dateTimeFormatter)
