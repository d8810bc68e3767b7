package cleanup

/** Clears what a former user left on the device. */
interface ClearDataService {
    fun clearData(type: Class<*>): Runnable
}
