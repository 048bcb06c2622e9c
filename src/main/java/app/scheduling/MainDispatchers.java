/*
 * Resolves the main coroutine dispatcher once, during class initialisation. An iterator of
 * MainDispatcherFactory objects is drained into a list. The factory with the highest load priority
 * is chosen and builds the dispatcher from the full list. If there is no factory, or the chosen
 * one returns null, initialisation throws IllegalStateException; a factory that throws is wrapped
 * together with its hint. Callers read the result through MAIN_DISPATCHER.
 */
package app.scheduling;


import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.ConstrainedOnceSequence;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherFactory;

public abstract class MainDispatchers {
    public static final MainCoroutineDispatcher MAIN_DISPATCHER;

    static {
        int processors = Processors.AVAILABLE_PROCESSORS;
        MainCoroutineDispatcher dispatcher;
        String fastServiceLoader;
        try {
            // System.getProperty can throw SecurityException under a security manager; that case
            // is handled as if the property were unset.
            fastServiceLoader = System.getProperty("kotlinx.coroutines.fast.service.loader");
        } catch (SecurityException e) {
            fastServiceLoader = null;
        }

        if (fastServiceLoader != null) {
            Boolean.parseBoolean(fastServiceLoader);
        }

        List factories;
        Iterator factoryIterator = com.bumptech.glide.f_2.p();
        Intrinsics.checkNotNullParameter(factoryIterator, "<this>");
        Sequence sequence = SequencesKt.asSequence(factoryIterator);
        Sequence onceSequence = sequence;
        // ConstrainedOnceSequence makes a second iteration throw, which matters because the
        // underlying iterator can be walked only once.
        if (!(onceSequence instanceof ConstrainedOnceSequence)) {
            onceSequence = new ConstrainedOnceSequence(sequence);
        }

        factories = SequencesKt.toList(onceSequence);

        Iterator iterator = factories.iterator();
        Object best;
        if (!iterator.hasNext()) {
            best = null;
        } else {
            best = iterator.next();
            // Linear max search: a lone factory is taken as is, and on ties the earlier one wins
            // because only a strictly larger priority replaces it. For example, priorities 1, 2, 2
            // select the second factory.
            if (iterator.hasNext()) {
                int bestPriority = ((MainDispatcherFactory) best).getLoadPriority();

                do {
                    Object candidate = iterator.next();
                    int priority = ((MainDispatcherFactory) candidate).getLoadPriority();
                    if (bestPriority < priority) {
                        best = candidate;
                        bestPriority = priority;
                    }
                } while (iterator.hasNext());
            }
        }

        MainDispatcherFactory factory = (MainDispatcherFactory) best;
        if (factory != null) {
            try {
                dispatcher = factory.createDispatcher(factories);
            } catch (Throwable e) {
                String hint = factory.hintOnError();
                // The hint is appended after ". " only when it is non-null, and the factory's
                // exception is kept as the cause.
                throw new IllegalStateException("Module with the Main dispatcher had failed to initialize" + (hint != null ? ". " + hint : ""), e);
            }
        } else {
            dispatcher = null;
        }

        // Reached both when no factory exists and when the chosen factory returns null.
        if (dispatcher == null) {
            StringBuilder message = new StringBuilder("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
            throw new IllegalStateException(message.toString());
        }

        // Because this runs in a static initialiser, any exception above leaves the class
        // unusable, and later accesses fail with NoClassDefFoundError.
        MAIN_DISPATCHER = dispatcher;
    }
}
