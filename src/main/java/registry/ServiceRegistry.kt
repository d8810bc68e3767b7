package registry

/** Collects clean-up tasks and runs them in the order added. */
class ServiceRegistry {
    private val tasks = mutableListOf<Runnable>()

    fun add(task: Runnable) {
        tasks.add(task)
    }

    fun execute() {
        tasks.forEach { it.run() }
    }
}
