/*
 * Function object that picks the Long half of a Boolean–Long pair.
 */
package ru.fendatia.cbr.presentation.screen

internal object OnProgressSelector : (Pair<Boolean, Long>) -> Long {
    override fun invoke(value : Pair<Boolean, Long>) = value.second
}
