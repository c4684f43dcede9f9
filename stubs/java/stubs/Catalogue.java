/*
 * Part of the local stand-in for the outside music APIs (stubs/, for runs and tests only; not app code).
 * The small song catalogue the stand-in serves: stubs/data/catalog.json with its audio, lyrics and covers.
 */
package stubs;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Songs, charts and the data files, read from a directory or from the class path under stubs/. */
final class Catalogue {
    /** Base of the audio addresses the stand-in gives out; the path is served by the stand-in itself. */
    static final String AUDIO_BASE = "https://m701.music.126.net/stub/audio/";

    static final class Artist {
        final long id;
        final String name;

        Artist(long id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    static final class Song {
        final long id;
        final String name;
        final List<Artist> artists;
        final long albumId;
        final String album;
        final String cover;
        final long duration;
        final String audio;
        final String lyrics;
        final List<String> absentFrom;
        final boolean partialListing;
        final boolean metingUrlAsText;

        Song(Map<String, Object> m) {
            id = (Long) m.get("id");
            name = (String) m.get("name");
            List<Artist> as = new ArrayList<>();
            for (Object o : (List<?>) m.get("artists")) {
                Map<?, ?> a = (Map<?, ?>) o;
                as.add(new Artist((Long) a.get("id"), (String) a.get("name")));
            }
            artists = Collections.unmodifiableList(as);
            Map<?, ?> al = (Map<?, ?>) m.get("album");
            albumId = (Long) al.get("id");
            album = (String) al.get("name");
            cover = (String) al.get("cover");
            duration = (Long) m.get("duration");
            audio = (String) m.get("audio");
            lyrics = (String) m.get("lyrics");
            List<String> absent = new ArrayList<>();
            Object ab = m.get("absentFrom");
            if (ab != null) for (Object o : (List<?>) ab) absent.add((String) o);
            absentFrom = absent;
            partialListing = "partial".equals(m.get("listing"));
            metingUrlAsText = "text".equals(m.get("metingUrlReply"));
        }

        String artistNames(String separator) {
            StringBuilder sb = new StringBuilder();
            for (Artist a : artists) {
                if (sb.length() > 0) sb.append(separator);
                sb.append(a.name);
            }
            return sb.toString();
        }

        /** Whether the given source ("xfabe", "meting") knows this song. */
        boolean knownTo(String source) {
            return !absentFrom.contains(source);
        }

        /** The playable address of this song on the stand-in, or null when the song has no audio. */
        String audioUrl() {
            return audio == null ? null : AUDIO_BASE + id + ".wav";
        }
    }

    final List<Song> songs = new ArrayList<>();
    final Map<Long, Song> byId = new LinkedHashMap<>();
    final Map<String, List<Song>> charts = new LinkedHashMap<>();
    private final Path dir;
    private final Map<String, byte[]> fileCache = new ConcurrentHashMap<>();

    /** Reads the catalogue from dir, or from the class path under stubs/ when dir is null. */
    Catalogue(Path dir) {
        this.dir = dir;
        byte[] json = file("catalog.json");
        if (json == null) throw new IllegalStateException("stubs: catalog.json not found in " + (dir == null ? "class path stubs/" : dir));
        Map<?, ?> root = (Map<?, ?>) Json.parse(new String(json, StandardCharsets.UTF_8));
        for (Object o : (List<?>) root.get("songs")) {
            @SuppressWarnings("unchecked")
            Song s = new Song((Map<String, Object>) o);
            songs.add(s);
            byId.put(s.id, s);
        }
        for (Map.Entry<?, ?> e : ((Map<?, ?>) root.get("charts")).entrySet()) {
            List<Song> list = new ArrayList<>();
            for (Object id : (List<?>) e.getValue()) {
                Song s = byId.get((Long) id);
                if (s == null) throw new IllegalStateException("stubs: chart " + e.getKey() + " names unknown song " + id);
                list.add(s);
            }
            charts.put((String) e.getKey(), list);
        }
    }

    Song song(String id) {
        try {
            return byId.get(Long.parseLong(id.trim()));
        } catch (NumberFormatException | NullPointerException e) {
            return null;
        }
    }

    /**
     * Songs known to the source whose title, artists or album hold every word of the query (case
     * ignored), best first: a word found in the title counts most, then artist, then album; ties keep
     * catalogue order. At most limit songs.
     */
    List<Song> search(String query, int limit, String source) {
        String[] words = query.toLowerCase(Locale.ROOT).trim().split("\\s+");
        List<Song> hits = new ArrayList<>();
        Map<Song, Integer> score = new LinkedHashMap<>();
        for (Song s : songs) {
            if (!s.knownTo(source)) continue;
            String title = s.name.toLowerCase(Locale.ROOT);
            String artist = s.artistNames(" ").toLowerCase(Locale.ROOT);
            String album = s.album.toLowerCase(Locale.ROOT);
            int total = 0;
            boolean all = true;
            for (String w : words) {
                int sc = title.contains(w) ? 3 : artist.contains(w) ? 2 : album.contains(w) ? 1 : 0;
                if (sc == 0) { all = false; break; }
                total += sc;
            }
            if (all) { hits.add(s); score.put(s, total); }
        }
        hits.sort((a, b) -> score.get(b) - score.get(a));
        return hits.size() > limit ? hits.subList(0, limit) : hits;
    }

    /** LRC text of the song, or null when it has none. */
    String lyrics(Song s) {
        if (s.lyrics == null) return null;
        byte[] b = file(s.lyrics);
        return b == null ? null : new String(b, StandardCharsets.UTF_8);
    }

    /** A data file by its path under stubs/data, or null. */
    byte[] file(String rel) {
        if (rel.contains("..")) return null;
        return fileCache.computeIfAbsent(rel, r -> {
            try {
                if (dir != null) {
                    Path p = dir.resolve(r);
                    return Files.isRegularFile(p) ? Files.readAllBytes(p) : null;
                }
                try (InputStream in = Catalogue.class.getClassLoader().getResourceAsStream("stubs/" + r)) {
                    return in == null ? null : in.readAllBytes();
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
    }
}
