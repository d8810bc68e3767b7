/*
 * Copies the fields of a phone code JSON response into a Country, in the order the constructor
 * expects.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.resources.models.phonecodes.PhoneCodeJson

class PhoneCodeMapper2 : PhoneCodeSource {

    override fun mapPhoneCode(jsonResponse: PhoneCodeJson): Country =
        Country(
            jsonResponse.isoCode,
            jsonResponse.name,
            jsonResponse.phoneCode,
            jsonResponse.flag,
            jsonResponse.mask
        )
}
