/*
 * Checks that AuthStore recovers from encrypted preferences it cannot decrypt by starting an empty
 * store, which can then be written and read again.
 */
package app.pairing

import android.app.Application
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testing.FakeAndroidKeyStore

/** The account token store: an encrypted file that cannot be read is reset (signed out) instead of failing. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthStoreTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * Installs the fake keystore so encryption can run under Robolectric.
     */
    @Before fun setUp() = FakeAndroidKeyStore.install()

    @Test
    fun unreadableStoreIsResetAndUsable() {
        // Overwrites the stored keyset with garbage in the same preferences file, beside an old
        // token.
        app.getSharedPreferences("statocyst_account_auth", Context.MODE_PRIVATE).edit()
            .putString("__androidx_security_crypto_encrypted_prefs_key_keyset__", "not a keyset")
            .putString("refresh_token", "stale").commit()

        // Opening must not throw and must yield an empty store.
        val store = AuthStore(app).openStore()!!

        assertNull(store.getString("refresh_token", null))
        store.edit().putString("refresh_token", "rt-1").commit()
        // A new AuthStore instance reads the value back, so the reset store persists.
        assertEquals("rt-1", AuthStore(app).openStore()!!.getString("refresh_token", null))
    }
}
