package wy

/** A dependency handed on lazily (the view models' use cases). */
typealias a_2<T> = javax.inject.Provider<T>
