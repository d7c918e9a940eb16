/*
 * Describes one POST request for RequestSpec. The URL joins baseUrl, a fixed API path, the
 * configured app key and this request's path. Both the query string and the body come from
 * buildQuery, which masks every string value by XOR with xorKey and Base64-encodes it. getBody
 * encodes the result with CharsetHolder.charset, and getHeaders supplies none.
 */
package app.deviceid;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PostRequest implements RequestSpec {

    public static final byte[] xorKey = {};
    /**
     * Sent through getParams; values must be a String or a List of String, and entries of other
     * types are skipped.
     */
    public HashMap queryParams;
    /**
     * Sent through getBody under the same value rules as queryParams.
     */
    public Map<String, ?> bodyParams;
    public final boolean debug;
    public String baseUrl;

    public final String path;

    public PostRequest(boolean debug, String path) {
        this.debug = debug;
        this.path = path;
    }

    // XOR-masks the value with the key, then Base64-encodes the result.
    public static String encryptAndEncode(String value) {
        // A null or empty input returns null, which buildQuery treats as a reason to skip the
        // entry.
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        byte[] encrypted = value.getBytes(CharsetHolder.charset);
        for (int i = 0; i < encrypted.length; i++) {
            // Byte i is masked with key byte i % 64.
            encrypted[i] ^= xorKey[i % 64];
        }
        Base64Encoder encoder = new Base64Encoder(true, false);
        int alphaSize = encrypted.length;
        boolean padding = encoder.padding;
        // With padding, each started 3-byte group takes 4 chars (5 bytes give 8); without padding,
        // full groups take 4 and a remainder of r bytes takes r + 1 (5 bytes give 4 + 3 = 7).
        int outLen = (padding ? ((alphaSize + 2) / 3 * 4) : (alphaSize / 3 * 4) + (alphaSize % 3 == 0 ? 0 : alphaSize % 3 + 1));
        byte[] dst = new byte[outLen];
        int len = encrypted.length;
        char[] alphabet;
        if (encoder.urlSafe) {
            alphabet = Base64Encoder.URL_SAFE_ALPHABET;
        }
        else {
            alphabet = Base64Encoder.STANDARD_ALPHABET;
        }
        // len2 is the length rounded down to whole 3-byte groups (7 gives 6); these groups are
        // encoded here and the remainder below.
        int len2 = (len / 3) * 3;
        int outLen2 = 0;
        int i2 = 0;
        while (i2 < len2) {
            int minByteVal = Math.min(i2 + len2, len2);
            int s = i2;
            int d = outLen2;
            while (s < minByteVal) {
                // Three bytes form 24 bits, split into four 6-bit alphabet indices, high bits
                // first.
                int triplet = (encrypted[s] & 0xFF) << 16 | (encrypted[s + 1] & 0xFF) << 8 | encrypted[s + 2] & 0xFF;
                s += 3;
                dst[d] = (byte) alphabet[((triplet >>> 18) & 63)];
                dst[d + 1] = (byte) alphabet[((triplet >>> 12) & 63)];
                dst[d + 2] = (byte) alphabet[((triplet >>> 6) & 63)];
                dst[d + 3] = (byte) alphabet[(triplet & 63)];
                d += 4;
            }
            int b = (minByteVal - i2) / 3 * 4;
            outLen2 += b;
            if (b == -1 && minByteVal < len) {
                throw null;
            }
            i2 = minByteVal;
        }

        // A tail of one byte gives 2 chars plus "==" when padded, and a tail of two bytes gives 3
        // chars plus "="; 61 is '='.
        if (i2 < len) {
            int inPos = i2 + 1;
            int inVal2 = encrypted[i2] & 0xFF;
            dst[outLen2] = (byte) alphabet[inVal2 >> 2];

            if (inPos == len) {
                dst[outLen2 + 1] = (byte) alphabet[(inVal2 << 4) & 63];
                if (padding) {
                    dst[outLen2 + 2] = 61;
                    dst[outLen2 + 3] = 61;
                    outLen2 += 4;
                } else {
                    outLen2 += 2;
                }
            } else {
                int inVal = encrypted[inPos] & 0xFF;
                dst[outLen2 + 1] = (byte) alphabet[((inVal2 << 4) & 63) | (inVal >> 4)];
                dst[outLen2 + 2] = (byte) alphabet[(inVal << 2) & 63];
                if (padding) {
                    dst[outLen2 + 3] = 61;
                    outLen2 += 4;
                } else {
                    outLen2 += 3;
                }
            }
        }
        // Trims the output when the written length differs from the estimate.
        if (outLen2 != outLen) {
            dst = Arrays.copyOf(dst, outLen2);
        }
        // This String constructor sets each char's high byte to 0, which is enough for Base64
        // output made only of ASCII.
        return new String(dst, 0, 0, dst.length);
    }

    /**
     * Joins name=value pairs with '&' and drops the trailing '&': {a:"x", b:["y","z"]} gives
     * a=E(x)&b=E(y)&b=E(z) in map order, where E is encryptAndEncode. A null map gives null and an
     * empty one gives "". Entries are skipped for a null or empty name, a null value, or a value
     * that encodes to empty.
     */
    public static String buildQuery(Map<String, ?> params) {
        if (params == null) {
            return null;
        }
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            String name = entry.getKey();
            Object valObj = entry.getValue();
            if (name != null && valObj != null) {
                boolean emptyName = TextUtils.isEmpty(name);
                if (emptyName) {
                    continue;
                }
                if (valObj instanceof String) {
                    String valStr = encryptAndEncode((String) valObj);
                    if (TextUtils.isEmpty(valStr)) {
                        continue;
                    }
                    query.append(name)
                            .append("=")
                            .append(valStr)
                            .append("&");
                } else if (valObj instanceof List) {
                    // Elements are cast to String without a check.
                    List<String> values = (List<String>) valObj;
                    for (String val : values) {
                        String encoded = encryptAndEncode(val);
                        if (TextUtils.isEmpty(encoded)) {
                            continue;
                        }
                        query.append(name)
                                .append("=")
                                .append(encoded)
                                .append("&");
                    }
                }
            }
        }
        if (query.length() > 0) {
            query.setLength(query.length() - 1);
        }
        String out = query.toString();
        return out;
    }

    @Override
    public final String getUrl() {
        // A path of "install" or "/install" both give baseUrl + "/api/v2_5/android/" + appKey +
        // "/install".
        KeyConfig config = KeyConfig.config;
        String url = baseUrl +
                "/api/v2_5/android/" +
                config.appKey;
        String s = path;
        String suffix;
        if (!s.startsWith("/")) {
            suffix = url + "/" + s;
        }
        else {
            suffix = url + s;
        }
        String url2 = suffix;

        return url2;
    }

    @Override
    public final HttpMethod getMethod() {
        return HttpMethod.POST;
    }

    @Override
    public byte[] getBody() {
        // Returns null instead of an empty array when nothing is left to send.
        if (bodyParams == null || bodyParams.size() <= 0) {
            return null;
        }
        String query = buildQuery(bodyParams);
        if (query == null || query.length() <= 0) {
            return null;
        }
        byte[] data = query.getBytes(CharsetHolder.charset);
        return data;
    }

    @Override
    public Map<String, String> getHeaders() {
        return null;
    }

    @Override
    public final String getParams() {
        // Returns null for a null or empty map, so the caller can omit the query string.
        if (queryParams != null && queryParams.size() > 0) {
            return buildQuery(queryParams);
        }
        return null;
    }

}
