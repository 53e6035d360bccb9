// Stand-in for Microsoft Clarity's com.microsoft.clarity.ClarityConfig (the Clarity SDK is not
// served by any registry). Only the member the project calls: the hosts the web-view script may
// run on.
package com.microsoft.clarity;

import java.util.List;

public class ClarityConfig {
    private final List<String> allowedDomains;

    public ClarityConfig(List<String> allowedDomains) {
        this.allowedDomains = allowedDomains;
    }

    public final List<String> getAllowedDomains() {
        return allowedDomains;
    }
}
