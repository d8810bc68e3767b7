package logout

/** The same service as auth.LogoutService. */
typealias LogoutService = auth.LogoutService
