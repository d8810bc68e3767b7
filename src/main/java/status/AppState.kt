package status

/** When the app's state is checked. */
enum class AppState { AppOpened }
