// Stand-in for Firebase Realtime Database's Kotlin extensions (com.google.firebase:firebase-database,
// not served here): `snapshots` emits the location's value at once and again whenever the local
// JSON file changes.
package com.google.firebase.database.ktx

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.Query
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

val Query.snapshots: Flow<DataSnapshot>
    get() = flow {
        var seen: Long? = null
        while (true) {
            val stamp = this@snapshots.stamp()
            if (stamp != seen) {
                seen = stamp
                emit(this@snapshots.read())
            }
            delay(500)
        }
    }
