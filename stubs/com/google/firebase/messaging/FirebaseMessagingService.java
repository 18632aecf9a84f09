// Stand-in for Firebase Cloud Messaging, which no registry here serves: the members this app
// calls. Topic subscriptions are kept in memory; messages are handed to the service by calling
// onMessageReceived.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
    }
}
