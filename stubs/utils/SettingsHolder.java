/* Stand-in for a Google Mobile Ads internal settings part (holds nothing). */
package utils;

public class SettingsHolder {
}
