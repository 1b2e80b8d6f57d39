/*
 * Exercises AesCmac's two roles. Built from an AES key and two further byte arrays, compute
 * returns a tag of the requested length for a message. Built from a bitmap pool, a bitmap-to-bytes
 * transcoder and an AdsHelper, transcode sends a bitmap drawable through the transcoder and a GIF
 * resource through AdsHelper.
 */
package app.ui;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.util.Base64;

import androidx.test.core.app.ApplicationProvider;

import ads.AdsHelper;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.load.resource.gif.ByteBufferGifDecoder;
import com.bumptech.glide.load.resource.transcode.BitmapBytesTranscoder;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.security.InvalidAlgorithmParameterException;

import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AesCmacTest {
    /**
     * Uses java.util.HexFormat, so these tests need Java 17 or later.
     */
    private static byte[] hex(String s) {
        return java.util.HexFormat.of().parseHex(s);
    }

    @Test
    public void tagsRfc4493Vectors() throws Exception {
        AesCmac cmac = new AesCmac(new SecretKeySpec(hex("2b3f4c92420bce57e3989dce43c2c7c5"), "AES"),
                hex("fbeed618357133667c85e08f7236a8de"), hex("f7ddac306ae266ccf90bc11ee46d513b"));
        String m = "6bc1bee22e409f96e93d7e117393172aae2d8a571e03ac9c9eb76fac45af8e51"
                + "30c81c46a35ce411e5fbc1191a0a52eff69f2445df4f9b17ad2b417be66c3710";
        // Each hex pair is one byte, so the four messages are 0, 16, 40 and 64 bytes long. That
        // covers an empty message, one full block, a short last block and four full blocks.
        assertArrayEquals(hex("bb1d6929e95937287fa37d129b756746"), cmac.compute(new byte[0], 16));
        assertArrayEquals(hex("070a16b46b4d4144f79bdd9dd04a287c"), cmac.compute(hex(m.substring(0, 32)), 16));
        assertArrayEquals(hex("dfa66747de9ae63030ca32611497c827"), cmac.compute(hex(m.substring(0, 80)), 16));
        assertArrayEquals(hex("51f0bebf7e3b9d92fc49741779363cfe"), cmac.compute(hex(m), 16));
        // A 4-byte tag is the first four bytes of the 16-byte tag for the same message.
        assertArrayEquals(hex("51f0bebf"), cmac.compute(hex(m), 4));
        // A tag longer than the 16-byte block is refused with InvalidAlgorithmParameterException.
        assertThrows(InvalidAlgorithmParameterException.class, () -> cmac.compute(new byte[0], 17));
    }

    @Test
    public void transcodesBitmapsThroughThePrimaryAndGifsThroughAdsHelper() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        AdsHelper gifHelper = new AdsHelper();
        AesCmac transcoder = new AesCmac(new BitmapPoolAdapter(), new BitmapBytesTranscoder(), gifHelper);
        Bitmap bitmap = Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        // The transcoded bytes must decode back into a bitmap of the same 3×2 size.
        byte[] png = (byte[]) transcoder.transcode(new SimpleResource<>(new BitmapDrawable(context.getResources(), bitmap)), new Options()).get();
        Bitmap decoded = BitmapFactory.decodeByteArray(png, 0, png.length);
        assertEquals(3, decoded.getWidth());
        assertEquals(2, decoded.getHeight());

        byte[] gif = Base64.decode("R0lGODlhAQABAIAAAP///wAAACH5BAEAAAAALAAAAAABAAEAAAICRAEAOw==", 0);
        // Decoding at 1×1 gives a GIF resource, and transcode must return exactly the input bytes
        // for it.
        Resource gifResource = new ByteBufferGifDecoder(context).decode(ByteBuffer.wrap(gif), 1, 1, new Options());
        assertArrayEquals(gif, (byte[]) transcoder.transcode(gifResource, new Options()).get());
        // AdsHelper is also the GIF's source encoder: it writes the same bytes to a file.
        File file = File.createTempFile("gif", ".gif");
        // A SOURCE strategy means the originally encoded bytes are stored rather than re-encoded
        // frames.
        assertEquals(EncodeStrategy.SOURCE, gifHelper.getEncodeStrategy(new Options()));
        assertEquals(true, gifHelper.encode(gifResource, file, new Options()));
        assertArrayEquals(gif, Files.readAllBytes(file.toPath()));
        file.delete();
    }
}
