/*
 * Describes a provider of a main coroutine dispatcher, ranked by load priority, with an error
 * hint.
 */
package app.scheduling;

import kotlinx.coroutines.MainCoroutineDispatcher;

import java.util.List;

public interface DispatcherFactory {
   MainCoroutineDispatcher createDispatcher(List factories);

   String hintOnError();

   int getLoadPriority();
}
