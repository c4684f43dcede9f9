/*
 * Builds a new PlayerUiState from the current one and lets Kotlin callers change any field by
 * name, including through several alias names. For each aliased field, pick compares every value
 * passed under its names with the current value and keeps the first one that differs. An alias
 * therefore takes effect only when it carries a new value. Most fields go through the positional
 * constructor, and the rest are assigned on the new object afterwards. Fields that no parameter
 * covers are copied from the receiver, so copy can never change them.
 */
package app.player

// copy(name = ...) for the Java PlayerUiState, as the Kotlin code calls it: every field by its own name,
// the other names the code uses for some of them, and the state that only the Kotlin side sets.
// Where a field is passed under several names, the first value that differs from the current one wins.
// A LoadState passed for a sheet (null: not passed) marks that sheet loading.
fun PlayerUiState.copy(
    hotKeywords: List<Any?> = this.hotKeywords,
    allSongs: List<Any?> = this.allSongs,
    queue: List<Any?> = this.queue,
    homeSongs: List<Any?> = this.homeSongs,
    folders: List<Any?> = this.folders,
    selectedFolders: Set<Any?> = this.selectedFolders,
    searchQuery: String = this.searchQuery,
    currentIndex: Int = this.currentIndex,
    isPlaying: Boolean = this.isPlaying,
    positionMs: Long = this.positionMs,
    durationMs: Long = this.durationMs,
    theme: app.font.ui.ComposeLocals.ThemeChoice = this.theme,
    mode: app.font.ui.ComposeLocals.ThemeMode = this.mode,
    surfaceStyle: app.font.ui.ComposeLocals.SurfaceStyle = this.surfaceStyle,
    layout: app.font.ui.ComposeLocals.LayoutStyle = this.layout,
    rowSize: Int = this.rowSize,
    accountName: String = this.accountName,
    accountUserId: Long = this.accountUserId,
    accountAvatar: String = this.accountAvatar,
    accountBusy: Boolean = this.accountBusy,
    localAvatar: String = this.localAvatar,
    neteaseLoggedIn: Boolean = this.neteaseLoggedIn,
    neteaseAvatar: String = this.neteaseAvatar,
    neteaseUserId: String = this.neteaseUserId,
    showNeteaseLogin: Boolean = this.showNeteaseLogin,
    neteaseCredentialLoading: Boolean = this.neteaseCredentialLoading,
    neteaseCredentialError: String = this.neteaseCredentialError,
    loginPrompt: String = this.loginPrompt,
    loginPromptTick: Int = this.loginPromptTick,
    commentsSongId: String = this.commentsSongId,
    commentsHot: List<Any?> = this.commentsHot,
    commentsItems: List<Any?> = this.commentsItems,
    commentsTotal: Int = this.commentsTotal,
    commentsLoading: Boolean = this.commentsLoading,
    commentsPage: Int = this.commentsPage,
    commentsHasMore: Boolean = this.commentsHasMore,
    currentCommentCount: Int = this.currentCommentCount,
    neteaseListSongs: List<Any?> = this.neteaseListSongs,
    neteaseListLoading: Boolean = this.neteaseListLoading,
    showNeteasePlaylists: Boolean = this.showNeteasePlaylists,
    neteasePlaylistsLoading: Boolean = this.neteasePlaylistsLoading,
    neteaseMyPlaylists: List<Any?> = this.neteaseMyPlaylists,
    neteaseRecPlaylists: List<Any?> = this.neteaseRecPlaylists,
    showNeteaseToplist: Boolean = this.showNeteaseToplist,
    neteaseToplists: List<Any?> = this.neteaseToplists,
    likedSongIds: Set<Any?> = this.likedSongIds,
    likedSongs: List<Any?> = this.likedSongs,
    likeNotice: String = this.likeNotice,
    likeNoticeTick: Int = this.likeNoticeTick,
    refreshing: Boolean = this.refreshing,
    recommendations: List<Any?> = this.recommendations,
    recentPlaybacks: List<Any?> = this.recentPlaybacks,
    report: app.music.ListenReport = this.report,
    recommendationsVersion: Int = this.recommendationsVersion,
    playlists: List<Any?> = this.playlists,
    activePlaylistId: Long? = this.activePlaylistId,
    searchResults: List<Any?> = this.searchResults,
    searching: Boolean = this.searching,
    visualizerEnabled: Boolean = this.visualizerEnabled,
    lyricAlign: Int = this.lyricAlign,
    lyricOffsetMs: Long = this.lyricOffsetMs,
    bassHapticsIntensity: Int = this.bassHapticsIntensity,
    bassHapticsPulseMs: Int = this.bassHapticsPulseMs,
    bassHapticsSensitivity: Int = this.bassHapticsSensitivity,
    customPrimaryArgb: Long = this.customPrimaryArgb,
    customSecondaryArgb: Long = this.customSecondaryArgb,
    downloadPathConfirmed: Boolean = this.downloadPathConfirmed,
    powerSavingAnim: Boolean = this.powerSavingAnim,
    accountMessage: String = this.accountStatus,
    activeIndex: Int = this.currentIndex,
    authLoading: Boolean = this.accountBusy,
    authMessage: String = this.accountStatus,
    authUserAvatar: String = this.accountAvatar,
    authUserId: Long = this.accountUserId,
    authUserName: String = this.accountName,
    avatar: String = this.neteaseAvatar,
    avatarPath: String = this.accountAvatar,
    cloudMessage: String = this.accountStatus,
    cloudUserId: Long = this.accountUserId,
    cloudUserName: String = this.accountName,
    commentSongTitle: String = this.commentsTitle,
    commentThreadId: String = this.commentsSongId,
    commentTotal: Int = this.commentsTotal,
    commentPage: Int = this.commentsPage,
    commentHasMore: Boolean = this.commentsHasMore,
    commentError: String = this.commentsNotice,
    comments: List<Any?> = this.commentsItems,
    hotComments: List<Any?> = this.commentsHot,
    commentsSongTitle: String = this.commentsTitle,
    currentPosition: Long = this.positionMs,
    duration: Long = this.durationMs,
    currentSongIndex: Int = this.currentIndex,
    queueIndex: Int = this.currentIndex,
    currentTtsJob3: String = this.accountStatus,
    loginLoading: Boolean = this.accountBusy,
    customBackground: String? = this.customBackgroundUri,
    detailTitle: String = this.neteaseListTitle,
    detailSubtitle: String = this.neteaseListSubtitle,
    detailSongs: List<Any?> = this.neteaseListSongs,
    detailLoading: Boolean = this.neteaseListLoading,
    detailError: String = this.neteaseListNotice,
    globalQuery: String = this.searchQuery,
    isDarkMode: Boolean = this.systemDark,
    isLibraryLoading: Boolean = this.loading,
    isNeteaseLoading: Boolean = this.neteaseListLoading,
    isNeteaseToplistLoading: Boolean = this.neteaseToplistLoading,
    isResuming: Boolean = this.showReport,
    lastError: String = this.loginPrompt,
    libraryLoadError: String = this.errorNotice,
    libraryLoadTick: Int = this.errorNoticeTick,
    librarySyncedAt: Long = this.librarySeed,
    likedIds: Set<Any?> = this.likedSongIds,
    likedSongKeys: Set<Any?> = this.likedSongIds,
    likes: Set<Any?> = this.likedSongIds,
    listenReport: app.music.ListenReport = this.report,
    listeningStats: app.music.ListenReport = this.report,
    stats: app.music.ListenReport = this.report,
    loadError: String = this.neteaseListNotice,
    loginNotice: String = this.loginPrompt,
    loginPromptVisible: Boolean = this.showNeteaseLogin,
    loginQrError: String = this.neteaseQrStatus,
    loginQrKey: String = this.neteaseQrContent,
    loginQrUrl: String = this.neteaseQrContent,
    loginQrStatus: String = this.neteaseQrStatus,
    loginQrVisible: Boolean = this.showNeteaseLogin,
    showQrLogin: Boolean = this.showNeteaseLogin,
    qrImage: String = this.neteaseQrContent,
    qrStatus: String = this.neteaseQrStatus,
    myPlaylistsLoading: Boolean = this.neteasePlaylistsLoading,
    myPlaylistsReturnTo: String = this.neteasePlaylistsReturnTo,
    showMyPlaylists: Boolean = this.showNeteasePlaylists,
    neteaseErrorMsg: String = this.neteaseListNotice,
    neteaseList: List<Any?> = this.neteaseListSongs,
    basicActionMessage: String = this.neteaseListNotice,
    neteaseNickname: String = this.neteaseName,
    neteaseUid: String = this.neteaseUserId,
    neteaseSelectedPlaylistName: String = this.neteaseListTitle,
    neteaseSelectedPlaylistSubtitle: String = this.neteaseListSubtitle,
    neteaseTracks: List<Any?> = this.neteaseListSongs,
    neteaseTracksLoading: Boolean = this.neteaseListLoading,
    neteaseSelectedPlaylistSource: String = this.neteaseListReturnTo,
    neteaseSongs: List<Any?> = this.neteaseListSongs,
    nickname: String = this.neteaseName,
    notice: String = this.commentsNotice,
    onlyLikedView: Boolean = this.onlyLiked,
    playlistTitle: String = this.neteaseListTitle,
    playlistSubtitle: String = this.neteaseListSubtitle,
    playlistError: String = this.neteaseListNotice,
    playlistReturnTo: String = this.neteaseListReturnTo,
    recommendationsLoading: Boolean = this.refreshing,
    searchTabLoading: Boolean = this.searching,
    sleepTimerEndTime: Long = this.sleepTimerEndMs,
    sleepTimerMinutes: Long = this.sleepTimerMs,
    stopAfterSong: Boolean = this.sleepStopAfterSong,
    songSections: List<Any?> = this.folders,
    songs: List<Any?> = this.allSongs,
    uiWallHorizontal: Boolean = this.wallHorizontal,
    userAvatar: String = this.accountAvatar,
    userAvatarUrl: String = this.accountAvatar,
    userId: Long = this.accountUserId,
    userName: String = this.accountName,
    username: String = this.accountName,
    isRefreshing: Boolean = this.refreshing,
    userPlaylists: List<Any?> = this.neteaseMyPlaylists,
    accountProfile: Any? = this.accountProfile,
    accounts: List<Any?> = this.accounts,
    albumLoading: Boolean = this.albumLoading,
    blockedSongKeys: Set<Any?> = this.blockedSongKeys,
    calendarSearchQuery: String? = this.calendarSearchQuery,
    cloudLoggedIn: Boolean = this.cloudLoggedIn,
    cloudToken: String? = this.cloudToken,
    collectionLoading: Boolean = this.collectionLoading,
    showCollection: Boolean = this.showCollection,
    collectionAlbums: List<Any?> = this.collectionAlbums,
    collectionArtists: List<Any?> = this.collectionArtists,
    commentLoadState: app.ui.LoadState? = null,
    commentMoreLoadState: app.ui.LoadState? = null,
    playlistLoadState: app.ui.LoadState? = null,
    commentsMode: Int = this.commentsMode,
    commentsSongArtist: String = this.commentsSongArtist,
    currentAlbumId: String = this.currentAlbumId,
    currentAlbumTitle: String = this.currentAlbumTitle,
    currentAlbumSongs: List<app.music.Song2> = this.currentAlbumSongs,
    currentArtistId: String = this.currentArtistId,
    currentArtistName: String = this.currentArtistName,
    error: String? = this.error,
    message: String = this.message,
    foldersLoading: Boolean = this.foldersLoading,
    isSelectionMode: Boolean = this.isSelectionMode,
    pendingSyncItems: Any? = this.pendingSyncItems,
    playlistLastUpdated: Long = this.playlistLastUpdated,
    qqSearchResults: List<Any?> = this.qqSearchResults,
    neteaseSearchResults: List<Any?> = this.neteaseSearchResults,
    kugouSearchResults: List<Any?> = this.kugouSearchResults,
    liveLyrics: String = this.liveLyrics,
    liveLyricsTranslation: String = this.liveLyricsTranslation,
    loginScanning: Boolean = this.loginScanning,
    neteaseSelectedPlaylistIntro: String = this.neteaseSelectedPlaylistIntro,
    pendingAccountAction: Any? = this.pendingAccountAction,
    pendingClearLog: Boolean = this.pendingClearLog,
    pendingExoMessage: String = this.pendingExoMessage,
    showComments: Boolean = this.showComments,
    showPlaylist: Boolean = this.showPlaylist,
    importedPlaylistName: String = this.importedPlaylistName,
    importedSongs: List<app.music.Song2> = this.importedSongs,
    isLoggedIn: Boolean = this.cloudLoggedIn,
    userToken: String? = this.cloudToken,
    liveLyricsLoading: Boolean = this.lyricLoading,
    downloadNotice: String = this.downloadNotice,
    downloadNoticeTick: Int = this.downloadNoticeTick,
    downloadTasks: List<Any?> = this.downloadTasks,
    todos: List<Any?> = this.todos,
    neteaseLikedSongs: List<Any?> = this.neteaseLikedSongs,
    neteaseLikedLoading: Boolean = this.neteaseLikedLoading,
): PlayerUiState {
    // A non-null playlist load state forces the list's loading flag on, whatever the booleans say;
    // otherwise the five names are resolved by pick. Example: current false, detailLoading true
    // and the rest left out. neteaseListLoading equals the current value, so pick moves on and
    // returns detailLoading's true.
    val listLoading = if (playlistLoadState != null) true else pick(this.neteaseListLoading, neteaseListLoading, detailLoading, isNeteaseLoading, neteaseTracksLoading)
    // The same rule for comments: a passed comment load state means loading; otherwise only
    // commentsLoading counts, as it has no aliases.
    val commentsLoadingNow = if (commentLoadState != null) true else commentsLoading
    // The arguments must follow the constructor's parameter order exactly; many neighbours share a
    // type, so a swap still compiles and moves a value into the wrong field. Fields without a
    // parameter here, such as the sort order, shuffle, repeat mode and the sound-effect toggles,
    // are read from this. Each pick lists the current value first, then the field's own name, then
    // its aliases in the order they win. For example, accountStatus is taken from accountMessage,
    // then authMessage, then cloudMessage, then currentTtsJob3.
    val state = PlayerUiState(
        hotKeywords, pick(this.allSongs, allSongs, songs), queue, homeSongs,
        pick(this.folders, folders, songSections), selectedFolders, pick(this.searchQuery, searchQuery, globalQuery), this.sortOrder,
        this.sortDirection, pick(this.librarySeed, librarySyncedAt), pick(this.currentIndex, currentIndex, activeIndex, currentSongIndex, queueIndex), isPlaying,
        pick(this.positionMs, positionMs, currentPosition), pick(this.durationMs, durationMs, duration), this.shuffle, this.repeatMode,
        theme, mode, pick(this.systemDark, isDarkMode), surfaceStyle,
        layout, pick(this.wallHorizontal, uiWallHorizontal), this.glassBlur, this.bgBlur,
        rowSize, this.showRowCover, this.showRowArtist, this.showRowPlaylist,
        this.searchPersistent, this.autoOpenPlayer, pick(this.accountName, accountName, authUserName, cloudUserName, userName, username), pick(this.accountUserId, accountUserId, authUserId, cloudUserId, userId),
        pick(this.accountAvatar, accountAvatar, authUserAvatar, avatarPath, userAvatar, userAvatarUrl), pick(this.accountStatus, accountMessage, authMessage, cloudMessage, currentTtsJob3), pick(this.accountBusy, accountBusy, authLoading, loginLoading), localAvatar,
        this.localNickname, neteaseLoggedIn, pick(this.neteaseName, neteaseNickname, nickname), pick(this.neteaseAvatar, neteaseAvatar, avatar),
        pick(this.neteaseUserId, neteaseUserId, neteaseUid), pick(this.showNeteaseLogin, showNeteaseLogin, loginPromptVisible, loginQrVisible, showQrLogin), pick(this.neteaseQrContent, loginQrKey, loginQrUrl, qrImage), pick(this.neteaseQrStatus, loginQrError, loginQrStatus, qrStatus),
        neteaseCredentialLoading, neteaseCredentialError, pick(this.loginPrompt, loginPrompt, lastError, loginNotice), loginPromptTick,
        pick(this.commentsTitle, commentSongTitle, commentsSongTitle), pick(this.commentsSongId, commentsSongId, commentThreadId), pick(this.commentsHot, commentsHot, hotComments), pick(this.commentsItems, commentsItems, comments),
        pick(this.commentsTotal, commentsTotal, commentTotal), commentsLoadingNow, pick(this.commentsPage, commentsPage, commentPage), pick(this.commentsHasMore, commentsHasMore, commentHasMore),
        pick(this.commentsNotice, commentError, notice), currentCommentCount, pick(this.neteaseListTitle, detailTitle, neteaseSelectedPlaylistName, playlistTitle), pick(this.neteaseListSubtitle, detailSubtitle, neteaseSelectedPlaylistSubtitle, playlistSubtitle),
        pick(this.neteaseListSongs, neteaseListSongs, detailSongs, neteaseList, neteaseTracks, neteaseSongs), listLoading, pick(this.neteaseListNotice, detailError, loadError, neteaseErrorMsg, basicActionMessage, playlistError), pick(this.neteaseListReturnTo, neteaseSelectedPlaylistSource, playlistReturnTo),
        pick(this.neteasePlaylistsReturnTo, myPlaylistsReturnTo), pick(this.showNeteasePlaylists, showNeteasePlaylists, showMyPlaylists), pick(this.neteasePlaylistsLoading, neteasePlaylistsLoading, myPlaylistsLoading), pick(this.neteaseMyPlaylists, neteaseMyPlaylists, userPlaylists),
        neteaseRecPlaylists, showNeteaseToplist, pick(this.neteaseToplistLoading, isNeteaseToplistLoading), neteaseToplists,
        this.showLikedBadge, pick(this.likedSongIds, likedSongIds, likedIds, likedSongKeys, likes), likedSongs, neteaseLikedSongs,
        neteaseLikedLoading, likeNotice, likeNoticeTick, pick(this.onlyLiked, onlyLikedView),
        this.likedSource, this.playlistSource, this.showSettings, pick(this.loading, isLibraryLoading),
        pick(this.refreshing, refreshing, recommendationsLoading, isRefreshing), this.jellyAnim, pick(this.sleepTimerMs, sleepTimerMinutes), pick(this.sleepTimerEndMs, sleepTimerEndTime),
        pick(this.sleepStopAfterSong, stopAfterSong), recommendations, recentPlaybacks, pick(this.showReport, isResuming),
        pick(this.report, report, listenReport, listeningStats, stats), recommendationsVersion, this.exploration, playlists,
        activePlaylistId, searchResults, pick(this.searching, searching, searchTabLoading), this.searchTab,
        this.searchArtists, this.searchAlbums, this.searchPlaylistsFound, visualizerEnabled,
        this.tiltSpectrum, this.coverShake, this.coverLyric, this.karaokeLyric,
        lyricAlign, this.lyricFont, this.lyricFontSize, lyricOffsetMs,
        this.uiFont, this.topBarAutoHide, this.cornerBase, this.fontScale,
        this.fadeEnabled, this.fadeMs, this.hapticsEnabled, this.showRecommendations,
        this.showSortBar, this.silenceSkip, this.bassHaptics, bassHapticsIntensity,
        bassHapticsPulseMs, bassHapticsSensitivity, this.bassHapticsLowCutoff, this.bassHapticsAdaptive,
        this.virtualBass, this.virtualBassStrength, this.rangeEnhancer, this.rangeEnhancerStrength,
        this.virtualSurround, this.virtualSurroundStrength, this.spatialWide, this.spatialWideStrength,
        this.safeLimiter, this.safeLimiterStrength, this.loudnorm, this.loudnormStrength,
        customPrimaryArgb, customSecondaryArgb, pick(this.customBackgroundUri, customBackground), downloadNotice,
        downloadNoticeTick, this.downloadPath, downloadPathConfirmed, this.miniPlayerPersist,
        downloadTasks, todos, pick(this.errorNotice, libraryLoadError), pick(this.errorNoticeTick, libraryLoadTick),
        this.undoNotice, this.undoNoticeTick, powerSavingAnim
    )
    // The fields from here on are set after the constructor. Each takes its parameter, which
    // defaults to the receiver's value, so leaving one out keeps it.
    state.accountProfile = accountProfile
    state.accounts = accounts
    state.albumLoading = albumLoading
    // The whole set is replaced; copy never merges it with the old one.
    state.blockedSongKeys = blockedSongKeys
    state.calendarSearchQuery = calendarSearchQuery
    // The two login-flag names merge through pick; example: current false, isLoggedIn true and
    // cloudLoggedIn left out gives true.
    state.cloudLoggedIn = pick(this.cloudLoggedIn, cloudLoggedIn, isLoggedIn)
    // Tokens are nullable and pick compares with !=, so passing null while a token is set counts
    // as a change and clears it.
    state.cloudToken = pick(this.cloudToken, cloudToken, userToken)
    state.collectionLoading = collectionLoading
    state.showCollection = showCollection
    state.collectionAlbums = collectionAlbums
    state.collectionArtists = collectionArtists
    // Null means not passed, so the old load state stays; copy never clears a load state.
    state.commentLoadState = commentLoadState ?: this.commentLoadState
    state.commentMoreLoadState = commentMoreLoadState ?: this.commentMoreLoadState
    // The same non-null state already forced listLoading on above, so the stored state and the
    // flag agree.
    state.playlistLoadState = playlistLoadState ?: this.playlistLoadState
    state.commentsMode = commentsMode
    state.commentsSongArtist = commentsSongArtist
    state.currentAlbumId = currentAlbumId
    state.currentAlbumTitle = currentAlbumTitle
    state.currentAlbumSongs = currentAlbumSongs
    state.currentArtistId = currentArtistId
    state.currentArtistName = currentArtistName
    // error has no alias and is nullable, so passing null clears it directly.
    state.error = error
    state.message = message
    state.foldersLoading = foldersLoading
    state.isSelectionMode = isSelectionMode
    state.pendingSyncItems = pendingSyncItems
    state.playlistLastUpdated = playlistLastUpdated
    // The three search-result lists are independent; setting one leaves the others as they were.
    state.qqSearchResults = qqSearchResults
    state.neteaseSearchResults = neteaseSearchResults
    state.kugouSearchResults = kugouSearchResults
    // libraryExtras has no parameter and is only carried over.
    state.libraryExtras = this.libraryExtras
    state.liveLyrics = liveLyrics
    state.liveLyricsTranslation = liveLyricsTranslation
    // lyricLoading can only be changed through its alias liveLyricsLoading.
    state.lyricLoading = pick(this.lyricLoading, liveLyricsLoading)
    state.loginScanning = loginScanning
    state.neteaseSelectedPlaylistIntro = neteaseSelectedPlaylistIntro
    // Stored as Any?; copy neither checks nor converts the value.
    state.pendingAccountAction = pendingAccountAction
    state.pendingClearLog = pendingClearLog
    state.pendingExoMessage = pendingExoMessage
    state.showComments = showComments
    state.showPlaylist = showPlaylist
    // From here on, the fields with no parameter are carried over unchanged from the receiver, so
    // avatarVersion is not bumped even when an avatar changes.
    state.avatarVersion = this.avatarVersion
    state.bubbleEnabled = this.bubbleEnabled
    state.cloudLikedLoading = this.cloudLikedLoading
    state.cloudLikedSongs = this.cloudLikedSongs
    state.cloudPlaylists = this.cloudPlaylists
    state.extraSections = this.extraSections
    state.importedPlaylistName = importedPlaylistName
    state.importedSongs = importedSongs
    // messageVersion stays as it was even when message changes above.
    state.messageVersion = this.messageVersion
    state.motionBlur = this.motionBlur
    state.playlistOwnerVisible = this.playlistOwnerVisible
    state.showRowExtra = this.showRowExtra
    state.syncing = this.syncing
    // A new object is always returned, even when no argument differs, so an identity check against
    // the old state never matches.
    return state
}

/**
 * Resolves one field from its current value and the values passed under its names. Example:
 * current A, given left at A, others A, B, C returns B. Defaults equal the current value, so an
 * argument passed with the current value acts like one left out. When two names both carry new
 * values, the one listed first wins.
 */
private fun <T> pick(current: T, given: T, vararg others: T): T {
    // Comparison uses equals, so an equal but distinct list or set counts as unchanged and the old
    // instance is kept.
    if (given != current) return given
    for (other in others) if (other != current) return other
    // Nothing differed, so the field keeps its current value.
    return current
}
