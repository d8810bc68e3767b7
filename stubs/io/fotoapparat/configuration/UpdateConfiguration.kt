// Stand-in for fotoapparat's configuration change (see io/fotoapparat/Fotoapparat.kt).
package io.fotoapparat.configuration

import io.fotoapparat.parameter.Flash

data class UpdateConfiguration(val flashMode: Flash? = null)
