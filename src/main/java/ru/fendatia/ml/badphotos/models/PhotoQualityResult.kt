package ru.fendatia.ml.badphotos.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The quality check of a photo: its score and whether it passed. */
@Parcelize
data class PhotoQualityResult(val score: Float, val passed: Boolean) : Parcelable
