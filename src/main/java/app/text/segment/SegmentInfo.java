/*
 * Immutable description of one chosen segment over the source text. byteLength reports the data
 * size that feeds encoding, and toString renders a printable debug form.
 */
package app.text.segment;

import app.playback.TextSource;

public final class SegmentInfo {
    public final SegmentList input;
    public final SegmentMode mode;
    public final int start;          // inclusive, char offset
    public final int charsetIndex;
    public final int length;         // in chars

    public SegmentInfo(SegmentList input, SegmentMode mode, int start,
                       int charsetIndex, int length) {
        this.input = input;
        this.mode = mode;
        this.start = start;
        this.charsetIndex = charsetIndex;
        this.length = length;
    }

    /** Length of this segment in data units (bytes feeding byte encoding). */
    public int byteLength() {
        // For BYTE segments the char span is re-encoded with the segment's charset, so a one-char
        // span can report 2 when that char encodes to two bytes. All other modes return the char
        // count unchanged.
        if (mode == SegmentMode.BYTE) {
            TextSource text = (TextSource) input.source;
            EncoderState state = (EncoderState) text.encoderState;
            return text.text.substring(start, start + length)
                    .getBytes(state.charsets[charsetIndex].charset()).length;
        }
        return length;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(mode).append('(');
        // ECI segments print the charset's display name instead of text, so start and length are
        // not read here.
        if (mode == SegmentMode.ECI) {
            TextSource text = (TextSource) input.source;
            EncoderState state = (EncoderState) text.encoderState;
            sb.append(state.charsets[charsetIndex].charset().displayName());
        } else {
            String s = ((TextSource) input.source).text.substring(start, start + length);
            StringBuilder filtered = new StringBuilder();
            for (int i = 0; i < s.length(); i++) {
                // Anything outside printable ASCII, from space to tilde, becomes a dot, including
                // newlines and all non-ASCII chars. For example, "a\né" prints as "a..".
                if (s.charAt(i) < ' ' || s.charAt(i) > '~') {
                    filtered.append('.');
                } else {
                    filtered.append(s.charAt(i));
                }
            }
            sb.append(filtered);
        }
        return sb.append(')').toString();
    }
}
