// Stand-in for Microsoft Clarity's com.microsoft.clarity.models.telemetry.ErrorType (the Clarity
// SDK is not served by any registry). Only the constants the project names.
package com.microsoft.clarity.models.telemetry;

public enum ErrorType {
    ClarityJsInjection,
    ClarityJsRestart
}
