/*
 * Chooses the ViewModelProvider.Factory for a navigation-scoped view model. It uses the producer's
 * factory when there is one; otherwise it uses the default factory of the back stack entry held in
 * the Lazy.
 */
package com.melvetia.xstreamredline.ui.series;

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
        // Falls through to the entry's factory both when no producer was given and when the
        // producer returns null.
        if (producer != null) {
            factory = (ViewModelProvider.Factory) producer.invoke();
            if (factory != null) {
                return factory;
            }
        }
        // Forcing the Lazy here may trigger the first nav controller lookup, so this path also
        // needs nav_graph on the back stack.
        factory = ((NavBackStackEntry) navGraphEntry.getValue()).getDefaultViewModelProviderFactory();
        return factory;
    }

    public ViewModelFactoryResolver(Function0 factoryProducer, Lazy navGraphEntry, KProperty property) {
        super(0);
        this.factoryProducer = factoryProducer;
        this.navGraphEntry = navGraphEntry;
    }
}
