/*
 * Implements the analytics API by forwarding each call to one measurement client. Setters for
 * sessions, conditional properties and consent queue a runnable on the client's executor and
 * return at once. Getters queue a runnable that holds a BundleReceiver, read the receiver with a
 * per-method timeout, and fall back to an empty value, a fixed number or a generated id when
 * nothing usable comes back. The client's executor and its eventIdCounter are the only client
 * state the bridge touches.
 */
package app.analytics;

import android.os.Bundle;

import measurement.BundleReceiver;
import measurement.ConditionalUserPropertyRunnable;
import measurement.MaxUserPropertiesRunnable;
import measurement.MeasurementClient;
import measurement.QueryRunnable;
import measurement.SessionRunnable;
import measurement.SetConsentRunnable;
import measurement.UserPropertiesRunnable;

import api.AnalyticsApi;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public final class AnalyticsBridge implements AnalyticsApi {
    public final MeasurementClient delegate;
    public AnalyticsBridge(MeasurementClient client) {
        delegate = client;
    }

    @Override
    public final void beginSession(String str){
        MeasurementClient client = delegate;
        // SessionRunnable gets 1 here and 2 in endSession, so the int is what tells the two calls
        // apart.
        client.executor.execute(new SessionRunnable(client, str, 1));
    }
    @Override
    public final void setConditionalUserProperty(String str, String str2, Bundle bundle){
        MeasurementClient client = delegate;
        // Same runnable class as the getter below, but built with a Bundle instead of a receiver,
        // so nothing waits for a reply.
        client.executor.execute(new ConditionalUserPropertyRunnable(client, str, str2, bundle));
    }
    @Override
    public final List<Bundle> getConditionalUserProperties(String str, String str2){
        MeasurementClient client = delegate;
        BundleReceiver receiver = new BundleReceiver();
        client.executor.execute(new ConditionalUserPropertyRunnable(client, str, str2, receiver));
        // A missing bundle, or a null from extractResult, becomes an empty list, so callers never
        // receive null.
        List list = BundleReceiver.extractResult(receiver.awaitBundle(5000L), List.class);
        return list == null ? Collections.emptyList() : list;
    }
    @Override
    public final void setUserProperty(String str, String str2, Bundle bundle){
        // The only setter that runs on the calling thread instead of being queued on the executor.
        delegate.setUserProperty(str, str2, bundle);
    }

    @Override
    public final void setConsent(Bundle bundle){
        MeasurementClient client = delegate;
        client.executor.execute(new SetConsentRunnable(client, bundle));
    }
    @Override
    public final int getMaxUserProperties(String str){
        MeasurementClient client = delegate;
        BundleReceiver receiver = new BundleReceiver();
        client.executor.execute(new MaxUserPropertiesRunnable(client, str, receiver));
        Integer num = (Integer) BundleReceiver.extractResult(receiver.awaitBundle(10000L), Integer.class);
        // When no Integer arrives within the wait, the caller gets 25.
        return num == null ? 25 : num;
    }

    @Override
    public final String getAppInstanceId(){
        MeasurementClient client = delegate;
        BundleReceiver receiver = new BundleReceiver();
        // The query runnables are told apart by their int code: 0 gmp app id, 1 screen name, 2
        // event id, 3 screen class, 4 app instance id.
        client.executor.execute(new QueryRunnable(client, receiver, 4));
        return receiver.awaitString(500);
    }
    @Override
    public final String getCurrentScreenName(){
        MeasurementClient client = delegate;
        BundleReceiver receiver = new BundleReceiver();
        client.executor.execute(new QueryRunnable(client, receiver, 1));
        // This wait is 50, a tenth of the 500 the other string queries use.
        return receiver.awaitString(50);
    }
    @Override
    public final String getGmpAppId(){
        MeasurementClient client = delegate;
        BundleReceiver receiver = new BundleReceiver();
        client.executor.execute(new QueryRunnable(client, receiver, 0));
        return receiver.awaitString(500);
    }
    @Override
    public final long generateEventId(){
        long eventId;
        MeasurementClient client = delegate;
        BundleReceiver receiver = new BundleReceiver();
        client.executor.execute(new QueryRunnable(client, receiver, 2));
        Long l = (Long) BundleReceiver.extractResult(receiver.awaitBundle(500), Long.class);
        // Fallback when no Long is returned: a random long seeded from nanoTime XOR
        // currentTimeMillis, plus the client's incremented counter. With the counter at 0 and
        // nextLong giving 1000, the counter becomes 1 and the id is 1001; the addition wraps on
        // overflow.
        if (l == null) {
            long nextLong = new Random(System.nanoTime() ^ System.currentTimeMillis()).nextLong();
            int i = client.eventIdCounter + 1;
            client.eventIdCounter = i;
            eventId = nextLong + ((long) i);
        } else {
            eventId = l.longValue();
        }
        return eventId;
    }
    @Override
    public final String getCurrentScreenClass(){
        MeasurementClient client = delegate;
        BundleReceiver receiver = new BundleReceiver();
        client.executor.execute(new QueryRunnable(client, receiver, 3));
        return receiver.awaitString(500);
    }
    @Override
    public final Map<String, Object> getUserProperties(String str, String str2, boolean includeInternal) {
        MeasurementClient client = delegate;
        BundleReceiver receiver = new BundleReceiver();
        client.executor.execute(new UserPropertiesRunnable(client, str, str2, includeInternal, receiver));
        Bundle bundle = receiver.awaitBundle(5000L);
        // Both no reply and an empty reply give an empty map.
        if (bundle == null || bundle.size() == 0) {
            return Collections.emptyMap();
        }
        HashMap hashMap = new HashMap(bundle.size());
        for (String key : bundle.keySet()) {
            Object obj = bundle.get(key);
            // Only Double, Long and String values are copied, so other value types are dropped and
            // the map can end up smaller than the bundle.
            if ((obj instanceof Double) || (obj instanceof Long) || (obj instanceof String)) {
                hashMap.put(key, obj);
            }
        }
        return hashMap;
    }
    @Override
    public final void endSession(String str){
        MeasurementClient client = delegate;
        // Code 2 pairs with the 1 used in beginSession.
        client.executor.execute(new SessionRunnable(client, str, 2));
    }
}
