package clock

import javax.inject.Inject

/** The device's clock, injected so that expiry checks read one source of time. */
class AppClock @Inject constructor() {

    fun now(): Long = System.currentTimeMillis()

    fun isNotExpired(expiryMillis: Long): Boolean = now() < expiryMillis
}
