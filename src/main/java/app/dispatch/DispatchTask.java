/*
 * Runs a small task chosen by an integer type against an untyped payload. Type 8 raises the soft
 * keyboard for a View, and type 16 releases a LoadState. Type 20 sends the newest crash report
 * found on external storage to the server. It reads the log, picks the last non-blank report and
 * takes its thread name. It then builds a JSON body with device and user details. After a
 * successful send it writes the log's timestamp to a marker file, so later runs skip that log.
 */
package app.dispatch;

import app.playback.LoadState;

import app.music.ApiClient3;
import app.music.Telemetry;
import app.music.ApiClient2;

import app.io.FileIo;
import kotlin.Result.Failure;
import kotlin.collections.CollectionsKt;
import kotlin.text.MatchResult;
import kotlin.ResultKt;
import kotlin.text.Regex;
import StringCheck.StringUtils;
import kotlin.text.StringsKt;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Trace;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.bellazo.musiccloud.JunApp;

import java.io.File;
import java.nio.MappedByteBuffer;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

/**
 * Runs one of several unrelated actions chosen by type, each acting on payload. The payload must
 * be the class that branch casts it to, or run throws ClassCastException. Any type not listed
 * does nothing.
 *
 * <p>The decompiled class also held library lambdas that R8 had merged into it (ComponentActivity's
 * back press, ProcessLifecycleOwner's delayed pause, Compose semantics/hover/IME and content capture,
 * the EmojiCompat font load, media3 analytics, MediaSessionService's lock, and other library runnables,
 * types 0-7, 9-15, 17-19 and the default branch). Nothing in the app creates them, they read the
 * libraries' private state, and the libraries run their own copies, so they were left out.
 */
public final class DispatchTask implements Runnable {
   /**
    * Fixed at construction, so every call to run on the same task takes the same branch.
    */
   public final int type;
   /**
    * Untyped so one class can carry a View, a LoadState or the application object; run casts it
    * only inside the chosen branch.
    */
   public final Object payload;

   public DispatchTask(int type, Object payload) {
      this.type = type;
      this.payload = payload;
   }

   @Override
   public final void run() {
      try {
         switch (this.type) {
            case 8: {
               // Looks up the input method service through the view's own context and asks it to
               // show the soft keyboard for that view, with flags 0.
               View view = (View)this.payload;
               ((InputMethodManager)view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
               break;
            }
            // Any exception from release reaches the outer catch and is rethrown unchanged.
            case 16:
               ((LoadState)this.payload).release();
               break;
            case 20: {
               int baseFlag = JunApp.BASE_FLAG;
               // The payload must be the application object; it serves as the Context for the
               // external files directory and for the device id.
               Context context = (JunApp)this.payload;
               Intrinsics.checkNotNullParameter(context, "$this_runCatching");
               // The log sits under crash/ in the app's external files directory, and the marker
               // file sits beside it in the same folder.
               File crashLog = new File(context.getExternalFilesDir(null), "crash/crash.log");
               if (crashLog.exists()) {
                  File uploadedMarker = new File(crashLog.getParentFile(), "crash_uploaded.txt");
                  // The log's modification time, as a decimal string, identifies this version of
                  // the log; it is compared with the marker now and written to the marker after a
                  // successful upload.
                  String lastModified = String.valueOf(crashLog.lastModified());
                  Object uploaded;
                  try {
                     uploaded = FileIo.readText(uploadedMarker);
                  } catch (Throwable e) {
                     uploaded = ResultKt.createFailure(e);
                  }

                  // A missing or unreadable marker becomes null here, which cannot equal the
                  // timestamp, so the upload goes ahead; a matching marker means this log was
                  // already sent and run ends.
                  if (!Intrinsics.areEqual(uploaded instanceof Failure ? null : uploaded, lastModified)) {
                     Object content;
                     try {
                        content = FileIo.readText(crashLog);
                     } catch (Throwable e) {
                        content = ResultKt.createFailure(e);
                     }

                     // A read failure yields null and then an empty stack, which the blank check
                     // below turns into an early return.
                     String text = (String)(content instanceof Failure ? null : content);
                     String stack;
                     if (text != null) {
                        stack = StringUtils.trim(text).toString();
                     } else {
                        stack = null;
                     }

                     if (stack == null) {
                        stack = "";
                     }

                     if (!StringsKt.isBlank(stack)) {
                        // Splitting on the report heading gives one piece per report, so the loop
                        // below can start from the newest report at the end of the list.
                        List parts = StringUtils.split(stack, new String[]{"===== Jun Music Crash ====="});
                        ListIterator iterator = parts.listIterator(parts.size());
                        Object lastPart;

                        // Finds the last non-blank report in the log.
                        do {
                           if (!iterator.hasPrevious()) {
                              lastPart = null;
                              break;
                           }

                           // With pieces A, B and a blank tail, the walk steps past the blank
                           // piece and stops at B; if every piece is blank, lastPart is null and
                           // stack keeps the whole trimmed log.
                           lastPart = iterator.previous();
                        } while (StringsKt.isBlank((String)lastPart));

                        String lastReport = (String)lastPart;
                        if (lastReport != null) {
                           String trimmed = StringUtils.trim(lastReport).toString();
                           if (trimmed != null) {
                              stack = trimmed;
                           }
                        }

                        // Only the first "Thread: " line is read, and since . stops at a line
                        // break the group holds the rest of that line, e.g. "Thread: main" gives
                        // "main".
                        MatchResult match = new Regex("Thread: (.*)").find(stack, 0);
                        String thread;
                        if (match != null) {
                           List groups = match.getGroupValues();
                           Intrinsics.checkNotNull(groups);
                           String group = (String)CollectionsKt.getOrNull(groups, 1);
                           if (group != null) {
                              thread = StringUtils.trim(group).toString();
                           } else {
                              thread = null;
                           }
                        } else {
                           thread = null;
                        }

                        if (thread == null) {
                           thread = "";
                        }

                        ConcurrentHashMap requestCache = ApiClient3.requests;
                        // A missing or blank thread name is sent as "unknown".
                        if (StringsKt.isBlank(thread)) {
                           thread = "unknown";
                        }

                        String deviceKey = Telemetry.getDeviceId(context);
                        long userId = ApiClient2.uid;
                        String username = ApiClient2.name;
                        String buildModel = Build.MODEL;
                        // Null Build fields are sent as empty strings rather than being left out
                        // of the body.
                        String model = buildModel == null ? "" : buildModel;
                        String buildBrand = Build.BRAND;
                        String brand = buildBrand != null ? buildBrand : "";
                        String os = Intrinsics.stringPlus("Android ", Build.VERSION.RELEASE);
                        int sdk = Build.VERSION.SDK_INT;
                        Intrinsics.checkNotNullParameter(deviceKey, "deviceKey");
                        Intrinsics.checkNotNullParameter(os, "os");
                        boolean sent;
                        upload: {
                           Object response;
                           try {
                              // With no base URL configured, or with both the message and the
                              // stack blank, nothing is sent and sent is false.
                              if (ApiClient3.baseUrl().isEmpty()
                                    || StringsKt.isBlank("\u4e0a\u6b21\u8fd0\u884c\u5f02\u5e38\u9000\u51fa\uff08\u542f\u52a8\u65f6\u81ea\u52a8\u8865\u62a5\uff09")
                                    && StringsKt.isBlank(stack)) {
                                 sent = false;
                                 break upload;
                              }

                              // Every string field is cut with StringUtils.truncate to its own
                              // limit, e.g. 20000 for stack and 120 for thread; any non-null
                              // result from ApiClient3.request counts as delivered.
                              response = ApiClient3.request("/api/app/crash",
                                    new JSONObject()
                                    .put("message",
                                    StringUtils.truncate("\u4e0a\u6b21\u8fd0\u884c\u5f02\u5e38\u9000\u51fa\uff08\u542f\u52a8\u65f6\u81ea\u52a8\u8865\u62a5\uff09",
                                    800)).put("stack", StringUtils.truncate(stack, 20000))
                                    .put("thread", StringUtils.truncate(thread, 120))
                                    .put("versionCode", 6)
                                    .put("versionName", StringUtils.truncate("1.0", 32))
                                    .put("deviceKey", StringUtils.truncate(deviceKey, 120))
                                    .put("userId", userId)
                                    .put("username", StringUtils.truncate(username, 64))
                                    .put("model", StringUtils.truncate(model, 120))
                                    .put("brand", StringUtils.truncate(brand, 64))
                                    .put("os", StringUtils.truncate(os, 64)).put("sdk", sdk)
                                    .put("ts", System.currentTimeMillis()), null, 12) != null;
                           } catch (Throwable e) {
                              response = ResultKt.createFailure(e);
                           }

                           // An exception while building or sending the request becomes a Failure
                           // and is read as not sent, so the marker stays unchanged.
                           sent = (Boolean)(response instanceof Failure ? Boolean.FALSE : response);
                        }

                        if (sent) {
                           try {
                              // Recording the timestamp is what stops the same log being sent on
                              // the next run; if this write fails the error is ignored, and the
                              // next run sends the log again.
                              FileIo.writeFile(uploadedMarker, lastModified);
                              return;
                           } catch (Throwable e) {
                              ResultKt.createFailure(e);
                              return;
                           }
                        }
                        return;
                     }
                  }
               }
               return;
            }
         }
      } catch (Throwable thrown) {
         // Every throwable, including a ClassCastException from a payload of the wrong class,
         // leaves run as the original object rather than wrapped.
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable, checked or not, without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the original throwable is thrown as it is; the
      // RuntimeException return type only lets callers write throw rethrow(...).
      throw (T)thrown;
   }
}
