/*
 * Builds a content uri for a downloaded file and hands it to the system chooser, either as a SEND
 * of audio or as a VIEW of any type. Both branches check the file first and run the uri and intent
 * steps inside a try. Any thrown error becomes a failure value, and a short toast appears when
 * that value holds an exception.
 */
package app.playlist;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.music.DownloadTask;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.io.File;

// Shares the download task's local file, or opens it with an external app,
// through a FileProvider uri; failures are shown as a toast.
public final class FileShareAction extends Lambda
        implements Function0 {

	/** 0 = share the file as audio; any other value = open it with a chooser. */
	public final int mode;

	public final Context context;
	public final DownloadTask fileInfo;

	public FileShareAction(Context context, DownloadTask fileInfo, int mode) {
		super(0);
		this.mode = mode;
		this.context = context;
		this.fileInfo = fileInfo;
	}

	@Override
	public Object invoke() {
		switch (mode) {
			case 0: {
				Object f;
				Context context = this.context;
				DownloadTask info = this.fileInfo;
				String path = info.localPath;
				String title = info.title;
                try {
					File file = new File(path);
					// A missing file ends the call here with a toast. This return is inside the
					// try, so no failure toast follows.
					if (!file.exists()) {
						Toast.makeText(context, "\u6587\u4ef6\u4e0d\u5b58\u5728", 0).show();
						return ApiResult.Unit.INSTANCE;
					}
					// The authority is the package name plus ".fileprovider". getUriForFile throws
					// if no provider matches it, and that error ends in the failure toast.
					Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
					Intent intent = new Intent("android.intent.action.SEND");
					intent.setType("audio/*");
					intent.putExtra("android.intent.extra.STREAM", uri);
					intent.putExtra("android.intent.extra.SUBJECT", title);
					// Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving
					// app read the content uri.
					intent.addFlags(1);
					Intent chooser = Intent.createChooser(intent, "\u5206\u4eab " + title);
					context.startActivity(chooser);
					f = ApiResult.Unit.INSTANCE;
				} catch (Throwable throwable) {
					// Catching Throwable keeps any error, including one from startActivity, inside
					// this method.
					f = ResultHandler.PrivacyScreens.failureOf(throwable);
				}
				Throwable throwable = ApiResult.JsonGuard.exceptionOf(f);
                if (throwable != null) {
					// A null exception message is concatenated as the text "null".
					Toast.makeText(context, "\u5206\u4eab\u5931\u8d25\uff1a" + throwable.getMessage(), 0).show();
				}
				return ApiResult.Unit.INSTANCE;
			}
			default: {
				Object f;
				Context context = this.context;
				String path = this.fileInfo.localPath;
                try {
					File file = new File(path);
					if (!file.exists()) {
						Toast.makeText(context, "\u6587\u4ef6\u4e0d\u5b58\u5728", 0).show();
						return ApiResult.Unit.INSTANCE;
					}
					Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
					Intent intent = new Intent("android.intent.action.VIEW");
					intent.setDataAndType(uri, "*/*");
					intent.addFlags(1);
					Intent chooser = Intent.createChooser(intent, "\u6253\u5f00\u65b9\u5f0f");
					context.startActivity(chooser);
					f = ApiResult.Unit.INSTANCE;
				} catch (Throwable throwable) {
					f = ResultHandler.PrivacyScreens.failureOf(throwable);
				}
				Throwable throwable = ApiResult.JsonGuard.exceptionOf(f);
                if (throwable != null) {
					Toast.makeText(context, "\u6253\u5f00\u5931\u8d25\uff1a" + throwable.getMessage(), 0).show();
				}
				return ApiResult.Unit.INSTANCE;
			}
		}
	}
}
