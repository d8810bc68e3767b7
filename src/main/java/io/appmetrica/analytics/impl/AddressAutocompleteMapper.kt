/*
 * Declares a Mapper from the address autocomplete JSON response to AddressSuggestions.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.fix.GetAddressAutocompleteJsonResponse

interface AddressAutocompleteMapper :
    Mapper<GetAddressAutocompleteJsonResponse, AddressSuggestions>
