/*
 * Adds lazy, memory-sensitive caching of the certificate bytes. getBytes calls computeBytes only
 * when the weak reference is empty, so the bytes are computed again after the garbage collector
 * clears them.
 */
package app.certificate;

import java.lang.ref.WeakReference;

public abstract class CachedCertificate extends Certificate {
    public static final WeakReference<byte[]> EMPTY_REF = new WeakReference<>(null);
    public WeakReference<byte[]> cachedBytes = EMPTY_REF;

    public CachedCertificate(byte[] bArr) {
        super(bArr);
    }

    public abstract byte[] computeBytes();

    public final byte[] getBytes() {
        byte[] bArr;
        // Locking on this keeps two threads from both computing the bytes and then replacing each
        // other's reference.
        synchronized (this) {
            bArr = this.cachedBytes.get();
            if (bArr == null) {
                bArr = computeBytes();
                this.cachedBytes = new WeakReference<>(bArr);
            }
        }
        return bArr;
    }
}
