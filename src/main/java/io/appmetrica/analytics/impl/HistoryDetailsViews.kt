/*
 * View helpers for the ride history: visibility toggles, vertical row spacing on a RecyclerView,
 * and localized time labels relative to today.
 */
package io.appmetrica.analytics.impl

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import ru.belkacar.belkacar.R

fun View.show() {
    visibility = View.VISIBLE
}

/**
 * GONE also frees the view's layout space.
 */
fun View.hide() {
    visibility = View.GONE
}

/** A vertical list with 16dp between its rows. */
fun RecyclerView.addSpacing() {
    layoutManager = LinearLayoutManager(context)
    // 16dp converted to pixels and truncated; at density 2.75 this gives 44 px.
    val space = (16 * resources.displayMetrics.density).toInt()
    addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: android.graphics.Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Only rows after the first get a top gap; NO_POSITION (-1) gets none.
            if (parent.getChildAdapterPosition(view) > 0) outRect.top = space
        }
    })
}

/** A ride's time as the history shows it: "today"/"yesterday" and the time, or the full date. */
fun Context.formatHistoryTime(time: LocalDateTime): String {
    // Russian formatting applies only when the resource is exactly "ru"; otherwise English is
    // used.
    val locale = if ("ru" == getString(R.string.lang_code_for_query)) Locale("ru", "RU") else Locale.ENGLISH
    // LocalDate.now() uses the default time zone; a ride at 09:05 yesterday yields the yesterday
    // string plus " 09:05".
    val day = when (time.toLocalDate()) {
        LocalDate.now() -> getString(R.string.history_today)
        LocalDate.now().minusDays(1) -> getString(R.string.history_yesterday)
        else -> return time.format(DateTimeFormatter.ofPattern("dd MMMM yyyy HH:mm", locale))
    }
    return day + " " + time.format(DateTimeFormatter.ofPattern("HH:mm", locale))
}
