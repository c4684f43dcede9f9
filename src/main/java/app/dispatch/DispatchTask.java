package app.dispatch;

import emoji.EmojiMetadata;

import session.AlbumGroup;

import platform.ContainerView;
import platform.LayoutNode;
import platform.PlacementOwner;
import platform.SemanticsSnapshot;

import service.BindingConnection;
import app.playback.LoadState;
import service.ServiceBinding;

import host.InputHost;

import api.ApiClient;
import api.DeviceIds;
import api.UserSession;

import capture.SemanticsSync;
import collection.IntNodeMap;
import countdown.CountdownTask;
import events.Listener;
import events.Notifier;
import events.Subscription;
import files.FileIo;
import fontconfig.FontProviderConfig;
import fontresults.FontInfo;
import fonts.FontLoader;
import fonts.MetadataReader;
import callbacks.FontLoaderCallback;
import heartbeat.HeartbeatState;
import heartbeat.HeartbeatTimer;
import input.KeyboardAction;
import input.KeyboardRequest;
import input.Texts;
import jobs.Job;
import keyboard.ImeHandle;
import lang.Failure;
import lang.LazyValue;
import lists.GroupList;
import lists.ListUtils;
import matching.PatternMatch;
import notice.NoticeCounter;
import queue.PlaylistQueue;
import results.Results;
import semantics.ConfigKey;
import semantics.ConfigKeys;
import semantics.LayoutEntry;
import semantics.NodeConfig;
import strings.PatternMatcher;
import strings.StringUtils;
import strings.TextChecks;
import util.lazy.TextRange;
import tracing.TraceConstants;
import tracking.Payload;
import tracking.Tracker;
import typeface.TypefaceBuilder;
import util.CompatUtils;
import vector.NodeStack;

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
import com.bellazo.musiccloud.MainActivity;
import com.bellazo.musiccloud.playback.MusicService;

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
 * falls to the default branch.
 */
public final class DispatchTask implements Runnable {
   public final int type;
   public final Object payload;

   public DispatchTask(int type, Object payload) {
      this.type = type;
      this.payload = payload;
   }

   /**
    * Counts one step down under the task's lock and does nothing once the task is cancelled.
    * Reaching exactly zero completes the task. Going below zero records an IllegalStateException
    * as the failure instead, so from a remaining count of 1 the first call completes and a second
    * records the failure.
    */
   private final void decrementCounter() {
      CountdownTask task = (CountdownTask)this.payload;
      synchronized (task.lock) {
         if (!task.cancelled) {
            long remaining = task.remaining -= 1L;
            if (remaining <= 0L) {
               if (remaining < 0L) {
                  IllegalStateException error = new IllegalStateException();
                  // The lock is already held here, and Java monitors are reentrant, so this does
                  // not block.
                  synchronized (task.lock) {
                     task.failure = error;
                  }
               } else {
                  task.complete();
               }
            }
         }
      }
   }

   // Blocks until the service's lock is free.
   private final void awaitServiceLock() {
      synchronized (((MusicService)this.payload).lock) {
         return;
      }
   }

   @Override
   public final void run() {
      try {
         switch (this.type) {
            case 0: {
               PendingAction action = (PendingAction)this.payload;
               Intrinsics.checkNotNullParameter(action, "this$0");
               // The action is cleared only after it runs. If it throws, pending stays set.
               Runnable pending = action.pending;
               if (pending != null) {
                  pending.run();
                  action.pending = null;
               }
               break;
            }
            case 1: {
               MainActivity activity = (MainActivity)this.payload;

               // Only these two exceptions are swallowed, and only when the message matches
               // exactly. Any other exception, or the same type with another message, still
               // propagates.
               try {
                  FragmentCommitter.executePending(activity);
               } catch (IllegalStateException e) {
                  Throwable error = e;
                  if (!Intrinsics.areEqual(error.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                     throw error;
                  }
               } catch (NullPointerException e) {
                  Throwable error = e;
                  if (!Intrinsics.areEqual(error.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                     throw error;
                  }
               }
               break;
            }
            case 2:
               PlaylistQueue.advanceLive((PlaylistQueue)this.payload);
               break;
            case 3:
               Job.process((Job)this.payload);
               break;
            case 4: {
               SemanticsSync sync = (SemanticsSync)this.payload;
               // With nothing dirty, this returns before layout, and pendingLayout keeps its
               // current value.
               if (!sync.isDirty()) {
                  return;
               }

               PlacementOwner owner = sync.owner;
               // Layout has to finish before the trees are diffed, so the diff sees final bounds.
               owner.measureAndLayout(true);
               // Both diffs run against previousRoot, which is replaced only at the end of this
               // branch.
               sync.diffSemantics(owner.getSemanticsOwner().getRoot(), sync.previousRoot);
               sync.diffSemanticsNodes(owner.getSemanticsOwner().getRoot(), sync.previousRoot);
               IntNodeMap current = sync.currentNodes();
               int[] keys = current.keys;
               long[] metadata = current.metadata;
               // With fewer than two metadata words, lastGroup is negative and no slot is visited.
               int lastGroup = metadata.length - 2;
               IntNodeMap previousNodes = sync.previousNodes;
               // Walks the occupied slots of the map, eight control bytes per word.
               if (lastGroup >= 0) {
                  int group = 0;

                  while (true) {
                     long word = metadata[group];
                     // A group is skipped only when each of its control bytes has the top bit set
                     // and the lowest bit clear. Any other byte may mark a full slot.
                     if ((word & ~(word << 7) & -9187201950435737472L) != -9187201950435737472L) {
                        // This gives 8 slots for every group before lastGroup and 7 for lastGroup
                        // itself. For example, with lastGroup 3, group 2 gives ~(-1) >>> 31 = 0,
                        // so 8 slots, and group 3 gives ~0 >>> 31 = 1, so 7 slots.
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                        int slot = 0;

                        while (slot < slotCount) {
                           // A control byte below 128, with its top bit clear, marks a full slot
                           // whose key and value sit at index group * 8 + slot.
                           if ((word & 255L) < 128L) {
                              int key = keys[(group << 3) + slot];
                              SemanticsSnapshot previous = (SemanticsSnapshot)previousNodes.get(key);
                              LayoutNode node = (LayoutNode)current.get(key);
                              LayoutEntry entry;
                              if (node != null) {
                                 entry = node.entry;
                              } else {
                                 entry = null;
                              }

                              if (entry == null) {
                                 CompatUtils.checkState("no value for specified key");
                                 throw null;
                              }

                              NodeConfig config = entry.config;
                              int id = entry.id;
                              LinkedHashMap values = config.values;
                              Object text;
                              List texts;
                              // A node with no earlier snapshot reports its text unconditionally.
                              // A node that has one reports only when the first text range differs
                              // from the snapshot's.
                              if (previous == null) {
                                 Iterator iterator = config.iterator();

                                 while (iterator.hasNext()) {
                                    Map.Entry item = (Map.Entry)iterator.next();
                                    Object itemKey = item.getKey();
                                    ConfigKey textKey = ConfigKeys.textKey;
                                    if (Intrinsics.areEqual(itemKey, textKey)) {
                                       texts = (List)values.get(textKey);
                                       if (texts != null) {
                                          text = ListUtils.firstOrNull(texts);
                                       } else {
                                          text = null;
                                       }

                                       sync.appendText(String.valueOf((TextRange)text), id);
                                    }
                                 }
                              } else {
                                 Iterator iterator = config.iterator();

                                 while (iterator.hasNext()) {
                                    Map.Entry item = (Map.Entry)iterator.next();
                                    ConfigKey itemKey = (ConfigKey)item.getKey();
                                    ConfigKey textKey = ConfigKeys.textKey;
                                    if (Intrinsics.areEqual(itemKey, textKey)) {
                                       texts = (List)previous.config.values.get(textKey);
                                       Object oldText;
                                       if (texts != null) {
                                          oldText = ListUtils.firstOrNull(texts);
                                       } else {
                                          oldText = null;
                                       }

                                       TextRange oldRange = (TextRange)oldText;
                                       texts = (List)values.get(textKey);
                                       if (texts != null) {
                                          text = ListUtils.firstOrNull(texts);
                                       } else {
                                          text = null;
                                       }

                                       if (!Intrinsics.areEqual(oldRange, (TextRange)text)) {
                                          sync.appendText(String.valueOf((TextRange)text), id);
                                       }
                                    }
                                 }
                              }
                           }

                           word >>= 8;
                           slot++;
                        }

                        // Fewer than 8 slots happens only on the last group, so the scan ends
                        // there.
                        if (slotCount != 8) {
                           break;
                        }
                     }

                     if (group == lastGroup) {
                        break;
                     }

                     group++;
                  }
               }

               // Snapshots are rebuilt only after the diff above has read the old ones. Clearing
               // earlier would make every node look new.
               previousNodes.clear();
               IntNodeMap latest = sync.currentNodes();
               int[] latestKeys = latest.keys;
               Object[] latestValues = latest.values;
               long[] latestMetadata = latest.metadata;
               int latestLastGroup = latestMetadata.length - 2;
               if (latestLastGroup >= 0) {
                  int group = 0;

                  while (true) {
                     long word = latestMetadata[group];
                     if ((word & ~(word << 7) & -9187201950435737472L) != -9187201950435737472L) {
                        int slotCount = 8 - (~(group - latestLastGroup) >>> 31);
                        int slot = 0;

                        while (slot < slotCount) {
                           if ((255L & word) < 128L) {
                              int index = (group << 3) + slot;
                              int key = latestKeys[index];
                              LayoutNode node = (LayoutNode)latestValues[index];
                              // Each current node is stored under the same key, so the next run
                              // compares against this state.
                              previousNodes.put(key, new SemanticsSnapshot(node.entry, sync.currentNodes()));
                           }

                           word >>= 8;
                           slot++;
                        }

                        if (slotCount != 8) {
                           break;
                        }
                     }

                     if (group == latestLastGroup) {
                        break;
                     }

                     group++;
                  }
               }

               sync.previousRoot = new SemanticsSnapshot(owner.getSemanticsOwner().getRoot(), sync.currentNodes());
               // Cleared last, so an exception during the diff leaves the flag set.
               sync.pendingLayout = false;
               break;
            }
            case 5: {
               PlacementOwner owner = (PlacementOwner)this.payload;
               // Cleared before the check below, so a failed check does not leave the flag set.
               owner.hoverPending = false;
               MotionEvent event = owner.hoverEvent;
               Intrinsics.checkNotNull(event);
               // 10 is MotionEvent.ACTION_HOVER_EXIT. Any other stored event fails here instead of
               // being dispatched.
               if (event.getActionMasked() != 10) {
                  throw new IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.");
               }

               owner.dispatchHoverExit(event);
               break;
            }
            case 6: {
               ContainerView view = (ContainerView)this.payload;

               // Each section is ended in finally, so a throwing step still balances its Trace
               // section.
               Trace.beginSection("measureAndLayout");

               try {
                  view.measurer.measureAndLayout(true);
               } finally {
                  Trace.endSection();
               }

               Trace.beginSection("checkForSemanticsChanges");

               try {
                  view.checkSemantics();
               } finally {
                  Trace.endSection();
               }

               // Reset only after both steps return normally.
               view.pendingLayout = false;
               break;
            }
            case 7: {
               KeyboardRequest request = (KeyboardRequest)this.payload;
               // Cleared first, so a request queued while this runs schedules a new task instead
               // of being dropped.
               request.pendingTask = null;
               NodeStack stack = request.stack;
               int size = stack.size;
               Boolean inputStarted;
               Boolean showKeyboard;
               if (size > 0) {
                  Object[] items = stack.items;
                  inputStarted = null;
                  int index = 0;
                  showKeyboard = null;

                  // Folds the queued actions in order. Ordinal 0 sets both flags TRUE and ordinal
                  // 1 sets both FALSE. Ordinals 2 and 3 set only showKeyboard, and only while
                  // input has not been stopped, so a stop followed by a show still ends hidden.
                  do {
                     KeyboardAction action = (KeyboardAction)items[index];
                     int ordinal = action.ordinal();
                     if (ordinal != 0) {
                        if (ordinal != 1) {
                           if (ordinal != 2 && ordinal != 3 || Intrinsics.areEqual(inputStarted, Boolean.FALSE)) {
                              continue;
                           }

                           showKeyboard = action == KeyboardAction.ShowKeyboard;
                           continue;
                        }

                        inputStarted = Boolean.FALSE;
                     } else {
                        inputStarted = Boolean.TRUE;
                     }

                     showKeyboard = inputStarted;
                  } while (++index < size);
               } else {
                  inputStarted = null;
                  showKeyboard = null;
               }

               // The stack is emptied before any calls to the input method, so requests made by
               // those calls start a fresh batch.
               stack.clear();
               boolean restart = Intrinsics.areEqual(inputStarted, Boolean.TRUE);
               InputHost host = request.host;
               // After a start, input restarts before the keyboard is shown. After a stop, the
               // restart below comes after the hide.
               if (restart) {
                  ((InputMethodManager)((LazyValue)host.inputMethodManager).getValue()).restartInput((View)host.view);
               }

               if (showKeyboard != null) {
                  if (showKeyboard) {
                     ((ImeHandle)((ImeHandle)host.imeHolder).delegate).showKeyboard();
                  } else {
                     ((ImeHandle)((ImeHandle)host.imeHolder).delegate).hideKeyboard();
                  }
               }

               if (Intrinsics.areEqual(inputStarted, Boolean.FALSE)) {
                  ((InputMethodManager)((LazyValue)host.inputMethodManager).getValue()).restartInput((View)host.view);
               }
               break;
            }
            case 8: {
               View view = (View)this.payload;
               ((InputMethodManager)view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
               break;
            }
            case 9: {
               FontLoader loader = (FontLoader)this.payload;
               // A null callback means nobody waits for the result, so nothing is loaded.
               synchronized (loader.lock) {
                  if (loader.callback == null) {
                     return;
                  }
               }

               try {
                  FontInfo font = loader.loadResult();
                  int resultCode = font.resultCode;
                  if (resultCode == 2) {
                     synchronized (loader.lock) {
                     }
                  }

                  // Any non-zero result becomes an exception, which the outer catch reports
                  // through onFailed.
                  if (resultCode != 0) {
                     throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                  }

                  EmojiMetadata metadata;
                  // Every beginSection here is matched by one endSection on both the normal and
                  // the throwing path, so the trace stack stays balanced.
                  try {
                     int traceTag = TraceConstants.traceTag;
                     Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                     FontProviderConfig provider = loader.fontProvider;
                     Context context = loader.context;
                     provider.getClass();
                     FontInfo[] fonts = {font};
                     Typeface typeface = TypefaceBuilder.INSTANCE.buildTypeface(context, fonts);
                     MappedByteBuffer buffer = CompatUtils.mapFile(loader.context, font.uri);
                     // The parsed metadata needs both the typeface and the mapped file. A null for
                     // either counts as a failure.
                     if (buffer == null || typeface == null) {
                        throw new RuntimeException("Unable to open file.");
                     }

                     try {
                        Trace.beginSection("EmojiCompat.MetadataRepo.create");
                        metadata = new EmojiMetadata(typeface, MetadataReader.parseMetadata(buffer));
                     } catch (Throwable e) {
                        int innerTraceTag = TraceConstants.traceTag;
                        Trace.endSection();
                        throw e;
                     }

                     Trace.endSection();
                  } catch (Throwable e) {
                     int traceTag = TraceConstants.traceTag;
                     Trace.endSection();
                     throw e;
                  }

                  Trace.endSection();
                  // The callback is read under the lock because another thread may clear it. A
                  // callback cleared meanwhile receives nothing.
                  synchronized (loader.lock) {
                     FontLoaderCallback callback = loader.callback;
                     if (callback != null) {
                        callback.onLoaded(metadata);
                     }
                  }

                  // cleanUp runs after both success and failure.
                  loader.cleanUp();
               } catch (Throwable e) {
                  synchronized (loader.lock) {
                     FontLoaderCallback callback = loader.callback;
                     if (callback != null) {
                        callback.onFailed(e);
                     }
                  }

                  loader.cleanUp();
               }
               break;
            }
            case 10: {
               Tracker tracker = (Tracker)this.payload;
               // The event is sent first and the sink flushed after, so this event is included in
               // the flush.
               tracker.sendEvent(tracker.currentId(), 1028, new Payload(7));
               tracker.sink.flush();
               break;
            }
            case 11: {
               HeartbeatTimer timer = (HeartbeatTimer)this.payload;
               // 300000 ms is 5 minutes. On reaching that, the state is flagged and the count
               // restarts from zero.
               if (timer.elapsedMs >= 300000L) {
                  ((HeartbeatState)timer.holder.value).timeout = true;
                  timer.elapsedMs = 0L;
               }
               break;
            }
            case 12: {
               Subscription subscription = (Subscription)this.payload;
               // The cancelled flag makes a repeated run a no-op, so the listener hears onCancel
               // at most once.
               if (subscription.cancelled) {
                  return;
               }

               Listener listener = subscription.listener;
               if (listener != null) {
                  listener.onCancel(subscription.key);
               }

               // The listener is told before the subscription leaves its owner's list.
               subscription.owner.subscriptions.remove(subscription);
               subscription.cancelled = true;
               break;
            }
            case 13:
               ((Notifier)this.payload).dispatch(null);
               break;
            case 14:
               decrementCounter();
               break;
            case 15: {
               NoticeCounter counter = (NoticeCounter)this.payload;
               counter.pendingCount--;
               break;
            }
            case 16:
               ((LoadState)this.payload).release();
               break;
            case 17: {
               ServiceBinding binding = (ServiceBinding)this.payload;
               BindingConnection connection = binding.connection;
               // Unbinds only while connected and then drops the connection, so a second run does
               // not unbind twice. The registry is cleared either way.
               if (connection != null) {
                  binding.context.unbindService(connection);
                  binding.connection = null;
               }

               binding.registry.entries.clear();
               break;
            }
            case 18:
               awaitServiceLock();
               break;
            case 19:
               ((AlbumGroup)this.payload).flush();
               break;
            // Written before case 20 but still catches only types with no case of their own.
            default: {
               ProcessLifecycleOwner owner = (ProcessLifecycleOwner)this.payload;
               Intrinsics.checkNotNullParameter(owner, "this$0");
               LifecycleRegistry registry = owner.registry;
               // ON_PAUSE is sent only with no resumed activity. ON_STOP additionally needs
               // pauseSent, so stop never comes before pause.
               if (owner.resumedCounter == 0) {
                  owner.pauseSent = true;
                  registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
               }

               if (owner.startedCounter == 0 && owner.pauseSent) {
                  registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                  owner.stopSent = true;
               }
               break;
            }
            case 20: {
               int baseFlag = JunApp.BASE_FLAG;
               Context context = (JunApp)this.payload;
               Intrinsics.checkNotNullParameter(context, "$this_runCatching");
               // The marker file next to the log holds the log's last-modified time from the last
               // successful upload. Each version of the log is therefore sent at most once.
               File crashLog = new File(context.getExternalFilesDir(null), "crash/crash.log");
               if (crashLog.exists()) {
                  File uploadedMarker = new File(crashLog.getParentFile(), "crash_uploaded.txt");
                  String lastModified = String.valueOf(crashLog.lastModified());
                  Object uploaded;
                  try {
                     uploaded = FileIo.readText(uploadedMarker);
                  } catch (Throwable e) {
                     // An unreadable or missing marker counts as not uploaded.
                     uploaded = Results.failureOf(e);
                  }

                  if (!Intrinsics.areEqual(uploaded instanceof Failure ? null : uploaded, lastModified)) {
                     Object content;
                     try {
                        content = FileIo.readText(crashLog);
                     } catch (Throwable e) {
                        content = Results.failureOf(e);
                     }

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

                     if (!TextChecks.isBlank(stack)) {
                        // The log may hold several reports joined by the separator. Only the last
                        // non-blank one is sent, or the whole text if it has no separator.
                        List parts = StringUtils.split(stack, new String[]{"===== Acme Player Crash ====="});
                        ListIterator iterator = parts.listIterator(parts.size());
                        Object lastPart;

                        // Finds the last non-blank report in the log.
                        do {
                           if (!iterator.hasPrevious()) {
                              lastPart = null;
                              break;
                           }

                           lastPart = iterator.previous();
                        } while (TextChecks.isBlank((String)lastPart));

                        String lastReport = (String)lastPart;
                        if (lastReport != null) {
                           String trimmed = StringUtils.trim(lastReport).toString();
                           if (trimmed != null) {
                              stack = trimmed;
                           }
                        }

                        PatternMatch match = PatternMatcher.find(new PatternMatcher("Thread: (.*)"), stack);
                        String thread;
                        if (match != null) {
                           if ((GroupList)match.groups == null) {
                              match.groups = new GroupList(match);
                           }

                           GroupList groups = (GroupList)match.groups;
                           Intrinsics.checkNotNull(groups);
                           // Group 1 is the text after "Thread: ". A missing or blank value is
                           // sent as "unknown".
                           String group = (String)ListUtils.getOrNull(1, groups);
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

                        ConcurrentHashMap requestCache = ApiClient.requestCache;
                        if (TextChecks.isBlank(thread)) {
                           thread = "unknown";
                        }

                        String deviceKey = DeviceIds.getDeviceKey(context);
                        long userId = UserSession.userId;
                        String username = UserSession.username;
                        String buildModel = Build.MODEL;
                        String model = buildModel == null ? "" : buildModel;
                        String buildBrand = Build.BRAND;
                        String brand = buildBrand != null ? buildBrand : "";
                        String os = Texts.concat("Android ", Build.VERSION.RELEASE);
                        int sdk = Build.VERSION.SDK_INT;
                        Intrinsics.checkNotNullParameter(deviceKey, "deviceKey");
                        Intrinsics.checkNotNullParameter(os, "os");
                        boolean sent;
                        upload: {
                           Object response;
                           try {
                              // With the client not ready, nothing is posted and the marker stays
                              // unchanged, so the next start tries again.
                              if (!ApiClient.isReady()
                                    || TextChecks.isBlank("\u4e0a\u6b21\u8fd0\u884c\u5f02\u5e38\u9000\u51fa\uff08\u542f\u52a8\u65f6\u81ea\u52a8\u8865\u62a5\uff09")
                                    && TextChecks.isBlank(stack)) {
                                 sent = false;
                                 break upload;
                              }

                              // Each field is cut to a fixed length, for example 20000 chars for
                              // stack and 120 for thread. Any non-null response counts as sent.
                              response = ApiClient.post("/api/app/crash",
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
                              // A thrown error counts as not sent.
                              response = Results.failureOf(e);
                           }

                           sent = (Boolean)(response instanceof Failure ? Boolean.FALSE : response);
                        }

                        if (sent) {
                           try {
                              // The marker is written only after a successful send. A failed write
                              // is ignored, so the same log may be sent again on the next start.
                              FileIo.writeText(uploadedMarker, lastModified);
                              return;
                           } catch (Throwable e) {
                              Results.failureOf(e);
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
         // rethrow never returns. The throw only satisfies the compiler, and the original
         // throwable reaches the caller unwrapped.
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable, checked or not, without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
