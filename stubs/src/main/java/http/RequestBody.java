// Bridge: okhttp3.RequestBody under a renamed name.
package http;

public abstract class RequestBody extends okhttp3.RequestBody {
}
