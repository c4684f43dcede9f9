/*
 * Checks TextInputHandler, built with a submit callback, the editor's open state and the value 1.
 * Submitted text is trimmed, blank text is never passed on, and in both cases the open state
 * becomes false.
 */
package app.playlist;

import static org.junit.Assert.assertEquals;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextInputHandlerTest {
    @Test
    public void submitTrimsTextDropsBlankAndClosesTheEditor() {
        List<String> submitted = new ArrayList<>();
        MutableState<Object> open = SnapshotStateKt.mutableStateOf(true, SnapshotStateKt.structuralEqualityPolicy());
        TextInputHandler handler = new TextInputHandler(s -> { submitted.add((String) s); return Unit.INSTANCE; }, open, 1);

        handler.invoke("  new name ");
        assertEquals(List.of("new name"), submitted);
        assertEquals(false, open.getValue());

        // Reopened, so the false checked below shows that a blank submit also closes the editor.
        open.setValue(true);
        handler.invoke("   ");
        assertEquals(1, submitted.size());
        assertEquals(false, open.getValue());
    }
}
