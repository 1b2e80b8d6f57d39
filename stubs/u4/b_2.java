/* Stand-in for Google Mobile Ads' initialisation listener under its minified name. */
package u4;

public interface b_2 {
    void a(a_2 status);
}
