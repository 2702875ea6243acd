package app.api.config

/**
 * The API base URL: system property "api.base.url", else the loopback default. Read on each use.
 */
class ApiClientConfig {
    val baseUrl: String get() = System.getProperty("api.base.url") ?: DEFAULT

    companion object {
        const val DEFAULT = "http://127.0.0.1:8080/"
    }
}
