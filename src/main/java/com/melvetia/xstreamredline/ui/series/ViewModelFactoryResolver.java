package com.melvetia.xstreamredline.ui.series;

import androidx.lifecycle.n0_2;
import androidx.navigation.e_2;

import core.Lazy;

import factories.ViewModelFactories;

import functions.Function0;

import jvm.Lambda;

import reflect.KProperty;

/**
 * Picks the view model factory. The supplied producer wins when it is non-null and returns a
 * non-null factory. Otherwise the default factory of the nav graph entry is used.
 */
public final class ViewModelFactoryResolver extends Lambda implements Function0 {
    public final Function0 factoryProducer;
    public final Lazy navGraphEntry;

    @Override
    public Object invoke() {
        Function0 producer = this.factoryProducer;
        n0_2.b_2 factory;
        if (producer != null) {
            factory = (n0_2.b_2) producer.invoke();
            if (factory != null) {
                return factory;
            }
        }
        // Reads the same Lazy entry as the store producer, so store and fallback factory come from
        // one entry.
        factory = ViewModelFactories.defaultFactory((e_2) navGraphEntry.getValue(), "backStackEntry",
                "backStackEntry.defaultViewModelProviderFactory");
        return factory;
    }

    public ViewModelFactoryResolver(Function0 factoryProducer, Lazy navGraphEntry, KProperty property) {
        super(0);
        this.factoryProducer = factoryProducer;
        this.navGraphEntry = navGraphEntry;
    }
}
