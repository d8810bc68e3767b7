/*
 * Starts rW through aJ.launch with a LiveData that begins as E21.Loading; that LiveData goes only
 * to rW, and the returned F21 is created without it.
 */
package io.appmetrica.analytics.impl

import androidx.lifecycle.MutableLiveData

public object H21 {
    @JvmStatic
    public fun launchAsLiveData(
        context: ChildFragmentCloser,
        fileName: String,
        outputDir: Kw1,
        block: () -> Any?,
    ): F21 {
        val result = MutableLiveData<E21>(E21.Loading)
        aJ.launch(rW(outputDir, context, fileName, block, result))
        return F21()
    }
}
