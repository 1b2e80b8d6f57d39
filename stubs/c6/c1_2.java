// Stand-in for a Play services ads-SDK provider interface (minified c6.c1): a_6() provides the value.
package c6;

public interface c1_2 {
    Object a_6();
}
