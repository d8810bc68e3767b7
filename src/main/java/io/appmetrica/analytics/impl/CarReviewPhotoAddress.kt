/*
 * Photo source identified by a plain string address, compared by value.
 */
package io.appmetrica.analytics.impl

data class CarReviewPhotoAddress(val address: String) : CarReviewPhotoSource
