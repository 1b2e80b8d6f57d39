/*
 * Stand-in for the play-services-ads internal stream helper under its minified name: copies one
 * stream into another. Neither stream is closed; the caller closes both.
 */
package com.google.android.gms.internal.ads;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class z0_2 {
    private z0_2() {
    }

    public static long k(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        long total = 0;
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
            total += read;
        }
        return total;
    }
}
