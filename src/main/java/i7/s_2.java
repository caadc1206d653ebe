/*
 * Limits a wrapped w_2 to one class hierarchy. a returns null for any requested raw type that is
 * not assignable to f. Otherwise it returns a wrapper whose read goes through g and checks that a
 * non-null result is an instance of the requested type, throwing u_2 with both class names when it
 * is not. The wrapper's write goes straight to g.
 */
package i7;

import f7.h_2;
import f7.u_2;
import f7.w_2;
import f7.x_2;

import java.io.IOException;

public final class s_2 implements x_2 {

    public final Class<?> f;
    public final w_2 g;

    @Override
    public <T2> w_2<T2> a(final h_2 gson, l7.a_2<T2> typeToken) {
        final Class<? super T2> rawType = typeToken.a;
        if (!f.isAssignableFrom(rawType)) {
            return null;
        }
        @SuppressWarnings("unchecked")
        w_2<T2> typeAdapter = (w_2<T2>) new w_2<Object>() {
            @Override
            public Object a(m7.a_2 jsonReader) throws IOException {
                Object result = s_2.this.g.a(jsonReader);
                // A null result skips the type check and is returned as is.
                if (result != null && !rawType.isInstance(result)) {
                    throw new u_2("Expected a " + rawType.getName() + " but was "
                            + result.getClass().getName());
                }
                return result;
            }
            @Override public void b(m7.c_2 jsonWriter, Object value) throws IOException {
                s_2.this.g.b(jsonWriter, value);
            }
        };
        return typeAdapter;
    }

    public s_2(Class<?> typeHierarchy, w_2 adapter) {
        this.f = typeHierarchy;
        this.g = adapter;
    }

    @Override
    public String toString() {
        return "Factory[typeHierarchy=" + f.getName() + ",adapter=" + g + "]";
    }
}
