package com.melvetia.xstreamredline.ui.vod.search;

import androidx.lifecycle.n0_2;
import androidx.navigation.e_2;

import core.Lazy;

import factories.ViewModelFactories;

import functions.Function0;

import jvm.Lambda;

import reflect.KProperty;

/**
 * Chooses the factory: a non-null producer that returns a non-null factory wins. Otherwise the nav
 * graph entry's default factory is used.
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
        // Uses the same Lazy entry as the store producer, so store and fallback factory always
        // come from one entry.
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
