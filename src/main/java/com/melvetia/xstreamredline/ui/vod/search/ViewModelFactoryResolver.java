/*
 * Resolves the factory for the VOD search view model. It asks factoryProducer first, and only when
 * that producer is null or yields null does it force the nav graph Lazy and use the entry's
 * default factory.
 */
package com.melvetia.xstreamredline.ui.vod.search;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class ViewModelFactoryResolver extends Lambda implements Function0 {
    public final Function0 factoryProducer;
    public final Lazy navGraphEntry;

    @Override
    public Object invoke() {
        Function0 producer = this.factoryProducer;
        ViewModelProvider.Factory factory;
        if (producer != null) {
            factory = (ViewModelProvider.Factory) producer.invoke();
            if (factory != null) {
                return factory;
            }
        }
        // This may be the first read of the Lazy, which triggers the nav controller lookup, so
        // nav_graph must already be on the back stack.
        factory = ((NavBackStackEntry) navGraphEntry.getValue()).getDefaultViewModelProviderFactory();
        return factory;
    }

    public ViewModelFactoryResolver(Function0 factoryProducer, Lazy navGraphEntry, KProperty property) {
        super(0);
        this.factoryProducer = factoryProducer;
        this.navGraphEntry = navGraphEntry;
    }
}
