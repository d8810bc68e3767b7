package callback

/** Receives the result code of a confirmation screen. */
fun interface ResultCallback {
    fun onResult(resultCode: Int)
}
