/*
 * Packs many unrelated one-argument callbacks into a single Function1 class: the int tag fixed at
 * construction chooses which branch of invoke runs, and receiver and argument hold that branch's
 * captured values, cast to whatever that branch expects. The largest branch, tag 8, resolves a
 * typeface request. For a font-list family it narrows fonts by style and nearest weight, then
 * loads them according to each font's loading strategy through a two-level cache. It returns
 * either a ready typeface, or a fallback while a coroutine loads missing fonts; other families go
 * straight to platform typefaces. The remaining branches cover drawing through another draw
 * context, registering platform callbacks, recomposer shutdown, lifecycle-bound content,
 * edit-command logging, CSV accumulation, APK installation and graphics-layer and canvas effects,
 * with side effects landing on the captured objects.
 */
package app.text.font;

import effects.DisposeHandle;

import composition.SharedCache;
import composition.ParentContext;
import composition.PendingChange;

import runtime.FrameAwaiter;
import runtime.NumberState;
import runtime.ChoreographerClock;

import graphics.ShaderBrush;

import layout.CoordinateSupport;

import recomposer.ConfigurationCallbacks;
import recomposer.ClockOwner;
import recomposer.FrameClock;
import recomposer.RecomposeLoop;
import recomposer.ContentWrapper;
import recomposer.WrappedComposition;

import fontres.FontKey;
import fontres.DefaultFamily;
import fontres.FontFamilyBase;
import fontres.FontResolver;
import fontres.FontListFamily;
import fontres.LoadFontsBlock;
import fontres.AsyncFontLoader;
import fontres.FontStyles;
import fontres.TextWeight;
import fontres.FontEntry;
import fontres.TypefaceRequest;
import fontres.PendingTypeface;
import fontres.ReadyTypeface;
import fontres.TypefaceResult;

import editing.ComposingRegionCommand;

import units.LayoutDir;

import popups.PositionProvider;

import drawcontext.StateHolder;

import music.Song;

import search.SearchViewModel;

import appui.UiDefaults;
import appui.BoundsRegistry;
import appui.AmbientState;
import appui.InstallError;
import appui.InstallReady;

import kotlin.Unit;

import collections.ListFactory;

import kotlin.jvm.internal.Lambda;
import jvm.IntCounter;
import jvm.Reflection;

import coroutines.CoroutineScopeRef;
import coroutines.Launcher;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.view.Choreographer;

import androidx.core.content.FileProvider;

import com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Lambda object shared by several call sites; {@link #tag} selects the body that {@link #invoke} runs.
 */
public final class FontLoadLambda extends Lambda implements functions.Function1 {
    /**
     * Chooses the branch of invoke and never changes after construction. The PaintScope
     * constructor sets 0, the general constructor takes any value, and a value with no case of its
     * own falls to the default branch.
     */
    public final int tag;
    /**
     * First captured value, whose type depends on tag. Examples are a PaintScope for 0, a Context
     * for 1, 2 and 13, a FontResolver for 8 and a SharedCache for 9.
     */
    public final Object receiver;
    /**
     * Second captured value, cast per branch. For tag 8 it is the TypefaceRequest, for tag 9 the
     * cache key, and for tag 12 the year-to-month map being filled.
     */
    public final Object argument;

    /**
     * Builds the tag-0 lambda: invoke later runs block against policy while policy's draw context
     * temporarily points at the caller's density, direction, canvas, size and layer.
     */
    public FontLoadLambda(PaintScope policy, functions.Function1 block) {
        super(1);
        this.tag = 0;
        this.receiver = policy;
        this.argument = (Lambda) block;
    }

    /**
     * Resolves one typeface request. The parameter is not the request but the callback handed to
     * an asynchronous load; the request itself comes from argument. Returns a ReadyTypeface when
     * nothing needs loading later, or a PendingTypeface wrapping the best available typeface while
     * missing fonts load in a coroutine. Throws IllegalStateException when a must-load font fails,
     * a font has an unknown loading strategy, or the family is not a font list, null,
     * DefaultFamily or NamedFamily.
     */
    private final Object resolveFont(Object request) {
        functions.Function1 onResult = (functions.Function1) request;
        FontResolver current = (FontResolver) receiver;
        AsyncFontLoader scope = current.asyncLoader;
        TypefaceRequest playStats = (TypefaceRequest) argument;
        fontres.PlatformFontLoader loader = current.platformLoader;
        fontfallback.TypefaceFactory fallbackTypefaceProvider = current.typefaceFactory;
        FontFamilyBase fontFamily = playStats.fontFamily;
        // Font-list families go through matching, caching and loading; every other family kind
        // skips to the platform resolution at the end of the method.
        if (fontFamily instanceof FontListFamily) {
            List fonts = ((FontListFamily) fontFamily).fonts;
            TextWeight desiredWeight = playStats.fontWeight;
            int desiredStyle = playStats.fontStyle;
            int fontCount = fonts.size();
            ArrayList arrayList = new ArrayList<>(fontCount);
            // First pass keeps fonts whose weight equals the request and whose style matches; if
            // any survive, the nearest-weight search below is skipped entirely.
            for (int index = 0; index < fontCount; index += 1) {
                Object obj = fonts.get(index);
                FontEntry font = (FontEntry) obj;
                if (jvm.Intrinsics.areEqual(font.weight, desiredWeight) && FontStyles.matches(font.style, desiredStyle)) {
                    arrayList.add(obj);
                }
            }
            // No exact match: narrow to fonts with the right style, or keep the whole list when
            // none has that style, then pick one weight from that pool.
            if (arrayList.isEmpty()) {
                ArrayList arrayList2 = new ArrayList<>(fontCount);
                for (int index = 0; index < fontCount; index += 1) {
                    Object obj = fonts.get(index);
                    if (FontStyles.matches(((FontEntry) obj).style, desiredStyle)) {
                        arrayList2.add(obj);
                    }
                }
                List list3 = fonts;
                if (!arrayList2.isEmpty()) {
                    list3 = arrayList2;
                }
                // Pick the fonts whose weight is closest to the requested one.
                int weightOrder = desiredWeight.compareTo(TextWeight.NORMAL);
                int desiredW = desiredWeight.weight;
                // Requests lighter than NORMAL prefer the closest lighter weight. The scan tracks
                // the heaviest weight below the request in one slot and the lightest weight above
                // it in the other; an exact weight fills both and stops. Example: a request of 300
                // with pool weights 200 and 500 keeps 200, and with only 500 present the lighter
                // slot stays null so 500 is used.
                if (weightOrder < 0) {
                    int candidateCount = list3.size();
                    TextWeight closestSubA = null;
                    TextWeight closestSubB = null;
                    for (int index = 0; index < candidateCount; index += 1) {
                        TextWeight wCandidate = ((FontEntry) list3.get(index)).weight;
                        if (jvm.Intrinsics.compare(wCandidate.weight, desiredW) < 0) {
                            if (closestSubA == null || jvm.Intrinsics.compare(wCandidate.weight, closestSubA.weight) > 0) {
                                closestSubA = wCandidate;
                            }
                        } else if (jvm.Intrinsics.compare(wCandidate.weight, desiredW) <= 0) {
                            closestSubA = wCandidate;
                            closestSubB = closestSubA;
                            break;
                        } else if (closestSubB == null || jvm.Intrinsics.compare(wCandidate.weight, closestSubB.weight) < 0) {
                            closestSubB = wCandidate;
                        }
                    }
                    // Fall back to the nearest heavier weight when nothing lighter exists; if the
                    // pool is empty both slots stay null and the filter below keeps nothing.
                    if (closestSubA == null) {
                        closestSubA = closestSubB;
                    }
                    // Every font in the pool that carries the chosen weight is kept, so several
                    // fonts of one weight stay together in pool order.
                    int filterCount = list3.size();
                    arrayList = new ArrayList<>(filterCount);
                    for (int index = 0; index < filterCount; index += 1) {
                        Object obj = list3.get(index);
                        if (jvm.Intrinsics.areEqual(((FontEntry) obj).weight, closestSubA)) {
                            arrayList.add(obj);
                        }
                    }
                } else if (desiredWeight.compareTo(TextWeight.MEDIUM) > 0) {
                    int candidateCount = list3.size();
                    TextWeight closestAboveA = null;
                    TextWeight closestAboveB = null;
                    for (int index = 0; index < candidateCount; index += 1) {
                        TextWeight wCandidate2 = ((FontEntry) list3.get(index)).weight;
                        if (jvm.Intrinsics.compare(wCandidate2.weight, desiredW) < 0) {
                            if (closestAboveA == null || jvm.Intrinsics.compare(wCandidate2.weight, closestAboveA.weight) > 0) {
                                closestAboveA = wCandidate2;
                            }
                        } else if (jvm.Intrinsics.compare(wCandidate2.weight, desiredW) <= 0) {
                            closestAboveA = wCandidate2;
                            closestAboveB = closestAboveA;
                            break;
                        } else if (closestAboveB == null || jvm.Intrinsics.compare(wCandidate2.weight, closestAboveB.weight) < 0) {
                            closestAboveB = wCandidate2;
                        }
                    }
                    // The heavier candidate wins when present; after an exact hit both slots hold
                    // the same weight, so the choice is unchanged.
                    if (closestAboveB != null) {
                        closestAboveA = closestAboveB;
                    }
                    int filterCount = list3.size();
                    arrayList = new ArrayList<>(filterCount);
                    for (int index = 0; index < filterCount; index += 1) {
                        Object obj = list3.get(index);
                        if (jvm.Intrinsics.areEqual(((FontEntry) obj).weight, closestAboveA)) {
                            arrayList.add(obj);
                        }
                    }
                } else {
                    int candidateCount = list3.size();
                    TextWeight closestBelowA = null;
                    TextWeight closestBelowB = null;
                    for (int index = 0; index < candidateCount; index += 1) {
                        TextWeight wCandidate3 = ((FontEntry) list3.get(index)).weight;
                        if (jvm.Intrinsics.compare(wCandidate3.weight, TextWeight.MEDIUM.weight) <= 0) {
                            if (jvm.Intrinsics.compare(wCandidate3.weight, desiredW) < 0) {
                                if (closestBelowA == null
                                        || jvm.Intrinsics.compare(wCandidate3.weight, closestBelowA.weight) > 0) {
                                    closestBelowA = wCandidate3;
                                }
                            } else if (jvm.Intrinsics.compare(wCandidate3.weight, desiredW) <= 0) {
                                closestBelowA = wCandidate3;
                                closestBelowB = closestBelowA;
                                break;
                            } else if (closestBelowB == null
                                    || jvm.Intrinsics.compare(wCandidate3.weight, closestBelowB.weight) < 0) {
                                closestBelowB = wCandidate3;
                            }
                        }
                    }
                    if (closestBelowB != null) {
                        closestBelowA = closestBelowB;
                    }
                    int filterCount = list3.size();
                    arrayList = new ArrayList<>(filterCount);
                    for (int index = 0; index < filterCount; index += 1) {
                        Object obj = list3.get(index);
                        if (jvm.Intrinsics.areEqual(((FontEntry) obj).weight, closestBelowA)) {
                            arrayList.add(obj);
                        }
                    }
                    // Nothing in the pool is at or below MEDIUM, so the scan repeats over weights
                    // at or above MEDIUM. Since the request is not above MEDIUM, this picks the
                    // lightest such weight, the one closest to the request.
                    if (arrayList.isEmpty()) {
                        TextWeight mediumWeight = TextWeight.MEDIUM;
                        int candidateCount2 = list3.size();
                        TextWeight closestAboveMediumA = null;
                        TextWeight closestAboveMediumB = null;
                        for (int index = 0; index < candidateCount2; index += 1) {
                            TextWeight wCandidate4 = ((FontEntry) list3.get(index)).weight;
                            if (mediumWeight == null || jvm.Intrinsics.compare(wCandidate4.weight,
                                    mediumWeight.weight) >= 0) {
                                if (jvm.Intrinsics.compare(wCandidate4.weight, desiredW) < 0) {
                                    if (closestAboveMediumA == null
                                            || jvm.Intrinsics.compare(wCandidate4.weight, closestAboveMediumA.weight) > 0) {
                                        closestAboveMediumA = wCandidate4;
                                    }
                                } else if (jvm.Intrinsics.compare(wCandidate4.weight, desiredW) <= 0) {
                                    closestAboveMediumA = wCandidate4;
                                    closestAboveMediumB = closestAboveMediumA;
                                    break;
                                } else if (closestAboveMediumB == null
                                        || jvm.Intrinsics.compare(wCandidate4.weight, closestAboveMediumB.weight) < 0) {
                                    closestAboveMediumB = wCandidate4;
                                }
                            }
                        }
                        if (closestAboveMediumB != null) {
                            closestAboveMediumA = closestAboveMediumB;
                        }
                        int filterCount2 = list3.size();
                        arrayList = new ArrayList<>(filterCount2);
                        for (int index = 0; index < filterCount2; index += 1) {
                            Object obj = list3.get(index);
                            if (jvm.Intrinsics.areEqual(((FontEntry) obj).weight, closestAboveMediumA)) {
                                arrayList.add(obj);
                            }
                        }
                    }
                }
            }
            // preferred can be empty, for example when the family lists no fonts; the loading loop
            // then does nothing and the fallback factory supplies the typeface.
            List preferred = arrayList;

            StateHolder resolver = scope.cache;
            int loadCount = preferred.size();
            List subMissing = null;
            lang.Pair outcome = null;
            // Walks the preferred fonts in order until one yields a typeface. Asynchronous fonts
            // that are not cached are queued in subMissing on the way, and any queued before a hit
            // still go to the async load.
            for (int i = 0; i < loadCount; i += 1) {
                FontEntry font = (FontEntry) preferred.get(i);
                int status = font.loadingStrategy;
                // Strategy 0 is a must-load font: a cache hit or a blocking load has to produce a
                // value, otherwise the whole resolution throws.
                if (loading.LoadingStrategy.matches(status, 0)) {
                    platformsupport.PlatformSupport mutexLock = (platformsupport.PlatformSupport) resolver.lock;
                    Object nativeResult;
                    cached: {
                        // Both cache levels are read under the shared lock, the LRU store first
                        // and the permanent store second; a hit leaves the labelled block and
                        // skips loading.
                        synchronized (mutexLock) {
                            FontKey fontKey = new FontKey(font);
                            fontres.CachedFont loaded = (fontres.CachedFont) ((caching.LruStore) resolver.primary)
                                    .get(fontKey);
                            if (loaded == null) {
                                loaded = (fontres.CachedFont) ((caching.PermanentStore) resolver.secondary).get(fontKey);
                            }
                            if (loaded != null) {
                                nativeResult = loaded.value;
                                break cached;
                            }
                        }
                        // The blocking load runs after the lock is released, so only the lookup is
                        // serialized. Its result is written back through StateHolder.store so
                        // later requests hit the cache.
                        try {
                            nativeResult = loader.loadBlocking(font);
                        } catch (Exception e) {
                            throw new IllegalStateException("Unable to load font " + font, e);
                        }
                        StateHolder.store(resolver, font, loader, nativeResult);
                    }
                    if (nativeResult == null) {
                        throw new IllegalStateException("Unable to load font " + font);
                    }
                    // The loaded value goes to FontSynthesizer with the request's synthesis
                    // setting, weight and style. The pair also carries any fonts queued before
                    // this hit.
                    Object synthesized = fontsynthesis.FontSynthesizer.synthesize(playStats.fontSynthesis, nativeResult,
                            font, playStats.fontWeight, playStats.fontStyle);
                    outcome = new lang.Pair(subMissing, synthesized);
                    break;
                } else if (loading.LoadingStrategy.matches(status, 1)) {
                    platformsupport.PlatformSupport mutexLock = (platformsupport.PlatformSupport) resolver.lock;
                    Object resolved;
                    cached: {
                        synchronized (mutexLock) {
                            FontKey fontKey = new FontKey(font);
                            fontres.CachedFont loaded = (fontres.CachedFont) ((caching.LruStore) resolver.primary)
                                    .get(fontKey);
                            if (loaded == null) {
                                loaded = (fontres.CachedFont) ((caching.PermanentStore) resolver.secondary).get(fontKey);
                            }
                            if (loaded != null) {
                                resolved = loaded.value;
                                break cached;
                            }
                        }
                        try {
                            resolved = loader.loadBlocking(font);
                        } catch (Throwable t) {
                            resolved = results.ResultSupport.failureOf(t);
                        }
                        // failureOf wraps the throwable as a failure value, which is collapsed to
                        // null here so failed and empty loads take the same path and are stored
                        // alike.
                        if (resolved instanceof lang.ResultFailure) {
                            resolved = null;
                        }
                        StateHolder.store(resolver, font, loader, resolved);
                    }
                    if (resolved == null) {
                        continue;
                    }
                    Object synthesized = fontsynthesis.FontSynthesizer.synthesize(playStats.fontSynthesis, resolved,
                            font, playStats.fontWeight, playStats.fontStyle);
                    outcome = new lang.Pair(subMissing, synthesized);
                    break;
                } else if (loading.LoadingStrategy.matches(status, 2)) {
                    FontKey fontKey = new FontKey(font);
                    fontres.CachedFont loaded;
                    synchronized ((platformsupport.PlatformSupport) resolver.lock) {
                        loaded = (fontres.CachedFont) ((caching.LruStore) resolver.primary).get(fontKey);
                        if (loaded == null) {
                            loaded = (fontres.CachedFont) ((caching.PermanentStore) resolver.secondary).get(fontKey);
                        }
                    }
                    if (loaded == null) {
                        if (subMissing == null) {
                            subMissing = ListFactory.mutableListOf(new FontEntry[]{font});
                        } else {
                            subMissing.add(font);
                        }
                        continue;
                    }
                    Object genericResult = loaded.value;
                    if (genericResult == null) {
                        continue;
                    }
                    Object synthesized = fontsynthesis.FontSynthesizer.synthesize(playStats.fontSynthesis, genericResult,
                            font, playStats.fontWeight, playStats.fontStyle);
                    outcome = new lang.Pair(subMissing, synthesized);
                    break;
                } else {
                    // Any other strategy value is rejected.
                    throw new IllegalStateException("Unknown font type " + font);
                }
            }
            // No font produced a typeface, so the fallback factory builds one from the request;
            // subMissing still decides whether an async load is started.
            if (outcome == null) {
                Object resolved = fallbackTypefaceProvider.create(playStats);
                outcome = new lang.Pair(subMissing, resolved);
            }
            List missing = (List) outcome.first;
            Object fallback = outcome.second;
            // With no font waiting to load, the found or fallback typeface is returned as a ready
            // result.
            if (missing == null) {
                return new ReadyTypeface(fallback, true);
            }
            // Otherwise the async state carries the missing fonts, the current typeface, the
            // request, the cache, the result callback and the loader. The launched LoadFontsBlock
            // works from that state, and the PendingTypeface hands the same state back to the
            // caller at once.
            StateHolder cacheInner = scope.cache;
            fontres.AsyncFontLoad state = new fontres.AsyncFontLoad(missing, fallback, playStats, cacheInner, onResult,
                    loader);
            Launcher.launch(scope.coroutineScope, null, 4, new LoadFontsBlock(state, null), 1);
            return new PendingTypeface(state);
        }
        // Non-list families: null and DefaultFamily use the platform default typeface with the
        // requested weight and style, NamedFamily looks up by name, and anything else throws.
        platformfonts.PlatformResolver fallbackResolver = ((FontResolver) receiver).platformResolver;
        FontFamilyBase family = playStats.fontFamily;
        boolean allowFallback;
        if (family == null) {
            allowFallback = true;
        } else {
            allowFallback = family instanceof DefaultFamily;
        }
        platformsupport.PlatformSupport platform = (platformsupport.PlatformSupport) fallbackResolver.platform;
        int style = playStats.fontStyle;
        TextWeight weight = playStats.fontWeight;
        Typeface nativeTypefaceFallback;
        if (allowFallback) {
            // platform.kind 6 selects createWeightedTypeface, which takes the weight directly;
            // every other kind goes through createTypeface.
            switch (platform.kind) {
                case 6:
                    nativeTypefaceFallback = platformsupport.PlatformSupport.createWeightedTypeface(null, weight, style);
                    break;
                default:
                    nativeTypefaceFallback = platformsupport.PlatformSupport.createTypeface(null, weight, style);
                    break;
            }
        } else if (family instanceof fontres.NamedFamily) {
            Typeface androidTypefaceResult;
            switch (platform.kind) {
                case 6:
                    androidTypefaceResult = platformsupport.PlatformSupport.createWeightedTypeface(
                            ((fontres.NamedFamily) family).name, weight, style);
                    break;
                default:
                {
                    String name = ((fontres.NamedFamily) family).name;
                    // Other platform kinds turn the weight's hundreds into a name suffix. Example:
                    // weight 250 gives 2 and name-light, 150 gives name-thin, 500 gives
                    // name-medium and 900 gives name-black. Weights 400 to 499 and 600 to 799,
                    // anything from 1100 up, and negative weights keep the bare name.
                    int normalized = weight.weight / 100;
                    String weightSuffix;
                    if (0 <= normalized && normalized < 2) {
                        weightSuffix = name.concat("-thin");
                    } else if (2 <= normalized && normalized < 4) {
                        weightSuffix = name.concat("-light");
                    } else if (normalized == 4) {
                        weightSuffix = name;
                    } else if (normalized == 5) {
                        weightSuffix = name.concat("-medium");
                    } else if (6 <= normalized && normalized < 8) {
                        weightSuffix = name;
                    } else if (8 <= normalized && normalized < 11) {
                        weightSuffix = name.concat("-black");
                    } else {
                        weightSuffix = name;
                    }
                    Typeface resolved = null;
                    // The suffixed typeface is accepted only when it differs both from the default
                    // typeface for the same style and from the null-name typeface, i.e. the name
                    // did not just resolve to a default. Otherwise the bare family name is used.
                    if (weightSuffix.length() != 0) {
                        Typeface candidate = platformsupport.PlatformSupport.createTypeface(weightSuffix, weight, style);
                        int defaultStyle = typefaces.TypefaceStyles.toAndroidStyle(weight, style);
                        if (!jvm.Intrinsics.areEqual(candidate, Typeface.create(Typeface.DEFAULT, defaultStyle)) &&
                                !jvm.Intrinsics.areEqual(candidate,
                                        platformsupport.PlatformSupport.createTypeface((String) null, weight, style))) {
                            resolved = candidate;
                        }
                    }
                    if (resolved == null) {
                        resolved = platformsupport.PlatformSupport.createTypeface(((fontres.NamedFamily) family).name,
                                weight, style);
                    }
                    androidTypefaceResult = resolved;
                    break;
                }
            }
            nativeTypefaceFallback = androidTypefaceResult;
        } else {
            throw new IllegalStateException("Could not load font");
        }
        return new ReadyTypeface(nativeTypefaceFallback, true);
    }

    /**
     * Dispatches on tag. Each case casts param, receiver and argument to the types it was built
     * with, so a mismatched combination fails with ClassCastException. Most cases return Unit;
     * tags 1, 2 and 11 return disposal handles, 3 a RecomposeLoop, 8 a typeface result, 10 a
     * string, and 19 to 21 whatever the item renderer returns.
     */
    @Override
    public final Object invoke(Object param) {
        int i = tag;
        switch (i) {
            case 0:
            {
                // Capture the incoming scope's density, layout direction, canvas, size and layer
                // before anything is overwritten, so the receiver can be pointed at them.
                PaintScope scope = (PaintScope) param;
                units.ScreenDensity cacheDensity = scope.drawContext().density();
                LayoutDir cacheOutput = scope.drawContext().layoutDirection();
                graphics.CanvasHandle cacheTracer = scope.drawContext().canvas();
                long cacheTimestamp = scope.drawContext().size();
                layers.GraphicsLayerRef cacheListener = (layers.GraphicsLayerRef) scope.drawContext().secondary;

                Lambda block = (Lambda) argument;
                PaintScope receiver = (PaintScope) this.receiver;

                // Save the receiver's own draw settings before replacing them; the finally block
                // puts all five back.
                units.ScreenDensity prevCacheDensity = receiver.drawContext().density();
                LayoutDir prevCacheOutput = receiver.drawContext().layoutDirection();
                graphics.CanvasHandle prevCacheTracer = receiver.drawContext().canvas();
                long prevCacheTimestamp = receiver.drawContext().size();
                layers.GraphicsLayerRef prevCacheListener = (layers.GraphicsLayerRef) receiver.drawContext().secondary;

                StateHolder cache = receiver.drawContext();
                cache.setDensity(cacheDensity);
                cache.setLayoutDirection(cacheOutput);
                cache.setCanvas(cacheTracer);
                cache.setSize(cacheTimestamp);
                cache.secondary = cacheListener;

                // save and restore bracket block on the incoming canvas, so transforms or clips it
                // applies don't outlive the call; finally runs both restores even when block
                // throws.
                cacheTracer.save();
                try {
                    ((functions.Function1) block).invoke(receiver);
                    return Unit.INSTANCE;
                } finally {
                    cacheTracer.restore();
                    StateHolder cache2 = receiver.drawContext();
                    cache2.setDensity(prevCacheDensity);
                    cache2.setLayoutDirection(prevCacheOutput);
                    cache2.setCanvas(prevCacheTracer);
                    cache2.setSize(prevCacheTimestamp);
                    cache2.secondary = prevCacheListener;
                }
            }
            case 1: {
                runtime.EffectScope factory = (runtime.EffectScope) param;
                // Callbacks are registered on the application context. The DisposeHandle records
                // the receiver context, a selector value and the same callback object, so teardown
                // can reach exactly what was registered.
                Context context = ((Context) receiver).getApplicationContext();
                ConfigurationCallbacks callback = (ConfigurationCallbacks) this.argument;
                context.registerComponentCallbacks(callback);
                return new DisposeHandle((Context) receiver, 7, callback);
            }
            case 2: {
                runtime.EffectScope factory = (runtime.EffectScope) param;
                // Same as tag 1 for memory callbacks, differing only in callback type and the
                // selector value given to the handle.
                Context context2 = ((Context) receiver).getApplicationContext();
                recomposer.MemoryCallbacks callback2 = (recomposer.MemoryCallbacks) this.argument;
                context2.registerComponentCallbacks(callback2);
                return new DisposeHandle((Context) receiver, 8, callback2);
            }
            case 3: {
                // The coroutine scope param is not read; the loop is built from the captured
                // parent context and an ItemLambda wrapping the clock owner.
                CoroutineScopeRef listScope = (CoroutineScopeRef) param;
                ClockOwner block = (ClockOwner) this.argument;
                effects.ItemLambda itemProvider = new effects.ItemLambda(29, block);
                ParentContext state = (ParentContext) receiver;
                return new RecomposeLoop(state, itemProvider);
            }
            case 4: {
                // Completion handler for the recompose loop. Under stateLock it marks the loop
                // closed and applies each observer's pending change once, for observers still
                // reachable through their weak reference, clearing the pending field. It then
                // empties the observer list.
                Throwable error = (Throwable) param;
                RecomposeLoop container = (RecomposeLoop) receiver;
                synchronized (container.stateLock) {
                    container.closed = true;
                    snapshots.WeakList groups = container.observers;
                    int groupCount = groups.size;
                    if (groupCount > 0) {
                        Object[] groupArrays = groups.items;
                        int j = 0;
                        // The do-while relies on the groupCount > 0 check above, so its body runs
                        // only when at least one item exists; slots beyond size are never read.
                        do {
                            editing.PendingHolder group = (editing.PendingHolder) ((WeakReference) groupArrays[j]).get();
                            if (group != null) {
                                PendingChange updateChain = group.pending;
                                if (updateChain != null) {
                                    group.apply(updateChain);
                                    group.pending = null;
                                }
                            }
                            j++;
                        } while (j < groupCount);
                    }
                    container.observers.clear();
                }
                ((ClockOwner) this.argument).clock.owner.cancel();
                return Unit.INSTANCE;
            }
            case 5: {
                Throwable unused = (Throwable) param;
                // Cancellation handler that removes this frame awaiter from the clock's list under
                // the clock's lock; the throwable is ignored.
                FrameClock registry = (FrameClock) receiver;
                FrameAwaiter trigger = (FrameAwaiter) this.argument;
                synchronized (registry.lock) {
                    registry.awaiters.remove(trigger);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Throwable unused = (Throwable) param;
                ((Choreographer) ((ChoreographerClock) receiver).choreographer).removeFrameCallback((FrameAwaiter) this.argument);
                return Unit.INSTANCE;
            }
            case 7: {
                recomposer.ViewTreeOwners composable = (recomposer.ViewTreeOwners) param;
                // Runs when view tree owners become available; nothing happens once the
                // composition is disposed, and otherwise the content is always stored as
                // lastContent first.
                WrappedComposition observer = (WrappedComposition) receiver;
                if (!observer.disposed) {
                    androidx.lifecycle.AOkvtYOYbgxHX6J_2 event = composable.lifecycleOwner.A3XLSYs();
                    composables.ComposableLambda content = (composables.ComposableLambda) this.argument;
                    observer.lastContent = content;
                    // The first call stores the lifecycle and registers the composition with it
                    // through A2A3. Later calls set the content immediately, wrapped in a
                    // ContentWrapper, only when the lifecycle's A3XLSYs state is at least CREATED.
                    if (observer.addedLifecycle == null) {
                        observer.addedLifecycle = event;
                        event.A2A3(observer);
                    } else if (event.A3XLSYs.compareTo(androidx.lifecycle.AGcnVR5li_2.CREATED) >= 0) {
                        ContentWrapper variant = new ContentWrapper(observer, content, 1);
                        composables.ComposableLambda func = new composables.ComposableLambda(-2000640158, variant, true);
                        observer.original.setContent(func);
                    }
                }
                return Unit.INSTANCE;
            }
            case 8:
                return resolveFont(param);
            case 9: {
                TypefaceResult fallback = (TypefaceResult) param;
                // Cache callback for a finished typeface result. Under the shared lock, cacheable
                // results are stored for the request and any other result removes the entry, so an
                // uncacheable result is never served from the store.
                SharedCache resolver = (SharedCache) receiver;
                platformsupport.PlatformSupport cache = (platformsupport.PlatformSupport) resolver.lock;
                TypefaceRequest request = (TypefaceRequest) this.argument;
                synchronized (cache) {
                    if (fallback.isCacheable()) {
                        ((caching.LruStore) resolver.store).put(request, fallback);
                    } else {
                        ((caching.LruStore) resolver.store).remove(request);
                    }
                }
                return Unit.INSTANCE;
            }
            case 10: {
                editing.EditCommand command = (editing.EditCommand) param;
                // Formats one line of an edit-command log. The command identical to the captured
                // active one gets a " > " marker, others three spaces so the descriptions line up.
                editing.EditCommand active = (editing.EditCommand) receiver;
                StringBuilder builder = new StringBuilder();
                builder.append(active == command ? " > " : "   ");
                String desc;
                // Commands that carry text report only its length and the cursor position, never
                // the text itself.
                if (command instanceof editing.CommitTextCommand) {
                    StringBuilder commandText = new StringBuilder("CommitTextCommand(text.length=");
                    editing.CommitTextCommand commit = (editing.CommitTextCommand) command;
                    desc = textutil.StringBuilders.appendAndFinish(commandText.append(commit.annotated.text.length())
                            .append(", newCursorPosition="), commit.newCursorPosition, ')');
                } else if (command instanceof editing.SetComposingTextCommand) {
                    StringBuilder commandText = new StringBuilder("SetComposingTextCommand(text.length=");
                    editing.SetComposingTextCommand composing = (editing.SetComposingTextCommand) command;
                    desc = textutil.StringBuilders.appendAndFinish(commandText.append(composing.annotated.text.length())
                            .append(", newCursorPosition="), composing.newCursorPosition, ')');
                } else if (command instanceof ComposingRegionCommand) {
                    desc = command.toString();
                } else if (command instanceof editing.DeleteSurroundingCommand) {
                    desc = command.toString();
                } else if (command instanceof editing.SelectionCommand) {
                    desc = command.toString();
                } else if (command instanceof editing.CursorMoveCommand) {
                    desc = command.toString();
                } else if (command instanceof editing.FinishComposingTextCommand) {
                    desc = "FinishComposingTextCommand()";
                } else if (command instanceof editing.DeleteAllCommand) {
                    desc = "DeleteAllCommand()";
                } else {
                    // Unmatched types show their Kotlin simple class name, or a fixed placeholder
                    // when there is none, as for anonymous classes.
                    String qual = Reflection.getOrCreateKotlinClass(command.getClass()).getSimpleName();
                    desc = "Unknown EditCommand: ".concat(qual == null ? "{anonymous EditCommand}" : qual);
                }
                builder.append(desc);
                return builder.toString();
            }
            case 11: {
                runtime.EffectScope factory = (runtime.EffectScope) param;
                popups.PopupLayout popup = (popups.PopupLayout) receiver;
                // The captured position provider is applied before the popup is shown, so the
                // first placement already uses it.
                PositionProvider positionProvider = (PositionProvider) this.argument;
                popup.setPositionProvider(positionProvider);
                popup.show();
                return new popups.PopupDisposer();
            }
            case 12: {
                // Parses one "year,month,net" line and adds a positive net value into the nested
                // map. The counter is bumped for every line, including those rejected later.
                String line = (String) param;
                jvm.Intrinsics.checkNotNullParameter(line, "line");
                IntCounter counter = (IntCounter) receiver;
                counter.count++;
                int firstComma = strings.StringSearch.indexOf(line, ',', 0, false, 6);
                // A missing comma (-1) or one at position 0 leaves no year, so the line is
                // dropped.
                if (firstComma <= 0) return Unit.INSTANCE;
                int secondComma = strings.StringSearch.indexOf(line, ',', firstComma + 1, false, 4);
                // No second comma returns -1, which is below firstComma. Adjacent commas give an
                // empty month that then fails parsing.
                if (secondComma <= firstComma) return Unit.INSTANCE;
                // Year and month are parsed untrimmed, so surrounding spaces make the line be
                // skipped; only the net field is trimmed.
                String yearStr = line.substring(0, firstComma);
                jvm.Intrinsics.checkNotNullExpressionValue(yearStr, "substring(...)");
                Long year = strings.NumberParsing.toLongOrNull(yearStr);
                if (year == null) return Unit.INSTANCE;

                String monthStr = line.substring(firstComma + 1, secondComma);
                jvm.Intrinsics.checkNotNullExpressionValue(monthStr, "substring(...)");
                Long month = strings.NumberParsing.toLongOrNull(monthStr);
                if (month == null) return Unit.INSTANCE;

                String netStr = line.substring(secondComma + 1);
                jvm.Intrinsics.checkNotNullExpressionValue(netStr, "substring(...)");
                String trimmed = strings.StringSearch.trim(netStr).toString();
                Long netInflow = strings.NumberParsing.toLongOrNull(trimmed);
                if (netInflow == null) return Unit.INSTANCE;
                long netValue = netInflow.longValue();
                // Zero and negative nets are ignored.
                if (netValue <= 0) return Unit.INSTANCE;

                // Sums per year and month with Long keys and values. Example: lines "1,2,10" and
                // "1,2, 5" leave result[1][2] = 15, while "1,2,-3" changes nothing.
                HashMap result = (HashMap) this.argument;
                Object existing = result.get(year);
                if (existing == null) {
                    existing = new HashMap();
                    result.put(year, existing);
                }
                HashMap byMonth = (HashMap) existing;
                Long previous = (Long) byMonth.get(month);
                long current = previous == null ? 0L : previous.longValue();
                byMonth.put(month, current + netValue);
                return Unit.INSTANCE;
            }
            case 13: {
                File apkFile = (File) param;
                jvm.Intrinsics.checkNotNullParameter(apkFile, "file");
                Context ctx = (Context) receiver;
                jvm.Intrinsics.checkNotNullParameter(ctx, "ctx");

                // On API 26 and above, installing needs the per-app install permission. Without it
                // the settings screen for this package is opened, and InstallReady is set with the
                // file even when opening settings fails.
                int sdkVersion = Build.VERSION.SDK_INT;
                runtime.MutableValue stateChange = (runtime.MutableValue) this.argument;
                if (sdkVersion >= 26 && !ctx.getPackageManager().canRequestPackageInstalls()) {
                    // Open settings to grant install permission
                    try {
                        Uri settingsUri = Uri.parse("package:" + ctx.getPackageName());
                        Intent intent = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", settingsUri)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ctx.startActivity(intent);
                    } catch (Throwable ignored) {
                        results.ResultSupport.failureOf(ignored);
                    }
                    stateChange.setValue(new InstallReady(apkFile));
                } else {
                    // Try to start installer via FileProvider
                    Object result;
                    try {
                        // The FileProvider authority is the package name plus ".fileprovider"; the
                        // read-grant flag lets the installer open the content URI.
                        Uri uri = FileProvider.getUriForFile(ctx, ctx.getPackageName() + ".fileprovider", apkFile);
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setDataAndType(uri, "application/vnd.android.package-archive");
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        ctx.startActivity(intent);
                        result = Boolean.TRUE;
                    } catch (Throwable t) {
                        result = results.ResultSupport.failureOf(t);
                    }
                    // Any exception during URI creation or activity start counts as not opened and
                    // sets an InstallError with a fixed message; success leaves the state
                    // unchanged.
                    boolean opened = (Boolean) (result instanceof lang.ResultFailure ? Boolean.FALSE : result);
                    if (!opened) {
                        stateChange.setValue(new InstallError("没有找到系统安装器，请用浏览器下载安装"));
                    }
                }

                return Unit.INSTANCE;
            }
            case 14: {
                graphics.LayerScope scope = (graphics.LayerScope) param;
                jvm.Intrinsics.checkNotNullParameter(scope, "$this$graphicsLayer");
                // Rotation is the base plus 0.55 times the animated value. Example: base 10 and
                // value 20 give 21.
                float base = ((Number) ((runtime.MutableValue) receiver).getValue()).floatValue();
                float scale = ((NumberState) this.argument).floatValue();
                scope.setRotation(scale * 0.55f + base);
                return Unit.INSTANCE;
            }
            case 15: {
                Iterable songs = (List) param;
                jvm.Intrinsics.checkNotNullParameter(songs, "songs");
                music.SelectionState receiver2 = (music.SelectionState) receiver;
                // Songs are passed to the callback one at a time only while the selection is
                // active; otherwise the list is ignored.
                if (receiver2.active) {
                    for (Song song : (Iterable<Song>) songs) {
                        ((functions.Function1) this.argument).invoke(song);
                    }
                }
                return Unit.INSTANCE;
            }
            case 16: {
                // Starts the search with the query, then sets the captured flag to false.
                String query = (String) param;
                jvm.Intrinsics.checkNotNullParameter(query, "q");
                ((SearchViewModel) receiver).search(query);
                effects.StateValue source = UiDefaults.initialState;
                ((runtime.MutableValue) this.argument).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 17: {
                geometry.Position coords = (geometry.Position) param;
                // Stores the position's x as a fraction of the measured width, taken from the high
                // 32 bits of measuredSize, with 0 and 1 passed as bounds. Example: x 150 on a
                // width of 300 gives 0.5.
                float value = AntiFRpGw_2.A_xYUUnTW1n(geometry.Position.xOf(coords.packed)
                        / (int) (((measure.MeasuredNode) this.argument).measuredSize >> 32), 0.0F, 1.0F);
                ((NumberState) receiver).setFloatValue(value);
                return Unit.INSTANCE;
            }
            case 18: {
                graphics.LayerScope scope3 = (graphics.LayerScope) param;
                jvm.Intrinsics.checkNotNullParameter(scope3, "$this$graphicsLayer");
                effects.AnimatedValue offset = (effects.AnimatedValue) receiver;
                // With animated value v: alpha is v, and both scales run from 0.96 at v = 0 to 1
                // at v = 1. translationY runs from -22 at v = 0 to 0 at v = 1, and shadow
                // elevation is 24 times density whatever v is.
                scope3.setAlpha(((Number) offset.value()).floatValue());
                scope3.setScaleX(((Number) offset.value()).floatValue() * 0.04f + 0.96f);
                scope3.setScaleY(((Number) offset.value()).floatValue() * 0.04f + 0.96f);
                scope3.setTranslationY((1.0f - ((Number) offset.value()).floatValue()) * -22.0f);
                scope3.setShadowElevation(((units.ScreenDensity) this.argument).density() * 24.0f);
                return Unit.INSTANCE;
            }
            case 19: {
                Object indexObj = param;
                // Maps a lazy-list index to the captured list's item and hands both to the item
                // renderer.
                int index = ((Number) indexObj).intValue();
                Object item = ((List) this.argument).get(index);
                return ((lazylist.ItemContent) receiver).render(index, item);
            }
            case 20: {
                Object indexObj = param;
                int index = ((Number) indexObj).intValue();
                Object item = ((List) this.argument).get(index);
                return ((lazylist.ItemContent) receiver).render(index, item);
            }
            case 21: {
                Object indexObj = param;
                int index = ((Number) indexObj).intValue();
                // Same mapping for grid items; an index outside the ArrayList throws
                // IndexOutOfBoundsException.
                Object item = ((ArrayList) this.argument).get(index);
                return ((lazygrid.GridItemContent) receiver).render(index, item);
            }
            case 22: {
                // Splits the packed size, high 32 bits to receiver and low 32 bits to argument.
                // Example: 0x00000064000000C8 gives 100 and 200.
                long bits = ((units.PackedSize) param).packed;
                ((NumberState) receiver).setIntValue((int) (bits >> 32));
                ((NumberState) this.argument).setIntValue((int) (bits & 0xFFFFFFFFL));
                return Unit.INSTANCE;
            }
            case 23: {
                layout.Coordinates coordinates = (layout.Coordinates) param;
                jvm.Intrinsics.checkNotNullParameter(coordinates, "coords");
                // Bounds are taken relative to the root coordinates. Zero or negative width or
                // height skips the update, so the key keeps whatever bounds it had before.
                geometry.Bounds bounds = CoordinateSupport.findRoot(coordinates).boundsOf(coordinates, true);
                if (bounds.width() > 0.0f && bounds.height() > 0.0f) {
                    BoundsRegistry sink = (BoundsRegistry) receiver;
                    String key = (String) this.argument;
                    sink.bounds.put(key, bounds);
                }
                return Unit.INSTANCE;
            }
            case 24: {
                PaintScope drawScope = (PaintScope) param;
                jvm.Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                // Draws two soft radial blobs: the primary color at 0.22 alpha fading to
                // transparent, and the secondary color at 0.13 alpha. Their positions use 0.32 and
                // 0.78 together with a horizontal term from phase and from 1 - phase, so the blobs
                // move in opposite directions as phase changes.
                graphics.ColorValue[] blobColors2 = new graphics.ColorValue[2];
                graphics.ColorValue[] blobColors = new graphics.ColorValue[2];
                theme.Palette colors = (theme.Palette) receiver;
                long firstColor = graphics.ColorValue.withAlpha(colors.primary, 0.22f);
                blobColors[0] = new graphics.ColorValue(firstColor);
                long transparent = graphics.ColorValue.TRANSPARENT;
                blobColors[1] = new graphics.ColorValue(transparent);
                List blobColorList = ListFactory.listOf(blobColors);
                float width = geometry.Sizes.width(drawScope.size());
                AmbientState ambient = (AmbientState) this.argument;
                ShaderBrush shaderA = platformsupport.PlatformSupport.radialGradient(blobColorList,
                        editing.CanvasMath.pointAt(drawScope, 0.32f, width * ambient.phase),
                        geometry.Sizes.minDimension(drawScope.size()) * 0.85f);
                // The gradient center and the circle center come from the same pointAt call,
                // keeping the gradient aligned with the circle; the gradient radius is 0.85 of the
                // smaller dimension.
                float blobRadius = editing.CanvasMath.radiusOf(drawScope, 0.85f);
                float width2 = geometry.Sizes.width(drawScope.size());
                float phase = ambient.phase;
                PaintScope.drawCircle(drawScope, shaderA, blobRadius, editing.CanvasMath.pointAt(drawScope, 0.32f, width2 * phase));

                long secondColor = graphics.ColorValue.withAlpha(colors.secondary, 0.13f);
                blobColors2[0] = new graphics.ColorValue(secondColor);
                blobColors2[1] = new graphics.ColorValue(transparent);
                List blobColorList2 = ListFactory.listOf(blobColors2);
                float width3 = geometry.Sizes.width(drawScope.size());
                float inversePhase = 1.0f - phase;
                PaintScope.drawCircle(drawScope,
                        platformsupport.PlatformSupport.radialGradient(blobColorList2,
                                editing.CanvasMath.pointAt(drawScope, 0.78f, width3 * inversePhase),
                                geometry.Sizes.minDimension(drawScope.size()) * 0.6f),
                        editing.CanvasMath.radiusOf(drawScope, 0.6f),
                        editing.CanvasMath.pointAt(drawScope, 0.78f,
                                editing.CanvasMath.widthOf(drawScope, inversePhase)));
                return Unit.INSTANCE;
            }
            default: {
                // Default branch for any tag without its own case: removes the captured runnable
                // from the host view's handler, ignoring the throwable.
                Throwable unused = (Throwable) param;
                ((views.HostView) receiver).handler.removeCallbacks((tasks.PendingRunnable) this.argument);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * General constructor for every tag; receiver and argument must match the types that the
     * chosen tag's case casts them to.
     */
    public FontLoadLambda(Object receiver, int tag, Object argument) {
        super(1);
        this.tag = tag;
        this.receiver = receiver;
        this.argument = argument;
    }
}
