/*
 * Wraps a byte array as a Glide Resource whose size is the array length; AdsHelper.transcode
 * creates these. The array is rejected if null and kept without copying, and recycle releases
 * nothing.
 */
package bytes;

import com.bumptech.glide.load.engine.Resource;

public final class ByteArrayResource implements Resource<byte[]> {
    public final byte[] bytes;

    public ByteArrayResource(byte[] bytes) {
        if (bytes != null) {
            this.bytes = bytes;
        } else {
            throw new NullPointerException("Argument must not be null");
        }
    }

    @Override
    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @Override
    public int getSize() {
        return this.bytes.length;
    }

    @Override
    public void recycle() {
    }

    @Override
    public byte[] get() {
        return this.bytes;
    }
}
