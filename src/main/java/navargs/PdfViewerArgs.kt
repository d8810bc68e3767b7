package navargs

/** The PDF viewer's arguments (the document's address first). */
typealias PdfViewerArgs = io.appmetrica.analytics.impl.PdfViewerFragmentArgs
