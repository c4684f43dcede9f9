/*
 * Packs many unrelated one-argument callbacks into one Kotlin Lambda, where the switchId fixed at
 * construction picks the body and receiver holds the captured object, cast to whatever that body
 * expects. Bodies range from folding fetcher counts along a node's header chain, resuming a
 * continuation once and dropping a weakly held observer, to URL-encoding a map entry, marking a
 * media item downloaded and rendering collection or map entries as text. A receiver of the wrong
 * type for its switchId shows up as a ClassCastException at the first cast. Any throwable from a
 * body leaves through rethrow unchanged.
 */
package app.session;

import ProviderKeys.FetchPageAsync;
import ProviderKeys.Flag;
import ProviderKeys.Listener;
import ProviderKeys.Notifier;
import ProviderKeys.Registry;
import ProviderKeys.Subscriptions;
import app.music.ApiClient;
import app.music.DownloadStatus;
import androidx.media3.common.MediaItem;
import app.animation.AnimationListener;
import app.guide.GuideTask;
import app.text.font.FontRequest;
import kotlin.coroutines.Continuation;
import callbacks.Callback;
import containers.NodeStack;
import errors.ErrorHandler;
import focus.FocusEvent;
import frames.Frame;
import kotlin.Unit;
import kotlin.collections.AbstractCollection;
import kotlin.collections.AbstractMap;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import observe.Observer;
import refs.Ref;
import resolve.ComposeTextAlign;
import resolve.ResolveRequest;
import resolve.Resolver;
import scale.ScaleKey;
import scale.ScaleValue;
import app.font.ui.SurfaceState;
import values.FloatSource;

import android.os.CancellationSignal;

import java.io.File;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class TaskLambda extends Lambda implements Function1 {
   public final Object receiver;
   public final int switchId;

   /**
    * super(1) declares an arity of one to match invoke; several bodies ignore arg or only
    * null-check it.
    */
   public TaskLambda(int switchId, Object receiver) {
      super(1);
      this.switchId = switchId;
      this.receiver = receiver;
   }

   // switchId selects which of the bodies below runs.
   @Override
   public final Object invoke(Object arg) {
      try {
         switch (this.switchId) {
            // Acts only on an attached node: it clears pending work when the node's own fetcher is
            // dirty, then adds each of that fetcher's counts into the receiver fetcher under the
            // node's header.
            case 0: {
               LayoutNode node = (LayoutNode)arg;
               if (node.isAttached()) {
                  if (node.getFetcher().dirty) {
                     node.clearPending();
                  }

                  Iterator entries = node.getFetcher().entries.entrySet().iterator();
                  ItemsFetcher fetcher = (ItemsFetcher)this.receiver;

                  while (entries.hasNext()) {
                     Map.Entry entry = (Map.Entry)entries.next();
                     ItemsFetcher.accumulate(fetcher, (ScaleKey)entry.getKey(), ((Number)entry.getValue()).intValue(), node.getHeader());
                  }

                  // Walks forward from the block after the node's header, folding each block's
                  // counts into the receiver, and stops at the owner's header, which is not folded
                  // in; a null next fails checkNotNull before the owner is reached.
                  FetchSongsBlock block = node.getHeader().next;
                  Intrinsics.checkNotNull(block);

                  while (!block.equals(((LayoutNode)fetcher.owner).getHeader())) {
                     for (ScaleKey key : (Set<ScaleKey>)fetcher.getCounts(block).keySet()) {
                        ItemsFetcher.accumulate(fetcher, key, fetcher.lookup(block, key), block);
                     }

                     block = block.next;
                     Intrinsics.checkNotNull(block);
                  }
               }

               return Unit.INSTANCE;
            }
            case 1:
               // Ignores arg and builds a fresh GuideTask around the registry on each call.
               return new GuideTask(6, (Registry)this.receiver);
            case 2:
               // compareAndSet on the shared started flag lets only the first call resume the
               // continuation; later calls skip it, since resuming a Kotlin continuation twice
               // throws.
               if (Flag.started.compareAndSet(false, true)) {
                  ((Continuation)this.receiver).resume(Unit.INSTANCE);
               }

               return Unit.INSTANCE;
            case 3: {
               FontRequest request = (FontRequest)arg;
               // The result becomes a frame before the listener check, so the conversion runs even
               // when no listener is set.
               Frame frame = request.getResult().toFrame();
               AnimationListener listener = ((FetchPageAsync)this.receiver).animationListener;
               if (listener != null) {
                  listener.onFinished(frame, (Callback)request.getResult().source);
               }

               return Unit.INSTANCE;
            }
            case 4: {
               Observer observer = (Observer)arg;
               Ref ref = observer.ref;
               // The observer's ref is released and cleared first, so this also happens when the
               // observer is not in the list.
               if (ref != null) {
                  observer.release(ref);
                  observer.ref = null;
               }

               Subscriptions subscriptions = (Subscriptions)this.receiver;
               NodeStack listeners = subscriptions.listeners;
               int size = listeners.size;
               int index = -1;

               // Matches by equality against the referents of the stored items, so at most the first
               // equal entry is removed.
               for (int i = 0; i < size; ++i) {
                  // A collected referent yields null, which never equals the non-null observer, so
                  // stale entries are skipped and left in place.
                  if (Intrinsics.areEqual(((WeakReference)listeners.items[i]).get(), observer)) {
                     index = i;
                     break;
                  }
               }

               NodeStack remaining = subscriptions.listeners;
               // With listeners holding A and B and observer B, index becomes 1, B is removed and
               // A remains, so onEmpty is not called.
               if (index >= 0) {
                  remaining.removeAt(index);
               }

               // onEmpty fires whenever the list ends empty, including when it was already empty
               // and nothing was removed.
               if (remaining.isEmpty()) {
                  subscriptions.callback.onEmpty();
               }

               return Unit.INSTANCE;
            }
            // Passes the frame with a null callback, unlike the font-request body, which forwards
            // the result's source.
            case 5:
               ((AnimationListener)this.receiver).onFinished((Frame)arg, (Callback)null);
               return Unit.INSTANCE;
            case 6:
               // Only a non-null throwable cancels the signal; a null arg leaves it untouched.
               if ((Throwable)arg != null) {
                  ((CancellationSignal)this.receiver).cancel();
               }

               return Unit.INSTANCE;
            // Appends the current float and returns true, as List.add does when the element is
            // accepted.
            case 7:
               ((List)arg).add((Float)((FloatSource)this.receiver).get());
               return true;
            case 8: {
               ResolveRequest request = (ResolveRequest)arg;
               ComposeTextAlign align = request.align;
               int flags = request.flags;
               Object extra = request.extra;
               int size = request.size;
               // Rebuilds the request with its first field null and the other four carried over;
               // the constructor takes size before flags, the reverse of the order read above.
               ResolveRequest copy = new ResolveRequest(null, align, size, flags, extra);
               return ((Resolver)this.receiver).resolve(copy).getValue();
            }
            case 9: {
               Map.Entry entry = (Map.Entry)arg;
               Intrinsics.checkNotNullParameter(entry, "it");
               Object key = entry.getKey();
               Intrinsics.checkNotNullExpressionValue(key, "<get-key>(...)");
               String name = (String)key;
               ((ApiClient)this.receiver).getClass();
               // Key and value are form-encoded as UTF-8, so an entry mapping q to "a b&c" yields
               // q=a+b%26c; a null key or value fails its not-null check first.
               String encodedKey = URLEncoder.encode(name, "UTF-8");
               Intrinsics.checkNotNullExpressionValue(encodedKey, "encode(...)");
               Object value = entry.getValue();
               Intrinsics.checkNotNullExpressionValue(value, "<get-value>(...)");
               String encodedValue = URLEncoder.encode((String)value, "UTF-8");
               Intrinsics.checkNotNullExpressionValue(encodedValue, "encode(...)");
               return encodedKey + "=" + encodedValue;
            }
            case 10: {
               MediaItem item = (MediaItem)arg;
               Intrinsics.checkNotNullParameter(item, "it");
               DownloadStatus status = DownloadStatus.COMPLETED;
               File file = (File)this.receiver;
               String path = file.getAbsolutePath();
               Intrinsics.checkNotNullExpressionValue(path, "getAbsolutePath(...)");
               // Returns a copy marked completed with the file's absolute path and length;
               // File.length gives 0 for a missing file, so no error arises here if the file is
               // gone.
               return MediaItem.copy(item, status, 100, path, file.length(), 543);
            }
            case 11: {
               FocusEvent event = (FocusEvent)arg;
               Intrinsics.checkNotNullParameter(event, "it");
               // Only gaining focus notifies; losing focus or a null listener does nothing.
               if (event.hasFocus()) {
                  Listener listener = (Listener)this.receiver;
                  if (listener != null) {
                     ((Notifier)listener).notifyChanged();
                  }
               }

               return Unit.INSTANCE;
            }
            case 12:
               // The font request is only null-checked; the runner runs without it.
               Intrinsics.checkNotNullParameter((FontRequest)arg, "$this$record");
               ((Runner)this.receiver).run();
               return Unit.INSTANCE;
            case 13: {
               ScaleValue value = (ScaleValue)arg;
               Intrinsics.checkNotNullParameter(value, "it");
               ((SurfaceState)this.receiver).holder.setValue(value);
               return Unit.INSTANCE;
            }
            case 14:
               // Identity comparison prints a collection found inside itself as "(this
               // Collection)" instead of recursing into its own toString.
               return arg == (AbstractCollection)this.receiver ? "(this Collection)" : String.valueOf(arg);
            case 15: {
               Map.Entry entry = (Map.Entry)arg;
               Intrinsics.checkNotNullParameter(entry, "it");
               AbstractMap map = (AbstractMap)this.receiver;
               map.getClass();
               StringBuilder builder = new StringBuilder();
               Object key = entry.getKey();
               // Either side identical to the map prints as (this Map), so an entry mapping k to
               // the map itself yields k=(this Map); getClass above makes a null map fail first.
               StringBuilder prefix = builder.append(key == map ? "(this Map)" : String.valueOf(key)).append('=');
               Object value = entry.getValue();
               return prefix.append(value != map ? String.valueOf(value) : "(this Map)").toString();
            }
            // Any switchId outside 0 to 15 calls the error handler and ignores arg.
            default:
               ((ErrorHandler)this.receiver).handle();
               return Unit.INSTANCE;
         }
      } catch (Throwable thrown) {
         // Every throwable, checked or not, leaves unchanged; rethrow throws itself, so its
         // returned value is never thrown and this throw only keeps the compiler satisfied.
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable, checked ones included, without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased, so nothing is checked at runtime and the original throwable
      // propagates as is.
      throw (T)thrown;
   }
}
