package di

/**
 * A dependency handed on lazily: `get()` gives a fresh or shared instance, as the injector binds it.
 */
typealias Provider<T> = javax.inject.Provider<T>
