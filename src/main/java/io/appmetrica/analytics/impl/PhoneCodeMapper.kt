/*
 * Functional interface that maps a PhoneCodeJson to a Country through Mapper.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.resources.models.phonecodes.PhoneCodeJson

internal fun interface PhoneCodeMapper : Mapper<PhoneCodeJson, Country>
