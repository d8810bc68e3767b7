package inject

/** A dependency handed on lazily, as `di.Provider`: the injector's javax.inject provider. */
typealias Provider<T> = javax.inject.Provider<T>
