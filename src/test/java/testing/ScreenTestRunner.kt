package testing

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration

/**
 * Robolectric for the Compose screen: the composables build every node through the stub `org.conscrypt.a_2`, and
 * Robolectric keeps `org.conscrypt.*` out of its sandbox, so that stub would load outside it (loader constraint
 * violation on the first call). The stub joins the sandbox; the real Conscrypt classes stay outside.
 */
class ScreenTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun createClassLoaderConfig(method: FrameworkMethod?): InstrumentationConfiguration {
        val builder = InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
        builder.packagesToNotAcquire.remove("org.conscrypt.")
        builder.doNotAcquirePackage("org.conscrypt.O").doNotAcquirePackage("org.conscrypt.C")
            .doNotAcquirePackage("org.conscrypt.N")
        return builder.build()
    }
}
