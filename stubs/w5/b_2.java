// Stand-in for Play services' ObjectWrapper (minified w5.b): q0 unwraps the wrapped object.
package w5;

public class b_2 implements a_2 {
    public final Object a;

    public b_2(Object wrapped) {
        this.a = wrapped;
    }

    public static Object q0(a_2 wrapper) {
        return ((b_2) wrapper).a;
    }
}
