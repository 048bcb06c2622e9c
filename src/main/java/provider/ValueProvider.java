package provider;

import functional.Function0;

/**
 * 惰性值的提供者：首次取值时调用 invoke()
 */
public interface ValueProvider extends Function0 {
}
