/*
 * Holds a snapshot of what the player screens show: queue and playback position, library and
 * search results, account and NetEase login, comments, liked songs, playlists, sound-effect and
 * theme settings, and notices. The constructor rejects null for most reference arguments, stores
 * each value in a final field, sets alias fields and looks up currentSong in queue at
 * currentIndex. A second, mutable group of public fields starts at defaults. copy builds a new
 * state, taking each field from its argument or, per mask bit, from the source, then carries the
 * mutable group over with takeExtras; equals and hashCode cover the constructor fields and that
 * group.
 */
package app.player;

import app.api.ApiUtils;
import app.font.ui.ComposeLocals;
import app.hash.HashHelper;
import app.mix.IntHashHelper;
import app.music.*;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

/**
 * Declared final, so the instanceof test in equals only ever matches this exact class, and no
 * subclass can add state that equals and hashCode would not see.
 */
public final class PlayerUiState {
	/**
	 * Raw List, so its element type is not enforced here. The constructor rejects null for it, and
	 * hashCode seeds its chain with this list's own hashCode times 31, so changing the list's
	 * contents later changes the hash of every state that holds it.
	 */
	public final List hotKeywords;
	/**
	 * Same reference as the songs alias. equals compares it through Intrinsics.areEqual, which
	 * falls back to the list's equals, so two states holding different list objects with equal
	 * elements in the same order still count as equal.
	 */
	public final List<Song2> allSongs;
	/**
	 * currentSong is looked up in this list at currentIndex, both at construction and in
	 * getCurrentSong, so replacing the queue without adjusting currentIndex changes which song
	 * counts as current.
	 */
	public final List<Song2> queue;
	/**
	 * homeSongs and folders are raw Lists like hotKeywords: required non-null, compared by content
	 * through Intrinsics.areEqual and hashed through HashHelper.hashObject.
	 */
	public final List homeSongs;
	public final List folders;
	/**
	 * Compared through Intrinsics.areEqual, so equality follows the Set's own equals; hashCode
	 * adds this set's hashCode inline, which depends on the constructor's null check.
	 */
	public final Set<String> selectedFolders;
	public final String searchQuery;
	/**
	 * sortOrder and sortDirection are required non-null; equals compares them with !=, so they
	 * match only when both states hold the same object, and hashCode adds each one's hashCode
	 * inline.
	 */
	public final SortOrder sortOrder;
	public final SortDirection sortDirection;
	/**
	 * Compared with == in equals and passed to hashLong in hashCode, so any change of seed makes
	 * the state unequal to the one before.
	 */
	public final long librarySeed;
	/**
	 * Index into queue with no range check here; the constructor and getCurrentSong both hand it,
	 * with queue, to ApiUtils.CollectionUtils.getOrNull to find the current song.
	 */
	public final int currentIndex;
	/**
	 * Also stored as the playing alias and returned by getIsPlaying.
	 */
	public final boolean isPlaying;
	/**
	 * positionMs and durationMs feed getProgress, which divides them only when durationMs is above
	 * zero. positionMs also takes part in equals, so each position update yields a state unequal
	 * to the previous one.
	 */
	public final long positionMs;
	public final long durationMs;
	public final boolean shuffle;
	/**
	 * Required non-null; compared with != in equals and hashed inline through its own hashCode.
	 */
	public final RepeatMode repeatMode;
	/**
	 * theme, mode, surfaceStyle and layout are compared with != in equals, that is by reference,
	 * and hashed through their own hashCode, which relies on the constructor's null checks.
	 */
	public final ComposeLocals.ThemeChoice theme;
	public final ComposeLocals.ThemeMode mode;
	public final boolean systemDark;
	public final ComposeLocals.SurfaceStyle surfaceStyle;
	/**
	 * Also stored as the layoutMode alias and returned by getLayout.
	 */
	public final ComposeLocals.LayoutStyle layout;
	public final boolean wallHorizontal;
	/**
	 * Compared with Float.compare rather than ==, so two NaN values count as equal while 0.0f and
	 * -0.0f count as different; the same holds for bgBlur, exploration, lyricFontSize, cornerBase
	 * and fontScale.
	 */
	public final float glassBlur;
	public final float bgBlur;
	public final int rowSize;
	public final boolean showRowCover;
	public final boolean showRowArtist;
	public final boolean showRowPlaylist;
	public final boolean searchPersistent;
	/**
	 * copy has no parameter for this field, so a state with a different value can only come from a
	 * direct constructor call; equals and hashCode still include it.
	 */
	public final boolean autoOpenPlayer;
	/**
	 * Also returned by getUsername and getAccountName; no separate username field exists.
	 */
	public final String accountName;
	public final long accountUserId;
	/**
	 * The constructor also stores this string as avatarPath, so the two fields always hold the
	 * same reference.
	 */
	public final String accountAvatar;
	public final String accountStatus;
	public final boolean accountBusy;
	public final String localAvatar;
	/**
	 * Like autoOpenPlayer, copy takes no parameter for it, so a new nickname needs a direct
	 * constructor call; getLocalNickname returns it.
	 */
	public final String localNickname;
	/**
	 * Also stored as the loggedIn alias; neither field changes after construction.
	 */
	public final boolean neteaseLoggedIn;
	/**
	 * getNeteaseName and getNeteaseNickname both return this field.
	 */
	public final String neteaseName;
	public final String neteaseAvatar;
	public final String neteaseUserId;
	public final boolean showNeteaseLogin;
	public final String neteaseQrContent;
	public final String neteaseQrStatus;
	public final boolean neteaseCredentialLoading;
	/**
	 * Also stored as loginError. It is one of the String arguments the constructor rejects when
	 * null, so a state with no error still has to be built with some non-null string here.
	 */
	public final String neteaseCredentialError;
	public final String loginPrompt;
	/**
	 * Compared in equals next to loginPrompt, so two states with the same prompt text but
	 * different ticks are unequal; the same pairing holds for likeNoticeTick, downloadNoticeTick,
	 * errorNoticeTick and undoNoticeTick with their notices.
	 */
	public final int loginPromptTick;
	/**
	 * Also stored as the title alias.
	 */
	public final String commentsTitle;
	public final String commentsSongId;
	public final List<Comment> commentsHot;
	public final List<Comment> commentsItems;
	/**
	 * Also stored as commentCount. currentCommentCount is a separate field with its own argument
	 * and mask bit, and equals compares both.
	 */
	public final int commentsTotal;
	public final boolean commentsLoading;
	/**
	 * Compared exactly; together with commentsItems and commentsHasMore it is part of equals, so
	 * each page of comments loaded yields a new, unequal state.
	 */
	public final int commentsPage;
	/**
	 * Also stored as hasMoreComments.
	 */
	public final boolean commentsHasMore;
	public final String commentsNotice;
	public final int currentCommentCount;
	public final String neteaseListTitle;
	public final String neteaseListSubtitle;
	public final List<Song2> neteaseListSongs;
	public final boolean neteaseListLoading;
	public final String neteaseListNotice;
	/**
	 * neteaseListReturnTo and neteasePlaylistsReturnTo are separate non-null strings with their
	 * own mask bits in copy: mask1 bit 0x80000000 and mask2 bit 0x1.
	 */
	public final String neteaseListReturnTo;
	public final String neteasePlaylistsReturnTo;
	public final boolean showNeteasePlaylists;
	public final boolean neteasePlaylistsLoading;
	public final List neteaseMyPlaylists;
	public final List neteaseRecPlaylists;
	public final boolean showNeteaseToplist;
	public final boolean neteaseToplistLoading;
	public final List neteaseToplists;
	public final boolean showLikedBadge;
	/**
	 * Set of Long ids. hashCode adds its hashCode inline rather than through HashHelper, which
	 * depends on the constructor having rejected null.
	 */
	public final Set<Long> likedSongIds;
	public final List<Song2> likedSongs;
	public final List<Song2> neteaseLikedSongs;
	public final boolean neteaseLikedLoading;
	public final String likeNotice;
	public final int likeNoticeTick;
	/**
	 * Also stored as the showLikedSongs alias.
	 */
	public final boolean onlyLiked;
	public final int likedSource;
	public final int playlistSource;
	public final boolean showSettings;
	public final boolean loading;
	public final boolean refreshing;
	public final boolean jellyAnim;
	public final long sleepTimerMs;
	public final long sleepTimerEndMs;
	/**
	 * Also stored as the stopAfterSong alias.
	 */
	public final boolean sleepStopAfterSong;
	public final List<Song2> recommendations;
	public final List<RecentPlayback> recentPlaybacks;
	public final boolean showReport;
	/**
	 * The constructor rejects null here; hashCode calls report.hashCode() directly, and the same
	 * object is also stored as listeningStats.
	 */
	public final ListenReport report;
	/**
	 * Compared in equals, so raising it makes a state unequal to the previous one even when
	 * recommendations holds an equal list.
	 */
	public final int recommendationsVersion;
	public final float exploration;
	public final List playlists;
	/**
	 * One of only two reference arguments the constructor does not null-check, along with
	 * customBackgroundUri. hashCode counts null as 0, equals compares it null-aware through
	 * Intrinsics.areEqual, and the value is also stored as openPlaylistId.
	 */
	public final Long activePlaylistId;
	public final List<Song2> searchResults;
	public final boolean searching;
	public final int searchTab;
	public final List searchArtists;
	public final List searchAlbums;
	public final List searchPlaylistsFound;
	public final boolean visualizerEnabled;
	public final boolean tiltSpectrum;
	public final boolean coverShake;
	public final boolean coverLyric;
	public final boolean karaokeLyric;
	public final int lyricAlign;
	public final int lyricFont;
	public final float lyricFontSize;
	public final long lyricOffsetMs;
	public final int uiFont;
	public final boolean topBarAutoHide;
	public final float cornerBase;
	public final float fontScale;
	public final boolean fadeEnabled;
	public final long fadeMs;
	public final boolean hapticsEnabled;
	public final boolean showRecommendations;
	/**
	 * Also stored as showSortInTopBar and returned by isShowSortBar.
	 */
	public final boolean showSortBar;
	/**
	 * Also stored as the silenceSkipEnabled alias.
	 */
	public final boolean silenceSkip;
	public final boolean bassHaptics;
	/**
	 * Also stored as the bassHapticsStrength alias.
	 */
	public final int bassHapticsIntensity;
	public final int bassHapticsPulseMs;
	public final int bassHapticsSensitivity;
	/**
	 * Also stored as the bassCutoffHz alias.
	 */
	public final int bassHapticsLowCutoff;
	public final boolean bassHapticsAdaptive;
	public final boolean virtualBass;
	public final int virtualBassStrength;
	public final boolean rangeEnhancer;
	public final int rangeEnhancerStrength;
	public final boolean virtualSurround;
	public final int virtualSurroundStrength;
	public final boolean spatialWide;
	public final int spatialWideStrength;
	public final boolean safeLimiter;
	public final int safeLimiterStrength;
	public final boolean loudnorm;
	public final int loudnormStrength;
	/**
	 * Held as a long rather than an int; equals compares the full 64-bit value and hashCode passes
	 * it to hashLong, as for customSecondaryArgb.
	 */
	public final long customPrimaryArgb;
	public final long customSecondaryArgb;
	/**
	 * May be null: the constructor does not check it, and hashCode adds 0 for null instead of
	 * calling hashCode on it.
	 */
	public final String customBackgroundUri;
	public final String downloadNotice;
	public final int downloadNoticeTick;
	public final String downloadPath;
	public final boolean downloadPathConfirmed;
	public final boolean miniPlayerPersist;
	/**
	 * Declared as List, but copy takes the replacement as an ArrayList; copy's handling of mask4
	 * bit 0x100000 bridges the two types.
	 */
	public final List downloadTasks;
	public final List todos;
	public final String errorNotice;
	/**
	 * Also stored as libraryLoadTick, so the two fields always carry the same number.
	 */
	public final int errorNoticeTick;
	public final String undoNotice;
	public final int undoNoticeTick;
	/**
	 * Last constructor argument; hashCode adds Boolean.hashCode of it at the very end without a
	 * further multiplication by 31.
	 */
	public final boolean powerSavingAnim;

	// State the Kotlin side sets through copy(...) (PlayerUiStateCopy.kt) and the UI reads; the static
	// copy below carries it over, and equals/hashCode include it through extraValues().
	public Object accountProfile = null;
	/**
	 * The default Collections.emptyList() is a shared immutable list, so code must replace the
	 * field with a new list rather than add to it; the same goes for every list and set default in
	 * this group.
	 */
	public List accounts = Collections.emptyList();
	public boolean albumLoading = false;
	public Set blockedSongKeys = Collections.emptySet();
	/**
	 * Starts null, unlike currentAlbumId and the other string fields here that start with a string
	 * value; deepEquals tells null from any string, so two states differ if one left it null and
	 * the other set it.
	 */
	public String calendarSearchQuery = null;
	public boolean cloudLoggedIn = false;
	public String cloudToken = null;
	public boolean collectionLoading = false;
	public boolean showCollection = false;
	// The NetEase account's collection (fetchCollection): albums as (id, name, artist), artists as (id, name).
	public List collectionAlbums = Collections.emptyList();
	public List collectionArtists = Collections.emptyList();
	/**
	 * commentLoadState, commentMoreLoadState and playlistLoadState start null; once set,
	 * deepEquals compares them through their own equals.
	 */
	public app.ui.LoadState commentLoadState = null;
	public app.ui.LoadState commentMoreLoadState = null;
	public app.ui.LoadState playlistLoadState = null;
	/**
	 * Plain int; extraValues boxes it to Integer, so deepEquals compares it by value.
	 */
	public int commentsMode = 0;
	public String commentsSongArtist = "";
	public String currentAlbumId = "";
	public String currentAlbumTitle = "";
	public List<Song2> currentAlbumSongs = Collections.emptyList();
	public String currentArtistId = "";
	public String currentArtistName = "";
	/**
	 * error starts null while message starts with a string value; both are listed in extraValues,
	 * so setting either changes equality and hash.
	 */
	public String error = null;
	public String message = "";
	public boolean foldersLoading = false;
	public boolean isSelectionMode = false;
	/**
	 * Typed Object, so any value fits; deepEquals compares it through its own equals, or element
	 * by element when it holds an array, and the same applies to libraryExtras and
	 * pendingAccountAction.
	 */
	public Object pendingSyncItems = null;
	/**
	 * Boxed to Long by extraValues and compared by value through deepEquals, as avatarVersion is.
	 */
	public long playlistLastUpdated = 0L;
	public List qqSearchResults = Collections.emptyList();
	public List neteaseSearchResults = Collections.emptyList();
	public List kugouSearchResults = Collections.emptyList();
	public Object libraryExtras = null;
	public String liveLyrics = "";
	public String liveLyricsTranslation = "";
	public boolean lyricLoading = false;
	public boolean loginScanning = false;
	public String neteaseSelectedPlaylistIntro = "";
	public Object pendingAccountAction = null;
	public boolean pendingClearLog = false;
	public String pendingExoMessage = "";
	public boolean showComments = false;
	public boolean showPlaylist = false;
	public long avatarVersion = 0L;
	public boolean bubbleEnabled = false;
	public boolean cloudLikedLoading = false;
	public List<Song2> cloudLikedSongs = Collections.emptyList();
	public List cloudPlaylists = Collections.emptyList();
	public List extraSections = Collections.emptyList();
	public String importedPlaylistName = "";
	public List<Song2> importedSongs = Collections.emptyList();
	/**
	 * Counter compared through extraValues, so bumping it makes a state unequal to the previous
	 * one even when message holds the same text.
	 */
	public int messageVersion = 0;
	public boolean motionBlur = false;
	public boolean playlistOwnerVisible = false;
	public boolean showRowExtra = false;
	/**
	 * Last field of the mutable group. Any field added to this group has to be listed in both
	 * extraValues and takeExtras, or equals and hashCode will not see it, or copy will drop it
	 * back to its default.
	 */
	public boolean syncing = false;

	// Other names the UI and the view model read for fields above, set by the constructor.
	public final List<Song2> songs;
	/**
	 * showLikedSongs and the fields after it are final and set only in the constructor from other
	 * arguments, so every copy recomputes them from its merged values. equals, hashCode and
	 * toString leave them out, since the fields they mirror are already covered.
	 */
	public final boolean showLikedSongs;
	public final int libraryLoadTick;
	public final ListenReport listeningStats;
	public final String avatarPath;
	public final boolean playing;
	public final Long openPlaylistId;
	public final boolean stopAfterSong;
	public final ComposeLocals.LayoutStyle layoutMode;
	public final boolean silenceSkipEnabled;
	public final boolean showSortInTopBar;
	public final boolean hasMoreComments;
	public final int bassCutoffHz;
	public final int bassHapticsStrength;
	public final int commentCount;
	public final String title;
	public final boolean loggedIn;
	public final String loginError;
	public final Song2 currentSong;

	/**
	 * The parameter order is the order copy's masks count: mask n covers parameters 32n+1 to
	 * 32n+32, from hotKeywords (mask0 bit 0x1) to powerSavingAnim (mask4 bit 0x4000000), with
	 * autoOpenPlayer and localNickname still holding their positions.
	 */
	public PlayerUiState(List hotKeywords, List allSongs, List queue, List homeSongs, List folders, Set selectedFolders, String searchQuery, SortOrder sortOrder, SortDirection sortDirection, long librarySeed, int currentIndex, boolean isPlaying, long positionMs, long durationMs, boolean shuffle, RepeatMode repeatMode, ComposeLocals.ThemeChoice theme, ComposeLocals.ThemeMode mode, boolean systemDark, ComposeLocals.SurfaceStyle surfaceStyle, ComposeLocals.LayoutStyle layout, boolean wallHorizontal, float glassBlur, float bgBlur, int rowSize, boolean showRowCover, boolean showRowArtist, boolean showRowPlaylist, boolean searchPersistent, boolean autoOpenPlayer, String accountName, long accountUserId, String accountAvatar, String accountStatus, boolean accountBusy, String localAvatar, String localNickname, boolean neteaseLoggedIn, String neteaseName, String neteaseAvatar, String neteaseUserId, boolean showNeteaseLogin, String neteaseQrContent, String neteaseQrStatus, boolean neteaseCredentialLoading, String neteaseCredentialError, String loginPrompt, int loginPromptTick, String commentsTitle, String commentsSongId, List commentsHot, List commentsItems, int commentsTotal, boolean commentsLoading, int commentsPage, boolean commentsHasMore, String commentsNotice, int currentCommentCount, String neteaseListTitle, String neteaseListSubtitle, List neteaseListSongs, boolean neteaseListLoading, String neteaseListNotice, String neteaseListReturnTo, String neteasePlaylistsReturnTo, boolean showNeteasePlaylists, boolean neteasePlaylistsLoading, List neteaseMyPlaylists, List neteaseRecPlaylists, boolean showNeteaseToplist, boolean neteaseToplistLoading, List neteaseToplists, boolean showLikedBadge, Set likedSongIds, List likedSongs, List neteaseLikedSongs, boolean neteaseLikedLoading, String likeNotice, int likeNoticeTick, boolean onlyLiked, int likedSource, int playlistSource, boolean showSettings, boolean loading, boolean refreshing, boolean jellyAnim, long sleepTimerMs, long sleepTimerEndMs, boolean sleepStopAfterSong, List recommendations, List recentPlaybacks, boolean showReport, ListenReport report, int recommendationsVersion, float exploration, List playlists, Long activePlaylistId, List searchResults, boolean searching, int searchTab, List searchArtists, List searchAlbums, List searchPlaylistsFound, boolean visualizerEnabled, boolean tiltSpectrum, boolean coverShake, boolean coverLyric, boolean karaokeLyric, int lyricAlign, int lyricFont, float lyricFontSize, long lyricOffsetMs, int uiFont, boolean topBarAutoHide, float cornerBase, float fontScale, boolean fadeEnabled, long fadeMs, boolean hapticsEnabled, boolean showRecommendations, boolean showSortBar, boolean silenceSkip, boolean bassHaptics, int bassHapticsIntensity, int bassHapticsPulseMs, int bassHapticsSensitivity, int bassHapticsLowCutoff, boolean bassHapticsAdaptive, boolean virtualBass, int virtualBassStrength, boolean rangeEnhancer, int rangeEnhancerStrength, boolean virtualSurround, int virtualSurroundStrength, boolean spatialWide, int spatialWideStrength, boolean safeLimiter, int safeLimiterStrength, boolean loudnorm, int loudnormStrength, long customPrimaryArgb, long customSecondaryArgb, String customBackgroundUri, String downloadNotice, int downloadNoticeTick, String downloadPath, boolean downloadPathConfirmed, boolean miniPlayerPersist, List downloadTasks, List todos, String errorNotice, int errorNoticeTick, String undoNotice, int undoNoticeTick, boolean powerSavingAnim) {
		// All null checks run before the first assignment, so a null in any checked argument stops
		// construction, naming that parameter, before any field is set.
		Intrinsics.checkNotNullParameter(hotKeywords, "hotKeywords");
		Intrinsics.checkNotNullParameter(allSongs, "allSongs");
		Intrinsics.checkNotNullParameter(queue, "queue");
		Intrinsics.checkNotNullParameter(homeSongs, "homeSongs");
		Intrinsics.checkNotNullParameter(folders, "folders");
		Intrinsics.checkNotNullParameter(selectedFolders, "selectedFolders");
		Intrinsics.checkNotNullParameter(searchQuery, "searchQuery");
		Intrinsics.checkNotNullParameter(sortOrder, "sortOrder");
		Intrinsics.checkNotNullParameter(sortDirection, "sortDirection");
		Intrinsics.checkNotNullParameter(repeatMode, "repeatMode");
		Intrinsics.checkNotNullParameter(theme, "theme");
		Intrinsics.checkNotNullParameter(mode, "mode");
		Intrinsics.checkNotNullParameter(surfaceStyle, "surfaceStyle");
		Intrinsics.checkNotNullParameter(layout, "layout");
		Intrinsics.checkNotNullParameter(accountName, "accountName");
		Intrinsics.checkNotNullParameter(accountAvatar, "accountAvatar");
		Intrinsics.checkNotNullParameter(accountStatus, "accountStatus");
		Intrinsics.checkNotNullParameter(localAvatar, "localAvatar");
		Intrinsics.checkNotNullParameter(localNickname, "localNickname");
		Intrinsics.checkNotNullParameter(neteaseName, "neteaseName");
		Intrinsics.checkNotNullParameter(neteaseAvatar, "neteaseAvatar");
		Intrinsics.checkNotNullParameter(neteaseUserId, "neteaseUserId");
		Intrinsics.checkNotNullParameter(neteaseQrContent, "neteaseQrContent");
		Intrinsics.checkNotNullParameter(neteaseQrStatus, "neteaseQrStatus");
		Intrinsics.checkNotNullParameter(neteaseCredentialError, "neteaseCredentialError");
		Intrinsics.checkNotNullParameter(loginPrompt, "loginPrompt");
		Intrinsics.checkNotNullParameter(commentsTitle, "commentsTitle");
		Intrinsics.checkNotNullParameter(commentsSongId, "commentsSongId");
		Intrinsics.checkNotNullParameter(commentsHot, "commentsHot");
		Intrinsics.checkNotNullParameter(commentsItems, "commentsItems");
		Intrinsics.checkNotNullParameter(commentsNotice, "commentsNotice");
		Intrinsics.checkNotNullParameter(neteaseListTitle, "neteaseListTitle");
		Intrinsics.checkNotNullParameter(neteaseListSubtitle, "neteaseListSubtitle");
		Intrinsics.checkNotNullParameter(neteaseListSongs, "neteaseListSongs");
		Intrinsics.checkNotNullParameter(neteaseListNotice, "neteaseListNotice");
		Intrinsics.checkNotNullParameter(neteaseListReturnTo, "neteaseListReturnTo");
		Intrinsics.checkNotNullParameter(neteasePlaylistsReturnTo, "neteasePlaylistsReturnTo");
		Intrinsics.checkNotNullParameter(neteaseMyPlaylists, "neteaseMyPlaylists");
		Intrinsics.checkNotNullParameter(neteaseRecPlaylists, "neteaseRecPlaylists");
		Intrinsics.checkNotNullParameter(neteaseToplists, "neteaseToplists");
		Intrinsics.checkNotNullParameter(likedSongIds, "likedSongIds");
		Intrinsics.checkNotNullParameter(likedSongs, "likedSongs");
		Intrinsics.checkNotNullParameter(neteaseLikedSongs, "neteaseLikedSongs");
		Intrinsics.checkNotNullParameter(likeNotice, "likeNotice");
		Intrinsics.checkNotNullParameter(recommendations, "recommendations");
		Intrinsics.checkNotNullParameter(recentPlaybacks, "recentPlaybacks");
		Intrinsics.checkNotNullParameter(report, "report");
		Intrinsics.checkNotNullParameter(playlists, "playlists");
		Intrinsics.checkNotNullParameter(searchResults, "searchResults");
		Intrinsics.checkNotNullParameter(searchArtists, "searchArtists");
		Intrinsics.checkNotNullParameter(searchAlbums, "searchAlbums");
		Intrinsics.checkNotNullParameter(searchPlaylistsFound, "searchPlaylistsFound");
		Intrinsics.checkNotNullParameter(downloadNotice, "downloadNotice");
		Intrinsics.checkNotNullParameter(downloadPath, "downloadPath");
		Intrinsics.checkNotNullParameter(downloadTasks, "downloadTasks");
		Intrinsics.checkNotNullParameter(todos, "todos");
		Intrinsics.checkNotNullParameter(errorNotice, "errorNotice");
		Intrinsics.checkNotNullParameter(undoNotice, "undoNotice");
		// Each list and set is stored as the reference passed in; no copy is made here, so a
		// caller that later changes such a collection changes what this state holds and what
		// equals and hashCode see.
		this.hotKeywords = hotKeywords;
		this.allSongs = allSongs;
		this.queue = queue;
		this.homeSongs = homeSongs;
		this.folders = folders;
		this.selectedFolders = selectedFolders;
		this.searchQuery = searchQuery;
		this.sortOrder = sortOrder;
		this.sortDirection = sortDirection;
		this.librarySeed = librarySeed;
		this.currentIndex = currentIndex;
		this.isPlaying = isPlaying;
		this.positionMs = positionMs;
		this.durationMs = durationMs;
		this.shuffle = shuffle;
		this.repeatMode = repeatMode;
		this.theme = theme;
		this.mode = mode;
		this.systemDark = systemDark;
		this.surfaceStyle = surfaceStyle;
		this.layout = layout;
		this.wallHorizontal = wallHorizontal;
		this.glassBlur = glassBlur;
		this.bgBlur = bgBlur;
		this.rowSize = rowSize;
		this.showRowCover = showRowCover;
		this.showRowArtist = showRowArtist;
		this.showRowPlaylist = showRowPlaylist;
		this.searchPersistent = searchPersistent;
		this.autoOpenPlayer = autoOpenPlayer;
		this.accountName = accountName;
		this.accountUserId = accountUserId;
		this.accountAvatar = accountAvatar;
		this.accountStatus = accountStatus;
		this.accountBusy = accountBusy;
		this.localAvatar = localAvatar;
		this.localNickname = localNickname;
		this.neteaseLoggedIn = neteaseLoggedIn;
		this.neteaseName = neteaseName;
		this.neteaseAvatar = neteaseAvatar;
		this.neteaseUserId = neteaseUserId;
		this.showNeteaseLogin = showNeteaseLogin;
		this.neteaseQrContent = neteaseQrContent;
		this.neteaseQrStatus = neteaseQrStatus;
		this.neteaseCredentialLoading = neteaseCredentialLoading;
		this.neteaseCredentialError = neteaseCredentialError;
		this.loginPrompt = loginPrompt;
		this.loginPromptTick = loginPromptTick;
		this.commentsTitle = commentsTitle;
		this.commentsSongId = commentsSongId;
		this.commentsHot = commentsHot;
		this.commentsItems = commentsItems;
		this.commentsTotal = commentsTotal;
		this.commentsLoading = commentsLoading;
		this.commentsPage = commentsPage;
		this.commentsHasMore = commentsHasMore;
		this.commentsNotice = commentsNotice;
		this.currentCommentCount = currentCommentCount;
		this.neteaseListTitle = neteaseListTitle;
		this.neteaseListSubtitle = neteaseListSubtitle;
		this.neteaseListSongs = neteaseListSongs;
		this.neteaseListLoading = neteaseListLoading;
		this.neteaseListNotice = neteaseListNotice;
		this.neteaseListReturnTo = neteaseListReturnTo;
		this.neteasePlaylistsReturnTo = neteasePlaylistsReturnTo;
		this.showNeteasePlaylists = showNeteasePlaylists;
		this.neteasePlaylistsLoading = neteasePlaylistsLoading;
		this.neteaseMyPlaylists = neteaseMyPlaylists;
		this.neteaseRecPlaylists = neteaseRecPlaylists;
		this.showNeteaseToplist = showNeteaseToplist;
		this.neteaseToplistLoading = neteaseToplistLoading;
		this.neteaseToplists = neteaseToplists;
		this.showLikedBadge = showLikedBadge;
		this.likedSongIds = likedSongIds;
		this.likedSongs = likedSongs;
		this.neteaseLikedSongs = neteaseLikedSongs;
		this.neteaseLikedLoading = neteaseLikedLoading;
		this.likeNotice = likeNotice;
		this.likeNoticeTick = likeNoticeTick;
		this.onlyLiked = onlyLiked;
		this.likedSource = likedSource;
		this.playlistSource = playlistSource;
		this.showSettings = showSettings;
		this.loading = loading;
		this.refreshing = refreshing;
		this.jellyAnim = jellyAnim;
		this.sleepTimerMs = sleepTimerMs;
		this.sleepTimerEndMs = sleepTimerEndMs;
		this.sleepStopAfterSong = sleepStopAfterSong;
		this.recommendations = recommendations;
		this.recentPlaybacks = recentPlaybacks;
		this.showReport = showReport;
		this.report = report;
		this.recommendationsVersion = recommendationsVersion;
		this.exploration = exploration;
		this.playlists = playlists;
		this.activePlaylistId = activePlaylistId;
		this.searchResults = searchResults;
		this.searching = searching;
		this.searchTab = searchTab;
		this.searchArtists = searchArtists;
		this.searchAlbums = searchAlbums;
		this.searchPlaylistsFound = searchPlaylistsFound;
		this.visualizerEnabled = visualizerEnabled;
		this.tiltSpectrum = tiltSpectrum;
		this.coverShake = coverShake;
		this.coverLyric = coverLyric;
		this.karaokeLyric = karaokeLyric;
		this.lyricAlign = lyricAlign;
		this.lyricFont = lyricFont;
		this.lyricFontSize = lyricFontSize;
		this.lyricOffsetMs = lyricOffsetMs;
		this.uiFont = uiFont;
		this.topBarAutoHide = topBarAutoHide;
		this.cornerBase = cornerBase;
		this.fontScale = fontScale;
		this.fadeEnabled = fadeEnabled;
		this.fadeMs = fadeMs;
		this.hapticsEnabled = hapticsEnabled;
		this.showRecommendations = showRecommendations;
		this.showSortBar = showSortBar;
		this.silenceSkip = silenceSkip;
		this.bassHaptics = bassHaptics;
		this.bassHapticsIntensity = bassHapticsIntensity;
		this.bassHapticsPulseMs = bassHapticsPulseMs;
		this.bassHapticsSensitivity = bassHapticsSensitivity;
		this.bassHapticsLowCutoff = bassHapticsLowCutoff;
		this.bassHapticsAdaptive = bassHapticsAdaptive;
		this.virtualBass = virtualBass;
		this.virtualBassStrength = virtualBassStrength;
		this.rangeEnhancer = rangeEnhancer;
		this.rangeEnhancerStrength = rangeEnhancerStrength;
		this.virtualSurround = virtualSurround;
		this.virtualSurroundStrength = virtualSurroundStrength;
		this.spatialWide = spatialWide;
		this.spatialWideStrength = spatialWideStrength;
		this.safeLimiter = safeLimiter;
		this.safeLimiterStrength = safeLimiterStrength;
		this.loudnorm = loudnorm;
		this.loudnormStrength = loudnormStrength;
		this.customPrimaryArgb = customPrimaryArgb;
		this.customSecondaryArgb = customSecondaryArgb;
		this.customBackgroundUri = customBackgroundUri;
		this.downloadNotice = downloadNotice;
		this.downloadNoticeTick = downloadNoticeTick;
		this.downloadPath = downloadPath;
		this.downloadPathConfirmed = downloadPathConfirmed;
		this.miniPlayerPersist = miniPlayerPersist;
		this.downloadTasks = downloadTasks;
		this.todos = todos;
		this.errorNotice = errorNotice;
		this.errorNoticeTick = errorNoticeTick;
		this.undoNotice = undoNotice;
		this.undoNoticeTick = undoNoticeTick;
		this.powerSavingAnim = powerSavingAnim;
		// The other names of fields above.
		this.songs = allSongs;
		this.showLikedSongs = onlyLiked;
		this.libraryLoadTick = errorNoticeTick;
		this.listeningStats = report;
		this.avatarPath = accountAvatar;
		this.playing = isPlaying;
		this.openPlaylistId = activePlaylistId;
		this.stopAfterSong = sleepStopAfterSong;
		this.layoutMode = layout;
		this.silenceSkipEnabled = silenceSkip;
		this.showSortInTopBar = showSortBar;
		this.hasMoreComments = commentsHasMore;
		this.bassCutoffHz = bassHapticsLowCutoff;
		this.bassHapticsStrength = bassHapticsIntensity;
		this.commentCount = commentsTotal;
		this.title = commentsTitle;
		this.loggedIn = neteaseLoggedIn;
		this.loginError = neteaseCredentialError;
		// Looked up once here and stored. getCurrentSong repeats the same lookup on each call
		// instead of reading this field, so only getCurrentSong reflects later in-place changes to
		// the queue list.
		this.currentSong = (Song2) ApiUtils.CollectionUtils.getOrNull(currentIndex, queue);
	}

	// Copies the state; each set bit in the masks takes that field from the given state instead of the argument.
	// autoOpenPlayer and localNickname are always taken from the given state.
	public static PlayerUiState copy(PlayerUiState state, List hotKeywords, List allSongs, List queue, List homeSongs,
			List folders, Set selectedFolders, String searchQuery, SortOrder sortOrder,
			SortDirection sortDirection, long librarySeed, int currentIndex, boolean isPlaying, long positionMs,
			long durationMs, boolean shuffle, RepeatMode repeatMode, ComposeLocals.ThemeChoice theme,
			ComposeLocals.ThemeMode mode, boolean systemDark, ComposeLocals.SurfaceStyle surfaceStyle,
			ComposeLocals.LayoutStyle layout, boolean wallHorizontal, float glassBlur, float bgBlur, int rowSize,
			boolean showRowCover, boolean showRowArtist, boolean showRowPlaylist, boolean searchPersistent,
			String accountName, long accountUserId, String accountAvatar, String accountStatus, boolean accountBusy,
			String localAvatar, boolean neteaseLoggedIn, String neteaseName, String neteaseAvatar, String neteaseUserId,
			boolean showNeteaseLogin, String neteaseQrContent, String neteaseQrStatus, boolean neteaseCredentialLoading,
			String neteaseCredentialError, String loginPrompt, int loginPromptTick, String commentsTitle,
			String commentsSongId, List commentsHot, List commentsItems, int commentsTotal, boolean commentsLoading,
			int commentsPage, boolean commentsHasMore, String commentsNotice, int currentCommentCount,
			String neteaseListTitle, String neteaseListSubtitle, List neteaseListSongs, boolean neteaseListLoading,
			String neteaseListNotice, String neteaseListReturnTo, String neteasePlaylistsReturnTo,
			boolean showNeteasePlaylists, boolean neteasePlaylistsLoading, List neteaseMyPlaylists,
			List neteaseRecPlaylists, boolean showNeteaseToplist, boolean neteaseToplistLoading, List neteaseToplists,
			boolean showLikedBadge, Set likedSongIds, List likedSongs, List neteaseLikedSongs,
			boolean neteaseLikedLoading, String likeNotice, int likeNoticeTick, boolean onlyLiked, int likedSource,
			int playlistSource, boolean showSettings, boolean loading, boolean refreshing, boolean jellyAnim,
			long sleepTimerMs, long sleepTimerEndMs, boolean sleepStopAfterSong, List recommendations,
			List recentPlaybacks, boolean showReport, ListenReport report, int recommendationsVersion,
			float exploration, List playlists, Long activePlaylistId, List searchResults, boolean searching,
			int searchTab, List searchArtists, List searchAlbums, List searchPlaylistsFound, boolean visualizerEnabled,
			boolean tiltSpectrum, boolean coverShake, boolean coverLyric, boolean karaokeLyric, int lyricAlign,
			int lyricFont, float lyricFontSize, long lyricOffsetMs, int uiFont, boolean topBarAutoHide, float cornerBase,
			float fontScale, boolean fadeEnabled, long fadeMs, boolean hapticsEnabled, boolean showRecommendations,
			boolean showSortBar, boolean silenceSkip, boolean bassHaptics, int bassHapticsIntensity,
			int bassHapticsPulseMs, int bassHapticsSensitivity, int bassHapticsLowCutoff, boolean bassHapticsAdaptive,
			boolean virtualBass, int virtualBassStrength, boolean rangeEnhancer, int rangeEnhancerStrength,
			boolean virtualSurround, int virtualSurroundStrength, boolean spatialWide, int spatialWideStrength,
			boolean safeLimiter, int safeLimiterStrength, boolean loudnorm, int loudnormStrength,
			long customPrimaryArgb, long customSecondaryArgb, String customBackgroundUri, String downloadNotice,
			int downloadNoticeTick, String downloadPath, boolean downloadPathConfirmed, boolean miniPlayerPersist,
			ArrayList downloadTasks, List todos, String errorNotice, int errorNoticeTick, String undoNotice,
			int undoNoticeTick, boolean powerSavingAnim, int mask0, int mask1, int mask2, int mask3, int mask4) {
		// Each test takes one field from state when its bit is set; a clear bit keeps the
		// argument. For example, a call with every bit of all five masks set except 0x800 in mask0
		// yields a state equal to the source except for isPlaying, which comes from the argument.
		if ((mask0 & 0x1) != 0) {
			hotKeywords = state.hotKeywords;
		}
		if ((mask0 & 0x2) != 0) {
			allSongs = state.allSongs;
		}
		if ((mask0 & 0x4) != 0) {
			queue = state.queue;
		}
		if ((mask0 & 0x8) != 0) {
			homeSongs = state.homeSongs;
		}
		if ((mask0 & 0x10) != 0) {
			folders = state.folders;
		}
		if ((mask0 & 0x20) != 0) {
			selectedFolders = state.selectedFolders;
		}
		if ((mask0 & 0x40) != 0) {
			searchQuery = state.searchQuery;
		}
		if ((mask0 & 0x80) != 0) {
			sortOrder = state.sortOrder;
		}
		if ((mask0 & 0x100) != 0) {
			sortDirection = state.sortDirection;
		}
		if ((mask0 & 0x200) != 0) {
			librarySeed = state.librarySeed;
		}
		if ((mask0 & 0x400) != 0) {
			// currentIndex and queue have separate bits, so taking one from state and the other
			// from the arguments pairs an old index with a new queue; currentSong follows from
			// whichever pair reaches the constructor.
			currentIndex = state.currentIndex;
		}
		if ((mask0 & 0x800) != 0) {
			isPlaying = state.isPlaying;
		}
		if ((mask0 & 0x1000) != 0) {
			positionMs = state.positionMs;
		}
		if ((mask0 & 0x2000) != 0) {
			durationMs = state.durationMs;
		}
		if ((mask0 & 0x4000) != 0) {
			shuffle = state.shuffle;
		}
		if ((mask0 & 0x8000) != 0) {
			repeatMode = state.repeatMode;
		}
		if ((mask0 & 0x10000) != 0) {
			theme = state.theme;
		}
		if ((mask0 & 0x20000) != 0) {
			mode = state.mode;
		}
		if ((mask0 & 0x40000) != 0) {
			systemDark = state.systemDark;
		}
		if ((mask0 & 0x80000) != 0) {
			surfaceStyle = state.surfaceStyle;
		}
		if ((mask0 & 0x100000) != 0) {
			layout = state.layout;
		}
		if ((mask0 & 0x200000) != 0) {
			wallHorizontal = state.wallHorizontal;
		}
		if ((mask0 & 0x400000) != 0) {
			glassBlur = state.glassBlur;
		}
		if ((mask0 & 0x800000) != 0) {
			bgBlur = state.bgBlur;
		}
		if ((mask0 & 0x1000000) != 0) {
			rowSize = state.rowSize;
		}
		if ((mask0 & 0x2000000) != 0) {
			showRowCover = state.showRowCover;
		}
		if ((mask0 & 0x4000000) != 0) {
			showRowArtist = state.showRowArtist;
		}
		if ((mask0 & 0x8000000) != 0) {
			showRowPlaylist = state.showRowPlaylist;
		}
		if ((mask0 & 0x10000000) != 0) {
			searchPersistent = state.searchPersistent;
		}
		// The next bit tested after 0x10000000 is 0x40000000. Position 0x20000000 lines up with
		// autoOpenPlayer in the constructor's order, a field copy reads from state without a mask.
		if ((mask0 & 0x40000000) != 0) {
			accountName = state.accountName;
		}
		// 0x80000000 is the sign bit of an int, so the AND is non-zero exactly when mask0 is
		// negative, and this test still works for the top field.
		if ((mask0 & 0x80000000) != 0) {
			accountUserId = state.accountUserId;
		}
		// mask1 starts again at 0x1 with accountAvatar, the 33rd constructor parameter.
		if ((mask1 & 0x1) != 0) {
			accountAvatar = state.accountAvatar;
		}
		if ((mask1 & 0x2) != 0) {
			accountStatus = state.accountStatus;
		}
		if ((mask1 & 0x4) != 0) {
			accountBusy = state.accountBusy;
		}
		if ((mask1 & 0x8) != 0) {
			localAvatar = state.localAvatar;
		}
		// 0x8 was localAvatar and the next bit tested is 0x20; position 0x10 matches
		// localNickname, which comes straight from state like autoOpenPlayer.
		if ((mask1 & 0x20) != 0) {
			neteaseLoggedIn = state.neteaseLoggedIn;
		}
		if ((mask1 & 0x40) != 0) {
			neteaseName = state.neteaseName;
		}
		if ((mask1 & 0x80) != 0) {
			neteaseAvatar = state.neteaseAvatar;
		}
		if ((mask1 & 0x100) != 0) {
			neteaseUserId = state.neteaseUserId;
		}
		if ((mask1 & 0x200) != 0) {
			showNeteaseLogin = state.showNeteaseLogin;
		}
		if ((mask1 & 0x400) != 0) {
			neteaseQrContent = state.neteaseQrContent;
		}
		if ((mask1 & 0x800) != 0) {
			neteaseQrStatus = state.neteaseQrStatus;
		}
		if ((mask1 & 0x1000) != 0) {
			neteaseCredentialLoading = state.neteaseCredentialLoading;
		}
		if ((mask1 & 0x2000) != 0) {
			neteaseCredentialError = state.neteaseCredentialError;
		}
		if ((mask1 & 0x4000) != 0) {
			loginPrompt = state.loginPrompt;
		}
		if ((mask1 & 0x8000) != 0) {
			loginPromptTick = state.loginPromptTick;
		}
		if ((mask1 & 0x10000) != 0) {
			commentsTitle = state.commentsTitle;
		}
		if ((mask1 & 0x20000) != 0) {
			commentsSongId = state.commentsSongId;
		}
		if ((mask1 & 0x40000) != 0) {
			commentsHot = state.commentsHot;
		}
		if ((mask1 & 0x80000) != 0) {
			commentsItems = state.commentsItems;
		}
		if ((mask1 & 0x100000) != 0) {
			commentsTotal = state.commentsTotal;
		}
		if ((mask1 & 0x200000) != 0) {
			commentsLoading = state.commentsLoading;
		}
		if ((mask1 & 0x400000) != 0) {
			commentsPage = state.commentsPage;
		}
		if ((mask1 & 0x800000) != 0) {
			commentsHasMore = state.commentsHasMore;
		}
		if ((mask1 & 0x1000000) != 0) {
			commentsNotice = state.commentsNotice;
		}
		if ((mask1 & 0x2000000) != 0) {
			currentCommentCount = state.currentCommentCount;
		}
		if ((mask1 & 0x4000000) != 0) {
			neteaseListTitle = state.neteaseListTitle;
		}
		if ((mask1 & 0x8000000) != 0) {
			neteaseListSubtitle = state.neteaseListSubtitle;
		}
		if ((mask1 & 0x10000000) != 0) {
			neteaseListSongs = state.neteaseListSongs;
		}
		if ((mask1 & 0x20000000) != 0) {
			neteaseListLoading = state.neteaseListLoading;
		}
		if ((mask1 & 0x40000000) != 0) {
			neteaseListNotice = state.neteaseListNotice;
		}
		if ((mask1 & 0x80000000) != 0) {
			neteaseListReturnTo = state.neteaseListReturnTo;
		}
		// mask2 covers neteasePlaylistsReturnTo through playlists, constructor parameters 65 to
		// 96.
		if ((mask2 & 0x1) != 0) {
			neteasePlaylistsReturnTo = state.neteasePlaylistsReturnTo;
		}
		if ((mask2 & 0x2) != 0) {
			showNeteasePlaylists = state.showNeteasePlaylists;
		}
		if ((mask2 & 0x4) != 0) {
			neteasePlaylistsLoading = state.neteasePlaylistsLoading;
		}
		if ((mask2 & 0x8) != 0) {
			neteaseMyPlaylists = state.neteaseMyPlaylists;
		}
		if ((mask2 & 0x10) != 0) {
			neteaseRecPlaylists = state.neteaseRecPlaylists;
		}
		if ((mask2 & 0x20) != 0) {
			showNeteaseToplist = state.showNeteaseToplist;
		}
		if ((mask2 & 0x40) != 0) {
			neteaseToplistLoading = state.neteaseToplistLoading;
		}
		if ((mask2 & 0x80) != 0) {
			neteaseToplists = state.neteaseToplists;
		}
		if ((mask2 & 0x100) != 0) {
			showLikedBadge = state.showLikedBadge;
		}
		if ((mask2 & 0x200) != 0) {
			likedSongIds = state.likedSongIds;
		}
		if ((mask2 & 0x400) != 0) {
			likedSongs = state.likedSongs;
		}
		if ((mask2 & 0x800) != 0) {
			neteaseLikedSongs = state.neteaseLikedSongs;
		}
		if ((mask2 & 0x1000) != 0) {
			neteaseLikedLoading = state.neteaseLikedLoading;
		}
		if ((mask2 & 0x2000) != 0) {
			likeNotice = state.likeNotice;
		}
		if ((mask2 & 0x4000) != 0) {
			likeNoticeTick = state.likeNoticeTick;
		}
		if ((mask2 & 0x8000) != 0) {
			onlyLiked = state.onlyLiked;
		}
		if ((mask2 & 0x10000) != 0) {
			likedSource = state.likedSource;
		}
		if ((mask2 & 0x20000) != 0) {
			playlistSource = state.playlistSource;
		}
		if ((mask2 & 0x40000) != 0) {
			showSettings = state.showSettings;
		}
		if ((mask2 & 0x80000) != 0) {
			loading = state.loading;
		}
		if ((mask2 & 0x100000) != 0) {
			refreshing = state.refreshing;
		}
		if ((mask2 & 0x200000) != 0) {
			jellyAnim = state.jellyAnim;
		}
		if ((mask2 & 0x400000) != 0) {
			sleepTimerMs = state.sleepTimerMs;
		}
		if ((mask2 & 0x800000) != 0) {
			sleepTimerEndMs = state.sleepTimerEndMs;
		}
		if ((mask2 & 0x1000000) != 0) {
			sleepStopAfterSong = state.sleepStopAfterSong;
		}
		if ((mask2 & 0x2000000) != 0) {
			recommendations = state.recommendations;
		}
		if ((mask2 & 0x4000000) != 0) {
			recentPlaybacks = state.recentPlaybacks;
		}
		if ((mask2 & 0x8000000) != 0) {
			showReport = state.showReport;
		}
		if ((mask2 & 0x10000000) != 0) {
			report = state.report;
		}
		if ((mask2 & 0x20000000) != 0) {
			recommendationsVersion = state.recommendationsVersion;
		}
		if ((mask2 & 0x40000000) != 0) {
			exploration = state.exploration;
		}
		if ((mask2 & 0x80000000) != 0) {
			playlists = state.playlists;
		}
		// mask3 covers activePlaylistId through bassHapticsAdaptive, parameters 97 to 128;
		// activePlaylistId may be null whichever way it is taken, since the constructor does not
		// check it.
		if ((mask3 & 0x1) != 0) {
			activePlaylistId = state.activePlaylistId;
		}
		if ((mask3 & 0x2) != 0) {
			searchResults = state.searchResults;
		}
		if ((mask3 & 0x4) != 0) {
			searching = state.searching;
		}
		if ((mask3 & 0x8) != 0) {
			searchTab = state.searchTab;
		}
		if ((mask3 & 0x10) != 0) {
			searchArtists = state.searchArtists;
		}
		if ((mask3 & 0x20) != 0) {
			searchAlbums = state.searchAlbums;
		}
		if ((mask3 & 0x40) != 0) {
			searchPlaylistsFound = state.searchPlaylistsFound;
		}
		if ((mask3 & 0x80) != 0) {
			visualizerEnabled = state.visualizerEnabled;
		}
		if ((mask3 & 0x100) != 0) {
			tiltSpectrum = state.tiltSpectrum;
		}
		if ((mask3 & 0x200) != 0) {
			coverShake = state.coverShake;
		}
		if ((mask3 & 0x400) != 0) {
			coverLyric = state.coverLyric;
		}
		if ((mask3 & 0x800) != 0) {
			karaokeLyric = state.karaokeLyric;
		}
		if ((mask3 & 0x1000) != 0) {
			lyricAlign = state.lyricAlign;
		}
		if ((mask3 & 0x2000) != 0) {
			lyricFont = state.lyricFont;
		}
		if ((mask3 & 0x4000) != 0) {
			lyricFontSize = state.lyricFontSize;
		}
		if ((mask3 & 0x8000) != 0) {
			lyricOffsetMs = state.lyricOffsetMs;
		}
		if ((mask3 & 0x10000) != 0) {
			uiFont = state.uiFont;
		}
		if ((mask3 & 0x20000) != 0) {
			topBarAutoHide = state.topBarAutoHide;
		}
		if ((mask3 & 0x40000) != 0) {
			cornerBase = state.cornerBase;
		}
		if ((mask3 & 0x80000) != 0) {
			fontScale = state.fontScale;
		}
		if ((mask3 & 0x100000) != 0) {
			fadeEnabled = state.fadeEnabled;
		}
		if ((mask3 & 0x200000) != 0) {
			fadeMs = state.fadeMs;
		}
		if ((mask3 & 0x400000) != 0) {
			hapticsEnabled = state.hapticsEnabled;
		}
		if ((mask3 & 0x800000) != 0) {
			showRecommendations = state.showRecommendations;
		}
		if ((mask3 & 0x1000000) != 0) {
			showSortBar = state.showSortBar;
		}
		if ((mask3 & 0x2000000) != 0) {
			silenceSkip = state.silenceSkip;
		}
		if ((mask3 & 0x4000000) != 0) {
			bassHaptics = state.bassHaptics;
		}
		if ((mask3 & 0x8000000) != 0) {
			bassHapticsIntensity = state.bassHapticsIntensity;
		}
		if ((mask3 & 0x10000000) != 0) {
			bassHapticsPulseMs = state.bassHapticsPulseMs;
		}
		if ((mask3 & 0x20000000) != 0) {
			bassHapticsSensitivity = state.bassHapticsSensitivity;
		}
		if ((mask3 & 0x40000000) != 0) {
			bassHapticsLowCutoff = state.bassHapticsLowCutoff;
		}
		if ((mask3 & 0x80000000) != 0) {
			bassHapticsAdaptive = state.bassHapticsAdaptive;
		}
		// mask4 covers virtualBass through powerSavingAnim, parameters 129 to 155, so only its
		// bits up to 0x4000000 are tested.
		if ((mask4 & 0x1) != 0) {
			virtualBass = state.virtualBass;
		}
		if ((mask4 & 0x2) != 0) {
			virtualBassStrength = state.virtualBassStrength;
		}
		if ((mask4 & 0x4) != 0) {
			rangeEnhancer = state.rangeEnhancer;
		}
		if ((mask4 & 0x8) != 0) {
			rangeEnhancerStrength = state.rangeEnhancerStrength;
		}
		if ((mask4 & 0x10) != 0) {
			virtualSurround = state.virtualSurround;
		}
		if ((mask4 & 0x20) != 0) {
			virtualSurroundStrength = state.virtualSurroundStrength;
		}
		if ((mask4 & 0x40) != 0) {
			spatialWide = state.spatialWide;
		}
		if ((mask4 & 0x80) != 0) {
			spatialWideStrength = state.spatialWideStrength;
		}
		if ((mask4 & 0x100) != 0) {
			safeLimiter = state.safeLimiter;
		}
		if ((mask4 & 0x200) != 0) {
			safeLimiterStrength = state.safeLimiterStrength;
		}
		if ((mask4 & 0x400) != 0) {
			loudnorm = state.loudnorm;
		}
		if ((mask4 & 0x800) != 0) {
			loudnormStrength = state.loudnormStrength;
		}
		if ((mask4 & 0x1000) != 0) {
			customPrimaryArgb = state.customPrimaryArgb;
		}
		if ((mask4 & 0x2000) != 0) {
			customSecondaryArgb = state.customSecondaryArgb;
		}
		if ((mask4 & 0x4000) != 0) {
			customBackgroundUri = state.customBackgroundUri;
		}
		if ((mask4 & 0x8000) != 0) {
			downloadNotice = state.downloadNotice;
		}
		if ((mask4 & 0x10000) != 0) {
			downloadNoticeTick = state.downloadNoticeTick;
		}
		if ((mask4 & 0x20000) != 0) {
			downloadPath = state.downloadPath;
		}
		if ((mask4 & 0x40000) != 0) {
			downloadPathConfirmed = state.downloadPathConfirmed;
		}
		if ((mask4 & 0x80000) != 0) {
			miniPlayerPersist = state.miniPlayerPersist;
		}
		// A separate List local is needed because the downloadTasks parameter is an ArrayList and
		// state.downloadTasks is only a List, which cannot be assigned back to that parameter.
		List downloadTaskList;
		if ((mask4 & 0x100000) != 0) {
			downloadTaskList = state.downloadTasks;
		} else {
			downloadTaskList = downloadTasks;
		}
		if ((mask4 & 0x200000) != 0) {
			todos = state.todos;
		}
		if ((mask4 & 0x400000) != 0) {
			errorNotice = state.errorNotice;
		}
		if ((mask4 & 0x800000) != 0) {
			errorNoticeTick = state.errorNoticeTick;
		}
		if ((mask4 & 0x1000000) != 0) {
			undoNotice = state.undoNotice;
		}
		if ((mask4 & 0x2000000) != 0) {
			undoNoticeTick = state.undoNoticeTick;
		}
		if ((mask4 & 0x4000000) != 0) {
			powerSavingAnim = state.powerSavingAnim;
		}
		// The new state's alias fields and currentSong come from the merged values. A checked
		// argument that is null because its bit was clear makes the constructor fail here.
		PlayerUiState copied = new PlayerUiState(hotKeywords, allSongs, queue, homeSongs, folders, selectedFolders, searchQuery,
				sortOrder, sortDirection, librarySeed, currentIndex, isPlaying, positionMs, durationMs, shuffle,
				repeatMode, theme, mode, systemDark, surfaceStyle, layout, wallHorizontal, glassBlur, bgBlur, rowSize,
				showRowCover, showRowArtist, showRowPlaylist, searchPersistent, state.autoOpenPlayer, accountName,
				accountUserId, accountAvatar, accountStatus, accountBusy, localAvatar, state.localNickname,
				neteaseLoggedIn, neteaseName, neteaseAvatar, neteaseUserId, showNeteaseLogin, neteaseQrContent,
				neteaseQrStatus, neteaseCredentialLoading, neteaseCredentialError, loginPrompt, loginPromptTick,
				commentsTitle, commentsSongId, commentsHot, commentsItems, commentsTotal, commentsLoading, commentsPage,
				commentsHasMore, commentsNotice, currentCommentCount, neteaseListTitle, neteaseListSubtitle,
				neteaseListSongs, neteaseListLoading, neteaseListNotice, neteaseListReturnTo, neteasePlaylistsReturnTo,
				showNeteasePlaylists, neteasePlaylistsLoading, neteaseMyPlaylists, neteaseRecPlaylists,
				showNeteaseToplist, neteaseToplistLoading, neteaseToplists, showLikedBadge, likedSongIds, likedSongs,
				neteaseLikedSongs, neteaseLikedLoading, likeNotice, likeNoticeTick, onlyLiked, likedSource,
				playlistSource, showSettings, loading, refreshing, jellyAnim, sleepTimerMs, sleepTimerEndMs,
				sleepStopAfterSong, recommendations, recentPlaybacks, showReport, report, recommendationsVersion,
				exploration, playlists, activePlaylistId, searchResults, searching, searchTab, searchArtists,
				searchAlbums, searchPlaylistsFound, visualizerEnabled, tiltSpectrum, coverShake, coverLyric,
				karaokeLyric, lyricAlign, lyricFont, lyricFontSize, lyricOffsetMs, uiFont, topBarAutoHide, cornerBase,
				fontScale, fadeEnabled, fadeMs, hapticsEnabled, showRecommendations, showSortBar, silenceSkip,
				bassHaptics, bassHapticsIntensity, bassHapticsPulseMs, bassHapticsSensitivity, bassHapticsLowCutoff,
				bassHapticsAdaptive, virtualBass, virtualBassStrength, rangeEnhancer, rangeEnhancerStrength,
				virtualSurround, virtualSurroundStrength, spatialWide, spatialWideStrength, safeLimiter,
				safeLimiterStrength, loudnorm, loudnormStrength, customPrimaryArgb, customSecondaryArgb,
				customBackgroundUri, downloadNotice, downloadNoticeTick, downloadPath, downloadPathConfirmed,
				miniPlayerPersist, downloadTaskList, todos, errorNotice, errorNoticeTick, undoNotice, undoNoticeTick,
				powerSavingAnim);
		// Runs after construction because the mutable group is not in the constructor; without it
		// the copy would keep the group's defaults and compare unequal to a source whose extras
		// were set. takeExtras copies references, so source and copy share those lists and
		// objects.
		copied.takeExtras(state);
		return copied;
	}

	public final List getHotKeywords() {
		return this.hotKeywords;
	}

	public final List getSearchResults() {
		return this.searchResults;
	}

	public final boolean isSearching() {
		return this.searching;
	}

	public final List getSearchArtists() {
		return this.searchArtists;
	}

	public final List getSearchAlbums() {
		return this.searchAlbums;
	}

	public final List getSearchPlaylistsFound() {
		return this.searchPlaylistsFound;
	}

	/**
	 * Returns the stored reference, the same list currentSong and getCurrentSong look up in.
	 */
	public final List getQueue() {
		return this.queue;
	}

	/**
	 * Repeats the constructor's lookup on each call rather than returning the currentSong field;
	 * both use the same final currentIndex and queue.
	 */
	public final Song2 getCurrentSong() {
		return (Song2) ApiUtils.CollectionUtils.getOrNull(this.currentIndex, this.queue);
	}

	/**
	 * Dividing only when durationMs is above zero keeps float division by zero, which would give
	 * infinity or NaN, out of the result. For positionMs 30000 and durationMs 120000 the ratio is
	 * 0.25f.
	 */
	public final float getProgress() {
		if (this.durationMs > 0) {
			// The ratio goes to AntiFRpGw_2.A_xYUUnTW1n together with 0.0f and 1.0f, and whatever
			// that call returns is the progress.
			return com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.A_xYUUnTW1n(((float) this.positionMs) / ((float) this.durationMs), 0.0f, 1.0f);
		}
		// Also the result when durationMs is zero or negative, whatever positionMs holds.
		return 0.0f;
	}

	public final ComposeLocals.ThemeChoice getTheme() {
		return this.theme;
	}

	public final List getPlaylists() {
		return this.playlists;
	}

	/**
	 * May return null; the constructor stores activePlaylistId unchecked.
	 */
	public final Long getActivePlaylistId() {
		return this.activePlaylistId;
	}

	public final List getRecentPlaybacks() {
		return this.recentPlaybacks;
	}

	public final List getTodos() {
		return this.todos;
	}

	public final float getCornerBase() {
		return this.cornerBase;
	}

	/**
	 * Same value as the showSortInTopBar alias.
	 */
	public final boolean isShowSortBar() {
		return this.showSortBar;
	}

	public final float getBgBlur() {
		return this.bgBlur;
	}

	public final ComposeLocals.LayoutStyle getLayout() {
		return this.layout;
	}

	public final String getAccountName() {
		return this.accountName;
	}

	public final String getAccountAvatar() {
		return this.accountAvatar;
	}

	public final String getLocalAvatar() {
		return this.localAvatar;
	}

	public final String getLocalNickname() {
		return this.localNickname;
	}

	public final boolean isNeteaseLoggedIn() {
		return this.neteaseLoggedIn;
	}

	public final String getNeteaseName() {
		return this.neteaseName;
	}

	public final int getLoginPromptTick() {
		return this.loginPromptTick;
	}

	/**
	 * Compares each constructor field, then the mutable group through extraValues; alias fields
	 * and currentSong are skipped because they are built from fields already compared.
	 */
	@Override
	public final boolean equals(Object other) {
		// Identity shortcut: a state equals itself without walking the fields.
		if (this == other) {
			return true;
		}
		// Also returns false for null, since instanceof is false for null.
		if (!(other instanceof PlayerUiState)) {
			return false;
		}
		PlayerUiState playerUiState = (PlayerUiState) other;
		// Reference fields go through Intrinsics.areEqual, which handles null on either side and
		// otherwise calls equals; sortOrder, sortDirection and similar fields use !=, so they
		// match only when they are the same object; primitives use ==.
		if (!Intrinsics.areEqual(this.hotKeywords, playerUiState.hotKeywords) || !Intrinsics.areEqual(this.allSongs, playerUiState.allSongs) || !Intrinsics.areEqual(this.queue, playerUiState.queue) || !Intrinsics.areEqual(this.homeSongs, playerUiState.homeSongs) || !Intrinsics.areEqual(this.folders, playerUiState.folders) || !Intrinsics.areEqual(this.selectedFolders, playerUiState.selectedFolders) || !Intrinsics.areEqual(this.searchQuery, playerUiState.searchQuery) || this.sortOrder != playerUiState.sortOrder || this.sortDirection != playerUiState.sortDirection || this.librarySeed != playerUiState.librarySeed || this.currentIndex != playerUiState.currentIndex || this.isPlaying != playerUiState.isPlaying || this.positionMs != playerUiState.positionMs || this.durationMs != playerUiState.durationMs) {
			return false;
		}
		// This group also checks autoOpenPlayer, so a copy matches its source on that field even
		// though copy takes no argument for it.
		if (this.shuffle != playerUiState.shuffle || this.repeatMode != playerUiState.repeatMode || this.theme != playerUiState.theme || this.mode != playerUiState.mode || this.systemDark != playerUiState.systemDark || this.surfaceStyle != playerUiState.surfaceStyle || this.layout != playerUiState.layout || this.wallHorizontal != playerUiState.wallHorizontal || Float.compare(this.glassBlur, playerUiState.glassBlur) != 0 || Float.compare(this.bgBlur, playerUiState.bgBlur) != 0 || this.rowSize != playerUiState.rowSize || this.showRowCover != playerUiState.showRowCover || this.showRowArtist != playerUiState.showRowArtist || this.showRowPlaylist != playerUiState.showRowPlaylist || this.searchPersistent != playerUiState.searchPersistent || this.autoOpenPlayer != playerUiState.autoOpenPlayer || !Intrinsics.areEqual(this.accountName, playerUiState.accountName) || this.accountUserId != playerUiState.accountUserId || !Intrinsics.areEqual(this.accountAvatar, playerUiState.accountAvatar)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.accountStatus, playerUiState.accountStatus) || this.accountBusy != playerUiState.accountBusy || !Intrinsics.areEqual(this.localAvatar, playerUiState.localAvatar) || !Intrinsics.areEqual(this.localNickname, playerUiState.localNickname) || this.neteaseLoggedIn != playerUiState.neteaseLoggedIn || !Intrinsics.areEqual(this.neteaseName, playerUiState.neteaseName) || !Intrinsics.areEqual(this.neteaseAvatar, playerUiState.neteaseAvatar) || !Intrinsics.areEqual(this.neteaseUserId, playerUiState.neteaseUserId) || this.showNeteaseLogin != playerUiState.showNeteaseLogin || !Intrinsics.areEqual(this.neteaseQrContent, playerUiState.neteaseQrContent) || !Intrinsics.areEqual(this.neteaseQrStatus, playerUiState.neteaseQrStatus) || this.neteaseCredentialLoading != playerUiState.neteaseCredentialLoading) {
			return false;
		}
		if (!Intrinsics.areEqual(this.neteaseCredentialError, playerUiState.neteaseCredentialError) || !Intrinsics.areEqual(this.loginPrompt, playerUiState.loginPrompt) || this.loginPromptTick != playerUiState.loginPromptTick || !Intrinsics.areEqual(this.commentsTitle, playerUiState.commentsTitle) || !Intrinsics.areEqual(this.commentsSongId, playerUiState.commentsSongId) || !Intrinsics.areEqual(this.commentsHot, playerUiState.commentsHot) || !Intrinsics.areEqual(this.commentsItems, playerUiState.commentsItems) || this.commentsTotal != playerUiState.commentsTotal) {
			return false;
		}
		if (this.commentsLoading != playerUiState.commentsLoading || this.commentsPage != playerUiState.commentsPage || this.commentsHasMore != playerUiState.commentsHasMore || !Intrinsics.areEqual(this.commentsNotice, playerUiState.commentsNotice) || this.currentCommentCount != playerUiState.currentCommentCount || !Intrinsics.areEqual(this.neteaseListTitle, playerUiState.neteaseListTitle) || !Intrinsics.areEqual(this.neteaseListSubtitle, playerUiState.neteaseListSubtitle) || !Intrinsics.areEqual(this.neteaseListSongs, playerUiState.neteaseListSongs) || this.neteaseListLoading != playerUiState.neteaseListLoading || !Intrinsics.areEqual(this.neteaseListNotice, playerUiState.neteaseListNotice) || !Intrinsics.areEqual(this.neteaseListReturnTo, playerUiState.neteaseListReturnTo) || !Intrinsics.areEqual(this.neteasePlaylistsReturnTo, playerUiState.neteasePlaylistsReturnTo) || this.showNeteasePlaylists != playerUiState.showNeteasePlaylists || this.neteasePlaylistsLoading != playerUiState.neteasePlaylistsLoading || !Intrinsics.areEqual(this.neteaseMyPlaylists, playerUiState.neteaseMyPlaylists) || !Intrinsics.areEqual(this.neteaseRecPlaylists, playerUiState.neteaseRecPlaylists) || this.showNeteaseToplist != playerUiState.showNeteaseToplist || this.neteaseToplistLoading != playerUiState.neteaseToplistLoading || !Intrinsics.areEqual(this.neteaseToplists, playerUiState.neteaseToplists) || this.showLikedBadge != playerUiState.showLikedBadge || !Intrinsics.areEqual(this.likedSongIds, playerUiState.likedSongIds) || !Intrinsics.areEqual(this.likedSongs, playerUiState.likedSongs) || !Intrinsics.areEqual(this.neteaseLikedSongs, playerUiState.neteaseLikedSongs) || this.neteaseLikedLoading != playerUiState.neteaseLikedLoading || !Intrinsics.areEqual(this.likeNotice, playerUiState.likeNotice) || this.likeNoticeTick != playerUiState.likeNoticeTick || this.onlyLiked != playerUiState.onlyLiked || this.likedSource != playerUiState.likedSource || this.playlistSource != playerUiState.playlistSource || this.showSettings != playerUiState.showSettings || this.loading != playerUiState.loading) {
			return false;
		}
		if (this.refreshing != playerUiState.refreshing || this.jellyAnim != playerUiState.jellyAnim || this.sleepTimerMs != playerUiState.sleepTimerMs || this.sleepTimerEndMs != playerUiState.sleepTimerEndMs || this.sleepStopAfterSong != playerUiState.sleepStopAfterSong || !Intrinsics.areEqual(this.recommendations, playerUiState.recommendations) || !Intrinsics.areEqual(this.recentPlaybacks, playerUiState.recentPlaybacks) || this.showReport != playerUiState.showReport || !Intrinsics.areEqual(this.report, playerUiState.report) || this.recommendationsVersion != playerUiState.recommendationsVersion || Float.compare(this.exploration, playerUiState.exploration) != 0 || !Intrinsics.areEqual(this.playlists, playerUiState.playlists) || !Intrinsics.areEqual(this.activePlaylistId, playerUiState.activePlaylistId) || !Intrinsics.areEqual(this.searchResults, playerUiState.searchResults) || this.searching != playerUiState.searching || this.searchTab != playerUiState.searchTab || !Intrinsics.areEqual(this.searchArtists, playerUiState.searchArtists) || !Intrinsics.areEqual(this.searchAlbums, playerUiState.searchAlbums) || !Intrinsics.areEqual(this.searchPlaylistsFound, playerUiState.searchPlaylistsFound)) {
			return false;
		}
		if (this.visualizerEnabled != playerUiState.visualizerEnabled || this.tiltSpectrum != playerUiState.tiltSpectrum || this.coverShake != playerUiState.coverShake || this.coverLyric != playerUiState.coverLyric || this.karaokeLyric != playerUiState.karaokeLyric || this.lyricAlign != playerUiState.lyricAlign || this.lyricFont != playerUiState.lyricFont || Float.compare(this.lyricFontSize, playerUiState.lyricFontSize) != 0 || this.lyricOffsetMs != playerUiState.lyricOffsetMs || this.uiFont != playerUiState.uiFont || this.topBarAutoHide != playerUiState.topBarAutoHide || Float.compare(this.cornerBase, playerUiState.cornerBase) != 0 || Float.compare(this.fontScale, playerUiState.fontScale) != 0 || this.fadeEnabled != playerUiState.fadeEnabled || this.fadeMs != playerUiState.fadeMs || this.hapticsEnabled != playerUiState.hapticsEnabled || this.showRecommendations != playerUiState.showRecommendations) {
			return false;
		}
		if (this.showSortBar != playerUiState.showSortBar || this.silenceSkip != playerUiState.silenceSkip || this.bassHaptics != playerUiState.bassHaptics || this.bassHapticsIntensity != playerUiState.bassHapticsIntensity || this.bassHapticsPulseMs != playerUiState.bassHapticsPulseMs || this.bassHapticsSensitivity != playerUiState.bassHapticsSensitivity || this.bassHapticsLowCutoff != playerUiState.bassHapticsLowCutoff || this.bassHapticsAdaptive != playerUiState.bassHapticsAdaptive || this.virtualBass != playerUiState.virtualBass || this.virtualBassStrength != playerUiState.virtualBassStrength || this.rangeEnhancer != playerUiState.rangeEnhancer || this.rangeEnhancerStrength != playerUiState.rangeEnhancerStrength || this.virtualSurround != playerUiState.virtualSurround || this.virtualSurroundStrength != playerUiState.virtualSurroundStrength || this.spatialWide != playerUiState.spatialWide || this.spatialWideStrength != playerUiState.spatialWideStrength || this.safeLimiter != playerUiState.safeLimiter || this.safeLimiterStrength != playerUiState.safeLimiterStrength || this.loudnorm != playerUiState.loudnorm || this.loudnormStrength != playerUiState.loudnormStrength || this.customPrimaryArgb != playerUiState.customPrimaryArgb || this.customSecondaryArgb != playerUiState.customSecondaryArgb || !Intrinsics.areEqual(this.customBackgroundUri, playerUiState.customBackgroundUri) || !Intrinsics.areEqual(this.downloadNotice, playerUiState.downloadNotice) || this.downloadNoticeTick != playerUiState.downloadNoticeTick || !Intrinsics.areEqual(this.downloadPath, playerUiState.downloadPath) || this.downloadPathConfirmed != playerUiState.downloadPathConfirmed || this.miniPlayerPersist != playerUiState.miniPlayerPersist || !Intrinsics.areEqual(this.downloadTasks, playerUiState.downloadTasks) || !Intrinsics.areEqual(this.todos, playerUiState.todos) || !Intrinsics.areEqual(this.errorNotice, playerUiState.errorNotice)) {
			return false;
		}
		if (this.errorNoticeTick != playerUiState.errorNoticeTick || !Intrinsics.areEqual(this.undoNotice, playerUiState.undoNotice) || this.undoNoticeTick != playerUiState.undoNoticeTick || this.powerSavingAnim != playerUiState.powerSavingAnim) {
			return false;
		}
		// Arrays.deepEquals compares the mutable group element by element in extraValues order,
		// with primitives boxed, and recurses into any array held in the Object fields.
		if (!Arrays.deepEquals(extraValues(), playerUiState.extraValues())) {
			return false;
		}
		return true;
	}

	/**
	 * Folds every constructor field into result with multiplier 31 through HashHelper and
	 * IntHashHelper, then mixes in the mutable group, covering the same fields equals compares.
	 */
	@Override
	public final int hashCode() {
		// hotKeywords.hashCode() times 31 seeds result; its hashCode is called directly, relying
		// on the constructor's null check.
		int result = HashHelper.hashObject(this.hotKeywords.hashCode() * 31, 31, this.allSongs);
		result = HashHelper.hashObject(result, 31, this.queue);
		result = HashHelper.hashObject(result, 31, this.homeSongs);
		result = HashHelper.hashObject(result, 31, this.folders);
		// Where a field's hashCode is added inline, the step is (hash + result) * 31 before the
		// next helper call; for result 2 and a hash of 5 that gives 217.
		result = HashHelper.hashString((this.selectedFolders.hashCode() + result) * 31, 31, this.searchQuery);
		result = (this.sortOrder.hashCode() + result) * 31;
		result = HashHelper.hashLong((this.sortDirection.hashCode() + result) * 31, 31, this.librarySeed);
		result = IntHashHelper.hashInt(this.currentIndex, result, 31);
		result = HashHelper.hashBoolean(result, 31, this.isPlaying);
		result = HashHelper.hashLong(result, 31, this.positionMs);
		result = HashHelper.hashLong(result, 31, this.durationMs);
		result = HashHelper.hashBoolean(result, 31, this.shuffle);
		result = (this.repeatMode.hashCode() + result) * 31;
		result = (this.theme.hashCode() + result) * 31;
		result = HashHelper.hashBoolean((this.mode.hashCode() + result) * 31, 31, this.systemDark);
		result = (this.surfaceStyle.hashCode() + result) * 31;
		result = HashHelper.hashBoolean((this.layout.hashCode() + result) * 31, 31, this.wallHorizontal);
		result = HashHelper.hashFloat(this.glassBlur, result, 31);
		result = HashHelper.hashFloat(this.bgBlur, result, 31);
		result = IntHashHelper.hashInt(this.rowSize, result, 31);
		result = HashHelper.hashBoolean(result, 31, this.showRowCover);
		result = HashHelper.hashBoolean(result, 31, this.showRowArtist);
		result = HashHelper.hashBoolean(result, 31, this.showRowPlaylist);
		result = HashHelper.hashBoolean(result, 31, this.searchPersistent);
		result = HashHelper.hashBoolean(result, 31, this.autoOpenPlayer);
		result = HashHelper.hashString(result, 31, this.accountName);
		result = HashHelper.hashLong(result, 31, this.accountUserId);
		result = HashHelper.hashString(result, 31, this.accountAvatar);
		result = HashHelper.hashString(result, 31, this.accountStatus);
		result = HashHelper.hashBoolean(result, 31, this.accountBusy);
		result = HashHelper.hashString(result, 31, this.localAvatar);
		result = HashHelper.hashString(result, 31, this.localNickname);
		result = HashHelper.hashBoolean(result, 31, this.neteaseLoggedIn);
		result = HashHelper.hashString(result, 31, this.neteaseName);
		result = HashHelper.hashString(result, 31, this.neteaseAvatar);
		result = HashHelper.hashString(result, 31, this.neteaseUserId);
		result = HashHelper.hashBoolean(result, 31, this.showNeteaseLogin);
		result = HashHelper.hashString(result, 31, this.neteaseQrContent);
		result = HashHelper.hashString(result, 31, this.neteaseQrStatus);
		result = HashHelper.hashBoolean(result, 31, this.neteaseCredentialLoading);
		result = HashHelper.hashString(result, 31, this.neteaseCredentialError);
		result = HashHelper.hashString(result, 31, this.loginPrompt);
		result = IntHashHelper.hashInt(this.loginPromptTick, result, 31);
		result = HashHelper.hashString(result, 31, this.commentsTitle);
		result = HashHelper.hashString(result, 31, this.commentsSongId);
		result = HashHelper.hashObject(result, 31, this.commentsHot);
		result = HashHelper.hashObject(result, 31, this.commentsItems);
		result = IntHashHelper.hashInt(this.commentsTotal, result, 31);
		result = HashHelper.hashBoolean(result, 31, this.commentsLoading);
		result = IntHashHelper.hashInt(this.commentsPage, result, 31);
		result = HashHelper.hashBoolean(result, 31, this.commentsHasMore);
		result = HashHelper.hashString(result, 31, this.commentsNotice);
		result = IntHashHelper.hashInt(this.currentCommentCount, result, 31);
		result = HashHelper.hashString(result, 31, this.neteaseListTitle);
		result = HashHelper.hashString(result, 31, this.neteaseListSubtitle);
		result = HashHelper.hashObject(result, 31, this.neteaseListSongs);
		result = HashHelper.hashBoolean(result, 31, this.neteaseListLoading);
		result = HashHelper.hashString(result, 31, this.neteaseListNotice);
		result = HashHelper.hashString(result, 31, this.neteaseListReturnTo);
		result = HashHelper.hashString(result, 31, this.neteasePlaylistsReturnTo);
		result = HashHelper.hashBoolean(result, 31, this.showNeteasePlaylists);
		result = HashHelper.hashBoolean(result, 31, this.neteasePlaylistsLoading);
		result = HashHelper.hashObject(result, 31, this.neteaseMyPlaylists);
		result = HashHelper.hashObject(result, 31, this.neteaseRecPlaylists);
		result = HashHelper.hashBoolean(result, 31, this.showNeteaseToplist);
		result = HashHelper.hashBoolean(result, 31, this.neteaseToplistLoading);
		result = HashHelper.hashObject(result, 31, this.neteaseToplists);
		result = HashHelper.hashBoolean(result, 31, this.showLikedBadge);
		result = HashHelper.hashObject((this.likedSongIds.hashCode() + result) * 31, 31, this.likedSongs);
		result = HashHelper.hashObject(result, 31, this.neteaseLikedSongs);
		result = HashHelper.hashBoolean(result, 31, this.neteaseLikedLoading);
		result = HashHelper.hashString(result, 31, this.likeNotice);
		result = IntHashHelper.hashInt(this.likeNoticeTick, result, 31);
		result = HashHelper.hashBoolean(result, 31, this.onlyLiked);
		result = IntHashHelper.hashInt(this.likedSource, result, 31);
		result = IntHashHelper.hashInt(this.playlistSource, result, 31);
		result = HashHelper.hashBoolean(result, 31, this.showSettings);
		result = HashHelper.hashBoolean(result, 31, this.loading);
		result = HashHelper.hashBoolean(result, 31, this.refreshing);
		result = HashHelper.hashBoolean(result, 31, this.jellyAnim);
		result = HashHelper.hashLong(result, 31, this.sleepTimerMs);
		result = HashHelper.hashLong(result, 31, this.sleepTimerEndMs);
		result = HashHelper.hashBoolean(result, 31, this.sleepStopAfterSong);
		result = HashHelper.hashObject(result, 31, this.recommendations);
		result = HashHelper.hashObject(result, 31, this.recentPlaybacks);
		result = HashHelper.hashBoolean(result, 31, this.showReport);
		// report is hashed inline with report.hashCode(), which needs the non-null value the
		// constructor requires.
		result = (this.report.hashCode() + result) * 31;
		result = IntHashHelper.hashInt(this.recommendationsVersion, result, 31);
		result = HashHelper.hashFloat(this.exploration, result, 31);
		result = HashHelper.hashObject(result, 31, this.playlists);
		Long l = this.activePlaylistId;
		// activePlaylistId may be null, so it contributes 0 in that case instead of calling
		// hashCode.
		result = HashHelper.hashObject((result + (l == null ? 0 : l.hashCode())) * 31, 31, this.searchResults);
		result = HashHelper.hashBoolean(result, 31, this.searching);
		result = IntHashHelper.hashInt(this.searchTab, result, 31);
		result = HashHelper.hashObject(result, 31, this.searchArtists);
		result = HashHelper.hashObject(result, 31, this.searchAlbums);
		result = HashHelper.hashObject(result, 31, this.searchPlaylistsFound);
		result = HashHelper.hashBoolean(result, 31, this.visualizerEnabled);
		result = HashHelper.hashBoolean(result, 31, this.tiltSpectrum);
		result = HashHelper.hashBoolean(result, 31, this.coverShake);
		result = HashHelper.hashBoolean(result, 31, this.coverLyric);
		result = HashHelper.hashBoolean(result, 31, this.karaokeLyric);
		result = IntHashHelper.hashInt(this.lyricAlign, result, 31);
		result = IntHashHelper.hashInt(this.lyricFont, result, 31);
		result = HashHelper.hashFloat(this.lyricFontSize, result, 31);
		result = HashHelper.hashLong(result, 31, this.lyricOffsetMs);
		result = IntHashHelper.hashInt(this.uiFont, result, 31);
		result = HashHelper.hashBoolean(result, 31, this.topBarAutoHide);
		result = HashHelper.hashFloat(this.cornerBase, result, 31);
		result = HashHelper.hashFloat(this.fontScale, result, 31);
		result = HashHelper.hashBoolean(result, 31, this.fadeEnabled);
		result = HashHelper.hashLong(result, 31, this.fadeMs);
		result = HashHelper.hashBoolean(result, 31, this.hapticsEnabled);
		result = HashHelper.hashBoolean(result, 31, this.showRecommendations);
		result = HashHelper.hashBoolean(result, 31, this.showSortBar);
		result = HashHelper.hashBoolean(result, 31, this.silenceSkip);
		result = HashHelper.hashBoolean(result, 31, this.bassHaptics);
		result = IntHashHelper.hashInt(this.bassHapticsIntensity, result, 31);
		result = IntHashHelper.hashInt(this.bassHapticsPulseMs, result, 31);
		result = IntHashHelper.hashInt(this.bassHapticsSensitivity, result, 31);
		result = IntHashHelper.hashInt(this.bassHapticsLowCutoff, result, 31);
		result = HashHelper.hashBoolean(result, 31, this.bassHapticsAdaptive);
		result = HashHelper.hashBoolean(result, 31, this.virtualBass);
		result = IntHashHelper.hashInt(this.virtualBassStrength, result, 31);
		result = HashHelper.hashBoolean(result, 31, this.rangeEnhancer);
		result = IntHashHelper.hashInt(this.rangeEnhancerStrength, result, 31);
		result = HashHelper.hashBoolean(result, 31, this.virtualSurround);
		result = IntHashHelper.hashInt(this.virtualSurroundStrength, result, 31);
		result = HashHelper.hashBoolean(result, 31, this.spatialWide);
		result = IntHashHelper.hashInt(this.spatialWideStrength, result, 31);
		result = HashHelper.hashBoolean(result, 31, this.safeLimiter);
		result = IntHashHelper.hashInt(this.safeLimiterStrength, result, 31);
		result = HashHelper.hashBoolean(result, 31, this.loudnorm);
		result = IntHashHelper.hashInt(this.loudnormStrength, result, 31);
		result = HashHelper.hashLong(result, 31, this.customPrimaryArgb);
		result = HashHelper.hashLong(result, 31, this.customSecondaryArgb);
		String backgroundUri = this.customBackgroundUri;
		// customBackgroundUri may be null and then contributes 0, the same rule as
		// activePlaylistId.
		result = HashHelper.hashString((result + (backgroundUri != null ? backgroundUri.hashCode() : 0)) * 31, 31, this.downloadNotice);
		result = IntHashHelper.hashInt(this.downloadNoticeTick, result, 31);
		result = HashHelper.hashString(result, 31, this.downloadPath);
		result = HashHelper.hashBoolean(result, 31, this.downloadPathConfirmed);
		result = HashHelper.hashBoolean(result, 31, this.miniPlayerPersist);
		result = HashHelper.hashObject(result, 31, this.downloadTasks);
		result = HashHelper.hashObject(result, 31, this.todos);
		result = HashHelper.hashString(result, 31, this.errorNotice);
		result = IntHashHelper.hashInt(this.errorNoticeTick, result, 31);
		result = HashHelper.hashString(result, 31, this.undoNotice);
		result = IntHashHelper.hashInt(this.undoNoticeTick, result, 31);
		// Arrays.deepHashCode covers the mutable group in extraValues order, so changing any of
		// those public fields changes the hash; a state kept as a key in a hash-based collection
		// must not have them changed.
		result = (result + Arrays.deepHashCode(extraValues())) * 31;
		// powerSavingAnim is added last as Boolean.hashCode (1231 for true, 1237 for false)
		// without a further multiplication by 31.
		return Boolean.hashCode(this.powerSavingAnim) + result;
	}

	/**
	 * Prints the constructor fields in constructor order; the mutable group and the alias fields
	 * are left out, and lists print through their own toString, so a large library yields a very
	 * long string.
	 */
	@Override
	public final String toString() {
		return "PlayerUiState(hotKeywords=" + this.hotKeywords + ", allSongs=" + this.allSongs + ", queue=" + this.queue + ", homeSongs=" + this.homeSongs + ", folders=" + this.folders + ", selectedFolders=" + this.selectedFolders + ", searchQuery=" + this.searchQuery + ", sortOrder=" + this.sortOrder + ", sortDirection=" + this.sortDirection + ", librarySeed=" + this.librarySeed + ", currentIndex=" + this.currentIndex + ", isPlaying=" + this.isPlaying + ", positionMs=" + this.positionMs + ", durationMs=" + this.durationMs + ", shuffle=" + this.shuffle + ", repeatMode=" + this.repeatMode + ", theme=" + this.theme + ", mode=" + this.mode + ", systemDark=" + this.systemDark + ", surfaceStyle=" + this.surfaceStyle + ", layout=" + this.layout + ", wallHorizontal=" + this.wallHorizontal + ", glassBlur=" + this.glassBlur + ", bgBlur=" + this.bgBlur + ", rowSize=" + this.rowSize + ", showRowCover=" + this.showRowCover + ", showRowArtist=" + this.showRowArtist + ", showRowPlaylist=" + this.showRowPlaylist + ", searchPersistent=" + this.searchPersistent + ", autoOpenPlayer=" + this.autoOpenPlayer + ", accountName=" + this.accountName + ", accountUserId=" + this.accountUserId + ", accountAvatar=" + this.accountAvatar + ", accountStatus=" + this.accountStatus + ", accountBusy=" + this.accountBusy + ", localAvatar=" + this.localAvatar + ", localNickname=" + this.localNickname + ", neteaseLoggedIn=" + this.neteaseLoggedIn + ", neteaseName=" + this.neteaseName + ", neteaseAvatar=" + this.neteaseAvatar + ", neteaseUserId=" + this.neteaseUserId + ", showNeteaseLogin=" + this.showNeteaseLogin + ", neteaseQrContent=" + this.neteaseQrContent + ", neteaseQrStatus=" + this.neteaseQrStatus + ", neteaseCredentialLoading=" + this.neteaseCredentialLoading + ", neteaseCredentialError=" + this.neteaseCredentialError + ", loginPrompt=" + this.loginPrompt + ", loginPromptTick=" + this.loginPromptTick + ", commentsTitle=" + this.commentsTitle + ", commentsSongId=" + this.commentsSongId + ", commentsHot=" + this.commentsHot + ", commentsItems=" + this.commentsItems + ", commentsTotal=" + this.commentsTotal + ", commentsLoading=" + this.commentsLoading + ", commentsPage=" + this.commentsPage + ", commentsHasMore=" + this.commentsHasMore + ", commentsNotice=" + this.commentsNotice + ", currentCommentCount=" + this.currentCommentCount + ", neteaseListTitle=" + this.neteaseListTitle + ", neteaseListSubtitle=" + this.neteaseListSubtitle + ", neteaseListSongs=" + this.neteaseListSongs + ", neteaseListLoading=" + this.neteaseListLoading + ", neteaseListNotice=" + this.neteaseListNotice + ", neteaseListReturnTo=" + this.neteaseListReturnTo + ", neteasePlaylistsReturnTo=" + this.neteasePlaylistsReturnTo + ", showNeteasePlaylists=" + this.showNeteasePlaylists + ", neteasePlaylistsLoading=" + this.neteasePlaylistsLoading + ", neteaseMyPlaylists=" + this.neteaseMyPlaylists + ", neteaseRecPlaylists=" + this.neteaseRecPlaylists + ", showNeteaseToplist=" + this.showNeteaseToplist + ", neteaseToplistLoading=" + this.neteaseToplistLoading + ", neteaseToplists=" + this.neteaseToplists + ", showLikedBadge=" + this.showLikedBadge + ", likedSongIds=" + this.likedSongIds + ", likedSongs=" + this.likedSongs + ", neteaseLikedSongs=" + this.neteaseLikedSongs + ", neteaseLikedLoading=" + this.neteaseLikedLoading + ", likeNotice=" + this.likeNotice + ", likeNoticeTick=" + this.likeNoticeTick + ", onlyLiked=" + this.onlyLiked + ", likedSource=" + this.likedSource + ", playlistSource=" + this.playlistSource + ", showSettings=" + this.showSettings + ", loading=" + this.loading + ", refreshing=" + this.refreshing + ", jellyAnim=" + this.jellyAnim + ", sleepTimerMs=" + this.sleepTimerMs + ", sleepTimerEndMs=" + this.sleepTimerEndMs + ", sleepStopAfterSong=" + this.sleepStopAfterSong + ", recommendations=" + this.recommendations + ", recentPlaybacks=" + this.recentPlaybacks + ", showReport=" + this.showReport + ", report=" + this.report + ", recommendationsVersion=" + this.recommendationsVersion + ", exploration=" + this.exploration + ", playlists=" + this.playlists + ", activePlaylistId=" + this.activePlaylistId + ", searchResults=" + this.searchResults + ", searching=" + this.searching + ", searchTab=" + this.searchTab + ", searchArtists=" + this.searchArtists + ", searchAlbums=" + this.searchAlbums + ", searchPlaylistsFound=" + this.searchPlaylistsFound + ", visualizerEnabled=" + this.visualizerEnabled + ", tiltSpectrum=" + this.tiltSpectrum + ", coverShake=" + this.coverShake + ", coverLyric=" + this.coverLyric + ", karaokeLyric=" + this.karaokeLyric + ", lyricAlign=" + this.lyricAlign + ", lyricFont=" + this.lyricFont + ", lyricFontSize=" + this.lyricFontSize + ", lyricOffsetMs=" + this.lyricOffsetMs + ", uiFont=" + this.uiFont + ", topBarAutoHide=" + this.topBarAutoHide + ", cornerBase=" + this.cornerBase + ", fontScale=" + this.fontScale + ", fadeEnabled=" + this.fadeEnabled + ", fadeMs=" + this.fadeMs + ", hapticsEnabled=" + this.hapticsEnabled + ", showRecommendations=" + this.showRecommendations + ", showSortBar=" + this.showSortBar + ", silenceSkip=" + this.silenceSkip + ", bassHaptics=" + this.bassHaptics + ", bassHapticsIntensity=" + this.bassHapticsIntensity + ", bassHapticsPulseMs=" + this.bassHapticsPulseMs + ", bassHapticsSensitivity=" + this.bassHapticsSensitivity + ", bassHapticsLowCutoff=" + this.bassHapticsLowCutoff + ", bassHapticsAdaptive=" + this.bassHapticsAdaptive + ", virtualBass=" + this.virtualBass + ", virtualBassStrength=" + this.virtualBassStrength + ", rangeEnhancer=" + this.rangeEnhancer + ", rangeEnhancerStrength=" + this.rangeEnhancerStrength + ", virtualSurround=" + this.virtualSurround + ", virtualSurroundStrength=" + this.virtualSurroundStrength + ", spatialWide=" + this.spatialWide + ", spatialWideStrength=" + this.spatialWideStrength + ", safeLimiter=" + this.safeLimiter + ", safeLimiterStrength=" + this.safeLimiterStrength + ", loudnorm=" + this.loudnorm + ", loudnormStrength=" + this.loudnormStrength + ", customPrimaryArgb=" + this.customPrimaryArgb + ", customSecondaryArgb=" + this.customSecondaryArgb + ", customBackgroundUri=" + this.customBackgroundUri + ", downloadNotice=" + this.downloadNotice + ", downloadNoticeTick=" + this.downloadNoticeTick + ", downloadPath=" + this.downloadPath + ", downloadPathConfirmed=" + this.downloadPathConfirmed + ", miniPlayerPersist=" + this.miniPlayerPersist + ", downloadTasks=" + this.downloadTasks + ", todos=" + this.todos + ", errorNotice=" + this.errorNotice + ", errorNoticeTick=" + this.errorNoticeTick + ", undoNotice=" + this.undoNotice + ", undoNoticeTick=" + this.undoNoticeTick + ", powerSavingAnim=" + this.powerSavingAnim + ")";
	}

	/** copy under the name some callers use for it (the name Kotlin gives a copy with default arguments). */
	public static PlayerUiState copy$default(PlayerUiState state, List hotKeywords, List allSongs, List queue, List homeSongs, List folders, Set selectedFolders, String searchQuery, SortOrder sortOrder, SortDirection sortDirection, long librarySeed, int currentIndex, boolean isPlaying, long positionMs, long durationMs, boolean shuffle, RepeatMode repeatMode, ComposeLocals.ThemeChoice theme, ComposeLocals.ThemeMode mode, boolean systemDark, ComposeLocals.SurfaceStyle surfaceStyle, ComposeLocals.LayoutStyle layout, boolean wallHorizontal, float glassBlur, float bgBlur, int rowSize, boolean showRowCover, boolean showRowArtist, boolean showRowPlaylist, boolean searchPersistent, String accountName, long accountUserId, String accountAvatar, String accountStatus, boolean accountBusy, String localAvatar, boolean neteaseLoggedIn, String neteaseName, String neteaseAvatar, String neteaseUserId, boolean showNeteaseLogin, String neteaseQrContent, String neteaseQrStatus, boolean neteaseCredentialLoading, String neteaseCredentialError, String loginPrompt, int loginPromptTick, String commentsTitle, String commentsSongId, List commentsHot, List commentsItems, int commentsTotal, boolean commentsLoading, int commentsPage, boolean commentsHasMore, String commentsNotice, int currentCommentCount, String neteaseListTitle, String neteaseListSubtitle, List neteaseListSongs, boolean neteaseListLoading, String neteaseListNotice, String neteaseListReturnTo, String neteasePlaylistsReturnTo, boolean showNeteasePlaylists, boolean neteasePlaylistsLoading, List neteaseMyPlaylists, List neteaseRecPlaylists, boolean showNeteaseToplist, boolean neteaseToplistLoading, List neteaseToplists, boolean showLikedBadge, Set likedSongIds, List likedSongs, List neteaseLikedSongs, boolean neteaseLikedLoading, String likeNotice, int likeNoticeTick, boolean onlyLiked, int likedSource, int playlistSource, boolean showSettings, boolean loading, boolean refreshing, boolean jellyAnim, long sleepTimerMs, long sleepTimerEndMs, boolean sleepStopAfterSong, List recommendations, List recentPlaybacks, boolean showReport, ListenReport report, int recommendationsVersion, float exploration, List playlists, Long activePlaylistId, List searchResults, boolean searching, int searchTab, List searchArtists, List searchAlbums, List searchPlaylistsFound, boolean visualizerEnabled, boolean tiltSpectrum, boolean coverShake, boolean coverLyric, boolean karaokeLyric, int lyricAlign, int lyricFont, float lyricFontSize, long lyricOffsetMs, int uiFont, boolean topBarAutoHide, float cornerBase, float fontScale, boolean fadeEnabled, long fadeMs, boolean hapticsEnabled, boolean showRecommendations, boolean showSortBar, boolean silenceSkip, boolean bassHaptics, int bassHapticsIntensity, int bassHapticsPulseMs, int bassHapticsSensitivity, int bassHapticsLowCutoff, boolean bassHapticsAdaptive, boolean virtualBass, int virtualBassStrength, boolean rangeEnhancer, int rangeEnhancerStrength, boolean virtualSurround, int virtualSurroundStrength, boolean spatialWide, int spatialWideStrength, boolean safeLimiter, int safeLimiterStrength, boolean loudnorm, int loudnormStrength, long customPrimaryArgb, long customSecondaryArgb, String customBackgroundUri, String downloadNotice, int downloadNoticeTick, String downloadPath, boolean downloadPathConfirmed, boolean miniPlayerPersist, ArrayList downloadTasks, List todos, String errorNotice, int errorNoticeTick, String undoNotice, int undoNoticeTick, boolean powerSavingAnim, int mask0, int mask1, int mask2, int mask3, int mask4) {
		// Forwards every argument and mask unchanged to copy, so the masks mean the same here.
		return copy(state, hotKeywords, allSongs, queue, homeSongs, folders, selectedFolders, searchQuery, sortOrder, sortDirection, librarySeed, currentIndex, isPlaying, positionMs, durationMs, shuffle, repeatMode, theme, mode, systemDark, surfaceStyle, layout, wallHorizontal, glassBlur, bgBlur, rowSize, showRowCover, showRowArtist, showRowPlaylist, searchPersistent, accountName, accountUserId, accountAvatar, accountStatus, accountBusy, localAvatar, neteaseLoggedIn, neteaseName, neteaseAvatar, neteaseUserId, showNeteaseLogin, neteaseQrContent, neteaseQrStatus, neteaseCredentialLoading, neteaseCredentialError, loginPrompt, loginPromptTick, commentsTitle, commentsSongId, commentsHot, commentsItems, commentsTotal, commentsLoading, commentsPage, commentsHasMore, commentsNotice, currentCommentCount, neteaseListTitle, neteaseListSubtitle, neteaseListSongs, neteaseListLoading, neteaseListNotice, neteaseListReturnTo, neteasePlaylistsReturnTo, showNeteasePlaylists, neteasePlaylistsLoading, neteaseMyPlaylists, neteaseRecPlaylists, showNeteaseToplist, neteaseToplistLoading, neteaseToplists, showLikedBadge, likedSongIds, likedSongs, neteaseLikedSongs, neteaseLikedLoading, likeNotice, likeNoticeTick, onlyLiked, likedSource, playlistSource, showSettings, loading, refreshing, jellyAnim, sleepTimerMs, sleepTimerEndMs, sleepStopAfterSong, recommendations, recentPlaybacks, showReport, report, recommendationsVersion, exploration, playlists, activePlaylistId, searchResults, searching, searchTab, searchArtists, searchAlbums, searchPlaylistsFound, visualizerEnabled, tiltSpectrum, coverShake, coverLyric, karaokeLyric, lyricAlign, lyricFont, lyricFontSize, lyricOffsetMs, uiFont, topBarAutoHide, cornerBase, fontScale, fadeEnabled, fadeMs, hapticsEnabled, showRecommendations, showSortBar, silenceSkip, bassHaptics, bassHapticsIntensity, bassHapticsPulseMs, bassHapticsSensitivity, bassHapticsLowCutoff, bassHapticsAdaptive, virtualBass, virtualBassStrength, rangeEnhancer, rangeEnhancerStrength, virtualSurround, virtualSurroundStrength, spatialWide, spatialWideStrength, safeLimiter, safeLimiterStrength, loudnorm, loudnormStrength, customPrimaryArgb, customSecondaryArgb, customBackgroundUri, downloadNotice, downloadNoticeTick, downloadPath, downloadPathConfirmed, miniPlayerPersist, downloadTasks, todos, errorNotice, errorNoticeTick, undoNotice, undoNoticeTick, powerSavingAnim, mask0, mask1, mask2, mask3, mask4);
	}

	/** The fields that copy(...) sets after construction, for equals and hashCode. */
	public final Object[] extraValues() {
		// Builds a new array on each call, boxing the primitive fields; equals and hashCode both
		// read the group through this array, so a field missing here is invisible to both.
		return new Object[] {accountProfile, accounts, albumLoading, blockedSongKeys, calendarSearchQuery, cloudLoggedIn, cloudToken, collectionLoading, showCollection, collectionAlbums, collectionArtists, commentLoadState, commentMoreLoadState, playlistLoadState, commentsMode, commentsSongArtist, currentAlbumId, currentAlbumTitle, currentAlbumSongs, currentArtistId, currentArtistName, error, message, foldersLoading, isSelectionMode, pendingSyncItems, playlistLastUpdated, qqSearchResults, neteaseSearchResults, kugouSearchResults, libraryExtras, liveLyrics, liveLyricsTranslation, lyricLoading, loginScanning, neteaseSelectedPlaylistIntro, pendingAccountAction, pendingClearLog, pendingExoMessage, showComments, showPlaylist, avatarVersion, bubbleEnabled, cloudLikedLoading, cloudLikedSongs, cloudPlaylists, extraSections, importedPlaylistName, importedSongs, messageVersion, motionBlur, playlistOwnerVisible, showRowExtra, syncing};
	}

	/** Takes the fields that copy(...) sets after construction from another state. */
	public final void takeExtras(PlayerUiState other) {
		// Overwrites this state's mutable group with references from other; lists and objects are
		// shared, not duplicated, so later in-place changes to one show in the other.
		this.accountProfile = other.accountProfile;
		this.accounts = other.accounts;
		this.albumLoading = other.albumLoading;
		this.blockedSongKeys = other.blockedSongKeys;
		this.calendarSearchQuery = other.calendarSearchQuery;
		this.cloudLoggedIn = other.cloudLoggedIn;
		this.cloudToken = other.cloudToken;
		this.collectionLoading = other.collectionLoading;
		this.showCollection = other.showCollection;
		this.collectionAlbums = other.collectionAlbums;
		this.collectionArtists = other.collectionArtists;
		this.commentLoadState = other.commentLoadState;
		this.commentMoreLoadState = other.commentMoreLoadState;
		this.playlistLoadState = other.playlistLoadState;
		this.commentsMode = other.commentsMode;
		this.commentsSongArtist = other.commentsSongArtist;
		this.currentAlbumId = other.currentAlbumId;
		this.currentAlbumTitle = other.currentAlbumTitle;
		this.currentAlbumSongs = other.currentAlbumSongs;
		this.currentArtistId = other.currentArtistId;
		this.currentArtistName = other.currentArtistName;
		this.error = other.error;
		this.message = other.message;
		this.foldersLoading = other.foldersLoading;
		this.isSelectionMode = other.isSelectionMode;
		this.pendingSyncItems = other.pendingSyncItems;
		this.playlistLastUpdated = other.playlistLastUpdated;
		this.qqSearchResults = other.qqSearchResults;
		this.neteaseSearchResults = other.neteaseSearchResults;
		this.kugouSearchResults = other.kugouSearchResults;
		this.libraryExtras = other.libraryExtras;
		this.liveLyrics = other.liveLyrics;
		this.liveLyricsTranslation = other.liveLyricsTranslation;
		this.lyricLoading = other.lyricLoading;
		this.loginScanning = other.loginScanning;
		this.neteaseSelectedPlaylistIntro = other.neteaseSelectedPlaylistIntro;
		this.pendingAccountAction = other.pendingAccountAction;
		this.pendingClearLog = other.pendingClearLog;
		this.pendingExoMessage = other.pendingExoMessage;
		this.showComments = other.showComments;
		this.showPlaylist = other.showPlaylist;
		this.avatarVersion = other.avatarVersion;
		this.bubbleEnabled = other.bubbleEnabled;
		this.cloudLikedLoading = other.cloudLikedLoading;
		this.cloudLikedSongs = other.cloudLikedSongs;
		this.cloudPlaylists = other.cloudPlaylists;
		this.extraSections = other.extraSections;
		this.importedPlaylistName = other.importedPlaylistName;
		this.importedSongs = other.importedSongs;
		this.messageVersion = other.messageVersion;
		this.motionBlur = other.motionBlur;
		this.playlistOwnerVisible = other.playlistOwnerVisible;
		this.showRowExtra = other.showRowExtra;
		this.syncing = other.syncing;
	}

	/**
	 * Returns isPlaying, the same value the playing alias holds.
	 */
	public final boolean getIsPlaying() {
		return this.isPlaying;
	}

	/**
	 * Returns neteaseName; no separate nickname field exists.
	 */
	public final String getNeteaseNickname() {
		return this.neteaseName;
	}

	/**
	 * Returns accountName, the same field getAccountName reads.
	 */
	public final String getUsername() {
		return this.accountName;
	}
}
