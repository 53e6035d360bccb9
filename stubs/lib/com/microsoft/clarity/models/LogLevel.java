// Stand-in for Microsoft Clarity's com.microsoft.clarity.models.LogLevel (the Clarity SDK is not
// served by any registry). Only the constants the project uses, in the SDK's order of severity.
package com.microsoft.clarity.models;

public enum LogLevel {
    Verbose,
    Debug,
    Info,
    Warning,
    Error,
    None
}
