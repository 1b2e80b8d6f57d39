// Stand-in for Play services' IObjectWrapper (minified w5.a).
package w5;

public interface a_2 {
}
