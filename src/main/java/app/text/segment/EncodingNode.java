/*
 * One node in a chain of candidate segments for mixed-mode text encoding. Each node records its
 * mode, character span and charset, and its bitCost is the total for the whole chain ending here,
 * computed once from previous. Comparing bitCost across chains ranks alternative segmentations.
 */
package app.text.segment;

import app.playback.TextSource;

public final class EncodingNode {
    public final SegmentMode mode;
    public final int start;          // inclusive, char offset into the input
    public final int charsetIndex;   // index into EncoderState.charsets
    public final int length;         // in chars
    public final EncodingNode previous;
    public final int bitCost;

    public EncodingNode(TextSource text, SegmentMode mode, int start,
                        int charsetIndex, int length, EncodingNode previous,
                        SegmentVersion version) {
        this.mode = mode;
        this.start = start;
        // Only BYTE nodes can choose a charset. Other modes inherit the previous node's charset,
        // or keep the given index when they start the chain.
        this.charsetIndex = (mode != SegmentMode.BYTE && previous != null)
                ? previous.charsetIndex
                : charsetIndex;
        this.length = length;
        this.previous = previous;

        // bitCost = previous bit-cost + segment bit cost:
        //   4 mode bits + character count (variable by version) + data
        int cost = previous != null ? previous.bitCost : 0;
        // An ECI charset switch is needed when a chain starts with a BYTE node on a non-zero
        // charset index, or when this node's charset differs from the previous node's.
        boolean createECI = (mode == SegmentMode.BYTE && previous == null && this.charsetIndex != 0)
                || (previous != null && this.charsetIndex != previous.charsetIndex);

        // Header bits are charged only when a new segment starts: at the first node, on a mode
        // change, or on a charset switch. Extending the same mode adds only data bits.
        if (previous == null || mode != previous.mode || createECI) {
            cost += 4;                       // mode indicator
            cost += mode.headerBits(version); // length field
        }

        switch (mode) {
            case BYTE:
                EncoderState state = (EncoderState) text.encoderState;
                // The byte cost depends on the encoded length in the chosen charset, not the char
                // count. One char can cost 16 bits if it encodes to two bytes.
                byte[] bytes = text.text.substring(start, start + length)
                        .getBytes(state.charsets[charsetIndex].charset());
                cost += 8 * bytes.length;
                if (createECI) cost += 12;   // ECI designation overhead
                break;
            case NUMERIC:
                // Numeric data is charged by group size: 1 char costs 4 bits, 2 chars cost 7, and
                // any other length costs 10. For example, a new numeric node of length 3 adds 4 +
                // header + 10 bits.
                switch (length) {
                    case 1: cost += 4; break;
                    case 2: cost += 7; break;
                    default: cost += 10; break;
                }
                break;
            case ALPHANUMERIC:
                // An alphanumeric node of length 1 costs 6 bits, and any longer node costs 11.
                cost += length == 1 ? 6 : 11;
                break;
            case KANJI:
                cost += 13;
                break;
        }
        this.bitCost = cost;
    }
}
