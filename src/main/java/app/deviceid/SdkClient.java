/*
 * Entry point that owns a ServiceContainer and an EventDispatcher, reached as a single instance
 * through InstanceHolder. initialize() has to run before initiate(), because it creates the
 * dispatcher that initiate() gives to a consumer thread. initialize() also registers an
 * activity-lifecycle tracker once and schedules a session-init task after putting a fresh latch on
 * the session info. initiate() wires session info and a collector into a SessionInitiator and,
 * when the config is enabled and the status is ready, fetches a cached result on the calling
 * thread. It then schedules the initiator and starts the dispatch thread.
 */
package app.deviceid;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;

import a7.CoroutineLauncher;
import model.ChannelInfo;

import org.json.JSONException;
import org.json.JSONObject;

public final class SdkClient {
    public EventDispatcher dispatcher;
    public final ServiceContainer services = new ServiceContainer();

    /**
     * A null or empty string gives an empty ChannelInfo, and malformed JSON throws JSONException.
     * channelCode comes from "channelCode" or a fallback key, and bindData from "bind" or a
     * fallback key; if neither key is present, that field is left unset.
     */
    public static ChannelInfo parseChannelData(SdkClient client, String data) throws JSONException {
        // getClass() only forces a NullPointerException when client is null.
        client.getClass();
        ChannelInfo channelInfo = new ChannelInfo();
        if (!TextUtils.isEmpty(data)) {
            JSONObject json = new JSONObject(data);
            String str = "channelCode";
            if (json.has(str)) {
                str = "channelCode";
                String value = json.optString(str);
                channelInfo.channelCode = value;
            }
            else if (json.has("")) {
                str = "";
                String value = json.optString(str);
                channelInfo.channelCode = value;
            }
            str = "bind";
            if (!json.has(str)) {
                str = "";
                if (!json.has(str)) {
                    return channelInfo;
                }
            }
            channelInfo.bindData = json.optString(str);
        }
        return channelInfo;
    }

    public final void initiate(CoroutineLauncher session, WeakReference<Activity> activity) {
        ServiceContainer services = this.services;
        services.sessionInfo.info = new io.sentry.internal.debugmeta.c_2(services.getDeviceInfo(), session);
        FileHelper fileHelper = new FileHelper();
        services.sessionInfo.timer = fileHelper;
        SessionInitiator initiator = new SessionInitiator(services, activity);
        Context context = KeyConfig.config.context;
        AdInfoCollector collector = new AdInfoCollector(context, session);
        initiator.infoCollector = collector;
        SessionResult cachedResult = null;
        KeyConfig config = KeyConfig.config;
        // The cached result is fetched on the calling thread only when the config is enabled and
        // the status is READY, READY_CACHED or READY_UPDATED; otherwise cachedResult stays null.
        if (config.isEnabled()) {
            long start = System.currentTimeMillis();
            ConnectionStatus status = ((ServiceContainer) initiator.services).statusChecker.check(config.appKey);
            boolean enabled = status == ConnectionStatus.READY
                    || status == ConnectionStatus.READY_CACHED
                    || status == ConnectionStatus.READY_UPDATED;
            if (enabled) {
                SessionState sessionState = initiator.getState();
                // The activity reference is copied into the session details only while the state
                // is active and a reference was given.
                if (sessionState.active) {
                    WeakReference<Activity> ref = initiator.activityRef;
                    if (ref != null) {
                        sessionState.details.activityRef = ref;
                    }
                }
                cachedResult = initiator.getState().fetch(false);
                long end = System.currentTimeMillis();
            }
        }
        initiator.cachedResult = cachedResult;

        TaskExecutor.executor.execute(new DelayedTask(0, initiator));

        // Set by initialize(); if initialize() has not run, a null dispatcher is handed to
        // DispatchTask.
        EventDispatcher eventDispatcher = this.dispatcher;
        DispatchTask dispatchTask = new DispatchTask(eventDispatcher);
        Thread consumer = new Thread(dispatchTask);
        consumer.setName("");
        consumer.start();
        long end = System.currentTimeMillis();
    }

    public final void initialize() {
        EventDispatcher eventDispatcher = new EventDispatcher(services);
        this.dispatcher = eventDispatcher;
        Object lock3;
        lock3 = eventDispatcher.lock;
        // The null check under the dispatcher's lock registers the tracker at most once per
        // dispatcher.
        synchronized (lock3) {
            if (eventDispatcher.lifecycleListener == null) {
                ActivityPauseTracker tracker = new ActivityPauseTracker(eventDispatcher);
                eventDispatcher.lifecycleListener = tracker;
                Application application = eventDispatcher.application;
                application.registerActivityLifecycleCallbacks(tracker);
            }
        }

        ServiceTask sessionInitTask = new SessionInitTask(services, null);
        SessionInfo sessionInfo = ((ServiceContainer) sessionInitTask.services).sessionInfo;
        sessionInfo.getClass();
        // The one-count latch is placed on sessionInfo before the task is scheduled, so it is
        // already in place when the task runs.
        CountDownLatch latch = new CountDownLatch(1);
        sessionInfo.latch = latch;

        TaskExecutor.executor.execute(new DelayedTask(0, sessionInitTask));
    }

    /**
     * INSTANCE is created once, when InstanceHolder is first initialized on access.
     */
    public static final class InstanceHolder {
        public static final SdkClient INSTANCE = new SdkClient();
    }
}
