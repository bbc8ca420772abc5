// Bridge: kotlin.jvm.internal.FunctionReferenceImpl for a bound one-argument reference; the last int is R8's
// variant, 1 = EndpointsCompanion::defaultAllowedImageUrl (the only one the files make).
package concurrent;

import app.function.UnaryFunction;

import artwork.EndpointsCompanion;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class BoundMethodReference extends FunctionReferenceImpl implements UnaryFunction, Function1 {
    public BoundMethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags,
            int unused, int variant) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object value) {
        return ((EndpointsCompanion) getBoundReceiver()).defaultAllowedImageUrl((String) value);
    }

    @Override
    public Object apply2(Object value) {
        return invoke(value);
    }
}
