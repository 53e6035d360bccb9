// Stand-in for Firebase Dynamic Links' component registrar (com.google.firebase:firebase-dynamic-links,
// not served here). The stand-in needs no components.
package com.google.firebase.dynamiclinks.internal;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;

import java.util.Collections;
import java.util.List;

public class FirebaseDynamicLinkRegistrar implements ComponentRegistrar {
    @Override
    public List<Component<?>> getComponents() {
        return Collections.emptyList();
    }
}
