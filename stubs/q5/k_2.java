// Stand-in for Play services' Objects helper (minified q5.k): a() is equals with nulls.
package q5;

import java.util.Objects;

public class k_2 {
    public static boolean a(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
