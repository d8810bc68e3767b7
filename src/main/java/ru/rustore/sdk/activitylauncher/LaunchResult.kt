package ru.rustore.sdk.activitylauncher

/**
 * Результат запуска Activity.
 */
sealed class LaunchResult(
    open val code: Int,
) {

    /**
     * Активити успешно запущена.
     */
    object Success : LaunchResult(code = -1)

    /**
     * Ошибка запуска активити.
     */
    object Failure : LaunchResult(code = 2)

    /**
     * Запуск активити отменён.
     */
    object Cancelled : LaunchResult(code = 0)

    /**
     * Результат с произвольным кодом.
     */
    class CustomCode(override val code: Int) : LaunchResult(code = code)

    /**
     * Компонент не найден.
     */
    object NotFound : LaunchResult(code = 9901)

    /**
     * Компонент существует, но не может быть запущен.
     */
    object Unavailable : LaunchResult(code = 9902)
}
