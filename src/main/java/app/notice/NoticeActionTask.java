/*
 * Forwards one analytics event to the player owned by a video event dispatcher, picking the event
 * code and event object by the kind set at construction. Each overload keeps only the owner and
 * fixes kind at 0, 1, 2 or 5, while the Object overload takes kind straight from its index
 * argument. run() reaches the event collector through owner.listener.player.analytics, sends a
 * single event and returns.
 */
package app.notice;

import common.RecommendFetcher;

import player.PlaybackController;

public final class NoticeActionTask implements Runnable {
    public final int kind;
    public final video.VideoEventDispatcher owner;

    public NoticeActionTask(video.VideoEventDispatcher owner, int index, long timeoutMs) {
        this.kind = 1;
        this.owner = owner;
    }

    public NoticeActionTask(video.VideoEventDispatcher owner, String label, long timeoutMs, long delayMs) {
        this.kind = 0;
        this.owner = owner;
    }

    public NoticeActionTask(video.VideoEventDispatcher owner, long timeoutMs, int index) {
        this.kind = 2;
        this.owner = owner;
    }

    /**
     * Kind is the caller's index as given: 3 and 4 select their own cases, 0 to 2 and 5 repeat
     * other overloads, and any other value reaches the default branch.
     */
    public NoticeActionTask(video.VideoEventDispatcher owner, Object value, int index) {
        this.kind = index;
        this.owner = owner;
    }

    public NoticeActionTask(video.VideoEventDispatcher owner, media.PlaybackProgressTracker tracker, player.ReuseEvaluation events) {
        this.kind = 5;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int value;
        PlaybackController controller;
        video.VideoEventDispatcher owner = this.owner;
        int kind = this.kind;
        // Cases 1 and 2 stamp the event with the time of the period the period tracker currently
        // holds; the other cases use the collector's current event time.
        switch (kind) {
            case 0:
                value = RecommendFetcher.sdkInt;
                analytics.EventCollector events = owner.listener.player.analytics;
                events.send(events.currentEventTime(), 1016, new analytics.SimpleEvent(0));
                return;
            case 1:
                value = RecommendFetcher.sdkInt;
                controller = owner.listener.player;
                analytics.EventCollector events2 = controller.analytics;
                // The tracker's period id is cast to PeriodId, so an object of another type there
                // throws ClassCastException before anything is sent.
                source.PeriodId mediaPeriodId = (source.PeriodId) events2.periodTracker.periodId;
                events2.send(events2.eventTimeFor(mediaPeriodId), 1018, new analytics.IndexedEvent(10));
                return;
            case 2:
                value = RecommendFetcher.sdkInt;
                controller = owner.listener.player;
                analytics.EventCollector events3 = controller.analytics;
                source.PeriodId mediaPeriodId2 = (source.PeriodId) events3.periodTracker.periodId;
                events3.send(events3.eventTimeFor(mediaPeriodId2), 1021, new analytics.IndexedEvent(18));
                return;
            case 3:
                value = RecommendFetcher.sdkInt;
                controller = owner.listener.player;
                analytics.EventCollector events4 = controller.analytics;
                events4.send(events4.currentEventTime(), 1030, new analytics.IndexedEvent(0));
                return;
            case 4:
                value = RecommendFetcher.sdkInt;
                controller = owner.listener.player;
                analytics.EventCollector events5 = controller.analytics;
                events5.send(events5.currentEventTime(), 1015, new analytics.IndexedEvent(27));
                return;
            case 5:
                value = RecommendFetcher.sdkInt;
                controller = owner.listener.player;
                analytics.EventCollector events6 = controller.analytics;
                events6.send(events6.currentEventTime(), 1017, new analytics.IndexedEvent(22));
                return;
            default:
                value = RecommendFetcher.sdkInt;
                controller = owner.listener.player;
                analytics.EventCollector events7 = controller.analytics;
                events7.send(events7.currentEventTime(), 1019, new analytics.IndexedEvent(9));
                return;
        }
    }
}
