/*
 * A singleton coroutine context element that is also its own key, so context.get(INSTANCE) returns
 * INSTANCE exactly when the marker was added.
 */
package coroutine;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * 协程上下文中的标记：上下文里有它时才沿调用帧查找
 */
public final class ContextMarker implements CoroutineContext.Element, CoroutineContext.Key<ContextMarker> {
    public static final ContextMarker INSTANCE = new ContextMarker();

    /**
     * The private constructor keeps INSTANCE the only marker, so keys can be compared by identity.
     */
    private ContextMarker() {
    }

    @Override
    public CoroutineContext.Key<?> getKey() {
        return this;
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        // get, fold, minusKey and plus all defer to the Kotlin library's standard element
        // behaviour.
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }
}
