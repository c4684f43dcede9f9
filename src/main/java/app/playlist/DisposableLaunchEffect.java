/*
 * Backs two unrelated callbacks, chosen by the label that each constructor fixes. With label 0,
 * invoke acts as a DisposableEffect body: it builds a fresh RetryState and JobHolder, hands them
 * to an ObserverEffect registered on the owner, starts a telemetry session at once if the owner is
 * at least STARTED, and returns a DisposeBlock holding the same objects. startSession and
 * stopSession share that RetryState's launched flag and the JobHolder's job, so they must pair:
 * start, then stop. With label 1, invoke acts as a per-frame step that eases a level and 36 band
 * values toward their targets and tracks falling peaks. The fields are reused with different types
 * by each mode.
 */
package app.playlist;

import android.content.Context;

import java.util.UUID;

public final class DisposableLaunchEffect extends ChangeCheck.ContinuationBase implements ComposeFunctions.UpdateListener {
   /**
    * 0 selects the session branch of invoke; any other value selects the frame branch.
    */
   public final int label;
   public final Object owner;
   /**
    * Holds a Context in session mode and the level array in frame mode; invoke casts by label, so
    * a field of the wrong kind throws ClassCastException.
    */
   public final Object context;
   public final Object scope;
   /**
    * Session-id holder in session mode; in frame mode a Boolean state that, when false, makes
    * every band target 0.
    */
   public final ComposerHolder.ValueHolder enabledState;
   /**
    * Start-time holder in session mode; in frame mode a counter that each frame reads, increments
    * and returns.
    */
   public final ComposerHolder.ValueHolder frameCounter;
   /**
    * These three hold the callbacks and extra state in session mode, and arrays of at least 36
    * floats in frame mode, since invoke indexes 0 to 35 unchecked.
    */
   public final Object peaks;
   public final Object velocities;
   public final Object values;

   public DisposableLaunchEffect(androidx.lifecycle.AMm_2 lifecycleOwner, Context context, ScopeData.CoroutineScope scope, ComposerHolder.ValueHolder sessionIdState, ComposerHolder.ValueHolder startTimeState, ComposeFunctions.UpdateListener firstCallback, ComposeFunctions.UpdateListener secondCallback, ComposerHolder.ValueHolder extraState) {
      super(1);
      this.label = 0;
      this.owner = lifecycleOwner;
      this.context = context;
      this.scope = scope;
      this.enabledState = sessionIdState;
      this.frameCounter = startTimeState;
      this.peaks = firstCallback;
      this.velocities = secondCallback;
      this.values = extraState;
   }

   /**
    * level and target need only index 0; values, peaks and velocities are indexed up to 35.
    */
   public DisposableLaunchEffect(ChangeCheck.FrameTimer frameTimer, float[] level, float[] target, ComposerHolder.ValueHolder enabledState, float[] values, float[] peaks, float[] velocities, ComposerHolder.ValueHolder frameCounter) {
      super(1);
      this.label = 1;
      this.owner = frameTimer;
      this.context = level;
      this.scope = target;
      this.enabledState = enabledState;
      this.frameCounter = frameCounter;
      this.peaks = peaks;
      this.velocities = velocities;
      this.values = values;
   }

   /**
    * Does nothing while state.launched is already true, so repeated starts before a stop neither
    * reset the session nor launch duplicate jobs.
    */
   public static final void startSession(ChangeCheck.RetryState state, Context context, ChangeCheck.JobHolder jobHolder, ScopeData.CoroutineScope scope, ComposerHolder.ValueHolder sessionIdState, ComposerHolder.ValueHolder startTimeState, ComposeFunctions.UpdateListener firstCallback, ComposeFunctions.UpdateListener secondCallback, ComposerHolder.ValueHolder extraState) {
      if (!state.launched) {
         state.launched = true;
         long now = System.currentTimeMillis();
         String sessionId = UUID.randomUUID().toString();
         AppState.Snapshot snapshot = MainScreenState.current;
         // The new id and start time are stored before the jobs launch, so the jobs, which get
         // these holders, see this session's values.
         sessionIdState.setValue(sessionId);
         startTimeState.setValue(now);
         String tag = Analytics.Telemetry.TAG;
         ChangeCheck.Intrinsics.checkNotNullParameter(context, "context");
         // the launch event is logged only once per process
         if (Analytics.Telemetry.launchLogged.compareAndSet(false, true)) {
            Analytics.Telemetry.logEvent(context, "launch", "", 0, "");
         }

         Analytics.Telemetry.flushEvents(context);
         // Cancelling the old job before replacing it keeps at most one tracked job in the holder.
         ScopeData.CancellableJob previousJob = (ScopeData.CancellableJob)jobHolder.job;
         if (previousJob != null) {
            previousJob.cancel(null);
         }

         // The handle is stored so stopSession can cancel this job.
         jobHolder.job = ScopeData.CoroutineBuilders.launch$default(scope, null, 0, new DisposableLaunchEffect_optJobsCount(context, startTimeState, sessionIdState, null), 3);
         // Its handle is not kept, so stopSession does not cancel this job.
         ScopeData.CoroutineBuilders.launch$default(scope, null, 0, new Composables_saveDevice(firstCallback, secondCallback, context, extraState, null), 3);
      }

   }

   /**
    * Runs only after a start; clearing launched lets the next startSession begin a new session.
    */
   public static final void stopSession(ChangeCheck.RetryState state, ChangeCheck.JobHolder jobHolder, Context context, ComposerHolder.ValueHolder startTimeState, ComposerHolder.ValueHolder sessionIdState) {
      if (state.launched) {
         state.launched = false;
         ScopeData.CancellableJob runningJob = (ScopeData.CancellableJob)jobHolder.job;
         if (runningJob != null) {
            runningJob.cancel(null);
         }

         // Cleared so a later startSession finds no job to cancel.
         jobHolder.job = null;
         long now = System.currentTimeMillis();
         AppState.Snapshot snapshot = MainScreenState.current;
         // Integer division truncates: started at 1,000,000 ms and stopped at 1,065,500 ms gives
         // 65,500 / 1000 = 65 seconds.
         int elapsedSeconds = (int)((now - ((Number)startTimeState.getValue()).longValue()) / 1000L);
         String tag = Analytics.Telemetry.TAG;
         long startTime = ((Number)startTimeState.getValue()).longValue();
         String sessionId = (String)sessionIdState.getValue();
         // Checks the stored session id against null before it is passed on.
         ChangeCheck.Intrinsics.checkNotNullExpressionValue(sessionId, "access$MainScreen$lambda$78(...)");
         Analytics.Telemetry.trackSession(context, elapsedSeconds, startTime, sessionId);
         Analytics.Telemetry.flushEvents(context);
      }

   }

   @Override
   public final Object invoke(Object arg) {
      switch (this.label) {
         case 0: {
            // arg must be an EffectScope, or the cast throws.
            ChangeCheck.Intrinsics.checkNotNullParameter((ComposerHolder.EffectScope)arg, "$this$DisposableEffect");
            // Created anew on each effect run, then shared by the observer, the immediate start
            // and the DisposeBlock, so all three see one launched flag and one job.
            ChangeCheck.RetryState started = new ChangeCheck.RetryState(0);
            ChangeCheck.JobHolder jobHolder = new ChangeCheck.JobHolder();
            ComposerHolder.ValueHolder startTimeState = this.frameCounter;
            ComposeFunctions.UpdateListener firstCallback = (ComposeFunctions.UpdateListener)this.peaks;
            Context ctx = (Context)this.context;
            ScopeData.CoroutineScope coroutineScope = (ScopeData.CoroutineScope)this.scope;
            ComposerHolder.ValueHolder sessionIdState = this.enabledState;
            ComposeFunctions.UpdateListener secondCallback = (ComposeFunctions.UpdateListener)this.velocities;
            ComposerHolder.ValueHolder extraState = (ComposerHolder.ValueHolder)this.values;
            ObserverEffect observer = new ObserverEffect(started, ctx, jobHolder, coroutineScope, sessionIdState, startTimeState, firstCallback, secondCallback, extraState);
            androidx.lifecycle.AMm_2 lifecycleOwner = (androidx.lifecycle.AMm_2)this.owner;
            lifecycleOwner.A3XLSYs().A2A3(observer);
            // already started: begin the session right away
            if (lifecycleOwner.A3XLSYs().A3XLSYs.compareTo(androidx.lifecycle.AGcnVR5li_2.STARTED) >= 0) {
               // Sets launched, so any later startSession with the same state does nothing until a
               // stop.
               startSession(started, (Context)this.context, jobHolder, (ScopeData.CoroutineScope)this.scope, this.enabledState, this.frameCounter, (ComposeFunctions.UpdateListener)this.peaks, (ComposeFunctions.UpdateListener)this.velocities, (ComposerHolder.ValueHolder)this.values);
            }

            androidx.lifecycle.AMm_2 disposeOwner = (androidx.lifecycle.AMm_2)this.owner;
            Context disposeContext = (Context)this.context;
            ComposerHolder.ValueHolder disposeStartTime = this.frameCounter;
            ComposerHolder.ValueHolder disposeSessionId = this.enabledState;
            // The returned DisposeBlock carries the owner, observer, flag, job holder and session
            // holders so it can act on this same session.
            return new DisposeBlock(disposeOwner, observer, started, jobHolder, disposeContext, disposeStartTime, disposeSessionId);
         }
         default: {
            long frameTimeNanos = ((Number)arg).longValue();
            long lastFrameTime = ((ChangeCheck.FrameTimer)this.owner).lastTime;
            // frame time relative to a 60 fps frame
            float frameScale;
            // The first frame has no previous time, so it uses a neutral scale of 1.
            if (lastFrameTime == 0L) {
               frameScale = 1.0F;
            } else {
               // A gap of 33,333,334 ns gives 33,333,334 / 16,666,667 ≈ 2.0, which then goes
               // through A_xYUUnTW1n with 0.2 and 3.0.
               frameScale = com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.A_xYUUnTW1n((frameTimeNanos - lastFrameTime) / 1.6666667E07F, 0.2F, 3.0F);
            }

            ((ChangeCheck.FrameTimer)this.owner).lastTime = frameTimeNanos;
            float[] level = (float[])this.context;
            int i = 0;
            float currentLevel = level[0];
            float levelDelta = ((float[])this.scope)[0] - currentLevel;
            // Moves the level a 0.32 × frameScale share of the way to the target, with 1.0 passed
            // to A_Lv_E1B: level 0.2, target 1.0, scale 1 gives 0.2 + 0.32 × 0.8 = 0.456.
            level[0] = com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.A_Lv_E1B(0.32F * frameScale, 1.0F) * levelDelta + currentLevel;
            boolean enabled = (Boolean)this.enabledState.getValue();
            HapticFeedbackController.SpectrumAnalyzer analyzer = HapticFeedbackController.SpectrumAnalyzer.INSTANCE;
            // fall back to the scratch bands when the analyzer is off or stale
            float[] bands;
            if (!HapticFeedbackController.SpectrumAnalyzer.fftEnabled) {
               bands = HapticFeedbackController.SpectrumAnalyzer.bandScratch;
            } else if (System.currentTimeMillis() - HapticFeedbackController.SpectrumAnalyzer.lastUpdateTime > 180L) {
               bands = HapticFeedbackController.SpectrumAnalyzer.bandScratch;
            } else {
               bands = HapticFeedbackController.SpectrumAnalyzer.bandLevels;
            }

            for (; i < 36; i++) {
               float targetValue;
               if (enabled && i >= 0) {
                  ChangeCheck.Intrinsics.checkNotNullParameter(bands, "<this>");
                  // When bands has fewer than 36 entries, the remaining bands get a target of 0.
                  if (i <= bands.length - 1) {
                     targetValue = bands[i];
                  } else {
                     targetValue = 0.0F;
                  }
               } else {
                  targetValue = 0.0F;
               }

               float[] valueArray = (float[])this.values;
               float oldValue = valueArray[i];
               float valueDelta = targetValue - oldValue;
               // rise fast, fall slowly
               valueArray[i] = com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.A_Lv_E1B((targetValue > oldValue ? 0.65F : 0.12F) * frameScale, 1.0F) * valueDelta + oldValue;
               float[] smoothed = (float[])this.values;
               float newValue = smoothed[i];
               float[] peakArray = (float[])this.peaks;
               // A value at or above its peak lifts the peak and resets its fall speed, so each
               // new fall starts slowly.
               if (newValue >= peakArray[i]) {
                  peakArray[i] = newValue;
                  ((float[])this.velocities)[i] = 0.0F;
               } else {
                  // the peak falls with growing speed but not below the value
                  float[] velocityArray = (float[])this.velocities;
                  // At scale 1 the velocity grows 0.0022 per frame, so over three frames the peak
                  // drops 0.0022, 0.0044 and 0.0066, 0.0132 in total.
                  float velocity = velocityArray[i] = 0.0022F * frameScale + velocityArray[i];
                  peakArray[i] = com.google.crypto.tink.shaded.protobuf.AntiFRpGw_2.AXGlh7U(peakArray[i] - velocity * frameScale, smoothed[i]);
               }
            }

            // Returns the count as it was before the increment, so the first frame returns the
            // holder's starting value.
            int frame = ((Number)this.frameCounter.getValue()).intValue();
            this.frameCounter.setValue(frame + 1);
            return frame;
         }
      }
   }

}
