/*
 * Holds several unrelated no-argument UI callbacks. Each reads its captured values from six
 * untyped fields, and what a field means depends on id. Branch 0 refreshes a SaveableValueHolder
 * and re-registers it when its registry or key changed. Branch 1 calls AntiFRpGw_2.AUQYZ6xxcTWtrBf
 * and then hands a song to a callback. Branch 2 prepares startup and may show the startup login,
 * branches 3 and 4 launch a loader for the current song, and the default branch turns typed text
 * into a pending FlightState. Each slot must hold the type its branch casts to, or invoke throws
 * ClassCastException.
 */
package app.state;

import CDSqddiF.Acg_2;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.background.MeasureHolder.AppTaskRunner;

import app.main.MainViewModel;

import app.music.ImageItem.ApiClient2;
import app.music.ImageItem.Song2;

import app.playlist.ChipComposablesKt;
import app.playlist.FlightState;
import app.playlist.ItemsLoader;
import app.playlist.SessionStateLoader;

import app.startup.StartupHelper;

import com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

/** Several no-argument callbacks in one class; {@link #id} selects which one runs. */
public final class StartupTask extends Lambda implements Function0 {
    public final int id;
    /**
     * The six slots hold captured values as Object, and each branch casts them to its own types.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * General constructor, in which the caller chooses id and puts each value in the slot its
     * branch reads.
     */
    public StartupTask(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int id) {
        super(0);
        this.id = id;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override
    public final Object invoke() {
        switch (id) {
            case 0:
                {
                    // Update the holder; a changed registry or key re-registers its entry.
                    SaveableValueHolder holder = (SaveableValueHolder) first;
                    SaveRegistry oldRegistry = holder.registry;
                    SaveRegistry newRegistry = (SaveRegistry) third;
                    // changed starts at 1 for a key change. When the keys are equal it takes
                    // registryChanged instead, so re-registration happens when either the registry
                    // or the key differs.
                    int changed = 1;
                    int registryChanged;
                    if (oldRegistry != newRegistry) {
                        holder.registry = newRegistry;
                        registryChanged = 1;
                    } else {
                        registryChanged = 0;
                    }
                    String oldKey = holder.key;
                    String newKey = (String) fourth;
                    if (!Intrinsics.areEqual(oldKey, newKey)) {
                        holder.key = newKey;
                    } else {
                        changed = registryChanged;
                    }
                    // saver, value and inputs are always overwritten, and changing them alone
                    // never triggers re-registration.
                    holder.saver = (ValueSaver) second;
                    holder.value = fifth;
                    holder.inputs = (Object[]) sixth;
                    Acg_2 entry = holder.entry;
                    // With no current entry nothing more is done. Otherwise A_wQ is called on the
                    // old entry, the entry is dropped and register runs with the new registry and
                    // key. For example, the same key with a new registry gives changed = 1, so the
                    // holder re-registers.
                    if (entry != null && changed != 0) {
                        entry.A_wQ();
                        holder.entry = null;
                        holder.register();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // For id 1 these slots are filled by the second constructor: the context,
                    // scope, state and key go to AntiFRpGw_2.AUQYZ6xxcTWtrBf before the callback
                    // gets the song.
                    AntiFRpGw_2.AUQYZ6xxcTWtrBf((Context) third, (CoroutineScope) fifth,
                            (MutableState) sixth, (String) fourth);
                    ((Function1) first).invoke((Song2) second);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // Runs StartupHelper.prepare on the context in first, then sets the states in
                    // fourth and fifth to false before the login decision.
                    StartupHelper.prepare((Context) first);
                    ChipComposablesKt.setBooleanState((MutableState) fourth, false);
                    Boolean b = Boolean.FALSE;
                    ((MutableState) fifth).setValue(b);
                    // A userId above zero counts as logged in, and zero or below does not.
                    int loggedIn = ((MainViewModel) third).userId > 0L ? 1 : 0;
                    Context context = (Context) second;
                    // The context in second must be non-null, or the check throws.
                    Intrinsics.checkNotNullParameter(context, "ctx");
                    // Show the startup login unless logged in or dismissed before.
                    if (loggedIn == 0 ? !context.getSharedPreferences("jun_startup_login", 0).getBoolean("dismissed", false)
                            : false) {
                        // The dismissed flag comes from the jun_startup_login preferences in
                        // private mode (0), defaulting to false. With no user and no saved flag,
                        // the login is shown.
                        ChipComposablesKt.setStartupLoginVisible((MutableState) sixth, true);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Song2 song = ((MainViewModel) first).currentSong();
                    // Work starts only for a current song whose extracted folder is not blank. A
                    // null song or a blank folder changes nothing.
                    if (song != null && !StringsKt.isBlank(ApiClient2.extractFolder(song))) {
                        MutableState state = (MutableState) sixth;
                        MutableState state1 = (MutableState) third;
                        MainViewModel viewModel = (MainViewModel) first;
                        MutableState state2 = (MutableState) fourth;
                        MutableState state3 = (MutableState) fifth;
                        // The loader gets the song, the view model and four states, and is then
                        // handed with the scope in second to ScopeData.Builders.launch.
                        ItemsLoader loader = new ItemsLoader(song, state1, viewModel, state2, state3, state, null);
                        ScopeData.Builders.launch((CoroutineScope) second, null, 0, loader, 3);
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Song2 song = ((MainViewModel) first).currentSong();
                    if (song != null && !StringsKt.isBlank(ApiClient2.extractFolder(song))) {
                        MutableState state = (MutableState) sixth;
                        MutableState state1 = (MutableState) third;
                        MainViewModel viewModel = (MainViewModel) first;
                        MutableState state2 = (MutableState) fourth;
                        MutableState state3 = (MutableState) fifth;
                        // Same guard and arguments as branch 3, but launches a SessionStateLoader
                        // instead of an ItemsLoader.
                        SessionStateLoader loader = new SessionStateLoader(song, state1, viewModel, state2, state3, state, null);
                        ScopeData.Builders.launch((CoroutineScope) second, null, 0, loader, 3);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    MutableState input = (MutableState) first;
                    // The text is trimmed, so input made only of whitespace starts nothing.
                    String text = StringsKt.trim((CharSequence) (String) input.getValue()).toString();
                    if (text.length() > 0) {
                        MutableState pending = (MutableState) second;
                        // A new flight is created only while pending holds null, so submits made
                        // while a FlightState is pending are ignored.
                        if ((FlightState) pending.getValue() == null) {
                            State sourceBounds = (MutableState) third;
                            boolean empty = Intrinsics.areEqual((AfRzyTzz7nPH5dk.A4HFKgPnk9deO_2) sourceBounds.getValue(),
                                    AfRzyTzz7nPH5dk.A4HFKgPnk9deO_2.A5ZsP1af2Xmdx);
                            State targetBounds = (MutableState) fourth;
                            // start is 0 when the source bounds equal
                            // A4HFKgPnk9deO_2.A5ZsP1af2Xmdx. Otherwise it comes from AAG2noqd
                            // applied to values taken from the source and target bounds.
                            long start = empty ? 0L
                                    : AfRzyTzz7nPH5dk.A3XLSYs_2.AAG2noqd(((AfRzyTzz7nPH5dk.A4HFKgPnk9deO_2) sourceBounds.getValue())
                                    .A3BVP3ueHlRw(), ((AfRzyTzz7nPH5dk.A4HFKgPnk9deO_2) targetBounds.getValue()).A5ZsP1af2Xmdx());
                            State tapOffset = (MutableState) fifth;
                            // end is the tap offset's A2A3, unless A3XLSYs reports it equal to 0L.
                            // In that case it is built from the target's A5xzq9 times 0.5 and
                            // A3XLSYs times 0.34.
                            long end = AfRzyTzz7nPH5dk.A3XLSYs_2.A3XLSYs(((AfRzyTzz7nPH5dk.A3XLSYs_2) tapOffset.getValue()).A2A3,
                                    0L)
                                    ? CPvj3dL2jG.A2A3_2.A6PeYX2wozEm(((AfRzyTzz7nPH5dk.A4HFKgPnk9deO_2) targetBounds.getValue())
                                    .A5xzq9() * 0.5F,
                                    ((AfRzyTzz7nPH5dk.A4HFKgPnk9deO_2) targetBounds.getValue()).A3XLSYs() * 0.34F)
                                    : ((AfRzyTzz7nPH5dk.A3XLSYs_2) tapOffset.getValue()).A2A3;
                            // After the flight is stored, the input is cleared and the state in
                            // sixth is set to false, and only then does AppTaskRunner.run execute.
                            pending.setValue(new FlightState(start, end, text));
                            input.setValue("");
                            Boolean b = Boolean.FALSE;
                            ((MutableState) sixth).setValue(b);
                            AppTaskRunner.run();
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Constructor for branch 1, which sets id to 1 and puts each named argument into the slot that
     * branch reads.
     */
    public StartupTask(String key, Function1 callback, Song2 song, Context context, CoroutineScope scope,
            MutableState state) {
        super(0);
        id = 1;
        fourth = key;
        first = callback;
        second = song;
        third = context;
        fifth = scope;
        sixth = state;
    }
}
