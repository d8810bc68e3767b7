/*
 * Gives any object's log tag, read from its logTag, as an extension call.
 */
package ru.fendatia.log

fun Any.tagOf(): String = logTag
