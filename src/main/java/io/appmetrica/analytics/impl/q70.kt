package io.appmetrica.analytics.impl

/** The entity marker under the short name its data classes use (AuthEntity, GsmCellEntity, PostRent ...). */
typealias q70 = Entity
