// Stand-in for fotoapparat's camera parameters (see io/fotoapparat/Fotoapparat.kt).
package io.fotoapparat.parameter

data class Resolution(val width: Int, val height: Int)

sealed class Flash {
    object Off : Flash()
    object Torch : Flash()
}
