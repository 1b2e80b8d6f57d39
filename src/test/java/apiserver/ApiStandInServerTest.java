package apiserver;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;

public class ApiStandInServerTest {
    @Test
    public void servesTheFolderFilesAnd404sAMissingOne() throws Exception {
        Path folder = Files.createTempDirectory("api");
        Files.createDirectories(folder.resolve("media"));
        Files.write(folder.resolve("media/tone one.mp3"), "ID3 tone".getBytes(StandardCharsets.UTF_8));
        Files.write(folder.resolve("index.json"), "{\"iv\":\"a\"}".getBytes(StandardCharsets.UTF_8));
        Files.write(folder.getParent().resolve("secret.txt"), "x".getBytes(StandardCharsets.UTF_8));
        ApiStandInServer server = ApiStandInServer.start(0, folder);
        try {
            assertEquals("ID3 tone", get(server.baseUrl() + "media/tone%20one.mp3?x=1", 200));
            assertEquals("{\"iv\":\"a\"}", get(server.baseUrl() + "?=", 200));
            get(server.baseUrl() + "media/missing.mp3", 404);
            get(server.baseUrl() + "media/%2E%2E/%2E%2E/secret.txt", 404);
        } finally {
            server.stop();
        }
    }

    private static String get(String url, int expectedCode) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(expectedCode, c.getResponseCode());
        if (expectedCode != 200) {
            return null;
        }
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toString(StandardCharsets.UTF_8);
        }
    }
}
