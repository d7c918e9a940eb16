/*
 * Decodes a MaxiCode symbol from the bit matrix returned by image.b(). It finds the bounding box
 * of all set bits, samples a grid of 33 rows by 30 columns inside it with odd rows shifted half a
 * column, and spreads the sampled bits over 144 six-bit codewords. The codewords pass through
 * decoder.b in blocks, and the low nibble of the first codeword picks the data layout. The h9.b_2
 * helpers then turn the data words into text, with a header and two three-digit codes added for
 * values 2 and 3. An empty matrix throws NotFoundException, and an unsupported nibble throws
 * FormatException.
 */
package barcode.maxicode;

import a9.b_2;

import app.tasks.w_2;

import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

import codec.c_2;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.EnumMap;

import u8.i_2;
import u8.j;
import u8.k_2;
import u8.l_2;

/**
 * Reads data from a MaxiCode symbol.
 */
public final class MaxiCodeDecoder implements i_2 {

    /**
     * Passed as the point list of every result, so no symbol positions are reported.
     */
    public static final l_2[] NO_POINTS = new l_2[0];

    /**
     * One instance is shared by all calls to a() on this decoder.
     */
    public final c_2 decoder = new c_2(); // 纠错工具

    @Override
    public j a(w_2 image, EnumMap hints) throws ChecksumException, FormatException, NotFoundException {
        b_2 matrix = image.b(); // 二维码的二进制矩阵

        // Bounds start inverted: right and bottom start at -1, so if no bit is set the check below
        // leaves result null.
        int left = matrix.j;
        int top = matrix.k;
        int right = -1;
        int bottom = -1;
        for (int y = 0; y<matrix.k; y++) {
            for (int x = 0; x< matrix.l; x++) {
                int bits = matrix.m[y* matrix.l+x];
                if (bits != 0) {
                    if (y<top)
                        top = y;
                    if (y>bottom)
                        bottom = y;
                    // The matrix is read as 32-bit words, so word x covers columns x*32 to
                    // x*32+31; the loop finds the lowest set bit, e.g. bits 8 gives i 3.
                    if (x*32<left) {
                        int i = 0;
                        for (; bits << (31-i) == 0 ; i++);
                        if ((i+x*32) < left)
                            left = (i+x*32);
                    }
                    if ((x*32+31)>right) {
                        int i = 31;
                        // Counts down from 31 to the highest set bit, e.g. bits 8 stops at i 3, so
                        // right becomes x*32+3.
                        for (; bits >>> i == 0 ; i--);
                        if ((x*32+i)>right)
                            right = (x*32+i);
                    }
                }
            }
        }

        int width = right-left+1;
        int height = bottom-top+1;

        int[] result = null;
        if ((right>=left)&&(bottom>=top))
            result = new int[]{left, top, width, height};

        if (result == null) {
            throw NotFoundException.getNotFoundInstance();
        }

        // 抽样
        int[] bits = new int[33];

        for (int y = 0 ; y < 33 ; y++) {
            // Takes the centre of row y within the box, capped at the last row, e.g. with height
            // 330 row 0 reads at 5 and row 1 at 15 before top is added.
            int iy = Math.min((result[3] / 2 + y * result[3]) / 33, result[3] - 1) + result[1];
            for (int x = 0 ; x < 30 ; x++) {
                // Odd rows add half a box width before dividing, e.g. with width 300, column 0
                // reads at 5 on even rows and 10 on odd rows.
                int ix = Math.min(((y & 0x01) * result[2] / 2 + result[2] / 2 + x * result[2]) / 30, result[2] - 1) + result[0];
                if (matrix.c(ix, iy))
                    bits[y + (x / 32)] |= (int) (1 << (x & 0x1F));
            }
        }

        // 纠错
        byte[] codewords = new byte[144];
        // A negative bit number skips the cell; bit b sets bit 5 - b%6 of codeword b/6, most
        // significant first, e.g. 13 sets bit 4 of codeword 2.
        for (int y = 0 ; y < 33 ; y++) {
            int[] bitNumbers = h9.a_2.a[y];
            for (int x = 0 ; x < 30 ; x++) {
                int bit = bitNumbers[x];
                if (bit >= 0 && (bits[y + (x / 32)] >>> (x & 0x1F) & 1) != 0) {
                    codewords[bit / 6] |= (byte) (1 << 5 - bit % 6);
                }
            }
        }
        decoder.b(codewords, 0, 10, 10, 0);

        // 解析数据
        int eclevel = codewords[0] & 0x0F;
        byte[] datawords;
        // Values 2 to 4 take codewords 20 to 103 and the last 40 codewords, while 5 takes 20 to 87
        // and the last 56; both layouts end at 144.
        if (eclevel != 2 && eclevel != 3 && eclevel != 4) {
            if (eclevel != 5) {
                throw FormatException.getFormatInstance();
            }
            decoder.b(codewords, 20, 68, 56, 1);
            decoder.b(codewords, 20, 68, 56, 2);
            datawords = new byte[78];
        } else {
            decoder.b(codewords, 20, 84, 40, 1);
            decoder.b(codewords, 20, 84, 40, 2);
            datawords = new byte[94];
        }
        // Data words are the first 10 codewords followed by the data part from index 20, e.g. 10
        // plus 84 gives 94.
        System.arraycopy(codewords, 0, datawords, 0, 10);
        System.arraycopy(codewords, 20, datawords, 10, datawords.length - 10);

        StringBuilder rawBytes = new StringBuilder(144);
        if (eclevel != 2 && eclevel != 3) {
            if (eclevel != 4) {
                if (eclevel == 5) {
                    rawBytes.append(h9.b_2.b(datawords, 1, 77));
                }
            } else {
                rawBytes.append(h9.b_2.b(datawords, 1, 93));
            }
        } else {
            String headerCode;
            if (eclevel == 2) {
                int number = h9.b_2.a(datawords, h9.b_2.d);
                int numberLength = h9.b_2.a(datawords, h9.b_2.c);
                // The zero pattern has 10 digits, so a longer length cannot be padded; a length of
                // 5 formats 123 as "00123".
                if (numberLength > 10) {
                    throw FormatException.getFormatInstance();
                }
                headerCode = new DecimalFormat("0000000000".substring(0, numberLength)).format(number);
            } else {
                StringBuilder codeBuilder = new StringBuilder(6);
                byte[][] charPositions = h9.b_2.e;
                for (int i = 0; i < 6; i++) {
                    byte[] positions = charPositions[i];
                    codeBuilder.append(h9.b_2.f[0].charAt(h9.b_2.a(datawords, positions)));
                }
                headerCode = codeBuilder.toString();
            }
            // Pads to three digits, e.g. 7 becomes "007".
            NumberFormat threeDigits = new DecimalFormat("000");
            String firstCode = threeDigits.format(h9.b_2.a(datawords, h9.b_2.a));
            String secondCode = threeDigits.format(h9.b_2.a(datawords, h9.b_2.b));
            rawBytes.append(h9.b_2.b(datawords, 10, 84));
            if (rawBytes.toString().startsWith("[)>\u001e01\u001d")) {
                rawBytes.insert(9, headerCode + "\u001d" + firstCode + "\u001d" + secondCode + "\u001d");
            } else {
                rawBytes.insert(0, headerCode + "\u001d" + firstCode + "\u001d" + secondCode + "\u001d");
            }
        }

        String text = rawBytes.toString();
        String ecLevelText = String.valueOf(eclevel);
        j decoded = new j(text, datawords, NO_POINTS, u8.a_2.MAXICODE);
        if (ecLevelText != null) {
            decoded.b(k_2.ERROR_CORRECTION_LEVEL, ecLevelText);
        }
        return decoded;
    }

    @Override
    public void reset() {
        // do nothing
    }

}
