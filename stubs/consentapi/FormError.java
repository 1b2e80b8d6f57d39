/* Stand-in for the User Messaging Platform's form error (never built here: consent is not required). */
package consentapi;

public class FormError {
}
