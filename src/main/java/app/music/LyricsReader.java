package app.music;

import collect.ArrayUtils;
import collections.CollectionIndexes;
import collections.CollectionSizes;
import collections.CollectionUtils;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Ref;
import kotlin.Pair;
import kotlin.Result.Failure;
import fileutil.FileUtils;
import ioutil.Closeables;
import kotlin.ResultKt;
import kotlin.text.Charsets;
import StringCheck.StringUtils;
import StringCheck.StringUtils2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.InflaterInputStream;

public abstract class LyricsReader {
    public static final LruMap lineCache = new LruMap(16, 0.75F, true, 0);
    public static final Object cacheLock = new Object();

    // one lock object per cache key while its lyrics are being loaded
    public static final ConcurrentHashMap<String, Object> pendingLoads = new ConcurrentHashMap<>();

    public static final Charset gb18030Charset = Charset.forName("GB18030");
    public static final Charset shiftJisCharset;
    static {
        Object obj;
        try {
            obj = Charset.forName("Shift_JIS");
        } catch (Throwable th) {
            obj = ResultKt.createFailure(th);
        }
        shiftJisCharset = (Charset) ((obj instanceof Failure) ? null : obj);
    }

    // ASF header object GUID
    public static final byte[] asfHeaderGuid = {
        0x30, 0x26, (byte)0xB2, 0x75, (byte)0x8E, 0x66, (byte)0xCF, 0x11,
        (byte)0xA6, (byte)0xD9, 0x00, (byte)0xAA, 0x00, 0x62, (byte)0xCE, 0x6C
    };

    public static final byte[] asfStreamGuid = {
        0x40, (byte)0xA4, (byte)0xD0, (byte)0xD2, 0x07, (byte)0xE3, (byte)0xD2, 0x11,
        (byte)0x97, (byte)0xF0, 0x00, (byte)0xA0, (byte)0xC9, 0x5E, (byte)0xA8, 0x50
    };

    public static List getLyrics(String str, long j) {
        if (str == null || StringUtils2.isBlank(str)) {
            return EmptyList.INSTANCE;
        }
        if (StringUtils2.startsWith(str, "ol:")) {
            return getOlLyrics(str, j);
        }
        File file = new File(str);
        File file2 = new File(file.getParent(), FileUtils.nameWithoutExtension(file).concat(".lrc"));
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append("|");
        sb.append(file.length());
        sb.append("|");
        sb.append(file.lastModified());
        sb.append("|");
        sb.append(file2.length());
        sb.append("|");
        sb.append(file2.lastModified());
        sb.append("|");
        sb.append(j);
        String cacheKey = sb.toString();

        List cached;
        synchronized (cacheLock) {
            cached = (List) lineCache.get(cacheKey);
        }
        if (cached != null) {
            return cached;
        }

        Object lock = pendingLoads.computeIfAbsent(cacheKey, new DelegatingFunction(0));
        try {
            synchronized (lock) {
                synchronized (cacheLock) {
                    cached = (List) lineCache.get(cacheKey);
                }
                if (cached != null) {
                    return cached;
                }
                cached = loadLyricsForFile(str, j);
                synchronized (cacheLock) {
                    lineCache.put(cacheKey, cached);
                }
            }
            return cached;
        } finally {
            pendingLoads.remove(cacheKey, lock);
        }
    }

    public static List loadLyricsForFile(String str, long j) {
        List lines;
        String embeddedLyrics;
        if (str == null || StringUtils2.isBlank(str)) {
            embeddedLyrics = null;
        } else {
            Object result;
            try {
                File file = new File(str);
                String tagLyrics;
                if (!file.exists() || file.length() < 16) {
                    tagLyrics = null;
                } else {
                    String lowerCase = str.toLowerCase(Locale.ROOT);
                    if (lowerCase.endsWith(".mp3") || lowerCase.endsWith(".mp2")) {
                        tagLyrics = readId3v2Lyrics(file, 0L);
                        if (tagLyrics == null) {
                            tagLyrics = readApeLyrics(file);
                        }
                    } else if (lowerCase.endsWith(".flac")) {
                        tagLyrics = readFlacLyrics(file);
                        if (tagLyrics == null) {
                            tagLyrics = readId3v2Lyrics(file, 0L);
                            if (tagLyrics == null) {
                                tagLyrics = readApeLyrics(file);
                            }
                        }
                    } else if (lowerCase.endsWith(".m4a") || lowerCase.endsWith(".mp4") || lowerCase.endsWith(".m4b") || lowerCase.endsWith(".alac")) {
                        tagLyrics = readMp4Lyrics(file);
                    } else if (lowerCase.endsWith(".ogg") || lowerCase.endsWith(".oga") || lowerCase.endsWith(".opus")) {
                        tagLyrics = readOggLyrics(file);
                        if (tagLyrics == null) {
                            tagLyrics = readApeLyrics(file);
                        }
                    } else if (lowerCase.endsWith(".wav") || lowerCase.endsWith(".wave")) {
                        tagLyrics = readWavLyrics(file, false);
                    } else if (lowerCase.endsWith(".aif") || lowerCase.endsWith(".aiff") || lowerCase.endsWith(".aifc")) {
                        tagLyrics = readWavLyrics(file, true);
                    } else if (lowerCase.endsWith(".dsf")) {
                        tagLyrics = readDsfLyrics(file);
                    } else if (lowerCase.endsWith(".wma") || lowerCase.endsWith(".asf")) {
                        tagLyrics = readAsfLyrics(file);
                    } else {
                        tagLyrics = readId3v2Lyrics(file, 0L);
                        if (tagLyrics == null) {
                            tagLyrics = readApeLyrics(file);
                        }
                    }
                }
                result = tagLyrics;
            } catch (Throwable th) {
                result = ResultKt.createFailure(th);
            }
            embeddedLyrics = (String) (result instanceof Failure ? null : result);
        }
        if (embeddedLyrics != null) {
            lines = parsePlainLyrics(embeddedLyrics, j);
            if (!lines.isEmpty()) {
                return lines;
            }
        }
        // fall back to a .lrc file next to the audio file
        File lrcFile = null;
        if (str != null && !StringUtils2.isBlank(str)) {
            File audioFile = new File(str);
            String baseName = FileUtils.nameWithoutExtension(audioFile);
            File sameNameFile = new File(audioFile.getParent(), baseName.concat(".lrc"));
            if (sameNameFile.isFile()) {
                lrcFile = sameNameFile;
            } else {
                File parentFile = audioFile.getParentFile();
                if (parentFile != null) {
                    String[] names = parentFile.list();
                    if (names != null) {
                        String match = null;
                        for (String name : names) {
                            if (StringUtils2.equalsText(name, baseName.concat(".lrc")) || StringUtils2.equalsText(name, audioFile.getName() + ".lrc")) {
                                match = name;
                                break;
                            }
                        }
                        if (match != null) {
                            File candidate = new File(parentFile, match);
                            if (candidate.isFile()) {
                                lrcFile = candidate;
                            }
                        }
                    }
                }
            }
        }
        List empty = EmptyList.INSTANCE;
        if (lrcFile != null) {
            Object decoded;
            try {
                decoded = decodeText(FileUtils.readBytes(lrcFile));
            } catch (Throwable th2) {
                decoded = ResultKt.createFailure(th2);
            }
            String lrcText = (String) (decoded instanceof Failure ? null : decoded);
            if (lrcText == null) {
                lines = empty;
            } else {
                lines = parseLrc(StringUtils2.replace(StringUtils2.replace(lrcText, "\ufeff", ""), "\u0000", ""));
            }
            if (!lines.isEmpty()) {
                return lines;
            }
        }
        return empty;
    }

    public static List parsePlainLyrics(String rawIn, long j) {
        String cleaned = StringUtils2.replace(StringUtils2.replace(rawIn, "\ufeff", ""), "\u0000", "");
        List parsed = parseLrc(cleaned);
        if (!parsed.isEmpty()) {
            return parsed;
        }
        Iterable rawLines = StringUtils.lines(cleaned);
        ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(rawLines));
        for (String line : (Iterable<String>) rawLines) {
            arrayList.add(StringUtils.trim(line).toString());
        }
        ArrayList arrayList2 = new ArrayList();
        for (Object next : arrayList) {
            if (((String) next).length() > 0) {
                arrayList2.add(next);
            }
        }
        List empty = EmptyList.INSTANCE;
        if (arrayList2.isEmpty()) {
            return empty;
        }
        // spread plain lines evenly over the duration, or one per second
        long size = j > 0 ? j / arrayList2.size() : 1000L;
        ArrayList arrayList3 = new ArrayList(CollectionSizes.sizeOrDefault(arrayList2));
        int i = 0;
        for (Object next : arrayList2) {
            int nextIndex = i + 1;
            if (i < 0) {
                CollectionIndexes.throwIndexOverflow();
                throw null;
            }
            arrayList3.add(new LyricLine(i * size, (String) next, empty));
            i = nextIndex;
        }
        return arrayList3;
    }

    public static List parseLrc(String str) {
        ArrayList arrayList = new ArrayList();
        Iterator iterator = StringUtils.lines(str).iterator();
        while (iterator.hasNext()) {
            String trimmed = StringUtils.trim((String) iterator.next()).toString();
            char[] cArr = {'\ufeff'};
            int length = trimmed.length();
            int i2 = 0;
            CharSequence rest;
            while (true) {
                if (i2 >= length) {
                    rest = "";
                    break;
                }
                if (!ArrayUtils.contains(cArr, trimmed.charAt(i2))) {
                    rest = trimmed.subSequence(i2, trimmed.length());
                    break;
                }
                i2++;
            }
            String str4 = rest.toString();
            LyricLine line;
            if (str4.length() != 0 && (!StringUtils2.startsWith(str4, "[") || StringUtils.contains(str4, "]", false))) {
                // leading [mm:ss.xx] tags give the line times
                ArrayList lineTimes = new ArrayList();
                while (true) {
                    int open = StringUtils.indexOf(str4, '[', 0, false, 6);
                    int close = StringUtils.indexOf(str4, ']', 0, false, 6);
                    if (open != 0 || close <= open) {
                        break;
                    }
                    Long time = parseTimestamp(str4.substring(open + 1, close));
                    if (time != null) {
                        lineTimes.add(Long.valueOf(time.longValue()));
                    }
                    str4 = str4.substring(close + 1);
                }

                // bracketed times inside the text mark where each word ends
                ArrayList timedPieces;
                if (StringUtils.containsChar(str4, '[') && StringUtils.containsChar(str4, ']')) {
                    timedPieces = new ArrayList();
                    StringBuilder sb = new StringBuilder();
                    int i4 = 0;
                    int count = 0;
                    while (i4 < str4.length()) {
                        if (str4.charAt(i4) == '[') {
                            int end = StringUtils.indexOf(str4, ']', i4, false, 4);
                            if (end > i4) {
                                Long time = parseTimestamp(StringUtils.substringBefore(str4.substring(i4 + 1, end), ','));
                                if (time != null) {
                                    timedPieces.add(new Pair(sb.toString(), time));
                                    sb.setLength(0);
                                    count++;
                                    i4 = end + 1;
                                    continue;
                                }
                            }
                        }
                        sb.append(str4.charAt(i4));
                        i4++;
                    }
                    if (count != 0) {
                        if (sb.length() > 0) {
                            Long endTime = ((Number) ((Pair) CollectionUtils.last(timedPieces)).getSecond()).longValue() + 300L;
                            timedPieces.add(new Pair(sb.toString(), endTime));
                        }
                    } else {
                        timedPieces = null;
                    }
                } else {
                    timedPieces = null;
                }

                List words = EmptyList.INSTANCE;
                if (timedPieces != null) {
                    String joined = CollectionUtils.joinToString(timedPieces, "", null, null, FormatFunction.LYRIC_TEXT, 30);
                    if (!StringUtils2.isBlank(joined)) {
                        Long firstTime = (Long) CollectionUtils.firstOrNull(lineTimes);
                        long startTime;
                        if (firstTime != null) {
                            startTime = firstTime;
                        } else {
                            startTime = ((Number) ((Pair) CollectionUtils.first(timedPieces)).getSecond()).longValue();
                        }
                        ArrayList lyricWords = new ArrayList(timedPieces.size());
                        Iterator it = timedPieces.iterator();
                        long wordStart = startTime;
                        while (it.hasNext()) {
                            Pair piece = (Pair) it.next();
                            String text = (String) piece.getFirst();
                            long wordEnd = ((Number) piece.getSecond()).longValue();
                            if (text.length() == 0) {
                                continue;
                            }
                            lyricWords.add(new LyricWord(text, wordStart));
                            wordStart = wordEnd;
                        }
                        line = new LyricLine(startTime, joined, words = lyricWords.size() > 1 ? lyricWords : words);
                    } else {
                        line = null;
                    }
                } else if (!lineTimes.isEmpty()) {
                    // <mm:ss.xx> tags mark where each word starts
                    long wordTime = ((Number) CollectionUtils.first(lineTimes)).longValue();
                    if (StringUtils.indexOf(str4, '<', 0, false, 6) >= 0) {
                        ArrayList lyricWords = new ArrayList();
                        StringBuilder sb4 = new StringBuilder();
                        int i6 = 0;
                        while (i6 < str4.length()) {
                            char c = str4.charAt(i6);
                            if (c == '<') {
                                int end = StringUtils.indexOf(str4, '>', i6, false, 4);
                                if (end > i6) {
                                    Long time = parseTimestamp(str4.substring(i6 + 1, end));
                                    if (time != null) {
                                        String piece = sb4.toString();
                                        if (piece.length() > 0) {
                                            lyricWords.add(new LyricWord(piece, wordTime));
                                        }
                                        sb4.setLength(0);
                                        wordTime = time;
                                        i6 = end + 1;
                                        continue;
                                    }
                                }
                            }
                            sb4.append(c);
                            i6++;
                        }
                        String lastPiece = sb4.toString();
                        if (lastPiece.length() > 0) {
                            lyricWords.add(new LyricWord(lastPiece, wordTime));
                        }
                        sb4.setLength(0);
                        if (lyricWords.size() > 1) {
                            words = lyricWords;
                        }
                    }
                    if (StringUtils.indexOf(str4, '<', 0, false, 6) >= 0) {
                        StringBuilder sb6 = new StringBuilder();
                        int i7 = 0;
                        while (i7 < str4.length()) {
                            char c = str4.charAt(i7);
                            if (c == '<') {
                                int end = StringUtils.indexOf(str4, '>', i7, false, 4);
                                if (end > i7) {
                                    if (parseTimestamp(str4.substring(i7 + 1, end)) != null) {
                                        i7 = end + 1;
                                        continue;
                                    }
                                }
                            }
                            sb6.append(c);
                            i7++;
                        }
                        str4 = sb6.toString();
                    }
                    String lineText = StringUtils.trim(str4).toString();
                    if (lineText.length() != 0) {
                        line = new LyricLine(((Number) CollectionUtils.first(lineTimes)).longValue(), lineText, words);
                        // a line under several time tags is sung again at each later one (its word
                        // times belong to the first)
                        for (int t = 1; t < lineTimes.size(); t++) {
                            arrayList.add(new LyricLine(((Number) lineTimes.get(t)).longValue(), lineText, EmptyList.INSTANCE));
                        }
                    } else {
                        line = null;
                    }
                } else {
                    line = null;
                }
            } else {
                line = null;
            }
            if (line != null) {
                arrayList.add(line);
            }
        }
        return CollectionUtils.sortedWith(arrayList, new SortComparator(2));
    }

    // an LRC time stamp: minutes, seconds, and an optional fraction after '.' or ':'
    public static final java.util.regex.Pattern timestampPattern = java.util.regex.Pattern.compile("(\\d{1,5}):(\\d{1,2})(?:[.:](\\d+))?");

    /**
     * Reads the time of an LRC tag such as "01:23.45", "01:23.456", "01:23" or "01:23:45" (the fraction
     * after ':' as some files write it) in milliseconds. Returns null for text that is not a time,
     * such as the "ar:Artist" of a tag line.
     */
    public static Long parseTimestamp(String text) {
        java.util.regex.Matcher matcher = timestampPattern.matcher(text.trim());
        if (!matcher.matches()) {
            return null;
        }
        long minutes = Long.parseLong(matcher.group(1));
        long seconds = Long.parseLong(matcher.group(2));
        long fractionMs = 0L;
        String fraction = matcher.group(3);
        if (fraction != null) {
            // ".5" is 500 ms, ".45" 450 ms, ".456" 456 ms; digits past the third are dropped
            String millis = (fraction + "00").substring(0, 3);
            fractionMs = Long.parseLong(millis);
        }
        return (minutes * 60L + seconds) * 1000L + fractionMs;
    }

    public static int findLineIndex(List lines, long j) {
        if (lines.isEmpty()) {
            return -1;
        }
        int size = lines.size() - 1;
        int i = 0;
        int i2 = -1;
        while (i <= size) {
            int i3 = (i + size) / 2;
            if (((LyricLine) lines.get(i3)).timeMs <= j) {
                i2 = i3;
                i = i3 + 1;
            } else {
                size = i3 - 1;
            }
        }
        return i2;
    }

    public static List getOlLyrics(String str, long j) {
        String cacheKey = str + "|" + j;
        List cached;
        synchronized (cacheLock) {
            cached = (List) lineCache.get(cacheKey);
        }
        if (cached != null) {
            return cached;
        }
        Object lock = pendingLoads.computeIfAbsent(cacheKey, new DelegatingFunction(1));

        try {
            synchronized (lock) {
                synchronized (cacheLock) {
                    cached = (List) lineCache.get(cacheKey);
                }
                if (cached != null) {
                    return cached;
                }

                String onlineId = str;
                if (StringUtils2.startsWith(onlineId, "ol:")) {
                    onlineId = onlineId.substring(3);
                }

                Object fetched;
                try {
                    fetched = MusicApi.instance.fetchLyrics(onlineId);
                } catch (Throwable th) {
                    fetched = ResultKt.createFailure(th);
                }
                String fetchedLyrics = (String) (fetched instanceof Failure ? null : fetched);
                if (fetchedLyrics != null && !StringUtils2.isBlank(fetchedLyrics)) {
                    cached = parsePlainLyrics(fetchedLyrics, j);
                } else {
                    cached = EmptyList.INSTANCE;
                }

                synchronized (cacheLock) {
                    lineCache.put(cacheKey, cached);
                }
            }
            return cached;
        } finally {
            pendingLoads.remove(cacheKey, lock);
        }
    }

    public static String readVorbisLyrics(byte[] bArr) {
        Ref.IntRef countRef = new Ref.IntRef();

        int vendorLength = readVorbisInt(countRef, bArr);
        if (vendorLength < 0) {
            return null;
        }
        int afterVendor = countRef.element + vendorLength;
        if (afterVendor > bArr.length) {
            return null;
        }
        countRef.element = afterVendor;

        int commentCount = readVorbisInt(countRef, bArr);
        if (commentCount < 0 || commentCount > 100000) {
            return null;
        }

        for (int i2 = 0; i2 < commentCount; i2++) {
            int commentLength = readVorbisInt(countRef, bArr);
            if (commentLength < 0) {
                return null;
            }
            int offset = countRef.element;
            if (offset + commentLength > bArr.length) {
                return null;
            }
            String str = new String(bArr, offset, commentLength, Charsets.UTF_8);
            countRef.element += commentLength;

            int separator = StringUtils.indexOf(str, '=', 0, false, 6);
            if (separator > 0) {
                String key = str.substring(0, separator);
                if (isLyricsKey(key)) {
                    String value = StringUtils.trim(str.substring(separator + 1)).toString();
                    if (value.length() > 0) {
                        return value;
                    }
                }
            }
        }
        return null;
    }

    public static final int readVorbisInt(Ref.IntRef countRef, byte[] bArr) {
        int i = countRef.element;
        if (i + 4 <= bArr.length) {
            int i2 = (bArr[i + 3] & 255) << 24;
            int i3 = (bArr[i + 2] & 255) << 16;
            int i4 = (bArr[i + 1] & 255) << 8;

            countRef.element = i + 4;
            return i2 | i3 | i4 | (bArr[i] & 255);
        }
        return -1;
    }

    public static String readApeLyrics(File file) throws IOException {
        long length = file.length();
        if (length < 64) {
            return null;
        }

        RandomAccessFile randomAccessFile = new RandomAccessFile(file, "r");
        Throwable failure = null;
        try {
            // the APE footer sits at the end of the file or before an ID3v1 tag
            long[] jArr = {0, 128};
            for (int k = 0; k < 2; k++) {
                long tagEnd = length - jArr[k];
                long footerStart = tagEnd - 32;
                if (footerStart >= 0) {
                    randomAccessFile.seek(footerStart);
                    byte[] bArr = new byte[32];
                    randomAccessFile.readFully(bArr);
                    if (new String(bArr, 0, 8, Charsets.ISO_8859_1).equals("APETAGEX")) {
                        long tagSize = readLittleEndianInt(bArr, 12) & 0xffffffffL;
                        int itemCount = readLittleEndianInt(bArr, 16);
                        if (tagSize < 32 || tagSize > tagEnd || itemCount < 0 || itemCount >= 10001) {
                            return null;
                        }
                        int bodySize = (int) (tagSize - 32);
                        byte[] bArr2 = new byte[bodySize];
                        randomAccessFile.seek(tagEnd - tagSize);
                        randomAccessFile.readFully(bArr2);

                        int pos = 0;
                        for (int item = 0; item < itemCount; item++) {
                            if (pos + 9 > bodySize) {
                                return null;
                            }
                            int valueSize = readLittleEndianInt(bArr2, pos);
                            int itemFlags = readLittleEndianInt(bArr2, pos + 4);
                            int keyStart = pos + 8;
                            int keyEnd = keyStart;
                            while (keyEnd < bodySize && bArr2[keyEnd] != 0) {
                                keyEnd++;
                            }
                            if (keyEnd >= bodySize) {
                                return null;
                            }
                            String key = new String(bArr2, keyStart, keyEnd - keyStart, Charsets.ISO_8859_1);
                            int valueStart = keyEnd + 1;
                            if (valueSize < 0) {
                                return null;
                            }
                            pos = valueStart + valueSize;
                            if (pos > bodySize) {
                                return null;
                            }
                            // only UTF-8 text items
                            if ((itemFlags & 6) == 0 && isLyricsKey(key)) {
                                String value = StringUtils.trim(new String(bArr2, valueStart, valueSize, Charsets.UTF_8)).toString();
                                if (value.length() > 0) {
                                    return value;
                                }
                            }
                        }
                        return null;
                    }
                }
            }
            return null;
        } catch (Throwable th) {
            failure = th;
            throw th;
        } finally {
            Closeables.closeFinally(randomAccessFile, failure);
        }
    }


    public static String readAsfLyrics(File file) throws IOException {
        RandomAccessFile randomAccessFile = new RandomAccessFile(file, "r");
        Throwable failure = null;
        try {
            byte[] bArr = new byte[30];
            randomAccessFile.readFully(bArr);

            if (!Arrays.equals(ArrayUtils.copyBytes(bArr, 0, 16), asfHeaderGuid)) {
                return null;
            }

            long headerSize = readLittleEndianLong(bArr);
            int objectCount = readLittleEndianInt(bArr, 24);

            byte[] bArr2 = new byte[24];
            int maxObjects = com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.AaA0kA4B_bYqmW8T(objectCount, 0, 1000);
            long filePointer = 30;

            for (int objectIndex = 0; objectIndex < maxObjects; objectIndex++) {
                if (filePointer + 24 > headerSize) {
                    return null;
                }

                randomAccessFile.seek(filePointer);
                randomAccessFile.readFully(bArr2);

                long objectSize = readLittleEndianLong(bArr2);
                if (objectSize < 24) {
                    return null;
                }

                filePointer += objectSize;

                if (filePointer > headerSize) {
                    return null;
                }

                if (Arrays.equals(ArrayUtils.copyBytes(bArr2, 0, 16), asfStreamGuid) && objectSize < 67108864) {
                    int bodySize = (int) (objectSize - 24);
                    byte[] bArr3 = new byte[bodySize];
                    randomAccessFile.readFully(bArr3);

                    int descriptorCount = readLittleEndianShort(bArr3, 0);
                    int pos = 2;
                    for (int i3 = 0; i3 < descriptorCount; i3++) {
                        int nameStart = pos + 2;
                        if (nameStart > bodySize) {
                            return null;
                        }
                        int nameLength = readLittleEndianShort(bArr3, pos);
                        int valueStart = nameStart + nameLength;
                        if (valueStart + 4 > bodySize) {
                            return null;
                        }
                        String name = StringUtils.trimEnd(new String(bArr3, nameStart, nameLength, Charsets.UTF_16LE), '\u0000');
                        int valueType = readLittleEndianShort(bArr3, valueStart);
                        int valueLength = readLittleEndianShort(bArr3, valueStart + 2);
                        valueStart += 4;
                        pos = valueStart + valueLength;
                        if (pos > bodySize) {
                            return null;
                        }
                        // type 0 is a UTF-16LE string
                        if (valueType == 0 && (StringUtils2.equalsText(name, "WM/Lyrics") || isLyricsKey(name))) {
                            String value = StringUtils.trim(StringUtils.trimEnd(new String(bArr3, valueStart, valueLength, Charsets.UTF_16LE), '\u0000')).toString();
                            if (value.length() > 0) {
                                return value;
                            }
                        }
                    }
                    return null;
                }
            }
            return null;
        } catch (Throwable th) {
            failure = th;
            throw th;
        } finally {
            Closeables.closeFinally(randomAccessFile, failure);
        }
    }

    public static String readWavLyrics(File file, boolean isAiff) throws IOException {
        long j;
        long length = file.length();
        RandomAccessFile randomAccessFile = new RandomAccessFile(file, "r");
        Throwable failure = null;
        try {
            byte[] bArr = new byte[12];
            randomAccessFile.readFully(bArr);

            String str = new String(bArr, 0, 4, Charsets.ISO_8859_1);

            if (!(str.equals("RIFF") || str.equals("RF64") || str.equals("FORM"))) {
                return null;
            }

            // walk the chunks looking for an embedded ID3 chunk
            byte[] bArr2 = new byte[8];
            long j2 = 12;
            while (true) {
                if (j2 + 8 <= length) {
                    randomAccessFile.seek(j2);
                    randomAccessFile.readFully(bArr2);

                    String str2 = new String(bArr2, 0, 4, Charsets.ISO_8859_1);

                    long chunkSize = isAiff ? ((long) readBigEndianInt(bArr2, 4)) & 4294967295L : ((long) readLittleEndianInt(bArr2, 4)) & 4294967295L;

                    if (str2.equalsIgnoreCase("id3 ") || str2.equalsIgnoreCase("ID32")) {
                        j = j2 + 8;
                        break;
                    }

                    j2 += 8 + chunkSize + (chunkSize & 1);
                } else {
                    j = -1;
                    break;
                }
            }
        } catch (Throwable th) {
            failure = th;
            throw th;
        } finally {
            Closeables.closeFinally(randomAccessFile, failure);
        }
        return j > 0 ? readId3v2Lyrics(file, j) : null;
    }

    public static String readDsfLyrics(File file) throws IOException {
        RandomAccessFile randomAccessFile = new RandomAccessFile(file, "r");
        long metadataOffset;
        Throwable failure = null;
        try {
            byte[] bArr = new byte[28];
            randomAccessFile.readFully(bArr);

            if (!new String(bArr, 0, 4, Charsets.ISO_8859_1).equals("DSD ")) {
                return null;
            }

            long low = ((long) readLittleEndianInt(bArr, 20)) & 4294967295L;
            int high = readLittleEndianInt(bArr, 24);
            metadataOffset = (high & 4294967295L) << 32 | low;
        } catch (Throwable th) {
            failure = th;
            throw th;
        } finally {
            Closeables.closeFinally(randomAccessFile, failure);
        }
        return metadataOffset > 0L && metadataOffset < file.length() ? readId3v2Lyrics(file, metadataOffset) : null;
    }

    public static String readFlacLyrics(File file) throws IOException {
        if (!file.exists() || file.length() < 8) {
            return null;
        }
        RandomAccessFile randomAccessFile = new RandomAccessFile(file, "r");
        Throwable failure = null;
        try {
            byte[] bArr = new byte[4];
            randomAccessFile.readFully(bArr);
            // skip a leading ID3v2 tag
            if (bArr[0] == 73 && bArr[1] == 68 && bArr[2] == 51) {
                byte[] bArr2 = new byte[10];
                randomAccessFile.seek(0);
                randomAccessFile.readFully(bArr2);
                long tagEnd = readSynchsafeInt(bArr2, 6) + 10L + ((bArr2[5] & 16) == 0 ? 0 : 10);

                if (4 + tagEnd > file.length()) {
                    return null;
                }

                randomAccessFile.seek(tagEnd);
                randomAccessFile.readFully(bArr);
            }
            if (!(bArr[0] == 102 && bArr[1] == 76 && bArr[2] == 97 && bArr[3] == 67)) {
                return null;
            }
            long length = file.length();
            boolean last;
            do {
                int read = randomAccessFile.read();
                if (read < 0) {
                    return null;
                }
                last = (read & 128) != 0;
                int blockType = read & 127;
                int read2 = randomAccessFile.read();
                int read3 = randomAccessFile.read();
                int read4 = randomAccessFile.read();
                if (read2 < 0 || read3 < 0 || read4 < 0) {
                    return null;
                }
                int blockSize = (read2 << 16) | (read3 << 8) | read4;
                if (blockSize < 0 || randomAccessFile.getFilePointer() + blockSize > length) {
                    return null;
                }
                // block type 4 is VORBIS_COMMENT
                if (blockType == 4) {
                    byte[] bArr3 = new byte[blockSize];
                    randomAccessFile.readFully(bArr3);
                    return readVorbisLyrics(bArr3);
                }
                randomAccessFile.seek(randomAccessFile.getFilePointer() + blockSize);
            } while (!last);
            return null;
        } catch (Throwable th) {
            failure = th;
            throw th;
        } finally {
            Closeables.closeFinally(randomAccessFile, failure);
        }
    }

    public static String readId3v2Lyrics(File file, long j) throws IOException {
        if (file.length() < j + 10) {
            return null;
        }
        RandomAccessFile randomAccessFile = new RandomAccessFile(file, "r");
        Throwable failure = null;
        try {
            randomAccessFile.seek(j);
            byte[] bArr = new byte[10];
            randomAccessFile.readFully(bArr);
            if (bArr[0] != 73 || bArr[1] != 68 || bArr[2] != 51) {
                return null;
            }
            int i = bArr[3] & 255;
            if (2 > i || i >= 5) {
                return null;
            }
            int i2 = bArr[5];
            int synchsafeInt = readSynchsafeInt(bArr, 6);
            if (synchsafeInt <= 0 || j + 10 + synchsafeInt > file.length()) {
                return null;
            }
            byte[] bArr2 = new byte[synchsafeInt];
            randomAccessFile.readFully(bArr2);
            int i3 = 128 & i2;
            if (i3 != 0 && i < 4) {
                bArr2 = removeUnsync(bArr2, synchsafeInt);
                synchsafeInt = bArr2.length;
            }
            int i4 = 64 & i2;

            // skip the extended header
            int i5 = (i4 == 0 || i < 3) ? 0 : i >= 4 ? readSynchsafeInt(bArr2, 0) : 4 + readBigEndianInt(bArr2, 0);
            if (i5 < 0 || i5 >= synchsafeInt) {
                i5 = 0;
            }

            return i == 2 ? readId3v22Lyrics(bArr2, i5, synchsafeInt) : readId3v23Lyrics(bArr2, i5, synchsafeInt, i, i3 != 0);
        } catch (Throwable th) {
            failure = th;
            throw th;
        } finally {
            Closeables.closeFinally(randomAccessFile, failure);
        }
    }

    public static String readMp4Lyrics(File file) throws IOException {
        if (file.exists() && file.length() >= 16) {
            RandomAccessFile randomAccessFile = new RandomAccessFile(file, "r");
            Throwable failure = null;
            try {
                Pair found = findMp4Atom(randomAccessFile, 0L, file.length(), 32, "moov", "udta", "meta", "ilst");
                if (found == null) {
                    return null;
                }
                long atomStart = ((Number) found.getFirst()).longValue();
                long atomEnd = ((Number) found.getSecond()).longValue();
                while (atomStart + 8 <= atomEnd) {
                    randomAccessFile.seek(atomStart);
                    int atomSize = readBigEndianIntFromFile(randomAccessFile);

                    if (atomSize < 8) {
                        break;
                    }

                    byte[] bArr = new byte[4];
                    randomAccessFile.readFully(bArr);

                    // "\u00a9lyr" atom
                    if (bArr[0] == -87 && bArr[1] == 108 && bArr[2] == 121 && bArr[3] == 114) {
                        randomAccessFile.seek(atomStart + 8);
                        int dataSize = readBigEndianIntFromFile(randomAccessFile);

                        byte[] bArr2 = new byte[4];
                        randomAccessFile.readFully(bArr2);

                        byte[] bytes = "data".getBytes(Charsets.ISO_8859_1);
                        if (Arrays.equals(bArr2, bytes) && dataSize >= 16) {
                            randomAccessFile.seek(atomStart + 16);
                            int i = dataSize - 16;
                            if (i > 0 && i < 1000000) {
                                randomAccessFile.skipBytes(8);
                                byte[] bArr3 = new byte[i];
                                randomAccessFile.readFully(bArr3);
                                String decoded = decodeTextOrNull(bArr3);
                                if (decoded != null && !StringUtils2.isBlank(decoded)) {
                                    return StringUtils.trim(decoded).toString();
                                }
                            }
                        }
                    } else if (bArr[0] == 45) {
                        // "----" freeform atom
                        String freeformLyrics = readMp4FreeformLyrics(randomAccessFile, atomStart + 8, atomStart + atomSize);
                        if (freeformLyrics != null && !StringUtils2.isBlank(freeformLyrics)) {
                            return StringUtils.trim(freeformLyrics).toString();
                        }
                    }
                    atomStart += atomSize;
                }
                return null;
            } catch (Throwable th) {
                failure = th;
                throw th;
            } finally {
                Closeables.closeFinally(randomAccessFile, failure);
            }
        }
        return null;
    }

    public static String readOggLyrics(File file) throws IOException {
        if (!file.exists() || file.length() < 4) {
            return null;
        }
        int iMin = (int) Math.min(file.length(), 4194304L);
        byte[] source = new byte[iMin];
        RandomAccessFile randomAccessFile = new RandomAccessFile(file, "r");
        Throwable failure = null;
        try {
            randomAccessFile.seek(0L);
            randomAccessFile.readFully(source);
        } catch (Throwable th) {
            failure = th;
            throw th;
        } finally {
            Closeables.closeFinally(randomAccessFile, failure);
        }

        // collect the first comment header packet (Vorbis or Opus) from the pages
        int pos = 0;
        ByteArrayOutputStream packetStream = null;
        int headerSize;
        byte[] bArr;
        scan:
        while (true) {
            int segmentTable = pos + 27;
            headerSize = 7;
            page:
            {
                if (segmentTable <= iMin && source[pos] == 79 && source[pos + 1] == 103 && source[pos + 2] == 103 && source[pos + 3] == 83) {
                    int segmentCount = source[pos + 26] & 255;
                    pos = segmentTable + segmentCount;
                    if (pos <= iMin) {
                        int segment = 0;
                        while (segment < segmentCount) {
                            int lacing = source[segmentTable + segment] & 255;
                            int next = pos + lacing;
                            if (next > iMin) {
                                break page;
                            }
                            if (packetStream == null) {
                                if (lacing >= 7 && source[pos] == 3 && matchesAscii(pos + 1, "vorbis", source)) {
                                    packetStream = new ByteArrayOutputStream();
                                } else if (lacing >= 8 && matchesAscii(pos, "OpusTags", source)) {
                                    packetStream = new ByteArrayOutputStream();
                                }
                            }
                            segment++;
                            if (packetStream != null) {
                                packetStream.write(source, pos, lacing);
                                if (lacing < 255) {
                                    bArr = packetStream.toByteArray();
                                    if (bArr != null) {
                                        break scan;
                                    }
                                    packetStream = null;
                                }
                            }
                            pos = next;
                        }
                        continue;
                    }
                }
                if (packetStream != null) {
                    bArr = packetStream.toByteArray();
                    if (bArr != null && bArr.length != 0) {
                        break;
                    }
                }
            }
            bArr = null;
            break;
        }

        if (bArr == null) {
            return null;
        }
        // "OpusTags" is one byte longer than "\u0003vorbis"
        if (bArr.length >= 8 && bArr[1] == 112) {
            headerSize = 8;
        }
        if (headerSize + 4 > bArr.length) {
            return null;
        }
        int vendorLength = readLittleEndianInt(bArr, headerSize);
        if (vendorLength < 0 || vendorLength > bArr.length) {
            return null;
        }
        int countPos = headerSize + 4 + vendorLength;
        int i11 = countPos + 4;
        if (i11 > bArr.length) {
            return null;
        }
        int commentCount = readLittleEndianInt(bArr, countPos);
        if (commentCount < 0 || commentCount > 10000) {
            return null;
        }
        for (int i12 = 0; i12 < commentCount; i12++) {
            int i13 = i11 + 4;
            if (i13 > bArr.length) {
                return null;
            }

            int commentLength = readLittleEndianInt(bArr, i11);
            if (commentLength <= 0 || commentLength > bArr.length) {
                return null;
            }

            i11 = i13 + commentLength;
            if (i11 > bArr.length) {
                return null;
            }

            String str = new String(bArr, i13, commentLength, Charsets.UTF_8);
            int separator = StringUtils.indexOf(str, '=', 0, false, 6);

            if (separator > 0) {
                String key = str.substring(0, separator);
                if (isLyricsKey(key)) {
                    String value = StringUtils.trim(str.substring(separator + 1)).toString();
                    if (value.length() > 0) {
                        return value;
                    }
                }
            }
        }
        return null;
    }

    public static boolean matchesAscii(int i, String str, byte[] bArr) {
        if (str.length() + i > bArr.length) {
            return false;
        }
        int length = str.length();
        for (int i2 = 0; i2 < length; i2++) {
            if (bArr[i + i2] != (byte) str.charAt(i2)) {
                return false;
            }
        }
        return true;
    }

    public static String readMp4FreeformLyrics(RandomAccessFile randomAccessFile, long j, long j2) throws IOException {
        String name = "";
        while (true) {
            long headerEnd = j + 8;
            if (headerEnd > j2) {
                return null;
            }
            randomAccessFile.seek(j);
            int atomSize = readBigEndianIntFromFile(randomAccessFile);
            byte[] bArr = new byte[4];
            randomAccessFile.readFully(bArr);
            if (atomSize < 8) {
                return null;
            }
            j += atomSize;
            if (j > j2) {
                return null;
            }
            String type = new String(bArr, Charsets.ISO_8859_1);
            if (type.equals("name")) {
                randomAccessFile.seek(headerEnd + 4);
                int i = atomSize - 12;
                byte[] bArr2 = new byte[i >= 0 ? i : 0];
                randomAccessFile.readFully(bArr2);
                name = StringUtils.trim(new String(bArr2, Charsets.UTF_8)).toString();
                continue;
            }
            if (!type.equals("data") || !isLyricsKey(name) && !StringUtils.contains(name, "LYRICS", true)) {
                continue;
            }
            randomAccessFile.seek(headerEnd + 8);

            int i2 = atomSize - 16;
            byte[] bArr3 = new byte[i2 >= 0 ? i2 : 0];
            randomAccessFile.readFully(bArr3);

            String decoded = decodeTextOrNull(bArr3);

            if (decoded != null && !StringUtils2.isBlank(decoded)) {
                return decoded;
            }
        }
    }

    public static int readBigEndianIntFromFile(RandomAccessFile randomAccessFile) throws IOException {
        return ((randomAccessFile.read() & 255) << 24) | ((randomAccessFile.read() & 255) << 16) | ((randomAccessFile.read() & 255) << 8) | (randomAccessFile.read() & 255);
    }

    public static Pair findMp4Atom(RandomAccessFile randomAccessFile, long j, long j2, int i, String... strArr) throws IOException {
        if (strArr.length == 0 || i < 0) {
            return null;
        }
        while (j + 8 <= j2) {
            randomAccessFile.seek(j);
            long atomSize = ((long) readBigEndianIntFromFile(randomAccessFile)) & 4294967295L;
            byte[] bArr = new byte[4];
            randomAccessFile.readFully(bArr);

            String str = new String(bArr, Charsets.ISO_8859_1);
            if (atomSize == 1) {
                atomSize = randomAccessFile.readLong();
            }
            if (atomSize < 8) {
                return null;
            }

            long j3 = atomSize == 1 ? j + 16 : j + 8;
            if (atomSize > j2 - j) {
                return null;
            }

            if (str.equals(strArr[0])) {
                if (strArr.length == 1) {
                    return new Pair(Long.valueOf(j3), Long.valueOf(j + atomSize));
                }
                // "meta" has a 4-byte version/flags field before its children
                if (str.equals("meta")) {
                    j3 += 4;
                }
                long j4 = j + atomSize;
                int i2 = i - 1;
                String[] rest = (String[]) ArrayUtils.copyElements(1, strArr.length, strArr);
                return findMp4Atom(randomAccessFile, j3, j4, i2, Arrays.copyOf(rest, rest.length));
            }
            j += atomSize;
        }
        return null;
    }

    public static int findTerminator(int i, int i2, int i3, byte[] bArr) {
        if (i3 != 1 && i3 != 2) {
            for (; i < i2; i++) {
                if (bArr[i] == 0) {
                    return i;
                }
            }
            return i2;
        }
        // UTF-16 text ends with two zero bytes
        while (true) {
            int i4 = i + 1;
            if (i4 >= i2) {
                return i2;
            }
            if (bArr[i] == 0 && bArr[i4] == 0) {
                return i;
            }
            i += 2;
        }
    }

    public static byte[] inflateBytes(byte[] bArr) {
        Object result;
        try {
            InflaterInputStream inflaterInputStream = new InflaterInputStream(new ByteArrayInputStream(bArr));
            try {
                result = readInflated(inflaterInputStream, 4194304);
            } catch (Throwable th) {
                Closeables.closeFinally(inflaterInputStream, th);
                throw th;
            }
            Closeables.closeFinally(inflaterInputStream, null);
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        return (byte[]) ((result instanceof Failure) ? null : result);
    }

    private static byte[] readInflated(InflaterInputStream in, int limit) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) >= 0) {
            if (out.size() + n > limit) {
                throw new IOException("Inflated frame exceeds " + limit + " bytes");
            }
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    public static boolean isFrameId(byte[] bArr, int i) {
        if (i + 4 > bArr.length) {
            return false;
        }
        for (int i2 = 0; i2 < 4; i2++) {
            char c = (char) bArr[i + i2];
            if (!('A' <= c && c < '[') && !('0' <= c && c < ':')) {
                return false;
            }
        }
        return true;
    }

    public static String readId3v22Lyrics(byte[] bArr, int i, int i2) {
        String syncedLyrics = null;
        String userTextLyrics = null;
        String unsyncedLyrics = null;
        while (i + 6 <= i2 && bArr[i] != 0) {
            int dataStart = i + 6;
            String frameId = new String(bArr, i, 3, Charsets.ISO_8859_1);
            int frameSize = ((bArr[i + 3] & 255) << 16) | ((bArr[i + 4] & 255) << 8) | (bArr[i + 5] & 255);
            if (frameSize <= 0) {
                break;
            }
            i = dataStart + frameSize;
            if (i > i2) {
                break;
            }
            switch (frameId) {
                case "LYR":
                case "ULT":
                    unsyncedLyrics = readUsltLyrics(bArr, dataStart, frameSize);
                    if (unsyncedLyrics == null || StringUtils2.isBlank(unsyncedLyrics)) {
                        unsyncedLyrics = null;
                    }
                    break;
                case "SLT":
                    if (syncedLyrics == null) {
                        syncedLyrics = parseSyltLyrics(ArrayUtils.copyBytes(bArr, dataStart, i));
                    }
                    break;
                case "TXX":
                    if (userTextLyrics == null) {
                        userTextLyrics = readTxxxLyrics(bArr, dataStart, frameSize);
                        if (userTextLyrics == null || StringUtils2.isBlank(userTextLyrics)) {
                            userTextLyrics = null;
                        }
                    }
                    break;
                default:
                    break;
            }
            if (unsyncedLyrics != null) {
                return unsyncedLyrics;
            }
        }
        return userTextLyrics != null ? userTextLyrics : syncedLyrics;
    }

    public static int readLittleEndianInt(byte[] bArr, int i) {
        return (bArr[i] & 255) | ((bArr[i + 1] & 255) << 8) | ((bArr[i + 2] & 255) << 16) | ((bArr[i + 3] & 255) << 24);
    }

    public static int readLittleEndianShort(byte[] bArr, int i) {
        return (bArr[i] & 255) | ((bArr[i + 1] & 255) << 8);
    }

    // reads the little-endian 64-bit value at offset 16
    public static long readLittleEndianLong(byte[] bArr) {
        int i = 7;
        long j = 0;
        while (true) {
            if (-1 >= i) {
                break;
            }
            j = (j << 8) | (bArr[16 + i] & 255);
            i--;
        }
        return j;
    }

    public static int readBigEndianInt(byte[] bArr, int i) {
        return ((bArr[i] & 255) << 24) | ((bArr[i + 1] & 255) << 16) | ((bArr[i + 2] & 255) << 8) | (bArr[i + 3] & 255);
    }

    public static boolean isLyricsKey(String str) {
        String value = StringUtils.trim(str).toString();

        String strToUpperCase = value.toUpperCase(Locale.ROOT);

        final String compact = StringUtils2.replace(StringUtils2.replace(strToUpperCase, " ", ""), "_", "");
        return compact.equals("LYRICS") || compact.equals("UNSYNCEDLYRICS") || compact.equals("SYLT") || compact.equals("SYNCEDLYRICS") || StringUtils2.startsWith(compact, "LYRICS-");
    }

    public static String parseSyltLyrics(byte[] bArr) {
        if (bArr.length < 7) {
            return null;
        }
        int encoding = bArr[0] & 255;
        int timeFormat = bArr[4] & 255;
        // skip the content descriptor after the 6-byte header
        int pos = (encoding != 1 && encoding != 2 ? 1 : 2) + findTerminator(6, bArr.length, encoding, bArr);

        StringBuilder sb = new StringBuilder();
        while (pos < bArr.length) {
            int textEnd = findTerminator(pos, bArr.length, encoding, bArr);
            String text = StringUtils.trimEnd(StringUtils2.replace(decodeWithEncoding(ArrayUtils.copyBytes(bArr, pos, textEnd), encoding), "\ufeff", ""), '\u0000');

            int timeStart = (encoding != 1 && encoding != 2 ? 1 : 2) + textEnd;
            pos = timeStart + 4;
            if (pos > bArr.length) {
                break;
            }

            long time = ((long) readBigEndianInt(bArr, timeStart)) & 4294967295L;

            String line = StringUtils.trimChars(text, '\n', '\r');
            // time format 2 means milliseconds
            if (timeFormat == 2) {
                sb.append(String.format("[%02d:%02d.%02d]", Arrays.copyOf(new Object[]{
                    Long.valueOf(time / 60000), Long.valueOf((time % 60000) / 1000), Long.valueOf((time % 1000) / 10)
                }, 3)));
                sb.append(line);
                sb.append('\n');
            } else if (!StringUtils2.isBlank(line)) {
                sb.append(line);
                sb.append('\n');
            }
        }

        String result = sb.toString();
        if (StringUtils2.isBlank(result)) {
            return null;
        }
        return result;
    }

    public static String decodeWithEncoding(byte[] bArr, int i) {
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    return (bArr.length < 3 || bArr[0] != -17 || bArr[1] != -69 || bArr[2] != -65) ? new String(bArr, Charsets.UTF_8) : new String(bArr, 3, bArr.length - 3, Charsets.UTF_8);
                }
                return decodeUtf16(bArr, true);
            }
            return decodeUtf16(bArr, false);
        }
        // encoding 0 is nominally Latin-1, but often holds other charsets
        for (byte b : bArr) {
            if (b < 0) {
                String utf8Text = decodeStrict(bArr, Charsets.UTF_8);
                if (utf8Text != null) {
                    return utf8Text;
                }
                String cjkText = decodeStrict(bArr, gb18030Charset);
                if (cjkText != null && cjkRatio(cjkText) >= 0.5d) {
                    return cjkText;
                }
                Charset charset = shiftJisCharset;
                if (charset != null && (cjkText = decodeStrict(bArr, charset)) != null && cjkRatio(cjkText) >= 0.5d) {
                    return cjkText;
                }
                return new String(bArr, Charsets.ISO_8859_1);
            }
        }
        return new String(bArr, Charsets.ISO_8859_1);
    }

    public static String decodeUtf16(byte[] bArr, boolean z) {
        if (bArr.length >= 2 && bArr[0] == -2 && bArr[1] == -1) {
            return new String(bArr, 2, bArr.length - 2, Charsets.UTF_16BE);
        }
        if (bArr.length >= 2 && bArr[0] == -1 && bArr[1] == -2) {
            return new String(bArr, 2, bArr.length - 2, Charsets.UTF_16LE);
        }
        return new String(bArr, z ? Charsets.UTF_16BE : Charsets.UTF_16LE);
    }

    // share of non-ASCII characters that fall in CJK ranges
    public static double cjkRatio(String str) {
        int length = str.length();
        int i = 0;
        int i2 = 0;
        for (int i3 = 0; i3 < length; i3++) {
            char cCharAt = str.charAt(i3);
            if (cCharAt >= 128) {
                i++;
                if (('\u3000' <= cCharAt && cCharAt < '\u3100') || ('\u4e00' <= cCharAt && cCharAt < '\ua000') || (('\uff00' <= cCharAt && cCharAt < '\ufff0') || '\u3400' <= cCharAt && cCharAt < '\u4dc0')) {
                    i2++;
                }
            }
        }
        if (i == 0) {
            return 0.0d;
        }
        return (double) i2 / i;
    }

    public static String readTxxxLyrics(byte[] bArr, int i, int i2) {
        if (i2 < 3) {
            return null;
        }
        int i3 = bArr[i] & 255;
        int iFindTerminator = findTerminator(i + 1, i + i2, i3, bArr);
        String description = StringUtils2.replace(decodeWithEncoding(ArrayUtils.copyBytes(bArr, i + 1, iFindTerminator), i3), "\ufeff", "");
        if (!isLyricsKey(StringUtils.trimChars(description, '\u0000', ' '))) {
            return null;
        }
        int i4 = iFindTerminator + (i3 != 1 ? i3 != 2 ? 1 : 2 : 2);
        if (i4 > i + i2) {
            i4 = i + i2;
        }
        if (i4 >= i + i2) {
            return null;
        }
        int i5 = i + i2;
        return decodeWithEncoding(ArrayUtils.copyBytes(bArr, i4, i5), i3);
    }

    public static String readUsltLyrics(byte[] bArr, int i, int i2) {
        if (i2 < 5) {
            return null;
        }
        int i4 = bArr[i] & 255;
        // skip encoding byte and language code, then the content descriptor
        int i5 = (i4 != 1 && i4 != 2 ? 1 : 2) + findTerminator(i + 4, i + i2, i4, bArr);
        if (i5 > i + i2) {
            i5 = i + i2;
        }

        if (i5 >= i + i2) {
            return null;
        }

        Object result;
        try {
            result = decodeWithEncoding(ArrayUtils.copyBytes(bArr, i5, i + i2), i4);
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        return (String) (result instanceof Failure ? null : result);
    }

    public static byte[] removeUnsync(byte[] bArr, int i) {
        byte[] bArr2 = new byte[i];
        int i2 = 0;
        int i3 = 0;

        // drop the 0x00 inserted after each 0xFF
        while (i3 < i) {
            int i4 = i2 + 1;
            bArr2[i2] = bArr[i3];

            int i5 = i3 + 1;
            if (bArr[i3] == -1 && i5 < i && bArr[i5] == 0) {
                i3 += 2;
            } else {
                i3 = i5;
            }
            i2 = i4;
        }
        return Arrays.copyOf(bArr2, i2);
    }

    public static String readId3v23Lyrics(byte[] bArr, int i, int i2, int i3, boolean z) {
        String userTextLyrics = null;
        String syncedLyrics = null;
        String unsyncedLyrics = null;
        boolean synchsafeSizes = i3 >= 4;
        while (i + 10 <= i2 && bArr[i] != 0 && isFrameId(bArr, i)) {
            int dataStart = i + 10;
            String str = new String(bArr, i, 4, Charsets.ISO_8859_1);
            int frameSize = synchsafeSizes ? readSynchsafeInt(bArr, i + 4) : readBigEndianInt(bArr, i + 4);
            // some v2.4 writers store plain sizes; use them when the synchsafe size misses the next frame
            if (synchsafeSizes) {
                int next = dataStart + frameSize;
                if (next != i2 && (next < 0 || next >= i2 || bArr[next] != 0 && !isFrameId(bArr, next))) {
                    int plainSize = readBigEndianInt(bArr, i + 4);
                    if (plainSize != frameSize) {
                        int plainNext = dataStart + plainSize;
                        if (plainNext == i2 || plainNext >= 0 && plainNext < i2 && (bArr[plainNext] == 0 || isFrameId(bArr, plainNext))) {
                            frameSize = plainSize;
                            synchsafeSizes = false;
                        }
                    }
                }
            }
            byte flag = bArr[i + 9];
            if (frameSize <= 0) {
                break;
            }
            i = dataStart + frameSize;
            if (i > i2) {
                break;
            }
            if (str.equals("SYLT") || str.equals("TXXX") || str.equals("USLT")) {
                byte[] frameData = ArrayUtils.copyBytes(bArr, dataStart, i);
                if (i3 >= 4) {
                    // v2.4 format flags: 0x40 grouping, 0x08 compression, 0x04 encryption, 0x02 unsync, 0x01 length indicator
                    if ((flag & 4) == 0) {
                        int skip = (flag & 64) != 0 ? 1 : 0;
                        if ((flag & 1) != 0) {
                            skip += 4;
                        }
                        if (skip > 0) {
                            if (frameData.length <= skip) {
                                frameData = null;
                            } else {
                                frameData = ArrayUtils.copyBytes(frameData, skip, frameData.length);
                            }
                        }
                        if (frameData != null) {
                            if ((flag & 2) != 0 || z) {
                                frameData = removeUnsync(frameData, frameData.length);
                            }
                            if ((flag & 8) != 0) {
                                frameData = inflateBytes(frameData);
                            }
                        }
                    } else {
                        frameData = null;
                    }
                } else if ((flag & 64) == 0) {
                    // v2.3 format flags: 0x80 compression, 0x40 encryption, 0x20 grouping
                    if ((flag & 128) != 0) {
                        if (frameData.length <= 4) {
                            frameData = null;
                        } else {
                            frameData = inflateBytes(ArrayUtils.copyBytes(frameData, 4, frameData.length));
                        }
                    }
                    if (frameData != null && (flag & 32) != 0 && frameData.length != 0) {
                        frameData = ArrayUtils.copyBytes(frameData, 1, frameData.length);
                    }
                } else {
                    frameData = null;
                }
                if (frameData != null && frameData.length != 0) {
                    switch (str) {
                        case "SYLT":
                            if (syncedLyrics == null) {
                                syncedLyrics = parseSyltLyrics(frameData);
                            }
                            break;
                        case "TXXX":
                            if (userTextLyrics == null) {
                                userTextLyrics = readTxxxLyrics(frameData, 0, frameData.length);
                                if (userTextLyrics == null || StringUtils2.isBlank(userTextLyrics)) {
                                    userTextLyrics = null;
                                }
                            }
                            break;
                        case "USLT":
                            unsyncedLyrics = readUsltLyrics(frameData, 0, frameData.length);
                            if (unsyncedLyrics == null || StringUtils2.isBlank(unsyncedLyrics)) {
                                unsyncedLyrics = null;
                            }
                            break;
                        default:
                            break;
                    }
                }
                if (unsyncedLyrics != null) {
                    return unsyncedLyrics;
                }
            }
        }

        return userTextLyrics != null ? userTextLyrics : syncedLyrics;
    }

    public static String decodeStrict(byte[] bArr, Charset charset) {
        String result = null;
        try {
            CharsetDecoder decoder = charset.newDecoder();
            result = decoder.onMalformedInput(CodingErrorAction.REPORT).onUnmappableCharacter(CodingErrorAction.REPORT).decode(ByteBuffer.wrap(bArr)).toString();
        } catch (CharacterCodingException unused) {
        }
        return result;
    }

    public static String decodeTextOrNull(byte[] bArr) {
        Object result;
        try {
            if (bArr.length < 3 || bArr[0] != -17 || bArr[1] != -69 || bArr[2] != -65) {
                result = (bArr.length < 2 || bArr[0] != -1 || bArr[1] != -2) ? (bArr.length < 2 || bArr[0] != -2 || bArr[1] != -1) ? new String(bArr, Charsets.UTF_8) : new String(bArr, 2, bArr.length - 2, Charsets.UTF_16BE) : new String(bArr, 2, bArr.length - 2, Charsets.UTF_16LE);
            } else {
                result = new String(bArr, 3, bArr.length - 3, Charsets.UTF_8);
            }
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        return (String) ((result instanceof Failure) ? null : result);
    }

    public static String decodeText(byte[] bArr) {
        if (bArr.length >= 3 && bArr[0] == -17 && bArr[1] == -69 && bArr[2] == -65) {
            return new String(bArr, 3, bArr.length - 3, Charsets.UTF_8);
        }
        if (bArr.length >= 2 && bArr[0] == -1 && bArr[1] == -2) {
            return new String(bArr, 2, bArr.length - 2, Charsets.UTF_16LE);
        }
        if (bArr.length >= 2 && bArr[0] == -2 && bArr[1] == -1) {
            return new String(bArr, 2, bArr.length - 2, Charsets.UTF_16BE);
        }

        String utf8Text = decodeStrict(bArr, Charsets.UTF_8);
        if (utf8Text != null) {
            return utf8Text;
        }
        String cjkText = decodeStrict(bArr, gb18030Charset);
        if (cjkText != null && cjkRatio(cjkText) >= 0.5d) {
            return cjkText;
        }
        Charset charset2 = shiftJisCharset;
        if (charset2 != null && (cjkText = decodeStrict(bArr, charset2)) != null) {
            return cjkText;
        }
        return new String(bArr, gb18030Charset);
    }

    public static int readSynchsafeInt(byte[] bArr, int i) {
        return (bArr[i] & 0x7f) << 21 |
                (bArr[i + 1] & 0x7f) << 14 |
                (bArr[i + 2] & 0x7f) << 7 |
                (bArr[i + 3] & 0x7f);
    }
}
