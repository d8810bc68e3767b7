package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.fine.GetFineJsonResponse

/** A fine as the server gives it (the debts screen shows it with its debt). */
typealias xf0 = GetFineJsonResponse
