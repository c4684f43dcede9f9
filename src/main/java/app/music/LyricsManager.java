/*
 * Offers one shared builder for the local proxy addresses the player streams online songs through.
 * It takes the running proxy's token and leaves building the address to the widget's URL builder,
 * so both places produce identical addresses for a song.
 */
package app.music;

import java.util.UUID;

/**
 * The name under which the music code reaches the playback helpers it shares with the player. Here it
 * holds the address book of the local audio proxy; its other parts stand with their callers.
 */
public final class LyricsManager {
    private LyricsManager() {
    }

    /**
     * Builds the address through which the player streams an online song: the local audio proxy
     * (app/audio2/AudioProxyServer) answers {@code http://127.0.0.1:<port>/audio?id=<songId>&t=<token>},
     * resolves the song's real address with MusicApi.fetchSongUrl and relays the audio. This is the same
     * address as app.widget.UrlBuilder.buildAudioUrl gives.
     */
    public static final class AudioProxyServer {
        /**
         * This is the only instance. Callers such as the song parser reach the builder through
         * this field.
         */
        public static final AudioProxyServer instance = new AudioProxyServer();

        /**
         * A random token, new in each process, that the proxy requires as "t", so that no other app can
         * use it; addresses built by an earlier process stop working.
         */
        public final String accessToken = app.audio2.AudioProxyServer.accessToken;

        /**
         * The private constructor keeps any second builder from being made.
         */
        private AudioProxyServer() {
        }

        /** The proxy address of a song; id and token are appended as they are. */
        public String build(String songId) {
            // The running proxy's port and token (app/audio2/AudioProxyServer), as the widget code builds it.
            return app.widget.UrlBuilder.buildAudioUrl(songId);
        }
    }
}
