/*
 * ClassIdHandler extension that checks a ClassId2 and collects items for it.
 */
package io.appmetrica.analytics.impl

import java.util.ArrayList

interface RequestValidator : ClassIdHandler {
    fun isValid(classId: ClassId2): Boolean
    fun collect(classId: ClassId2, items: ArrayList<*>)
}
