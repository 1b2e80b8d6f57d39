/*
 * Single-method interface through which an implementer supplies a d2_2 instance.
 */
package ads;

import w4.d2_2;

public interface VideoControllerProvider {

  d2_2 getVideoController();
}
