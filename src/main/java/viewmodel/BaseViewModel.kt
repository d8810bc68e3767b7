/*
 * Gives base.BaseViewModel a name in this package.
 */
package viewmodel

typealias BaseViewModel = base.BaseViewModel
