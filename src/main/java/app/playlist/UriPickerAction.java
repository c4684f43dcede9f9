/*
 * Reacts to a picked uri by setting the shared busy state to true, writing a status message, and
 * building a task for the uri and the file list. It then launches that task on the captured scope.
 * The busy and status states are handed to the task, so the task gets the same state objects the
 * caller holds.
 */
package app.playlist;

import android.content.Context;
import android.net.Uri;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

// Result callback for a document picker: marks the state busy, shows a status
// text and launches the export or import task for the picked uri.
public final class UriPickerAction extends Lambda
        implements Function1 {

	/** 0 exports to the picked uri; any other value imports from it. */
	public final int mode;

	public final CoroutineScope scope;
	public final MutableState busyState;
	public final MutableState statusText;
	public final Context context;
	public final List files;

	public UriPickerAction(CoroutineScope scope, MutableState busyState,
	                       MutableState statusText, Context context,
						   List files, int mode) {
		super(1);
		this.mode = mode;
		this.scope = scope;
		this.busyState = busyState;
		this.statusText = statusText;
		this.context = context;
		this.files = files;
	}

	@Override
	public Object invoke(Object location) {
		switch (mode) {
			case 0: {
				Uri uri = (Uri) location;
				// A null uri skips all work, and busy and status keep their values.
				if (uri != null) {
					Boolean value = Boolean.TRUE;
					// Busy and status are set before the task is built and launched, so they
					// change before any task work.
					busyState.setValue(value);
					statusText.setValue("正在导出…");
					MutableState busy = busyState;
					Context context = this.context;
					List fileList = this.files;
					MutableState status = statusText;
					// Constructor order is context, uri, files, status, busy, then null for the
					// last parameter.
					ExportToUriTask exportTask = new ExportToUriTask(context, uri, fileList, status, busy, null);
					ScopeData.Builders.launch(scope, null, 0, exportTask, 3);
				}
				return ApiResult.Unit.INSTANCE;
			}
			default: {
				Uri uri = (Uri) location;
				if (uri != null) {
					Boolean value = Boolean.TRUE;
					busyState.setValue(value);
					statusText.setValue("正在导入…");
					MutableState busy = busyState;
					Context context = this.context;
					List fileList = this.files;
					MutableState status = statusText;
					// Same steps as the export branch, with ImportFromUriTask and its own status
					// text. Any mode other than 0 lands here.
					ImportFromUriTask importTask = new ImportFromUriTask(context, uri, fileList, status, busy, null);
					ScopeData.Builders.launch(scope, null, 0, importTask, 3);
				}
				return ApiResult.Unit.INSTANCE;
			}
		}
	}
}
