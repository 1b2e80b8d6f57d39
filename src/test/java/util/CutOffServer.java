/*
 * Gives tests a socket server for one broken answer: a chunked 200 whose first chunk announces hex
 * 64, which is 100 bytes, but sends only 4 before the socket closes.
 */
package util;

import java.net.ServerSocket;
import java.net.Socket;

/** A server on this machine whose one answer is cut off partway: 4 of the 100 bytes it announces, then the connection closes. */
public final class CutOffServer {
    public static ServerSocket start() throws Exception {
        // Port 0 lets the system pick a free port; callers read it from the returned socket.
        ServerSocket server = new ServerSocket(0);
        new Thread(() -> {
            try (Socket socket = server.accept()) {
                socket.getOutputStream().write("HTTP/1.1 200 OK\r\nTransfer-Encoding: chunked\r\n\r\n64\r\n1234".getBytes());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
        return server;
    }
}
