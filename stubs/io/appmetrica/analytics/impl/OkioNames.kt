// Library bridge (stand-in name, real library): okio's BufferedSink under its short machine name.
package io.appmetrica.analytics.impl

typealias FG = okio.BufferedSink
