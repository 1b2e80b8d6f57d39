/*
 * Computes AES-CMAC tags, and also routes drawables to one of two transcoders and lazily caches an
 * or instance. compute() runs CBC chaining by hand over single AES blocks, then encrypts the last
 * block after mixing it with one of two subkeys. transcode() wraps a bitmap in a pooled
 * BitmapResource for the primary transcoder, sends GIFs to the fallback one, and returns null for
 * any other drawable. getOrCreate() and e() only use the stored fields.
 */
package app.ui;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import com.google.android.gms.internal.ads.el2;
import com.google.android.gms.internal.ads.hf1;
import com.google.android.gms.internal.ads.nr;
import com.google.android.gms.internal.ads.or;
import com.google.android.gms.internal.ads.x8_2;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.google.crypto.tink.config.internal.TinkFipsUtil;
import com.google.crypto.tink.prf.Prf;
import com.google.crypto.tink.subtle.Bytes;
import com.google.crypto.tink.subtle.EngineFactory;

/**
 * What key, primary and fallback hold depends on the role: a cipher key and two subkeys for compute(), a
 * pool and two transcoders for transcode(), and the cached or for getOrCreate.
 */
public final class AesCmac
implements ResourceTranscoder,
Prf,
hf1 {
    public Object key;
    public Object primary;
    public Object fallback;

    public AesCmac(Object key, Object primary, Object fallback) {
        this.key = key;
        this.primary = primary;
        this.fallback = fallback;
    }

    /**
     * Locking on the instance lets only one caller create the or. Later calls return the cached
     * value and ignore source, even when it differs.
     */
    public static or getOrCreate(AesCmac aesCmac, nr source) {
        or result;
        synchronized (aesCmac) {
            result = (or) aesCmac.fallback;
            if (result == null) {
                result = new or(source);
                aesCmac.fallback = result;
            }
        }
        return result;
    }

    // AES-CMAC: the last block is xored with the first subkey when complete,
    // otherwise padded and xored with the second subkey
    @Override
    public final byte[] compute(byte[] data, int outputLength) throws GeneralSecurityException {
        // 16 is the AES block size, so a tag can be no longer than one block. Shorter lengths
        // truncate the tag in the final copyOf.
        if (outputLength > 16) {
            throw new InvalidAlgorithmParameterException("outputLength too large, max is " + 16 + " bytes");
        }
        SecretKey secretKey = (SecretKey) this.key;
        // ALGORITHM_NOT_FIPS reports incompatible when Tink is limited to FIPS algorithms, so CMAC
        // is refused before any cipher is created.
        if (!TinkFipsUtil.AlgorithmFipsCompatibility.ALGORITHM_NOT_FIPS.isCompatible()) {
            throw new GeneralSecurityException("Can not use AES-CMAC in FIPS-mode.");
        }
        Cipher cipher = EngineFactory.CIPHER.getInstance("AES/ECB/NoPadding");
        // ECB on single blocks means the chaining below is done by hand.
        cipher.init(Cipher.ENCRYPT_MODE, secretKey);
        int length = data.length;
        // Empty input still counts as one block. Lengths 0, 16, 17 and 32 give 1, 1, 2 and 2
        // blocks.
        int blockCount = Math.max(1, (int) Math.ceil(length / 16.0));
        int fullBlocks = blockCount - 1;
        int lastOffset = fullBlocks * 16;
        byte[] lastBlock;
        // Only a non-empty input whose length is a multiple of 16 ends in a complete block and
        // uses the first subkey. Empty input takes the padded branch.
        if (blockCount * 16 == length) {
            lastBlock = Bytes.xor(data, lastOffset, (byte[]) this.primary, 0, 16);
        } else {
            byte[] tail = Arrays.copyOfRange(data, lastOffset, length);
            int tailLength = tail.length;
            if (tailLength >= 16) {
                throw new IllegalArgumentException("x must be smaller than a block.");
            }
            byte[] padded = Arrays.copyOf(tail, 16);
            // -128 is the byte 0x80, the single one bit that CMAC padding places right after the
            // data; the rest stays zero. A 20-byte input gives a 4-byte tail, so 0x80 lands at
            // index 4.
            padded[tailLength] = -128;
            byte[] secondSubkey = (byte[]) this.fallback;
            int paddedLength = padded.length;
            if (paddedLength != secondSubkey.length) {
                throw new IllegalArgumentException("The lengths of x and y should match.");
            }
            lastBlock = Bytes.xor(padded, 0, secondSubkey, 0, paddedLength);
        }
        // The chaining state starts as an all-zero block, and every block except the last is mixed
        // into it and encrypted in turn.
        byte[] state = new byte[16];
        for (int block = 0; block < fullBlocks; block++) {
            state = cipher.doFinal(Bytes.xor(state, 0, data, block * 16, 16));
        }
        int lastLength = lastBlock.length;
        if (lastLength != state.length) {
            throw new IllegalArgumentException("The lengths of x and y should match.");
        }
        // The subkey-mixed last block is combined with the chain state and encrypted once more.
        // The 16-byte result is then cut to outputLength.
        return Arrays.copyOf(cipher.doFinal(Bytes.xor(lastBlock, 0, state, 0, lastLength)), outputLength);
    }

    @Override
    public final Resource transcode(Resource resource, Options options) {
        // resource.get() must return a Drawable or the cast throws.
        Drawable drawable = (Drawable)resource.get();
        if (drawable instanceof BitmapDrawable) {
            // The pool in key lets the bitmap resource be recycled through the pool when it is
            // released.
            return ((ResourceTranscoder)this.primary).transcode(BitmapResource.obtain(((BitmapDrawable)drawable).getBitmap(), (BitmapPool)this.key), options);
        }
        if (drawable instanceof GifDrawable) {
            return ((ResourceTranscoder)this.fallback).transcode(resource, options);
        }
        return null;
    }

    @Override
    public final void e(Object object) {
        ((el2)object).b((x8_2)this.primary);
    }

    /**
     * Leaves all three fields null. They are public, so they must be set before compute(),
     * transcode() or e() can work.
     */
    public AesCmac() {}
}
