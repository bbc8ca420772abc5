// Stand-in: coil.request.ImageRequest (Coil is not on the class path) under its obfuscated name: y = defined
// options (a = sizeResolver, b = scale, c = precision), a = newBuilder.
package a7;

public abstract class i_2 {
    public static final class Defined {
        public Object a;
        public Object b;
        public b7.d_2 c;
    }

    public static final class Builder {
        public Object d;
        public b7.d_2 e;
        public Object l_2;
        public b7.f_2 m;
        public Object n;
        public Object o;
        public Object p;
        private final i_2 request;

        public Builder(i_2 request) {
            this.request = request;
        }

        public i_2 a() {
            return request.build(this);
        }
    }

    public Defined y = new Defined();

    public static Builder a(i_2 request) {
        return new Builder(request);
    }

    protected abstract i_2 build(Builder builder);
}
