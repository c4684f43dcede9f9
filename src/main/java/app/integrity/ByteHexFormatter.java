/*
 * Formats one byte as exactly two lowercase hex digits and serves as the per-element transform
 * when a digest is joined into a string.
 */
package app.integrity;

import kotlin.jvm.internal.Lambda;

import java.util.Arrays;

/** 字节→两位小写十六进制。 */
public final class ByteHexFormatter extends Lambda implements kotlin.jvm.functions.Function1 {

    public static final ByteHexFormatter INSTANCE = new ByteHexFormatter(1);

    public ByteHexFormatter(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        // byteValue keeps the sign, but %02x on a Byte prints the unsigned form: (byte)-1 gives
        // "ff" and 10 gives "0a".
        byte byteValue = ((Number) obj).byteValue();
        Object[] objArr = {Byte.valueOf(byteValue)};
        return String.format("%02x", Arrays.copyOf(objArr, objArr.length));
    }
}
