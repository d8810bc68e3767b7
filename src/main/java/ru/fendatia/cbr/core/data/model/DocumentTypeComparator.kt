package ru.fendatia.cbr.core.data.model

/**
 * Compares documents by the position of their type in the applicant's list of document types.
 * The list is ordered so that the types preferred by the applicant come first, while the original order
 * is otherwise kept.
 * A document that is null or whose type is not contained within the list gets the index -1.
 * */
internal class DocumentTypeComparator(private val applicant: Applicant) : Comparator<Document?> {

    private companion object {

        /**
         * Moves the preferred document types to the top of a list.
         * Used with a stable sort, so the order within the preferred and the other types is preserved.
         * */
        private class PreferredTypeComparator(
            private val preferred: List<String>,
        ) : Comparator<DocumentType> {

            override fun compare(o1: DocumentType, o2: DocumentType): Int {
                // false sorts before true, so preferred types come first; preferred [B] turns [A,
                // B, C] into [B, A, C].
                return compareValues(!preferred.contains(o1.value), !preferred.contains(o2.value))
            }
        }
    }

    private val documentTypes: List<DocumentType> = run {
        val allDocumentsTypes = applicant.requiredDocs.documents.map { it.type.value }
        val requiredDocumentsTypes = applicant.requiredDocs.preferredTypes
            .takeIf { applicant.requiredDocs.usePreferredTypes } ?: allDocumentsTypes
        applicant.requiredDocs.documents.map { it.type }.sortedWith(PreferredTypeComparator(requiredDocumentsTypes))
    }

    override fun compare(o1: Document?, o2: Document?): Int {
        var lhsTypeIdx = -1
        var rhsTypeIdx = -1

        o1?.let {
            lhsTypeIdx = documentTypes.indexOfFirst { documentType -> documentType == it.type }
        }

        o2?.let {
            rhsTypeIdx = documentTypes.indexOfFirst { documentType -> documentType == it.type }
        }

        // Index -1 sorts a null document or unknown type before all listed ones.
        return lhsTypeIdx - rhsTypeIdx
    }
}
