// Stand-in for an R8-merged class (minified androidx.lifecycle.y) whose selector 9 is a Google Mobile Ads component part.
package androidx.lifecycle;

public class y_2 {
    public final int a;

    public y_2(int selector) {
        this.a = selector;
    }
}
