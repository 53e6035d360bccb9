// Stand-in for Microsoft Clarity's com.microsoft.clarity.models.display.ErrorDisplayFrame (the
// Clarity SDK is not served by any registry). Only the members the project uses: the three
// properties its Moshi adapter reads and writes, and the constructor it calls.
package com.microsoft.clarity.models.display

class ErrorDisplayFrame(
    val timestamp: Long,
    val activityName: String,
    val activityId: Int
)
