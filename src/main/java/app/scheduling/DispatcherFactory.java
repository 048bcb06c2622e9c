package app.scheduling;

import app.media.Dispatcher;

import java.util.List;

/**
 * Source of a Dispatcher. MainDispatchers uses the one with the highest getLoadPriority.
 */
public interface DispatcherFactory {
   Dispatcher createDispatcher(List factories);

   String hintOnError();

   int getLoadPriority();
}
