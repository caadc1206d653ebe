// Stand-in for com.google.firebase.ktx.Firebase (firebase-common-ktx): the receiver of the analytics extension.
package com.google.firebase.ktx

object Firebase
