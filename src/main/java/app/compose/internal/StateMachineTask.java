/*
 * One callback type reused for several UI actions. The label picks a branch in A3XLSYs, and the
 * four captured objects mean something different in each branch and are cast only when it runs.
 * Branches retarget an animation, play search results, add selected songs to a playlist, create or
 * rename a playlist, and toggle dialog states. Label 1 returns Boolean.TRUE and every other label
 * returns the shared result constant.
 */
package app.compose.internal;

import app.music.Playlist;
import app.model.Track;
import app.playlist.ChipComposablesKt;
import app.playlist.DelayCoroutine;
import app.viewmodel.PlaylistViewModel;
import app.viewmodel.SearchState;

import java.util.Iterator;

/**
 * Zero-argument callback whose behaviour is selected by {@link #label}; the four captured
 * operands are interpreted differently for each label.
 */
public final class StateMachineTask extends D5tFK4XEQ9fzZSfi.ABUB2K8mHEys1GoA_2
        implements D5g1KqZeU.A2A3_2 {
    public final Object first;
    public final Object second;
    public final int label;
    public final Object third;
    public final Object fourth;

    /**
     * This typed constructor always uses label 0; index goes into third and albumComparator into
     * second.
     */
    public StateMachineTask(Number value, AlbumGroupComparator albumComparator, Number index, PlayStats composer) {
        super(0);
        this.label = 0;
        this.first = value;
        this.second = albumComparator;
        this.third = index;
        this.fourth = composer;
    }

    @Override
    public final Object A3XLSYs() {
        // Returned by every label except 1.
        CyAjc61OwLmM.AFcGYzjgBf_9_2 result = CyAjc61OwLmM.AFcGYzjgBf_9_2.A2A3;
        Object capturedVal2 = this.fourth;
        Object obj1 = this.first;
        Object obj2 = this.third;
        Object set = this.second;
        switch (this.label) {
            case 0: {
                AlbumGroupComparator targetState = (AlbumGroupComparator) set;
                Number newStart = (Number) obj1;
                Number newEnd = (Number) obj2;

                // The animation is rebuilt only when either bound changed. With start 0 and end 1
                // stored, a call with 0 and 2 differs at the end, so it builds a new
                // TargetAnimation; a call with 0 and 1 leaves the running animation alone.
                if (!newStart.equals(targetState.startValue) || !newEnd.equals(targetState.endValue)) {
                    targetState.startValue = newStart;
                    targetState.endValue = newEnd;

                    targetState.animation = new TargetAnimation(
                            (PlayStats) capturedVal2, targetState.converter, newStart, newEnd, null);
                    // Marks the owner for refresh and flags the animation as unfinished and
                    // needing a restart, so the new range is picked up.
                    targetState.owner.refreshState.setValue(true);
                    targetState.finished = false;
                    targetState.needsRestart = true;
                }
                break;
            }
            case 1: {
                if (!((ARu2UHJS.Ad0OM_INK_2) obj1).A3BVP3ueHlRw()) {
                    ((AfIBngXeLzb.AGcnVR5li_2) obj2).A3BVP3ueHlRw();
                }
                // A next frame is requested only when listType matches neither 7 nor 8.
                int listType = ((B1LvYF.AFK6G99Kuy9e8cSa_2) set).A4HFKgPnk9deO_3;
                if (!B1LvYF.AGcnVR5li_2.A2A3(listType, 7) && !B1LvYF.AGcnVR5li_2.A2A3(listType, 8)) {
                    DHzAEaFYfx.AHGG_JOp_2 nextFrame = ((ATPKj1hSOFTWM3f.A6PeYX2wozEm_2) capturedVal2).ABUB2K8mHEys1GoA();
                    if (nextFrame != null) {
                        ((DHzAEaFYfx.AN4Bm_2) nextFrame).AGcnVR5li(result);
                    }
                }
                return Boolean.TRUE;
            }
            case 2: {
                ((B6o26C.AIt_2) obj1).AAG2noqd((D5g1KqZeU.A2A3_2) obj2, (B6o26C.AIdY2vfEuPg_2) set, (B6AjoS.ADB__2) capturedVal2);
                break;
            }
            case 3: {
                AWlqa8MaT7Vh4LB.AfIBngXeLzb_2 dialogToggle = (AWlqa8MaT7Vh4LB.AfIBngXeLzb_2) set;

                // Works as a toggle: if the dialog flag is set it is cleared and the selection
                // emptied; otherwise the track is handed to the callback in obj1.
                if (ChipComposablesKt.readStateBoolean(dialogToggle)) {
                    dialogToggle.setValue(Boolean.FALSE);
                    ((AbOR9Y.AID509KSyv6_2) capturedVal2).clear();
                } else {
                    Track item = (Track) obj2;
                    ((D5g1KqZeU.A3XLSYs_2) obj1).A3BVP3ueHlRw(item);
                }
                break;
            }
            case 4: {
                SearchState searchItems = (SearchState) obj1;

                // Playback starts from index 0 only when there are results. The query callback
                // then receives an empty string and the flag is cleared either way.
                if (!searchItems.songs.isEmpty()) {
                    PlaylistViewModel.playAll((PlaylistViewModel) obj2, searchItems.songs, 0, "搜索结果", 10);
                }

                ((D5g1KqZeU.A3XLSYs_2) set).A3BVP3ueHlRw("");
                AWlqa8MaT7Vh4LB.AfIBngXeLzb_2 filterKeyword = (AWlqa8MaT7Vh4LB.AfIBngXeLzb_2) capturedVal2;
                StateDefaults defaults = ChipComposablesKt.DEFAULTS;
                filterKeyword.setValue(Boolean.FALSE);
                break;
            }
            case 5: {
                AWlqa8MaT7Vh4LB.AfIBngXeLzb_2 capturedVal = (AWlqa8MaT7Vh4LB.AfIBngXeLzb_2) set;
                StateDefaults defaults = ChipComposablesKt.DEFAULTS;
                // The text is cleared and the flag reset only when the flag was true; the
                // DelayCoroutine is launched in every case.
                if ((Boolean) capturedVal.getValue()) {
                    ((D5g1KqZeU.A3XLSYs_2) obj1).A3BVP3ueHlRw("");
                    capturedVal.setValue(Boolean.FALSE);
                }
                DelayCoroutine delayCoroutine = new DelayCoroutine((AQ8m7XNEl9_Q8.A5ZsP1af2Xmdx_2) capturedVal2, null);
                DCeeMq4.ASAEbueAloqxekT_2.AIt((DCeeMq4.ARu2UHJS_2) obj2, null, 0, delayCoroutine, 3);
                break;
            }
            case 6: {
                BKT2wNUtmXE5.AIt_2.Anbtn5bb9tHKHFC();
                AbOR9Y.AID509KSyv6_2 selection = (AbOR9Y.AID509KSyv6_2) obj1;
                AZxo_7M93jz5.A3XLSYs_2 selectedItems = selection.AF1nC6RU8().A3XLSYs;
                // Each selected id is added to the playlist in iteration order, and then the
                // selection is cleared. An empty selection skips both steps, but the dialog flag
                // is still set to false.
                if (!selectedItems.isEmpty()) {
                    long playlistId = ((Playlist) set).id;
                    PlaylistViewModel playlistsManager = (PlaylistViewModel) obj2;
                    Iterator iterator = selectedItems.iterator();
                    while (iterator.hasNext()) {
                        playlistsManager.addToPlaylist(playlistId, ((Number) iterator.next()).longValue());
                    }
                    selection.clear();
                }

                ((AWlqa8MaT7Vh4LB.AfIBngXeLzb_2) capturedVal2).setValue(Boolean.FALSE);
                break;
            }
            case 7: {
                // The name is read from state and passed through a helper; the playlist is created
                // and its new id stored only when the A_VW check fails. The dialog flag is cleared
                // in both cases.
                String playlistName = DCG.A5xzq9_2.Ap2uA((String) ((AWlqa8MaT7Vh4LB.AfIBngXeLzb_2) obj2).getValue()).toString();

                if (!DCG.AFcGYzjgBf_9_2.A_VW(playlistName)) {
                    Long playlistId = ((PlaylistViewModel) obj1).createPlaylist(playlistName);
                    ((AWlqa8MaT7Vh4LB.AfIBngXeLzb_2) set).setValue(playlistId);
                }

                ((AWlqa8MaT7Vh4LB.AfIBngXeLzb_2) capturedVal2).setValue(Boolean.FALSE);
                break;
            }
            default: {
                // Any label outside 0 to 7 ends up here: rename when the processed name passes the
                // same check, then set the dialog state to null either way.
                String updatedName = DCG.A5xzq9_2.Ap2uA((String) ((AWlqa8MaT7Vh4LB.AfIBngXeLzb_2) set).getValue()).toString();
                if (!DCG.AFcGYzjgBf_9_2.A_VW(updatedName)) {
                    Playlist playlist = (Playlist) obj2;
                    ((PlaylistViewModel) obj1).renamePlaylist(updatedName, playlist.id);
                }
                ((AWlqa8MaT7Vh4LB.AfIBngXeLzb_2) capturedVal2).setValue(null);
                break;
            }
        }
        return result;
    }

    /**
     * Arguments come in the order first, third, second, fourth, then label, which differs from the
     * field order.
     */
    public StateMachineTask(Object first, Object third, Object second, Object fourth, int label) {
        super(0);
        this.label = label;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
    }
}
