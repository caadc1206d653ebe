// Stand-in for firebase-analytics-ktx's `Firebase.analytics` extension property.
package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

/**
 * Needs no initialised FirebaseApp, unlike the library property, which reads the default app's
 * context.
 */
val Firebase.analytics: FirebaseAnalytics get() = FirebaseAnalytics.instance
