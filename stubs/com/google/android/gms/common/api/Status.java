// Stand-in for Play services' com.google.android.gms.common.api.Status: the two results the app reports.
package com.google.android.gms.common.api;

public final class Status {
    public static final Status RESULT_SUCCESS = new Status(0);
    public static final Status RESULT_CANCELED = new Status(16);

    /**
     * The real class gives the code through getStatusCode().
     */
    public final int statusCode;

    public Status(int statusCode) {
        this.statusCode = statusCode;
    }
}
