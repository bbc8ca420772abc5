/*
 * Exposes a composable that passes its parameters on to MediaLayout, and opens HTTP GET
 * connections for media. Redirects are followed by hand, and every hop's scheme, credentials and
 * resolved addresses are checked first. openConnection runs validateUrl on the starting URL and on
 * each Location target, so no request goes to a URL that failed the check. The caller owns the
 * returned connection and must disconnect it.
 */
package app.media2

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.net.HttpURLConnection
import java.net.Inet6Address
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.MalformedURLException
import java.net.Proxy
import java.net.URL
import java.net.UnknownHostException

/**
 * The default state is a MediaState(0, 0) stored through MediaState.Saver, so rememberSaveable
 * restores it after the activity is recreated.
 */
@Composable
fun MediaContent(
    modifier: Modifier,
    state: MediaState = rememberSaveable(saver = MediaState.Saver) { MediaState(0, 0) },
    padding: PaddingValues = PaddingValues(0.dp),
    style: y.g_2,
    alignment: w0.b_2 = w0.a_2.n,
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    autoPlay: Boolean = true,
    content: ItemContent,
) {
    // Arguments are passed by position in a different order than they are declared here
    // (flingBehavior and autoPlay come before alignment and style), so this order must match
    // MediaLayout's parameters.
    MediaLayout(
        modifier,
        state,
        padding,
        flingBehavior,
        autoPlay,
        alignment,
        style,
        content,
    )
}

/**
 * Opens a GET connection to [rawUrl]. Redirects are followed by hand, at most six times,
 * so that every target goes through [validateUrl] first.
 */
fun openConnection(rawUrl: String, allowLocal: Boolean, rangeStart: Long, readTimeoutMs: Int): HttpURLConnection {
    var current = validateUrl(rawUrl, allowLocal)

    // Six requests in total: a chain of five redirects succeeds, and a sixth redirect ends in the
    // error below.
    repeat(6) {
        val connection = openValidated(current, allowLocal).apply {
            // Automatic following is off so that each redirect returns here to be validated.
            instanceFollowRedirects = false
            connectTimeout = 15_000
            readTimeout = readTimeoutMs
            requestMethod = "GET"
            setRequestProperty("User-Agent", "Statocyst")
            setRequestProperty("Accept", "*/*")
            setRequestProperty("Accept-Encoding", "identity")
            // A rangeStart of 1000 sends "bytes=1000-", while zero asks for the whole resource.
            if (rangeStart > 0) setRequestProperty("Range", "bytes=$rangeStart-")
        }
        // Reading responseCode sends the request, and a failure disconnects before rethrowing.
        val code = try {
            connection.responseCode
        } catch (e: Exception) {
            connection.disconnect()
            throw e
        }
        // Every other status, including 4xx and 5xx, goes back to the caller unchecked.
        if (code !in listOf(301, 302, 303, 307, 308)) return connection

        val location = connection.getHeaderField("Location")
        connection.disconnect()
        if (location.isNullOrEmpty()) error("The media URL redirected without a location")

        current = validateUrl(URL(current, location).toString(), allowLocal)
    }
    error("The media URL redirected too many times")
}

/**
 * Opens [url], which [validateUrl] passed. Plain HTTP goes, in the proxy form, to an address that
 * is checked here, so a DNS answer that changes after the check can't send it to one the check
 * refuses; the URL and the Host header keep the name. Over HTTPS a changed answer fails the
 * certificate's check of the name.
 */
fun openValidated(url: URL, allowLocal: Boolean): HttpURLConnection {
    if (url.protocol != "http") return url.openConnection() as HttpURLConnection
    val address = InetAddress.getByName(url.host)
    validateUrl(URL(url.protocol, address.hostAddress, url.port, "").toString(), allowLocal)
    val port = if (url.port == -1) url.defaultPort else url.port
    return url.openConnection(Proxy(Proxy.Type.HTTP, InetSocketAddress(address, port))) as HttpURLConnection
}

/**
 * Accepts only HTTP(S) URLs without credentials whose host does not resolve to a
 * link-local, wildcard or multicast address, nor, unless [allowLocal], to a loopback
 * or private one.
 */
@Throws(MalformedURLException::class, UnknownHostException::class)
fun validateUrl(rawUrl: String, allowLocal: Boolean): URL {
    val url = URL(rawUrl)
    if (url.protocol != "http" && url.protocol != "https") {
        throw IllegalArgumentException("Only HTTP(S) URLs are allowed")
    }
    if (url.userInfo != null) {
        throw IllegalArgumentException("URLs with embedded credentials are not allowed")
    }
    // Every resolved address is checked, so one disallowed address rejects the whole URL.
    val addresses = InetAddress.getAllByName(url.host)
    for (address in addresses) {
        if (address.isAnyLocalAddress || address.isLinkLocalAddress || address.isMulticastAddress) {
            error("Link-local or metadata addresses are not allowed")
        }
        // With allowLocal, loopback and site-local addresses pass, but the check above still
        // applies.
        if (!allowLocal && (address.isLoopbackAddress || address.isSiteLocalAddress ||
                (address is Inet6Address && (address.address[0].toInt() and 0xFE) == 0xFC))) {
            error("Private or loopback addresses are not allowed")
        }
    }
    return url
}
