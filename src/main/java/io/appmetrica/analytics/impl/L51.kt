/*
 * Coroutine body that loads into u through P51. It calls P51.a with r and v when r is set,
 * otherwise P51.b with s, and does nothing when both are null. q holds the resume label, create
 * copies every field with a new completion, and invoke runs that copy from label 0.
 */
package io.appmetrica.analytics.impl

import java.io.File

@M10(
    c = "eu.syvirel.app.ui.pdfviewer.PdfViewModel\$loadPdf\$1",
    f = "PdfViewModel.kt",
    l = [38, 40],
    m = "invokeSuspend"
)
@Suppress("UNCHECKED_CAST")
class L51(
    @JvmField val r: String?,
    @JvmField val s: String?,
    @JvmField val t: P51,
    @JvmField val u: File,
    @JvmField val v: Boolean,
    completion: QX<in L51>?
) : tF1(2, completion as QX<Any?>?), Function2<Any?, Any?, Any?> {

    @JvmField
    var q: Int = 0

    override fun create(value: Any?, completion: QX<*>): QX<Unit> {
        return L51(r, s, t, u, v, completion as QX<in L51>) as QX<Unit>
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as FY, completion as QX<*>) as L51).invokeSuspend(Unit)
    }

    // Label 1 waits on loading from r, label 2 on loading from s.
    public override fun invokeSuspend(result: Any?): Any? {
        val suspended = HY.COROUTINE_SUSPENDED
        // Resuming with q outside 0 to 2 throws IllegalStateException.
        when (q) {
            0 -> {
                fr1.b(result)
                val uri = r
                if (uri != null) {
                    q = 1
                    // On suspension q is already set, so the next resume takes the 1, 2 branch and
                    // returns Unit.
                    if (P51.a(t, uri, u, v, this) === suspended) {
                        return suspended
                    }
                } else {
                    val downloadUrl = s
                    if (downloadUrl != null) {
                        q = 2
                        if (P51.b(t, downloadUrl, u, this) === suspended) {
                            return suspended
                        }
                    }
                }
            }
            1, 2 -> fr1.b(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
