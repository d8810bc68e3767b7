// Stand-in kind: the view-binding library's ViewBinding under its short name, which the generated
// binding classes implement.
package io.appmetrica.analytics.impl

interface uR1 : androidx.viewbinding.ViewBinding
