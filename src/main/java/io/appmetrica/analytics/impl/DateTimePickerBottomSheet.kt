/*
 * Bottom sheet dialog whose companion fills a subtitle view from a text template by replacing the
 * {time} placeholder with a formatted time. showWithTime first shows the subtitle with the given
 * time. It then passes a 5000 ms action to the root view that rewrites the subtitle from the same
 * template.
 */
package io.appmetrica.analytics.impl

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog
import eu.syvirel.app.databinding.DialogBottomSheetDateTimePickerBinding
import eu.syvirel.app.ui.main.radar.RadarDetailsFormatter
import java.time.LocalDateTime

class DateTimePickerBottomSheet(context: Context) : BottomSheetDialog(context) {
    companion object {
        const val ZERO: Int = 0

        @JvmStatic
        fun showWithTime(
            context: Context, binding: DialogBottomSheetDateTimePickerBinding,
            text: String?, time: LocalDateTime
        ) {
            // When text is null, the subtitle is neither shown nor changed here, and the later
            // action also leaves its text alone.
            text?.let {
                binding.subtitle.apply {
                    show()
                    this.text =
                        text.replace("{time}", RadarDetailsFormatter.createTimeFormatter(context).format(time))
                }
            }
            binding.rootView.localAction(duration = 5000L) {
                // Formats the current moment rather than the passed time, so when the action runs
                // the subtitle moves on to the time at that point.
                RadarDetailsFormatter.createTimeFormatter(context).format(LocalDateTime.now())
                    .let { formattedTime ->
                        binding.subtitle.let {
                            text?.let { txt ->
                                it.text =
                                    txt.replace(
                                        "{time}",
                                        formattedTime
                                    )
                            }
                        }
                    }
            }
        }

    }
}
