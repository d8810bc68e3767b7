package ru.fendatia.log

// Log tags are limited to 23 characters; anonymous class names keep their distinguishing tail.
val Any.logTag: String
    get() {
        val tag = if (javaClass.isAnonymousClass) {
            // Anonymous classes have an empty simpleName, so the tail of the full name is used.
            javaClass.name.takeLast(23)
        } else {
            javaClass.simpleName.take(23)
        }
        return tag
    }
