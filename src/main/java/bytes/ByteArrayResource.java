package bytes;

import t3.w_2;

public final class ByteArrayResource implements w_2<byte[]> {
    public final byte[] bytes;

    public ByteArrayResource(byte[] bytes) {
        if (bytes != null) {
            this.bytes = bytes;
        } else {
            throw new NullPointerException("Argument must not be null");
        }
    }

    @Override
    public Class<byte[]> c() {
        return byte[].class;
    }

    @Override
    public int b() {
        return this.bytes.length;
    }

    @Override
    public void d() {
    }

    @Override
    public Object get() {
        return this.bytes;
    }
}
