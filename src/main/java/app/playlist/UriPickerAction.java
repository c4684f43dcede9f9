package app.playlist;

import android.content.Context;
import android.net.Uri;

import java.util.List;

// Result callback for a document picker: marks the state busy, shows a status
// text and launches the export or import task for the picked uri.
public final class UriPickerAction extends ChangeCheck.ArityBase
        implements Callbacks.UpdateListener {

	/** 0 exports to the picked uri; any other value imports from it. */
	public final int mode;

	public final CoroutineHolder.CoroutineScope scope;
	public final ComposerHolder.MutableState busyState;
	public final ComposerHolder.MutableState statusText;
	public final Context context;
	public final List files;

	public UriPickerAction(CoroutineHolder.CoroutineScope scope, ComposerHolder.MutableState busyState,
	                       ComposerHolder.MutableState statusText, Context context,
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
		// Mode 0 exports; every other value imports.
		switch (mode) {
			case 0: {
				Uri uri = (Uri) location;
				// A null uri means the picker was cancelled, so neither the busy flag nor the
				// status text changes.
				if (uri != null) {
					Boolean value = Boolean.TRUE;
					// Busy is set before the task is launched so the UI is already locked when the
					// task starts; the task receives the same busy state, presumably to clear it.
					busyState.setValue(value);
					statusText.setValue("正在导出…");
					ComposerHolder.MutableState busy = busyState;
					Context context = this.context;
					List fileList = this.files;
					ComposerHolder.MutableState status = statusText;
					ExportToUriTask exportTask = new ExportToUriTask(context, uri, fileList, status, busy, null);
					// The 3 is passed through to the launcher unchanged with a null context
					// argument; the exact meaning of these arguments is not visible here.
					ScopeData.Launcher.launch(scope, null, 0, exportTask, 3);
				}
				return ApiResult.Unit.INSTANCE;
			}
			default: {
				// As in the export branch, the result must be a Uri or null, otherwise the cast
				// throws.
				Uri uri = (Uri) location;
				if (uri != null) {
					Boolean value = Boolean.TRUE;
					busyState.setValue(value);
					statusText.setValue("正在导入…");
					ComposerHolder.MutableState busy = busyState;
					Context context = this.context;
					List fileList = this.files;
					ComposerHolder.MutableState status = statusText;
					ImportFromUriTask importTask = new ImportFromUriTask(context, uri, fileList, status, busy, null);
					ScopeData.Launcher.launch(scope, null, 0, importTask, 3);
				}
				return ApiResult.Unit.INSTANCE;
			}
		}
	}
}
