// Library bridge: XU0 is the short name under which the code names the navigation library's NavArgs.
package io.appmetrica.analytics.impl

typealias XU0 = androidx.navigation.NavArgs
