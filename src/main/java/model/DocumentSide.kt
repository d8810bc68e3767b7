package model

/** The side of a document in a picture. */
enum class DocumentSide(val value: String) { FRONT("FRONT_SIDE"), BACK("BACK_SIDE") }
